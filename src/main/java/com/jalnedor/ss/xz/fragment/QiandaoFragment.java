/*
 * Shows a ranked list of sign-in entries read from a bundled asset JSON file instead of a network
 * call. createView inflates and binds the layout, and initView sets up the RecyclerView and an
 * adapter over mList. requestServerData then loads the asset named by code, parses it with Gson
 * into QiaoDaoBean and refills mList in place. The data load calls adapter.notifyDataSetChanged,
 * so initView must have run before requestServerData.
 */
package com.jalnedor.ss.xz.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.base.BaseFragment;
import com.jalnedor.ss.xz.bean.QiaoDaoBean;
import com.jalnedor.ss.xz.utils.ConvertUtils;
import com.jalnedor.ss.xz.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class QiandaoFragment extends BaseFragment {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;

    /**
     * Asset base name: getNewData opens code + ".json" from the app's assets.
     */
    private String code = "签到";
    /**
     * Backing list of the adapter. It is only cleared and refilled, never reassigned, so the
     * adapter keeps reading the same object.
     */
    private ArrayList<QiaoDaoBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<QiaoDaoBean.DataBean> adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means layout_ attributes on the XML root are not applied.
        View rootView = inflater.inflate(R.layout.fragment_qiandao, null);
        // Binding must happen here, before initView touches rvHome or tvTitle.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        tvTitle.setText("星座签到");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<QiaoDaoBean.DataBean>(getActivity(),
                R.layout.item_qiandao, mList) {
            @Override
            protected void convert(final ViewHolder holder, QiaoDaoBean.DataBean listBean, int position) {
                // position is zero-based, so the first row shows rank "1" and the tenth shows
                // "10".
                holder.setText(R.id.tv_pm, "" + (position+1));
                holder.setText(R.id.tv_name, listBean.getNick_name());
                holder.setText(R.id.tv_ts, listBean.getTimes() + "天");
                // The avatar loads asynchronously as a Bitmap. iv_pic is only set once the bitmap
                // is ready, and binding iv_pic again cancels a load that is still pending.
                Glide.with(getActivity()).load(listBean.getAvatar()).asBitmap().into((ImageView) holder.getView(R.id.iv_pic));
            }
        };
        rvHome.setAdapter(adapter);
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {
        getNewData(code);
    }

    /**
     * Shows the waiting indicator, reads and parses the asset, replaces the list contents, then
     * hides the indicator on both the success path and the IOException path.
     */
    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            InputStream is = getActivity().getAssets().open(newsName + ".json");
            String json = ConvertUtils.toString(is);
            Gson gson = new Gson();
            QiaoDaoBean qiaoDaoBean = gson.fromJson(json, QiaoDaoBean.class);
            if (qiaoDaoBean!=null) {
                List<QiaoDaoBean.DataBean> list = qiaoDaoBean.getData();
                // A missing or empty data list leaves the rows already shown unchanged.
                if (list!=null && list.size()>0) {
                    mList.clear();
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
