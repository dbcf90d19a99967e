/*
 * Shows the goods of one maintenance category as a searchable list, marks the ones the caller
 * picked before, and returns the user's picks as the activity result. init reads categoryId and
 * the prior picks from the intent, builds the adapter and a Handler, then calls loadData, which
 * POSTs the category id. A successful parse fills voucherCouponEntityList; if prior picks exist, a
 * worker thread marks matching items, and then message 2 is posted. The Handler sorts marked items
 * first, adds them to the adapter and toggles the empty view, while search box edits filter
 * through the adapter.
 */
package com.e.yxyt.ui.v3.maintenance.list;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.maintenance.model.MaintenanceGoodInfo;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * 保养模块
 */

public class MaintenanceTypeGoodsActivity extends BaseTitleActivity {

    /**
     * All four view fields are written directly by MaintenanceTypeGoodsActivity_ViewBinding, so
     * they cannot be private.
     */
    @BindView(R.id.mainteance_listview)
    ListView mainteanceListview;
    @BindView(R.id.tv_bottom_text)
    TextView tvBottomText;
    @BindView(R.id.et_search)
    EditText searchView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private MaintenanceTypeGoodAdapter goodAdapter;
    /**
     * Holds the most recent parsed server list: onSucceed writes it, the worker thread marks it,
     * and the Handler sorts and shows it. It stays null until a parse succeeds.
     */
    List<MaintenanceGoodInfo> voucherCouponEntityList = null;
    private int categoryId;
    private Handler handler;
    /**
     * Items the caller passed in as already picked. This is null when the intent has no "data"
     * extra, and then no marking is done.
     */
    private List<MaintenanceGoodInfo> mDatas = null;

    @Override
    protected void setListener() {
        searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
            }

            @Override
            public void afterTextChanged(final Editable s) {
                //编辑框内容改变后，通过goodAdapter的过滤器对数据进行过滤
                if (goodAdapter != null) {
                    // Runs after every edit; the adapter's own filter decides what matches.
                    goodAdapter.getFilter().filter(s);
                }
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        // The field itself is the default, so without the extra categoryId stays 0 and 0 is sent
        // to the server.
        categoryId = getIntent().getIntExtra("categoryId", categoryId);
        mDatas = getIntent().getParcelableArrayListExtra("data");
        setTitle("精品养护");
        // Starts empty; rows only arrive when message 2 is handled. The callback lets the adapter
        // show or hide the empty view itself.
        goodAdapter = new MaintenanceTypeGoodAdapter(this, new ArrayList<>(), tvBottomText,
                new MaintenanceTypeGoodAdapter.DataEmptyCallBack() {
                    @Override
                    public void showEmpty(boolean isEmpty) {
                        llEmptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
                    }
                });
        mainteanceListview.setAdapter(goodAdapter);
        // Built with no Looper argument, so it is tied to the thread running init. The worker
        // thread in loadData posts here, so sorting and adapter updates happen on that thread
        // rather than on the worker.
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(final Message msg) {
                if (msg.what == 2) {
                    if (voucherCouponEntityList != null) {
                        // Sorts by status, highest first, so marked items (1) come before unmarked
                        // ones (0): statuses 0,1,0 become 1,0,0. Collections.sort is stable, so
                        // items with equal status keep the server's order.
                        Collections.sort(voucherCouponEntityList, new Comparator<MaintenanceGoodInfo>() {
                            @Override
                            public int compare(final MaintenanceGoodInfo o1, final MaintenanceGoodInfo o2) {
                                if (o1.getStatus() > o2.getStatus()) {
                                    return -1;
                                } else if (o1.getStatus() < o2.getStatus()) {
                                    return 1;
                                }
                                return 0;
                            }
                        });

                        goodAdapter.addAll(voucherCouponEntityList);
                    }
                    // Runs even when the list is null, so a null parse still refreshes the list
                    // and the empty view.
                    goodAdapter.notifyDataSetChanged();
                    goodAdapter.changeSelectStatus();
                    llEmptyView.setVisibility((goodAdapter.getCount() == 0) ? View.VISIBLE
                            : View.GONE);

                }
                // Returning false lets the Handler's own handleMessage run too, which does nothing
                // here.
                return false;
            }
        });
        loadData();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_maintenance_goodlist;
    }

    private void loadData() {
        StringRequest request = new StringRequest(Api.BAOYANG_FENLEI_SERVICE_LIST, RequestMethod.POST);
        // The token goes both as a header and as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("categoryId", categoryId);

        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onSucceed(final int what, final Response<String> response) {

                try {
                    // A parse failure is logged and reported to the user, and the list keeps its
                    // previous value (null on first load).
                    voucherCouponEntityList = EntityUtils.getJsonToList(response.get(), MaintenanceGoodInfo.class);

                } catch (Exception e) {
                    e.printStackTrace();
                    // On a parse failure no message 2 is posted, so the list and the empty view
                    // are not refreshed.
                    goodAdapter.changeSelectStatus();
                    Toast.makeText(MaintenanceTypeGoodsActivity.this, "数据解析失败", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (voucherCouponEntityList != null) {
                    // Marking only runs when the caller passed at least one prior pick.
                    if (mDatas != null && mDatas.size() > 0) {
                        // Matching is a nested loop over server items and prior picks, run off the
                        // calling thread. It changes the items in voucherCouponEntityList in place
                        // before handing over through message 2.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                for (int i = 0; i < voucherCouponEntityList.size(); i++) {
                                    MaintenanceGoodInfo maintenanceGoodInfo = voucherCouponEntityList.get(i);
                                    if (maintenanceGoodInfo != null) {
                                        // Reset first, so each item ends with status 1 only if a
                                        // prior pick matches it.
                                        maintenanceGoodInfo.setStatus(0);
                                        for (int j = 0; j < mDatas.size(); j++) {
                                            MaintenanceGoodInfo goodsService = mDatas.get(j);

                                            if (goodsService != null) {
                                                // Items match on skus_id. With server skus 5 and 7
                                                // and a prior pick of sku 7 with count 3, item 7
                                                // becomes status 1 with count 3 and item 5 stays 0.
                                                if (maintenanceGoodInfo.getSkus_id() == goodsService.getSkus_id()) {
                                                    maintenanceGoodInfo.setStatus(1);
                                                    maintenanceGoodInfo.setCount(goodsService.getCount());
                                                    // The first matching prior pick supplies the count;
                                                    // later duplicates are ignored.
                                                    break;
                                                }

                                            }
                                        }
                                    }
                                }
                                // Posted after every item has been visited, so the Handler sorts
                                // the fully marked list.
                                handler.sendEmptyMessage(2);
                            }
                        }).start();
                    } else {
                        handler.sendEmptyMessage(2);
                    }
                } else {
                    // Every success path that parses posts message 2, so the list and empty view
                    // refresh even when parsing yielded nothing.
                    handler.sendEmptyMessage(2);
                }
            }

            @Override
            public void onFailed(final int what, final Response<String> response) {
                // A network failure posts no message 2, so whatever the list showed before stays.
                goodAdapter.changeSelectStatus();
            }

            @Override
            public void onStart(final int what) {
            }

            @Override
            public void onFinish(final int what) {
            }
        });
    }

    /**
     * Returns the adapter's current selection under the same "data" key this screen reads its
     * prior picks from, then closes the screen.
     */
    @OnClick(R.id.tv_bottom_text)
    public void onViewClicked() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("data", goodAdapter.getSelectMaintenanceGoodInfo());
        intent.putExtras(bundle);
        setResult(RESULT_OK, intent);
        finish();
    }
}
