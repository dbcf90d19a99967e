/*
 * Wires each view-bound field of SelectChargingActivity to the view with the matching id under a
 * root view, cast to the field's type, and later clears those fields. Construction looks every
 * field up from the given root, or from the activity window's decor view in the one-argument form,
 * so the layout must already be inflated. unbind() nulls the fields and may run only once.
 */
package com.e.yxyt.ui.card.charging;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.flyco.tablayout.CommonTabLayout;

public class SelectChargingActivity_ViewBinding implements Unbinder {
    /**
     * Non-null while bound. unbind() sets it to null, which is how a second unbind() call is
     * detected.
     */
    private SelectChargingActivity target;

    public SelectChargingActivity_ViewBinding(SelectChargingActivity target) {
        // The decor view is the top of the window's hierarchy, so every id in the activity's
        // layout can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    public SelectChargingActivity_ViewBinding(SelectChargingActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view is of another type; the quoted field
        // name goes into that error message.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.carBottomPageProgress = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgress, "field 'carBottomPageProgress'", ProgressBar.class);
        target.carBottomPageProgressKM = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressKM, "field 'carBottomPageProgressKM'", TextView.class);
        target.carBottomPageLayout = Utils.findRequiredViewAsType(source, R.id.carBottomPageLayout, "field 'carBottomPageLayout'", LinearLayout.class);
        target.carBottomPageCarBg = Utils.findRequiredViewAsType(source, R.id.carBottomPageCarBg, "field 'carBottomPageCarBg'", ImageView.class);
        target.carBottomPageProgressCarName = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarName, "field 'carBottomPageProgressCarName'", TextView.class);
        target.carBottomPageProgressCarNum = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressCarNum, "field 'carBottomPageProgressCarNum'", TextView.class);
        target.carBottomPageProgressNY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressNY, "field 'carBottomPageProgressNY'", TextView.class);
        target.carBottomPageProgressSet = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressSet, "field 'carBottomPageProgressSet'", TextView.class);
        target.carBottomPageProgressXY = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressXY, "field 'carBottomPageProgressXY'", TextView.class);
        target.carBottomView = Utils.findRequiredViewAsType(source, R.id.carBottomView, "field 'carBottomView'", LinearLayout.class);
        target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
        // Bound as an ImageView because the activity swaps its background between the ticked and
        // unticked icons.
        target.selectCharMsgCheckName = Utils.findRequiredViewAsType(source, R.id.selectCharMsgCheckName, "field 'selectCharMsgCheckName'", ImageView.class);
        target.selectCharMsgName = Utils.findRequiredViewAsType(source, R.id.selectCharMsgName, "field 'selectCharMsgName'", CustomTextView.class);
        target.selectCharMsgXY = Utils.findRequiredViewAsType(source, R.id.selectCharMsgXY, "field 'selectCharMsgXY'", ImageView.class);
        target.selectCharMsgPriceName = Utils.findRequiredViewAsType(source, R.id.selectCharMsgPriceName, "field 'selectCharMsgPriceName'", TextView.class);
        // CommonTabLayout from the FlycoTabLayout library; the activity fills it with one tab per
        // billing label.
        target.detailTab = Utils.findRequiredViewAsType(source, R.id.detailTab, "field 'detailTab'", CommonTabLayout.class);
        target.selectCharDe = Utils.findRequiredViewAsType(source, R.id.selectCharDe, "field 'selectCharDe'", TextView.class);
        // The activity attaches the price adapter and the row click listener to this list.
        target.selectCharList = Utils.findRequiredViewAsType(source, R.id.selectCharList, "field 'selectCharList'", CustomListView.class);
    }

    @Override
    public void unbind() {
        SelectChargingActivity target = this.target;
        // Reading into a local first lets the null check and the clearing use the same reference;
        // a repeated call fails here with IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's view fields are null, so its presenter callbacks must not run
        // and touch them once unbinding has happened.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.carBottomPageProgress = null;
        target.carBottomPageProgressKM = null;
        target.carBottomPageLayout = null;
        target.carBottomPageCarBg = null;
        target.carBottomPageProgressCarName = null;
        target.carBottomPageProgressCarNum = null;
        target.carBottomPageProgressNY = null;
        target.carBottomPageProgressSet = null;
        target.carBottomPageProgressXY = null;
        target.carBottomView = null;
        target.carBottomPageProgressInt = null;
        target.selectCharMsgCheckName = null;
        target.selectCharMsgName = null;
        target.selectCharMsgXY = null;
        target.selectCharMsgPriceName = null;
        target.detailTab = null;
        target.selectCharDe = null;
        target.selectCharList = null;
    }
}
