/*
 * Loads one daily quiz by the id passed in the launching intent. The picture named by the "picurl"
 * extra becomes the frame's backdrop, and an HTTP GET to the quiz endpoint returns JSON that is
 * parsed into a bean and shown as title and description. The parsed bean is kept so the start
 * button can pass its question and answer texts to MrycDes2Activity. Until a response has parsed,
 * the button does nothing.
 */
package com.jalnedor.ss.xz.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.base.BaseActivity;
import com.jalnedor.ss.xz.bean.MrycDesBean;
import com.jalnedor.ss.xz.config.Constant;
import com.jalnedor.ss.xz.utils.SingleToast;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import okhttp3.Call;

public class MrycDesActivity extends BaseActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_des)
    TextView tvDes;
    @BindView(R.id.bt_start)
    Button btStart;
    private String id;
    private String picurl;
    @BindView(R.id.fl_back)
    FrameLayout flBack;
    /**
     * Stays null until a response parses, and the start-button handler relies on this to ignore
     * taps that come too early.
     */
    private MrycDesBean mrycDesBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mryc_des);
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        initTitleBar(R.id.titlebar, "每日一测");
        id = getIntent().getStringExtra("id");
        picurl = getIntent().getStringExtra("picurl");
    }

    @Override
    protected void initDate() {
        // The image is loaded as a Bitmap into a custom target rather than an ImageView, so it can
        // be wrapped in a drawable and set as the frame's background.
        Glide.with(this).load(picurl).asBitmap().into(new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                Drawable drawable = new BitmapDrawable(resource);
                flBack.setBackground(drawable);
            }
        });
    }

    @Override
    protected void setViewDate() {
        baseShowWaiting();
        // The quiz id is appended directly to the MRYC base, which ends in "id=", so an id of 42
        // gives a query ending in id=42.
        OkHttpUtils.get().url(Constant.MRYC + id)
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e, int id) {
                        baseDismissWaiting();
                        SingleToast.toast(getBaseContext(),getString(R.string.net_failed));
                    }

                    @Override
                    public void onResponse(String response, int id) {
                        baseDismissWaiting();
                        try {
                            Gson gson = new Gson();
                            // Invalid JSON throws JsonSyntaxException, which leaves mrycDesBean as
                            // it was and the labels unchanged.
                            mrycDesBean = gson.fromJson(response,MrycDesBean.class);
                            tvTitle.setText(mrycDesBean.getTitle());
                            tvDes.setText(mrycDesBean.getTitledata());
                        } catch (JsonSyntaxException e) {
                            baseDismissWaiting();
                            e.printStackTrace();
                        }

                    }

                });
    }

    @OnClick(R.id.bt_start)
    public void onViewClicked() {
        // Nothing to start until a quiz has arrived and parsed.
        if (mrycDesBean == null) {
            return;
        }
        Intent intent = new Intent(this,MrycDes2Activity.class);
        // The keys "pm" and "aw" must match the ones MrycDes2Activity reads.
        intent.putExtra("pm",mrycDesBean.getDatapm());
        intent.putExtra("aw",mrycDesBean.getDataaw());
        startActivity(intent);
    }
}
