/*
 * Feeds a vlayout DelegateAdapter section in which each row shows one entity as an optional title
 * bar plus six image slots. onCreateViewHolder inflates the row and lets ButterKnife fill the
 * holder. onBindViewHolder sets the texts and loads each slot's image through Glide from the
 * matching entry of the entity's items list. It also wires a tap on slot n to open item n through
 * JumpTools. The adapter keeps the same layout helper and list references it was given in the
 * constructor, so the caller owns both.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;

import java.util.List;

public class HomePageV3PickAdapter extends DelegateAdapter.Adapter<HomePageV3PickAdapter.ViewHolder> {

    /**
     * One entity per row. The list may be null, which getItemCount reports as zero rows, and
     * entries in it may be null.
     */
    private List<HomePageV3HeaderFooterEntity> stores;
    private LayoutHelper mHelper;
    private OnItemClickListener mOnItemClickListener;
    private Context context;

    public HomePageV3PickAdapter(final LayoutHelper layoutHelper, Context context, List<HomePageV3HeaderFooterEntity> stores) {
        mHelper = layoutHelper;
        this.context = context;
        this.stores = stores;
    }

    @Override
    public HomePageV3PickAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated against parent to get its layout params but not attached, since the
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_v32_pick, parent, false);

        return new HomePageV3PickAdapter.ViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(HomePageV3PickAdapter.ViewHolder holder, final int position) {
        final HomePageV3HeaderFooterEntity entity = stores.get(position);
        // A null entity leaves the texts and images as the recycled view last had them, and only
        // the click listeners are set again below.
        if (entity != null) {
            holder.v3BodyPickTitleName.setText(entity.getName());
            holder.v3BodyPickTitleMark.setText(entity.getMark());
            // The title bar shows only when both name and mark are non-empty. For example, name
            // "Picks" with an empty mark hides it.
            if (!TextUtils.isEmpty(entity.getName()) && !TextUtils.isEmpty(entity.getMark())) {
                holder.v3BodyPickTitleLayout.setVisibility(View.VISIBLE);
            } else {
                holder.v3BodyPickTitleLayout.setVisibility(View.GONE);
            }

            // Slot to placeholder: 0 uses the banner drawable, 1 and 2 use photo_1, 3 and 4 use
            // photo_3, and 5 uses photo_2. A slot with no item loads nothing and shows its
            // placeholder drawable.
            try {
                Glide.with(context).load(itemImg(entity, 0)).apply(optionsTitle()).into(holder.v3PickTitleImg);
                Glide.with(context).load(itemImg(entity, 1)).apply(options()).into(holder.v3PickTopLeftImg);
                Glide.with(context).load(itemImg(entity, 2)).apply(options()).into(holder.v3PickTopRightImg);
                Glide.with(context).load(itemImg(entity, 3)).apply(options3()).into(holder.v3PickBottomLeftImg);
                Glide.with(context).load(itemImg(entity, 4)).apply(options3()).into(holder.v3PickBottomCImg);
                Glide.with(context).load(itemImg(entity, 5)).apply(options2()).into(holder.v3PickBottomRightImg);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Listeners look the item up again at tap time, using the position captured here. If the
        // list, the items or the index is missing at that moment, the lookup throws and the catch
        // swallows it, so tapping an unfilled slot does nothing.
        try {
            holder.v3PickTitleImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Slot n opens items[n], so the indexes used by these listeners must match
                        // those used for the images above.
                        jump(stores.get(position).getItems().get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3PickTopLeftImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        jump(stores.get(position).getItems().get(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3PickTopRightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        jump(stores.get(position).getItems().get(2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3PickBottomLeftImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        jump(stores.get(position).getItems().get(3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3PickBottomCImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        jump(stores.get(position).getItems().get(4));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3PickBottomRightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        jump(stores.get(position).getItems().get(5));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return stores == null ? 0 : stores.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every row reports the same view type, so any holder from this adapter can be reused for
        // any of its rows.
        return 9;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // Returns the helper given to the constructor, which vlayout uses to place this section's
        // rows.
        return mHelper;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * 页面跳转
     */
    private void jump(HomePageV3HeaderFooterEntity.ItemsBean itemsBean) {
        // Forwards the item's id, url and params to JumpTools, with an empty string as the third
        // argument. A null item throws here, and the calling listener catches it.
        JumpTools.getInstance(context).jump(itemsBean.getId(), itemsBean.getUrl(), "", itemsBean.getParams$$());

    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v3BodyPickTitleName)
        CustomTextView v3BodyPickTitleName;
        @BindView(R.id.v3BodyPickTitleMark)
        TextView v3BodyPickTitleMark;
        @BindView(R.id.v3BodyPickTitleLayout)
        LinearLayout v3BodyPickTitleLayout;
        @BindView(R.id.v3PickTitleImg)
        NiceImageView v3PickTitleImg;
        @BindView(R.id.v3PickTopLeftImg)
        ImageView v3PickTopLeftImg;
        @BindView(R.id.v3PickTopRightImg)
        ImageView v3PickTopRightImg;
        @BindView(R.id.v3PickBottomLeftImg)
        NiceImageView v3PickBottomLeftImg;
        @BindView(R.id.v3PickBottomCImg)
        ImageView v3PickBottomCImg;
        @BindView(R.id.v3PickBottomRightImg)
        NiceImageView v3PickBottomRightImg;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding, which
            // throws if the row layout lacks any of the ids.
            ButterKnife.bind(this, itemView);
        }
    }

    private Object itemImg(HomePageV3HeaderFooterEntity entity, int index) {
        // Returns null for a missing items list, an index past its end or a null item. For
        // instance, with three items, slot 4 gets null and no image is fetched, leaving the slot's
        // default drawable.
        if (entity.getItems() == null || index >= entity.getItems().size() || entity.getItems().get(index) == null) {
            return null;
        }
        return entity.getItems().get(index).getImg();
    }

    /**
     * Each call builds fresh options that use one drawable for both the loading state and a failed
     * load. options, options2 and options3 follow the same pattern with other drawables.
     */
    private RequestOptions optionsTitle() {
        return new RequestOptions()
                .placeholder(R.drawable.bg_lisr_banner_def)
                .error(R.drawable.bg_lisr_banner_def);
    }

    private RequestOptions options() {
        return new RequestOptions()
                .placeholder(R.drawable.bg_photo_1_def)
                .error(R.drawable.bg_photo_1_def);
    }

    private RequestOptions options2() {
        return new RequestOptions()
                .placeholder(R.drawable.bg_photo_2_def)
                .error(R.drawable.bg_photo_2_def);
    }

    private RequestOptions options3() {
        return new RequestOptions()
                .placeholder(R.drawable.bg_photo_3_def)
                .error(R.drawable.bg_photo_3_def);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
