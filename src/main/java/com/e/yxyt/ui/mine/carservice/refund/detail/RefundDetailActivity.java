/*
 * Shows the detail of one after-sales refund. The top is a header holding the order number,
 * coloured status, description and a grid of images, and below it is a timeline of progress
 * entries. The refund id comes from the launching intent, and the detail is fetched once at the
 * end of onCreate. The reply fills the header views and the timeline adapter, then appends the
 * image keys to imgs. The grid adapter and the full-screen preview both read that same list.
 */
package com.e.yxyt.ui.mine.carservice.refund.detail;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.details.ImagInfoEntity;
import com.e.yxyt.ui.mine.carservice.refund.adapter.FullyGridLayoutManager;
import com.e.yxyt.ui.mine.carservice.refund.entity.SaleRefunDetailEntity;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class RefundDetailActivity extends BaseActivity {

    private TextView mRefundOrderNum;
    private TextView mRefundOrderStatus;
    /**
     * Drives the four-column image grid inside the header, backed by imgs.
     */
    private CommonAdapter<ImagInfoEntity> adapter;
    private RecyclerView mRefundImgRecycleview;
    private TextView mRefundTextOfContent;
    /**
     * Timeline adapter. Its header view holds the order number, status, description and image
     * grid.
     */
    private BaseQuickAdapter<SaleRefunDetailEntity.ListBean, BaseViewHolder> baseQuickAdapter;
    /**
     * Assigned by RefundDetailActivity_ViewBinding from refund_oo_recycleview.
     */
    @BindView(R.id.refund_oo_recycleview)
    RecyclerView recyclerView;
    private int id;

    private List<ImagInfoEntity> imgs = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("售后详情");
        setBackVisibily(true);
        // Must run before getSaleRefundData at the end of onCreate, which sends this id.
        getBundleData();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);

        baseQuickAdapter = new BaseQuickAdapter<SaleRefunDetailEntity.ListBean, BaseViewHolder>(R.layout.item_exp_dialog_view) {
            @Override
            protected void convert(BaseViewHolder helper, SaleRefunDetailEntity.ListBean item) {
                helper.setText(R.id.itemDialogName, item.getRemark());
                helper.setText(R.id.itemDialogTime, item.getDatetime());
                // The header takes position 0, so position 1 is the first timeline entry. Only
                // that entry gets the ic_time_axis_03 background; every later one gets
                // ic_time_axis_02.
                helper.setBackgroundRes(R.id.itemDialogBg, helper.getAdapterPosition() == 1 ? R.drawable.ic_time_axis_03 :
                        R.drawable.ic_time_axis_02);
            }
        };
        baseQuickAdapter.setHeaderAndEmpty(true);
        // initView has to fill the header fields here, before the grid setup below and before the
        // network callback uses them.
        View view = LayoutInflater.from(this).inflate(R.layout.item_refund_detail_headview, null);
        initView(view);
        baseQuickAdapter.addHeaderView(view);
        recyclerView.setAdapter(baseQuickAdapter);
        adapter = new CommonAdapter<ImagInfoEntity>(this, R.layout.gv_filter_image, imgs) {
            @Override
            protected void convert(ViewHolder viewHolder, ImagInfoEntity imgsBean, final int position) {
                // The delete control in the shared image cell is hidden because the images here
                // are read-only.
                viewHolder.setVisible(R.id.ll_del, false);
                ImageView image = viewHolder.getView(R.id.fiv);
                image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                Glide.with(RefundDetailActivity.this).load(imgsBean.getUrl()).into(image);
                viewHolder.getConvertView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Opens the preview over the whole imgs list at the tapped cell. For
                        // example, tapping the third thumbnail starts at index 2, because the grid
                        // and the preview share one list.
                        GPreviewBuilder.from(RefundDetailActivity.this)
                                .setData(imgs)
                                .setCurrentIndex(position)
                                .setSingleFling(false)
                                .setDrag(false)
                                .setType(GPreviewBuilder.IndicatorType.Dot)
                                .start();
                    }
                });
            }
        };
        // Four columns per row.
        FullyGridLayoutManager gridLayoutManager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        mRefundImgRecycleview.setLayoutManager(gridLayoutManager);
        mRefundImgRecycleview.setAdapter(adapter);

        getSaleRefundData(id);
    }

    private void getBundleData() {
        Intent intent = getIntent();
        // A missing extra gives id 0, which is still sent to the server.
        id = intent.getIntExtra("id", 0);
    }

    private void getSaleRefundData(int id) {

        StringRequest request = new StringRequest(Api.MALL_GOODS_REFUND_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("id", id);
        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                SaleRefunDetailEntity saleRefunDetailEntity = EntityUtils.getJsonToBean(response.get(),
                        SaleRefunDetailEntity.class);

                // If parsing yields null, the header stays blank and the timeline stays empty.
                if (saleRefunDetailEntity == null)
                    return;

                mRefundOrderNum.setText(saleRefunDetailEntity.getOrder_no());
                mRefundOrderStatus.setText(saleRefunDetailEntity.getStatus_text());
                // status_color must be a string that Color.parseColor accepts, such as "#RRGGBB".
                // Anything else makes it throw IllegalArgumentException.
                mRefundOrderStatus.setTextColor(Color.parseColor(saleRefunDetailEntity.getStatus_color()));
                mRefundTextOfContent.setText(saleRefunDetailEntity.getDescribe());
                baseQuickAdapter.setNewData(saleRefunDetailEntity.getList());

                // Images with an empty key are skipped. For example, keys "a", "" and "b" give two
                // thumbnails.
                if (saleRefunDetailEntity.getImgs() != null) {
                    for (int i = 0; i < saleRefunDetailEntity.getImgs().size(); i++) {
                        if (!saleRefunDetailEntity.getImgs().get(i).getKey().equals("")) {
                            ImagInfoEntity entity = new ImagInfoEntity(saleRefunDetailEntity.getImgs().get(i).getKey());
                            imgs.add(entity);
                        }
                    }
                }
                // The grid adapter holds a reference to imgs, so it only needs to be told the list
                // changed.
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure, the response body is shown as a toast and the screen keeps its empty
                // state.
                showToast(response.get());
            }

            @Override
            public void onFinish(int what) {

            }

            @Override
            public void onStart(int what) {

            }
        });
    }

    /**
     * Looks up the views inside the inflated header, not in the activity layout.
     */
    private void initView(View view) {
        mRefundOrderNum = view.findViewById(R.id.refund_order_num);
        mRefundOrderStatus = view.findViewById(R.id.refund_order_status);
        mRefundImgRecycleview = view.findViewById(R.id.refund_img_recycleview);
        mRefundTextOfContent = view.findViewById(R.id.refund_text_of_content);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_refund_detail_layout;
    }
}
