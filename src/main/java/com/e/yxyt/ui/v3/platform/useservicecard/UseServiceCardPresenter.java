/*
 * Requests one page of the shop list from the platform API and passes the parsed result to a
 * UseServiceCardView. Each call builds a POST with the caller's filters plus the auth token and
 * the current location from AppController, and sends it through CallServer. A counter of page-1
 * requests lets the reply callbacks drop responses that belong to a list the caller has since
 * restarted.
 */
package com.e.yxyt.ui.v3.platform.useservicecard;

import android.content.Context;

import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class UseServiceCardPresenter {
    private Context context;
    private UseServiceCardView serviceCardView;
    /**
     * Counts the requests for page 1, each of which restarts the list. A reply to a request sent
     * before the latest restart belongs to the earlier list and is dropped.
     */
    private int restarts;

    public UseServiceCardPresenter(Context context, UseServiceCardView serviceCardView) {
        this.context = context;
        this.serviceCardView = serviceCardView;
    }

    public void getVehicleUseCardList(int page, String shop_name, int coupon_template_id, int lv1_category_id, int lv2_category_id, int service_id, String params$$) {
        StringRequest request = new StringRequest(Api.PLATFORM_SHOP_SERVICE_LIST_LIST, RequestMethod.POST);
        // Example: page 1 is tagged 1, then page 2 is also tagged 1, then a new search sends page
        // 1 tagged 2. restarts is now 2, so replies to the first two requests are ignored. Only
        // the third request, and later load-more pages tagged 2, reach the view.
        final int restart = page == 1 ? ++restarts : restarts;
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("page", page);
        // Five entries per page, and the activity's page counter counts in these pages.
        request.add("per_page", 5);
        request.add("shop_name", shop_name);
        request.add("coupon_template_id", coupon_template_id);
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        request.add("lv1_category_id", lv1_category_id);
        request.add("lv2_category_id", lv2_category_id);
        request.add("service_id", service_id);
        request.add("params$$", params$$);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                if (restart != restarts) {
                    return;
                }
                // The raw body is parsed with EntityUtils.getJsonToList into entities before the
                // view sees it.
                serviceCardView.onServiceCardListSuccse(EntityUtils.getJsonToList(response.get(),UseServiceCardEntity.class));
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                if (restart != restarts) {
                    return;
                }
                // The raw response body is passed as the message. The activity uses this callback
                // only to roll back its page counter.
                serviceCardView.onServiceCardListFailure(response.get());
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
