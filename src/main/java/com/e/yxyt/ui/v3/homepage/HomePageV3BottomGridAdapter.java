/*
 * Adapts a list of bottom-section items to a grid of cells that show an image, name, price and
 * optional original price. getView reuses the cell view and its tag-stored holder when the grid
 * offers one, fills it from the item at that position and attaches a tap handler to the detail
 * area. A tap calls jump, which parses the item's params$$ string as JSON and builds an Intent
 * whose target and extras depend on the item's id.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.ui.buy.BuyServiceActivity;
import com.e.yxyt.ui.goods.GoodsDetailActivity;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.NiceImageView;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 底部列表
 */
@Deprecated
public class HomePageV3BottomGridAdapter extends BaseAdapter {
    private Context context;
    /**
     * Read on every getCount, getItem and getView call, so it must be non-null once the grid asks
     * for data.
     */
    private List<HomePageV3BottomEntity.BodysBean.ItemsBean> shopsBeans;
    private int selectedPosition = 0;

    public HomePageV3BottomGridAdapter(Context context, List<HomePageV3BottomEntity.BodysBean.ItemsBean> shopsBeans) {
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
        // The position itself serves as the id, so ids stay stable only while the list order is
        // unchanged.
        return position;
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A new cell is inflated only when the grid has none to recycle; the holder rides along in
        // the view's tag so later calls skip the id lookups.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_fragment_new_hone_page, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final HomePageV3BottomEntity.BodysBean.ItemsBean item = shopsBeans.get(position);
        // A null item leaves a recycled cell showing whatever it showed before.
        if (item != null) {
            Glide.with(context)
                    .load(item.getImg())
                    .apply(options())
                    .into(holder.itemv3MealNameBg);
            holder.itemv3MealName.setText(item.getName());
            holder.itemv3MealPrice.setText(item.getPrice());
            holder.itemv3MealOrgPrice.setText(item.getOriginal_price());
            // An empty or null original price hides the view, so the cell shows only the current
            // price.
            if (TextUtils.isEmpty(item.getOriginal_price())) {
                holder.itemv3MealOrgPrice.setVisibility(View.GONE);
            } else {
                holder.itemv3MealOrgPrice.setVisibility(View.VISIBLE);
            }
            holder.gotoDetalLay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // item is final and captured here, so the tap opens the item bound in this
                    // getView call.
                    jump(item);
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.itemv3MealNameBg)
        NiceImageView itemv3MealNameBg;
        @BindView(R.id.itemv3MealName)
        TextView itemv3MealName;
        @BindView(R.id.itemv3MealPrice)
        TextView itemv3MealPrice;
        @BindView(R.id.itemv3MealOrgPrice)
        TextView itemv3MealOrgPrice;
        @BindView(R.id.gotoDetalLay)
        LinearLayout gotoDetalLay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private void jump(HomePageV3BottomEntity.BodysBean.ItemsBean bean) {
        Intent intent = new Intent();
        JSONObject jsonObject = null;
        try {
            // If params$$ is not valid JSON, the error is printed and jsonObject stays null; cases
            // 3, 8 and 3003 then fail inside their own try and start nothing, while case 0 does
            // not use it.
            jsonObject = new JSONObject(bean.getParams$$());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        //跳转商品详情页
        switch (bean.getId()) {
            case 0://0 外部链接
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", bean.getUrl());
                context.startActivity(intent);
                break;
            case 3://3 服务详情页

                try {
                    intent.setClass(context, GoodsDetailActivity.class);
                    // optString returns an empty string when the key is absent, so the detail
                    // screen still opens with an empty id.
                    intent.putExtra("service_package_id", jsonObject.optString("service_package_id"));
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 8://8 购买标准服务扣点 params:shop_id(门店ID),service_id(服务ID),coupon_template_id(优惠券模板ID),service_category_id(服务分类ID)
                try {
                    // optInt yields 0 for a missing or non-numeric key; for example, params$$
                    // {"shop_id":7} sends shop_id 7 and 0 for the other three ids.
                    intent.putExtra("shop_id", jsonObject.optInt("shop_id"));
                    intent.putExtra("service_id", jsonObject.optInt("service_id"));
                    intent.putExtra("service_category_id", jsonObject.optInt("service_category_id"));
                    intent.putExtra("coupon_template_id", jsonObject.optInt("coupon_template_id"));
                    // Two fixed flags go with every launch from this case: IS_SHOW false and
                    // IS_AutoListV3 true.
                    intent.putExtra("IS_SHOW", false);
                    intent.putExtra("IS_AutoListV3", true);
                    intent.setClass(context, BuyServiceActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            //3003 商品详情页 params:id(商商品ID)
            case 3003:
                try {
                    // Example: params$$ {"id":12} opens MallGoodsDetailsActivity2 with extra id
                    // 12; without the key, the screen receives 0.
                    intent.putExtra("id", jsonObject.optInt("id"));
                    intent.setClass(context, MallGoodsDetailsActivity2.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Fresh options per call, with ic_photo_loading_3 as both placeholder and error image; unlike
     * the body adapter's options, Glide's default transition is kept.
     */
    private RequestOptions options() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_photo_loading_3)
                .error(R.drawable.ic_photo_loading_3);
    }
}
