/*
 * Builds a coupon card from one inflated layout with two blocks, a discount block and a service
 * block. setZKVisibility and setServiceVisibility show or hide each block on its own. Every
 * constructor runs initView to fetch the child views. Each setter then writes one text,
 * background, listener or visibility and returns this for chaining. The service block has two
 * explain/time pairs, filled by the plain setters and the "2" setters. setCount and
 * setCountVisibility always leave the badge text hidden and differ only in the background they
 * pick.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;

public class CouponsFixedView extends RelativeLayout {

    private RelativeLayout itemAutoDicBg;
    private TextView itemAutoDicText;
    private TextView itemAutoDicZKName;
    private TextView itemAutoDicZKTime;
    private TextView itemAutoDicZKNameDis;
    private LinearLayout itemAutoDicZK;
    private LinearLayout itemAutoDicZKService;
    private TextView itemAutoRighDicZKNameDis;
    private RelativeLayout itemAutoRighDicZKNameDisLay;
    private TextView itemRighDicDit;
    private TextView itemAutoDicZKNameService;
    private TextView itemAutoDicZKTimeService;
    private TextView itemAutoDicZKNameService2;
    private TextView itemAutoDicZKTimeService2;
    private TextView rangeText;

    private LinearLayout storeText;
    public CouponsFixedView(Context context) {
        super(context);
        initView();

    }

    public CouponsFixedView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CouponsFixedView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }
    /**
     * All child references are fetched before the view is added, so setters work right after
     * construction. Inflating with a null parent leaves the root's layout_ attributes unapplied,
     * and addView supplies default parameters.
     */
    private void initView(){
        View vi = LayoutInflater.from(getContext()).inflate(R.layout.item_car_coupons_fixed_view, null, false);
        itemAutoDicBg =  vi.findViewById(R.id.itemAutoDicBg);
        itemAutoDicText =  vi.findViewById(R.id.itemAutoDicText);
        itemAutoDicZKName =  vi.findViewById(R.id.itemAutoDicZKName);
        itemAutoDicZKTime =  vi.findViewById(R.id.itemAutoDicZKTime);
        itemAutoDicZKNameDis =  vi.findViewById(R.id.itemAutoDicZKNameDis);
        itemAutoDicZK =  vi.findViewById(R.id.itemAutoDicZK);
        itemAutoDicZKService = vi.findViewById(R.id.itemAutoDicZKService);
        itemAutoDicZKNameService =  vi.findViewById(R.id.itemAutoDicZKNameService);
        itemAutoDicZKTimeService =  vi.findViewById(R.id.itemAutoDicZKTimeService);
        itemAutoRighDicZKNameDis =  vi.findViewById(R.id.itemAutoRighDicZKNameDis);
        itemAutoRighDicZKNameDisLay =  vi.findViewById(R.id.itemAutoRighDicZKNameDisLay);
        itemRighDicDit =  vi.findViewById(R.id.itemRighDicDit);
        storeText =  vi.findViewById(R.id.storeText);
        itemAutoDicZKNameService2=vi.findViewById(R.id.itemAutoDicZKNameService2);
        itemAutoDicZKTimeService2=vi.findViewById(R.id.itemAutoDicZKTimeService2);
        rangeText = vi.findViewById(R.id.rangeText);
        this.addView(vi);
    }
    public CouponsFixedView setBg(int res){
        itemAutoDicBg.setBackgroundResource(res);
        return this;
    }
    public CouponsFixedView setBg(Drawable res){
        itemAutoDicBg.setBackground(res);
        return this;
    }
    public CouponsFixedView setBgClick(OnClickListener res){
        itemAutoDicBg.setOnClickListener(res);
        return this;
    }
    public CouponsFixedView setTime(String res){
        itemAutoDicZKTime.setText(res);
        return this;
    }
    /**
     * The String and CharSequence overloads write the same view; the CharSequence form keeps spans
     * such as styled runs.
     */
    public CouponsFixedView setExplain(String res){
        itemAutoDicZKName.setText(res);
        return this;
    }
    public CouponsFixedView setExplain(CharSequence res){
        itemAutoDicZKName.setText(res);
        return this;
    }
    public CouponsFixedView setDescribe(String res){
        itemAutoDicZKNameDis.setText(res);
        return this;
    }
    public CouponsFixedView setCountNum(String res){
        itemAutoDicText.setText(res);
        return this;
    }

    /**
     * res must be non-null and is compared with the exact string "×1". Example: "×1" clears the
     * text and picks bg_list_coupon_10_new. "×4" picks bg_list_coupon_01 and stores "×4". In both
     * cases the text view is then set to GONE, so this call never makes the count visible.
     */
    public CouponsFixedView setCount(String res){
        if(res.equals("×1")){
            itemAutoDicText.setText("");
            itemAutoDicBg.setBackgroundResource(R.drawable.bg_list_coupon_10_new);
        }else {
            itemAutoDicBg.setBackgroundResource(R.drawable.bg_list_coupon_01);
            itemAutoDicText.setText(res);
        }
        itemAutoDicText.setVisibility(View.GONE);
        return this;
    }

    /**
     * Picks the same background as the "×1" case of setCount.
     */
    public CouponsFixedView setCountVisibility() {
        itemAutoDicBg.setBackgroundResource(R.drawable.bg_list_coupon_10_new);
        itemAutoDicText.setVisibility(View.GONE);
        return this;
    }

    /**
     * The discount and service blocks have independent visibility, so callers set each one
     * explicitly.
     */
    public CouponsFixedView setZKVisibility(int res) {
        itemAutoDicZK.setVisibility(res);
        return this;
    }
    public CouponsFixedView setServiceVisibility(int res) {
        itemAutoDicZKService.setVisibility(res);
        return this;
    }

    /**
     * Shows or hides the container around the text written by setServiceDescribe.
     */
    public CouponsFixedView setRighDicZKNameDisLay(int res){
        itemAutoRighDicZKNameDisLay.setVisibility(res);
        return this;
    }
    public CouponsFixedView setServiceDescribe(String res){
        itemAutoRighDicZKNameDis.setText(res);
        return this;
    }
    /**
     * Fills the first service line; setServiceExplain2 and setServiceTime2 fill the second.
     */
    public CouponsFixedView setServiceExplain(String res){
        itemAutoDicZKNameService.setText(res);
        return this;
    }
    public CouponsFixedView setServiceExplain2(String res){
        itemAutoDicZKNameService2.setText(res);
        return this;
    }
    public CouponsFixedView setServiceExplain(CharSequence res){
        itemAutoDicZKNameService.setText(res);
        return this;
    }
    public CouponsFixedView setServiceExplain2(CharSequence res){
        itemAutoDicZKNameService2.setText(res);
        return this;
    }
    public CouponsFixedView setServiceTime(String res){
        itemAutoDicZKTimeService.setText(res);
        return this;
    }
    public CouponsFixedView setServiceTime2(String res){
        itemAutoDicZKTimeService2.setText(res);
        return this;
    }
    /**
     * Attaches the listener to itemRighDicDit; this class has no setter for that view's
     * visibility.
     */
    public CouponsFixedView setServiceRighDicDit(OnClickListener res){
        itemRighDicDit.setOnClickListener(res);
        return this;
    }

    /**
     * Here storeText is a LinearLayout, so it only gets a visibility setter and has no text
     * setter.
     */
    public CouponsFixedView setStoreText(int visibility) {
        storeText.setVisibility(visibility);
        return this;
    }

    public CouponsFixedView setrangeText(String text) {
        rangeText.setText(text);
        return this;
    }
}
