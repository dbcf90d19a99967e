/*
 * Turns each coupon in a shared list into one row whose body is a coupon card view built fresh for
 * that row. getView reuses the row shell and its ViewHolder, removes the card left from the row's
 * last use, then picks a full-reduction, discount or service card from the coupon's type and fills
 * it from the coupon's fields. The screen type string passed in decides whether the claim control
 * and yuan prefix appear (type 1) and whether service titles get a small subtitle (type 2).
 */
package com.e.yxyt.ui.card.carcoupon.receive;

import android.content.Context;
import android.graphics.Color;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.CouponsDiscountView;
import com.e.yxyt.widget.CouponsFixedView;
import com.e.yxyt.widget.CouponsFullView;

import java.util.List;

public class CarReceiveCouponListAdapter extends BaseAdapter {

    private Context context;
    /**
     * The caller's list, read directly in getCount and getView; the caller refills it in place and
     * calls notifyDataSetChanged.
     */
    private List<CarReceiveCouponEntity.CouponsBean> datas;
    /**
     * Holds only the card built by the latest getView call of each kind; rows keep their own
     * reference in ViewHolder.couponCard.
     */
    private CouponsFullView fullView;
    private CouponsDiscountView discountView;
    private CouponsFixedView fixedView;
    /**
     * A numeric string, parsed with Integer.valueOf on every row.
     */
    private String type;

