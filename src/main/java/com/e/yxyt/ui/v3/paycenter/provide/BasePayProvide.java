/*
 * Base item provider for payment method rows. convert fills the views that every row layout
 * shares, then passes the same holder and entity to the subclass's setData for row-specific views.
 * Any layout a subclass returns must contain the icon, selection mark and name ids used here.
 */
package com.e.yxyt.ui.v3.paycenter.provide;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.ui.v3.paycenter.PayMethodsEntity;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.adapter.base.provider.BaseItemProvider;

public abstract class BasePayProvide extends BaseItemProvider<PayMethodsEntity, BaseViewHolder> {

    @Override
    public void convert(BaseViewHolder helper, PayMethodsEntity data, int paosition) {
        ImageView imgIcon = helper.getView(R.id.iv_paycenter_methods_icon);
        ImageView electStatusIv = helper.getView(R.id.iv_paycenter_methods_elect_status);
        Glide.with(mContext).load(data.getImg()).into(imgIcon);
        helper.setText(R.id.tv_paycenter_methods_name, data.getName());
        // A status of exactly 0 shows the unselected circle, and any other value, negatives
        // included, shows the selected one.
        if (data.getStatus() == 0) {
            electStatusIv.setImageResource(R.drawable.ic_circle_choice_not);
        } else {
            electStatusIv.setImageResource(R.drawable.ic_circle_choice);
        }
        setData(helper, data);
    }

    protected abstract void setData(BaseViewHolder helper, PayMethodsEntity data);
}
