/*
 * Connects a SubscribDetailAdapter.ViewHolder to the three views of one inflated row, and
 * disconnects it on unbind.
 */
package com.e.yxyt.ui.subscribe;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.ResizableImageView;

public class SubscribDetailAdapter$ViewHolder_ViewBinding implements Unbinder {
  private SubscribDetailAdapter.ViewHolder target;

  /**
   * Each lookup finds the view by id inside source and casts it. findRequiredViewAsType throws if
   * the id is missing or the type differs, and it names the quoted field in that error.
   */
  public SubscribDetailAdapter$ViewHolder_ViewBinding(SubscribDetailAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.dDteText = Utils.findRequiredViewAsType(source, R.id.dDteText, "field 'dDteText'", TextView.class);
    target.dDteImgView = Utils.findRequiredViewAsType(source, R.id.dDteImgView, "field 'dDteImgView'", ResizableImageView.class);
    target.buyWebView = Utils.findRequiredViewAsType(source, R.id.buyWebView, "field 'buyWebView'", WebView.class);
  }

  @Override
  public void unbind() {
    // Taking target and nulling the field first makes any second unbind throw. After that, the
    // holder's view references are released.
    SubscribDetailAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dDteText = null;
    target.dDteImgView = null;
    target.buyWebView = null;
  }
}
