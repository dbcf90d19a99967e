/*
 * Binds the three view fields of a ClassifyLeftAdapter row holder to views found by id in one row,
 * and clears them again on unbind, which may run only once.
 */
package com.e.yxyt.ui.v3.classify;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class ClassifyLeftAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClassifyLeftAdapter.ViewHolder target;

  public ClassifyLeftAdapter$ViewHolder_ViewBinding(ClassifyLeftAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // tvSelectStatue is looked up without a type check because its field is a plain View; the
    // other two are cast to their declared types.
    target.tvSelectStatue = Utils.findRequiredView(source, R.id.tv_select_statue, "field 'tvSelectStatue'");
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.itemMain = Utils.findRequiredViewAsType(source, R.id.item_main, "field 'itemMain'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClassifyLeftAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSelectStatue = null;
    target.tvName = null;
    target.itemMain = null;
  }
}
