/*
 * Declares a RecyclerView adapter over an order-entity list, with three holder classes. The view
 * type is derived from the list size. For example, three entities give 4, and an empty list gives
 * 2.
 */
package com.e.yxyt.ui.mall.orderlist;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class OrderItemAdapter  extends RecyclerView.Adapter {
    private List<AllMallOrderEntity> allMallOrderEntities = new ArrayList<>();
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (allMallOrderEntities.size() > 0) {
            return allMallOrderEntities.size() + 1;
        }
        return 2;
    }
    class OrderEmptyViewHolder {

    }
    class OrderNormalViewHolder {

    }
    class OrderRecommnentwHolder {

    }
}
