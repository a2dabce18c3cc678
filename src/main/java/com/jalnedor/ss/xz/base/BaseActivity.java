package com.jalnedor.ss.xz.base;

import android.app.ProgressDialog;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.jalnedor.ss.xz.views.TitleBar;

/**
 * Base of every screen. Subclasses call initView, initDate and setViewDate from onCreate, in that
 * order, after setting their content view.
 */
public abstract class BaseActivity extends AppCompatActivity {

    private ProgressDialog waitingDialog;

    protected abstract void initView();

    protected abstract void initDate();

    protected abstract void setViewDate();

    /**
     * Shows title on the TitleBar with the given id; its back arrow closes this screen.
     */
    protected void initTitleBar(int titleBarId, String title) {
        TitleBar titleBar = findViewById(titleBarId);
        titleBar.setTitle(title);
        titleBar.setOnBackClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void baseShowWaiting() {
        if (waitingDialog == null) {
            waitingDialog = new ProgressDialog(this);
            waitingDialog.setMessage("加载中...");
        }
        waitingDialog.show();
    }

    public void baseDismissWaiting() {
        if (waitingDialog != null && waitingDialog.isShowing()) {
            waitingDialog.dismiss();
        }
    }
}
