/*
 * Binds the single suggestText view of a CarPayOkSuggestAdapter row and releases it on unbind. The
 * same once-only rule applies: the first unbind nulls the target, so a second call throws
 * IllegalStateException.
 */
package com.e.yxyt.ui.card.carpayok;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CarPayOkSuggestAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CarPayOkSuggestAdapter.ViewHolder target;

  public CarPayOkSuggestAdapter$ViewHolder_ViewBinding(CarPayOkSuggestAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.suggestText = Utils.findRequiredViewAsType(source, R.id.suggestText, "field 'suggestText'", TextView.class);
  }

  @Override
  public void unbind() {
    CarPayOkSuggestAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.suggestText = null;
  }
}
