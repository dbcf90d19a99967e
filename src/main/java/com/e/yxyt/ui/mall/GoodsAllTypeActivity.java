/*
 * Shows a screen titled 全部商品 with the back control turned on, built from the
 * activity_goods_all_type_layout layout.
 */
package com.e.yxyt.ui.mall;

import android.os.Bundle;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;

/**
 * Class description：全部商品
 */
public class GoodsAllTypeActivity extends BaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("全部商品");
        setBackVisibily(true);
        initView();
    }

    private void initView() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_goods_all_type_layout;
    }
}
