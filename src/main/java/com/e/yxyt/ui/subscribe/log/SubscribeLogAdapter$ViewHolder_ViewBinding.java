/*
 * Fills the six @BindView fields of SubscribeLogAdapter.ViewHolder from one inflated
 * item_subscribe_log row. ButterKnife.bind in the holder's constructor reaches this class, and
 * unbind clears the fields again.
 */
package com.e.yxyt.ui.subscribe.log;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;

public class SubscribeLogAdapter$ViewHolder_ViewBinding implements Unbinder {
    private SubscribeLogAdapter.ViewHolder target;

    /**
     * Source is the row view passed to the ViewHolder constructor. Every lookup throws if the row
     * layout lacks the id or has a different view type.
     */
    public SubscribeLogAdapter$ViewHolder_ViewBinding(SubscribeLogAdapter.ViewHolder target, View source) {
        this.target = target;

        target.autoOnceName = Utils.findRequiredViewAsType(source, R.id.autoOnceName, "field 'autoOnceName'", TextView.class);
        target.autoOnceTime = Utils.findRequiredViewAsType(source, R.id.autoOnceTime, "field 'autoOnceTime'", TextView.class);
        target.autoOnceDraweeBkg = Utils.findRequiredViewAsType(source, R.id.autoOnceDraweeBkg, "field 'autoOnceDraweeBkg'", ImageView.class);
        target.autoOnceDraweeBkgText = Utils.findRequiredViewAsType(source, R.id.autoOnceDraweeBkgText, "field 'autoOnceDraweeBkgText'", TextView.class);
        target.autoOncTextKM = Utils.findRequiredViewAsType(source, R.id.autoOncTextKM, "field 'autoOncTextKM'", CustomTextView.class);
        target.autoOnceServiceName = Utils.findRequiredViewAsType(source, R.id.autoOnceServiceName, "field 'autoOnceServiceName'", CustomTextView.class);
    }

    @Override
    public void unbind() {
        SubscribeLogAdapter.ViewHolder target = this.target;
        // Guards against clearing twice. A repeated unbind throws instead of silently nulling
        // fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoOnceName = null;
        target.autoOnceTime = null;
        target.autoOnceDraweeBkg = null;
        target.autoOnceDraweeBkgText = null;
        target.autoOncTextKM = null;
        target.autoOnceServiceName = null;
    }
}
