/*
 * Shows a fixed list of twelve sign names and opens a fortune screen for the tapped one.
 * initListener copies the names from xzlist into myList. requestServerData builds the adapter over
 * myList and attaches it together with the click handler. Nothing here notifies the adapter of
 * later changes, so myList should be filled before the adapter is attached.
 */
package com.jalnedor.ss.xz.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.activity.YunShiActivity;
import com.jalnedor.ss.xz.base.BaseFragment;
import com.jalnedor.ss.xz.views.MyItemDecoration;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;

public class YuShiFragment extends BaseFragment{

    @BindView(R.id.rv_chart)
    RecyclerView rvHome; //星座列表
    @BindView(R.id.as_title)
    TextView tvTitle;

    private String code = "星座运势";
    private ArrayList<String> myList = new ArrayList<>();
    /**
     * Array order is the display order and also the position used to look up the tapped name.
     */
    private String[] xzlist = {"白羊座", "处女座", "金牛座", "巨蟹座", "摩羯座", "射手座", "狮子座", "双鱼座", "双子座","水瓶座", "天秤座", "天蝎座" };

    @Override
    protected View createView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_video, null);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    protected void initView() {
        tvTitle.setText("星座运势");
        LinearLayoutManager layout = new LinearLayoutManager(getActivity());
        layout.setOrientation(LinearLayoutManager.VERTICAL);
        rvHome.setLayoutManager(layout);
        rvHome.addItemDecoration(new MyItemDecoration(getActivity(), LinearLayoutManager.VERTICAL));
    }

    @Override
    protected void initListener() {

        // Appends every name in xzlist order, so a single call gives myList all twelve entries.
        for (int i=0;i<xzlist.length;i++) {
            myList.add(xzlist[i]);
        }

    }

    @Override
    protected void requestServerData() {
        getNewData();
    }

    private void getNewData() {

        // Kept only as a local variable; after setAdapter, rvHome holds the reference.
        CommonAdapter<String> adapter = new CommonAdapter<String>(getActivity(), R.layout.item_ys, myList) {
            @Override
            protected void convert(ViewHolder holder, String s, int position) {
                holder.setText(R.id.tv_name,s);
            }
        };
        rvHome.setAdapter(adapter);
        adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                Intent intent = new Intent(getActivity(), YunShiActivity.class);
                // Only the sign name is passed, under the "title" key.
                intent.putExtra("title",myList.get(position));
                startActivity(intent);
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

}
