/*
 * Shows a page of coupons the user can claim. initView reads the title, coupon ids, extra params
 * and shop id from the launching intent. initHeaderView then builds a header holding the coupon
 * list and rule section, attaches it above the footer text list, and asks the presenter for data.
 * Results come back through the ReceiveCouponV3View callbacks, which refill the lists the two
 * adapters share and show or hide sections. A coupon tap either claims that coupon through the
 * presenter or hands off to JumpTools, a row tap opens a detail screen chosen by the item's jump
 * id, and a successful claim reloads the page with the same arguments.
 */
package com.e.yxyt.ui.v3.receivecoupon;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.card.carcoupon.details.CarCouponDetailsActivity;
import com.e.yxyt.ui.card.carcoupon.receive.CarReceiveCouponExAdapter;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mine.carservice.card.MallCardDetailActivity;
import com.e.yxyt.ui.mycoupon.details.CouponDetailsActivity;
import com.e.yxyt.ui.v3.platform.useservicecard.UseServiceCardActivity;
import com.e.yxyt.ui.v3.receivecoupon.coupondetail.ReceiveCouponsDetailActivity;
import com.e.yxyt.ui.v3.receivecoupon.couponuse.ReceiveCouponUseActivity;
import com.e.yxyt.ui.v3.rentcar.RentCarActivity;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveCouponV3Activity extends BaseActivity implements ReceiveCouponV3View, AdapterView.OnItemClickListener {


    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.receiveTextList)
    ListView receiveTextList;
    @BindView(R.id.tv_bottom_receive_btn)
    TextView tv_bottom_receive_btn;
    @BindView(R.id.rl_bottom_receive_btn)
    RelativeLayout rl_bottom_receive_btn;
    /**
     * Title taken from the intent; when it is null or empty, a fixed default title is shown
     * instead.
     */
    private String title;
    private View headerView;
    private SimpleDraweeView bgCouponPic;
    private CustomListView couponParment;
    private RelativeLayout coupnReceiveRuleLay;
    /**
     * Sent unchanged as the type argument of every getCouponData request.
     */
    private int type = 3;
    /**
     * Backing list shared by reference with mallAdapter; it is refilled in place, so the adapter
     * sees new data once notifyDataSetChanged is called.
     */
    private List<ReceiveCouponV3Entity.BodyBean> coupons = new ArrayList<>();
    /**
     * Rule lines built from the response footer keys, shared by reference with exAdapter.
     */
    private List<String> contents = new ArrayList<>();
    private ReceiveCouponV3MallAdapter mallAdapter;
    private CarReceiveCouponExAdapter exAdapter;
    private ReceiveCouponV3Presenter couponV3Presenter;
    private String couponId;
    private LinearLayout ll_coupon_time;
    private TextView tv_coupon_time;
    /**
     * Last successful response; it stays null until the first load finishes, which is what the
     * bottom button checks before claiming.
     */
    private ReceiveCouponV3Entity receiveCouponV3Entity;
    /**
     * These defaults are overwritten in initView by the intent extras, which are null when the
     * launcher did not supply them.
     */
    private String extParams = "", shop_id = "0";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily(true);
        initView();
    }

    private void initView() {

        title = getIntent().getStringExtra("title");
        if (TextUtils.isEmpty(title)) {
            setActivityTitle("领取优惠券");
        } else {
            setActivityTitle(title);
        }
        couponId = getIntent().getStringExtra("coupon_ids");
        extParams = getIntent().getStringExtra("extParams");
        shop_id = getIntent().getStringExtra("shop_id");
        initHeaderView();
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void initHeaderView() {
        // The request starts before the header views are looked up, but the callbacks write to
        // bgCouponPic, the coupon list and the time and rule views, so those views must be
        // assigned by the time successGetReceive runs.
        couponV3Presenter = new ReceiveCouponV3Presenter(this, this);
        couponV3Presenter.getCouponData(couponId, type, shop_id, extParams);
        headerView = LayoutInflater.from(this).inflate(R.layout.activity_car_receive_coupon_v3_heart, null);
        bgCouponPic = (SimpleDraweeView) headerView.findViewById(R.id.bgCouponPic);
        couponParment = (CustomListView) headerView.findViewById(R.id.couponParment);
        ll_coupon_time = (LinearLayout) headerView.findViewById(R.id.ll_coupon_time);
        tv_coupon_time = headerView.findViewById(R.id.tv_coupon_time);
        couponParment.setOnItemClickListener(this);
        coupnReceiveRuleLay = (RelativeLayout) headerView.findViewById(R.id.coupnReceiveRuleLay);
        mallAdapter = new ReceiveCouponV3MallAdapter(this, coupons);
        couponParment.setAdapter(mallAdapter);
        // The header is added before setAdapter because ListView on older platform versions
        // rejects a header added after an adapter is set.
        receiveTextList.addHeaderView(headerView);
        exAdapter = new CarReceiveCouponExAdapter(this, contents);
        receiveTextList.setAdapter(exAdapter);

        mallAdapter.setOnItemClickListener(new ReceiveCouponV3MallAdapter.OnItemGotoClickListener() {
            @Override
            public void onItemClick(ReceiveCouponV3Entity.BodyBean bodyBean, int position) {

                // Only a coupon whose button jump id is -1 and whose status is 1 is claimed here.
                // For example, jump id -1 with status 0, or any other jump id, goes to JumpTools
                // with that id and the button params instead.
                if (bodyBean.getButton_jump_id() == -1 && bodyBean.getStatus() == 1) {

                    couponV3Presenter.getSiingleCoupon(bodyBean.getButton_params$$());

                } else {
                    JumpTools.getInstance(ReceiveCouponV3Activity.this).jump(bodyBean.getButton_jump_id(), null, null, bodyBean.getButton_params$$());
                }
            }
        });

        tv_bottom_receive_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps are ignored until a response has been stored, since the claim-all request
                // sends that response's params.
                if (receiveCouponV3Entity == null)
                    return;
                couponV3Presenter.getAllCoupon(receiveCouponV3Entity.getParams$$());

            }
        });

    }

    @Override
    public int getLayout() {
        return R.layout.activity_receive_coupon_v3;
    }


    @Override
    public void successGetReceive(ReceiveCouponV3Entity response) {
        receiveCouponV3Entity = response;
        bgCouponPic.setImageURI(Uri.parse(response.getHeader()));
        // The bottom claim-all bar is shown only when the response carries non-empty params, the
        // same value the bottom button later sends.
        if (response.getParams$$() != null && !"".equals(response.getParams$$())) {
            rl_bottom_receive_btn.setVisibility(View.VISIBLE);
        } else {
            rl_bottom_receive_btn.setVisibility(View.GONE);
        }
        coupons.clear();
        coupons.addAll(response.getBody());
        mallAdapter.notifyDataSetChanged();
        contents.clear();

        if (response.getReceive_time() != null && !"".equals(response.getReceive_time())) {
            ll_coupon_time.setVisibility(View.VISIBLE);
            tv_coupon_time.setText(response.getReceive_time());
        } else {
            ll_coupon_time.setVisibility(View.GONE);
        }


        // Each footer entry adds its key as one rule line. With two footer entries, contents holds
        // two strings and the rule section below is shown; with none, it is hidden.
        for (int i = 0; i < response.getFooter().size(); i++) {
            contents.add(response.getFooter().get(i).getKey());
        }

        if (contents.size() <= 0) {
            coupnReceiveRuleLay.setVisibility(View.GONE);
        } else {
            coupnReceiveRuleLay.setVisibility(View.VISIBLE);
        }
        exAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureGetReceive(String error) {

    }

    @Override
    public void successGetObtainCoupon(int status) {
        // Only status 200 counts as success. The list is then reloaded so claimed coupons show
        // their new state; the reload sends the shop id from the intent.
        if (status == 200) {
            showToast("领取成功！");
            couponV3Presenter.getCouponData(couponId, type, shop_id, extParams);
        }
    }

    @Override
    public void failureGetObtainCoupon(String error) {

    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The position indexes coupons directly because couponParment, the inner list carrying
        // this listener, has no header of its own.
        ReceiveCouponV3Entity.BodyBean couponsBean = coupons.get(position);
        Intent intent = new Intent();
        JSONObject jsonObject = null;
        // If the item params are not valid JSON, jsonObject stays null. The 2018 and 29 branches
        // then throw when reading it, the outer catch logs the exception, and no screen opens.
        try {
            jsonObject = new JSONObject(couponsBean.getItem_jump_params$$());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // The item jump id chooses the detail screen. 3017 and the fallback pass the coupon
            // id, template id and from type, while 2018 and 29 pass an id read from the params
            // JSON; every branch also passes the raw params.
            if (couponsBean.getItem_jump_id() == 3017) {
                intent = new Intent(this, MallCardDetailActivity.class);
                intent.putExtra("id", couponsBean.getId());
                intent.putExtra("template_id", couponsBean.getCoupon_template_id());
                intent.putExtra("params$$", couponsBean.getItem_jump_params$$());
                intent.putExtra("from_type", couponsBean.getFrom_type());
                startActivity(intent);
            } else if (couponsBean.getItem_jump_id() == 2018) {
                intent = new Intent(this, CarCouponDetailsActivity.class);
                intent.putExtra("id", jsonObject.optInt("id"));
                intent.putExtra("colorType", 1);
                intent.putExtra("imgType", 1);
                intent.putExtra("params$$", couponsBean.getItem_jump_params$$());
                startActivity(intent);
            } else if (couponsBean.getItem_jump_id() == 29) {
                intent = new Intent(this, CouponDetailsActivity.class);
                intent.putExtra("coupon_id", jsonObject.optInt("coupon_id"));
                intent.putExtra("params$$", couponsBean.getItem_jump_params$$());
                startActivity(intent);
            } else {
                intent = new Intent(this, ReceiveCouponsDetailActivity.class);
                intent.putExtra("id", couponsBean.getId());
                intent.putExtra("template_id", couponsBean.getCoupon_template_id());
                intent.putExtra("params$$", couponsBean.getItem_jump_params$$());
                intent.putExtra("from_type", couponsBean.getFrom_type());
                startActivity(intent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a use screen picked by the item jump id, passing the template id for 29 and the page's
     * coupon ids with the item params for 3017. finish runs in every case, so an unmatched id just
     * closes this page.
     */
    private void jumpUseActivity(ReceiveCouponV3Entity.BodyBean couponsBean) {
        Intent intent = new Intent();
        if (couponsBean.getItem_jump_id() == 29) {
            intent.putExtra("menu_id", "0");
            intent.putExtra("service_id", 0);
            intent.putExtra("coupon_template_id", couponsBean.getCoupon_template_id());
            intent.setClass(this, UseServiceCardActivity.class);
            startActivity(intent);
        } else if (couponsBean.getItem_jump_id() == 2018) {
            intent.setClass(this, RentCarActivity.class);
            startActivity(intent);
        } else if (couponsBean.getItem_jump_id() == 3017) {
            intent.putExtra("coupon_id", couponId);
            intent.putExtra("params$$", couponsBean.getItem_jump_params$$());
            intent.setClass(this, ReceiveCouponUseActivity.class);
            startActivity(intent);
        }
        finish();
    }
}
