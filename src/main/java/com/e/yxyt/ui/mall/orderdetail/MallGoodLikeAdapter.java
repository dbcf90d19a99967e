/*
 * Shows a list of goods as rows with an image, a name, a discounted price and a struck-through
 * original price. Row views are reused through a ViewHolder stored as the view's tag, and
 * ButterKnife fills its fields. Tapping a row's image area starts MallGoodsDetailsActivity2 with
 * that item's id, then finishes the context when it is an Activity. The list passed to the
 * constructor is stored as given, so count and rows read whatever it holds at draw time.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.utils.DraweeUtils;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class MallGoodLikeAdapter extends BaseAdapter {
    private int selectedPosition = 0;
    private Context context;
    private List<MallPayOkEntity> detailsBeans;

    public MallGoodLikeAdapter(Context context, List<MallPayOkEntity> detailsBeans) {
        this.context = context;
        this.detailsBeans = detailsBeans;
    }

    @Override
    public int getCount() {
        return detailsBeans.size();
    }

    @Override
    public Object getItem(int position) {
        return detailsBeans.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Row ids are just positions, so a row's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A row is inflated and bound only when the list supplies no recycled view; a recycled one
        // already carries its ViewHolder as its tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_mall_goods_like_view, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.mallMainPageListRightName.setText(detailsBeans.get(position).getName());
        viewHolder.mallMainPageListRightPrice.setText(detailsBeans.get(position).getDiscount_price());
        // The original price gets the yuan sign prefixed here, while the discounted price is shown
        // exactly as the entity returns it.
        viewHolder.mallMainPageListRightNoPrice.setText("￥" + detailsBeans.get(position).getPrice());
        // ORing in the strike-through bit keeps any other paint flags and changes nothing when a
        // recycled row already has it set.
        viewHolder.mallMainPageListRightNoPrice.getPaint().setFlags(viewHolder.mallMainPageListRightNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        // The hierarchy is replaced on every bind, before the image URI is set.
        viewHolder.mallMainPageListRightDraweeLeft.setHierarchy(DraweeUtils.getHierarchyTop(context));
        viewHolder.mallMainPageListRightDraweeLeft.setImageURI(Uri.parse(detailsBeans.get(position).getImages()));

        // The listener is replaced on each bind so a recycled row opens the item at its current
        // position, which the handler reads through the final position parameter.
        viewHolder.mallMainDraweeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View item) {
                startA(detailsBeans.get(position).getId());
            }

        });
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }


    static class ViewHolder {
        @BindView(R.id.mallMainPageListRightDraweeLeft)
        SimpleDraweeView mallMainPageListRightDraweeLeft;
        @BindView(R.id.mallMainPageListRightName)
        CustomTextView mallMainPageListRightName;
        @BindView(R.id.mallMainPageListRightPrice)
        CustomTextView mallMainPageListRightPrice;
        @BindView(R.id.mallMainPageListRightNoPrice)
        CustomTextView mallMainPageListRightNoPrice;
        @BindView(R.id.mallMainDraweeLayout)
        LinearLayout mallMainDraweeLayout;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Passes the goods id as the int extra "id" to the details screen.
     */
    private void startA(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(context, MallGoodsDetailsActivity2.class);
        context.startActivity(intent);
        // Only an Activity context can be finished, so with any other context the current screen
        // stays open behind the details screen.
        if ((Activity.class).isInstance(context)) {
            Activity a = (Activity) context;
            a.finish();

        }
    }
}
