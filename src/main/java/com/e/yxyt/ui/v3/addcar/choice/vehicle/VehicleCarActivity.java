/*
 * Shows the car series of one brand and lets the user pick one. onCreate reads the brand passed in
 * the "data" extra, shows its icon and name, and posts a request whose reply fills choiceCarsy,
 * the list the adapter draws from. A tap stores the chosen series id and name in the shared
 * ChoiceConfig fields and opens TypeCarActivity with that series and the brand icon, while
 * onResume blanks those fields each time this screen comes back. A receiver registered in initView
 * and removed in onDestroy closes the screen when the "car_finish_activity" broadcast arrives.
 */
package com.e.yxyt.ui.v3.addcar.choice.vehicle;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceCarEntity;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceConfig;
import com.e.yxyt.ui.v3.addcar.choice.type.TypeCarActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class VehicleCarActivity extends BaseActivity {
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
    @BindView(R.id.imgAvatar)
    EaseImageView imgAvatar;
    @BindView(R.id.tvName)
    TextView tvName;
    @BindView(R.id.manageCarList)
    ListView manageCarList;
    /**
     * Backing list shared by reference with the adapter, so it is filled in place rather than
     * replaced, and its positions match the ListView positions.
     */
    private List<ChoiceCarEntity.ListBean> choiceCarsy = new ArrayList<>();
    private VehicleCarAdapter vehicleCarAdapter;
    /**
     * Brand received from the previous screen; its icon is passed on again to the next screen.
     */
    private ChoiceCarEntity.ListBean bean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择车系");
        setBackVisibily(true);
        initView();
    }
    @Override
    public void onResume() {
        super.onResume();
        // Clears the series choice whenever this screen is shown again, for example after backing
        // out of TypeCarActivity, so a series picked earlier does not stay recorded while the user
        // chooses again.
        ChoiceConfig.brand_Ids_2 = "";
        ChoiceConfig.brand_Name_2 = "";
    }
    private void initView() {
        bean = (ChoiceCarEntity.ListBean) getIntent().getSerializableExtra("data");
        Glide.with(this).load(bean.getIcon()).into(imgAvatar);
        tvName.setText(bean.getName());
        vehicleCarAdapter = new VehicleCarAdapter(this, choiceCarsy);
        manageCarList.setAdapter(vehicleCarAdapter);
        // The list stays empty until onSucceed fills it.
        getCarBrandList(bean.getId(), bean.getName());
        manageCarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The position indexes choiceCarsy directly because the adapter shows that same
                // list; the id is turned into a string by concatenation.
                String seriesId = choiceCarsy.get(i).getId() + "";
                String seriesName = choiceCarsy.get(i).getName();
                ChoiceConfig.brand_Ids_2 = seriesId;
                ChoiceConfig.brand_Name_2 = seriesName;
                Intent intent = new Intent();
                // The whole series entry travels in the extra, so ListBean must stay serializable,
                // as the brand read from the "data" extra already is.
                intent.putExtra("data", choiceCarsy.get(i));
                intent.putExtra("urlImg", bean.getIcon());
                intent.setClass(VehicleCarActivity.this, TypeCarActivity.class);
                startActivity(intent);
            }
        });
        activityFinishRecevier = new FinishRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("car_finish_activity");
        // Registered once per onCreate, and onDestroy unregisters it; the two calls must stay
        // paired, since unregistering a receiver that was never registered throws.
        registerReceiver(activityFinishRecevier,filter);
    }
    private FinishRecevier activityFinishRecevier;
    class FinishRecevier extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // Other screens close this one by broadcasting this action; any other action is
            // ignored.
            if ("car_finish_activity".equals(intent.getAction())) {
                finish();
            }

        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vehicle_car;
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        unregisterReceiver(activityFinishRecevier);
    }
    /**
     * 获取车系
     */
    public void getCarBrandList(int id,String name) {
        // Asks the server for the series (type 2) of the brand with this id and name; the token is
        // sent both as a header and as a form field.
        StringRequest request = new StringRequest(Api.SELECT_CAR_BRAND_LIST, RequestMethod.POST);
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("type", 2);
        request.add("id", id);
        request.add("name", name);
        CallServer.getInstance().add(this, 0, request, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {

            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // A successful reply replaces the whole list: old entries are cleared, the parsed
                // list is appended, and the adapter is told to redraw.
                ChoiceCarEntity choiceCarEntity = EntityUtils.getJsonToBean(response.get(), ChoiceCarEntity.class);
                choiceCarsy.clear();
                choiceCarsy.addAll(choiceCarEntity.getList());
                vehicleCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure the earlier list contents stay as they were and only a short message
                // is shown.
                Toast.makeText(VehicleCarActivity.this, "获取车系失败，请稍后重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(int what) {

            }
        });
    }
}
