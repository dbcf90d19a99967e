/*
 * Connects the views and click handlers of LocalGoodOrderCommitActivity to its layout and clears
 * them again. The constructor looks up each required view by id and stores it in the activity's
 * fields. It hooks the service_desc and takeDelivery views to onViewClicked, and unbind reverses
 * all of this.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping.order;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.powerfulrecyclerview.PowerfulRecyclerView;

public class LocalGoodOrderCommitActivity_ViewBinding implements Unbinder {
  private LocalGoodOrderCommitActivity target;

  /**
   * Kept so that unbind can remove the click listeners it set.
   */
  private View serviceDescView;
  private View takeDeliveryView;

  /**
   * Uses the window's decor view as the search root, so setContentView must already have run.
   */
  public LocalGoodOrderCommitActivity_ViewBinding(LocalGoodOrderCommitActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LocalGoodOrderCommitActivity_ViewBinding(final LocalGoodOrderCommitActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view has another
    // type, so a renamed layout id fails here rather than later.
    target.powerfulRecyclerView = Utils.findRequiredViewAsType(source, R.id.prv_recyclerview, "field 'powerfulRecyclerView'", PowerfulRecyclerView.class);
    target.takeDeliveryPrice = Utils.findRequiredViewAsType(source, R.id.takeDeliveryPrice, "field 'takeDeliveryPrice'", CustomTextView.class);
    target.itemServiceDescTitle = Utils.findRequiredViewAsType(source, R.id.item_service_desc_title, "field 'itemServiceDescTitle'", TextView.class);
    target.itemServiceDescContent = Utils.findRequiredViewAsType(source, R.id.item_service_desc_content, "field 'itemServiceDescContent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.service_desc, "method 'onViewClicked'");
    serviceDescView = view;
    // A debouncing listener drops repeated rapid clicks, so a double tap on takeDelivery does not
    // send two pre-payment requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.takeDelivery, "method 'onViewClicked'");
    takeDeliveryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    LocalGoodOrderCommitActivity target = this.target;
    // target is cleared below, so a second unbind call ends here with an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.powerfulRecyclerView = null;
    target.takeDeliveryPrice = null;
    target.itemServiceDescTitle = null;
    target.itemServiceDescContent = null;

    serviceDescView.setOnClickListener(null);
    serviceDescView = null;
    takeDeliveryView.setOnClickListener(null);
    takeDeliveryView = null;
  }
}
