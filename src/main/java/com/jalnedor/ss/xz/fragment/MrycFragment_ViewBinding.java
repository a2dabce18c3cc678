/*
 * Binds the rv_chart RecyclerView and as_title TextView from an inflated view into a
 * MrycFragment's fields, and nulls them again on unbind. The constructor must run first, and
 * unbind works only once.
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

public class MrycFragment_ViewBinding implements Unbinder {
  private MrycFragment target;

  @UiThread
  public MrycFragment_ViewBinding(MrycFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is absent or the view is not a RecyclerView.
    target.rvHome = Utils.findRequiredViewAsType(source, R.id.rv_chart, "field 'rvHome'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.as_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MrycFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so a second unbind call fails at the check
    // above.
    this.target = null;

    target.rvHome = null;
    target.tvTitle = null;
  }
}
