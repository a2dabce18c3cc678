/*
 * Sets VideoFragment's rvHome and tvTitle from the views rv_chart and as_title inside the
 * fragment's view, and nulls them on unbind.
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

/**
 * Binds VideoFragment's list and title by id. Both are required, so a layout lacking rv_chart or
 * as_title throws at construction.
 */
public class VideoFragment_ViewBinding implements Unbinder {
  private VideoFragment target;

  @UiThread
  public VideoFragment_ViewBinding(VideoFragment target, View source) {
    // Held so unbind knows which fragment's fields to clear.
    this.target = target;

    // The string names the field in the error thrown when the view is missing or of another type.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VideoFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields, so a repeat call throws at the check.
    this.target = null;

    target.rvHome = null;
    target.tvTitle = null;
  }
}
