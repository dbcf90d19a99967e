/*
 * Builds one list row per shop entity, showing its cover image, distance, name, a preview of its
 * first two services and a nested list of all its services. An arrow control switches between the
 * preview and the full list. getView reuses a recycled row through the holder kept in the view's
 * tag and rebinds every view from the entity at that position. The expand state is written back
 * onto the entity, so a recycled row redraws the state the user chose. coupon_template_id is
 * handed to every service view and stays 0 until setTemplateId is called.
 */
package com.e.yxyt.ui.craftsman;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.widget.CarPriceShowView;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.NiceImageView;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;

import java.util.List;

public class CraftsManAdapter extends BaseAdapter {

    private Context context;
    /**
     * List held by reference, not copied. getCount and getItem read it directly, so a null list
     * fails on the first getCount.
     */
    private List<CraftsManEntity> datas;
    /**
     * Replaced on every getView call, so it only ever points at the inner adapter of the row bound
     * last.
     */
    private CraftsManItemAdapter itemAdapter;
    private int coupon_template_id;

    public CraftsManAdapter(Context context, List<CraftsManEntity> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setTemplateId(int coupon_template_id) {
        this.coupon_template_id = coupon_template_id;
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
        // The position serves as the id, so ids do not stay with an entity when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        // A null view means nothing to recycle. The row is inflated, bound once and its holder
        // kept in the tag, which the else branch reads back.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_crafts_man, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        // The click listener below reaches the row's views through this reference.
        ViewHolder finalHolder = holder;
        final CraftsManEntity craftsManEntity = datas.get(position);
        //设置背景图片
        Glide.with(context).load(craftsManEntity.getCover()).into(holder.craftsBkg);
        //距离
        holder.craftsKM.setText(craftsManEntity.getDistance());
        //设置店铺名称
        holder.craftsName.setText(craftsManEntity.getShop_name());
        //设置显示列表标记
        if (craftsManEntity.getIs_show_btn() == 1) {
            holder.craftsArrow.setVisibility(View.VISIBLE);
        } else {
            holder.craftsArrow.setVisibility(View.GONE);
        }
        // The label follows the same flag. datas.get(position) is the same entity as
        // craftsManEntity.
        holder.craftsArrowText.setVisibility(datas.get(position).getIs_show_btn()==1?View.VISIBLE:View.GONE);
        //每家店铺的服务项目列表
        List<CraftsManEntity.ServicesBean> services = craftsManEntity.getServices();
        // A fresh inner adapter for each bind, so a recycled row never shows the previous shop's
        // services.
        itemAdapter = new CraftsManItemAdapter(context, coupon_template_id, services);
        holder.craftsItemList.setAdapter(itemAdapter);
        // Each preview is shown first, then hidden if fetching or showing its service throws. With
        // one service, get(0) succeeds and get(1) throws IndexOutOfBoundsException, so only the
        // second preview is hidden. An empty list hides both, and so does a null list, through the
        // NullPointerException.
        try {
            holder.craftsItemCoustom_one.setVisibility(View.VISIBLE);
            CraftsManEntity.ServicesBean servicesBean = services.get(0);
            holder.craftsItemCoustom_one.setDataUiShow(coupon_template_id, servicesBean);
        } catch (Exception e) {
            e.printStackTrace();
            holder.craftsItemCoustom_one.setVisibility(View.GONE);
        }
        try {
            holder.craftsItemCoustom_two.setVisibility(View.VISIBLE);
            CraftsManEntity.ServicesBean servicesBean = services.get(1);
            holder.craftsItemCoustom_two.setDataUiShow(coupon_template_id, servicesBean);
        } catch (Exception e) {
            e.printStackTrace();
            holder.craftsItemCoustom_two.setVisibility(View.GONE);
        }
        // State comes from the entity because the views may still hold another shop's state.
        // Expanded shows the full list and the down arrow; collapsed shows the preview block and
        // the up arrow.
        if (craftsManEntity.isExpand()) {
            holder.craftsArrowText.setText("收起列表");
            holder.craftsItemList.setVisibility(View.VISIBLE);
            holder.craftsItemCoustom.setVisibility(View.GONE);
            holder.craftsArrowImgUp.setVisibility(View.GONE);
            holder.craftsArrowImgDowm.setVisibility(View.VISIBLE);
        } else {
            holder.craftsItemCoustom.setVisibility(View.VISIBLE);
            holder.craftsItemList.setVisibility(View.GONE);
            holder.craftsArrowText.setText("查看全部");
            holder.craftsArrowImgUp.setVisibility(View.VISIBLE);
            holder.craftsArrowImgDowm.setVisibility(View.GONE);
        }
        // A new listener replaces the one the recycled row carried, so each click acts on the
        // entity now bound at this position.
        holder.craftsArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The up arrow being visible means the row is collapsed, so this click expands it.
                // Each branch also stores the new state on the entity so the next getView draws it
                // the same way.
                if (finalHolder.craftsArrowImgUp.getVisibility() == View.VISIBLE) {
                    finalHolder.craftsArrowImgUp.setVisibility(View.GONE);
                    finalHolder.craftsArrowImgDowm.setVisibility(View.VISIBLE);
                    finalHolder.craftsArrowText.setText("收起列表");
                    finalHolder.craftsItemCoustom.setVisibility(View.GONE);
                    finalHolder.craftsItemList.setVisibility(View.VISIBLE);
                    craftsManEntity.setExpand(true);
                } else {
                    finalHolder.craftsArrowImgUp.setVisibility(View.VISIBLE);
                    finalHolder.craftsArrowImgDowm.setVisibility(View.GONE);
                    finalHolder.craftsArrowText.setText("查看全部");
                    finalHolder.craftsItemCoustom.setVisibility(View.VISIBLE);
                    finalHolder.craftsItemList.setVisibility(View.GONE);
                    craftsManEntity.setExpand(false);
                }
            }
        });
        return view;
    }

    static class ViewHolder {
        @BindView(R.id.craftsBkg)
        NiceImageView craftsBkg;
        @BindView(R.id.craftsKM)
        CustomTextView craftsKM;
        @BindView(R.id.craftsName)
        CustomTextView craftsName;
        @BindView(R.id.craftsArrowText)
        TextView craftsArrowText;
        @BindView(R.id.craftsArrowImgUp)
        ImageView craftsArrowImgUp;
        @BindView(R.id.craftsArrowImgDowm)
        ImageView craftsArrowImgDowm;
        @BindView(R.id.craftsArrow)
        LinearLayout craftsArrow;
        @BindView(R.id.storCardLayout)
        RelativeLayout storCardLayout;
        @BindView(R.id.craftsItemList)
        CustomListView craftsItemList;
        @BindView(R.id.craftsItemCoustom)
        LinearLayout craftsItemCoustom;
        @BindView(R.id.craftsItemCoustom_one)
        CarPriceShowView craftsItemCoustom_one;
        @BindView(R.id.craftsItemCoustom_two)
        CarPriceShowView craftsItemCoustom_two;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Radii go top-left, top-right, bottom-right, bottom-left. That rounds the two top corners by
     * 40 and leaves the bottom ones square.
     */
    private GenericDraweeHierarchy getHierarchy() {
        RoundingParams roundingParams = new RoundingParams();
        roundingParams.setCornersRadii(40, 40, 0, 0);
        GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams)
                .build();
        return hierarchy;
    }
}
