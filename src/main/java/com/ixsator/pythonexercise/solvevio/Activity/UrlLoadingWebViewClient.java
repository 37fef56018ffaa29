/*
 * Keeps clicked links inside the same WebView by loading each requested URL there instead of
 * handing it to another app.
 */
package com.ixsator.pythonexercise.solvevio.Activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public final class UrlLoadingWebViewClient extends WebViewClient {

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return false;
    }

}
