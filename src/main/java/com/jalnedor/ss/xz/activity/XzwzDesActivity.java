/*
 * Reads three string extras into fields, then puts them on screen: the title and text go straight
 * into TextViews, the picture goes through Glide.
 */
package com.jalnedor.ss.xz.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.base.BaseActivity;

/**
 * Shows one sign article from its extras: the picture "pic", the title "title" and the text "des".
 */
public class XzwzDesActivity extends BaseActivity {

    @BindView(R.id.iv_pic)
    ImageView ivPic;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    private String pic;
    private String title;
    private String des;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_xzwz_des);
        // Binding must follow setContentView, since the views are looked up in that layout.
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        // The bar's back arrow finishes this activity.
        initTitleBar(R.id.titlebar, "星座文章");
    }

    @Override
    protected void initDate() {
        // An extra that was not sent comes back null.
        pic = getIntent().getStringExtra("pic");
        title = getIntent().getStringExtra("title");
        des = getIntent().getStringExtra("des");
    }

    @Override
    protected void setViewDate() {
        // A null title or text shows as empty.
        tvTitle.setText(title);
        tvDes.setText(des);
        // Glide.with(this) ties the load to this activity, so it stops when the activity is
        // destroyed.
        Glide.with(this).load(pic).into(ivPic);
    }
}
