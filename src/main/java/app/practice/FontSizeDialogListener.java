/*
 * Applies the text size picked from a five-item dialog to the practice WebView. It also saves the
 * choice under the key "font" so the choice persists.
 */
package app.practice;

import android.content.DialogInterface;
import android.webkit.WebSettings;

import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;

public final class FontSizeDialogListener implements DialogInterface.OnClickListener
{
    public final PracticePythonWebview webview;

    /**
     * Indexes 0 to 4 map in order to SMALLEST, SMALLER, NORMAL, LARGER and LARGEST, and any other
     * index changes nothing. The saved strings equal the TextSize constant names. For example,
     * clicking item 3 saves "LARGER" and sets TextSize.LARGER.
     */
    @Override
    public final void onClick(final DialogInterface dialogInterface, final int i) {
        if (i == 0) {
            this.webview.preferences.editor.putString("font", "SMALLEST");
            // commit writes synchronously before the WebView is updated. Its boolean result is not
            // checked, so the size changes on screen whatever the save returns.
            this.webview.preferences.editor.commit();
            this.webview.webView.getSettings().setTextSize(WebSettings.TextSize.SMALLEST);
        }
        else if (i == 1) {
            this.webview.preferences.editor.putString("font", "SMALLER");
            this.webview.preferences.editor.commit();
            this.webview.webView.getSettings().setTextSize(WebSettings.TextSize.SMALLER);
        }
        else if (i == 2) {
            this.webview.preferences.editor.putString("font", "NORMAL");
            this.webview.preferences.editor.commit();
            this.webview.webView.getSettings().setTextSize(WebSettings.TextSize.NORMAL);
        }
        else if (i == 3) {
            this.webview.preferences.editor.putString("font", "LARGER");
            this.webview.preferences.editor.commit();
            this.webview.webView.getSettings().setTextSize(WebSettings.TextSize.LARGER);
        }
        else if (i == 4) {
            this.webview.preferences.editor.putString("font", "LARGEST");
            this.webview.preferences.editor.commit();
            this.webview.webView.getSettings().setTextSize(WebSettings.TextSize.LARGEST);
        }
    }

    public FontSizeDialogListener(final PracticePythonWebview practiceWebview) {
        this.webview = practiceWebview;
    }
}
