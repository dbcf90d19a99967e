/*
 * Binds MaintenanceTypeGoodsActivity's views by id and wires the bottom text to onViewClicked;
 * unbind reverses both and may be called only once.
 */
package com.e.yxyt.ui.v3.maintenance.list;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class MaintenanceTypeGoodsActivity_ViewBinding implements Unbinder {
  private MaintenanceTypeGoodsActivity target;

  /**
   * Kept so unbind can remove the click listener from the same view.
   */
  private View view2131298690;

  public MaintenanceTypeGoodsActivity_ViewBinding(MaintenanceTypeGoodsActivity target) {
    // Uses the window's decor view as the root for every id lookup.
    this(target, target.getWindow().getDecorView());
  }

  public MaintenanceTypeGoodsActivity_ViewBinding(final MaintenanceTypeGoodsActivity target,
      View source) {
    this.target = target;

    View view;
    target.mainteanceListview = Utils.findRequiredViewAsType(source, R.id.mainteance_listview, "field 'mainteanceListview'", ListView.class);
    // One lookup serves both the tvBottomText field and the click handler. If a view is missing,
    // these required lookups throw instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.tv_bottom_text, "field 'tvBottomText' and method 'onViewClicked'");
    target.tvBottomText = Utils.castView(view, R.id.tv_bottom_text, "field 'tvBottomText'", TextView.class);
    view2131298690 = view;
    // The debouncing listener drops rapid repeat clicks, so a burst of taps reaches onViewClicked
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.searchView = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'searchView'", EditText.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MaintenanceTypeGoodsActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mainteanceListview = null;
    target.tvBottomText = null;
    target.searchView = null;
    target.llEmptyView = null;

    view2131298690.setOnClickListener(null);
    view2131298690 = null;
  }
}
