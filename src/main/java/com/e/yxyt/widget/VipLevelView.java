/*
 * Banner page holder that draws one VIP level card. createView inflates the card layout and binds
 * its views, then onBind fills them from a VipLevelCardEntity and picks one of two colour schemes
 * by the entity's status. The context saved in createView is reused by onBind for colour lookups
 * and by the click handler to start MemberEquityActivity, so createView must run before either.
 * Both the arrow image and the look-detail text lead to that same screen.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.ui.v3.member.MemberEquityActivity;
import com.e.yxyt.ui.v3.vipcenter.VipLevelCardEntity;
import com.ms.banner.holder.BannerViewHolder;

public class VipLevelView implements BannerViewHolder<VipLevelCardEntity> {

    @BindView(R.id.tv_vip_level_privilege)
    TextView tvVipLevelPrivilege;
    @BindView(R.id.tv_vip_level_scroe)
    TextView tvVipLevelScroe;
    @BindView(R.id.tv_vip_level)
    TextView tvVipLevel;
    @BindView(R.id.rl_vipservice_level_icon)
    ImageView rlVipserviceLevelIcon;
    @BindView(R.id.rl_vipservice_bg)
    RelativeLayout rlVipserviceBg;
    @BindView(R.id.iv_vip_look_detail)
    ImageView ivVipLookDetail;
    @BindView(R.id.tv_vip_level_lookdetal)
    TextView tvVipLevelLookdetal;

    /**
     * Set only in createView and null until then, so onBind or a click before it would fail.
     */
    private Context mContext;
    @BindView(R.id.tv_vip_level_tip)
    TextView tvVipLevelTip;
    @BindView(R.id.tv_vip_level_needscore_tip)
    TextView tvVipLevelNeedscoreTip;

    @Override
    public View createView(Context context) {
        mContext = context;
        // Inflated with a null parent, so layout_ attributes on the layout's root are not applied
        // at this point.
        View view = LayoutInflater.from(context).inflate(R.layout.widget_vip_level_view, null);
        // Fills the @BindView fields and attaches the click listeners through
        // VipLevelView_ViewBinding.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onBind(Context context, int position, VipLevelCardEntity data) {
        // Appending an empty string turns the value into text; if the getter returns an int,
        // passing it bare would pick setText(int), which treats it as a string resource id.
        tvVipLevelScroe.setText(data.getNeed_point() + "");
        // Prefixes the level number, so level 3 shows as V3.
        tvVipLevel.setText("V" + data.getLevel());
        tvVipLevelPrivilege.setText(data.getLevel_describe());

        tvVipLevelTip.setText(data.getStatus_text());
        // Status 1 gets the bg_lv_1 background and current-level colours, and every other status,
        // including 0 or negatives, gets the second scheme. Each branch sets the background, the
        // arrow and all six text colours, so binding the same view again with another status keeps
        // nothing from the earlier one.
        if (data.getStatus() == 1) {
            rlVipserviceBg.setBackgroundResource(R.drawable.bg_lv_1);
            ivVipLookDetail.setImageResource(R.drawable.bg_list_vip_arrow02);
            tvVipLevel.setTextColor(mContext.getResources().getColor(R.color.vip_card_current_level_color));
            tvVipLevelTip.setTextColor(mContext.getResources().getColor(R.color.vip_card_current_level_color));
            tvVipLevelLookdetal.setTextColor(mContext.getResources().getColor(R.color.vip_card_lookdetail_color));
            tvVipLevelScroe.setTextColor(mContext.getResources().getColor(R.color.vip_card_current_level_color));
            tvVipLevelPrivilege.setTextColor(mContext.getResources().getColor(R.color.vip_card_private_already_color));
            tvVipLevelNeedscoreTip.setTextColor(mContext.getResources().getColor(R.color.vip_card_current_level_color));
        } else {
            rlVipserviceBg.setBackgroundResource(R.drawable.bg_lv_2);
            ivVipLookDetail.setImageResource(R.drawable.bg_list_vip_arrow03);
            tvVipLevel.setTextColor(mContext.getResources().getColor(R.color.vip_card_current_level_unalready_color));
            tvVipLevelTip.setTextColor(mContext.getResources().getColor(R.color.vip_card_level_unalready_color));
            tvVipLevelLookdetal.setTextColor(mContext.getResources().getColor(R.color.vip_card_lookdetail_unalready_color));
            tvVipLevelScroe.setTextColor(mContext.getResources().getColor(R.color.vip_card_score_unalready_color));
            tvVipLevelPrivilege.setTextColor(mContext.getResources().getColor(R.color.vip_card_level_unalready_color));
            tvVipLevelNeedscoreTip.setTextColor(mContext.getResources().getColor(R.color.vip_card_score_unalready_color));
        }
        // The placeholder drawable shows while the icon loads; Glide clears any earlier request on
        // the same ImageView when this one starts.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.ic_lv_diamonds_01);
        Glide.with(context)
                .load(data.getIcon())
                .apply(options)
                .into(rlVipserviceLevelIcon);
    }

    @OnClick({R.id.iv_vip_look_detail, R.id.tv_vip_level_lookdetal})
    public void onViewClicked(View view) {
        // Both ids share one case body; any other id reaching this handler does nothing.
        switch (view.getId()) {
            case R.id.iv_vip_look_detail:
            case R.id.tv_vip_level_lookdetal:
                mContext.startActivity(new Intent(mContext, MemberEquityActivity.class));
                break;
        }
    }
}
