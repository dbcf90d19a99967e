/*
 * Payment row with view type 400 and its own layout. It shows only the shared icon, name and
 * selection mark, because setData adds nothing.
 */
package com.e.yxyt.ui.v3.paycenter.provide;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.PayMethodsEntity;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;

public class OtherPayProvide extends BasePayProvide {
    @Override
    public int viewType() {
        return 400;
    }

    @Override
    public int layout() {
        return R.layout.item_provide_otherpay;
    }

    @Override
    protected void setData(BaseViewHolder helper, PayMethodsEntity data) {

    }
}
