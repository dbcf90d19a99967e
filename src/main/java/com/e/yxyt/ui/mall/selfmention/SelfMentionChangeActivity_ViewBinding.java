/*
 * Connects the four bound fields of SelfMentionChangeActivity to views found by id in the source
 * view, and unbind nulls them again. The one-argument constructor searches the window's decor
 * view, so the content view has to be set first.
 */
package com.e.yxyt.ui.mall.selfmention;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfMentionChangeActivity_ViewBinding implements Unbinder {
  /**
   * Non-null only while the bindings are live.
   */
  private SelfMentionChangeActivity target;

  public SelfMentionChangeActivity_ViewBinding(SelfMentionChangeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SelfMentionChangeActivity_ViewBinding(SelfMentionChangeActivity target, View source) {
    this.target = target;

    target.selectAddrList = Utils.findRequiredViewAsType(source, R.id.selectAddrList, "field 'selectAddrList'", ListView.class);
    target.addAddrDelivery = Utils.findRequiredViewAsType(source, R.id.addAddrDelivery, "field 'addAddrDelivery'", CustomTextView.class);
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.selectAddrNameTip = Utils.findRequiredViewAsType(source, R.id.selectAddrName_tip, "field 'selectAddrNameTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfMentionChangeActivity target = this.target;
    // Because target was nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.selectAddrList = null;
    target.addAddrDelivery = null;
    target.refreshStoreList = null;
    target.selectAddrNameTip = null;
  }
}
