/*
 * Connects SelfMentionActivity to its layout: each bound field is found by id in the source view
 * and cast to its expected type, and unbind later nulls the same fields. The one-argument
 * constructor searches the window's decor view, so the activity's content view has to be set
 * before it runs.
 */
package com.e.yxyt.ui.mall.selfmention;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SelfMentionActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks the bindings as cleared.
   */
  private SelfMentionActivity target;

  public SelfMentionActivity_ViewBinding(SelfMentionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws, naming the field, when an id is missing from source or its view
   * has a different type.
   */
  public SelfMentionActivity_ViewBinding(SelfMentionActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.selectAddrNamePhone = Utils.findRequiredViewAsType(source, R.id.selectAddrNamePhone, "field 'selectAddrNamePhone'", TextView.class);
    target.selectAddrName = Utils.findRequiredViewAsType(source, R.id.selectAddrName, "field 'selectAddrName'", RelativeLayout.class);
    target.selectAddrList = Utils.findRequiredViewAsType(source, R.id.selectAddrList, "field 'selectAddrList'", ListView.class);
    target.addAddrDelivery = Utils.findRequiredViewAsType(source, R.id.addAddrDelivery, "field 'addAddrDelivery'", CustomTextView.class);
    target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
    target.selectAddrUserName = Utils.findRequiredViewAsType(source, R.id.selectAddrUserName, "field 'selectAddrUserName'", TextView.class);
    target.selectAddrNameTip = Utils.findRequiredViewAsType(source, R.id.selectAddrName_tip, "field 'selectAddrNameTip'", TextView.class);
  }

  @Override
  public void unbind() {
    SelfMentionActivity target = this.target;
    // Because target is nulled on the first call, a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.selectAddrNamePhone = null;
    target.selectAddrName = null;
    target.selectAddrList = null;
    target.addAddrDelivery = null;
    target.refreshStoreList = null;
    target.selectAddrUserName = null;
    target.selectAddrNameTip = null;
  }
}
