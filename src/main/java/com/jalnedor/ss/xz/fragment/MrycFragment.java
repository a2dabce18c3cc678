/*
 * Loads a list of daily quizzes from a bundled JSON asset into a RecyclerView and opens a detail
 * screen on tap. BaseFragment drives it: createView inflates and binds, initView sets up the list
 * and its adapter, then requestServerData reads the asset. The adapter and the click handler share
 * mList, which getNewData refills in place, so row positions always index the data shown.
 */
package com.jalnedor.ss.xz.fragment;

import android.content.Intent;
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
import com.jalnedor.ss.xz.activity.MrycDesActivity;
import com.jalnedor.ss.xz.base.BaseFragment;
import com.jalnedor.ss.xz.bean.MrycBean;
import com.jalnedor.ss.xz.utils.ConvertUtils;
import com.jalnedor.ss.xz.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the daily quizzes from a bundled asset. Tapping one opens MrycDesActivity, which fetches
 * that quiz from the quiz server by its id.
 */
public class MrycFragment extends BaseFragment {

    /**
     * Bound in createView; null until then.
     */
    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;

    /**
     * Also the asset name stem: "每日一测" is read from 每日一测.json.
     */
    private String code = "每日一测";
    /**
     * Backing list of the adapter; it is only cleared and refilled, never replaced, so the adapter
     * keeps seeing it.
     */
    private ArrayList<MrycBean.DataBean> mList = new ArrayList<>();
    private CommonAdapter<MrycBean.DataBean> adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses the video section's layout. Inflating with a null parent drops the root's layout
        // params from the XML.
        View rootView = inflater.inflate(R.layout.fragment_video, null);
        // Must precede initView, which reads rvHome and tvTitle.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        // The heading equals code, the asset stem.
        tvTitle.setText("每日一测");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        // Draws dividers between rows in the vertical list.
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        initAdapter();
    }

    private void initAdapter() {
        // The adapter is backed by mList, which getNewData refills in place.
        adapter = new CommonAdapter<MrycBean.DataBean>(getActivity(), R.layout.item_video, mList) {
            @Override
            protected void convert(final ViewHolder holder, MrycBean.DataBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                // asBitmap decodes the picture as a still bitmap; with getActivity() the load
                // follows the hosting activity's lifecycle.
                Glide.with(getActivity()).load(listBean.getPicurl()).asBitmap().into((ImageView) holder.getView(R.id.iv_logo));
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // The keys "id" and "picurl" are the ones MrycDesActivity reads.
                Intent intent = new Intent(getActivity(), MrycDesActivity.class);
                // position is the row's index in mList, since the adapter draws from that list.
                intent.putExtra("id", mList.get(position).getId());
                intent.putExtra("picurl", mList.get(position).getPicurl());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves a long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void requestServerData() {
        // Runs each time BaseFragment creates the view.
        getNewData(code);
    }

    /**
     * Reads "<newsName>.json" from the assets. A null bean or an empty list keeps the rows shown.
     */
    private void getNewData(String newsName) {
        // Shows the hosting BaseActivity's dialog.
        baseShowWaiting();
        try {
            // ConvertUtils closes the stream. A missing asset throws IOException and goes to the
            // catch.
            String json = ConvertUtils.toString(getActivity().getAssets().open(newsName + ".json"));
            // Gson returns null for empty text, hence the check.
            MrycBean mrycBean = new Gson().fromJson(json, MrycBean.class);
            if (mrycBean != null) {
                List<MrycBean.DataBean> list = mrycBean.getData();
                if (list != null && list.size() > 0) {
                    // Clearing first keeps rows from doubling when the data is read again.
                    mList.clear();
                    mList.addAll(list);
                    // The adapter redraws from the refilled mList.
                    adapter.notifyDataSetChanged();
                }
            }
            // Dismissed both on success and in the catch, so the dialog does not stay up after an
            // IOException.
            baseDismissWaiting();
        } catch (IOException e) {
            // The failure is only logged; the list keeps what it showed before.
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
