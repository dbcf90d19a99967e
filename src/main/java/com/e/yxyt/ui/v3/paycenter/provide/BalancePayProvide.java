/*
 * Renders the balance payment row. BasePayProvide fills the shared icon, name and selection mark,
 * and setData then fills two text lines from the entity's ext and describe fields.
 */
package com.e.yxyt.ui.v3.paycenter.provide;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.PayMethodsEntity;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;

public class BalancePayProvide extends BasePayProvide {
    @Override
    public int viewType() {
        return 300;
    }

    @Override
    public int layout() {
        return R.layout.item_provide_ballancepay;
    }

    @Override
    protected void setData(BaseViewHolder helper, PayMethodsEntity data) {
        // Each text view's visibility is set from whether its string is non-null and non-empty,
        // before its text is set.
        helper.setGone(R.id.tv_pay_yue_unfull, data.getExt() != null && !"".equals(data.getExt()));
        helper.setGone(R.id.tv_yue_money, data.getDescribe() != null && !"".equals(data.getDescribe()));
        helper.setText(R.id.tv_pay_yue_unfull, data.getExt());
        helper.setText(R.id.tv_yue_money, data.getDescribe());
    }
}
