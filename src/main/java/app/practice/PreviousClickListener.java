/*
 * Moves the practice web view back one page in pageList. It restores the button visibility that
 * the forward listener changes.
 */
package app.practice;

import android.view.View;

import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;

public final class PreviousClickListener implements View.OnClickListener
{
    public final PracticePythonWebview webview;

    @Override
    public final void onClick(final View view) {
        final int previousIndex = this.webview.pageList.indexOf(this.webview.currentPage) - 1;
        // Leaving the last page shows the next button again. With five pages and currentPage at
        // index 4, previousIndex is 3, which equals size minus 2.
        if(previousIndex == this.webview.pageList.size() - 2){
            this.webview.nextButton.setVisibility(View.VISIBLE);
        }

        if (previousIndex >= 0) {
            if(previousIndex == 0){
                this.webview.previousButton.setVisibility(View.INVISIBLE);
            }
            this.webview.currentPage = this.webview.pageList.get(previousIndex);
            this.webview.showCurrentPage();
        }
    }

    public PreviousClickListener(final PracticePythonWebview webview) {
        this.webview = webview;
    }
}
