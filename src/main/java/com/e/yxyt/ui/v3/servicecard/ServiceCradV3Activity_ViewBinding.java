/*
 * Connects the activity's view fields to the views in its layout and releases them again. The
 * one-argument constructor uses the window's decor view as the search root. The two-argument
 * constructor looks up each id under source and casts it to the field's type. unbind drops the
 * link to the activity and nulls every field, so the views are no longer held through it.
 */
package com.e.yxyt.ui.v3.servicecard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;

public class ServiceCradV3Activity_ViewBinding implements Unbinder {
  private ServiceCradV3Activity target;

  public ServiceCradV3Activity_ViewBinding(ServiceCradV3Activity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ServiceCradV3Activity_ViewBinding(ServiceCradV3Activity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or has another type, and uses the quoted
    // field name in its message.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.cleanList = Utils.findRequiredViewAsType(source, R.id.cleanList, "field 'cleanList'", ListView.class);
    target.emptyLay = Utils.findRequiredViewAsType(source, R.id.emptyLay, "field 'emptyLay'", CustomEmptyView.class);
    target.giveCardlay = Utils.findRequiredViewAsType(source, R.id.giveCardlay, "field 'giveCardlay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ServiceCradV3Activity target = this.target;
    // A second unbind call is rejected because target was already cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.cleanList = null;
    target.emptyLay = null;
    target.giveCardlay = null;
  }
}
