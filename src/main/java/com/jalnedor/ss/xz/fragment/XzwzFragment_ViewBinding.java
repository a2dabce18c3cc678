/*
 * Binds XzwzFragment's list and title fields to views in the inflated layout, and clears them on
 * unbind. ButterKnife's findRequiredViewAsType throws if an id is missing or has the wrong view
 * type. unbind nulls target before clearing the fields, so it works once.
 */
package com.jalnedor.ss.xz.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;

public class XzwzFragment_ViewBinding implements Unbinder {
  private XzwzFragment target;

  @UiThread
  public XzwzFragment_ViewBinding(XzwzFragment target, View source) {
    this.target = target;

    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XzwzFragment target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvHome = null;
    target.tvTitle = null;
  }
}
