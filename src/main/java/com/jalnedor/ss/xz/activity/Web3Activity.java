package com.jalnedor.ss.xz.activity;

import butterknife.BindView;

import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.views.TitleBar;

/**
 * Shows a sign profile's page: like MyWebActivity it loads the extra "url", and its title bar
 * shows the extra "titleName".
 */
public class Web3Activity extends MyWebActivity {

    @BindView(R.id.titlebar)
    TitleBar titlebar;

    @Override
    protected void initView() {
        super.initView();
        titlebar.setTitle(getIntent().getStringExtra("titleName"));
    }
}
