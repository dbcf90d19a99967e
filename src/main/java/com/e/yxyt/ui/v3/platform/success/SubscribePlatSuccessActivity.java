/*
 * Shows a success screen after a platform booking or payment. Its title, headline and description
 * come from optional Intent extras, with built-in defaults when an extra is absent or empty. Its
 * one button opens another screen through JumpTools and closes this one.
 */
package com.e.yxyt.ui.v3.platform.success;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.widget.CustomTextView;

/**
 * 预约平台服务
 */
public class SubscribePlatSuccessActivity extends BaseActivity {
    /**
     * These fields are filled by SubscribePlatSuccessActivity_ViewBinding.
     */
    @BindView(R.id.successBmg)
    ImageView successBmg;
    @BindView(R.id.successText)
    CustomTextView successText;
    @BindView(R.id.successDsc)
    TextView successDsc;
    @BindView(R.id.gotoBbyMain)
    TextView gotoBbyMain;

    private String title;
    private String successTextDes;
    private String successTextMsg;
    private String params$$;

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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Extras are read before initView because initView decides between them and the defaults;
        // a missing extra is null, and TextUtils.isEmpty treats null as empty.
        params$$ = getIntent().getStringExtra("params$$");
        title = getIntent().getStringExtra("titleSuccess");
        successTextDes = getIntent().getStringExtra("successTextDes");
        successTextMsg = getIntent().getStringExtra("successTextMsg");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // With no title extra, the screen is titled 支付状态.
        if (TextUtils.isEmpty(title)) {
            setActivityTitle("支付状态");
        } else {
            setActivityTitle(title);
        }
        if (TextUtils.isEmpty(successTextDes)) {
            successText.setText("支付成功");
        } else {
            successText.setText(successTextDes);
        }
        if (TextUtils.isEmpty(successTextMsg)) {
            successDsc.setText("点击下方“立即查看”进行查看");
        } else {
            successDsc.setText(successTextMsg);
        }
        gotoBbyMain.setText("立即查看");
        gotoBbyMain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // Jumps to target 26 with three empty strings. finish runs only if the jump
                    // did not throw, so a failed jump leaves this screen open.
                    JumpTools.getInstance(SubscribePlatSuccessActivity.this).jump(26,"","","");
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        // Layout for this screen; every id bound below has to exist in it, or binding throws.
        return R.layout.activity_subscribe_success2;
    }
}
