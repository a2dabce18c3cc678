/*
 * Binds Web3Activity's titlebar field to the TitleBar view with the id titlebar, and clears that
 * field again on unbind.
 */
package com.jalnedor.ss.xz.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalnedor.ss.xz.R;
import com.jalnedor.ss.xz.views.TitleBar;

public class Web3Activity_ViewBinding implements Unbinder {
  private Web3Activity target;

  @UiThread
  public Web3Activity_ViewBinding(Web3Activity target) {
    // With no source view given, the window's decor view is used as the root for the lookup.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public Web3Activity_ViewBinding(Web3Activity target, View source) {
    this.target = target;

    target.titlebar = Utils.findRequiredViewAsType(source, R.id.titlebar, "field 'titlebar'", TitleBar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Web3Activity target = this.target;
    // A second unbind call throws, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titlebar = null;
  }
}
