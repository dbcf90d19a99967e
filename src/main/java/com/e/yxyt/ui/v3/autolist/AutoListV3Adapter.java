/*
 * Feeds a list widget with one row per AutoListV3Entity and recycles row views through a
 * ViewHolder kept in each row's tag. getView fills a row with a rounded cover loaded by Glide, the
 * title, the prices and an action button. The entity's button type sets the button's look and the
 * price texts beside it, and it also picks where a tap goes: type 1 opens UseServiceCardActivity
 * and type 0 opens BuyServiceActivity.
 */
package com.e.yxyt.ui.v3.autolist;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.ui.buy.BuyServiceActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.widget.CustomStrikeTextView;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

public class AutoListV3Adapter extends BaseAdapter {
    private Context context;
    /**
     * The list is held by reference, not copied, so getCount and getView read whatever the caller
     * has put in it since; a null list makes getCount throw.
     */
    private List<AutoListV3Entity> shopsBeans;
    private int selectedPosition = 0;// 选中的位置

    public AutoListV3Adapter(Context context, List<AutoListV3Entity> shopsBeans) {
        this.context = context;
        this.shopsBeans = shopsBeans;
    }

    @Override
    public int getCount() {
        return shopsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return shopsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The ID is just the position, so an ID does not follow its entity when the list is
        // reordered.
        return position;
    }


    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final AutoListV3Adapter.ViewHolder viewHolder;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_service_cradv3_view, null);
            viewHolder = new AutoListV3Adapter.ViewHolder(convertView);
            // Keeping the holder in the tag lets a recycled row skip the view lookups and take the
            // else branch.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (AutoListV3Adapter.ViewHolder) convertView.getTag();
        }
        final AutoListV3Entity entity = shopsBeans.get(position);


        //配置
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .optionalTransform(new RoundedCorners(30));

        Glide.with(context)
                .load(entity.getCover())
                .apply(options)
                .into(viewHolder.autoOnceDrawee);

        viewHolder.autoOnceName.setText(entity.getTitle());
        viewHolder.autoOncePrice.setText(entity.getPrice());
        viewHolder.autoOnceOrgPrice.setText(entity.getOriginal_price());
        // Rows are recycled, so visibility is set in both directions on every bind; otherwise a
        // GONE left by an earlier entity would stay on this row.
        if (TextUtils.isEmpty(entity.getOriginal_price())) {
            viewHolder.autoOnceOrgPrice.setVisibility(View.GONE);
        } else {
            viewHolder.autoOnceOrgPrice.setVisibility(View.VISIBLE);
        }
        // Color.parseColor throws on a null or unknown colour string, and the catch then skips
        // every later step in this block, so the button background and price styling stay as the
        // recycled row last had them.
        try {
//1:预约使用，0：购买
            viewHolder.autoOnceDraweeBkgText.setText(entity.getButton_name());
            viewHolder.autoOnceDraweeBkgText.setTextColor(Color.parseColor(entity.getButton_color()));

            // A button type other than 0 or 1 matches neither branch, so these views keep what the
            // previous bind set. In the type 0 style the price is orange and the original price
            // shows only when it is non-empty.
            if (entity.getButton_type() == 0) {
                viewHolder.autoOnceDraweeBkgText.setBackgroundResource(R.drawable.item_edit_card_buy);
                viewHolder.autoOncePrice.setVisibility(View.VISIBLE);
                viewHolder.autoOncePrice.setTextColor(Color.parseColor("#ff862f"));
                viewHolder.autoOncePrice.setText(entity.getPrice());
                viewHolder.autoOnceOrgPrice.setVisibility(TextUtils.isEmpty(entity.getOriginal_price()) ? View.GONE : View.VISIBLE);
            } else if (entity.getButton_type() == 1) {
                // In the type 1 style the price view shows the describe text in grey, the original
                // price is hidden, and the price view is hidden too when describe is empty.
                viewHolder.autoOnceDraweeBkgText.setBackgroundResource(R.drawable.item_edit_card_yy);
                viewHolder.autoOncePrice.setTextColor(Color.parseColor("#aaaaaa"));
                viewHolder.autoOncePrice.setText(entity.getDescribe());
                viewHolder.autoOnceOrgPrice.setVisibility(View.GONE);
                if (TextUtils.isEmpty(entity.getDescribe())) {
                    viewHolder.autoOncePrice.setVisibility(View.GONE);
                } else {
                    viewHolder.autoOncePrice.setVisibility(View.VISIBLE);
                }

            }
        } catch (Exception e) {
            e.printStackTrace();
        }


        // Each bind sets a new listener in place of the old one, so a recycled row's button acts
        // on the entity it now shows.
        viewHolder.autoOnceDraweeBkgText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                // The button type is read again when the user taps; for any value other than 0 or
                // 1 the intent is built but no activity is started.
                if (entity.getButton_type() == 1) {
                    // The category ID goes out as a string under menu_id here, while the buy
                    // branch passes it unconverted under service_category_id.
                    intent.putExtra("menu_id", entity.getService_category_id() + "");
                    intent.putExtra("service_id", entity.getService_id());
                    intent.setClass(context, UseServiceCardActivity.class);
                    context.startActivity(intent);

                } else if (entity.getButton_type() == 0) {
                    intent.putExtra("shop_id", entity.getShop_id());
                    intent.putExtra("service_id", entity.getService_id());
                    intent.putExtra("service_category_id", entity.getService_category_id());
                    intent.putExtra("IS_SHOW", false);
                    intent.putExtra("IS_AutoListV3", true);
                    intent.setClass(context, BuyServiceActivity.class);
                    context.startActivity(intent);
                }


            }
        });


        return convertView;
    }


    /**
     * ButterKnife.bind in the constructor fills the annotated fields through the generated
     * binding, so each ID must exist in item_service_cradv3_view.
     */
    class ViewHolder {
        @BindView(R.id.autoOnceDrawee)
        ImageView autoOnceDrawee;
        @BindView(R.id.autoOnceName)
        CustomTextView autoOnceName;
        @BindView(R.id.autoOncePrice)
        TextView autoOncePrice;
        @BindView(R.id.autoOnceOrgPrice)
        CustomStrikeTextView autoOnceOrgPrice;
        @BindView(R.id.autoOnceDraweeBkgText)
        TextView autoOnceDraweeBkgText;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
