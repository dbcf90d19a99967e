/*
 * A filter bar for a coupon list with two drop-downs, one for coupon category and one for time,
 * which share a single label panel and a mask behind it. Taps on either header go through
 * onViewClicked, which opens or closes the panel with setSelectStatus and refills the labels from
 * typeList or timeList. The field filter_type records which list the panel is showing. Picking a
 * label stores its position for that list and reports both current codes through
 * FilterSelectCallBack, and then dismiss hides the panel and refreshes the title and arrow icons.
 * Tapping the mask closes the panel without reporting anything.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.minecoupon.FilterCouponEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 优惠券列表筛选控件
 */
public class CouponFilterView extends RelativeLayout {

    @BindView(R.id.tv_filter_type)
    TextView tvFilterType;
    @BindView(R.id.iv_filter_type_status)
    ImageView ivFilterTypeStatus;
    @BindView(R.id.tv_filter_time)
    TextView tvFilterTime;
    @BindView(R.id.iv_filter_time_status)
    ImageView ivFilterTimeStatus;
    @BindView(R.id.view_mask_bg)
    View viewMaskBg;
    @BindView(R.id.lv_coupone_filter_list)
    LabelsView lvCouponeFilterList;
    @BindView(R.id.filter_containner)
    FrameLayout frameLayout;
    private Context mContext;
    /**
     * 优惠券类型
     */
    private List<FilterCouponEntity> typeList = new ArrayList<>();
    /**
     * 优惠券时间
     */
    private List<FilterCouponEntity> timeList = new ArrayList<>();

    /**
     * 默认类型
     * 0是类型
     * 1是时间
     */
    private int filter_type = 0;
    /**
     * 默认选中项
     */
    private int select_type_position = 0;
    /**
     * Position in timeList of the chosen time entry, starting at 0 like select_type_position. It
     * changes only when a label is clicked while the panel shows the time list.
     */
    private int select_time_position = 0;
    /**
     * Optional listener. When it is null, a label pick still updates the header title and arrows,
     * but nothing is reported.
     */
    private FilterSelectCallBack filterSelectCallBack;

    public void setFilterSelectCallBack(FilterSelectCallBack filterSelectCallBack) {
        this.filterSelectCallBack = filterSelectCallBack;
    }

    public CouponFilterView(Context context) {
        this(context, null);
    }

    public CouponFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The one- and two-argument constructors both end here, so inflation, binding and list setup
     * run once, whichever way the view is created.
     */
    public CouponFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    private void initView() {
        // Inflates into this view itself (attachToRoot true) so that ButterKnife.bind(this) can
        // find the child ids. Binding must come after inflation, or the required views would not
        // be found.
        LayoutInflater.from(mContext).inflate(R.layout.widget_coupon_filter, this, true);
        ButterKnife.bind(this);
        // The second argument is the code the callback reports as type; in this list the code
        // equals the position, 0 to 3.
        typeList.add(new FilterCouponEntity("全部类型", 0));
        typeList.add(new FilterCouponEntity("汽车服务", 1));
        typeList.add(new FilterCouponEntity("宜行用车", 2));
        typeList.add(new FilterCouponEntity("宜行商城", 3));
        // Time codes start at 1, so picking position 0 reports 1 and position 1 reports 2.
        timeList.add(new FilterCouponEntity("领取时间", 1));
        timeList.add(new FilterCouponEntity("到期时间", 2));
        lvCouponeFilterList.setOnLabelClickListener(new LabelsView.OnLabelClickListener() {
            @Override
            public void onLabelClick(TextView label, Object data, int position) {
                // filter_type says which list the panel is showing, so the clicked position is
                // stored against that list only, and the other list keeps its earlier choice.
                if (filter_type == 0) {
                    select_type_position = position;
                } else {
                    select_time_position = position;
                }
                if (filterSelectCallBack != null) {
                    // Both codes are sent on every pick. For example, type position 2 and time
                    // position 1 give OnFilterSelectCallBack(2, 2).
                    filterSelectCallBack.OnFilterSelectCallBack(typeList.get(select_type_position).getCode(),
                            timeList.get(select_time_position).getCode());
                }
                // Closing after the callback also rewrites the open header's title from the newly
                // stored position.
                dismiss();
            }
        });
    }

    /**
     * Shared close path for a label pick and a mask tap. It hides both the container and the list,
     * so the next header tap reopens them through the else branches of setSelectStatus.
     */
    private void dismiss() {
        frameLayout.setVisibility(GONE);
        lvCouponeFilterList.setVisibility(GONE);
        setSelectTitle();
        setFilterStatusImg();
    }

