/*
 * Binds CarBottomChildPageFragment's view fields to the views under a given root and clears them
 * again. The constructor resolves each id under source with a type check, so the root must be the
 * fragment's inflated layout. unbind nulls every field and throws if it is called a second time.
 * Clearing the fields lets the fragment outlive its view without keeping the old hierarchy
 * reachable.
 */
package com.e.yxyt.ui.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CarBottomChildPageFragment_ViewBinding implements Unbinder {
  private CarBottomChildPageFragment target;

  /**
   * Only the two-argument form exists, so the caller must supply the fragment's root view rather
   * than a window.
   */
  @UiThread
  public CarBottomChildPageFragment_ViewBinding(CarBottomChildPageFragment target, View source) {
    this.target = target;

    // A missing id or a view of another class throws here, naming the field, so layout ids and
    // field types must change together.
    target.carBottomPageProgress = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgress, "field 'carBottomPageProgress'", ProgressBar.class);
    target.carBottomPageProgressKM = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressKM, "field 'carBottomPageProgressKM'", TextView.class);
    target.carBottomPageCarBg = Utils.findRequiredViewAsType(source, R.id.carBottomPageCarBg, "field 'carBottomPageCarBg'", ImageView.class);
    target.carBottomPageProgressCarName = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarName, "field 'carBottomPageProgressCarName'", TextView.class);
    target.carBottomPageProgressCarNum = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarNum, "field 'carBottomPageProgressCarNum'", TextView.class);
    target.carBottomPageProgressNY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressNY, "field 'carBottomPageProgressNY'", TextView.class);
    target.carBottomPageProgressSet = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressSet, "field 'carBottomPageProgressSet'", TextView.class);
    target.carBottomPageProgressXY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressXY, "field 'carBottomPageProgressXY'", TextView.class);
    target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
    target.carBottomView = Utils.findRequiredViewAsType(source, R.id.carBottomView, "field 'carBottomView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading and nulling target before clearing the fields makes a second unbind throw instead of
    // silently repeating.
    CarBottomChildPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.carBottomPageProgress = null;
    target.carBottomPageProgressKM = null;
    target.carBottomPageCarBg = null;
    target.carBottomPageProgressCarName = null;
    target.carBottomPageProgressCarNum = null;
    target.carBottomPageProgressNY = null;
    target.carBottomPageProgressSet = null;
    target.carBottomPageProgressXY = null;
    target.carBottomPageProgressInt = null;
    target.carBottomView = null;
  }
}
