/*
 * Binds a caller-owned list of GiveCardEntity to reused row views of a list widget. getView
 * inflates a row only when no recycled one is given, then rewrites every field. This means a
 * recycled row never keeps the previous card's image, title, count or price state. Subclasses
 * change the row through the single showPrice hook.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;

import java.util.List;

/**
 * 购买礼品卡的结算单中要购买的服务卡：图片、名称、"x已选张数"和售价。列表是调用方的，调用方改动后通知即可。
 */
public class GiveCardGoodsAdapter extends BaseAdapter {
    private final Context context;
    private final List<GiveCardEntity> datas;

    public GiveCardGoodsAdapter(Context context, List<GiveCardEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    /**
     * Whether the row shows the card's price (cards bought now) or not (cards the user owns).
     */
    protected boolean showPrice() {
        return true;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_give_service_bottom_card, parent, false);
        }
        GiveCardEntity entity = datas.get(position);
        // Glide loads the image asynchronously into the recycled ImageView, replacing any earlier
        // request made on that view.
        Glide.with(context).load(entity.getImg()).into((ImageView) convertView.findViewById(R.id.itemAutoBg));
        ((TextView) convertView.findViewById(R.id.itemAutoTitle)).setText(entity.getTitle());
        ((TextView) convertView.findViewById(R.id.itemAutoCountLayText)).setText("x" + entity.getCurrentCount());
        TextView price = convertView.findViewById(R.id.itemAutoCount);
        // Visibility is set in both branches, so the row does not depend on the state the layout
        // was inflated with. For a card priced 30, the price view reads the yuan sign followed by
        // 30.
        if (showPrice()) {
            price.setVisibility(View.VISIBLE);
            price.setText("￥" + entity.getPrice());
        } else {
            price.setVisibility(View.GONE);
        }
        return convertView;
    }
}
