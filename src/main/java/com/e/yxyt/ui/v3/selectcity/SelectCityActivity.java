/*
 * Shows cities grouped by province and returns the one the user taps. init reads the current city
 * from the "data" extra, gives the adapter an empty list and POSTs for the city list. onSucceed
 * flattens each province into a header row followed by its city rows, marks the city whose code
 * matches, and refreshes the adapter. Tapping a city row posts that city on the event bus and
 * closes the screen, while header rows ignore taps.
 */
package com.e.yxyt.ui.v3.selectcity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.widget.adapter.base.BaseQuickAdapter;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择城市
 */
public class SelectCityActivity extends BaseTitleActivity {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    private HomeCitySectionAdapter homeCitySectionAdapter;
    /**
     * The adapter holds this same list instance, so rows must be added in place rather than by
     * replacing the list.
     */
    private List<HomeCitySectionEntity> citySectionEntityList = new ArrayList<>();
    /**
     * Null when no "data" extra was passed, in which case no city gets marked.
     */
    private CityItemEntity selectCityItemEntity = null;

    @Override
    public int getLayout() {
        return R.layout.activity_select_city;
    }

    @Override
    protected void setListener() {
        // Uses the adapter created in init, so this must run after init.
        homeCitySectionAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the flat list, which includes header rows; those are skipped
                // below.
                HomeCitySectionEntity cityItemEntity = citySectionEntityList.get(position);
                if (!cityItemEntity.isHeader) {
                    // Subscribers receive the CityItemEntity itself, not its section wrapper.
                    EventBusUtils.post(cityItemEntity.t);
                    finish();
                }
            }
        });
    }

    @Override
    protected void init() {
        super.init();
        setTitle("选择城市");
        selectCityItemEntity = (CityItemEntity) getIntent().getSerializableExtra("data");

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(OrientationHelper.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        homeCitySectionAdapter = new HomeCitySectionAdapter(citySectionEntityList);
        recyclerView.setAdapter(homeCitySectionAdapter);

        StringRequest request = new StringRequest(Api.HOME_CITY_LIST, RequestMethod.POST);
        // The token is sent both as a header and as a form parameter, along with the current
        // coordinates.
        request.addHeader("Authorization", AppController.authToken);
        request.add("Authorization", AppController.authToken);
        request.add("lat", AppController.latitude);
        request.add("lng", AppController.longitude);
        CallServer.getInstance().add(SelectCityActivity.this, 0, request, false, new HttpListener<String>() {
            @Override
            public void onSucceed(int what, Response<String> response) {

                List<HomeCityEntity> homeCityEntityList = EntityUtils.getJsonToList(response.get(), HomeCityEntity.class);
                for (int i = 0; i < homeCityEntityList.size(); i++) {
                    // Example: a province with two cities adds three rows, a header then two city
                    // rows.
                    HomeCitySectionEntity groupedEntity = new HomeCitySectionEntity(true, homeCityEntityList.get(i).getProvinceName());
                    citySectionEntityList.add(groupedEntity);
                    List<CityItemEntity> cityItemEntityList = homeCityEntityList.get(i).getCityList();
                    if (cityItemEntityList != null) {
                        for (int j = 0; j < cityItemEntityList.size(); j++) {
                            CityItemEntity cityItemEntity = cityItemEntityList.get(j);
                            if (selectCityItemEntity != null)
                                cityItemEntity.setHas_select(cityItemEntity.getCityCode().equals(selectCityItemEntity.getCityCode()));
                            HomeCitySectionEntity groepHomeCityEntity = new HomeCitySectionEntity(cityItemEntity);
                            citySectionEntityList.add(groepHomeCityEntity);
                        }
                    }

                }
                // Without this refresh the RecyclerView keeps showing the empty list it started
                // with.
                homeCitySectionAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onStart(int what) {

            }

            @Override
            public void onFinish(int what) {

            }
        });

    }

}
