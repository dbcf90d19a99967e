/*
 * Lists shops for a car-service choice: the service_id, menu_id and coupon_template_id intent
 * extras filter every shop-list request made through CraftsManPresenter, and the results are
 * appended to crafts behind a pull-to-refresh list. A separate reservation request fills a header
 * view above the list, and tapping that header opens AutoTypeActivity for the reserved shop.
 * Results come back through the CraftsManView callbacks, and page and the crafts list are shared
 * by those callbacks and by the refresh and load-more handlers.
 */
package com.e.yxyt.ui.craftsman;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.autoservice.AutoTypeActivity;
import com.e.yxyt.widget.NiceImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class CraftsManActivity extends BaseActivity implements CraftsManView, View.OnClickListener {

    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.integralCraftsList)
    ListView integralCraftsList;
    @BindView(R.id.refreshCraftsList)
    SmartRefreshLayout refreshCraftsList;

    private CraftsManAdapter craftsManAdapter;
    private CraftsManPresenter manPresenter;
    private List<CraftsManEntity> crafts = new ArrayList<>();
    private String service_id;
    private String coupon_template_id;
    private String menu_id;
    /**
     * Last shop-list page requested; load-more raises it and failureCraftsMan lowers it again.
     */
    private int page = 1;
    private View heardView;
    /**
     * Set from the latest reservation and sent as the shopId extra when the header is clicked; it
     * stays 0 until a reservation arrives.
     */
    private int shop_reserve_id;

    private TextView scTextStoreName;
    private NiceImageView autoOnceDrawee;
    private TextView autoOnceName;
    private TextView autoOnceAddr;
    private TextView autoOnceGotoAddr;
    private LinearLayout scTextStoreLay;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("汽车服务");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // The header must be inflated before it is added to the list below and before any
        // reservation callback writes into its views.
        initHeardView();
        service_id = getIntent().getStringExtra("service_id");
        menu_id = getIntent().getStringExtra("menu_id");
        coupon_template_id = getIntent().getStringExtra("coupon_template_id");
        manPresenter = new CraftsManPresenter(this, this);
        manPresenter.getShopList(page, menu_id, service_id, coupon_template_id);

        craftsManAdapter = new CraftsManAdapter(this, crafts);
        // A non-empty template id is parsed as an integer, so "12" becomes 12; a value such as
        // "abc" throws NumberFormatException, which is caught and printed, and the adapter then
        // gets no template id.
        try {
            if (!TextUtils.isEmpty(coupon_template_id)) {
                craftsManAdapter.setTemplateId(Integer.valueOf(coupon_template_id));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The header is added before setAdapter, which is the order that older Android releases
        // require for ListView headers.
        integralCraftsList.addHeaderView(heardView);
        integralCraftsList.setAdapter(craftsManAdapter);

        manPresenter.getReserveIndex();

        initRef();
    }

    /**
     * 初始化头部信息
     */
    private void initHeardView() {
        heardView = LayoutInflater.from(this).inflate(R.layout.item_auto_service_reserve_view, null);
        scTextStoreName = heardView.findViewById(R.id.scTextStoreName);
        autoOnceDrawee = heardView.findViewById(R.id.autoOnceDrawee);
        autoOnceName = heardView.findViewById(R.id.autoOnceName);
        autoOnceAddr = heardView.findViewById(R.id.autoOnceAddr);
        autoOnceGotoAddr = heardView.findViewById(R.id.autoOnceGotoAddr);
        scTextStoreLay = heardView.findViewById(R.id.scTextStoreLay);
        scTextStoreLay.setOnClickListener(this);
    }


    private void initRef() {
        refreshCraftsList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshCraftsList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Refresh resets to page 1, empties the list and asks again for both the
                        // reservation and the shop list, so the header can come back or go away;
                        // finishRefresh does not wait for either response.
                        page = 1;
                        crafts.clear();
                        craftsManAdapter.notifyDataSetChanged();
                        manPresenter.getReserveIndex();
                        manPresenter.getShopList(page, menu_id, service_id, coupon_template_id);
                        refreshCraftsList.finishRefresh();
                    }
                }, 400);
            }
        });

        refreshCraftsList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshCraftsList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Incrementing first makes the request carry the new page number with the
                        // same filter extras.
                        page++;
                        manPresenter.getShopList(page, menu_id, service_id, coupon_template_id);
                        refreshCraftsList.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void successCraftsMan(List<CraftsManEntity> craftsManEntities) {
        // The toast appears only when the first page is empty; an empty later page adds nothing
        // and shows no message.
        if (page == 1) {
            if (craftsManEntities.size() <= 0) {
                showToast("没有服务！");
            }
        }
        crafts.addAll(craftsManEntities);
        craftsManAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureCraftsMan(String massage) {
        // A failed page 2 request sets page back to 1, so the next load-more asks for 2 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onReserveSuccse(CraftsManReserveEntity reserveEntity) {
        // The header is added back below when a reservation arrives after it was removed.
        if (reserveEntity == null) {
            // A null reservation means no header: the header is removed and none of its fields are
            // touched.
            integralCraftsList.removeHeaderView(heardView);
            return;
        }
        if (integralCraftsList.getHeaderViewsCount() == 0) {
            integralCraftsList.addHeaderView(heardView);
        }

        shop_reserve_id = reserveEntity.getId();
        autoOnceName.setText(reserveEntity.getName());
        // City, district and address are joined with no separator.
        autoOnceAddr.setText(reserveEntity.getCity()
                + reserveEntity.getDistrict()
                + reserveEntity.getAddress());
        Glide.with(this).load(reserveEntity.getCover()).into(autoOnceDrawee);
    }

    @Override
    public void onReserveFailure(String massage) {
        // Any failure hides the header, while shop_reserve_id keeps its earlier value.
        integralCraftsList.removeHeaderView(heardView);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_crafts_man;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.scTextStoreLay:
                Intent intent = new Intent();
                // Sends whatever id the last reservation set, or 0 if none has arrived.
                intent.putExtra("shopId", shop_reserve_id);
                intent.setClass(this, AutoTypeActivity.class);
                startActivity(intent);
                break;
        }
    }
}
