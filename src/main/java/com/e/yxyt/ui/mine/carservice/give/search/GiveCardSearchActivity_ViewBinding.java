/*
 * Binds the search screen's ten view fields by resource id and clears them again. One constructor
 * takes only the activity and searches from its window's decor view. The other takes any source
 * view, looks up each id, checks the view's type, and assigns it to the activity field. unbind
 * nulls every field once, and a second call throws.
 */
package com.e.yxyt.ui.mine.carservice.give.search;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class GiveCardSearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. Becomes null after unbind.
   */
  private GiveCardSearchActivity target;

  public GiveCardSearchActivity_ViewBinding(GiveCardSearchActivity target) {
    // The decor view is the root of the window, so ids anywhere in the activity's view hierarchy
    // can be found, title bar included.
    this(target, target.getWindow().getDecorView());
  }

  public GiveCardSearchActivity_ViewBinding(GiveCardSearchActivity target, View source) {
    this.target = target;

    // Each lookup fails if its id is missing or the view has another type. The quoted text names
    // the field in that error.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.giveServiceList = Utils.findRequiredViewAsType(source, R.id.giveServiceList, "field 'giveServiceList'", ListView.class);
    target.searchCardEdit = Utils.findRequiredViewAsType(source, R.id.searchCardEdit, "field 'searchCardEdit'", EditText.class);
    target.searchCardText = Utils.findRequiredViewAsType(source, R.id.searchCardText, "field 'searchCardText'", TextView.class);
    target.giveServicePay = Utils.findRequiredViewAsType(source, R.id.giveServicePay, "field 'giveServicePay'", TextView.class);
  }

  @Override
  public void unbind() {
    GiveCardSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the fields are cleared, so the check above rejects a second unbind.
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.giveServiceList = null;
    target.searchCardEdit = null;
    target.searchCardText = null;
    target.giveServicePay = null;
  }
}
