package com.jalnedor.ss.xz.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;

import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.base.BaseActivity;

/**
 * Shows the page of a post: the extra "url" loaded in a WebView under the title bar.
 */
public class MyWebActivity extends BaseActivity {

    private WebView webView;
    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        // Binds nothing here; it binds a subclass's fields, such as Web3Activity's title bar.
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "详情");
        webView = findViewById(R.id.webview);
        // Links open in this WebView rather than in a browser.
        webView.setWebViewClient(new WebViewClient());
    }

    @Override
    protected void initDate() {
        url = getIntent().getStringExtra("url");
    }

    @Override
    protected void setViewDate() {
        webView.loadUrl(url);
    }
}
