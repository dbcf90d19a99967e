/*
 * Shows the local mall cart as list rows, one per MallShoppingCarEntity. The adapter keeps the
 * caller's list itself rather than a copy, so changes to that list appear after the next notify.
 * getView fills a recycled row through a ViewHolder and takes every widget's state from the
 * entity: name, prices, quantity, image, plus/minus enablement, check state, and the stock and
 * status overlays. Taps are not handled here. Plus, minus and both delete views call a
 * ModifyCountInterface, and the check box and its wider area call a CheckInterface, each with the
 * row position. Both listeners must be set before any row is tapped, since the clicks call them
 * without a null check.
 */
package com.e.yxyt.ui.mall.shoppingcar.localshopping;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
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
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarEntity;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;

import java.util.List;

public class LocalShoppingCarAdapter extends BaseAdapter {
    private List<MallShoppingCarEntity> shoppings;
    private Context context;
    private boolean isShow = true;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;


    public LocalShoppingCarAdapter(Context context, List<MallShoppingCarEntity> shoppings) {
        this.context = context;
        this.shoppings = shoppings;
    }

    /**
     * 复选框接口
     */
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
    public Object getItem(int i) {
        return shoppings.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The id is simply the position, so it shifts whenever an entry before it is removed.
        return i;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means there is no row to reuse: a new row is inflated and its holder stored
        // as the tag. Otherwise the holder is taken back from the tag, so view lookups happen once
        // per inflated row.
        if (view == null) {
            view = View.inflate(context, R.layout.item_mall_local_shop_car_item, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        final MallShoppingCarEntity bean = shoppings.get(position);
        holder.itemShopCarName.setText(bean.getProduct_name());
        // The discount price is shown exactly as given, with no currency sign, while the original
        // price below gets one.
        holder.itemShopCarPrice.setText(bean.getDiscount_price());
        //商品原价
        holder.itemShopCarNoPrice.setText("￥" + bean.getPrice());
        //删除线
        holder.itemShopCarNoPrice.getPaint().setFlags(holder.itemShopCarNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //商品规格
        holder.itemShopCarSku.setText("规格：" + bean.getName());
        // The quantity is turned into text by concatenation, because TextView.setText with a bare
        // int would read it as a string resource id.
        holder.itemShopCarNum.setText(bean.getQuantity() + "");

        // A new hierarchy with 20-pixel corner radii is built on every bind, including for
        // recycled rows.
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(20f, 20f, 20f, 20f);//设置圆角半径
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams)
                .build();
        holder.itemShopCarBg.setHierarchy(hierarchy);

        holder.itemShopCarBg.setImageURI(Uri.parse(bean.getImages()));
        //控制减号 加号 是否可以点击
        if(bean.isCanClickAdd()){
            // Both the enabled state and the drawable are set in each branch, so a recycled row
            // never keeps the previous entity's look. A disabled button does not receive clicks.
            holder.itemShopCarAdd.setEnabled(true);
            holder.itemShopCarAdd.setImageResource(R.drawable.btn_add);
        }else {
            holder.itemShopCarAdd.setEnabled(false);
            holder.itemShopCarAdd.setImageResource(R.drawable.btn_add_disabled);
        }
        if(bean.isCanClickReduce()){
            holder.itemShopCarJJ.setEnabled(true);
            holder.itemShopCarJJ.setImageResource(R.drawable.btn_reduce);
        }else {
            holder.itemShopCarJJ.setEnabled(false);
            holder.itemShopCarJJ.setImageResource(R.drawable.btn_reduce_disabled);
        }

        // These listeners are replaced on every bind and capture this call's position and holder,
        // so a tap reports the row's current position. The quantity TextView is passed along with
        // the box's current check state.
        holder.itemShopCarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(position, holder.itemShopCarNum, holder.itemShopCarCheck.isChecked());
            }
        });
        holder.itemShopCarJJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(position, holder.itemShopCarNum, holder.itemShopCarCheck.isChecked());
            }
        });

        // The check state comes from the entity's choosed flag rather than from the recycled box,
        // so a row scrolled out and back shows the entity's value.
        if (bean.isChoosed()) {
            holder.itemShopCarCheck.setChecked(true);
        } else {
            holder.itemShopCarCheck.setChecked(false);
        }
        //商品不可购买时禁止勾选
        if(bean.getStatus() == 0){
            // Status 0 disables both the box and its wider tap area, so the entry cannot be
            // checked by tapping. The box still shows whatever choosed says.
            holder.itemShopCarCheck.setEnabled(false);
            holder.itemShopCarCheck_rl.setEnabled(false);
        }else {
            holder.itemShopCarCheck.setEnabled(true);
            holder.itemShopCarCheck_rl.setEnabled(true);
        }

        // The delete button first closes the swipe menu, so the reused row view is not left open,
        // and then passes the position to childDelete.
        holder.ll_del.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.easySwipeMenuLayout.resetStatus();

                modifyCountInterface.childDelete(position);
            }
        });
        // By the time onClick runs, the box has already toggled itself, so isChecked is the new
        // state.
        holder.itemShopCarCheck.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkInterface.checkGroup(position, ((CheckBox) v).isChecked());// 向外暴露接口
            }
        });
        // The wider area works out the new state from the entity instead of the box. For example,
        // when choosed is true it unchecks the box and reports false. It reads the isChoosed field
        // directly, not through a getter.
        holder.itemShopCarCheck_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checked = !bean.isChoosed;
                holder.itemShopCarCheck.setChecked(checked);
                checkInterface.checkGroup(position, checked);// 向外暴露接口
            }
        });
        // This delete view also calls childDelete, but it leaves the swipe menu as it is.
        holder.itemShopCarStatusDel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                modifyCountInterface.childDelete(position);
            }
        });
        // The stock count is always written to the text, but the overlay shows only for stock of 4
        // or less. For example, 4 shows it and 5 hides it.
        holder.itemShopCarInventory.setText(bean.getS_inventory()+"");
        if(bean.getS_inventory() <= 4){
            holder.itemShopCarBgInventory.setVisibility(View.VISIBLE);
        }else {
            holder.itemShopCarBgInventory.setVisibility(View.GONE);
        }
        // Status 0 shows the status overlay and any other status hides it, the same rule that
        // disables checking above.
        if(bean.getStatus() == 0){
            holder.itemShopCarBgStatus.setVisibility(View.VISIBLE);
        }else {
            holder.itemShopCarBgStatus.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * 复选框接口
     */
    public interface CheckInterface {
        /**
         * 组选框状态改变触发的事件
         *
         * @param position  元素位置
         * @param isChecked 元素选中与否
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
        void doIncrease(int position, View showCountView, boolean isChecked);

        /**
         * 删减操作
         *
         * @param position      组元素位置
         * @param showCountView 用于展示变化后数量的View
         * @param isChecked     子元素选中与否
         */
        void doDecrease(int position, View showCountView, boolean isChecked);

        /**
         * Both delete views call this with the row position. Only the swipe delete resets the menu
         * first.
         */
        void childDelete(int position);
    }

    class ViewHolder {

        @BindView(R.id.right_del)
        LinearLayout ll_del;

        @BindView(R.id.rl_shop_info_view)
        RelativeLayout rl_shop_info_view;

        @BindView(R.id.esml_slide_layout)
        EasySwipeMenuLayout easySwipeMenuLayout;

        @BindView(R.id.itemShopCarCheck)
        CheckBox itemShopCarCheck;

        @BindView(R.id.itemShopCarStatusDel)
        TextView itemShopCarStatusDel;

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

        @BindView(R.id.itemShopCarBgStatus)
        RelativeLayout itemShopCarBgStatus;

        @BindView(R.id.itemShopCarCheck_rl)
        RelativeLayout itemShopCarCheck_rl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
