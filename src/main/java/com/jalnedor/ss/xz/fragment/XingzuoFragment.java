/*
 * Builds a page with an image banner, a row of ten tabs and four lists, all filled from the
 * bundled asset subcatCode[i] + "2.json" for the selected tab. initView sets up the lists, banner
 * and adapters, then loads the data for code. initListener adds the tabs and reloads on each tab
 * change. getNewData parses the file with Gson into XingzuoBean and refills the four backing lists
 * in place from its getBaiyang section. Lists two to four open Web3Activity on tap, passing the
 * item's url and title.
 */
package com.jalnedor.ss.xz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.activity.Web3Activity;
import com.jalnedor.ss.xz.base.BaseFragment;
import com.jalnedor.ss.xz.bean.XingzuoBean;
import com.jalnedor.ss.xz.loader.GlideImageLoader;
import com.jalnedor.ss.xz.utils.ConvertUtils;
import com.jalnedor.ss.xz.views.MyItemDecoration;
import com.youth.banner.Banner;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

public class XingzuoFragment extends BaseFragment {

    @BindView(R.id.rv_1)
    RecyclerView rv1;
    @BindView(R.id.rv_2)
    RecyclerView rv2;
    @BindView(R.id.rv_3)
    RecyclerView rv3;
    @BindView(R.id.rv_4)
    RecyclerView rv4;
    @BindView(R.id.tabs)
    TabLayout mTabLayout;
    @BindView(R.id.banner)
    Banner banner;

    /**
     * Tab labels in tab order; tab i loads subcatCode[i] + "2.json".
     */
    private String[] subcatCode = {"处女座","巨蟹座","摩羯座","射手座","狮子座","双鱼座","双子座","水瓶座","天秤座","天蝎座"};
    /**
     * Starts as subcatCode[0], matching the first tab, which TabLayout selects when it is added.
     */
    private String code = "处女座";
    /**
     * Drawable resource ids shown by the banner.
     */
    private ArrayList<Integer> imgList = new ArrayList<>();
    /**
     * mList1 to mList4 back adapter1 to adapter4, and each is only cleared and refilled so its
     * adapter keeps the same list.
     */
    private ArrayList<XingzuoBean.BaiyangBean.BiaoQianBean> mList1 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.GuanJianZiBean> mList2 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.YueHuiBean> mList3 = new ArrayList<>();
    private ArrayList<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> mList4 = new ArrayList<>();
    private CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean> adapter1;
    private CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean> adapter2;
    private CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean> adapter3;
    private CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> adapter4;

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_xingzuo, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        // Labels are laid out two per row; for example, items 0 and 1 share the first row.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(), 2);
        rv1.setLayoutManager(gridLayoutManager);
        // With nested scrolling off, rv1 does not pass nested scroll events to its parents; rv2 to
        // rv4 get the same setting below.
        rv1.setNestedScrollingEnabled(false);
        // Each RecyclerView needs its own LayoutManager, because attaching one instance to a
        // second RecyclerView throws IllegalArgumentException.
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layout1 = new LinearLayoutManager(getActivity());
        layout1.setOrientation(LinearLayoutManager.VERTICAL);
        LinearLayoutManager layout2 = new LinearLayoutManager(getActivity());
        layout2.setOrientation(LinearLayoutManager.VERTICAL);
        rv2.setLayoutManager(layout);
        rv2.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv2.setNestedScrollingEnabled(false);

        rv3.setLayoutManager(layout1);
        rv3.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv3.setNestedScrollingEnabled(false);

        rv4.setLayoutManager(layout2);
        rv4.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
        rv4.setNestedScrollingEnabled(false);

