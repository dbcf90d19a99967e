/*
 * Looks up a ShopFilterView's check box and two text views by id and stores them in its fields. It
 * also sends clicks on the toggle row and the city row to the same onViewClicked(View), which
 * tells them apart by the clicked view's id. Both listeners are debounced, and unbind clears the
 * fields and detaches both listeners.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ShopFilterView_ViewBinding implements Unbinder {
  private ShopFilterView target;

  /**
   * Toggle row, kept so unbind can remove its click listener.
   */
  private View view2131296428;

  /**
   * City row, kept so unbind can remove its click listener.
   */
  private View view2131296422;

  public ShopFilterView_ViewBinding(ShopFilterView target) {
    this(target, target);
  }

  public ShopFilterView_ViewBinding(final ShopFilterView target, View source) {
    this.target = target;

    View view;
    target.autoOnceGotoImg = Utils.findRequiredViewAsType(source, R.id.autoOnceGotoImg, "field 'autoOnceGotoImg'", CheckBox.class);
    target.autoOnceGotoImgText = Utils.findRequiredViewAsType(source, R.id.autoOnceGotoImgText, "field 'autoOnceGotoImgText'", TextView.class);
    target.autoOnceCityName = Utils.findRequiredViewAsType(source, R.id.autoOnceCityName, "field 'autoOnceCityName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.autoOnceGotoList, "method 'onViewClicked'");
    view2131296428 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, so the switch in onViewClicked can branch on its id.
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.autoOnceGotoCity, "method 'onViewClicked'");
    view2131296422 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopFilterView target = this.target;
    // A second call to unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoOnceGotoImg = null;
    target.autoOnceGotoImgText = null;
    target.autoOnceCityName = null;

    view2131296428.setOnClickListener(null);
    view2131296428 = null;
    view2131296422.setOnClickListener(null);
    view2131296422 = null;
  }
}
