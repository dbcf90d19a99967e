/*
 * Connects the activity's @BindView fields to views in its layout and clears them again. Each id
 * is looked up with Butter Knife's findRequiredViewAsType, which throws when a view is missing or
 * has a different type, so the layout must contain all thirteen ids. unbind sets the same fields
 * back to null and works only once.
 */
package com.e.yxyt.ui.v3.inquiryviolation;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.InquiryEmptyView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InquiryViolationActivity_ViewBinding implements Unbinder {
    private InquiryViolationActivity target;

    /**
     * Uses the window's decor view as the search root, so the content view must already be set
     * when this runs.
     */
    public InquiryViolationActivity_ViewBinding(InquiryViolationActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source is the root searched for every id. The fields are assigned in turn, so if one lookup
     * fails, the fields after it are not assigned.
     */
    public InquiryViolationActivity_ViewBinding(InquiryViolationActivity target, View source) {
        this.target = target;

        // The quoted text names the field in the exception message if the view cannot be found.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.mallGoodsBanner = Utils.findRequiredViewAsType(source, R.id.mallGoodsBanner, "field 'mallGoodsBanner'", ViewPager.class);
        target.inquiryEmpty = Utils.findRequiredViewAsType(source, R.id.inquiryEmpty, "field 'inquiryEmpty'", InquiryEmptyView.class);
        target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
        target.inquiryTimeDsc = Utils.findRequiredViewAsType(source, R.id.inquiryTimeDsc, "field 'inquiryTimeDsc'", TextView.class);
        target.verticalRecyclerView = Utils.findRequiredViewAsType(source, R.id.verticalRecyclerView, "field 'verticalRecyclerView'", ListView.class);
        target.refreshStoreList = Utils.findRequiredViewAsType(source, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
        target.emptyViewLayout = Utils.findRequiredViewAsType(source, R.id.emptyViewLayout, "field 'emptyViewLayout'", CustomEmptyView.class);
    }

    @Override
    public void unbind() {
        InquiryViolationActivity target = this.target;
        // A second unbind finds target already null and throws rather than failing silently.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The reference is dropped before the fields are cleared, so this binder no longer holds
        // on to the activity.
        this.target = null;

        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.mallGoodsBanner = null;
        target.inquiryEmpty = null;
        target.carBottomPageProgressInt = null;
        target.inquiryTimeDsc = null;
        target.verticalRecyclerView = null;
        target.refreshStoreList = null;
        target.emptyViewLayout = null;
    }
}
