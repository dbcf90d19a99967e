/*
 * Fills and clears the text, image and web view fields of a BuyServiceDeAdapter.ViewHolder from
 * one detail row's view, following ButterKnife's Unbinder contract. unbind nulls the three fields
 * and throws if called again.
 */
package com.e.yxyt.ui.buy;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.ResizableImageView;

public class BuyServiceDeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BuyServiceDeAdapter.ViewHolder target;

  /**
   * Lookups are limited to the row view source. A missing id or the wrong view class throws an
   * IllegalStateException naming the field.
   */
  public BuyServiceDeAdapter$ViewHolder_ViewBinding(BuyServiceDeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dDteText = Utils.findRequiredViewAsType(source, R.id.dDteText, "field 'dDteText'", TextView.class);
    target.dDteImgView = Utils.findRequiredViewAsType(source, R.id.dDteImgView, "field 'dDteImgView'", ResizableImageView.class);
    target.buyWebView = Utils.findRequiredViewAsType(source, R.id.buyWebView, "field 'buyWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    BuyServiceDeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind fail at the null check above.
    this.target = null;

    target.dDteText = null;
    target.dDteImgView = null;
    target.buyWebView = null;
  }
}
