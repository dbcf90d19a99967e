/*
 * Fills the ten view fields of a CleanMaintenanceAdapter.ViewHolder from one inflated list row and
 * clears them on unbind. The constructor looks each id up under the row view and fails if any view
 * is missing or mistyped; unbind nulls all the fields once and refuses a second call.
 */
package com.e.yxyt.ui.curing;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class CleanMaintenanceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CleanMaintenanceAdapter.ViewHolder target;

  /**
   * source is the row root handed over through ButterKnife.bind in ViewHolder's constructor, so
   * ids resolve only within that row.
   */
  public CleanMaintenanceAdapter$ViewHolder_ViewBinding(CleanMaintenanceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The description strings name the target field, so a failed lookup points straight at it.
    target.cleanMainName = Utils.findRequiredViewAsType(source, R.id.cleanMainName, "field 'cleanMainName'", CustomTextView.class);
    target.cleanMainTextMsg = Utils.findRequiredViewAsType(source, R.id.cleanMainTextMsg, "field 'cleanMainTextMsg'", TextView.class);
    target.cleanMainServiceCardNum = Utils.findRequiredViewAsType(source, R.id.cleanMainServiceCardNum, "field 'cleanMainServiceCardNum'", TextView.class);
    target.cleanMainServiceCard = Utils.findRequiredViewAsType(source, R.id.cleanMainServiceCard, "field 'cleanMainServiceCard'", LinearLayout.class);
    target.cleanMainNamePrice = Utils.findRequiredViewAsType(source, R.id.cleanMainNamePrice, "field 'cleanMainNamePrice'", CustomTextView.class);
    target.cleanMainNameNoPrice = Utils.findRequiredViewAsType(source, R.id.cleanMainNameNoPrice, "field 'cleanMainNameNoPrice'", TextView.class);
    target.cleanMainVipName = Utils.findRequiredViewAsType(source, R.id.cleanMainVipName, "field 'cleanMainVipName'", LinearLayout.class);
    target.cleanMainServiceNum = Utils.findRequiredViewAsType(source, R.id.cleanMainServiceNum, "field 'cleanMainServiceNum'", TextView.class);
    target.cleanMainServiceMain = Utils.findRequiredViewAsType(source, R.id.cleanMainServiceMain, "field 'cleanMainServiceMain'", LinearLayout.class);
    target.cleanMainDescribe = Utils.findRequiredViewAsType(source, R.id.cleanMainDescribe, "field 'cleanMainDescribe'", TextView.class);
  }

  @Override
  public void unbind() {
    CleanMaintenanceAdapter.ViewHolder target = this.target;
    // Throws if unbind already ran, since target was nulled on that call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cleanMainName = null;
    target.cleanMainTextMsg = null;
    target.cleanMainServiceCardNum = null;
    target.cleanMainServiceCard = null;
    target.cleanMainNamePrice = null;
    target.cleanMainNameNoPrice = null;
    target.cleanMainVipName = null;
    target.cleanMainServiceNum = null;
    target.cleanMainServiceMain = null;
    target.cleanMainDescribe = null;
  }
}
