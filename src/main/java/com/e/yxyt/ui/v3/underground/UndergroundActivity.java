/*
 * Screen that lists the CaportDevicesBean entries fetched by UndergroundPresenter. initView builds
 * the presenter, starts the request, then attaches an adapter over the undergrounds list. The
 * presenter reports back through the UndergroundView callbacks. successUndergroundList swaps the
 * list contents in place and refreshes the adapter.
 */
package com.e.yxyt.ui.v3.underground;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class UndergroundActivity extends BaseActivity implements UndergroundView {

    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.underList)
    ListView underList;
    private UndergroundPresenter presenter;
    private UndergroundAdapter undergroundAdapter;
    /**
     * This same list instance is handed to the adapter, so new data must go in by changing its
     * contents, not by reassigning the field.
     */
    private List<UndergroundEntity.CaportDevicesBean> undergrounds = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_underground;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("车位设备");
        setBackVisibily(true);
        // initView uses underList, so the view bindings must already be in place when it runs.
        initView();

    }

    private void initView() {
        presenter = new UndergroundPresenter(this, this);
        // The request is issued before the adapter exists. successUndergroundList dereferences
        // undergroundAdapter, so this relies on the result arriving after initView returns.
        presenter.getUnderground();
        undergroundAdapter = new UndergroundAdapter(undergrounds, this);
        underList.setAdapter(undergroundAdapter);
    }


    @Override
    public void successUndergroundList(UndergroundEntity entity) {
        // clear then addAll replaces the contents; a null getCaport_devices makes addAll throw.
        undergrounds.clear();
        undergrounds.addAll(entity.getCaport_devices());
        undergroundAdapter.notifyDataSetChanged();

    }

    @Override
    public void failureUnderground(String data) {

    }
}
