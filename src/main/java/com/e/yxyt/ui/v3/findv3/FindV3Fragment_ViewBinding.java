/*
 * Looks up twelve views by id in the fragment's inflated layout and stores each one in the
 * matching field of the fragment, then clears those same fields on unbind. The constructor fills
 * every field in one pass, so the layout must contain all twelve ids with the declared view types.
 * Unbind may run only once per binding; a second call throws because the stored target is already
 * null.
 */
package com.e.yxyt.ui.v3.findv3;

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

public class FindV3Fragment_ViewBinding implements Unbinder {
  /**
   * Held only so unbind can reach the fragment; it becomes null once unbind has run, and that null
   * is how a repeated unbind is detected.
   */
  private FindV3Fragment target;

  public FindV3Fragment_ViewBinding(FindV3Fragment target, View source) {
    this.target = target;

    // The quoted text names the field in the error raised when the id is missing from the layout
    // or its view is of another type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.dataListView = Utils.findRequiredViewAsType(source, R.id.dataListView, "field 'dataListView'", ListView.class);
    target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", SmartRefreshLayout.class);
    target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
    target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
    target.emptyNetBtn = Utils.findRequiredViewAsType(source, R.id.emptyNetBtn, "field 'emptyNetBtn'", TextView.class);
    target.emptyNet = Utils.findRequiredViewAsType(source, R.id.emptyNet, "field 'emptyNet'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FindV3Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields so that any later unbind call fails the check above instead of
    // clearing the fields twice.
    this.target = null;

    // Dropping every view reference means the fragment no longer holds its views once they are
    // torn down.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.dataListView = null;
    target.refreshList = null;
    target.emptyImg = null;
    target.emptyText = null;
    target.emptyNetBtn = null;
    target.emptyNet = null;
  }
}
