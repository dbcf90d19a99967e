/*
 * Shows the vehicle-use screen. On creation it wires five rows for clicks and posts one authorized
 * request. The reply fills the free-time text and stores the verification status. Every row opens
 * a fixed screen except the authentication row, whose target depends on that stored status, so it
 * routes by the reply only once the reply has arrived. The view fields are filled by the matching
 * binding class and must be bound before initView runs, since it dereferences them at once.
 */
package com.e.yxyt.ui.v3.platform.vehicleuse;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.ui.card.authentication.AuthenticationActivity;
import com.e.yxyt.ui.card.cartimes.CarTimesListActivity;
import com.e.yxyt.ui.card.minedeposit.MineDepositActivity;
import com.e.yxyt.ui.card.peccancy.PeccancyListActivity;
import com.e.yxyt.ui.card.perfectmsg.PerfectMsgActivity;
import com.e.yxyt.ui.v3.carknow.CarKnowActivity;
import com.e.yxyt.widget.CustomTextView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

public class VehicleUseActivity extends BaseActivity implements View.OnClickListener{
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
    @BindView(R.id.vehicleTime)
    TextView vehicleTime;
    @BindView(R.id.vehicleTimeMain)
    TextView vehicleTimeMain;
    @BindView(R.id.vehicleDeposit)
    RelativeLayout vehicleDeposit;
    @BindView(R.id.vehicleViolation)
    RelativeLayout vehicleViolation;
    @BindView(R.id.vehicleAuthentication)
    RelativeLayout vehicleAuthentication;
    @BindView(R.id.vehicleExplain)
    RelativeLayout vehicleExplain;

    /**
     * Verification status copied from the last successful reply. It stays 0 until then, so an
     * early tap on the authentication row opens the authentication screen with status 0.
     */
    private int verify;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("宜行用车");
        setBackVisibily(true);
        // initView dereferences the bound view fields immediately, so they must already be bound
        // when it runs or the listener calls throw.
        initView();
    }

    private void initView(){
        vehicleTimeMain.setOnClickListener(this);
        vehicleDeposit.setOnClickListener(this);
        vehicleViolation.setOnClickListener(this);
        vehicleAuthentication.setOnClickListener(this);
        vehicleExplain.setOnClickListener(this);
        // Runs after the listeners are set, so the rows are clickable before the reply lands; taps
        // in that window use the default status.
        getVehicleUse();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vehicle_use;
    }

    @Override
    public void onClick(View view) {
        // One Intent is reused: each case sets its own target class, and an unmatched id starts
        // nothing.
        Intent intent=new Intent();
        switch (view.getId()){
            case R.id.vehicleTimeMain:
                intent.setClass(this, CarTimesListActivity.class);
                startActivity(intent);
                break;
            case R.id.vehicleDeposit:
                intent.setClass(this, MineDepositActivity.class);
                startActivity(intent);
                break;
            case R.id.vehicleViolation:
                intent.setClass(this, PeccancyListActivity.class);
                startActivity(intent);
                break;
            case R.id.vehicleAuthentication:
                try {
                    // Status 1 leads to the profile-completion screen. Any other value, including
                    // the unset 0, goes to authentication with the status passed as the
                    // verify_status extra.
                    if (verify==1){
                        intent.setClass(this, PerfectMsgActivity.class); //完善资料
                        startActivity(intent);
                    }else{
                        intent.setClass(this, AuthenticationActivity.class);
                        intent.putExtra("verify_status",verify);//实名认证
                        startActivity(intent);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.vehicleExplain:
                intent.setClass(this, CarKnowActivity.class);
                startActivity(intent);
                break;
            default:break;
        }
    }


    /**
     * 获取用车信息
     */
    public void getVehicleUse(){
        // The token is read from AppController when the request is built, so a token set later is
        // not picked up by this request.
        StringRequest stringRequest=new StringRequest(Api.PLATFORM_USER_INDEX, RequestMethod.POST);
        stringRequest.addHeader("Authorization", AppController.authToken);
        stringRequest.add("authorization",AppController.authToken);
        CallServer.getInstance().add(this, 0, stringRequest, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }
            @Override
            public void onSucceed(int what, Response<String> response) {
                // Parses the JSON body into VehicleUseEntity, records the status for onClick and
                // shows car_free_time unchanged as the free-time text.
                VehicleUseEntity entity= EntityUtils.getJsonToBean(response.get(),VehicleUseEntity.class);
                verify=entity.getVerify();
                vehicleTime.setText(entity.getCar_free_time());
            }

            // Nothing happens on failure: the free-time text keeps whatever it showed and verify
            // keeps its previous value.
            @Override
            public void onFailed(int what, Response<String> response) {

            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

}
