/*
 * Binds the detail fragment's list view from the given root view and clears it on unbind; after
 * the first unbind the target is gone, so a second call throws IllegalStateException.
 */
package com.e.yxyt.ui.subscribe;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class SubscribeDetailFragment_ViewBinding implements Unbinder {
  private SubscribeDetailFragment target;

  @UiThread
  public SubscribeDetailFragment_ViewBinding(SubscribeDetailFragment target, View source) {
    this.target = target;

    // Fails if the root has no view with this id or it is not a ListView.
    target.buyServiceListXQ = Utils.findRequiredViewAsType(source, R.id.buyServiceListXQ, "field 'buyServiceListXQ'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SubscribeDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.buyServiceListXQ = null;
  }
}
