/*
 * Shows one VIP gift package's details and lets the user activate it or go on to use its service
 * cards. initView reads the package id and asks VipGiftDetailsPresenter for details. The presenter
 * answers through the VipGiftDetailsView callbacks, and successGiftDetails stores the entity and
 * fills the views. The bottom button acts on that stored entity: status 0 opens a confirmation
 * dialog whose OK asks the presenter to activate, and a successful activation opens
 * ActivationGiftActivity and closes this screen.
 */
package com.e.yxyt.ui.v3.vipgiftpackage.details;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.v3.vipgiftpackage.activation.ActivationGiftActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.VipGiftDialog;

public class VipGiftDetailsActivity extends BaseActivity implements VipGiftDetailsView, View.OnClickListener {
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
    @BindView(R.id.vipGiftDetName)
    CustomTextView vipGiftDetName;
    @BindView(R.id.vipGiftDetStatu)
    TextView vipGiftDetStatu;
    @BindView(R.id.vipGiftDetCardDsg)
    TextView vipGiftDetCardDsg;
    @BindView(R.id.vipGiftDetPrice)
    CustomTextView vipGiftDetPrice;
    @BindView(R.id.vipGiftDetExplain)
    TextView vipGiftDetExplain;
    @BindView(R.id.vipGiftDetCardList)
    TextView vipGiftDetCardList;
    @BindView(R.id.agreementText)
    TextView agreementText;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    private VipGiftDetailsPresenter presenter;
    private int id;
    /**
     * Null until the details request succeeds; onClick refuses to act while it is null.
     */
    private VipGiftDetailsEntity details;
    private VipGiftDialog takeDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("VIP礼包");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // Gift package id from the "id" extra, 0 when absent; it is reused for both the details
        // request and the activation request.
        id = getIntent().getIntExtra("id", 0);
        costCloseCar.setOnClickListener(this);

        presenter = new VipGiftDetailsPresenter(this, this);
        presenter.getGiftPackageDetails(id);
    }

    @Override
    public void failureGiftDetails(String s) {

    }

    @Override
    public void successGiftDetails(VipGiftDetailsEntity entity) {
        this.details = entity;

        // The status badge's background must be a GradientDrawable, so its colour can be changed
        // below without replacing the shape.
        GradientDrawable myGrad = (GradientDrawable)vipGiftDetStatu.getBackground();

        vipGiftDetName.setText(entity.getTitle());
        // Wraps the currency sign in small tags so it renders smaller than the amount.
        vipGiftDetPrice.setText(Html.fromHtml("<small>￥</small>" + entity.getMoney()));
        vipGiftDetExplain.setText(entity.getDescribe());
        agreementText.setText(entity.getRemark());

        String servicesText = "";
        // Puts a newline after each service's k value, so services a and b give "a\nb\n", and an
        // empty list gives an empty string.
        for (int i = 0; i < entity.getServices().size(); i++) {
            servicesText = servicesText + entity.getServices().get(i).getK() + "\n";
        }

        vipGiftDetCardList.setText(servicesText);

        // Status 0 is awaiting activation, 1 is activated with cards left, and 2 is used up; any
        // other value leaves the badge and button as they were.
        switch (entity.getStatus()) {
            case 0:
                vipGiftDetStatu.setText("待激活");
                myGrad.setColor(Color.parseColor("#e4c59c"));

                costCloseCar.setBackgroundResource(R.drawable.login_button_selector);
                costCloseCar.setText("立即激活");
                costCloseCar.setEnabled(true);
                break;
            case 1:
                vipGiftDetStatu.setText("已激活");
                myGrad.setColor(Color.parseColor("#e4c59c"));

                costCloseCar.setBackgroundResource(R.drawable.login_button_selector);
                String text = "立即使用 (服务卡剩余" + entity.getCount() + "张)";
                SpannableString sp = new SpannableString(text);
                // Index 4 skips the four-character label, so with a count of 3 the span covers "
                // (服务卡剩余3张)" and draws it at 48 pixels, while the label keeps the view's own size.
                sp.setSpan(new AbsoluteSizeSpan(48), 4, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                costCloseCar.setText(sp);
                costCloseCar.setEnabled(true);
                break;
            case 2:
                vipGiftDetStatu.setText("已激活");
                myGrad.setColor(Color.parseColor("#e4c59c"));

                costCloseCar.setBackgroundResource(R.drawable.vip_gift_package_close);
                costCloseCar.setText("已用完");
                costCloseCar.setEnabled(false);
                break;
        }

        // A zero or negative total clears the line; a total of 5 shows the sentence with the 5 in
        // bold #222222.
        if (entity.getTotal_count() <= 0) {
            vipGiftDetCardDsg.setText("");
        } else {
            String str = "VIP服务卡共计<strong><font color=\"#222222\">" + entity.getTotal_count() + "</font></strong>张";
            CharSequence charSequence = Html.fromHtml(str);
            vipGiftDetCardDsg.setText(charSequence);
        }
    }

    @Override
    public void failureGiftTake(String s) {

    }

    @Override
    public void successGiftTake(int package_id) {
        // The extra carries the id this screen was opened with, and finish removes the details
        // screen so that back returns past it.
        Intent intent = new Intent();
        intent.putExtra("package_id", id);
        intent.setClass(VipGiftDetailsActivity.this, ActivationGiftActivity.class);
        startActivity(intent);
        finish();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_vip_gift_details;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.costCloseCar:

                if (details == null) {
                    showToast("礼包状态错误！");
                    return;
                }

                // Only a package that is not yet activated asks for confirmation; every other
                // status jumps straight to target 26, the same jump as the activation screen's
                // button.
                if (details.getStatus() == 0) {
                    showTakeDialog(id, details.getNote());
                } else {
                    try {
                        JumpTools.getInstance(this).jump(26, "", "", "");
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
        }
    }

    private void showTakeDialog(int id, String note) {
        // Closes any earlier dialog before a new one is made; on the first call there is none yet,
        // so the call throws and the exception is caught and printed.
        try {
            takeDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }

        takeDialog = new VipGiftDialog(this, R.style.AlertViewDialogStyle, new VipGiftDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authOk:
                        // Activation runs asynchronously, and its result arrives later through
                        // successGiftTake or failureGiftTake.
                        presenter.getGiftPackageActivate(id);
                        takeDialog.dismiss();
                        break;
                    case R.id.authCancel:
                        takeDialog.dismiss();
                        break;
                }
            }
        });
        takeDialog.show();
        // The setters are chained after show; setMsgVisibility is passed 8, which is the value of
        // View.GONE.
        takeDialog.setTitle(note).setMsgVisibility(8).setTitleSize().setAuthBkg(R.drawable.ic_pop_vipgift).setOkBkg("确定").setNoBkg("考虑一下");

    }
}
