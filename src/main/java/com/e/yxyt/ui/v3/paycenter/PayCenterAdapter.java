/*
 * Lists payment methods with one of two row layouts and tracks a single chosen method in a boolean
 * array that parallels the data. changeSelectPosition rewrites the array and redraws,
 * getSelectEntity reads the chosen item back, and convert turns each flag into the row's selection
 * icon.
 */
package com.e.yxyt.ui.v3.paycenter;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.provide.BalancePayProvide;
import com.e.yxyt.ui.v3.paycenter.provide.OtherPayProvide;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.MultipleItemRvAdapter;

import java.util.ArrayList;
import java.util.List;

public class PayCenterAdapter extends MultipleItemRvAdapter<PayMethodsEntity, BaseViewHolder> {
    /**
     * Holds one flag per item, with at most one true. It is recreated only in the constructor and
     * in setNewData, so data must change through those for its length to match the positions that
     * convert indexes.
     */
    private boolean[] isCheckArrays;
    public PayCenterAdapter(List<PayMethodsEntity> entityList) {
        super(entityList);
        isCheckArrays = new boolean[entityList == null ? 0 : entityList.size()];
        finishInitialize();
    }

    public static final int BalancePayType = 300; //余额支付
    public static final int OtherPayType = 400; //其他支付方式

    @Override
    public void setNewData(List<PayMethodsEntity> data) {
        if (data == null)
            data = new ArrayList<>();
        // A null list becomes empty, and the fresh array clears any earlier choice.
        isCheckArrays = new boolean[data.size()];
        super.setNewData(data);
    }

    /**
     * Marks p as the only chosen row: with three items, p = 1 gives false, true, false. A p
     * outside 0 to length-1 clears every flag.
     */
    public void changeSelectPosition(int p) {
        for (int i = 0; i < isCheckArrays.length; i++) {
            if (p == i) {
                isCheckArrays[i] = true;
            } else {
                isCheckArrays[i] = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Returns the first flagged item, or null when nothing is chosen.
     */
    public PayMethodsEntity getSelectEntity() {
        for (int i = 0; i < isCheckArrays.length; i++) {
            if (isCheckArrays[i]){
                return getItem(i);
            }
        }
        return null;
    }

    /**
     * Type 0 is drawn by the balance provider; every other type is drawn by the other-payment
     * provider.
     */
    @Override
    protected int getViewType(PayMethodsEntity payMethodsEntity) {
        if (payMethodsEntity.getType() == 0) {
            return BalancePayType;
        } else {
            return OtherPayType;
        }
    }

    @Override
    public void registerItemProvider() {
        mProviderDelegate.registerProvider(new BalancePayProvide());
        mProviderDelegate.registerProvider(new OtherPayProvide());
    }

    @Override
    protected void convert(BaseViewHolder helper, PayMethodsEntity entity) {
        super.convert(helper, entity);
        // Status 0 always shows the disabled icon; otherwise the checked or unchecked icon follows
        // the row's flag.
        helper.setImageResource(R.id.iv_paycenter_methods_elect_status, entity.getStatus() == 0 ? R.drawable.ic_circle_choice_not
                : (isCheckArrays[helper.getAdapterPosition()] ? R.drawable.ic_circle_choice_p : R.drawable.ic_circle_choice));
    }

}
