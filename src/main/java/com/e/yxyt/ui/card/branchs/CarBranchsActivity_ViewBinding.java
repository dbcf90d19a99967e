/*
 * Connects CarBranchsActivity's @BindView fields to the views in its layout, and disconnects them
 * again. The one-argument constructor searches the activity's decor view; the two-argument one
 * searches any given root. unbind may succeed only once.
 */
package com.e.yxyt.ui.card.branchs;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class CarBranchsActivity_ViewBinding implements Unbinder {
    private CarBranchsActivity target;

    public CarBranchsActivity_ViewBinding(CarBranchsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CarBranchsActivity_ViewBinding(CarBranchsActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType looks up the id under source, casts it to the given class, and
        // throws if the view is missing. The quoted field name only appears in that error message.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.storeList = Utils.findRequiredViewAsType(source, R.id.storeList, "field 'storeList'", ListView.class);
        target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.emptyView, "field 'emptyView'", CustomEmptyView.class);
    }

    @Override
    public void unbind() {
        CarBranchsActivity target = this.target;
        // Clearing target before the fields makes a second unbind fail here instead of running
        // again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After the fields are nulled, any use of these views in the activity throws a
        // NullPointerException.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.storeList = null;
        target.refreshStoreList = null;
        target.emptyView = null;
    }
}
