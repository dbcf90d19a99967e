/*
 * Custom layout that shows one car-wash service's name, prices and action button, and starts the
 * matching screen when the button is tapped. Construction inflates the item layout and looks up
 * its views. setDataUiShow then stores the service bean and coupon template id and sets text,
 * colors and visibility from them. onClick reads those same stored fields to choose the target
 * activity and its extras, so setDataUiShow has to run before the button is tapped, because
 * servicesBean is null until then.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.buy.BuyServiceActivity;
import com.e.yxyt.ui.craftsman.CraftsManEntity;
import com.e.yxyt.ui.subscribe.SubscribeActivity;
import com.e.yxyt.ui.v3.carwash.CarWashActivity;

/**
 * 洗车价格区域自定义布局
 */
public class CarPriceShowView extends RelativeLayout implements View.OnClickListener {

    private RelativeLayout mCarServicePriceRl;
    private TextView mCarServiceVipTipOfPrice;
    private TextView mCarServiceOfPrice;

    private LinearLayout mCarServiceCheapOfCardLl;
    private TextView mCarServiceCheapOfPrice;
    private TextView mCarServiceCheapOfCard;

    private TextView mCraftsItemListGoBuy1;

    private CustomTextView mCraftsItemListName1;
    private LinearLayout mCarServiceCardLl;
    private TextView mCarServiceCountOfCard;
    private LinearLayout craftsItemListGoDet;


    /**
     * onClick uses this field to start the car-wash screen, while the other branches use
     * getContext(); both refer to the context handed to the View constructor.
     */
    private Context context;
    private int ShopId;
    private CraftsManEntity.ServicesBean servicesBean;
    /**
     * Kept from setDataUiShow and forwarded only when button_type is 2.
     */
    private int coupon_template_id;


    public CarPriceShowView(Context context) {
        super(context, null);
        this.context = context;
        init();
    }

    public CarPriceShowView(Context context, AttributeSet attrs) {
        super(context, attrs, 0);
        this.context = context;
        init();
    }

