/*
 * Hosts seven sections in one container, fl_content, switched by a TabLayout. Tab positions index
 * both titles and fragments, so the two arrays must hold the same count in the same order.
 * onCreate builds the fragments and tabs, shows section 0, and only then adds the selection
 * listener. From then on each selection goes through showFragment, which keeps current pointing at
 * the visible section.
 */
package com.jalnedor.ss.xz.activity;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.base.BaseActivity;
import com.jalnedor.ss.xz.fragment.CultureFragment;
import com.jalnedor.ss.xz.fragment.MrycFragment;
import com.jalnedor.ss.xz.fragment.QiandaoFragment;
import com.jalnedor.ss.xz.fragment.VideoFragment;
import com.jalnedor.ss.xz.fragment.XingzuoFragment;
import com.jalnedor.ss.xz.fragment.XzwzFragment;
import com.jalnedor.ss.xz.fragment.YuShiFragment;

/**
 * The main screen: one bottom tab a section, the chosen section shown above the tabs. Each section
 * is added the first time it is chosen and then only shown or hidden, so it keeps its state.
 */
public class MainActivity extends BaseActivity {

    @BindView(R.id.main_tabs)
    TabLayout mTabLayout;

    /**
     * Tab labels; the label at index i belongs to fragments[i].
     */
    private String[] titles = {"星座", "运势", "文章", "一测", "签到", "文化", "视频"};
    private Fragment[] fragments;
    /**
     * The section now visible, null until the first showFragment; it is the one hidden on the next
     * switch.
     */
    private Fragment current;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        // initView must run first, because initDate and the listener both read the fragments array
        // it fills.
        initView();
        initDate();
        setViewDate();
    }

    @Override
    protected void initView() {
        fragments = new Fragment[]{new XingzuoFragment(), new YuShiFragment(), new XzwzFragment(),
                new MrycFragment(), new QiandaoFragment(), new CultureFragment(), new VideoFragment()};
        for (int i = 0; i < titles.length; i++) {
            mTabLayout.addTab(mTabLayout.newTab().setText(titles[i]));
        }
    }

    @Override
    protected void initDate() {
        // The first added tab is selected before any listener exists, so without this call nothing
        // would show section 0.
        showFragment(fragments[0]);
    }

    @Override
    protected void setViewDate() {
        mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Positions run 0 to 6, matching the fragments array.
                showFragment(fragments[tab.getPosition()]);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    private void showFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // current is null only on the first call.
        if (current != null) {
            transaction.hide(current);
        }
        // A section is added once and afterwards only shown, so its view and data are not rebuilt.
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(R.id.fl_content, fragment);
        }
        // The transaction runs at once rather than later, so isAdded is already true when the same
        // section is chosen again.
        transaction.commitNow();
        current = fragment;
    }
}
