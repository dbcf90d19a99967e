/*
 * Feeds a list of cart entries into a list view: getView turns each MallShoppingCarEntity into one
 * row, reusing recycled rows through a ViewHolder stored as the row's tag, and fills in name,
 * prices, spec, quantity, image and the enabled state of the plus and minus buttons. The adapter
 * changes no cart data itself; taps on plus, minus, delete and the selection box are forwarded
 * with the row position to the ModifyCountInterface and CheckInterface objects set by the caller,
 * and a tap on the product area opens the detail screen unless type is 3. Both interfaces must be
 * set before a row is tapped, because the click handlers call them without a null check.
 */
package com.e.yxyt.ui.mall.shoppingcar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

/**
 * 购物车adapter
 */
public class MallShoppingCarAdapter extends BaseAdapter {
    private boolean isShow = true;
    private Context context;
    /**
     * Stored as passed in, not copied, so getCount and getView read the caller's current list
     * contents.
     */
    private List<MallShoppingCarEntity> shoppings;
    private ModifyCountInterface modifyCountInterface; // 编辑监听接口
    private CheckInterface checkInterface; // 选择监听接口


    /**
     * Selects per-screen behaviour; only the value 3 is tested here, where it stops the product
     * area from opening the detail screen.
     */
    private int type = 1;


    public MallShoppingCarAdapter(Context context, List<MallShoppingCarEntity> shoppings, int type) {
        this.context = context;
        this.shoppings = shoppings;
        this.type = type;
    }

    public void setCheckInterface(CheckInterface checkInterface) {
        this.checkInterface = checkInterface;
    }

    public void setModifyCountInterface(ModifyCountInterface modifyCountInterface) {
        this.modifyCountInterface = modifyCountInterface;
    }

    @Override
    public int getCount() {
        return shoppings.size();
    }


