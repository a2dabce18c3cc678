/*
 * Inflates view_titlebar into this FrameLayout and gives screens the title text and the back
 * arrow's click handler, so they need not reach into its layout.
 */
package com.jalnedor.ss.xz.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jalnedor.ss.xz.R;

/**
 * A screen's title bar: the title in the middle and a back arrow at the start.
 */
public class TitleBar extends FrameLayout {

    private TextView tvTitle;
    private TextView tvBack;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the inflated layout as the frame's child, which is why
        // the two lookups below find their views.
        LayoutInflater.from(context).inflate(R.layout.view_titlebar, this);
        tvTitle = findViewById(R.id.tv_bar_title);
        tvBack = findViewById(R.id.tv_back);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setOnBackClickListener(OnClickListener listener) {
        tvBack.setOnClickListener(listener);
    }
}
