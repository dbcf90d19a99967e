/*
 * Butter Knife binder for ClassifyDetailsActivity. Its constructor looks up each bound id under a
 * root view and stores the cast view in the matching activity field, and unbind clears those
 * fields exactly once.
 */
package com.e.yxyt.ui.mall.classify.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ClassifyDetailsActivity_ViewBinding implements Unbinder {
  private ClassifyDetailsActivity target;

  public ClassifyDetailsActivity_ViewBinding(ClassifyDetailsActivity target) {
    // Without an explicit root, views are searched under the window's decor view, so binding must
    // happen after the activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public ClassifyDetailsActivity_ViewBinding(ClassifyDetailsActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field text, when the layout lacks the
    // id or the view found has another type.
    target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
    target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
    target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
    target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
    target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
    target.mallList = Utils.findRequiredViewAsType(source, R.id.mallList, "field 'mallList'", ListView.class);
    target.refreshMallList = Utils.findRequiredViewAsType(source, R.id.refreshMallList, "field 'refreshMallList'", SmartRefreshLayout.class);
    target.customIcon = Utils.findRequiredViewAsType(source, R.id.customIcon, "field 'customIcon'", HeaderGridView.class);
    target.customView = Utils.findRequiredViewAsType(source, R.id.customView, "field 'customView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyDetailsActivity target = this.target;
    // Calling unbind a second time throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.layoutTitle = null;
    target.backImg = null;
    target.layoutBack = null;
    target.titleRight = null;
    target.titleBlt = null;
    target.mallList = null;
    target.refreshMallList = null;
    target.customIcon = null;
    target.customView = null;
  }
}