    public CarPriceShowView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        init();
    }

    private void init() {
        // The item layout is inflated without a parent, so its root's own layout params are
        // dropped. It is wrapped in an inner RelativeLayout with full width and content height
        // instead.
        RelativeLayout layout = new RelativeLayout(getContext());
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_crafts_main_2, null, false);
        layout.addView(view, params);
        initView(view);
        addView(layout);
    }

    public void setDataUiShow(int coupon_template_id, CraftsManEntity.ServicesBean servicesBean) {
        this.servicesBean = servicesBean;
        this.coupon_template_id = coupon_template_id;
        mCraftsItemListName1.setText(servicesBean.getTitle());
        // button_type picks the action: 0 is buy with the price row, 1 is booking with the
        // card-count row, and 2 is use with the price row but no member-price tip. Any other value
        // leaves the button styling and rows as they were.
        if (servicesBean.getButton_type() == 0) {
            mCraftsItemListGoBuy1.setTextColor(getContext().getResources().getColor(R.color.price_color));
            mCraftsItemListGoBuy1.setBackgroundResource(R.drawable.item_edit_card_buy);
            mCarServiceCardLl.setVisibility(View.GONE);
            mCarServicePriceRl.setVisibility(View.VISIBLE);
            mCraftsItemListGoBuy1.setText("立即购买");
        } else if (servicesBean.getButton_type() == 1) {
            mCraftsItemListGoBuy1.setTextColor(getContext().getResources().getColor(R.color.my_integral));
            mCraftsItemListGoBuy1.setBackgroundResource(R.drawable.item_edit_card_yy);
            mCarServiceCardLl.setVisibility(View.VISIBLE);
            mCarServicePriceRl.setVisibility(View.GONE);
            mCraftsItemListGoBuy1.setText("立即预约");

            // With no free cards, the card-count row is hidden even in booking mode.
            if (servicesBean.getFree_count() == 0) {
                mCarServiceCardLl.setVisibility(View.GONE);
            }

        } else if (servicesBean.getButton_type() == 2) {
            mCraftsItemListGoBuy1.setTextColor(getContext().getResources().getColor(R.color.my_integral));
            mCraftsItemListGoBuy1.setBackgroundResource(R.drawable.item_edit_card_yy);
            mCarServiceCardLl.setVisibility(View.GONE);
            mCarServicePriceRl.setVisibility(View.VISIBLE);
            mCraftsItemListGoBuy1.setText("立即使用");
            //隐藏会员价提示
            mCarServiceVipTipOfPrice.setVisibility(View.GONE);
        }
        //用于显示合作洗车卡张数
        mCarServiceCountOfCard.setText(servicesBean.getFree_count() + "张");

        // These price checks run after the button_type branch and override its row visibility. For
        // example, with button_type 1 and price "25", the row hidden above is shown again with 25.
        if ("".equals(servicesBean.getPrice())) {//用于显示普通价格
            mCarServicePriceRl.setVisibility(View.GONE);
        } else {
            mCarServiceOfPrice.setText(servicesBean.getPrice());
            mCarServicePriceRl.setVisibility(View.VISIBLE);
        }
        if ("".equals(servicesBean.getOriginal_price())) {//用于显示原价格
            mCarServiceCheapOfPrice.setVisibility(View.GONE);
        } else {
            mCarServiceCheapOfPrice.setText(servicesBean.getOriginal_price());
                // OR-ing the flag keeps the paint's existing flags and adds the strike-through.
                mCarServiceCheapOfPrice.getPaint().setFlags(mCarServiceCheapOfPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); // 中划线
                mCarServiceCheapOfPrice.setVisibility(View.VISIBLE);
        }
        ShopId = servicesBean.getShop_id();
        // The original price is set again whatever the check above decided; when it is empty, that
        // view is already gone, so nothing shows.
        mCarServiceCheapOfPrice.setText(servicesBean.getOriginal_price());
        // Setting a listener makes this view clickable, so it takes taps, which this listener
        // ignores.
        craftsItemListGoDet.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    private void initView(View view) {
        mCraftsItemListName1 = view.findViewById(R.id.craftsItemListName_1);

        //套餐
        mCarServiceCardLl = view.findViewById(R.id.car_service_card_ll);
        mCarServiceCountOfCard = view.findViewById(R.id.car_service_count_of_card);

        //现价
        mCarServicePriceRl = view.findViewById(R.id.car_service_price_rl);
        mCarServiceVipTipOfPrice = view.findViewById(R.id.car_service_vip_tip_of_price);
        mCarServiceOfPrice = view.findViewById(R.id.car_service_of_price);

        //原价
        mCarServiceCheapOfCardLl = view.findViewById(R.id.car_service_cheap_of_card_ll);
        mCarServiceCheapOfPrice = view.findViewById(R.id.car_service_cheap_of_price);
        mCarServiceCheapOfCard = view.findViewById(R.id.car_service_cheap_of_card);

        mCraftsItemListGoBuy1 = view.findViewById(R.id.craftsItemListGoBuy_1);
        craftsItemListGoDet = view.findViewById(R.id.craftsItemListGoDet);

        // Only the buy button is wired to this view's onClick, which is why onClick checks for
        // that id alone.
        mCraftsItemListGoBuy1.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.craftsItemListGoBuy_1) {
            Intent intent = new Intent();
            // A rush-wash service goes to the car-wash screen whatever its button_type. Otherwise
            // button_type picks the screen, and any other value starts nothing.
            if (servicesBean.getIs_rushwash() == 1) {
                intent.putExtra("shop_id", servicesBean.getShop_id());
                intent.putExtra("service_id", servicesBean.getService_id());
                intent.putExtra("jump_Type", true);
                intent.setClass(context, CarWashActivity.class);
                context.startActivity(intent);
            } else if (servicesBean.getButton_type() == 0) {
                intent.putExtra("shop_id", servicesBean.getShop_id());
                intent.putExtra("service_id", servicesBean.getService_id());
                intent.putExtra("service_category_id", servicesBean.getService_category_id());
                intent.setClass(getContext(), BuyServiceActivity.class);
                getContext().startActivity(intent);
            } else if (servicesBean.getButton_type() == 1) {
                // Unlike the other branches, these ids are sent as strings, e.g. shop id 12
                // becomes "12", so the booking screen has to read them as string extras. The
                // location comes from AppController's current latitude and longitude.
                intent.putExtra("shop_id", "" + servicesBean.getShop_id());
                intent.putExtra("service_id", "" + servicesBean.getService_id());
                intent.putExtra("service_category_id", "" + servicesBean.getService_category_id());
                intent.putExtra("lat", AppController.latitude);
                intent.putExtra("lng", AppController.longitude);
                intent.setClass(getContext(), SubscribeActivity.class);
                getContext().startActivity(intent);
            } else if (servicesBean.getButton_type() == 2) {
                intent.putExtra("shop_id", servicesBean.getShop_id());
                intent.putExtra("service_id", servicesBean.getService_id());
                intent.putExtra("service_category_id", servicesBean.getService_category_id());
                // The coupon template id stored by setDataUiShow and the IS_SHOW flag are what set
                // this launch apart from the button_type 0 purchase.
                intent.putExtra("coupon_template_id", coupon_template_id);
                intent.putExtra("IS_SHOW", true);
                intent.setClass(getContext(), BuyServiceActivity.class);
                getContext().startActivity(intent);
            }
        }
    }
}
