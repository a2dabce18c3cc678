/*
 * Shows a vertical list of articles read from a JSON asset bundled with the app, and opens a
 * detail screen for the tapped article. After the layout is inflated and bound, initView sets up
 * the list and creates the adapter over mList. requestServerData then parses the asset with Gson,
 * refills mList and notifies the adapter. The row binder and the click handler both read the same
 * mList by position, and the shown code only clears and refills that list, never reassigns it. The
 * detail screen receives the image, title and ext5 text as intent extras.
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
import com.jalnedor.ss.xz.activity.XzwzDesActivity;
import com.jalnedor.ss.xz.base.BaseFragment;
import com.jalnedor.ss.xz.bean.XzwzBean;
import com.jalnedor.ss.xz.utils.ConvertUtils;
import com.jalnedor.ss.xz.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class XzwzFragment extends BaseFragment{
    @BindView(R.id.rv_chart)
    RecyclerView rvHome; //新闻展示列表
    @BindView(R.id.as_title)
    TextView tvTitle;

    /**
     * Doubles as the asset name: getNewData opens code + ".json", here 星座文章.json.
     */
    private String code = "星座文章";
    private CommonAdapter<XzwzBean.DataBean.ListBean> adapter;
    private ArrayList<XzwzBean.DataBean.ListBean> mList = new ArrayList<>();


    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root's layout_* attributes are not resolved against
        // container.
        View rootView = inflater.inflate(R.layout.fragment_video, null);
        // Fills rvHome and tvTitle through XzwzFragment_ViewBinding; initView depends on them
        // being non-null.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        tvTitle.setText("星座文章");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // Creates the adapter, so getNewData can only reach notifyDataSetChanged safely after this
        // has run; before that, adapter is null.
        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<XzwzBean.DataBean.ListBean>(getActivity(), R.layout.item_xzwz, mList) {
            @Override
            protected void convert(final ViewHolder holder, XzwzBean.DataBean.ListBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                // ext5 is shown as the subtitle here and is also sent as "des" to the detail
                // screen.
                holder.setText(R.id.tv_subTitle, listBean.getExt5());
                holder.setText(R.id.tv_source, listBean.getMedia_name());
                // The bitmap arrives asynchronously. The load is tied to the row's image view, so
                // binding the view again cancels a load that is still pending.
                Glide.with(getActivity())
                        .load(listBean.getImg())
                        .asBitmap()
                        .into((ImageView) holder.getView(R.id.iv_logo));

            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), XzwzDesActivity.class);
                // The row position indexes mList directly, so rows must stay one-to-one with mList
                // entries.
                intent.putExtra("pic", mList.get(position).getImg());
                intent.putExtra("title", mList.get(position).getTitle());
                intent.putExtra("des", mList.get(position).getExt5());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void requestServerData() {
        getNewData(code);
    }

    private void getNewData(String newsName) {

        // The waiting indicator is dismissed on both the success path and the IOException path.
        baseShowWaiting();

        try {
            // Articles are read from a bundled asset named after the category
            String json = ConvertUtils.toString(getActivity().getAssets().open(newsName+".json"));
            Gson gson = new Gson();
            XzwzBean xzwzBean = gson.fromJson(json, XzwzBean.class);
            if (null != xzwzBean) {

                List<XzwzBean.DataBean.ListBean> list = xzwzBean.getData().getList();
                if (null != list) {
                    // A null or empty list leaves the previous contents on screen instead of
                    // clearing them.
                    if (list.size() > 0) {
                        mList.clear();
                        mList.addAll(list);
                        // Needed because mList was changed in place; without it the rows keep
                        // showing stale data.
                        adapter.notifyDataSetChanged();
                    }
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            // A missing or unreadable asset leaves mList unchanged and only logs the stack trace.
            e.printStackTrace();
            baseDismissWaiting();
        }


    }

}
