/*
 * Butter Knife binding that fills HistoryActivity's @BindView fields from its inflated layout and
 * clears them again on unbind. The single-argument constructor uses the window's decor view as the
 * root for every lookup. Each lookup fetches a view by id and casts it to the field's type. It
 * fails if the view is missing or of another type, and its error message includes the quoted field
 * description. The fields are assigned directly, so they cannot be private in HistoryActivity.
 */
package com.e.yxyt.ui.card.search.history;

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

public class HistoryActivity_ViewBinding implements Unbinder {
  /**
   * Set while the views are bound. It becomes null once unbind has run.
   */
  private HistoryActivity target;

  public HistoryActivity_ViewBinding(HistoryActivity target) {
    // The decor view is the activity's whole window hierarchy, so any view in the layout can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  public HistoryActivity_ViewBinding(HistoryActivity target, View source) {
    this.target = target;

    // Throws instead of returning null when the id is not in the layout or the view's type does
    // not match.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.searchPlaceEditName = Utils.findRequiredViewAsType(source, R.id.searchPlaceEditName, "field 'searchPlaceEditName'", EditText.class);
    target.clanceText = Utils.findRequiredViewAsType(source, R.id.clanceText, "field 'clanceText'", TextView.class);
    target.CleanSearchHistory = Utils.findRequiredViewAsType(source, R.id.CleanSearchHistory, "field 'CleanSearchHistory'", ImageView.class);
    target.searchHistoryLayout = Utils.findRequiredViewAsType(source, R.id.searchHistoryLayout, "field 'searchHistoryLayout'", LinearLayout.class);
    target.searchHistoryList = Utils.findRequiredViewAsType(source, R.id.searchHistoryList, "field 'searchHistoryList'", ListView.class);
  }

  @Override
  public void unbind() {
    HistoryActivity target = this.target;
    // A second call to unbind throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.searchPlaceEditName = null;
    target.clanceText = null;
    target.CleanSearchHistory = null;
    target.searchHistoryLayout = null;
    target.searchHistoryList = null;
  }
}
