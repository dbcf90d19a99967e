/*
 * Shows the car-use notes menu: eight rows, each opening WebViewActivity on its own fixed page
 * address passed under the "url" extra. The title-bar and row views are filled in by the matching
 * binding class, which also sends every row tap to onViewClicked. onCreate calls the superclass,
 * then sets the screen title and shows the back button.
 */
package com.e.yxyt.ui.v3.carknow;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomTextView;

/**
 * 用车须知
 */
public class CarKnowActivity extends BaseActivity {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.chargingLay)
    RelativeLayout chargingLay;
    @BindView(R.id.AgreementLay)
    RelativeLayout AgreementLay;
    @BindView(R.id.UseLay)
    RelativeLayout UseLay;
    @BindView(R.id.AccidentLay)
    RelativeLayout AccidentLay;
    @BindView(R.id.intersectionMethodLay)
    RelativeLayout intersectionMethodLay;
    @BindView(R.id.newUseLay)
    RelativeLayout newUseLay;
    @BindView(R.id.commonLay)
    RelativeLayout commonLay;
    @BindView(R.id.otherLay)
    RelativeLayout otherLay;

    /**
     * One page address per row, matched to its row in onViewClicked; each is sent to
     * WebViewActivity exactly as written, query string included.
     */
    private String charging="https://static.carshare.example/share_car/price.html?v=1567393946101";//计费标准
    private String Agreement="https://static.carshare.example/share_car/transport_protocol.html?v=1567394067514";//运输协议
    private String Use="https://static.carshare.example/share_car/usecar.html?v=1567394067514";//使用过程中
    private String Accident="https://static.carshare.example/share_car/accident.html?v=1567394067514";//发生事故
    private String intersectionMethod="https://static.carshare.example/share_car/traffic.html?v=1567394067514";//违章处理方式
    private String newUse="https://static.carshare.example/share_car/tutorial.html?v=1567393946101";//新用户教学
    private String common="https://static.carshare.example/share_car/problem.html?v=1567394067514";//常见问题
    private String other="https://static.carshare.example/share_car/other.html?v=1567394067514";//其他




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("用车须知");
        setBackVisibily(true);
        initView();

    }

    private void initView() {

    }

    /**
     * Supplies the layout this screen is built from; it must contain every id the binding class
     * looks up.
     */
    @Override
    public int getLayout() {
        return R.layout.activity_car_know;
    }

    /**
     * All eight rows share this handler, so this id list must match the switch cases below: an id
     * listed only here would be bound but do nothing, and a case whose id is not listed would
     * never be reached.
     */
    @OnClick({R.id.chargingLay, R.id.AgreementLay, R.id.UseLay, R.id.AccidentLay, R.id.intersectionMethodLay, R.id.newUseLay, R.id.commonLay, R.id.otherLay})
    public void onViewClicked(View view) {
        // A fresh Intent is built on each tap; every case sets the same target class and differs
        // only in the address put under "url". For example, tapping otherLay starts
        // WebViewActivity with the other field's address.
        Intent intent=new Intent();
        switch (view.getId()) {
            // Switching on resource ids works only because R.id values are compile-time constants
            // here, which holds in an application module.
            case R.id.chargingLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",charging);
                startActivity(intent);
                break;
            case R.id.AgreementLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",Agreement);
                startActivity(intent);
                break;
            case R.id.UseLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",Use);
                startActivity(intent);
                break;
            case R.id.AccidentLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",Accident);
                startActivity(intent);
                break;
            case R.id.intersectionMethodLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",intersectionMethod);
                startActivity(intent);
                break;
            case R.id.newUseLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",newUse);
                startActivity(intent);
                break;
            case R.id.commonLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",common);
                startActivity(intent);

                break;
            case R.id.otherLay:
                intent.setClass(CarKnowActivity.this, WebViewActivity.class);
                intent.putExtra("url",other);
                startActivity(intent);
                break;
        }
    }
}
