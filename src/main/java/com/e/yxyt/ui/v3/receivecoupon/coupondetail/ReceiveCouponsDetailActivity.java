/*
 * Shows a coupon's detail screen by posting the intent's id, template_id, from_type and params$$
 * to the coupon-detail endpoint once init runs. The parsed reply fills a header adapter built in
 * getAdapters. It then appends one title adapter per body group, each followed by one content
 * adapter per item in that group. A bottom button, hidden when the reply's button_jump_id is -1,
 * opens ReceiveCouponUseActivity with the same params$$. Refresh and load-more are switched off,
 * so the request runs once per launch.
 */
package com.e.yxyt.ui.v3.receivecoupon.coupondetail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.mall.BaseListVlayoutActivity;
import com.e.yxyt.ui.v3.receivecoupon.couponuse.ReceiveCouponUseActivity;
import com.e.yxyt.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券详情
 */

public class ReceiveCouponsDetailActivity extends BaseListVlayoutActivity {
    @BindView(R.id.activity_address_manager_add)
    TextView activityAddressManagerAdd;

    private int from_type;
    private int id;
    private int template_id;
    /**
     * Starts as an empty string, but onCreate overwrites it with getStringExtra, which yields null
     * when the extra is missing.
     */
    private String params$$="";
    private CouponsDetailEntity couponsDetailEntity;
    private ReceiveCouponDetailHeadAdapter headAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Extras are read before super.onCreate, so these fields already hold them if the base
        // class builds adapters or calls init during its own onCreate; a missing int extra gives
        // 0.
        id = getIntent().getIntExtra("id", 0);
        template_id = getIntent().getIntExtra("template_id", 0);
        from_type = getIntent().getIntExtra("from_type", 0);
        params$$ = getIntent().getStringExtra("params$$");
        super.onCreate(savedInstanceState);
        setActivityTitle("优惠券详情");
        setBackVisibily(true);

    }
    @Override
    public List<DelegateAdapter.Adapter> getAdapters() {
        List<DelegateAdapter.Adapter> mAdapters = new ArrayList<>();
        SingleLayoutHelper headhelp = new SingleLayoutHelper();
        // The header is followed by a 29dp gap, converted to pixels for this screen's density.
        headhelp.setMarginBottom(ScreenUtil.dp2px(ReceiveCouponsDetailActivity.this, 29));
        // Only the header is added here; the title and content adapters are appended later, once
        // the reply arrives.
        mAdapters.add(headAdapter = new ReceiveCouponDetailHeadAdapter(headhelp, ReceiveCouponsDetailActivity.this));
        return mAdapters;

    }
    @Override
    public void init() {
        // Both refresh and load-more are disabled right after the request is sent, and their
        // callbacks are empty, so this is the screen's only load.
        getCouponDetailData(id, template_id, from_type, params$$);
        mRefreshLayout.setEnableRefresh(false);
        mRefreshLayout.setEnableLoadMore(false);
        activityAddressManagerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes id, not template_id, as coupon_id, along with the same params$$ the
                // detail request used.
                Intent intent = new Intent(ReceiveCouponsDetailActivity.this, ReceiveCouponUseActivity.class)
                        .putExtra("params$$",params$$)
                        .putExtra("coupon_id",id);
                startActivity(intent);
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_receivecoupons_detail_layout;
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {

    }

    @Override
    public void onLoadMore(RefreshLayout refreshlayout) {

    }
    /**
     * Sends the token both as the Authorization header and as a form field, plus the four
     * identifiers; params$$ goes under the form key item_jump_params$$.
     */
    public void getCouponDetailData(int id, int template_id, int from_type,String params$$) {
        StringRequest request = new StringRequest(Api.CAR_MINE_COUPON_TORECEIVE_DETAIL, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("id", id);
        request.add("template_id", template_id);
        request.add("item_jump_params$$", params$$);
        request.add("from_type", from_type);

        CallServer.getInstance().add(ReceiveCouponsDetailActivity.this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {
                // If the reply can't be parsed, the method returns with the header empty and the
                // button left as the layout defines it.
                couponsDetailEntity = EntityUtils.getJsonToBean(response.get(), CouponsDetailEntity.class);
                if (null==couponsDetailEntity){
                    return;
                }
                headAdapter.setNoticeBeanList(couponsDetailEntity.getBase());
                headAdapter.notifyDataSetChanged();
                List<CouponsDetailEntity.BodyBean> body = couponsDetailEntity.getBody();
                // Example: two groups with three items and one item append 2 titles and 4 content
                // rows, giving 6 adapters after the header, in reply order.
                if (body!=null&&couponsDetailEntity.getBody().size()>0) {
                    // 每个分组一个标题，再逐条添加内容
                    for (int i = 0; i < couponsDetailEntity.getBody().size();i++){
                        SingleLayoutHelper titleHelper = new SingleLayoutHelper();
                        String titleText = couponsDetailEntity.getBody().get(i).getKey();
                        ReceiveCouponDetailBodyTitleAdapter titleAdapter = new ReceiveCouponDetailBodyTitleAdapter(titleHelper, ReceiveCouponsDetailActivity.this,titleText);
                        adapters.addAdapter(titleAdapter);
                        for (int j=0;j<couponsDetailEntity.getBody().get(i).getItems().size();j++){
                            SingleLayoutHelper contentHelper = new SingleLayoutHelper();
                            String contentText = couponsDetailEntity.getBody().get(i).getItems().get(j).getK();
                            ReceiveCouponDetailBodyContentAdapter contentAdapter = new ReceiveCouponDetailBodyContentAdapter(contentHelper, ReceiveCouponsDetailActivity.this,contentText);
                            adapters.addAdapter(contentAdapter);
                        }
                    }
                }
                // Only a button_jump_id of -1 hides the button; any other value shows it with the
                // use-now label.
                activityAddressManagerAdd.setVisibility(couponsDetailEntity.getBase().getButton_jump_id()==-1?View.GONE:View.VISIBLE);
                activityAddressManagerAdd.setText("立即使用");
                adapters.notifyDataSetChanged();
            }

            // Failure, start and finish are ignored, so a failed request leaves the header empty
            // with no retry.
            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
