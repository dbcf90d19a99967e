/*
 * Assigns the activity's @BindView fields from a source view and clears them again. The
 * one-argument constructor uses the window's decor view as the source. Each lookup goes through
 * Utils.findRequiredViewAsType, which finds the view by id and casts it to the given class; the
 * quoted field text names the field in the error raised when the view is missing or of the wrong
 * type. unbind nulls the same fields and refuses a second call.
 */
package com.e.yxyt.ui.v3.addcar.love;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseSwitchButton;

public class LoveCarActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which is what makes a second unbind throw.
   */
  private LoveCarActivity target;

  public LoveCarActivity_ViewBinding(LoveCarActivity target) {
    // Searches the whole window, so the content layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public LoveCarActivity_ViewBinding(LoveCarActivity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.mallGoodsBanner = Utils.findRequiredViewAsType(source, R.id.mallGoodsBanner, "field 'mallGoodsBanner'", ViewPager.class);
    target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
    target.addCarSeleteLayEdit = Utils.findRequiredViewAsType(source, R.id.addCarSeleteLayEdit, "field 'addCarSeleteLayEdit'", TextView.class);
    target.addCarSeleteLayText = Utils.findRequiredViewAsType(source, R.id.addCarSeleteLayText, "field 'addCarSeleteLayText'", TextView.class);
    target.addCarSeleteLay = Utils.findRequiredViewAsType(source, R.id.addCarSeleteLay, "field 'addCarSeleteLay'", RelativeLayout.class);
    target.textConunt = Utils.findRequiredViewAsType(source, R.id.textConunt, "field 'textConunt'", TextView.class);
    target.textImg = Utils.findRequiredViewAsType(source, R.id.textImg, "field 'textImg'", ImageView.class);
    target.addCarCardNum = Utils.findRequiredViewAsType(source, R.id.addCarCardNum, "field 'addCarCardNum'", EditText.class);
    target.addCarFrame = Utils.findRequiredViewAsType(source, R.id.addCarFrame, "field 'addCarFrame'", EditText.class);
    target.addCarEngine = Utils.findRequiredViewAsType(source, R.id.addCarEngine, "field 'addCarEngine'", EditText.class);
    target.addCarTime = Utils.findRequiredViewAsType(source, R.id.addCarTime, "field 'addCarTime'", TextView.class);
    target.addCarTimeText = Utils.findRequiredViewAsType(source, R.id.addCarTimeText, "field 'addCarTimeText'", TextView.class);
    target.mineServiceSwitchBtn = Utils.findRequiredViewAsType(source, R.id.mineServiceSwitchBtn, "field 'mineServiceSwitchBtn'", EaseSwitchButton.class);
    target.costCloseCar = Utils.findRequiredViewAsType(source, R.id.costCloseCar, "field 'costCloseCar'", TextView.class);
    target.switchLay = Utils.findRequiredViewAsType(source, R.id.switchLay, "field 'switchLay'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Keeps the activity in a local before clearing the field, so the nulling below still reaches
    // it.
    LoveCarActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping each view reference lets the layout be collected even if the activity object lives
    // on.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.mallGoodsBanner = null;
    target.carBottomPageProgressInt = null;
    target.addCarSeleteLayEdit = null;
    target.addCarSeleteLayText = null;
    target.addCarSeleteLay = null;
    target.textConunt = null;
    target.textImg = null;
    target.addCarCardNum = null;
    target.addCarFrame = null;
    target.addCarEngine = null;
    target.addCarTime = null;
    target.addCarTimeText = null;
    target.mineServiceSwitchBtn = null;
    target.costCloseCar = null;
    target.switchLay = null;
  }
}
