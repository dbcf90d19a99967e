/*
 * Binds ConsumeDetailsActivity's view fields to the views in its layout and clears them again,
 * following ButterKnife's Unbinder contract. The constructor looks up every bound id under a
 * source view, checks its type and writes it into the matching activity field. unbind drops the
 * activity reference and nulls the same fields. One binding object serves one activity instance,
 * and unbind can succeed only once.
 */
package com.e.yxyt.ui.consume.log.details;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

public class ConsumeDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled; set to null by unbind, which is how a second unbind is
     * detected.
     */
    private ConsumeDetailsActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's content view must already
     * be set or the lookups below fail.
     */
    public ConsumeDetailsActivity_ViewBinding(ConsumeDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * findRequiredViewAsType throws IllegalStateException when an id is missing under source, and
     * the quoted field description goes into that message; a view of the wrong type fails its type
     * check instead of being assigned.
     */
    public ConsumeDetailsActivity_ViewBinding(ConsumeDetailsActivity target, View source) {
        this.target = target;

        // Every @BindView field in the activity has one line here and one null assignment in
        // unbind, so adding a bound field means adding both, with the id and type matching its
        // annotation.
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.consemeDetailsName = Utils.findRequiredViewAsType(source, R.id.consemeDetailsName, "field 'consemeDetailsName'", TextView.class);
        target.consemeDetailsTime = Utils.findRequiredViewAsType(source, R.id.consemeDetailsTime, "field 'consemeDetailsTime'", TextView.class);
        target.consemeDetailsPrice = Utils.findRequiredViewAsType(source, R.id.consemeDetailsPrice, "field 'consemeDetailsPrice'", TextView.class);
        target.consemeDetailsSoPrice = Utils.findRequiredViewAsType(source, R.id.consemeDetailsSoPrice, "field 'consemeDetailsSoPrice'", TextView.class);
        target.consemeDetailsNameNum = Utils.findRequiredViewAsType(source, R.id.consemeDetailsNameNum, "field 'consemeDetailsNameNum'", TextView.class);
        target.consemeDetailsSuc = Utils.findRequiredViewAsType(source, R.id.consemeDetailsSuc, "field 'consemeDetailsSuc'", TextView.class);
        target.consemeDetailsService = Utils.findRequiredViewAsType(source, R.id.consemeDetailsService, "field 'consemeDetailsService'", CustomGridView.class);
        target.detailsService = Utils.findRequiredViewAsType(source, R.id.detailsService, "field 'detailsService'", LinearLayout.class);
        target.consemeDetailsSoPriceLay = Utils.findRequiredViewAsType(source, R.id.consemeDetailsSoPriceLay, "field 'consemeDetailsSoPriceLay'", LinearLayout.class);
        target.consemeDetailsSoStart = Utils.findRequiredViewAsType(source, R.id.consemeDetailsSoStart, "field 'consemeDetailsSoStart'", LinearLayout.class);
        target.detailsBg = Utils.findRequiredViewAsType(source, R.id.detailsBg, "field 'detailsBg'", ImageView.class);
        target.consemeDetailsdeScribe = Utils.findRequiredViewAsType(source, R.id.consemeDetailsdeScribe, "field 'consemeDetailsdeScribe'", TextView.class);
        target.consemeDetailsMsg = Utils.findRequiredViewAsType(source, R.id.consemeDetailsMsg, "field 'consemeDetailsMsg'", LinearLayout.class);
        target.consemeDetailsSucTime = Utils.findRequiredViewAsType(source, R.id.consemeDetailsSucTime, "field 'consemeDetailsSucTime'", TextView.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
        target.priceNameText = Utils.findRequiredViewAsType(source, R.id.priceNameText, "field 'priceNameText'", TextView.class);
        target.stutasText = Utils.findRequiredViewAsType(source, R.id.stutasText, "field 'stutasText'", TextView.class);
        // The layout id consemeDetailsSoPrice_2 differs from the field name
        // consemeDetailsSoPrice2: the R.id names the view and the string names the field.
        target.consemeDetailsSoPrice2 = Utils.findRequiredViewAsType(source, R.id.consemeDetailsSoPrice_2, "field 'consemeDetailsSoPrice2'", TextView.class);
        target.consemeDetailsSoPriceLay2 = Utils.findRequiredViewAsType(source, R.id.consemeDetailsSoPriceLay_2, "field 'consemeDetailsSoPriceLay2'", LinearLayout.class);
        target.consemePayService = Utils.findRequiredViewAsType(source, R.id.consemePayService, "field 'consemePayService'", CustomGridView.class);
        target.consemeDetailsServiceName = Utils.findRequiredViewAsType(source, R.id.consemeDetailsServiceName, "field 'consemeDetailsServiceName'", TextView.class);
        target.consemePayServiceName = Utils.findRequiredViewAsType(source, R.id.consemePayServiceName, "field 'consemePayServiceName'", TextView.class);
        target.customServiceName = Utils.findRequiredViewAsType(source, R.id.customServiceName, "field 'customServiceName'", TextView.class);
        target.customService = Utils.findRequiredViewAsType(source, R.id.customService, "field 'customService'", CustomGridView.class);
    }

    @Override
    public void unbind() {
        // Target is read and cleared before any field is touched, so a repeated unbind hits the
        // null check and throws instead of running twice.
        ConsumeDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After these assignments the activity no longer holds its views, and any later use of
        // these fields finds null.
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.consemeDetailsName = null;
        target.consemeDetailsTime = null;
        target.consemeDetailsPrice = null;
        target.consemeDetailsSoPrice = null;
        target.consemeDetailsNameNum = null;
        target.consemeDetailsSuc = null;
        target.consemeDetailsService = null;
        target.detailsService = null;
        target.consemeDetailsSoPriceLay = null;
        target.consemeDetailsSoStart = null;
        target.detailsBg = null;
        target.consemeDetailsdeScribe = null;
        target.consemeDetailsMsg = null;
        target.consemeDetailsSucTime = null;
        target.titleGiveLog = null;
        target.priceNameText = null;
        target.stutasText = null;
        target.consemeDetailsSoPrice2 = null;
        target.consemeDetailsSoPriceLay2 = null;
        target.consemePayService = null;
        target.consemeDetailsServiceName = null;
        target.consemePayServiceName = null;
        target.customServiceName = null;
        target.customService = null;
    }
}
