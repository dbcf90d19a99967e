/*
 * Filter bar with a toggle and a city picker that reports the selected city index, toggle state
 * and area code to a callback whenever the user changes either one. setDataAndCallBack copies the
 * cities into the list the city adapter shares and stores the starting state, while setOpened and
 * setSelectPosition only refresh what is shown and fire nothing. Tapping the toggle row flips the
 * check box; tapping the city row opens a bottom sheet listing the cities, and picking one updates
 * the shown name and area code. setSelectPosition needs a city list that already holds that index.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.support.design.widget.BottomSheetDialog;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.ui.home.AutoServiceCityAdapter;
import com.e.yxyt.ui.home.AutoServiceEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 筛选栏：城市选择与开关状态切换
 */
public class ShopFilterView extends RelativeLayout {
    @BindView(R.id.autoOnceGotoImg)
    CheckBox autoOnceGotoImg;
    @BindView(R.id.autoOnceGotoImgText)
    TextView autoOnceGotoImgText;
    @BindView(R.id.autoOnceCityName)
    TextView autoOnceCityName;
    private Context mContext;
    /**
     * The adapter keeps this same list instance, so it is refilled in place and never reassigned.
     */
    private List<AutoServiceEntity.CityBean> citys = new ArrayList<>();
    private AutoServiceCityAdapter cityAdapter;
    private String area_code;
    /**
     * Toggle state as an int: 1 means checked, and any other value is treated as unchecked.
     */
    private int opened;
    /**
     * Index of the last city picked in the sheet; it changes only when a callback is set.
     */
    private int select_position;
    private ShopFilterDataCallBack shopFilterDataCallBack;

    public ShopFilterView(Context context) {
        this(context, null);
    }

    public ShopFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShopFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        initView();
    }

    /**
     * 设置筛选数据与回调
     * @param opened            开关状态（1 为选中）
     * @param area_code         地区编码
     * @param citys             城市列表
     * @param shopFilterDataCallBack  回调
     */
    public void setDataAndCallBack(int opened, String area_code, List<AutoServiceEntity.CityBean> citys, ShopFilterDataCallBack shopFilterDataCallBack) {
        this.shopFilterDataCallBack = shopFilterDataCallBack;
        this.opened = opened;
        this.area_code = area_code;
        // Clearing and refilling the shared list lets the adapter see the new cities; passing a
        // null list makes addAll throw.
        this.citys.clear();
        this.citys.addAll(citys);
        cityAdapter.notifyDataSetChanged();
    }
    public interface ShopFilterDataCallBack {
        public void callback(int select_position, int opened, String area_code);
    }

    private void initView() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_lasttime_bookshop_stick, this);
        // Views are found inside the inflated layout, which is attached to this view.
        ButterKnife.bind(this, view);
        cityAdapter = new AutoServiceCityAdapter(mContext, citys);
    }

    /**
     * The drawable, text color and the check box's checked state change here to match open, and
     * no callback fires.
     */
    public void setOpened(int open) {
        this.opened = open;
        // Any value other than 1, such as 2, shows the unchecked look.
        autoOnceGotoImg.setChecked(opened == 1);
        if (opened == 1) {
            autoOnceGotoImg.setBackground(mContext.getResources().getDrawable(R.drawable.ic_screen_tick_p));
            autoOnceGotoImgText.setTextColor(mContext.getResources().getColor(R.color.title_color));
        } else {
            autoOnceGotoImg.setBackground(mContext.getResources().getDrawable(R.drawable.ic_screen_tick));
            autoOnceGotoImgText.setTextColor(mContext.getResources().getColor(R.color.title_phone));
        }
    }

    @OnClick({R.id.autoOnceGotoList, R.id.autoOnceGotoCity})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.autoOnceGotoList:
                // The check box is flipped by hand and then mapped to 1 or 0, so opened always
                // matches the box; setOpened then repaints its background and the label color.
                autoOnceGotoImg.setChecked(!autoOnceGotoImg.isChecked());
                if (autoOnceGotoImg.isChecked()) {
                    opened = 1;
                } else {
                    opened = 0;
                }
                setOpened(opened);
                if (null != shopFilterDataCallBack)
                    shopFilterDataCallBack.callback(select_position, opened, area_code);
                break;
            case R.id.autoOnceGotoCity:
                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(mContext);
                bottomSheetDialog.setCancelable(false);
                bottomSheetDialog.setCanceledOnTouchOutside(true);
                // A fresh sheet is inflated on each tap, but it reuses the one adapter, so the
                // highlighted city carries over between openings.
                View sheetView = LayoutInflater.from(mContext).inflate(R.layout.fragment_auto_service_bottom_sheet, null);
                ListView cityList = sheetView.findViewById(R.id.autoServiceBottomCityList);
                cityList.setAdapter(cityAdapter);
                cityAdapter.notifyDataSetChanged();
                // 设置列表点击事件
                cityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // 设置列表选中
                        cityAdapter.setSelectedPosition(position);
                        cityAdapter.notifyDataSetChanged();
                        bottomSheetDialog.dismiss();
                        // The city is read from the shared list at the tapped position, and its
                        // area code replaces the stored one even when no callback is set.
                        AutoServiceEntity.CityBean cityBean = citys.get(position);
                        area_code = cityBean.getArea_code();
                        autoOnceCityName.setText(cityBean.getCity());
                        if (null != shopFilterDataCallBack) {
                            select_position = position;
                            shopFilterDataCallBack.callback(select_position, opened, area_code);
                        }
                    }
                });

                bottomSheetDialog.setContentView(sheetView);
                // The sheet's container view from the design library gets the bg_sheet_white
                // background before the dialog is shown.
                View bottomSheet = bottomSheetDialog.getWindow().findViewById(R.id.design_bottom_sheet);
                bottomSheet.setBackgroundResource(R.drawable.bg_sheet_white);
                bottomSheetDialog.show();
                break;
        }
    }

    public void setSelectPosition(int select_position) {
        // Throws IndexOutOfBoundsException if the list lacks that index, e.g. index 0 with no
        // cities; the stored select_position is not changed.
        autoOnceCityName.setText(citys.get(select_position).getCity());
        cityAdapter.setSelectedPosition(select_position);
    }
}
