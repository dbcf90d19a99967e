/*
 * Binds the five row views of an AutoListV3Adapter.ViewHolder by resource ID and clears them again
 * in unbind. ButterKnife.bind in the holder's constructor reaches this class through the holder's
 * class name. Each lookup throws if the ID is missing from the inflated row or the view has
 * another type, so the row layout and the holder fields must stay in step.
 */
package com.e.yxyt.ui.v3.autolist;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomStrikeTextView;
import com.e.yxyt.widget.CustomTextView;

public class AutoListV3Adapter$ViewHolder_ViewBinding implements Unbinder {
    private AutoListV3Adapter.ViewHolder target;

    public AutoListV3Adapter$ViewHolder_ViewBinding(AutoListV3Adapter.ViewHolder target, View source) {
        this.target = target;

        target.autoOnceDrawee = Utils.findRequiredViewAsType(source, R.id.autoOnceDrawee, "field 'autoOnceDrawee'", ImageView.class);
        target.autoOnceName = Utils.findRequiredViewAsType(source, R.id.autoOnceName, "field 'autoOnceName'", CustomTextView.class);
        target.autoOncePrice = Utils.findRequiredViewAsType(source, R.id.autoOncePrice, "field 'autoOncePrice'", TextView.class);
        target.autoOnceOrgPrice = Utils.findRequiredViewAsType(source, R.id.autoOnceOrgPrice, "field 'autoOnceOrgPrice'", CustomStrikeTextView.class);
        target.autoOnceDraweeBkgText = Utils.findRequiredViewAsType(source, R.id.autoOnceDraweeBkgText, "field 'autoOnceDraweeBkgText'", TextView.class);
    }

    @Override
    public void unbind() {
        AutoListV3Adapter.ViewHolder target = this.target;
        // A second unbind fails fast, because the first call already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoOnceDrawee = null;
        target.autoOnceName = null;
        target.autoOncePrice = null;
        target.autoOnceOrgPrice = null;
        target.autoOnceDraweeBkgText = null;
    }
}
