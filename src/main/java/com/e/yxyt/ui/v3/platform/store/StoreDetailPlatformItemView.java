/*
 * Compound row for a store's service section. It inflates its own layout and keeps the title and
 * list views. setDataUiShow then fills the title with the section's text and gives the list a new
 * adapter over that section's services.
 */
package com.e.yxyt.ui.v3.platform.store;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.e.yxyt.R;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;

public class StoreDetailPlatformItemView extends LinearLayout {

    private Context context;
    private CustomListView tvIndexList;
    private CustomTextView tvIndexName;
    private LinearLayout tvIndexTextLay, tvIndexLay;

    public StoreDetailPlatformItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public StoreDetailPlatformItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
    }

    public StoreDetailPlatformItemView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        init();
    }

    private void init() {
        // attachToRoot is true, so the layout's views become children of this LinearLayout and the
        // returned view is this layout itself, which initView then searches.
        View protraitView = LayoutInflater.from(context).inflate(R.layout.item_store_title_service_view, this, true);
        initView(protraitView);

    }

    private void initView(View view) {
        // Both casts assume the layout's tvIndexList and tvIndexName have these custom types. Any
        // other type there throws ClassCastException while the view is being built.
        tvIndexList = (CustomListView) view.findViewById(R.id.tvIndexList);
        tvIndexName = (CustomTextView) view.findViewById(R.id.tvIndexName);

    }

    /**
     * The views must be found by init before this is called. Each call creates a new adapter, so
     * calling again replaces the list. reserveShopName is passed on to the row adapter.
     */
    public void setDataUiShow(StoreDetailsPlatformServiceListEntity.ItemsBean itemsBean, String reserveShopName) {

        tvIndexName.setText(itemsBean.getText());

        StoreDetailPlattPlatConntAdapter servicesAdapter = new StoreDetailPlattPlatConntAdapter(context, itemsBean.getServices(), reserveShopName);
        tvIndexList.setAdapter(servicesAdapter);
        servicesAdapter.notifyDataSetChanged();
    }

}
