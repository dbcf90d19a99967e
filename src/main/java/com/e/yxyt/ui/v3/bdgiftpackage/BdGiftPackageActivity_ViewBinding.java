/*
 * Binds BdGiftPackageActivity's views: the constructor looks up the code input and RecyclerView
 * under a source view and gives the redeem button a debouncing click listener that calls
 * onViewClicked. unbind clears those references and removes the listener.
 */
package com.e.yxyt.ui.v3.bdgiftpackage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aries.ui.view.radius.RadiusEditText;
import com.e.yxyt.R;

public class BdGiftPackageActivity_ViewBinding implements Unbinder {
  private BdGiftPackageActivity target;

  private View tvBtnRedeemView;

  public BdGiftPackageActivity_ViewBinding(BdGiftPackageActivity target) {
    // With no source given, every lookup runs under the window's decor view, so the layout must
    // already be inflated.
    this(target, target.getWindow().getDecorView());
  }

  public BdGiftPackageActivity_ViewBinding(final BdGiftPackageActivity target, View source) {
    this.target = target;

    View view;
    target.etCdkeyInput = Utils.findRequiredViewAsType(source, R.id.et_cdkey_input, "field 'etCdkeyInput'", RadiusEditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_redeem, "method 'onViewClicked'");
    tvBtnRedeemView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked();
      }
    });
  }

  @Override
  public void unbind() {
    BdGiftPackageActivity target = this.target;
    // A null target means unbind already ran, so a second call throws instead of touching cleared
    // views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etCdkeyInput = null;
    target.recyclerView = null;

    tvBtnRedeemView.setOnClickListener(null);
    tvBtnRedeemView = null;
  }
}
