/*
 * Callbacks that MinePresenter uses to hand results to its screen: one success and one failure
 * method each for user info, common car data and the payment verification change. Every failure
 * carries the raw response body.
 */
package com.e.yxyt.ui.mine;

import com.e.yxyt.ui.card.CarCommonEntity;
import com.e.yxyt.ui.login.PointWalletEntity;
import com.e.yxyt.ui.login.UserEntity;
import com.e.yxyt.ui.login.UserWalletEntity;
import com.e.yxyt.ui.login.WechatInfoEntity;

public interface MineView {
    void onUserSuccess(int requestCode, UserEntity userInfo, WechatInfoEntity wechatInfo, UserWalletEntity userWallet, PointWalletEntity pointWallet);

    void onUserFailure(int requestCode, String response);

    void failureCommons(String response);

    void successCommons(CarCommonEntity data);

    void successOpenOrCloseMessage(int code);

    void failureOpenOrCloseMessage(String response);
}