    /**
     * Turns both arrows back to pointing down, using the _p image on the header of the list last
     * opened and the _d image on the other.
     */
    private void setFilterStatusImg() {
        if (filter_type == 0) {
            ivFilterTypeStatus.setImageResource(R.mipmap.ic_coupon_down_p);
            ivFilterTimeStatus.setImageResource(R.mipmap.ic_coupon_down_d);
        } else {
            ivFilterTypeStatus.setImageResource(R.mipmap.ic_coupon_down_d);
            ivFilterTimeStatus.setImageResource(R.mipmap.ic_coupon_down_p);
        }
    }

    /**
     * 设置筛选后的标题
     */
    public void setSelectTitle() {
        // Only the header of the list last opened is rewritten; the other title keeps its previous
        // text.
        if (filter_type == 0) {
            tvFilterType.setText(typeList.get(select_type_position).getName());
        } else {
            tvFilterTime.setText(timeList.get(select_time_position).getName());
        }
    }

    /**
     * 设置筛选后的选中状态
     */
    private void setSelectStatus(int filter_type) {
        // Tapping the header whose panel is already open closes it. Any other tap opens the
        // container or keeps it open. Example: with the type panel open, tapping time keeps the
        // container visible, keeps the list visible and sets filter_type to 1.
        if (frameLayout.getVisibility() == VISIBLE && this.filter_type == filter_type) {
            frameLayout.setVisibility(GONE);
            setFilterStatusImg();
        } else {
            frameLayout.setVisibility(VISIBLE);
        }
        // The list uses the same test. filter_type is updated only in the opening branch below, so
        // the check above still compares against the previous value.
        if (lvCouponeFilterList.getVisibility() == VISIBLE && this.filter_type == filter_type) {
            lvCouponeFilterList.setVisibility(GONE);
            setFilterStatusImg();
        } else {
            lvCouponeFilterList.setVisibility(VISIBLE);
            this.filter_type = filter_type;
            // The active header gets the selected colour and an up arrow; the other header gets
            // the title colour and a down arrow.
            if (filter_type == 0) {
                tvFilterType.setTextColor(mContext.getResources().getColor(R.color.colorCircleProgressIndicatorSelected));
                tvFilterTime.setTextColor(mContext.getResources().getColor(R.color.title_color));
                ivFilterTypeStatus.setImageResource(R.mipmap.ic_coupon_up_p);
                ivFilterTimeStatus.setImageResource(R.mipmap.ic_coupon_down_d);
            } else {
                tvFilterType.setTextColor(mContext.getResources().getColor(R.color.title_color));
                tvFilterTime.setTextColor(mContext.getResources().getColor(R.color.colorCircleProgressIndicatorSelected));
                ivFilterTypeStatus.setImageResource(R.mipmap.ic_coupon_down_d);
                ivFilterTimeStatus.setImageResource(R.mipmap.ic_coupon_up_p);
            }
        }
    }


    /**
     * Header taps call setSelectStatus with 0 or 1 before the labels are refilled, so filter_type
     * already matches the shown list when a label is later clicked.
     */
    @OnClick({R.id.ll_filter_by_type, R.id.ll_filter_by_time, R.id.view_mask_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_filter_by_type:
                setSelectStatus(0);
                // Labels are reloaded on every header tap, including a tap that closes the panel,
                // and the saved position for that list is marked as selected.
                lvCouponeFilterList.setLabels(typeList, new LabelsView.LabelTextProvider<FilterCouponEntity>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, FilterCouponEntity data) {
                        return data.getName();
                    }
                });
                lvCouponeFilterList.setSelects(select_type_position);
                break;
            case R.id.ll_filter_by_time:
                setSelectStatus(1);
                lvCouponeFilterList.setLabels(timeList, new LabelsView.LabelTextProvider<FilterCouponEntity>() {
                    @Override
                    public CharSequence getLabelText(TextView label, int position, FilterCouponEntity data) {
                        return data.getName();
                    }
                });
                lvCouponeFilterList.setSelects(select_time_position);
                break;
            // A mask tap closes the panel without calling the callback.
            case R.id.view_mask_bg:
                dismiss();
                break;
        }
    }


    /**
     * Receives the code of the selected type entry and the code of the selected time entry.
     */
    public interface FilterSelectCallBack {
        void OnFilterSelectCallBack(int type, int time);
    }

}
