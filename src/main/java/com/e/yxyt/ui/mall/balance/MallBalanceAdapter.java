/*
 * Shows the goods of a mall order as list rows on the balance screen: name, discounted and
 * struck-through original price, spec, quantity, a rounded picture, and add and reduce buttons.
 * The list passed in is used directly, so its size and order drive getCount and getItem. Clicks on
 * add and reduce go to the ModifyCountInterface set through setModifyCountInterface, together with
 * the row position and the quantity view. The adapter itself never changes a quantity.
 */
package com.e.yxyt.ui.mall.balance;

import android.content.Context;
import android.graphics.Paint;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MallBalanceAdapter extends BaseAdapter {

    private Context context;
    /**
     * Not copied, so the caller's later changes show once the list view redraws. A null list makes
     * getCount throw.
     */
    private List<MallBalanceEntity.ItemsBean> shoppings = null;
    private boolean isShow = true;
    private CheckInterface checkInterface;
    private ModifyCountInterface modifyCountInterface;

    public MallBalanceAdapter(Context context, List<MallBalanceEntity.ItemsBean> shoppings) {
        super();
        this.context = context;
        this.shoppings = shoppings;
    }

    public interface CheckInterface {
        void checkGroup(int position, boolean isChecked);
    }

    /**
     * Implemented by the screen. doIncrease and doDecrease get the row position and the row's
     * quantity view, so the caller can update the count shown.
     */
    public interface ModifyCountInterface {
        void doIncrease(int position, View showCountView);

        void doDecrease(int position, View showCountView);

        void childDelete(int position);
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
        // The position doubles as the ID, so IDs do not stay with an item when the list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder holder;

        // Rows are inflated once and then reused. The holder is kept in the view's tag, so reuse
        // skips the ID lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_balance_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MallBalanceEntity.ItemsBean shoppingsBean=shoppings.get(position);

        holder.itemShopCarName.setText(shoppingsBean.getProduct_name());
        holder.itemShopCarPrice.setText(shoppingsBean.getDiscount_price());
        holder.itemShopCarNoPrice.setText("￥"+shoppingsBean.getPrice());
        //给中划线添加效果，如果不添加，是没有的
        holder.itemShopCarNoPrice.setPaintFlags(holder.itemShopCarNoPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.itemShopCarSku.setText("规格："+shoppingsBean.getName());

        // Because rows are reused, both branches set visibility. An empty spec name hides the line
        // instead of showing the bare label.
        if (TextUtils.isEmpty(shoppingsBean.getName())){
            holder.itemShopCarSku.setVisibility(View.GONE);
        }else {
            holder.itemShopCarSku.setVisibility(View.VISIBLE);
        }

        // A quantity of 3 shows as x3.
        holder.itemShopCarNum.setText("x"+shoppingsBean.getQuantity());
        //圆角
        RoundingParams roundingParams = new RoundingParams();
        // Radius 20 on all four corners. A new hierarchy is built on every bind, so each reused
        // row gets the same rounding.
        roundingParams.setCornersRadii(20.0f, 20.0f, 20.0f, 20.0f);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources()).setRoundingParams(roundingParams).build();
        holder.itemShopCarBg.setHierarchy(hierarchy);
        holder.itemShopCarBg.setImageURI(Uri.parse(shoppingsBean.getImages()));

        // Enabled state and icon both follow the item's flags. A disabled button ignores clicks
        // and shows its disabled drawable.
        if (shoppingsBean.isCanClickAdd()){
            holder.itemShopCarAdd.setEnabled(true);
            holder.itemShopCarAdd.setImageResource(R.drawable.btn_add);
        }else {
            holder.itemShopCarAdd.setEnabled(false);
            holder.itemShopCarAdd.setImageResource(R.drawable.btn_add_disabled);
        }
        if (shoppingsBean.isCanClickReduce()){
            holder.itemShopCarJJ.setEnabled(true);
            holder.itemShopCarJJ.setImageResource(R.drawable.btn_reduce);
        }else {
            holder.itemShopCarJJ.setEnabled(false);
            holder.itemShopCarJJ.setImageResource(R.drawable.btn_reduce_disabled);
        }
        // Listeners are replaced on each bind, so a reused row reports its current position.
        // modifyCountInterface must be set before a button is clicked, because it is called
        // without a null check.
        holder.itemShopCarAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doIncrease(position, holder.itemShopCarNum);
            }
        });
        holder.itemShopCarJJ.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                modifyCountInterface.doDecrease(position, holder.itemShopCarNum);
            }
        });


        // With no discount price, the currency label is blanked and both price views are hidden.
        // With discount 9.90 and price 12.00, the row shows ￥ 9.90 and a struck-through ￥12.00.
        if (TextUtils.isEmpty(shoppingsBean.getDiscount_price())){
            holder.itemShopCarPriceText.setText("");
            holder.itemShopCarPrice.setVisibility(View.GONE);
            holder.itemShopCarNoPrice.setVisibility(View.GONE);
        }else {
            holder.itemShopCarPriceText.setText("￥");
            holder.itemShopCarPrice.setVisibility(View.VISIBLE);
            holder.itemShopCarNoPrice.setVisibility(View.VISIBLE);
        }

        return convertView;
    }
    static class ViewHolder {

        @BindView(R.id.itemShopCarBg)
        SimpleDraweeView itemShopCarBg;
        @BindView(R.id.itemShopCarName)
        CustomTextView itemShopCarName;
        @BindView(R.id.itemShopCarPrice)
        TextView itemShopCarPrice;
        @BindView(R.id.itemShopCarNoPrice)
        TextView itemShopCarNoPrice;
        @BindView(R.id.itemShopCarPriceView)
        LinearLayout itemShopCarPriceView;
        @BindView(R.id.itemShopCarSku)
        TextView itemShopCarSku;
        @BindView(R.id.itemShopCarJJ)
        ImageView itemShopCarJJ;
        @BindView(R.id.itemShopCarNum)
        CustomTextView itemShopCarNum;
        @BindView(R.id.itemShopCarAdd)
        ImageView itemShopCarAdd;
        @BindView(R.id.itemShopCarPriceText)
        TextView itemShopCarPriceText;

        ViewHolder(View view) {
            // Fills the annotated fields from this row view.
            ButterKnife.bind(this, view);
        }
    }
}
