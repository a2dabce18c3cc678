/*
 * Fills MrycDes2Activity.tvDes and btStart from the views tv_des and bt_start and hooks a click
 * handler to bt_start; unbind reverses both.
 */
package com.jalnedor.ss.xz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;

/**
 * Binds MrycDes2Activity's text and button by id and routes clicks on bt_start to onViewClicked.
 * unbind clears the fields and the listener; a second unbind throws.
 */
public class MrycDes2Activity_ViewBinding implements Unbinder {
  private MrycDes2Activity target;

  /**
   * Kept so unbind can remove the listener from the same view after the activity's field is gone.
   */
  private View viewBtStart;

  @UiThread
  public MrycDes2Activity_ViewBinding(MrycDes2Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MrycDes2Activity_ViewBinding(final MrycDes2Activity target, View source) {
    this.target = target;

    View view;
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // Looked up as a plain View first, so the same instance serves both the field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'btStart' and method 'onViewClicked'");
    target.btStart = Utils.castView(view, R.id.bt_start, "field 'btStart'", Button.class);
    viewBtStart = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable is posted to the
    // main thread, so a fast double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Uses the captured final target; unbind detaches this listener, so it cannot reach the
        // activity after that.
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MrycDes2Activity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDes = null;
    target.btStart = null;

    // Detaching the listener drops its reference to the activity.
    viewBtStart.setOnClickListener(null);
    viewBtStart = null;
  }
}
