/*
 * Sets XingzuoFragment's rv1 to rv4, mTabLayout and banner from the views rv_1 to rv_4, tabs and
 * banner inside the fragment's view, and nulls all six on unbind.
 */
package com.jalnedor.ss.xz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;
import com.youth.banner.Banner;

/**
 * Binds XingzuoFragment's four lists, sign tabs and banner by id. All are required, so a layout
 * lacking one throws at construction.
 */
public class XingzuoFragment_ViewBinding implements Unbinder {
  private XingzuoFragment target;

  @UiThread
  public XingzuoFragment_ViewBinding(XingzuoFragment target, View source) {
    // Held so unbind can reach the same fragment.
    this.target = target;

    // Each rvN field takes the view rv_N; the lookups are independent, so their order does not
    // matter.
    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv_1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv_2, "field 'rv2'", RecyclerView.class);
    target.rv3 = Utils.findRequiredViewAsType(source, R.id.rv_3, "field 'rv3'", RecyclerView.class);
    target.rv4 = Utils.findRequiredViewAsType(source, R.id.rv_4, "field 'rv4'", RecyclerView.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    // The type check throws if the view with id banner is not a com.youth.banner Banner.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XingzuoFragment target = this.target;
    // A second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of the six fields before rebinding throws NullPointerException.
    target.rv1 = null;
    target.rv2 = null;
    target.rv3 = null;
    target.rv4 = null;
    target.mTabLayout = null;
    target.banner = null;
  }
}
