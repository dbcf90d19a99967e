/*
 * Fills one branch row from a branch list item, binding three text views.
 */
package com.e.yxyt.ui.card.branchs;

import android.content.Context;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.ui.card.RowAdapter;

import java.util.List;

/**
 * 附近网点列表：地址、距离与可用车辆数。
 */
public class CarBranchsAdapter extends RowAdapter<CarBranchsEntity.BranchListBean> {

    public CarBranchsAdapter(Context context, List<CarBranchsEntity.BranchListBean> datas) {
        super(context, datas, R.layout.item_car_branch);
    }

    @Override
    protected void bind(View row, CarBranchsEntity.BranchListBean item, int position) {
        text(row, R.id.carBranchAddr, item.getAddress());
        // Distance is shown exactly as given, and no unit or formatting is added here.
        text(row, R.id.carBranchDistance, item.getDistance());
        // Built by concatenation, so vehicleNum 3 shows as "可用车辆 3 辆". An absent count reads 0
        // because the field is an int.
        text(row, R.id.carBranchNum, "可用车辆 " + item.getVehicleNum() + " 辆");
    }
}
