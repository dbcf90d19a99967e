/*
 * Fills the five view fields of an EvalutateAdapter row holder from its row view, and clears them
 * again on unbind.
 */
package com.e.yxyt.ui.mall.details.evaluate;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;

public class EvalutateAdapter$ViewHolder_ViewBinding implements Unbinder {
    private EvalutateAdapter.ViewHolder target;

    public EvalutateAdapter$ViewHolder_ViewBinding(EvalutateAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup needs a view with that id and the stated type in the row; the quoted field
        // name labels the error raised when one is absent.
        target.itemEvaImg = Utils.findRequiredViewAsType(source, R.id.itemEvaImg, "field 'itemEvaImg'", EaseImageView.class);
        target.itemEvaName = Utils.findRequiredViewAsType(source, R.id.itemEvaName, "field 'itemEvaName'", CustomTextView.class);
        target.itemEvaRatingBar = Utils.findRequiredViewAsType(source, R.id.itemEvaRatingBar, "field 'itemEvaRatingBar'", RatingBar.class);
        target.itemEvaRatingTime = Utils.findRequiredViewAsType(source, R.id.itemEvaRatingTime, "field 'itemEvaRatingTime'", TextView.class);
        target.itemEvaRatingContent = Utils.findRequiredViewAsType(source, R.id.itemEvaRatingContent, "field 'itemEvaRatingContent'", TextView.class);
    }

    @Override
    public void unbind() {
        EvalutateAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before the fields means a repeated unbind throws instead of passing
        // silently.
        this.target = null;

        target.itemEvaImg = null;
        target.itemEvaName = null;
        target.itemEvaRatingBar = null;
        target.itemEvaRatingTime = null;
        target.itemEvaRatingContent = null;
    }
}
