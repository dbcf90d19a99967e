/*
 * Looks up the nine view fields of AutoListV3Activity by id, casts each to its field's type, and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so it can find the views only after the content view is set. A missing id or a view of the
 * wrong type makes the lookup throw, and the error names the field. unbind sets every field to
 * null and may be called only once.
 */
package com.e.yxyt.ui.v3.autolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AutoListV3Activity_ViewBinding implements Unbinder {
  private AutoListV3Activity target;

  public AutoListV3Activity_ViewBinding(AutoListV3Activity target) {
    // The decor view is the window's root, so every view of the activity layout can be reached
    // from it.
    this(target, target.getWindow().getDecorView());
  }

  public AutoListV3Activity_ViewBinding(AutoListV3Activity target, View source) {
    this.target = target;

    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    target.cleanList = Utils.findRequiredViewAsType(source, R.id.cleanList, "field 'cleanList'", ListView.class);
    target.refreshCleanList = Utils.findRequiredViewAsType(source, R.id.refreshCleanList, "field 'refreshCleanList'", SmartRefreshLayout.class);
    target.tripCustomEmptyView = Utils.findRequiredViewAsType(source, R.id.tripCustomEmptyView, "field 'tripCustomEmptyView'", CustomEmptyView.class);
  }

  @Override
  public void unbind() {
    AutoListV3Activity target = this.target;
    // target is null after the first unbind, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.titleGiveLog = null;
    target.cleanList = null;
    target.refreshCleanList = null;
    target.tripCustomEmptyView = null;
  }
}
