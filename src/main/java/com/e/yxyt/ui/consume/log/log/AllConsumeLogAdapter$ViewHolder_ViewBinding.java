/*
 * Binds the row views of AllConsumeLogAdapter.ViewHolder to its fields and later clears them. The
 * constructor looks up each view by id inside the row, casts it to the field's type and stores it
 * on the holder. unbind drops every reference and detaches from the holder, so it can run only
 * once per instance.
 */
package com.e.yxyt.ui.consume.log.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

public class AllConsumeLogAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * This is the holder being filled. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private AllConsumeLogAdapter.ViewHolder target;

  public AllConsumeLogAdapter$ViewHolder_ViewBinding(AllConsumeLogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the row lacks this id or holds a view of
    // another type.
    target.autoOnceDrawee = Utils.findRequiredViewAsType(source, R.id.autoOnceDrawee, "field 'autoOnceDrawee'", NiceImageView.class);
    target.autoOnceName = Utils.findRequiredViewAsType(source, R.id.autoOnceName, "field 'autoOnceName'", CustomTextView.class);
    target.autoOncePrice = Utils.findRequiredViewAsType(source, R.id.autoOncePrice, "field 'autoOncePrice'", TextView.class);
    target.autoOncePriceY = Utils.findRequiredViewAsType(source, R.id.autoOncePriceY, "field 'autoOncePriceY'", TextView.class);
    target.autoOnceDraweeTime = Utils.findRequiredViewAsType(source, R.id.autoOnceDraweeTime, "field 'autoOnceDraweeTime'", TextView.class);
    target.autoOnceDraweeBkg = Utils.findRequiredViewAsType(source, R.id.autoOnceDraweeBkg, "field 'autoOnceDraweeBkg'", ImageView.class);
    target.autoOnceDraweeBkgText = Utils.findRequiredViewAsType(source, R.id.autoOnceDraweeBkgText, "field 'autoOnceDraweeBkgText'", TextView.class);
    target.autoOncePriceCompany = Utils.findRequiredViewAsType(source, R.id.autoOncePriceCompany, "field 'autoOncePriceCompany'", TextView.class);
  }

  @Override
  public void unbind() {
    AllConsumeLogAdapter.ViewHolder target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.autoOnceDrawee = null;
    target.autoOnceName = null;
    target.autoOncePrice = null;
    target.autoOncePriceY = null;
    target.autoOnceDraweeTime = null;
    target.autoOnceDraweeBkg = null;
    target.autoOnceDraweeBkgText = null;
    target.autoOncePriceCompany = null;
  }
}
