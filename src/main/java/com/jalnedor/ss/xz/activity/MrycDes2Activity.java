/*
 * Shows a quiz question from the "pm" intent extra as HTML, then swaps in the "aw" extra and hides
 * the start button when that button is tapped.
 */
package com.jalnedor.ss.xz.activity;

import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.base.BaseActivity;

public class MrycDes2Activity extends BaseActivity {


    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bt_start)
    Button btStart;
    private String pm;
    private String aw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mryc2_des);
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "每日一测");
        pm = getIntent().getStringExtra("pm");
        aw = getIntent().getStringExtra("aw");
    }

    @Override
    protected void initDate() {
        // Html.fromHtml renders the markup in pm as styled text instead of showing raw tags.
        tvDes.setText(Html.fromHtml(pm));
    }

    @Override
    protected void setViewDate() {

    }

    /**
     * This is a one-way switch: once the answer is shown the button is gone, so the question text
     * cannot come back.
     */
    @OnClick(R.id.bt_start)
    public void onViewClicked() {
        tvDes.setText(Html.fromHtml(aw));
        btStart.setVisibility(View.GONE);
    }
}
