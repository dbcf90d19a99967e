/*
 * Fills the view fields of a VipChangePhoneActivity with views looked up by resource id, then
 * clears them again on unbind. The constructor pairs each field with one id and its expected
 * class, and unbind nulls the same fields and drops the activity reference. Construction must come
 * before unbind. Unbind may run only once per instance, because a second call finds the stored
 * target already null and throws.
 */
package com.e.yxyt.ui.v3.vipchangephone;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

/**
 * Implements Unbinder, so a caller can keep one handle and release every bound view through
 * unbind.
 */
public class VipChangePhoneActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null afterwards marks the bindings as cleared.
   */
  private VipChangePhoneActivity target;

  /**
   * Uses the activity window's decor view as the search root, so every id below is looked for in
   * the whole window hierarchy. The layout must already be in that window, or the lookups throw.
   */
  public VipChangePhoneActivity_ViewBinding(VipChangePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup finds the view with the given id under source and casts it to the named class. A
   * missing id, or a view of another class, throws IllegalStateException with the quoted field
   * name in the message, so a layout change that drops or retypes one of these ids fails here
   * rather than later.
   */
  public VipChangePhoneActivity_ViewBinding(VipChangePhoneActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.changePhoneLog = Utils.findRequiredViewAsType(source, R.id.changePhoneLog, "field 'changePhoneLog'", LinearLayout.class);
    // The idCardPositive, idCardBack, receipt and agreement groups each bind the same four kinds
    // of view: a LinearLayout, a NiceImageView, an ImageView whose name ends in Remove, and a
    // RelativeLayout. Adding a group means four lookups here and four nulling lines in unbind.
    target.idCardPositiveLay = Utils.findRequiredViewAsType(source, R.id.idCardPositiveLay, "field 'idCardPositiveLay'", LinearLayout.class);
    target.idCardPositiveBg = Utils.findRequiredViewAsType(source, R.id.idCardPositiveBg, "field 'idCardPositiveBg'", NiceImageView.class);
    target.idCardPositiveRemove = Utils.findRequiredViewAsType(source, R.id.idCardPositiveRemove, "field 'idCardPositiveRemove'", ImageView.class);
    target.idCardPositiveRel = Utils.findRequiredViewAsType(source, R.id.idCardPositiveRel, "field 'idCardPositiveRel'", RelativeLayout.class);
    target.idCardBackLay = Utils.findRequiredViewAsType(source, R.id.idCardBackLay, "field 'idCardBackLay'", LinearLayout.class);
    target.idCardBackBg = Utils.findRequiredViewAsType(source, R.id.idCardBackBg, "field 'idCardBackBg'", NiceImageView.class);
    target.idCardBackRemove = Utils.findRequiredViewAsType(source, R.id.idCardBackRemove, "field 'idCardBackRemove'", ImageView.class);
    target.idCardBackRel = Utils.findRequiredViewAsType(source, R.id.idCardBackRel, "field 'idCardBackRel'", RelativeLayout.class);
    target.receiptLay = Utils.findRequiredViewAsType(source, R.id.receiptLay, "field 'receiptLay'", LinearLayout.class);
    target.receiptBg = Utils.findRequiredViewAsType(source, R.id.receiptBg, "field 'receiptBg'", NiceImageView.class);
    target.receiptRemove = Utils.findRequiredViewAsType(source, R.id.receiptRemove, "field 'receiptRemove'", ImageView.class);
    target.receiptRel = Utils.findRequiredViewAsType(source, R.id.receiptRel, "field 'receiptRel'", RelativeLayout.class);
    target.agreementLay = Utils.findRequiredViewAsType(source, R.id.agreementLay, "field 'agreementLay'", LinearLayout.class);
    target.agreementBg = Utils.findRequiredViewAsType(source, R.id.agreementBg, "field 'agreementBg'", NiceImageView.class);
    target.agreementRemove = Utils.findRequiredViewAsType(source, R.id.agreementRemove, "field 'agreementRemove'", ImageView.class);
    target.agreementRel = Utils.findRequiredViewAsType(source, R.id.agreementRel, "field 'agreementRel'", RelativeLayout.class);
    // bindPhoneEdit and bindVerCode are bound as EditText, the type that VipChangePhonePresenter's
    // initEditPhone and initEditCode accept.
    target.bindPhoneEdit = Utils.findRequiredViewAsType(source, R.id.bindPhoneEdit, "field 'bindPhoneEdit'", EditText.class);
    target.getBindVerText = Utils.findRequiredViewAsType(source, R.id.getBindVerText, "field 'getBindVerText'", TextView.class);
    target.bindVerCode = Utils.findRequiredViewAsType(source, R.id.bindVerCode, "field 'bindVerCode'", EditText.class);
    target.agreementCheck = Utils.findRequiredViewAsType(source, R.id.agreementCheck, "field 'agreementCheck'", CheckBox.class);
    target.agreementText = Utils.findRequiredViewAsType(source, R.id.agreementText, "field 'agreementText'", TextView.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.agreementTextDsc = Utils.findRequiredViewAsType(source, R.id.agreementTextDsc, "field 'agreementTextDsc'", TextView.class);
  }

  /**
   * Releases the activity's view fields, so the views are no longer reachable through the activity
   * after unbinding.
   */
  @Override
  public void unbind() {
    VipChangePhoneActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; the two lists must be kept in step
    // whenever a field is added or removed.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.changePhoneLog = null;
    target.idCardPositiveLay = null;
    target.idCardPositiveBg = null;
    target.idCardPositiveRemove = null;
    target.idCardPositiveRel = null;
    target.idCardBackLay = null;
    target.idCardBackBg = null;
    target.idCardBackRemove = null;
    target.idCardBackRel = null;
    target.receiptLay = null;
    target.receiptBg = null;
    target.receiptRemove = null;
    target.receiptRel = null;
    target.agreementLay = null;
    target.agreementBg = null;
    target.agreementRemove = null;
    target.agreementRel = null;
    target.bindPhoneEdit = null;
    target.getBindVerText = null;
    target.bindVerCode = null;
    target.agreementCheck = null;
    target.agreementText = null;
    target.costCloseCar = null;
    target.agreementTextDsc = null;
  }
}
