/*
 * Sets CultureFragment's mTabLayout, tvTitle and rvHome from the views tabs, as_title and rv_chart
 * within the fragment's view, and clears them on unbind.
 */
package com.jalnedor.ss.xz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;

/**
 * Binds CultureFragment's tabs, title and list by id. All are required, so a layout lacking one
 * throws at construction.
 */
public class CultureFragment_ViewBinding implements Unbinder {
  private CultureFragment target;

  /**
   * Only this two-argument constructor exists, so the caller must pass the fragment's root view as
   * source.
   */
  @UiThread
  public CultureFragment_ViewBinding(CultureFragment target, View source) {
    this.target = target;

    // Field names differ from the ids: mTabLayout comes from tabs, tvTitle from as_title and
    // rvHome from rv_chart.
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'mTabLayout'", TabLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'tvTitle'", TextView.class);
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CultureFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a second unbind throws.
    this.target = null;

    // The fragment's fields stay null afterward, until a new binding.
    target.mTabLayout = null;
    target.tvTitle = null;
    target.rvHome = null;
  }
}
