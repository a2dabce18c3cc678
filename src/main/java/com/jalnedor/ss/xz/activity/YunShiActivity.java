/*
 * Shows a sign's fortune read from a bundled asset. The "title" extra names the sign, and the file
 * named with title plus "1.json" is parsed into YunShiBean. Its two lists fill a two-column grid
 * and a vertical list with dividers. onCreate runs initView, initDate, then setViewDate, and that
 * order matters because setViewDate reads dataBean, which only the asset load in initDate sets.
 */
package com.jalnedor.ss.xz.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.base.BaseActivity;
import com.jalnedor.ss.xz.bean.YunShiBean;
import com.jalnedor.ss.xz.utils.ConvertUtils;
import com.jalnedor.ss.xz.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.List;

public class YunShiActivity extends BaseActivity {

    @BindView(R.id.rv1)
    RecyclerView rv1;
    @BindView(R.id.rv2)
    RecyclerView rv2;
    private YunShiBean.DataBean dataBean;
    private String title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yun_shi);
        ButterKnife.bind(this);
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        title = getIntent().getStringExtra("title");
        initTitleBar(R.id.titlebar, title + "运势");
        // Two columns hold the ul pairs, while rv2 below is a single vertical column with
        // dividers.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        rv1.setLayoutManager(gridLayoutManager);
        rv1.setNestedScrollingEnabled(false);
        LinearLayoutManager layout = new LinearLayoutManager(this);
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rv2.setLayoutManager(layout);
        rv2.addItemDecoration(new MyItemDecoration(this, LinearLayoutManager.VERTICAL));
        rv2.setNestedScrollingEnabled(false);
    }

    @Override
    protected void initDate() {
        getNewData(title);
    }

    @Override
    protected void setViewDate() {
        // ul feeds the grid adapter and cont feeds the list adapter, each as its full list of
        // items.
        List<YunShiBean.DataBean.UlBean> ul = dataBean.getUl();
        List<YunShiBean.DataBean.ContBean> cont = dataBean.getCont();
        CommonAdapter<YunShiBean.DataBean.UlBean> adapter = new CommonAdapter<YunShiBean.DataBean.UlBean>(this, R.layout.item_xz1, ul) {
            @Override
            protected void convert(ViewHolder holder, YunShiBean.DataBean.UlBean ulBean, int position) {
                // Grid items show the label followed by a colon, while cont items below show the
                // label as is.
                holder.setText(R.id.tv_label, ulBean.getLabel() + ":");
                holder.setText(R.id.tv_value, ulBean.getValue());
            }
        };
        rv1.setAdapter(adapter);

        CommonAdapter<YunShiBean.DataBean.ContBean> adapter2 = new CommonAdapter<YunShiBean.DataBean.ContBean>(this, R.layout.item_xz2, cont) {
            @Override
            protected void convert(ViewHolder holder, YunShiBean.DataBean.ContBean contBean, int position) {
                holder.setText(R.id.tv_label, contBean.getLabel());
                holder.setText(R.id.tv_value, contBean.getValue());
            }
        };
        rv2.setAdapter(adapter2);
    }

    private void getNewData(String signName) {
        baseShowWaiting();
        try {
            // For a title of X, the asset opened is X1.json. A missing file raises IOException,
            // which is caught and leaves dataBean unset.
            String json = ConvertUtils.toString(getAssets().open(signName + "1.json"));
            Gson gson = new Gson();
            YunShiBean yunShiBean = gson.fromJson(json, YunShiBean.class);
            // dataBean is assigned only when parsing returns a bean; otherwise it keeps its
            // previous value.
            if (yunShiBean != null) {
                dataBean = yunShiBean.getData();
            }
            // The waiting indicator is dismissed on both the success path and the IOException
            // path.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
