/*
 * Closes the practice web view activity when the dialog is clicked. The button index n is ignored,
 * so any button finishes it.
 */
package app.practice;

import android.content.DialogInterface;

import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;

public final class ExitDialogListener implements DialogInterface.OnClickListener
{
    public final PracticePythonWebview webview;

    @Override
    public final void onClick(final DialogInterface dialogInterface, final int n) {
        this.webview.finish();
    }

    public ExitDialogListener(final PracticePythonWebview webview) {
        this.webview = webview;
    }
}
