package com.dravevel.android.emergency;

import android.webkit.WebView;

import com.example.tomasyb.baselib.base.BaseFragment;

public class WebVideoFragment extends BaseFragment {
    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_web;
    }

    @Override
    public void initPresenter() {

    }

    @Override
    protected void initView() {

    }

    /**
     * Goes back in the page's history, if it has one.
     */
    public void onBackPress() {
        WebView webView = rootView.findViewById(R.id.web_view);
        if (webView.canGoBack()) {
            webView.goBack();
        }
    }
}
