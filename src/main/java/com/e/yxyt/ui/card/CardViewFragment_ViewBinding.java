/*
 * Butter Knife view binding for CardViewFragment. The constructor looks up each view by id inside
 * the given root and stores it in the matching fragment field, and unbind clears those references
 * again. The fragment's fields must be reachable from this package, since they are assigned
 * directly. The constructor needs the inflated root view, and a second call to unbind throws.
 */
package com.e.yxyt.ui.card;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.e.yxyt.R;

public class CardViewFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null here to mark that the bindings are
     * cleared.
     */
    private CardViewFragment target;

    /**
     * source must contain every id below. findRequiredViewAsType throws an IllegalStateException,
     * with the description string in its message, when an id is missing or the view is not of the
     * requested class.
     */
    public CardViewFragment_ViewBinding(CardViewFragment target, View source) {
        this.target = target;

        // Lookups run in order and the first failure propagates. The fields bound before it stay
        // set, and the rest stay null.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", TextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        // The MapView is only looked up here; this class makes no lifecycle calls on it.
        target.mapView = Utils.findRequiredViewAsType(source, R.id.mapView, "field 'mapView'", MapView.class);
        target.meLocationNearbyBg = Utils.findRequiredViewAsType(source, R.id.meLocationNearbyBg, "field 'meLocationNearbyBg'", ImageView.class);
        target.meLocationBg = Utils.findRequiredViewAsType(source, R.id.meLocationBg, "field 'meLocationBg'", ImageView.class);
        target.meStartLocationBg = Utils.findRequiredViewAsType(source, R.id.meStartLocationBg, "field 'meStartLocationBg'", ImageView.class);
        target.meRestartLocationBg = Utils.findRequiredViewAsType(source, R.id.meRestartLocationBg, "field 'meRestartLocationBg'", ImageView.class);
        target.emptyNetOK = Utils.findRequiredViewAsType(source, R.id.emptyNetOK, "field 'emptyNetOK'", RelativeLayout.class);
        target.emptyImg = Utils.findRequiredViewAsType(source, R.id.emptyImg, "field 'emptyImg'", ImageView.class);
        target.emptyText = Utils.findRequiredViewAsType(source, R.id.emptyText, "field 'emptyText'", TextView.class);
        target.emptyNetBtn = Utils.findRequiredViewAsType(source, R.id.emptyNetBtn, "field 'emptyNetBtn'", TextView.class);
        target.emptyNet = Utils.findRequiredViewAsType(source, R.id.emptyNet, "field 'emptyNet'", RelativeLayout.class);
        target.carBottomAddrBg = Utils.findRequiredViewAsType(source, R.id.carBottomAddrBg, "field 'carBottomAddrBg'", ImageView.class);
        target.carBottomAddr = Utils.findRequiredViewAsType(source, R.id.carBottomAddr, "field 'carBottomAddr'", TextView.class);
        target.carBottomAddrKM = Utils.findRequiredViewAsType(source, R.id.carBottomAddrKM, "field 'carBottomAddrKM'", TextView.class);
        target.carBottomAddrMSG = Utils.findRequiredViewAsType(source, R.id.carBottomAddrMSG, "field 'carBottomAddrMSG'", TextView.class);
        // Bound as a support ViewPager, so the layout must declare that class or a subclass, or
        // the type check fails.
        target.carBottomListPage = Utils.findRequiredViewAsType(source, R.id.carBottomListPage, "field 'carBottomListPage'", ViewPager.class);
        target.agreementOk = Utils.findRequiredViewAsType(source, R.id.agreementOk, "field 'agreementOk'", TextView.class);
        target.agreementNo = Utils.findRequiredViewAsType(source, R.id.agreementNo, "field 'agreementNo'", TextView.class);
        // The ids ending in _2 map to fields ending in 2, for example R.id.carBottomAddrBg_2 to
        // carBottomAddrBg2, so a second address block is bound alongside the first.
        target.carBottomAddrBg2 = Utils.findRequiredViewAsType(source, R.id.carBottomAddrBg_2, "field 'carBottomAddrBg2'", ImageView.class);
        target.carBottomAddr2 = Utils.findRequiredViewAsType(source, R.id.carBottomAddr_2, "field 'carBottomAddr2'", TextView.class);
        target.carBottomAddrKM2 = Utils.findRequiredViewAsType(source, R.id.carBottomAddrKM_2, "field 'carBottomAddrKM2'", TextView.class);
        target.carBottomAddrMSG2 = Utils.findRequiredViewAsType(source, R.id.carBottomAddrMSG_2, "field 'carBottomAddrMSG2'", TextView.class);
        target.fragmentCarBottom = Utils.findRequiredViewAsType(source, R.id.fragmentCarBottom, "field 'fragmentCarBottom'", RelativeLayout.class);
        target.carBottomPageProgressInt = Utils.findRequiredViewAsType(source, R.id.carBottomPageProgressInt, "field 'carBottomPageProgressInt'", LinearLayout.class);
        target.fragmentOkCarBottom = Utils.findRequiredViewAsType(source, R.id.fragmentOkCarBottom, "field 'fragmentOkCarBottom'", RelativeLayout.class);
        target.fragmentNoCarBottom = Utils.findRequiredViewAsType(source, R.id.fragmentNoCarBottom, "field 'fragmentNoCarBottom'", RelativeLayout.class);
        target.fragmenCarTitleWarningText = Utils.findRequiredViewAsType(source, R.id.fragmenCarTitleWarningText, "field 'fragmenCarTitleWarningText'", TextView.class);
        target.fragmenCarTitleWarning = Utils.findRequiredViewAsType(source, R.id.fragmenCarTitleWarning, "field 'fragmenCarTitleWarning'", RelativeLayout.class);
        target.fragmentCarTitleWarningLay = Utils.findRequiredViewAsType(source, R.id.fragmentCarTitleWarningLay, "field 'fragmentCarTitleWarningLay'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be cleared before the fragment's fields are touched.
        CardViewFragment target = this.target;
        // A second unbind finds target already null and fails here instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each reference lets the old view tree be garbage collected while the fragment
        // instance itself stays alive.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.mapView = null;
        target.meLocationNearbyBg = null;
        target.meLocationBg = null;
        target.meStartLocationBg = null;
        target.meRestartLocationBg = null;
        target.emptyNetOK = null;
        target.emptyImg = null;
        target.emptyText = null;
        target.emptyNetBtn = null;
        target.emptyNet = null;
        target.carBottomAddrBg = null;
        target.carBottomAddr = null;
        target.carBottomAddrKM = null;
        target.carBottomAddrMSG = null;
        target.carBottomListPage = null;
        target.agreementOk = null;
        target.agreementNo = null;
        target.carBottomAddrBg2 = null;
        target.carBottomAddr2 = null;
        target.carBottomAddrKM2 = null;
        target.carBottomAddrMSG2 = null;
        target.fragmentCarBottom = null;
        target.carBottomPageProgressInt = null;
        target.fragmentOkCarBottom = null;
        target.fragmentNoCarBottom = null;
        target.fragmenCarTitleWarningText = null;
        target.fragmenCarTitleWarning = null;
        target.fragmentCarTitleWarningLay = null;
    }
}