    @Override
    public Object getItem(int position) {
        return shoppings.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are positions, so they shift when entries before them are removed.
        return position;
    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        // Only a fresh row is inflated and bound; a recycled row brings its holder in the tag, so
        // every property set below must be set for both outcomes of each check, or values from the
        // previously shown entry would linger.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_shop_car_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final MallShoppingCarEntity carEntity = shoppings.get(position);
        viewHolder.itemShopCarName.setText(carEntity.getProduct_name());
        viewHolder.itemShopCarPrice.setText(carEntity.getDiscount_price());
        viewHolder.itemShopCarNoPrice.setText("￥" + carEntity.getPrice());
        // The strike-through flag is ORed into the existing paint flags, so applying it again on a
        // recycled row leaves the flags unchanged.
        viewHolder.itemShopCarNoPrice.getPaint().setFlags(viewHolder.itemShopCarNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        viewHolder.itemShopCarSku.setText("规格：" + carEntity.getName());
        if (TextUtils.isEmpty(carEntity.getName())) {
            viewHolder.itemShopCarSku.setVisibility(View.GONE);
        } else {
            viewHolder.itemShopCarSku.setVisibility(View.VISIBLE);
        }

        // Appending an empty string turns the quantity into text before it is shown.
        viewHolder.itemShopCarNum.setText(carEntity.getQuantity() + "");

        //设置图片圆角角度
        RoundingParams roundingParams = new RoundingParams();
        // All four corners get a radius of 20 pixels; a new hierarchy is built and set on every
        // bind.
        roundingParams.setCornersRadii(20, 20, 20, 20);

        GenericDraweeHierarchy hierarchy1 = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams)
                .build();

        viewHolder.itemShopCarBg.setHierarchy(hierarchy1);
        viewHolder.itemShopCarBg.setImageURI(Uri.parse(carEntity.getImages()));


        // The enabled flag and the icon change together, so a button the entity disallows also
        // looks disabled.
        if (carEntity.isCanClickAdd()) {
            viewHolder.itemShopCarAdd.setEnabled(true);
            viewHolder.itemShopCarAdd.setImageResource(R.drawable.btn_add);
        } else {
            viewHolder.itemShopCarAdd.setEnabled(false);
            viewHolder.itemShopCarAdd.setImageResource(R.drawable.btn_add_disabled);
        }

        if (carEntity.isCanClickReduce()) {
            viewHolder.itemShopCarJJ.setEnabled(true);
            viewHolder.itemShopCarJJ.setImageResource(R.drawable.btn_reduce);
        } else {
            viewHolder.itemShopCarJJ.setEnabled(false);
            viewHolder.itemShopCarJJ.setImageResource(R.drawable.btn_reduce_disabled);
        }

        // type 为 3 时不跳转商品详情
        viewHolder.rl_shop_info_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (type == 3) {

                } else {
                    Intent intent = new Intent();
                    intent.putExtra("id", carEntity.getProduct_id());
                    intent.setClass(context, MallGoodsDetailsActivity2.class);
                    context.startActivity(intent);
                }


            }
        });

        /**
         * 加法操作，回调modifyCountInterface接口
         */
        viewHolder.itemShopCarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The quantity TextView and the current check state go to the callback, which is
                // left to change the shown count.
                modifyCountInterface.doIncrease(position, viewHolder.itemShopCarNum, viewHolder.itemShopCarCheck.isChecked());
            }
        });

        /**
         * 减法操作，回调modifyCountInterface接口
         */
        viewHolder.itemShopCarJJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(position, viewHolder.itemShopCarNum, viewHolder.itemShopCarCheck.isChecked());


            }
        });

        // Setting the checked state here fires no callback, because selection is reported only
        // through the click listeners below, not through a change listener.
        if (carEntity.isChoosed()) {
            viewHolder.itemShopCarCheck.setChecked(true);
        } else {
            viewHolder.itemShopCarCheck.setChecked(false);
        }

        // Status 0 disables both the box and its surrounding area, so such an entry cannot be
        // selected through either.
        if (carEntity.getStatus() == 0) {
            viewHolder.itemShopCarCheck.setEnabled(false);
            viewHolder.itemShopCarCheck_rl.setEnabled(false);
        } else {
            viewHolder.itemShopCarCheck.setEnabled(true);
            viewHolder.itemShopCarCheck_rl.setEnabled(true);
        }


        viewHolder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The swipe menu is closed before the delete is reported, so the recycled row does
                // not reappear already swiped open.
                viewHolder.easySwipeMenuLayout.resetStatus();
                modifyCountInterface.childDelete(position);
            }
        });


        /**
         * 多选框绑定监听，回调checkInterface接口
         */
        viewHolder.itemShopCarCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // By the time the click runs the CheckBox has already toggled, so isChecked is the
                // new state.
                checkInterface.checkGroup(position, ((CheckBox) v).isChecked());
            }
        });
        viewHolder.itemShopCarCheck_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new state inverts the entity's flag rather than the box, and the entity is
                // not changed here, so unless checkGroup updates it a second tap computes the same
                // value.
                boolean checked = !carEntity.isChoosed();
                viewHolder.itemShopCarCheck.setChecked(checked);
                checkInterface.checkGroup(position, checked);
            }
        });

        viewHolder.itemShopCarStatusDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delete text on the status overlay reports a delete directly, without
                // touching the swipe menu.
                modifyCountInterface.childDelete(position);
            }
        });
        viewHolder.itemShopCarInventory.setText(carEntity.getS_inventory() + "");

        // Only show_layer equal to 1 shows the inventory overlay; any other value hides it.
        if (carEntity.getShow_layer() == 1) {
            viewHolder.itemShopCarBgInventory.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemShopCarBgInventory.setVisibility(View.GONE);
        }
        // Status 0 shows the status overlay, the same condition that disables selection above.
        if (carEntity.getStatus() == 0) {
            viewHolder.itemShopCarBgStatus.setVisibility(View.VISIBLE);
        } else {
            viewHolder.itemShopCarBgStatus.setVisibility(View.GONE);
        }

        // Without a discount price both price texts are hidden and the currency label emptied;
        // with one, the discount follows the ￥ label and the original price is shown struck
        // through.
        if (TextUtils.isEmpty(carEntity.getDiscount_price())){//没有优惠价
            viewHolder.itemShopCarPriceText.setText("");
            viewHolder.itemShopCarPrice.setVisibility(View.GONE);
            viewHolder.itemShopCarNoPrice.setVisibility(View.GONE);
        }else {
            viewHolder.itemShopCarPriceText.setText("￥");
            viewHolder.itemShopCarPrice.setVisibility(View.VISIBLE);
            viewHolder.itemShopCarNoPrice.setVisibility(View.VISIBLE);
        }
        return convertView;
    }


    /**
     * 单选接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param position     元素位置
         * @param isChecked 组元素选中与否
         */
        void checkGroup(int position, boolean isChecked);
    }

    /**
     * 改变数量的接口
     */
    public interface ModifyCountInterface {
        /**
         * 增加操作
         *
         * @param position      组元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子元素选中与否
         */
        void doIncrease(int  position, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param position      组元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子元素选中与否
         */
        void doDecrease(int position, View showCountView, boolean isChecked);

        /**
         * 删除子item
         *
         * @param position 元素位置
         */
        void childDelete(int position);
    }

    /**
     * Built once per inflated row; ButterKnife.bind fills these fields from the row through the
     * binding class and throws there if an id is missing.
     */
    class ViewHolder {
        @BindView(R.id.right_del)
        LinearLayout ll_del;
        @BindView(R.id.rl_shop_info_view)
        RelativeLayout rl_shop_info_view;
        @BindView(R.id.itemShopCarCheck)
        CheckBox itemShopCarCheck;
        @BindView(R.id.itemShopCarBg)
        SimpleDraweeView itemShopCarBg;
        @BindView(R.id.itemShopCarInventory)
        TextView itemShopCarInventory;
        @BindView(R.id.itemShopCarBgInventory)
        RelativeLayout itemShopCarBgInventory;
        @BindView(R.id.itemShopCarName)
        CustomTextView itemShopCarName;
        @BindView(R.id.itemShopCarPrice)
        TextView itemShopCarPrice;
        @BindView(R.id.itemShopCarNoPrice)
        TextView itemShopCarNoPrice;
        @BindView(R.id.itemShopCarSku)
        TextView itemShopCarSku;
        @BindView(R.id.itemShopCarAdd)
        ImageView itemShopCarAdd;
        @BindView(R.id.itemShopCarNum)
        TextView itemShopCarNum;
        @BindView(R.id.itemShopCarJJ)
        ImageView itemShopCarJJ;
        @BindView(R.id.itemShopCarStatusDel)
        TextView itemShopCarStatusDel;
        @BindView(R.id.itemShopCarBgStatus)
        RelativeLayout itemShopCarBgStatus;
        @BindView(R.id.itemShopCarCheck_rl)
        RelativeLayout itemShopCarCheck_rl;
        @BindView(R.id.esml_slide_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;
        @BindView(R.id.itemShopCarPriceText)
        TextView itemShopCarPriceText;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }


}
