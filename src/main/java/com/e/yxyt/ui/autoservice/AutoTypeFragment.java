/*
 * Shows a shop's service categories in a grid and opens CleanMaintenanceActivity for the tapped
 * one. The list and shop id come only through the two-argument constructor, not through fragment
 * arguments. An instance made with the no-argument constructor has a null list, so init leaves the
 * grid without an adapter or click listener.
 */
package com.e.yxyt.ui.autoservice;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.curing.CleanMaintenanceActivity;
import com.e.yxyt.widget.CustomGridView;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

public class AutoTypeFragment extends BaseFragment {
    @BindView(R.id.aotuTypeGrid)
    CustomGridView aotuTypeGrid;

    private Context context;
    private AutoTypeItemAdapter itemAdapter;

    /**
     * Shared with the activity that passes it in, not copied.
     */
    private List<AutoTypeEntity.ServicesBean> servicesBeanList;
    private int shop_id;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    public AutoTypeFragment() {
    }

    public AutoTypeFragment(List<AutoTypeEntity.ServicesBean> servicesBeanList, int shop_id) {
        this.servicesBeanList = servicesBeanList;
        this.shop_id = shop_id;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_auto_type;
    }

    @Override
    protected void init(View view) {
        // With no list, the method returns before the adapter and the item click listener are set
        // up.
        if (servicesBeanList == null) {
            return;
        }
        itemAdapter = new AutoTypeItemAdapter(context);
        itemAdapter.addAll(servicesBeanList);
        aotuTypeGrid.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(this.getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(this.getClass().getName());
    }

    private void initData() {
        aotuTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter was filled from this list in init, so grid position n maps to list
                // entry n.
                AutoTypeEntity.ServicesBean servicesBean = servicesBeanList.get(position);
                Intent intent = new Intent();
                intent.setClass(context, CleanMaintenanceActivity.class);
                intent.putExtra("shop_id", shop_id);
                intent.putExtra("service_category_id", servicesBean.getId());
                // Sends this shop's id, the tapped category's id and 0 for coupon_template_id.
                intent.putExtra("coupon_template_id", 0);
                startActivity(intent);
            }
        });
    }
}
