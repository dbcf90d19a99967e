/*
 * Shows the screen reached after a VIP gift package is activated, with one button that hands
 * navigation over to JumpTools. onCreate sets the title and back button, then initView wires the
 * button; the view fields are filled in by ActivationGiftActivity_ViewBinding.
 */
package com.e.yxyt.ui.v3.vipgiftpackage.activation;

import android.content.Intent;
import android.os.Bundle;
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

public class ActivationGiftActivity extends BaseActivity {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.useGiftCard)
    TextView useGiftCard;
    /**
     * Package id from the launching intent's "package_id" extra, 0 when the extra is absent.
     */
    private int package_id;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("激活成功");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        package_id = getIntent().getIntExtra("package_id", 0);

        useGiftCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                try {
                    // Jump target 26 with three empty arguments; any exception from the jump is
                    // printed and the screen stays open.
                    JumpTools.getInstance(ActivationGiftActivity.this).jump(26, "", "", "");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public int getLayout() {
        return R.layout.activity_activation_gift;
    }
}
