/*
 * Shows posts from a bundled asset JSON file as a two-column grid of titled images. Tapping a post
 * opens MyWebActivity with a URL built from Constant.NEWS_DES and the post's id. initView sets up
 * the grid and the adapter over mList. requestServerData loads code + ".json", parses it with Gson
 * into NewsBean and refills mList in place. The click listener and the adapter both index mList,
 * so the two stay consistent only while mList is changed in place.
 */
package com.jalnedor.ss.xz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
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
import com.jalnedor.ss.xz.activity.MyWebActivity;
import com.jalnedor.ss.xz.base.BaseFragment;
import com.jalnedor.ss.xz.bean.NewsBean;
import com.jalnedor.ss.xz.config.Constant;
import com.jalnedor.ss.xz.utils.ConvertUtils;
import com.jalnedor.ss.xz.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class VideoFragment extends BaseFragment {

    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    @BindView(R.id.as_title)
    TextView tvTitle;

    /**
     * Asset base name, turned into code + ".json" by getNewData.
     */
    private String code = "视频";
    /**
     * Shared by the adapter and the click listener; an adapter position is a direct index into
     * this list.
     */
    private ArrayList<NewsBean.PostsBean> mList = new ArrayList<>();
    private CommonAdapter<NewsBean.PostsBean> adapter;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // With a null parent, layout_ attributes on the root of fragment_video are ignored.
        View rootView = inflater.inflate(R.layout.fragment_video, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        tvTitle.setText("赛马视频");
        // Two spans in the default vertical orientation, so position p sits in column p % 2 and
        // row p / 2. For example, position 3 is the right cell of the second row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rvHome.setLayoutManager(gridLayoutManager);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));

        initAdapter();
    }

    private void initAdapter() {
        adapter = new CommonAdapter<NewsBean.PostsBean>(getActivity(),
                R.layout.item_video, mList) {
            @Override
            protected void convert(final ViewHolder holder, NewsBean.PostsBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                // The image is set when Glide delivers the bitmap, unless the view was bound again.
                Glide.with(getActivity()).load(listBean.getImagePath()).asBitmap().into((ImageView) holder.getView(R.id.iv_logo));
            }
        };
        rvHome.setAdapter(adapter);

        // Registered after the adapter exists. The position passed in is the adapter's own
        // position, so mList.get(position) returns the tapped post.
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), MyWebActivity.class);
                // The URL is a plain concatenation: a post with id 42 gives Constant.NEWS_DES
                // followed by "42".
                intent.putExtra("url", Constant.NEWS_DES + mList.get(position).getPostId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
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

    /**
     * Shows the waiting indicator, parses the asset into NewsBean, replaces mList with its posts
     * when there are any, and hides the indicator again.
     */
    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            InputStream is = getActivity().getAssets().open(newsName + ".json");
            String json = ConvertUtils.toString(is);
            Gson gson = new Gson();
            NewsBean newsBean = gson.fromJson(json, NewsBean.class);
            if (newsBean!=null) {
                List<NewsBean.PostsBean> list = newsBean.getPosts();
                // A null or empty posts list keeps the previous grid contents.
                if (list!=null && list.size()>0) {
                    mList.clear();
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
            baseDismissWaiting();
        } catch (IOException e) {
            // On an IOException, such as a missing asset, the grid keeps its previous contents and
            // the indicator is still hidden.
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
