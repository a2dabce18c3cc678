/*
 * Sets XzwzDesActivity's ivPic, tvTitle and tvDes from the views iv_pic, tv_title and tv_des, and
 * clears them on unbind.
 */
package com.jalnedor.ss.xz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;

/**
 * Binds XzwzDesActivity's picture, title and text by id. All are required, so a missing view
 * throws while binding.
 */
public class XzwzDesActivity_ViewBinding implements Unbinder {
  private XzwzDesActivity target;

  @UiThread
  public XzwzDesActivity_ViewBinding(XzwzDesActivity target) {
    // With no view given, the views are looked up under the window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public XzwzDesActivity_ViewBinding(XzwzDesActivity target, View source) {
    this.target = target;

    // Each lookup also checks the type, so a view with the right id but the wrong class throws
    // here too.
    target.ivPic = Utils.findRequiredViewAsType(source, R.id.iv_pic, "field 'ivPic'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvDes = Utils.findRequiredViewAsType(source, R.id.tv_des, "field 'tvDes'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    XzwzDesActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any later use of them throws
    // NullPointerException.
    target.ivPic = null;
    target.tvTitle = null;
    target.tvDes = null;
  }
}
