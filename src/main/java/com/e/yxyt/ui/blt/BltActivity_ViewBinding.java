/*
 * Looks up every view BltActivity needs from a root view and stores each one in the activity's
 * fields, then clears those same fields in unbind. The one-argument constructor uses the window's
 * decor view as the root, so the activity's content view must already be set when it runs. The
 * two-argument constructor does the lookups in order and stops at the first id that is missing or
 * has the wrong type. unbind may run only once per binding.
 */
package com.e.yxyt.ui.blt;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class BltActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets this to null, which is how a repeated unbind
   * is detected.
   */
  private BltActivity target;

  public BltActivity_ViewBinding(BltActivity target) {
    // The decor view spans the whole window, so each id below is searched across the full inflated
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public BltActivity_ViewBinding(BltActivity target, View source) {
    this.target = target;

    // Each lookup throws, naming the field in its message, if the id is absent or the view is not
    // the stated class. Renaming or retyping one of these views in the layout therefore fails here
    // at bind time, not later when the view is used.
    target.open = Utils.findRequiredViewAsType(source, R.id.open, "field 'open'", RelativeLayout.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", RelativeLayout.class);
    target.authorizeText = Utils.findRequiredViewAsType(source, R.id.authorizeText, "field 'authorizeText'", TextView.class);
    target.electricPro = Utils.findRequiredViewAsType(source, R.id.electricPro, "field 'electricPro'", TextView.class);
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    // Bound as the app's CustomTextView, so the layout must use that widget at this id.
    target.bleName = Utils.findRequiredViewAsType(source, R.id.bleName, "field 'bleName'", CustomTextView.class);
    target.batteryView = Utils.findRequiredViewAsType(source, R.id.batteryView, "field 'batteryView'", ImageView.class);
    target.bleConnect = Utils.findRequiredViewAsType(source, R.id.bleConnect, "field 'bleConnect'", TextView.class);
    target.bltState = Utils.findRequiredViewAsType(source, R.id.bltState, "field 'bltState'", ImageView.class);
    target.centerLockSucc = Utils.findRequiredViewAsType(source, R.id.centerLockSucc, "field 'centerLockSucc'", ImageView.class);
    target.lockState = Utils.findRequiredViewAsType(source, R.id.lockState, "field 'lockState'", TextView.class);
    target.lockConnctState = Utils.findRequiredViewAsType(source, R.id.lockConnctState, "field 'lockConnctState'", TextView.class);
    target.bleNameAddr = Utils.findRequiredViewAsType(source, R.id.bleNameAddr, "field 'bleNameAddr'", TextView.class);
    target.operateLayout = Utils.findRequiredViewAsType(source, R.id.operateLayout, "field 'operateLayout'", RelativeLayout.class);
    target.bluetoothGif = Utils.findRequiredViewAsType(source, R.id.bluetoothGif, "field 'bluetoothGif'", LinearLayout.class);
    target.bluetoothFail = Utils.findRequiredViewAsType(source, R.id.bluetoothFail, "field 'bluetoothFail'", ImageView.class);
    target.backBlt = Utils.findRequiredViewAsType(source, R.id.backBlt, "field 'backBlt'", TextView.class);
    target.retryBlt = Utils.findRequiredViewAsType(source, R.id.retryBlt, "field 'retryBlt'", RelativeLayout.class);
    target.failBlt = Utils.findRequiredViewAsType(source, R.id.failBlt, "field 'failBlt'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    BltActivity target = this.target;
    // A second call reaches this throw because the first call already nulled the field.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views. Activity code that runs
    // after unbind sees null in every one of them.
    target.open = null;
    target.close = null;
    target.authorizeText = null;
    target.electricPro = null;
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.bleName = null;
    target.batteryView = null;
    target.bleConnect = null;
    target.bltState = null;
    target.centerLockSucc = null;
    target.lockState = null;
    target.lockConnctState = null;
    target.bleNameAddr = null;
    target.operateLayout = null;
    target.bluetoothGif = null;
    target.bluetoothFail = null;
    target.backBlt = null;
    target.retryBlt = null;
    target.failBlt = null;
  }
}
