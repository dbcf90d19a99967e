/*
 * A mall fragment that fills in the two hooks MallBaseFragment asks for, returning 0 from
 * getLayoutId and doing nothing in initData.
 */
package com.e.yxyt.ui.mall.details.recom;

import com.e.yxyt.ui.mall.MallBaseFragment;

public class MallGoodDetailsFragment2 extends MallBaseFragment {

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void initData() {

    }

}