    public CarReceiveCouponListAdapter(Context context, List<CarReceiveCouponEntity.CouponsBean> datas, String type) {
        this.context = context;
        this.datas = datas;
        this.type = type;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int i) {
        return datas.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions double as ids, so an id names a slot rather than a particular coupon.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // When there is no recycled row, the shell is inflated and its holder is kept in the tag
        // so later calls skip the lookup.
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_car_receive_list_coupon, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // A recycled row still holds the card of the coupon it showed before; removing it here
        // stops cards from piling up in one row.
        if (viewHolder.couponCard != null) {
            viewHolder.couponParmentItem.removeView(viewHolder.couponCard);
            viewHolder.couponCard = null;
        }
        final CarReceiveCouponEntity.CouponsBean couponBean = datas.get(i);
        // Types other than 0, 1 and 2 match no case, so such a row comes back empty.
        switch (couponBean.getType()) {
            case 0://满减卡卷
                fullView = new CouponsFullView(context);
                // setItemAutoZText(0) passes View.VISIBLE, whose value is 0, so the subtitle
                // starts shown.
                fullView.setCount(couponBean.getCount())
                        .setLeftExplain(couponBean.getLeft_describe())
                        .setDescribe(couponBean.getTitle())
                        .setTime(couponBean.getExpire_time())
                        .setBg(R.drawable.bg_list_coupon_11_new)
                        .setItemAutoZText(0)
                        .setExplain(couponBean.getDescribe())
                        .setStoreText(couponBean.getLimit_text())
                        .setCountVisibility();
                // A limit of 0 hides the store restriction text; any other limit shows it.
                if (couponBean.getLimit() == 0) {
                    fullView.setStoreText(View.GONE);
                } else {
                    fullView.setStoreText(View.VISIBLE);
                }
                if (Integer.valueOf(type) == 1) {
                    // For type 1, a left_title of 20 renders as a small ￥ followed by 20, and the
                    // claim control on the right is shown.
                    fullView.setLeftExplainVisibility(View.VISIBLE)//小图标
                            .setLeftDescribe(Html.fromHtml("<small>￥</small>" + couponBean.getLeft_title()))
                            .setRighDicDitVisibility(View.VISIBLE)//立即领取
                            .setItemAutoZText(View.GONE)//小标题
                            .setExplainColor(Color.parseColor("#666666"))
                            .setCountVisibility();
                    // The left explanation was just made visible and is hidden again when
                    // left_describe is empty or null, since TextUtils.isEmpty covers both.
                    if (TextUtils.isEmpty(couponBean.getLeft_describe())) {
                        fullView.setLeftExplainVisibility(View.GONE);
                    } else {
                        fullView.setLeftExplainVisibility(View.VISIBLE);
                    }
                } else {
                    // For other types the amount is shown without the currency prefix, the claim
                    // control is hidden, and the explain text uses a lighter grey.
                    fullView.setLeftExplainVisibility(View.VISIBLE)//小图标
                            .setLeftDescribe(couponBean.getLeft_title())
                            .setRighDicDitVisibility(View.GONE)//立即领取
                            .setExplainColor(Color.parseColor("#aaaaaa"))
                            .setCountVisibility();
                    if (TextUtils.isEmpty(couponBean.getLeft_describe())) {
                        fullView.setLeftExplainVisibility(View.GONE);
                    } else {
                        fullView.setLeftExplainVisibility(View.VISIBLE);
                    }
                }
                viewHolder.couponParmentItem.addView(fullView);
                viewHolder.couponCard = fullView;
                break;
            case 1://折扣卡卷
                discountView = new CouponsDiscountView(context);
                // Discount cards take left_title as plain text in every branch; only the
                // claim-control visibility and the explain color depend on type.
                discountView.setCount(couponBean.getCount())
                        .setLeftDescribe(couponBean.getLeft_title())
                        .setLeftExplain(couponBean.getLeft_describe())
                        .setDescribe(couponBean.getTitle())
                        .setTime(couponBean.getExpire_time())
                        .setBg(R.drawable.bg_list_coupon_11_new)
                        .setItemAutoZText(0)
                        .setExplain(couponBean.getDescribe())
                        .setStoreText(couponBean.getLimit_text())
                        .setCountVisibility();
                if (couponBean.getLimit() == 0) {
                    discountView.setStoreText(View.GONE);
                } else {
                    discountView.setStoreText(View.VISIBLE);
                }

                if (Integer.valueOf(type) == 1) {
                    discountView.setLeftExplainVisibility(View.VISIBLE)
                            .setRighDicDitVisibility(View.VISIBLE)
                            .setExplainColor(Color.parseColor("#666666"))
                            .setCountVisibility();
                    if (TextUtils.isEmpty(couponBean.getLeft_describe())) {
                        discountView.setLeftExplainVisibility(View.GONE);
                    } else {
                        discountView.setLeftExplainVisibility(View.VISIBLE);
                    }
                } else {
                    discountView.setLeftExplainVisibility(View.VISIBLE)
                            .setRighDicDitVisibility(View.GONE)
                            .setExplainColor(Color.parseColor("#aaaaaa"))
                            .setCountVisibility();
                    if (TextUtils.isEmpty(couponBean.getLeft_describe())) {
                        discountView.setLeftExplainVisibility(View.GONE);
                    } else {
                        discountView.setLeftExplainVisibility(View.VISIBLE);
                    }
                }
                viewHolder.couponParmentItem.addView(discountView);
                viewHolder.couponCard = discountView;
                break;
            case 2://服务卡卷
                fixedView = new CouponsFixedView(context);
                // For type 2 the title gets title_2 appended in small text, so a title A and
                // title_2 B render as A followed by a smaller B; other types show the title alone.
                if (Integer.valueOf(type) == 2) {
                    fixedView.setCount(couponBean.getCount())
                            .setServiceExplain(Html.fromHtml(couponBean.getTitle() + "<small>" + couponBean.getTitle_2() + "</small>"))
                            .setServiceExplain2(Html.fromHtml(couponBean.getTitle() + "<small>" + couponBean.getTitle_2() + "</small>"))
                            .setServiceTime(couponBean.getExpire_time())
                            .setServiceTime2(couponBean.getExpire_time())
                            .setServiceDescribe(couponBean.getDescribe())
                            .setZKVisibility(View.GONE)
                            .setRighDicZKNameDisLay(View.VISIBLE)
                            .setServiceVisibility(View.VISIBLE)
                            .setrangeText(couponBean.getLimit_text())
                            .setCountVisibility();
                    // With no limit the service area shows and the store text hides; with a limit
                    // the two swap.
                    if (couponBean.getLimit() == 0) {
                        fixedView.setStoreText(View.GONE);
                        fixedView.setServiceVisibility(View.VISIBLE);
                    } else {
                        fixedView.setStoreText(View.VISIBLE);
                        fixedView.setServiceVisibility(View.GONE);
                    }

                } else {
                    fixedView.setCount(couponBean.getCount())
                            .setServiceExplain(couponBean.getTitle())
                            .setServiceExplain2(couponBean.getTitle())
                            .setServiceTime(couponBean.getExpire_time())
                            .setServiceTime2(couponBean.getExpire_time())
                            .setServiceDescribe(couponBean.getDescribe())
                            .setZKVisibility(View.GONE)
                            .setRighDicZKNameDisLay(View.VISIBLE)
                            .setServiceVisibility(View.VISIBLE)
                            .setrangeText(couponBean.getLimit_text())
                            .setCountVisibility();
                    if (couponBean.getLimit() == 0) {
                        fixedView.setStoreText(View.GONE);
                        fixedView.setServiceVisibility(View.VISIBLE);
                    } else {
                        fixedView.setStoreText(View.VISIBLE);
                        fixedView.setServiceVisibility(View.GONE);
                    }
                }
                // Remembered in the holder so the next reuse of this row can remove it.
                viewHolder.couponParmentItem.addView(fixedView);
                viewHolder.couponCard = fixedView;
                break;
        }
        return view;
    }


    /**
     * couponParmentItem is the fixed container from the row layout, and couponCard is whichever
     * card was last added to it, or null before the first bind.
     */
    static class ViewHolder {
        @BindView(R.id.couponParmentItem)
        RelativeLayout couponParmentItem;
        View couponCard;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
