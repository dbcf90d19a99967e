/*
 * Shows bottom sections of the home page, each with a title, an optional "more" label and a grid
 * of items filled by HomePageV3BottomGridAdapter. onBindViewHolder sets the texts, gives the grid
 * a new adapter over the entity's items, and wires the label so a tap passes the current entity to
 * jump. jump turns the entity's id into an Intent for one of four screens, and ids it does not
 * know are ignored.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.goods.GoodsListActivity;
import com.e.yxyt.ui.mall.MallAllGoodsListActivity;
import com.e.yxyt.ui.v3.autolist.AutoListV3Activity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;

import java.util.List;

/**
 * 底部商品列表 已弃用
 */
@Deprecated
public class HomePageV3BottomAdapter extends DelegateAdapter.Adapter<HomePageV3BottomAdapter.ViewHolder> {
    /**
     * Returned as is by onCreateLayoutHelper, so the caller alone decides how this adapter is laid
     * out.
     */
    private LayoutHelper mHelper;
    private OnItemClickListener mOnItemClickListener;
    private List<HomePageV3BottomEntity.BodysBean> stores;
    private Context context;

    public HomePageV3BottomAdapter(LayoutHelper helper, Context context, List<HomePageV3BottomEntity.BodysBean> stores) {
        this.mHelper = helper;
        this.context = context;
        this.stores = stores;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_new_hone_page_lay, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Kept for the label's listener, which re-reads stores at this position when tapped rather
        // than holding the bound entity.
        final int itemPosition = position;
        HomePageV3BottomEntity.BodysBean itemsBeans = stores.get(position);

        // Nothing is reset for a null entity, so a recycled holder keeps the texts, grid and
        // listener from its previous position.
        if (itemsBeans != null) {
            holder.v3MealName.setText(itemsBeans.getName());
            holder.v3MealNameMoreText.setText(itemsBeans.getMark());
            // A new grid adapter is built on every bind, so the grid always reflects this entity's
            // current items list.
            HomePageV3BottomGridAdapter adapter = new HomePageV3BottomGridAdapter(context, itemsBeans.getItems());
            holder.v3MealGrid.setAdapter(adapter);
            //查看更多
            holder.v3MealNameMoreText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    jump(stores.get(itemPosition));
                }
            });
            // The mark doubles as the "more" label text; an empty or null mark hides the label,
            // and with it the way into jump.
            if (TextUtils.isEmpty(itemsBeans.getMark())) {
                holder.v3MealNameMoreText.setVisibility(View.GONE);
            } else {
                holder.v3MealNameMoreText.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Same constant for every position, so every holder comes from one layout and is
        // interchangeable.
        return 4;
    }

    @Override
    public int getItemCount() {
        // A null list yields no items, so onBindViewHolder is never reached with it.
        return stores == null ? 0 : stores.size();
    }

    /**
     * Set the layoutHelper to {@link DelegateAdapter.Adapter}
     * Usually return an instance in {@link LayoutManagerFactory#generateLayoutHelper(int)}
     * or just use the helper that passed through the constructor
     * <p>
     * Set helper 1 to adapter 1, and return helper 1 in {@link LayoutManagerFactory#generateLayoutHelper(int)}
     * {@link VirtualLayoutManager} will find helper 1 for adapter 1.
     * Do NOT return the same helper instance for two or more adapter in {@link LayoutManagerFactory#generateLayoutHelper(int)},
     * Delegate all the positions belongs to adapter 1 to helper 1.
     * If you share helper(including default helper) instance for several adapters, SHOULD set different range for each adapter
     * by overriding {@link LayoutHelper#getItemCount()}
     *
     * @return the layoutHelper
     */
    @Override
    public LayoutHelper onCreateLayoutHelper() {
        return mHelper;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v3MealName)
        CustomTextView v3MealName;
        @BindView(R.id.v3MealNameMore)
        LinearLayout v3MealNameMore;
        @BindView(R.id.v3MealGrid)
        CustomGridView v3MealGrid;
        @BindView(R.id.v3MealNameMoreText)
        TextView v3MealNameMoreText;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Example: an entity with id 0 opens WebViewActivity with its url as the "url" extra, while
     * 23, 24 and 3021 open GoodsListActivity, AutoListV3Activity and MallAllGoodsListActivity with
     * no extras. Any other id, such as 5, builds the Intent and starts nothing.
     */
    private void jump(HomePageV3BottomEntity.BodysBean bean) {
        Intent intent = new Intent();
        switch (bean.getId()) {
            case 0://0 外部链接
                intent.setClass(context, WebViewActivity.class);
                intent.putExtra("url", bean.getUrl());
                context.startActivity(intent);
                break;
            //23 自定义商品列表
            case 23:
                intent.setClass(context, GoodsListActivity.class);
                context.startActivity(intent);
                break;
            //24 自定义汽车保养列表
            case 24:
                intent.setClass(context, AutoListV3Activity.class);
                context.startActivity(intent);
                break;
            //3021 自定义商城商品列表
            case 3021:
                intent.setClass(context, MallAllGoodsListActivity.class);
                context.startActivity(intent);
                break;
            default:
                break;
        }
    }

}
