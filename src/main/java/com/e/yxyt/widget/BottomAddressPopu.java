/*
 * Shows a bottom popup that lists cities and reports the one the user taps. The constructor stores
 * the city list and the callback. onCreate binds the views and builds an adapter over that list. A
 * tap records the position, redraws the rows, passes the tapped city to the callback and closes
 * the popup.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.ui.home.AutoServiceEntity;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.e.yxyt.widget.adapter.base.BaseViewHolder;
import com.e.yxyt.widget.callback.OnSelectCityCallBack;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.List;

public class BottomAddressPopu extends BottomPopupView {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tvTitle)
    TextView tvTitle;
    private BaseQuickAdapter<AutoServiceEntity.CityBean, BaseViewHolder> adapter;
    private OnSelectCityCallBack cityCallBack;
    private List<AutoServiceEntity.CityBean> mdatas;
    /**
     * Row index that gets the marker; it starts at 0, so the first city is marked until a tap or
     * setSelectedPosition changes it.
     */
    private int selectedPosition = 0;

    public BottomAddressPopu(Context context, final OnSelectCityCallBack cityCallBack, List<AutoServiceEntity.CityBean> mdatas) {
        super(context);
        this.cityCallBack = cityCallBack;
        this.mdatas = mdatas;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ButterKnife.bind(this);
        tvTitle.setText("选择城市");
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter = new BaseQuickAdapter<AutoServiceEntity.CityBean, BaseViewHolder>(R.layout.item_auto_service_bottom_city_name, mdatas) {

            @Override
            protected void convert(BaseViewHolder holder, AutoServiceEntity.CityBean item) {
                // Sets the visibility of the bottomOkBg marker from whether this row's adapter
                // position equals selectedPosition, so only the selected row differs.
                holder.setText(R.id.bottomName, item.getCityName()).setGone(R.id.bottomOkBg, selectedPosition == holder.getAdapterPosition());
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                selectedPosition = i;
                // Rebinds every row so the marker moves from the old row to the tapped one.
                BottomAddressPopu.this.adapter.notifyDataSetChanged();
                if (cityCallBack != null) {
                    cityCallBack.onSelectCity(BottomAddressPopu.this.adapter.getItem(i));
                }
                // Runs after the callback, so the selection is delivered before the popup closes.
                dismiss();
            }
        });
    }

    /**
     * Call only after onCreate has run, because the adapter is created there.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        adapter.notifyDataSetChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popu_bottom_goodinfo_list;
    }
}
