/*
 * Shows a list of entries fetched from the server for the item passed in through the intent, and
 * records the one the user taps. initView reads the intent extras, attaches the adapter to the
 * shared choiceCarsy list and starts the POST request in getCarBrandList. The request callback
 * fills that same list in place and refreshes the adapter. A tap stores the chosen id and name in
 * the static ChoiceConfig fields, sends two broadcasts and closes the screen, while onResume
 * empties those fields each time the screen comes back.
 */
package com.e.yxyt.ui.v3.addcar.choice.type;

import android.content.Intent;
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
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.util.ArrayList;
import java.util.List;

public class TypeCarActivity extends BaseActivity {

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
     * Built once in initView around choiceCarsy, so it renders whatever that list holds when
     * notifyDataSetChanged is called.
     */
    private TypeCarAdapter typeCarAdapter;
    private String iconString;
    /**
     * The adapter holds this same list instance, so it must be changed in place (clear and addAll)
     * and never reassigned, or the adapter would keep showing the old list.
     */
    private List<ChoiceCarEntity.ListBean> choiceCarsy = new ArrayList<>();
    /**
     * Read from the "data" extra; initView dereferences it straight away, so the screen expects
     * this extra to be present.
     */
    private ChoiceCarEntity.ListBean bean;

    @Override
    public int getLayout() {
        return R.layout.activity_type_car;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("选择车系");
        setBackVisibily(true);
        initView();

    }


    /**
     * Runs on every return to the foreground, not only the first, so a choice made on an earlier
     * visit does not stay in ChoiceConfig.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Clear any previously chosen series
        ChoiceConfig.brand_Ids_3="";
        ChoiceConfig.brand_Name_3="";
    }

    private void initView() {
        bean = (ChoiceCarEntity.ListBean) getIntent().getSerializableExtra("data");
        iconString = getIntent().getStringExtra("urlImg");
        // The second part comes from shared static ChoiceConfig state, so it shows whatever value
        // that field holds at this moment.
        tvName.setText(bean.getName() + " " + ChoiceConfig.brand_Name_2);
        Glide.with(this).load(iconString).into(imgAvatar);
        // The adapter is attached before the request is sent, so the list shows no rows until
        // onSucceed fills choiceCarsy.
        typeCarAdapter = new TypeCarAdapter(this, choiceCarsy);
        manageCarList.setAdapter(typeCarAdapter);
        getCarBrandList(bean.getId(), bean.getName());
        manageCarList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The numeric id becomes a string through concatenation, for example 42 becomes
                // "42", to match the String field in ChoiceConfig.
                String mId = choiceCarsy.get(position).getId() + "";
                String mName = choiceCarsy.get(position).getName();
                ChoiceConfig.brand_Ids_3 = mId;
                ChoiceConfig.brand_Name_3 = mName;
                // Neither broadcast carries extras, so any receiver has to read the choice from
                // the ChoiceConfig fields set just above; those fields are therefore assigned
                // before sending.
                Intent car_finish_activity = new Intent("car_finish_activity");
                sendBroadcast(car_finish_activity);
                Intent intentD = new Intent("car_data_activity");
                sendBroadcast(intentD);
                finish();
            }
        });
    }


    /**
     * Sends a POST form with the auth token both as a header and as a form field, type 3, and the
     * given id and name; the reply is handled asynchronously in the listener below.
     */
    public void getCarBrandList(int id, String name) {
        StringRequest carList = new StringRequest(Api.SELECT_CAR_BRAND_LIST, RequestMethod.POST);
        carList.addHeader("Authorization", AppController.authToken);
        carList.add("authorization", AppController.authToken);
        carList.add("type", 3);
        carList.add("id", id);
        carList.add("name", name);
        // Request code 0 is passed to every callback as what; none of the callbacks here check it.
        CallServer.getInstance().add(this, 0, carList, false, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                ChoiceCarEntity jsonToBean = EntityUtils.getJsonToBean(response.get(), ChoiceCarEntity.class);
                // Clearing before adding replaces the old rows instead of appending, so calling
                // this again does not duplicate entries.
                choiceCarsy.clear();
                choiceCarsy.addAll(jsonToBean.getList());
                typeCarAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
                // On failure the list keeps its earlier contents and only a toast is shown;
                // nothing retries the request.
                Toast.makeText(TypeCarActivity.this, "加载失败，请重试", Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onFinish(int what) {
            }
        });

    }

}
