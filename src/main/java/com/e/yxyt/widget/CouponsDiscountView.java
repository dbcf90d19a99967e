/*
 * Builds a coupon card by inflating one layout and adding it as this RelativeLayout's child.
 * Chainable setters each write one text, background, colour, listener or visibility on a child
 * view and return this. Every constructor runs initView, so the child references are set before
 * any setter is called. setCount and setCountVisibility choose between card backgrounds depending
 * on whether a count badge is shown.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;

public class CouponsDiscountView extends RelativeLayout {

    private RelativeLayout itemAutoDicBg;
    private TextView itemAutoDicText;
    private TextView itemAutoZPrice;
    private TextView itemAutoZDPrice;
    private TextView itemAutoDicYHMsg;
    private TextView itemAutoDicYHTime;
    private TextView itemAutoDicYH;
    private TextView itemRighDicDit;
    private TextView itemAutoZText;
    private TextView storeText;
    public CouponsDiscountView(Context context) {
        super(context);
        initView();
    }

    public CouponsDiscountView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CouponsDiscountView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * With a null parent, the layout root's own layout_ attributes are not applied, and addView
     * gives the child default parameters. A setter throws NullPointerException if its id is
     * missing from the layout.
     */
    private void initView(){
        View vi = LayoutInflater.from(getContext()).inflate(R.layout.item_car_coupons_discount_view, null, false);
        itemAutoDicBg =  vi.findViewById(R.id.itemAutoDicBg);
        itemAutoDicText =  vi.findViewById(R.id.itemAutoDicText);
        itemAutoZPrice =  vi.findViewById(R.id.itemAutoZPrice);
        itemAutoZDPrice =  vi.findViewById(R.id.itemAutoZDPrice);
        itemAutoDicYHMsg =  vi.findViewById(R.id.itemAutoDicYHMsg);
        itemAutoDicYHTime =  vi.findViewById(R.id.itemAutoDicYHTime);
        itemAutoDicYH =  vi.findViewById(R.id.itemAutoDicYH);
        itemRighDicDit =  vi.findViewById(R.id.itemRighDicDit);
        itemAutoZText =  vi.findViewById(R.id.itemAutoZText);
        storeText = vi.findViewById(R.id.storeText);
        this.addView(vi);
    }

    public CouponsDiscountView setBg(int res){
        itemAutoDicBg.setBackgroundResource(res);
        return this;
    }
    public CouponsDiscountView setBg(Drawable res){
        itemAutoDicBg.setBackground(res);
        return this;
    }
    public CouponsDiscountView setBgClick(OnClickListener res){
        itemAutoDicBg.setOnClickListener(res);
        return this;
    }
    public CouponsDiscountView setTime(String res){
        itemAutoDicYHTime.setText(res);
        return this;
    }
    public CouponsDiscountView setExplain(String res){
        itemAutoDicYH.setText(res);
        return this;
    }
    public CouponsDiscountView setDescribe(String res){
        itemAutoDicYHMsg.setText(res);
        return this;
    }

    public CouponsDiscountView setLeftExplain(String res){
        itemAutoZDPrice.setText(res);
        return this;
    }
    public CouponsDiscountView setLeftDescribe(String res){
        itemAutoZPrice.setText(res);
        return this;
    }
    /**
     * Writes the badge text without changing the background, unlike setCount.
     */
    public CouponsDiscountView setCountNum(String res){
        itemAutoDicText.setText(res);
        return this;
    }

    /**
     * res must be non-null and is compared with the exact string "×1", using the multiplication
     * sign. Example: "×3" selects bg_list_coupon_01 and shows "×3", while "×1" clears the text and
     * selects bg_list_coupon_11_new. Visibility is never changed here, so text that
     * setCountVisibility hid stays hidden.
     */
    public CouponsDiscountView setCount(String res){
        if(res.equals("×1")){
            itemAutoDicText.setText("");
            itemAutoDicBg.setBackgroundResource(R.drawable.bg_list_coupon_11_new);
        }else {
            itemAutoDicBg.setBackgroundResource(R.drawable.bg_list_coupon_01);
            itemAutoDicText.setText(res);
        }
        return this;
    }

    /**
     * Uses the same background as the "×1" case, but hides the badge instead of emptying it.
     */
    public CouponsDiscountView setCountVisibility() {
        itemAutoDicBg.setBackgroundResource(R.drawable.bg_list_coupon_11_new);
        itemAutoDicText.setVisibility(View.GONE);
        return this;
    }

    /**
     * Takes a View visibility constant such as View.GONE, as the other int visibility setters here
     * do.
     */
    public CouponsDiscountView setLeftExplainVisibility(int res){
        itemAutoZDPrice.setVisibility(res);
        return this;
    }
    /**
     * Expects a colour int, not a colour resource id.
     */
    public CouponsDiscountView setExplainColor(int res){
        itemAutoDicYH.setTextColor(res);
        return this;
    }
    public CouponsDiscountView setRighDicDitVisibility(int res){
        itemRighDicDit.setVisibility(res);
        return this;
    }
    public CouponsDiscountView setRighDicDit(OnClickListener res){
        itemRighDicDit.setOnClickListener(res);
        return this;
    }
    public CouponsDiscountView setItemAutoZText(int res){
        itemAutoZText.setVisibility(res);
        return this;
    }

    /**
     * Both setStoreText overloads act on one view: this one sets its visibility, the String
     * overload sets its text.
     */
    public CouponsDiscountView setStoreText(int visibility) {
        storeText.setVisibility(visibility);
        return this;
    }

    public CouponsDiscountView setStoreText(String text) {
        storeText.setText(text);
        return this;
    }
}
