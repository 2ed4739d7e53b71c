package com.dravevel.android.emergency;

import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebHomeFragment extends WebVideoFragment {
    @Override
    protected void initView() {
        WebView webView = rootView.findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(ProjectConfig.HOME_HTML);
    }
}
