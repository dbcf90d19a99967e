/*
 * Shows a list of goods entries as one vlayout section laid out by the supplied LayoutHelper, each
 * item inflated from item_mall_goods_like_view. A bind sets the name, the discounted price, the
 * original price with strike-through and the image, and attaches a click handler. A tap starts
 * MallGoodsDetailsActivity2 with the item's id and then finishes the hosting Activity when the
 * context is one.
 */
package com.e.yxyt.ui.mall.orderdetail.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.newdetail.MallGoodsDetailsActivity2;
import com.e.yxyt.ui.mall.pay.MallPayOkEntity;
import com.e.yxyt.utils.DraweeUtils;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class StaggeredGridLayoutAdapter extends DelegateAdapter.Adapter<StaggeredGridLayoutAdapter.RecyclerViewItemHolder> {
    private Context mContext;
    /**
     * Held by reference; getItemCount and each click read it at the time they run.
     */
    private List<MallPayOkEntity> detailsBeans;
    private LayoutHelper mHelper;

    /**
     * The list comes before the helper here, unlike in SingleLayoutAdapter.
     */
    public StaggeredGridLayoutAdapter(Context context, List<MallPayOkEntity> detailsBeans_, LayoutHelper helper) {
        super();
        this.mContext = context;
        this.detailsBeans = detailsBeans_;
        this.mHelper = helper;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public StaggeredGridLayoutAdapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mall_goods_like_view, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder holder, final int position) {
        holder.mallMainPageListRightName.setText(detailsBeans.get(position).getName());
        holder.mallMainPageListRightPrice.setText(detailsBeans.get(position).getDiscount_price());
        // The original price gets a "￥" prefix while the discount price is shown exactly as
        // stored.
        holder.mallMainPageListRightNoPrice.setText("￥" + detailsBeans.get(position).getPrice());
        // Strike-through is added to the paint's existing flags.
        holder.mallMainPageListRightNoPrice.getPaint().setFlags(holder.mallMainPageListRightNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);   //中划线
        // The hierarchy is rebuilt from DraweeUtils on each bind, before the image URI is set.
        holder.mallMainPageListRightDraweeLeft.setHierarchy(DraweeUtils.getHierarchyTop(mContext));
        holder.mallMainPageListRightDraweeLeft.setImageURI(Uri.parse(detailsBeans.get(position).getImages()));
        // The click uses the position captured at bind time to look up the id in detailsBeans.
        holder.mallMainDraweeLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
              startA(detailsBeans.get(position).getId()) ;
            }
        });

    }

    @Override
    public int getItemCount() {
        return detailsBeans.size();
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {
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

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Passes the id under the "id" key, starts the details screen and, only if mContext is an
     * Activity, finishes it, so going back skips the screen that held this list.
     */
    private void startA(int id) {
        Intent intentA = new Intent();
        intentA.putExtra("id", id);
        intentA.setClass(mContext, MallGoodsDetailsActivity2.class);
        mContext.startActivity(intentA);
        if(Activity.class.isInstance(mContext)){
            ((Activity)mContext). finish();
        }
    }
}
