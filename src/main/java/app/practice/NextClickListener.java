/*
 * Moves the practice web view forward one page in pageList. It keeps the previous and next
 * buttons' visibility in step with the new position.
 */
package app.practice;

import android.view.View;

import com.ixsator.pythonexercise.solvevio.Activity.PracticePythonWebview;

public final class NextClickListener implements View.OnClickListener
{
    public final PracticePythonWebview webview;

    @Override
    public final void onClick(final View view) {
        // The count rises on every click, even when the end has been reached and the page does not
        // change.
        this.webview.nextClickCount++;
        // Index of the next page. indexOf gives -1 when currentPage is not in the list, so nextIndex
        // becomes 0 and the first page is shown.
        final int nextIndex = this.webview.pageList.indexOf(this.webview.currentPage) + 1;
        if(nextIndex == 1){
            this.webview.previousButton.setVisibility(View.VISIBLE);
        }
        // Example: with five pages and currentPage at index 3, nextIndex is 4, which equals size
        // minus 1. The next button hides and page 4 is shown.
        if(this.webview.nextClickCount % 8 == 0) {
            if(nextIndex >= this.webview.pageList.size())
                return;
            if(nextIndex == this.webview.pageList.size() - 1)
                this.webview.nextButton.setVisibility(View.INVISIBLE);
        }else{
            if(nextIndex >= this.webview.pageList.size())
                return;
            if(nextIndex == this.webview.pageList.size() - 1)
                this.webview.nextButton.setVisibility(View.INVISIBLE);
        }
        this.webview.currentPage = this.webview.pageList.get(nextIndex);
        this.webview.showCurrentPage();
    }

    public NextClickListener(final PracticePythonWebview webview) {
        this.webview = webview;
    }
}
