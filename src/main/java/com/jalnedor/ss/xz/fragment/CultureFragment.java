/*
 * Lists articles read from bundled JSON assets, switching between them with tabs. Each entry of
 * subcatCode is both a tab and an asset name, and selecting a tab reloads mList from that code
 * plus ".json", then refreshes the shared adapter. Tapping a row opens MyWebActivity on the
 * NEWS_DES base followed by the post's id.
 */
package com.jalnedor.ss.xz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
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
import java.util.ArrayList;
import java.util.List;

public class CultureFragment extends BaseFragment {

    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.as_title)
    TextView tvTitle;
    @BindView(R.id.rv_chart)
    RecyclerView rvHome;
    private CommonAdapter<NewsBean.PostsBean> adapter;
    /**
     * Each code doubles as an asset file name. The order must match the tabs built in
     * initListener, because a tab's position indexes this array.
     */
    private String[] subcatCode = new String[]{"赛马文化-全部", "习马", "书籍", "历史"};
    /**
     * Holds the currently selected code, which requestServerData reuses to reload the same tab.
     */
    private String code = "赛马文化-全部";
    /**
     * Backing list shared with the adapter. It is refilled in place so the adapter keeps the same
     * reference.
     */
    private ArrayList<NewsBean.PostsBean> mList = new ArrayList<>();

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Passing null as the parent inflates the layout without attaching it or applying the
        // container's layout params.
        View rootView = inflater.inflate(R.layout.fragment_match, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        tvTitle.setText("赛马文化");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        // The adapter must exist before getNewData runs, because getNewData calls
        // notifyDataSetChanged on it.
        initAdapter();
        getNewData(code);
    }


    private void initAdapter() {
        adapter = new CommonAdapter<NewsBean.PostsBean>(getActivity(), R.layout.item_news, mList) {
            @Override
            protected void convert(final ViewHolder holder, NewsBean.PostsBean listBean, int position) {
                holder.setText(R.id.tv_title, listBean.getTitle());
                holder.setText(R.id.tv_subTitle, listBean.getDate());
                // The bitmap is set once loading finishes; binding the view again cancels it.
                Glide.with(getActivity()).load(listBean.getImagePath()).asBitmap().into((ImageView) holder.getView(R.id.iv_logo));


            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), MyWebActivity.class);
                // position indexes mList, which matches the adapter's items because the adapter
                // was built on this same list.
                intent.putExtra("url", Constant.NEWS_DES+mList.get(position).getPostId());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves long presses unhandled.
                return false;
            }
        });
    }

    @Override
    protected void initListener() {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < subcatCode.length; i++) {
            String s = subcatCode[i];
            // Only the first code gets a shorter tab label. subcatCode itself is unchanged, so
            // asset lookup still uses the full name.
            if ("赛马文化-全部".equals(s)) {
                s = "全部";
            }
            titles.add(s);
        }
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        mTabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //点击
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Tab position maps directly into subcatCode; for example, position 2 selects the
                // third code and loads that code plus ".json".
                int position = tab.getPosition();
                code = subcatCode[position];
                getNewData(code);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    protected void requestServerData() {
        getNewData(code);
    }

    private void getNewData(String newsName) {
        baseShowWaiting();
        try {
            String json = ConvertUtils.toString(getActivity().getAssets().open(newsName + ".json"));
            Gson gson = new Gson();
            NewsBean newsBean = gson.fromJson(json,NewsBean.class);
            if (newsBean != null) {
                List<NewsBean.PostsBean> list = newsBean.getPosts();
                // An empty or missing posts list leaves the previous articles on screen instead of
                // clearing them.
                if (list != null && list.size() > 0) {
                    mList.clear();
                    mList.addAll(list);
                    adapter.notifyDataSetChanged();
                }
            }
            // The indicator is dismissed on both paths. A code with no matching asset is logged,
            // and the list stays unchanged.
            baseDismissWaiting();
        } catch (IOException e) {
            e.printStackTrace();
            baseDismissWaiting();
        }
    }

}
