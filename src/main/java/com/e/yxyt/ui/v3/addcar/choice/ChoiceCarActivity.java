/*
 * Brand picker screen: a grid of hot brands sits above an alphabetical sticky-index list. Loading
 * is chained: creation asks ChoiceCarPresenter for hot brands, getHotCar stores them and only then
 * requests the full list, and getFirstCar builds the list and adds the hot header from the stored
 * hot brands. Tapping a brand in either place writes its id and name into ChoiceConfig's level-one
 * fields and opens VehicleCarActivity with the brand as the data extra. A broadcast with action
 * car_finish_activity closes the screen.
 */
package com.e.yxyt.ui.v3.addcar.choice;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.addcar.choice.vehicle.VehicleCarActivity;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.indexlist.IndexStickyView;
import com.e.yxyt.widget.indexlist.adapter.IndexHeaderFooterAdapter;
import com.e.yxyt.widget.indexlist.listener.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车型
 */
public class ChoiceCarActivity extends BaseActivity implements ChoiceCarView {


    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.indexStickyView)
    IndexStickyView indexStickyView;
    private List<ChoiceCarEntity.ListBean> SourceDateList = new ArrayList<>();
    /**
     * Hot brands. This list must be filled before getFirstCar runs, because initData and grid taps
     * read it; getHotCar keeps that order by requesting the full list only after storing it.
     */
    private List<ChoiceCarEntity.ListBean> hotCarS = new ArrayList<>();
    private ChoiceCarPresenter presenter;
    private IndexStickyViewAdapter mAdapter;
    /**
     * Sent with the full-list request, while the hot request sends 0.
     */
    private int type = 1;
    private ChoniceHotAdapter hotAdapter;
    private IndexHeaderFooterAdapter mFavAdapter;


    @Override
    public int getLayout() {
        return R.layout.activity_choice_car;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("车型选择");
        setBackVisibily(true);
        initView();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Clears the level-one choice each time this screen returns to the front, so an earlier
        // pick is not carried over.
        ChoiceConfig.brand_Ids_1 = "";
        ChoiceConfig.brand_Name_1 = "";
    }

    private void initView() {
        presenter = new ChoiceCarPresenter(this, this);
        presenter.getCarHotList(0);
        activityFinishRecevier = new FinishRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("car_finish_activity");
        // Paired with unregisterReceiver in onDestroy. Unregistering a receiver that was never
        // registered throws, so the two calls must stay matched.
        registerReceiver(activityFinishRecevier, filter);
    }

    private FinishRecevier activityFinishRecevier;

    class FinishRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            if ("car_finish_activity".equals(intent.getAction())) {
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(activityFinishRecevier);
    }


    /**
     * Replaces the stored hot brands and then requests the full list, so getFirstCar finds them
     * already stored.
     */
    @Override
    public void getHotCar(ChoiceCarEntity bean) {
        hotCarS.clear();
        hotCarS.addAll(bean.getList());
        presenter.getCarBrandList(type);
    }


    /**
     * Adds the hot header, or nothing when there are no hot brands. Only the first hot brand goes
     * into the header's list. The bound view ignores that entity and fills its grid from all of
     * hotCarS, so with five hot brands the header list holds one item and the grid five cells.
     */
    private void initData() {
        List<ChoiceCarEntity.ListBean> mFavList = new ArrayList<>();

        if (hotCarS.size() <= 0) return;

        mFavList.add(hotCarS.get(0));

        mFavAdapter = new IndexHeaderFooterAdapter<ChoiceCarEntity.ListBean>("热", "热门品牌", mFavList) {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent) {
                View view = LayoutInflater.from(ChoiceCarActivity.this).inflate(R.layout.item_indexsticky_hot_contact, parent, false);
                return new ContentViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, ChoiceCarEntity.ListBean headerFooterEntity) {
                ContentViewHolder contentViewHolder = (ContentViewHolder) holder;
                // Built over the shared hotCarS list, so a grid position i indexes hotCarS
                // directly in the click handler below.
                hotAdapter = new ChoniceHotAdapter(ChoiceCarActivity.this, hotCarS);
                contentViewHolder.aotuTypeGrid.setAdapter(hotAdapter);
                hotAdapter.notifyDataSetChanged();
                contentViewHolder.aotuTypeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String careId = hotCarS.get(i).getId() + "";
                        String brandName = hotCarS.get(i).getName();
                        ChoiceConfig.brand_Ids_1 = careId;
                        ChoiceConfig.brand_Name_1 = brandName;
                        Intent intent = new Intent();
                        // The whole bean is passed, so ListBean must be Serializable or
                        // Parcelable.
                        intent.putExtra("data", hotCarS.get(i));
                        intent.setClass(ChoiceCarActivity.this, VehicleCarActivity.class);
                        startActivity(intent);
                    }
                });
            }
        };
        indexStickyView.addIndexHeaderAdapter(mFavAdapter);
    }


    /**
     * Replaces the list contents, attaches a new adapter and decoration, and then adds the hot
     * header. Taps here behave as in the hot grid.
     */
    @Override
    public void getFirstCar(ChoiceCarEntity bean) {
        SourceDateList.clear();
        SourceDateList.addAll(bean.getList());
        mAdapter = new IndexStickyViewAdapter(SourceDateList, ChoiceCarActivity.this);
        //设置适配器
        indexStickyView.setAdapter(mAdapter);
        //添加 Header Footer Decor
        indexStickyView.addItemDecoration(new IndexStickyViewDecoration(ChoiceCarActivity.this));
        initData();
        mAdapter.notifyDataSetChanged();
        mAdapter.setOnItemClickListener(new OnItemClickListener<ChoiceCarEntity.ListBean>() {
            @Override
            public void onItemClick(View view, int position, ChoiceCarEntity.ListBean item) {
                String careId = item.getId() + "";
                String brandName = item.getName();
                ChoiceConfig.brand_Ids_1 = careId;
                ChoiceConfig.brand_Name_1 = brandName;
                Intent intent = new Intent();
                intent.putExtra("data", item);
                intent.setClass(ChoiceCarActivity.this, VehicleCarActivity.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void error(String meg) {
        showToast("加载失败，请重试");
    }

    /**
     * The hot row's layout must contain a CustomGridView with id aotuTypeGrid, or binding fails on
     * a null grid.
     */
    class ContentViewHolder extends RecyclerView.ViewHolder {

        CustomGridView aotuTypeGrid;

        public ContentViewHolder(View itemView) {
            super(itemView);
            aotuTypeGrid = (CustomGridView) itemView.findViewById(R.id.aotuTypeGrid);
        }
    }

}
