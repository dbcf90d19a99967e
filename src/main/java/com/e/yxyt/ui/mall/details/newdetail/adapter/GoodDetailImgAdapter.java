/*
 * Supplies the product-detail image rows of a vlayout DelegateAdapter, one row per DetailsBean in
 * a list that the caller passes in and holds. Binding a row empties its LinearLayout container and
 * builds a new ImageView sized to fill the screen width at the bean's aspect ratio. Glide then
 * loads the bean's key into that ImageView. The LayoutHelper given to the constructor is returned
 * as is to place these rows.
 */
package com.e.yxyt.ui.mall.details.newdetail.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.utils.ScreenUtils;

import java.util.List;

public class GoodDetailImgAdapter extends DelegateAdapter.Adapter<GoodDetailImgAdapter.RecyclerViewItemHolder> {
    private Context mContext;

    private List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans;
    private LayoutHelper mHelper;

    public GoodDetailImgAdapter(Context mContext, LayoutHelper mHelper, List<MallGoodsDetailsAEntity.DetailsBean> detailsBeans) {
        this.mContext = mContext;
        this.mHelper = mHelper;
        this.detailsBeans = detailsBeans;
    }

    /**
     * Replaces the contents of the list the adapter already holds rather than swapping the
     * reference, then redraws every row.
     */
    public void addListData(List<MallGoodsDetailsAEntity.DetailsBean> beans) {
        detailsBeans.clear();
        detailsBeans.addAll(beans);
        notifyDataSetChanged();
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    @Override
    public GoodDetailImgAdapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_goods_detail_img_layout, parent, false);
        return new GoodDetailImgAdapter.RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(GoodDetailImgAdapter.RecyclerViewItemHolder holder, int position) {
        // Holders are recycled, so the previous row's ImageView is removed first; without this,
        // each rebind would stack one more image in the container.
        holder.imageView.removeAllViews();
        ImageView imageView = new ImageView(mContext);
        try {
            int screenWidth = ScreenUtils.getScreenWidth(mContext);
            if (detailsBeans.get(position).getW() != 0) {
                // Integer math keeps the image's aspect ratio at full screen width. For example, w
                // 750 and h 1000 on a 1080-pixel screen give 1000*1080/750 = 1440. When w is 0 no
                // size is set, and the container's defaults apply.
                int imageHeight = (detailsBeans.get(position).getH() * screenWidth) / detailsBeans.get(position).getW();
                imageView.setLayoutParams(new ViewGroup.LayoutParams(screenWidth, imageHeight));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Glide.with(mContext).load(detailsBeans.get(position).getKey()).into(imageView);
        holder.imageView.addView(imageView);

    }

    @Override
    public int getItemCount() {
        return detailsBeans.size();
    }

    @Override
    public int getItemViewType(int position) {
        return 2;
    }

    class RecyclerViewItemHolder extends RecyclerView.ViewHolder {

        /*商品图片*/
        @BindView(R.id.imageView_containner)
        LinearLayout imageView;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

        }
    }
}
