/*
 * Runs the home page's network calls and hands the results to a HomePageV3View. Each public method
 * builds a NoHttp POST StringRequest with the auth token and its own parameters, then queues it
 * through CallServer. On success the JSON body is parsed with EntityUtils or fastjson, and the
 * entity or list goes to the matching view callback. Most failures pass the raw response text to a
 * failure callback. Location fields and the token are read from static AppController fields at the
 * moment each request is built. Scanned QR strings are decoded on the server and routed either to
 * the recommendation-code screen or to JumpTools. A private dialog-and-submit pair binds a
 * recommendation code after the user confirms it.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mall.MainPageNoticeBean;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.PayReturnBean;
import com.e.yxyt.ui.mall.pay.MallPayOkPresenter;
import com.e.yxyt.ui.v3.findv3.FindV3Entity;
import com.e.yxyt.ui.v3.homepage.entity.WeatherEntity;
import com.e.yxyt.ui.v3.recommended.recommendcode.RecommendCodeActivity;
import com.e.yxyt.ui.v3.recommended.recommendcode.fragment.submitrecommend.RecommendSubmitEntity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.MakePToast;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import org.json.JSONObject;

import java.util.List;

/**
 * The view is passed to the MallPayOkPresenter constructor and also kept here as pageView, so the
 * home-page callbacks can be called directly.
 */
public class HomePageV3Presenter extends MallPayOkPresenter {
    /**
     * Used to queue every request, build the confirmation dialog, show toasts and start activities
     * from inside the callbacks.
     */
    private Context context;
    private HomePageV3View pageView;

    public HomePageV3Presenter(Context context, HomePageV3View homePageView) {
        super(context, homePageView);
        this.context = context;
        this.pageView = homePageView;
    }

    /**
     * Requests weather for the stored location. It sends lat, lng, cityCode, adCode, province and
     * city from AppController. cityAdcode is added as city_code only when it is non-null, so
     * passing null posts just the stored location fields.
     */
    public void getCurrentWeatherData(String cityAdcode) {
        StringRequest stringRequest = new StringRequest(Api.HOME_WEATHER_API, RequestMethod.POST);
        // The token is sent twice, as the Authorization header and as a form field, as in every
        // request here. The form key is capitalised in some methods and lowercase in others.
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("lat", AppController.latitude);
        stringRequest.add("lng", AppController.longitude);
        stringRequest.add("cityCode", AppController.cityCode);
        stringRequest.add("adCode", AppController.adCode);
        stringRequest.add("province", AppController.province);
        stringRequest.add("city", AppController.city);
        if (cityAdcode != null)
            stringRequest.add("city_code", cityAdcode);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Success and failure map one to one onto the view's weather callbacks; the
                // failure path forwards the raw response text.
                WeatherEntity weatherEntity = EntityUtils.getJsonToBean(response.get(), WeatherEntity.class);
                pageView.OnGetWeatherSuccse(weatherEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.OnGetWeatherFailure(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });


    }

    /**
     * Holds the most recently built confirmation dialog, so both the button listener and the
     * submit callback can dismiss it. Each call to showSubmitComfirmDialog replaces it.
     */
    private AuthLockDialog authLockDialog;

