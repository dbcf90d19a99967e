/*
 * Fills home-page body cards, each showing a name, a mark and five images taken from items 0 to 4
 * of one entity, and opens the matching item when an image is tapped. The virtual layout framework
 * takes its layout helper from the constructor and calls onBindViewHolder, which resets the
 * holder, sets text and images, then attaches five click listeners. Each listener looks the entity
 * up again in the shared stores list at click time and hands the item to jump, which leaves
 * routing to JumpTools. Image 0 goes through Fresco's SimpleDraweeView, and images 1 to 4 go
 * through Glide.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.List;

public class HomePageV3BodysAdapter extends DelegateAdapter.Adapter<HomePageV3BodysAdapter.ViewHolder> {
    /**
     * Returned unchanged from onCreateLayoutHelper, so this adapter's positions are laid out by
     * whatever helper the caller passed in.
     */
    private LayoutHelper mHelper;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Held by reference and read both when binding and inside each click listener; a null list
     * only makes getItemCount return 0.
     */
    private List<HomePageV3HeaderBodyEntity> stores;
    private Context context;

    public HomePageV3BodysAdapter(LayoutHelper helper, Context context, List<HomePageV3HeaderBodyEntity> stores) {
        this.mHelper = helper;
        this.context = context;
        this.stores = stores;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_fragment_home_v32_car_body, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Captured for the click listeners below, which look the entity up again by this position
        // when tapped rather than keeping the bound object.
        final int itemPosition = position;
        HomePageV3HeaderBodyEntity itemsBeans = stores.get(position);
        holder.v3BodyCarTitleName.setText("");
        holder.v3BodyCarTitleMark.setText("");
        // The cast selects the Uri overload of setImageURI, so passing null clears the drawee's
        // image.
        holder.v3BodyCarTitleImg.setImageURI((Uri) null);
        // Cancels any Glide request still pending from the holder's previous binding, so a late
        // result can't land in this reused view.
        Glide.with(context).clear(holder.v3BodyCarTopLeftImg);
        Glide.with(context).clear(holder.v3BodyCarTopRightImg);
        Glide.with(context).clear(holder.v3BodyCarBottomLeftImg);
        Glide.with(context).clear(holder.v3BodyCarBottomRightImg);
        // Text and images are cleared first, so a null entity leaves the recycled holder empty.
        if (itemsBeans != null) {
            holder.v3BodyCarTitleName.setText(itemsBeans.getName());
            holder.v3BodyCarTitleMark.setText(itemsBeans.getMark());
            // The five loads run in order inside one try. If getItems() has fewer than five
            // entries, get() throws at the first missing index and every image from there on stays
            // empty.
            try {
                holder.v3BodyCarTitleImg.setImageURI(Uri.parse(itemsBeans.getItems().get(0).getImg()));
                // Slots 1 and 2 (top row) use options1's placeholder, and slots 3 and 4 (bottom
                // row) use options' placeholder.
                Glide.with(context)
                        .load(itemsBeans.getItems().get(1).getImg())
                        .apply(options1())
                        .into(holder.v3BodyCarTopLeftImg);
                Glide.with(context)
                        .load(itemsBeans.getItems().get(2).getImg())
                        .apply(options1())
                        .into(holder.v3BodyCarTopRightImg);
                Glide.with(context)
                        .load(itemsBeans.getItems().get(3).getImg())
                        .apply(options())
                        .into(holder.v3BodyCarBottomLeftImg);
                Glide.with(context)
                        .load(itemsBeans.getItems().get(4).getImg())
                        .apply(options())
                        .into(holder.v3BodyCarBottomRightImg);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Listeners are attached whether or not the entity was null; if it was, or if a slot's
        // item is missing, the click's own try catches the failure and nothing opens.
        try {
            holder.v3BodyCarTitleImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Example: tapping the top-left image of the card at position 2 runs
                        // jump(stores.get(2).getItems().get(0)) with whatever the list holds at
                        // that moment.
                        jump(stores.get(itemPosition).getItems().get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3BodyCarTopLeftImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        jump(stores.get(itemPosition).getItems().get(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3BodyCarTopRightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        jump(stores.get(itemPosition).getItems().get(2));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3BodyCarBottomLeftImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        jump(stores.get(itemPosition).getItems().get(3));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            holder.v3BodyCarBottomRightImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        jump(stores.get(itemPosition).getItems().get(4));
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
    public int getItemViewType(int position) {
        // Every position reports the same view type, so all holders come from one layout and any
        // holder can be recycled for any position.
        return 4;
    }

    @Override
    public int getItemCount() {
        // A null list shows no cards instead of failing in onBindViewHolder.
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
        // Returns the same instance on every call; the adapter never creates a helper of its own.
        return mHelper;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener OnItemClickListener) {
        this.mOnItemClickListener = OnItemClickListener;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.v3BodyCarTitleName)
        CustomTextView v3BodyCarTitleName;
        @BindView(R.id.v3BodyCarTitleMark)
        TextView v3BodyCarTitleMark;
        @BindView(R.id.v3BodyCarTitleImg)
        SimpleDraweeView v3BodyCarTitleImg;
        @BindView(R.id.v3BodyCarTopLeftImg)
        ImageView v3BodyCarTopLeftImg;
        @BindView(R.id.v3BodyCarTopRightImg)
        ImageView v3BodyCarTopRightImg;
        @BindView(R.id.v3BodyCarBottomLeftImg)
        NiceImageView v3BodyCarBottomLeftImg;
        @BindView(R.id.v3BodyCarBottomRightImg)
        NiceImageView v3BodyCarBottomRightImg;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Forwards the item's id, url and params$$ string to the shared JumpTools instance, with an
     * empty string in the third position; which screen opens for each id is decided there. A null
     * bean throws, and the calling listener catches it.
     */
    private void jump(HomePageV3HeaderBodyEntity.ItemsBean bean) {
        JumpTools.getInstance(context).jump(
                bean.getId(),
                bean.getUrl(),
                "",
                bean.getParams$$());
    }

    /**
     * Builds fresh options on each call: bg_photo_1_def shows while loading and on failure, and
     * dontAnimate skips Glide's transition so a recycled view doesn't fade in.
     */
    private RequestOptions options1() {
        return new RequestOptions()
                .placeholder(R.drawable.bg_photo_1_def)
                .error(R.drawable.bg_photo_1_def)
                .dontAnimate();
    }

    /**
     * Same as options1 but with bg_photo_2_def, used for the two bottom images.
     */
    private RequestOptions options() {
        return new RequestOptions()
                .placeholder(R.drawable.bg_photo_2_def)
                .error(R.drawable.bg_photo_2_def)
                .dontAnimate();
    }
}
