/*
 * Wires PrivateProtocolPop's views by id: the constructor looks up the web view and both buttons
 * under the source view, failing if any is missing. It routes both button clicks through
 * DebouncingOnClickListener to onViewClicked. It keeps the button views so that unbind can detach
 * their listeners and clear the target's web view field.
 */
package com.e.yxyt.widget;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.ycbjie.webviewlib.X5WebView;

public class PrivateProtocolPop_ViewBinding implements Unbinder {
  private PrivateProtocolPop target;

  private View viewTvBtnAgreed;

  private View viewTvBtnRefuse;

  public PrivateProtocolPop_ViewBinding(PrivateProtocolPop target) {
    // With one argument, the popup itself is the root that the ids are searched under.
    this(target, target);
  }

  public PrivateProtocolPop_ViewBinding(final PrivateProtocolPop target, View source) {
    this.target = target;

    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", X5WebView.class);
    view = Utils.findRequiredView(source, R.id.tv_btn_refuse, "method 'onViewClicked'");
    viewTvBtnRefuse = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_btn_agreed, "method 'onViewClicked'");
    viewTvBtnAgreed = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PrivateProtocolPop target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind call throws instead of touching the released
    // views.
    this.target = null;

    target.webView = null;

    viewTvBtnRefuse.setOnClickListener(null);
    viewTvBtnRefuse = null;
    viewTvBtnAgreed.setOnClickListener(null);
    viewTvBtnAgreed = null;
  }
}