        // Order matters: the adapters must exist before getNewData calls notifyDataSetChanged on
        // them.
        initBanner();
        initAdapter();
        // requestServerData also calls getNewData(code). A repeat load only replaces the list
        // contents with the same data.
        getNewData(code);
    }

    private void initBanner() {
        imgList.add(R.drawable.banner1);
        imgList.add(R.drawable.banner2);
        imgList.add(R.drawable.banner3);
        imgList.add(R.drawable.banner4);
        // Sets the four images and the loader, then starts the banner.
        banner.setImages(imgList)
                .setImageLoader(new GlideImageLoader())
                .start();
    }

    private void initAdapter() {
        adapter1 = new CommonAdapter<XingzuoBean.BaiyangBean.BiaoQianBean>(getActivity(),
                R.layout.item_xz1, mList1) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.BiaoQianBean listBean, int position) {
                // Appends a colon to the title, so the title "X" shows as "X:".
                holder.setText(R.id.tv_label, listBean.getTitle() + ":");
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv1.setAdapter(adapter1);

        // Adapters two to four share item_xz2. Adapter two fills both tv_label and tv_value, while
        // three and four fill only tv_label.
        adapter2 = new CommonAdapter<XingzuoBean.BaiyangBean.GuanJianZiBean>(getActivity(),
                R.layout.item_xz2, mList2) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.GuanJianZiBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
                holder.setText(R.id.tv_value, listBean.getText());
            }
        };
        rv2.setAdapter(adapter2);

        adapter2.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                // The position indexes mList2, which is adapter2's own list, so it always matches
                // the tapped row.
                intent.putExtra("url", mList2.get(position).getUrl());
                intent.putExtra("titleName", mList2.get(position).getTitle());
                startActivity(intent);

            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        adapter3 = new CommonAdapter<XingzuoBean.BaiyangBean.YueHuiBean>(getActivity(),
                R.layout.item_xz2, mList3) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.YueHuiBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv3.setAdapter(adapter3);

        adapter3.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                intent.putExtra("url", mList3.get(position).getUrl());
                intent.putExtra("titleName", mList3.get(position).getTitle());
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });

        adapter4 = new CommonAdapter<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean>(getActivity(),
                R.layout.item_xz2, mList4) {
            @Override
            protected void convert(ViewHolder holder, XingzuoBean.BaiyangBean.JieXiBean.AiQingBean listBean, int position) {
                holder.setText(R.id.tv_label, listBean.getTitle());
            }
        };
        rv4.setAdapter(adapter4);
        adapter4.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), Web3Activity.class);
                intent.putExtra("url", mList4.get(position).getUrl());
                intent.putExtra("titleName", mList4.get(position).getTitle());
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
        List<String> titles = new ArrayList<>();
        // Copies subcatCode in order, so tab position i maps back to subcatCode[i].
        for (int i = 0; i < subcatCode.length; i++) {
            titles.add(subcatCode[i]);
        }
        for (int i = 0; i < titles.size(); i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles.get(i)));
        }
        // Attached after the tabs are added, so the automatic selection of the first tab does not
        // trigger a load here. The first load comes from initView.
        mTabLayout.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // For example, tapping the third tab sets code to subcatCode[2] and loads
                // subcatCode[2] + "2.json".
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

    /**
     * Shows the waiting indicator, reads signName + "2.json", refills all four lists from the
     * parsed file, then hides the indicator.
     */
    private void getNewData(String signName) {
        baseShowWaiting();
        try {
            InputStream is = getActivity().getAssets().open(signName + "2.json");
            String json = ConvertUtils.toString(is);
            Gson gson = new Gson();
            XingzuoBean xingzuoBean = gson.fromJson(json, XingzuoBean.class);
            if (xingzuoBean!=null) {
                // Every list comes from the getBaiyang section whichever file is loaded. That
                // section and each list in it must be present, because addAll on a null list
                // throws NullPointerException, which this method does not catch.
                List<XingzuoBean.BaiyangBean.BiaoQianBean> list1 = xingzuoBean.getBaiyang().getBiaoQian();
                // Clearing before addAll replaces the rows rather than appending. A file with 3
                // labels after one with 5 shows 3.
                mList1.clear();
                mList1.addAll(list1);
                adapter1.notifyDataSetChanged();

                List<XingzuoBean.BaiyangBean.GuanJianZiBean> list2 = xingzuoBean.getBaiyang().getGuanJianZi();
                mList2.clear();
                mList2.addAll(list2);
                adapter2.notifyDataSetChanged();

                List<XingzuoBean.BaiyangBean.YueHuiBean> list3 = xingzuoBean.getBaiyang().getYueHui();
                mList3.clear();
                mList3.addAll(list3);
                adapter3.notifyDataSetChanged();

                // list4 is the parsed AiQing list itself, extended in place with GeXing and then
                // KaiYun. Two, three and one entries give six rows in that order.
                List<XingzuoBean.BaiyangBean.JieXiBean.AiQingBean> list4 = xingzuoBean.getBaiyang().getJieXi().getAiQing();
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getGeXing());
                list4.addAll(xingzuoBean.getBaiyang().getJieXi().getKaiYun());
                // mList4 receives a copy of the merged list, so adapter4 keeps its own list
                // object.
                mList4.clear();
                mList4.addAll(list4);
                adapter4.notifyDataSetChanged();
            }
            baseDismissWaiting();
        } catch (IOException e) {
            // On an IOException, such as no asset for the chosen tab, all four lists keep the
            // previous tab's rows and the indicator is still hidden.
            e.printStackTrace();
            baseDismissWaiting();
        }
    }
}
