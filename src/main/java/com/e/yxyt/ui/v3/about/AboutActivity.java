/*
 * Shows an about screen with a version label, a fixed customer-service number and three tappable
 * rows. initView fills the two labels and makes this activity the click handler for the rows.
 * onClick then either opens WebViewActivity with a "url" extra or dials the number read back from
 * its label. Permission results go to the superclass and also to PermissionHelper.
 */
package com.e.yxyt.ui.v3.about;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.utils.VerCodeUtils;
import com.e.yxyt.widget.CustomTextView;

public class AboutActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.gotoVersionText)
    TextView gotoVersionText;
    @BindView(R.id.gotoYxyt)
    RelativeLayout gotoYxyt;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.gotoPrivacy)
    RelativeLayout gotoPrivacy;
    @BindView(R.id.gotoCustomerServiceText)
    TextView gotoCustomerServiceText;
    @BindView(R.id.gotoCustomerService)
    RelativeLayout gotoCustomerService;
    /**
     * Passed as the "url" extra when the privacy row is tapped; it is not read anywhere else.
     */
    private String privacyURL = "https://pimage.company.example/static/private_agreement.html";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("关于宜行宜停");
        setBackVisibily(true);
        // initView calls methods on the annotated view fields directly, so those fields must
        // already be bound when onCreate reaches this call.
        initView();
    }

    private void initView() {
        gotoYxyt.setOnClickListener(this);
        gotoPrivacy.setOnClickListener(this);
        gotoCustomerService.setOnClickListener(this);
        String verName = VerCodeUtils.getVerName(this);
        // The version name gets a "v" prefix, so a version name of 2.3.1 shows as "v2.3.1".
        gotoVersionText.setText("v" + verName);
        gotoCustomerServiceText.setText("4000000000");
    }

    @Override
    public void onClick(View v) {
        // One Intent is built for every click, but only the two web-page rows use it; the dial row
        // never touches it.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.gotoYxyt://宜行宜停
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", Api.ABOUT_YXYT);
                startActivity(intent);
                break;
            case R.id.gotoPrivacy://隐私政策
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", privacyURL);
                startActivity(intent);
                break;
            case R.id.gotoCustomerService://客服电话
                // The number is read back from the label rather than from a constant, so changing
                // the text set in initView also changes what gets dialed. An empty label stops
                // here with a toast.
                String telePhone = gotoCustomerServiceText.getText().toString().trim();
                if (TextUtils.isEmpty(telePhone)) {
                    showToast("获取联系电话失败！");
                    return;
                }
                Utils.actionCallDial(this, telePhone);
                break;
            default:
                break;
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_about;
    }
}
