/*
 * Binds the activity's annotated view fields by looking each one up by ID in a view tree, and
 * clears them all on unbind. The single-argument constructor uses the activity window's decor view
 * as that tree. Each lookup goes through Utils.findRequiredViewAsType, which fails when the ID is
 * missing or the view has another type, and the quoted field name identifies the field in that
 * failure. After one unbind the binding holds no target, so a second call throws.
 */
package com.e.yxyt.ui.card.perfectmsg;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

/**
 * Implements Unbinder so the binding can be released when the views are no longer needed.
 */
public class PerfectMsgActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are set. It is set to null by unbind, which marks the binding as
   * cleared.
   */
  private PerfectMsgActivity target;

  /**
   * Searches the whole window, so every bound ID must be present in the activity's content for
   * construction to succeed.
   */
  public PerfectMsgActivity_ViewBinding(PerfectMsgActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Assigns all twenty-five fields in turn. A failing lookup stops construction, leaving the
   * remaining fields unset.
   */
  public PerfectMsgActivity_ViewBinding(PerfectMsgActivity target, View source) {
    this.target = target;

    // The descriptive string is used only in the failure message for a missing or mistyped view.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.verCodeCardName = Utils.findRequiredViewAsType(source, R.id.verCodeCardName, "field 'verCodeCardName'", EditText.class);
    target.verCodeCardNum = Utils.findRequiredViewAsType(source, R.id.verCodeCardNum, "field 'verCodeCardNum'", EditText.class);
    target.idcardPositive = Utils.findRequiredViewAsType(source, R.id.idcardPositive, "field 'idcardPositive'", LinearLayout.class);
    target.idcardBack = Utils.findRequiredViewAsType(source, R.id.idcardBack, "field 'idcardBack'", LinearLayout.class);
    target.icPeople = Utils.findRequiredViewAsType(source, R.id.icPeople, "field 'icPeople'", LinearLayout.class);
    target.verCodePerfectMsg = Utils.findRequiredViewAsType(source, R.id.verCodePerfectMsg, "field 'verCodePerfectMsg'", EditText.class);
    target.licensePositive = Utils.findRequiredViewAsType(source, R.id.licensePositive, "field 'licensePositive'", LinearLayout.class);
    target.licenseBack = Utils.findRequiredViewAsType(source, R.id.licenseBack, "field 'licenseBack'", LinearLayout.class);
    target.perfectMsgCardZ = Utils.findRequiredViewAsType(source, R.id.perfectMsgCardZ, "field 'perfectMsgCardZ'", LinearLayout.class);
    target.perfectMsgDe = Utils.findRequiredViewAsType(source, R.id.perfectMsgDe, "field 'perfectMsgDe'", RelativeLayout.class);
    target.idcardPositiveClose = Utils.findRequiredViewAsType(source, R.id.idcardPositiveClose, "field 'idcardPositiveClose'", ImageView.class);
    target.idcardBackClose = Utils.findRequiredViewAsType(source, R.id.idcardBackClose, "field 'idcardBackClose'", ImageView.class);
    target.icPeopleClose = Utils.findRequiredViewAsType(source, R.id.icPeopleClose, "field 'icPeopleClose'", ImageView.class);
    target.licensePositiveClose = Utils.findRequiredViewAsType(source, R.id.licensePositiveClose, "field 'licensePositiveClose'", ImageView.class);
    target.licenseBackClose = Utils.findRequiredViewAsType(source, R.id.licenseBackClose, "field 'licenseBackClose'", ImageView.class);
    target.idcardPositiveNewClose = Utils.findRequiredViewAsType(source, R.id.idcardPositiveNewClose, "field 'idcardPositiveNewClose'", ImageView.class);
    target.idcardBackNewClose = Utils.findRequiredViewAsType(source, R.id.idcardBackNewClose, "field 'idcardBackNewClose'", ImageView.class);
    target.icPeopleNewClose = Utils.findRequiredViewAsType(source, R.id.icPeopleNewClose, "field 'icPeopleNewClose'", ImageView.class);
    target.licensePositiveNewClose = Utils.findRequiredViewAsType(source, R.id.licensePositiveNewClose, "field 'licensePositiveNewClose'", ImageView.class);
    target.licenseBackNewClose = Utils.findRequiredViewAsType(source, R.id.licenseBackNewClose, "field 'licenseBackNewClose'", ImageView.class);
  }

  @Override
  public void unbind() {
    PerfectMsgActivity target = this.target;
    // Guards against a second unbind, which would otherwise find no target to clear.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is cleared before the fields, so the binding no longer holds the
    // activity even while the fields are nulled.
    this.target = null;

    // Each bound field is set to null so the activity stops referencing its views after unbinding.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.verCodeCardName = null;
    target.verCodeCardNum = null;
    target.idcardPositive = null;
    target.idcardBack = null;
    target.icPeople = null;
    target.verCodePerfectMsg = null;
    target.licensePositive = null;
    target.licenseBack = null;
    target.perfectMsgCardZ = null;
    target.perfectMsgDe = null;
    target.idcardPositiveClose = null;
    target.idcardBackClose = null;
    target.icPeopleClose = null;
    target.licensePositiveClose = null;
    target.licenseBackClose = null;
    target.idcardPositiveNewClose = null;
    target.idcardBackNewClose = null;
    target.icPeopleNewClose = null;
    target.licensePositiveNewClose = null;
    target.licenseBackNewClose = null;
  }
}
