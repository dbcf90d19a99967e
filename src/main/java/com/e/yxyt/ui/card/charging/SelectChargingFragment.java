/*
 * Shows the given price options in a list through SelectChargingAdapter, using the context saved
 * in onAttach when init builds the adapter.
 */
package com.e.yxyt.ui.card.charging;

import android.content.Context;
import android.view.View;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.widget.CustomListView;

import java.util.ArrayList;
import java.util.List;

public class SelectChargingFragment extends BaseFragment {

    @BindView(R.id.selectCharList)
    CustomListView selectCharList;

    private Context context;

    private List<NewSelectChargingEntity.ItemsBean.PricesBean> pricesBeans;
    /**
     * Nothing shown here adds to this list, so a fragment made this way shows no rows.
     */
    public SelectChargingFragment() {
        this.pricesBeans = new ArrayList<>();
    }

    public SelectChargingFragment(List<NewSelectChargingEntity.ItemsBean.PricesBean> pricesBeans) {
        this.pricesBeans = pricesBeans;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_select_sharging_view;
    }


    private SelectChargingAdapter selectChargingAdapter;
    @Override
    protected void init(View rootView) {
        // The adapter inflates rows with this context, which is still null if init runs before
        // onAttach.
        selectChargingAdapter = new SelectChargingAdapter(context,pricesBeans);
        selectCharList.setAdapter(selectChargingAdapter);
        selectChargingAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }
}
