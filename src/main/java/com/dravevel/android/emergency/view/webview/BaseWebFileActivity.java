package com.dravevel.android.emergency.view.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.emergency.R;
import com.example.tomasyb.baselib.base.BaseActivity;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * Shows the page of extra "url" under the title of extra "title".
 */
public class BaseWebFileActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_web_file;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    public void initView() {
        ((HeadView) findViewById(R.id.web_head)).setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
