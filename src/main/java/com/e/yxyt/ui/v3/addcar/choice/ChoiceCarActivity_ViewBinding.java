/*
 * ButterKnife binding for ChoiceCarActivity: the constructors look up the seven annotated views
 * and assign them to the activity's fields, and unbind clears them again. The one-argument
 * constructor searches the window's decor view, so it must run after the content view is set.
 * findRequiredViewAsType fails when a view is missing or of another type, and it names the field
 * in its message.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.indexlist.IndexStickyView;

public class ChoiceCarActivity_ViewBinding implements Unbinder {
    private ChoiceCarActivity target;

    public ChoiceCarActivity_ViewBinding(ChoiceCarActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ChoiceCarActivity_ViewBinding(ChoiceCarActivity target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.indexStickyView = Utils.findRequiredViewAsType(source, R.id.indexStickyView, "field 'indexStickyView'", IndexStickyView.class);
    }

    @Override
    public void unbind() {
        ChoiceCarActivity target = this.target;
        // A second unbind throws, because the first one nulled target. Nulling it before the
        // fields stops any repeat use.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.indexStickyView = null;
    }
}
