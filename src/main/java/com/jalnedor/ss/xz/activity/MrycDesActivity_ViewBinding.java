/*
 * Fills MrycDesActivity's tvTitle, tvDes, btStart and flBack from the views tv_title, tv_des,
 * bt_start and fl_back, and wires bt_start's clicks to the activity. unbind clears all four fields
 * and the listener.
 */
package com.jalnedor.ss.xz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;

/**
 * Binds MrycDesActivity's views by id and routes clicks on bt_start to onViewClicked. unbind
 * clears the fields and the listener; a second unbind throws.
 */
public class MrycDesActivity_ViewBinding implements Unbinder {
  private MrycDesActivity target;

  /**
   * Holds bt_start so unbind can detach its listener once the activity's field is nulled.
   */
  private View viewBtStart;

  @UiThread
  public MrycDesActivity_ViewBinding(MrycDesActivity target) {
    // Searches the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MrycDesActivity_ViewBinding(final MrycDesActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
    // Found once as a View, then cast for the field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.bt_start, "field 'btStart' and method 'onViewClicked'");
    target.btStart = Utils.castView(view, R.id.bt_start, "field 'btStart'", Button.class);
    viewBtStart = view;
    // Debounced: a second tap before the first is handled does not call onViewClicked again.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    // flBack is only bound here; no listener is attached to it.
    target.flBack = Utils.findRequiredViewAsType(source, R.id.fl_back, "field 'flBack'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MrycDesActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled first so a repeated unbind throws above instead of clearing the fields twice.
    this.target = null;

    target.tvTitle = null;
    target.tvDes = null;
    target.btStart = null;
    target.flBack = null;

    // Removing the listener releases the captured activity.
    viewBtStart.setOnClickListener(null);
    viewBtStart = null;
  }
}
