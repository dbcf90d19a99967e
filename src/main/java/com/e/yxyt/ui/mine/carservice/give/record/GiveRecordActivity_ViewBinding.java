/*
 * Connects the activity's declared view fields to the views in its hierarchy, and later clears
 * them. The constructor looks up each id under a root view and assigns the typed result to the
 * matching field on the activity. unbind drops the activity reference and nulls the same fields.
 * The constructor must run before unbind, and unbind may run only once per binding object.
 */
package com.e.yxyt.ui.mine.carservice.give.record;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class GiveRecordActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; a null value afterwards marks the binding as cleared.
   */
  private GiveRecordActivity target;

  public GiveRecordActivity_ViewBinding(GiveRecordActivity target) {
    // Uses the window's decor view as the search root, so an id anywhere in the activity's window
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public GiveRecordActivity_ViewBinding(GiveRecordActivity target, View source) {
    this.target = target;

    // Each lookup is required. Utils.findRequiredViewAsType fails when the id is absent or the
    // view is not of the given class, and the quoted field name goes into that error message. The
    // fields here have to match the @BindView fields in GiveRecordActivity one for one.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.homeAllLog = Utils.findRequiredViewAsType(source, R.id.homeAllLog, "field 'homeAllLog'", TextView.class);
    target.homeAllLogItem = Utils.findRequiredViewAsType(source, R.id.homeAllLogItem, "field 'homeAllLogItem'", LinearLayout.class);
    target.homeAllLogLay = Utils.findRequiredViewAsType(source, R.id.homeAllLogLay, "field 'homeAllLogLay'", RelativeLayout.class);
    target.homePaidLog = Utils.findRequiredViewAsType(source, R.id.homePaidLog, "field 'homePaidLog'", TextView.class);
    target.homePaidLogItem = Utils.findRequiredViewAsType(source, R.id.homePaidLogItem, "field 'homePaidLogItem'", LinearLayout.class);
    target.homePaidLogLay = Utils.findRequiredViewAsType(source, R.id.homePaidLogLay, "field 'homePaidLogLay'", RelativeLayout.class);
    target.homeWaitLog = Utils.findRequiredViewAsType(source, R.id.homeWaitLog, "field 'homeWaitLog'", TextView.class);
    target.homeWaitLogItem = Utils.findRequiredViewAsType(source, R.id.homeWaitLogItem, "field 'homeWaitLogItem'", LinearLayout.class);
    target.homeWaitLogLay = Utils.findRequiredViewAsType(source, R.id.homeWaitLogLay, "field 'homeWaitLogLay'", RelativeLayout.class);
    target.homeRetiredLog = Utils.findRequiredViewAsType(source, R.id.homeRetiredLog, "field 'homeRetiredLog'", TextView.class);
    target.homeRetiredLogItem = Utils.findRequiredViewAsType(source, R.id.homeRetiredLogItem, "field 'homeRetiredLogItem'", LinearLayout.class);
    target.homeRetiredLogLay = Utils.findRequiredViewAsType(source, R.id.homeRetiredLogLay, "field 'homeRetiredLogLay'", RelativeLayout.class);
    target.mainBottom = Utils.findRequiredViewAsType(source, R.id.main_bottom, "field 'mainBottom'", LinearLayout.class);
    target.framePager = Utils.findRequiredViewAsType(source, R.id.framePager, "field 'framePager'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Copying the reference to a local before nulling this.target lets the fields still be
    // cleared, while a later call finds null and throws.
    GiveRecordActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to the old views; any use of these
    // fields after unbind reads null.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.homeAllLog = null;
    target.homeAllLogItem = null;
    target.homeAllLogLay = null;
    target.homePaidLog = null;
    target.homePaidLogItem = null;
    target.homePaidLogLay = null;
    target.homeWaitLog = null;
    target.homeWaitLogItem = null;
    target.homeWaitLogLay = null;
    target.homeRetiredLog = null;
    target.homeRetiredLogItem = null;
    target.homeRetiredLogLay = null;
    target.mainBottom = null;
    target.framePager = null;
  }
}
