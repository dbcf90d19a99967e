/*
 * Fills the five row-view fields of one SelectAddrMsgAdapter.ViewHolder from an inflated item
 * view, and clears them again in unbind. Every id is looked up as required, so the row layout the
 * adapter inflates must contain all five, each with the declared widget type.
 */
package com.e.yxyt.ui.mall.selectaddr.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class SelectAddrMsgAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SelectAddrMsgAdapter.ViewHolder target;

    /**
     * There is no decor-view form here because a holder has no window; the caller must pass the
     * row view itself as source.
     */
    public SelectAddrMsgAdapter$ViewHolder_ViewBinding(SelectAddrMsgAdapter.ViewHolder target, View source) {
        this.target = target;

        target.selectAddrMsgName = Utils.findRequiredViewAsType(source, R.id.selectAddrMsgName, "field 'selectAddrMsgName'", TextView.class);
        target.selectAddrMsgNameM = Utils.findRequiredViewAsType(source, R.id.selectAddrMsgNameM, "field 'selectAddrMsgNameM'", TextView.class);
        target.selectAddrMsgNamePhone = Utils.findRequiredViewAsType(source, R.id.selectAddrMsgNamePhone, "field 'selectAddrMsgNamePhone'", TextView.class);
        target.selectAddrMsgBg = Utils.findRequiredViewAsType(source, R.id.selectAddrMsgBg, "field 'selectAddrMsgBg'", ImageView.class);
        target.selectAddrName = Utils.findRequiredViewAsType(source, R.id.selectAddrName, "field 'selectAddrName'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        SelectAddrMsgAdapter.ViewHolder target = this.target;
        // A second unbind on the same binding throws, since target was already set to null by the
        // first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.selectAddrMsgName = null;
        target.selectAddrMsgNameM = null;
        target.selectAddrMsgNamePhone = null;
        target.selectAddrMsgBg = null;
        target.selectAddrName = null;
    }
}
