/*
 * Builds a coupon card by inflating one layout into this RelativeLayout. Chainable setters each
 * change one child's text, background, colour, listener or visibility and return this. Every
 * constructor runs initView first, so all child references exist before a setter runs. setCount
 * and setCountVisibility switch the card background depending on whether the count badge is in
 * use. Unlike the discount card, there is no background click setter here, and setLeftDescribe
 * also accepts styled text.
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

public class CouponsFullView extends RelativeLayout {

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
    public CouponsFullView(Context context) {
        super(context);
        initView();
    }

    public CouponsFullView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public CouponsFullView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the same layout as CouponsDiscountView, so both classes work with the same child
     * ids. With a null parent, the root's layout_ attributes are not applied, and addView supplies
     * default parameters.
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
    public CouponsFullView setBg(int res){
        itemAutoDicBg.setBackgroundResource(res);
        return this;
    }
    public CouponsFullView setBg(Drawable res){
        itemAutoDicBg.setBackground(res);
        return this;
    }

    public CouponsFullView setTime(String res){
        itemAutoDicYHTime.setText(res);
        return this;
    }
    public CouponsFullView setExplain(String res){
        itemAutoDicYH.setText(res);
        return this;
    }
    public CouponsFullView setDescribe(String res){
        itemAutoDicYHMsg.setText(res);
        return this;
    }

    public CouponsFullView setLeftExplain(String res){
        itemAutoZDPrice.setText(res);
        return this;
    }
    public CouponsFullView setLeftDescribe(String res){
        itemAutoZPrice.setText(res);
        return this;
    }

    /**
     * The CharSequence overload keeps spans, such as a smaller currency sign, that the String
     * overload cannot carry.
     */
    public CouponsFullView setLeftDescribe(CharSequence res){
        itemAutoZPrice.setText(res);
        return this;
    }
    /**
     * Writes the badge text only; the background stays as it was.
     */
    public CouponsFullView setCountNum(String res){
        itemAutoDicText.setText(res);
        return this;
    }

    /**
     * res must be non-null and is compared with the exact string "×1". Example: "×1" clears the
     * text and selects bg_list_coupon_11_new; "×2" selects bg_list_coupon_01 and shows "×2".
     * Visibility is not touched, so a badge hidden by setCountVisibility stays hidden.
     */
    public CouponsFullView setCount(String res){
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
     * Shares the "×1" background but sets the badge to GONE, so later text writes stay invisible.
     */
    public CouponsFullView setCountVisibility() {
        itemAutoDicBg.setBackgroundResource(R.drawable.bg_list_coupon_11_new);
        itemAutoDicText.setVisibility(View.GONE);
        return this;
    }
    public CouponsFullView setLeftExplainVisibility(int res){
        itemAutoZDPrice.setVisibility(res);
        return this;
    }
    /**
     * Expects a colour int, not a colour resource id.
     */
    public CouponsFullView setExplainColor(int res){
        itemAutoDicYH.setTextColor(res);
        return this;
    }
    public CouponsFullView setRighDicDitVisibility(int res){
        itemRighDicDit.setVisibility(res);
        return this;
    }
    public CouponsFullView setRighDicDit(OnClickListener res){
        itemRighDicDit.setOnClickListener(res);
        return this;
    }
    public CouponsFullView setItemAutoZText(int res){
        itemAutoZText.setVisibility(res);
        return this;
    }

    /**
     * This overload sets visibility; the String overload below sets the same view's text.
     */
    public CouponsFullView setStoreText(int visibility) {
        storeText.setVisibility(visibility);
        return this;
    }

    public CouponsFullView setStoreText(String text) {
        storeText.setText(text);
        return this;
    }
}
