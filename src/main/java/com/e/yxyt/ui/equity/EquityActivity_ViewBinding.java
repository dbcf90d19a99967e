/*
 * Connects EquityActivity's annotated view fields to views by id and clears them again. The
 * constructor finds each id inside source, checks its type and stores it on the target; unbind
 * nulls the same fields and may run only once.
 */
package com.e.yxyt.ui.equity;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class EquityActivity_ViewBinding implements Unbinder {
  private EquityActivity target;

  public EquityActivity_ViewBinding(EquityActivity target) {
    // Without an explicit root the lookup searches the activity window's decor view, so the
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public EquityActivity_ViewBinding(EquityActivity target, View source) {
    this.target = target;

    // The quoted field name goes into the error raised when the id is missing or the view has a
    // different type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.integralList = Utils.findRequiredViewAsType(source, R.id.integralList, "field 'integralList'", ListView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    EquityActivity target = this.target;
    // A second unbind finds target already null and throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.integralList = null;
    target.refreshList = null;
  }
}
