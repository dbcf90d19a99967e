package com.e.yxyt.ui.vipdetailed;

import java.util.ArrayList;

/**
 * The point-record screen as IntegralDetailedPresenter sees it.
 */
public interface IntegralDetaildView {

    void onIntegralSuccess(int what, String url, IntegralDetaildInfoEntity info, ArrayList<IntegralDetaildEntity> integrals);

    void onIntegralFailure(int what, String error);
}
