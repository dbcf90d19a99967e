/*
 * The callbacks through which the home presenter reports results. For each request there is a
 * success method taking the parsed entity or list, and a failure method taking the raw response
 * text. It extends MallPayOkView, so an implementation also serves the payment presenter base
 * class.
 */
package com.e.yxyt.ui.v3.homepage;

import com.e.yxyt.ui.mall.MainPageNoticeBean;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.PayReturnBean;
import com.e.yxyt.ui.mall.pay.MallPayOkView;
import com.e.yxyt.ui.v3.homepage.entity.WeatherEntity;

import java.util.List;

public interface HomePageV3View extends MallPayOkView {
    /**
     * 获取天气
     */
    void OnGetWeatherSuccse(WeatherEntity entity);

    /**
     * Receives the raw body of a failed weather request. The presenter also calls it when a
     * recommendation-code submission fails.
     */
    void OnGetWeatherFailure(String response);

    void onShoppingCunt(MallShoppingCountEntity entity);

    void onShoppingCuntFailure(String response);

    void onIndexHearderSuccse(HomePageV3HeaderEntity entity);

    void onIndexHearderFailure(String response);

    void onIndexBodySuccse(List<HomePageV3HeaderBodyEntity> entities);

    void onIndexBodyFailure(String response);

    void onIndexFooterSuccse(List<HomePageV3HeaderFooterEntity> entities);

    void onIndexFooterFailure(String response);

    void onPlatformServiceSuccse(List<HomePagePlatformServiceEntity> entities);

    void onPlatformServiceFailure(String response);

    void onIndexListSuccse(HomePageV3BottomEntity entity);

    void onIndexFailure(String response);

    void isShowNotice(MainPageNoticeBean entity);
    void requestNoticeError(String response);

    void payReturn(PayReturnBean entity);

    void payReturnError(String result);
}
