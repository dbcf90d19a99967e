/*
 * A bottom sheet that lists the goods of an order in a vertical recycler view and closes from a
 * close button. The list given to the constructor is handed unchanged to an adapter created in
 * onCreate, whose convert fills each row with count, name, prices, labels and a rounded thumbnail.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BottomOrderGoodPopu extends BottomPopupView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * The adapter receives this same list object, so it must be set before the popup is shown.
     */
    private List<MaintenanceGoodInfo> mdatas;

    public BottomOrderGoodPopu(Context context, List<MaintenanceGoodInfo> mdatas) {
        super(context);
        this.mdatas = mdatas;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        // A vertical layout manager gives one good per row, stacked top to bottom.
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(new BaseQuickAdapter<MaintenanceGoodInfo, BaseViewHolder>(R.layout.item_popu_bottom_goodinfo, mdatas) {
            @Override
            protected void convert(BaseViewHolder helper, MaintenanceGoodInfo item) {
                LabelsView labelsView = helper.getView(R.id.lv_item_goods_labels);
                ImageView imageView = helper.getView(R.id.eiv_goods_icon);
                // Only the original price goes through the money format string; the current price
                // is shown exactly as the model's string.
                helper.setText(R.id.tv_goods_count, item.getCount_str())
                        .setText(R.id.tv_item_goods_name, item.getName())
                        .setText(R.id.tv_item_goods_originprice, String.format(mContext.getString(R.string.money_format), item.getOriginal_price()))
                        .setText(R.id.tv_item_goods_nowprice, item.getPrice());
                labelsView.setLabels(item.getLabels());
                // Loads the image with 4 as the corner-rounding argument.
                GlideUtils.loadImgWithCornerRectPlaceHolder(mContext, 4, item.getImg(), imageView);
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_bottom_goodinfo_list;
    }


    /**
     * Bound through the generated binding to the close view.
     */
    @OnClick(R.id.dialog_rl_close)
    public void onViewClicked() {
        dismiss();
    }
}
