/*
 * Compound view for an order page that shows a logistics status block and a delivery address
 * block. Each constructor inflates the same layout and caches its children. Callers then push data
 * through setUiDataShow, which shows or hides each block depending on whether the entity carries
 * that part.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.basebean.ExpressAddressEntity;
import com.e.yxyt.ui.mall.basebean.ExpressEntity;
import com.e.yxyt.ui.mall.basebean.UserReceiveGoodnfo;

public class ExpressAddressView extends RelativeLayout {

    private LinearLayout mallOrderLogisticsStatusLl;
    private TextView mallOrderLogisticsStatusText;
    private TextView mallOrderLogisticsStatusRefreshtime;
    private RelativeLayout takeDeliveryEditLayout;
    private TextView takeDeliveryName;
    private TextView takeDeliveryPhone;
    private TextView takeDeliveryAddrTip;
    private TextView takeDeliveryGoodsAddr;
    private TextView takeDeliveryAddr;
    /**
     * Container of the whole address block; it is hidden when no address info is given.
     */
    private RelativeLayout takeDeliveryinfo_ll;

    public ExpressAddressView(Context context) {
        super(context);
        initView();
    }

    public ExpressAddressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public ExpressAddressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates without a parent and then attaches the result with addView, so this RelativeLayout
     * holds one child that carries all the widgets. Every constructor calls it, so the fields are
     * set however the view is created.
     */
    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.express_address_view, null, false);
        mallOrderLogisticsStatusLl = (LinearLayout) view.findViewById(R.id.mall_order_logistics_status_ll);
        mallOrderLogisticsStatusText = (TextView) view.findViewById(R.id.mall_order_logistics_status_text);
        mallOrderLogisticsStatusRefreshtime = (TextView) view.findViewById(R.id.mall_order_logistics_status_refreshtime);
        takeDeliveryEditLayout = (RelativeLayout) view.findViewById(R.id.takeDeliveryEditLayout);
        takeDeliveryName = (TextView) view.findViewById(R.id.takeDeliveryName);
        takeDeliveryPhone = (TextView) view.findViewById(R.id.takeDeliveryPhone);
        takeDeliveryAddrTip = (TextView) view.findViewById(R.id.takeDeliveryAddr_tip);
        takeDeliveryGoodsAddr = (TextView) view.findViewById(R.id.takeDeliveryGoodsAddr);
        takeDeliveryAddr = (TextView) view.findViewById(R.id.takeDeliveryAddr);
        takeDeliveryinfo_ll =  view.findViewById(R.id.takeDeliveryinfo_ll);
        addView(view);
    }

    /**
     * The entity itself must not be null; only its two parts are null-checked. Each call resets
     * the visibility of both blocks, so a later call with less data hides what an earlier call
     * showed.
     */
    public void setUiDataShow(ExpressAddressEntity entity) {
        ExpressEntity expressEntity = entity.getExpressEntity();
        // With express data, the block shows its remark and time; without it, the block is set to
        // GONE and keeps its old text.
        if (expressEntity != null) {
            mallOrderLogisticsStatusLl.setVisibility(View.VISIBLE);
            mallOrderLogisticsStatusText.setText(expressEntity.getRemark());
            mallOrderLogisticsStatusRefreshtime.setText(expressEntity.getDatetime());
        } else {
            mallOrderLogisticsStatusLl.setVisibility(View.GONE);
        }

        UserReceiveGoodnfo userReceiveGoodnfo = entity.getAddressInfo();
        if (userReceiveGoodnfo != null){
            takeDeliveryinfo_ll.setVisibility(View.VISIBLE);
            // The goods-address label shows only for type 2; for example, type 1 hides it while
            // the name and address still show.
            takeDeliveryGoodsAddr.setVisibility(userReceiveGoodnfo.getType()==2?View.VISIBLE:View.GONE);
            // The name is shown after a fixed Chinese recipient label.
            takeDeliveryName.setText("收货人：" + userReceiveGoodnfo.getName());
            takeDeliveryAddr.setText(userReceiveGoodnfo.getAddress());
        }else {
            takeDeliveryinfo_ll.setVisibility(View.GONE);
        }
    }
}
