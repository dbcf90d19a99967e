/*
 * Looks up the three views that QRCodeActivity marks with BindView, writes them into its fields,
 * and clears them again on unbind.
 */
package com.e.yxyt.ui.qrcode;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.core.ZXingView;

public class QRCodeActivity_ViewBinding implements Unbinder {
  private QRCodeActivity target;

  public QRCodeActivity_ViewBinding(QRCodeActivity target) {
    // With no root given, the lookup starts at the window's decor view, so the activity's content
    // view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public QRCodeActivity_ViewBinding(QRCodeActivity target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it to the named class, throwing if the layout
    // lacks it.
    target.ivShoudian = Utils.findRequiredViewAsType(source, R.id.iv_shoudian, "field 'ivShoudian'", ImageView.class);
    target.zxingView = Utils.findRequiredViewAsType(source, R.id.zxingView, "field 'zxingView'", ZXingView.class);
    target.tipQRcodeText = Utils.findRequiredViewAsType(source, R.id.tipQRcodeText, "field 'tipQRcodeText'", TextView.class);
  }

  @Override
  public void unbind() {
    QRCodeActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivShoudian = null;
    target.zxingView = null;
    target.tipQRcodeText = null;
  }
}
