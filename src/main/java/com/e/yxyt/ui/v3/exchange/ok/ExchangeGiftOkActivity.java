/*
 * Screen that only inflates activity_exchange_gift_ok. onCreate binds no data and sets no
 * listeners, and initView is empty and never called.
 */
package com.e.yxyt.ui.v3.exchange.ok;

import android.os.Bundle;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;

//这个暂时没用
//兑换成功后显示的页面
@Deprecated
public class ExchangeGiftOkActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_exchange_gift_ok;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initView() {

    }
}