    /**
     * Builds and shows a confirmation dialog for a recommendation code; the code is submitted only
     * if the user presses OK.
     */
    private void showSubmitComfirmDialog(final String code) {
        authLockDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                int id = v.getId();
                // Cancel only dismisses the dialog. OK starts the submission and leaves the dialog
                // open; it is dismissed later in the submission's success callback.
                if (id == R.id.authCancel) {
                    authLockDialog.dismiss();
                } else if (id == R.id.authOk) {
                    submitRecommendCodeInfoData(code);
                }
            }
        });
        authLockDialog.show();
        // The styling setters run after show() on the same dialog instance. The format resource
        // receives two arguments: the fixed source label and the code being confirmed.
        authLockDialog.setTitle(String.format(context.getResources().getString(R.string.recommend_comifrm_format), "扫描", code))
                .setMsg("确认绑定该推荐码？").setTitleSize().setNoBkg("取消").setAuthBkg(R.drawable.ic_w80h65_referralcode).setOkBkg("确定");
    }

    /**
     * Posts the code to the distribution-add endpoint. Depending on the reply status, it either
     * opens the recommendation screen or shows the server's message.
     */
    private void submitRecommendCodeInfoData(String code) {
        StringRequest stringRequest = new StringRequest(Api.DISTRIBUTION_ADD, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("code", code);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The dialog is closed before the reply is examined. The null check covers the
                // case where no dialog was ever built.
                if (authLockDialog != null) authLockDialog.dismiss();
                RecommendSubmitEntity submitEntity = null;
                // Parsing sits in a try block, so an unparsable body leaves submitEntity null
                // instead of propagating an exception.
                try {
                    submitEntity = EntityUtils.getJsonToBean(response.get(), RecommendSubmitEntity.class);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // A non-zero status opens RecommendCodeActivity with page_index_id 2. Status 0
                // toasts the entity's msg. A null entity does neither, so nothing visible happens.
                if (submitEntity != null && submitEntity.getStatus() != 0) {
                    context.startActivity(new Intent(context, RecommendCodeActivity.class).putExtra("page_index_id", 2));
                } else {
                    if (submitEntity != null)
                        MakePToast.showOneToast(context, submitEntity.getMsg());
                }

            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // A failed submission is reported through the weather failure callback, with the
                // raw response text.
                pageView.OnGetWeatherFailure(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Sends the scanned QR string to the decode endpoint. The reply is read as a jump target with
     * an id, url and params$$ string.
     */
    public void getCodeGoInfo(String qrcodestr) {
        StringRequest stringRequest = new StringRequest(Api.MALL_QRCODE_DECODE, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        stringRequest.add("qrcodestr", qrcodestr);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                FindV3Entity.ItemsBean getCodeInfoBean = EntityUtils.getJsonToBean(response.get(), FindV3Entity.ItemsBean.class);
                // If the body maps to no entity, the scan is dropped silently.
                if (getCodeInfoBean == null) return;
                // Id -4 marks a recommendation code. Its params$$ is parsed as a JSON object and
                // the code property is passed on. For example, params$$ {"code":"A1"} opens
                // RecommendCodeActivity with recommend_code A1. A missing code gives an empty
                // string, and malformed params$$ is caught and ignored.
                if (getCodeInfoBean.getId() == -4) {
                    try {
                        JSONObject jsonObject = new JSONObject(getCodeInfoBean.getParams$$());
                        context.startActivity(new Intent(context, RecommendCodeActivity.class).putExtra("recommend_code", jsonObject.optString("code")));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Every other id is handed to JumpTools with the url, an empty third argument
                    // and params$$.
                    JumpTools.getInstance(context).jump(getCodeInfoBean.getId(), getCodeInfoBean.getUrl(),
                            "", getCodeInfoBean.getParams$$());
                }
            }

            // Decode failures are ignored, so the view gets no callback.
            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Fetches the shopping count with only the token, reporting the parsed entity or the raw
     * failure text to the view.
     */
    public void getShoppingCunt() {
        StringRequest stringRequest = new StringRequest(Api.MALL_SHOPPING_COUNT, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("Authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                MallShoppingCountEntity mallShoppingCount = EntityUtils.getJsonToBean(response.get(), MallShoppingCountEntity.class);
                pageView.onShoppingCunt(mallShoppingCount);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.onShoppingCuntFailure(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Fetches the home header for an area, sending lng, lat and area_code. The reply is parsed as
     * a single HomePageV3HeaderEntity object.
     */
    public void getServiceIndexHeader(String cityAreaCode) {
        StringRequest stringRequest = new StringRequest(Api.AUTO_INDEX_HEADER, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("lng", AppController.longitude);
        stringRequest.add("lat", AppController.latitude);
        stringRequest.add("area_code", cityAreaCode);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                HomePageV3HeaderEntity headerEntity = EntityUtils.getJsonToBean(response.get(), HomePageV3HeaderEntity.class);
                pageView.onIndexHearderSuccse(headerEntity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.onIndexHearderFailure(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Same parameters as the header request, but aimed at the body endpoint.
     */
    public void getServiceIndexBody(String cityAreaCode) {
        StringRequest stringRequest = new StringRequest(Api.AUTO_INDEX_BODY, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("lng", AppController.longitude);
        stringRequest.add("lat", AppController.latitude);
        stringRequest.add("area_code", cityAreaCode);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // Unlike the header, the body reply is parsed as a JSON array, and the whole list
                // goes to the view.
                List<HomePageV3HeaderBodyEntity> homePageV3HeaderBodyEntities = EntityUtils.getJsonToList(response.get(), HomePageV3HeaderBodyEntity.class);
                pageView.onIndexBodySuccse(homePageV3HeaderBodyEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.onIndexBodyFailure(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Same parameters as the header and body requests; the footer reply is also parsed as a list.
     */
    public void getServiceFooter(String cityAreaCode) {
        StringRequest stringRequest = new StringRequest(Api.AUTO_INDEX_FOOTER, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        stringRequest.add("lng", AppController.longitude);
        stringRequest.add("lat", AppController.latitude);
        stringRequest.add("area_code", cityAreaCode);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<HomePageV3HeaderFooterEntity> footerEntities = EntityUtils.getJsonToList(response.get(), HomePageV3HeaderFooterEntity.class);
                pageView.onIndexFooterSuccse(footerEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.onIndexFooterFailure(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Fetches the platform service list with only the token and forwards the parsed list or the
     * raw failure text.
     */
    public void getPlatformService() {
        StringRequest stringRequest = new StringRequest(Api.PLATFORM_SHOP_RE_LIST, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                List<HomePagePlatformServiceEntity> serviceEntities = EntityUtils.getJsonToList(response.get(), HomePagePlatformServiceEntity.class);
                pageView.onPlatformServiceSuccse(serviceEntities);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                pageView.onPlatformServiceFailure(response.get());
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * 获取是否需要显示通知
     */
    public void requestNotice() {
        // Posts to the same endpoint as getServiceIndexHeader, but with only the token, and uses
        // only the notice part of the reply.
        StringRequest stringRequest = new StringRequest(Api.AUTO_INDEX_HEADER, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization", AppController.authToken);
        CallServer.getInstance().add(context, 0, stringRequest, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                Log.d("HWX", response.get());
                // Expects the body to hold a data object that contains a windows object. That
                // inner object is re-serialized and bound to MainPageNoticeBean.
                com.alibaba.fastjson.JSONObject jb = JSON.parseObject(response.get()).getJSONObject("data").getJSONObject("windows");
                MainPageNoticeBean entity = JSON.parseObject(jb.toString(), MainPageNoticeBean.class);
                pageView.isShowNotice(entity);
            }

            // Failures are ignored here, so the view's notice error callback is not reached from
            // this method.
            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Forwards an opaque payment-result string under the params$$ key. A successful reply is
     * parsed into a PayReturnBean for the view; a failure produces no callback.
     */
    public void payReturn(String param) {
        StringRequest request = new StringRequest(Api.PAY_HF_RETURN, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("params$$", param);
        CallServer.getInstance().add(context, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                PayReturnBean entity = EntityUtils.getJsonToBean(response.get(), PayReturnBean.class);
                pageView.payReturn(entity);
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }
}
