/*
 * Links each view field of AutoServiceV3Fragment to its view in the inflated layout, and clears
 * those links again. The constructor looks up every id under the given root and stores the result
 * in the matching field. unbind sets all the fields to null so the fragment no longer holds views,
 * and it may be called only once.
 */
package com.e.yxyt.ui.v3.autoservice;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class AutoServiceV3Fragment_ViewBinding implements Unbinder {

    /**
     * Holds the bound fragment until unbind; a null value marks the bindings as already cleared.
     */
    private AutoServiceV3Fragment target;

    /**
     * findRequiredViewAsType fails when an id is missing or the view has another type, and puts
     * the quoted field description in the error. The layout must therefore contain all 26 ids for
     * the constructor to finish.
     */
    public AutoServiceV3Fragment_ViewBinding(AutoServiceV3Fragment target, View view) {
        this.target = target;
        target.autoOnceDrawee = Utils.findRequiredViewAsType(view, R.id.autoOnceDrawee, "field 'autoOnceDrawee'", NiceImageView.class);
        target.autoOnceName = Utils.findRequiredViewAsType(view, R.id.autoOnceName, "field 'autoOnceName'", TextView.class);
        target.autoOnceAddr = Utils.findRequiredViewAsType(view, R.id.autoOnceAddr, "field 'autoOnceAddr'", TextView.class);
        target.autoOnceGotoAddr = Utils.findRequiredViewAsType(view, R.id.autoOnceGotoAddr, "field 'autoOnceGotoAddr'", CustomTextView.class);
        target.scTextStoreLay = Utils.findRequiredViewAsType(view, R.id.scTextStoreLay, "field 'scTextStoreLay'", LinearLayout.class);
        target.autoOnceGotoImg = Utils.findRequiredViewAsType(view, R.id.autoOnceGotoImg, "field 'autoOnceGotoImg'", CheckBox.class);
        target.autoOnceGotoImgText = Utils.findRequiredViewAsType(view, R.id.autoOnceGotoImgText, "field 'autoOnceGotoImgText'", TextView.class);
        target.autoOnceGotoList = Utils.findRequiredViewAsType(view, R.id.autoOnceGotoList, "field 'autoOnceGotoList'", LinearLayout.class);
        target.autoOnceCityName = Utils.findRequiredViewAsType(view, R.id.autoOnceCityName, "field 'autoOnceCityName'", TextView.class);
        target.autoOnceGotoCity = Utils.findRequiredViewAsType(view, R.id.autoOnceGotoCity, "field 'autoOnceGotoCity'", LinearLayout.class);
        target.appbarLayout = Utils.findRequiredViewAsType(view, R.id.appbarLayout, "field 'appbarLayout'", AppBarLayout.class);
        target.verticalRecyclerView = Utils.findRequiredViewAsType(view, R.id.verticalRecyclerView, "field 'verticalRecyclerView'", RecyclerView.class);
        target.refreshStoreList = Utils.findRequiredViewAsType(view, R.id.refreshStoreList, "field 'refreshStoreList'", SmartRefreshLayout.class);
        target.scTextStoreName = Utils.findRequiredViewAsType(view, R.id.scTextStoreName, "field 'scTextStoreName'", TextView.class);
        target.scTextStoreLayReserve = Utils.findRequiredViewAsType(view, R.id.scTextStoreLayReserve, "field 'scTextStoreLayReserve'", ScrollView.class);
        target.emptyView = Utils.findRequiredViewAsType(view, R.id.emptyView, "field 'emptyView'", RelativeLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(view, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(view, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(view, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(view, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(view, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(view, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.emptyImg = Utils.findRequiredViewAsType(view, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(view, R.id.emptyText, "field 'emptyText'", TextView.class);
        target.pLayout = Utils.findRequiredViewAsType(view, R.id.pLayout, "field 'pLayout'", LinearLayout.class);
        // title_bar is looked up as a plain View, so any view type is accepted for it.
        target.titleBarView = Utils.findRequiredView(view, R.id.title_bar, "field 'titleBarView'");
    }

    @Override
    public void unbind() {
        AutoServiceV3Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.autoOnceDrawee = null;
        target.autoOnceName = null;
        target.autoOnceAddr = null;
        target.autoOnceGotoAddr = null;
        target.scTextStoreLay = null;
        target.autoOnceGotoImg = null;
        target.autoOnceGotoImgText = null;
        target.autoOnceGotoList = null;
        target.autoOnceCityName = null;
        target.autoOnceGotoCity = null;
        target.appbarLayout = null;
        target.verticalRecyclerView = null;
        target.refreshStoreList = null;
        target.scTextStoreName = null;
        target.scTextStoreLayReserve = null;
        target.emptyView = null;
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.pLayout = null;
        target.titleBarView = null;
    }
}
