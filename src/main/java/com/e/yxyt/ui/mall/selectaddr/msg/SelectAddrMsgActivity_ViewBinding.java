/*
 * Fills SelectAddrMsgActivity's seven view fields by looking up each id under a root view, and
 * sets them back to null in unbind. Each lookup goes through Utils.findRequiredViewAsType, which
 * throws with the given field description when the id is missing, so the layout must contain every
 * one of these ids.
 */
package com.e.yxyt.ui.mall.selectaddr.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SelectAddrMsgActivity_ViewBinding implements Unbinder {
    private SelectAddrMsgActivity target;

    public SelectAddrMsgActivity_ViewBinding(SelectAddrMsgActivity target) {
        // This form searches the whole window from its decor view, so it must run after the
        // activity's content view has been set.
        this(target, target.getWindow().getDecorView());
    }

    public SelectAddrMsgActivity_ViewBinding(SelectAddrMsgActivity target, View source) {
        this.target = target;

        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.selectAddrList = Utils.findRequiredViewAsType(source, R.id.selectAddrList, "field 'selectAddrList'", ListView.class);
        target.addAddrDelivery = Utils.findRequiredViewAsType(source, R.id.addAddrDelivery, "field 'addAddrDelivery'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        SelectAddrMsgActivity target = this.target;
        // Bindings can be cleared only once; a second unbind call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first is what makes a repeat call fail at the check above, and nulling
        // the fields below lets the views be released even while the activity object lives on.
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.selectAddrList = null;
        target.addAddrDelivery = null;
    }
}
