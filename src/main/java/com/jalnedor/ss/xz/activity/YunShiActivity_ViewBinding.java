/*
 * Binds YunShiActivity's two RecyclerView fields, rv1 and rv2, to the views with matching ids and
 * nulls both on unbind. findRequiredViewAsType requires each view to exist in the source with the
 * right type.
 */
package com.jalnedor.ss.xz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;

public class YunShiActivity_ViewBinding implements Unbinder {
  private YunShiActivity target;

  @UiThread
  public YunShiActivity_ViewBinding(YunShiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public YunShiActivity_ViewBinding(YunShiActivity target, View source) {
    this.target = target;

    target.rv1 = Utils.findRequiredViewAsType(source, R.id.rv1, "field 'rv1'", RecyclerView.class);
    target.rv2 = Utils.findRequiredViewAsType(source, R.id.rv2, "field 'rv2'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    YunShiActivity target = this.target;
    // unbind works only once: it clears target first, so a repeat call throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rv1 = null;
    target.rv2 = null;
  }
}
