/*
 * Lets a user bind a recommendation code that is typed in, passed in through the arguments, or
 * scanned from a QR code, and shows the user they are already bound to. loadData fetches the
 * current binding. A null result shows the unbound layout and, if a code came with the arguments,
 * opens the confirm dialog. Scans arrive through EventBus in onDataSynEvent, are decoded by the
 * presenter and end in the same dialog. Confirming submits the code, and a successful submit
 * fetches the binding again.
 */
package com.e.yxyt.ui.v3.recommended.recommendcode.fragment.submitrecommend;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusEditText;
import com.e.yxyt.R;
import com.e.yxyt.even.QrCodeEvent;
import com.e.yxyt.ui.mall.BaseMallFragment;
import com.e.yxyt.ui.qrcode.CaptureActivity;
import com.e.yxyt.ui.qrcode.QRCodeEntity;
import com.e.yxyt.ui.v3.recommended.recommendcode.fragment.minerecommend.MineRecommendEntity;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.EaseImageView;
import com.e.yxyt.widget.MakePToast;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;

public class SubmitRecommendFragment extends BaseMallFragment<SubmitRecommendPresenter> implements SubmitRecommendView {

    @BindView(R.id.ret_recommend_code_input)
    RadiusEditText retRecommendCodeInput;
    @BindView(R.id.eiv_user_avator)
    EaseImageView eivUserAvator;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.ll_qrcode_scan)
    LinearLayout llQrcodeScan;
    @BindView(R.id.ll_unbind_user_view)
    LinearLayout llUnbindUserView;
    @BindView(R.id.ll_binded_user_view)
    LinearLayout llBindedUserView;

    /**
     * Holds whichever confirm or error dialog was created last; each new dialog replaces the
     * reference, and successSubmitRecommendData dismisses the current one.
     */
    private AuthLockDialog authLockDialog;
    /**
     * Read from the arguments in loadData and reused to fetch again after a successful bind; stays
     * 0 when no arguments were set.
     */
    private int id;
    private String recommend_code;


    /**
     * Packs id and recommend_code into the fragment arguments so loadData can read them back, also
     * after the fragment is recreated.
     */
    public static SubmitRecommendFragment getInstance(int id, String recommend_code) {
        SubmitRecommendFragment frag = new SubmitRecommendFragment();
        Bundle args = new Bundle();
        args.putInt("id", id);
        args.putString("recommend_code", recommend_code);
        frag.setArguments(args);
        return frag;
    }

    @Override
    protected SubmitRecommendPresenter createPresenter() {
        return new SubmitRecommendPresenter(this);
    }

    @Override
    protected int provideContentViewId() {
        return R.layout.fragment_submit_recommend;
    }

    @Override
    public void initData() {
        super.initData();
        // Registered here and unregistered in onDestroyView, so scan results are delivered only
        // while the view exists.
        EventBusUtils.register(this);
    }

    @Override
    protected void loadData() {
        Bundle argument = getArguments();
        if (argument != null) {
            id = argument.getInt("id");
            recommend_code = argument.getString("recommend_code");
        }
        mPresenter.getRecommendCodeInfoData(id);
    }


    @OnClick({R.id.tv_input_comfirm, R.id.ll_qrcode_scan})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_input_comfirm://手动输入推荐码
                String input_code = retRecommendCodeInput.getText().toString().trim();
                if (TextUtils.isEmpty(input_code)) {
                    MakePToast.showOneToast(mActivity, "请输入推荐码");
                    return;
                }
                // from 0 gives the typed-input wording in the dialog title; scanned or passed-in
                // codes use 1.
                showSubmitComfirmDialog(0, input_code);
                break;
            case R.id.ll_qrcode_scan://扫描二维码，结果通过QrCodeEvent返回
                startActivityForResult(new Intent(mActivity, CaptureActivity.class), 11);
                break;
        }
    }

    /**
     * Builds a two-button confirm dialog. OK submits the code without dismissing, and the dialog
     * stays up until successSubmitRecommendData closes it; Cancel only dismisses. from picks the
     * verb, 0 giving "填写" and anything else "扫描", which fills recommend_comifrm_format together
     * with the code.
     */
    private void showSubmitComfirmDialog(final int from, final String code) {
        authLockDialog = new AuthLockDialog(mActivity, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        authLockDialog.dismiss();
                        break;
                    case R.id.authOk:
                        mPresenter.submitRecommendCodeInfoData(code);
                        break;
                }
            }
        });
        authLockDialog.show();
        authLockDialog.setTitle(String.format(mActivity.getResources().getString(R.string.recommend_comifrm_format), from == 0 ? "填写" : "扫描", code))
                .setMsg("确认绑定该推荐码？")
                .setTitleSize()
                .setNoBkg("取消")
                .setAuthBkg(R.drawable.ic_w80h65_referralcode)
                .setOkBkg("确定");

    }

    /**
     * One-button dialog titled with the server message; the cancel and message views are hidden,
     * so OK, which only dismisses, is the sole action.
     */
    private void showSubmitErrorDialog(String errorStr) {
        authLockDialog = new AuthLockDialog(mActivity, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authOk:
                        authLockDialog.dismiss();
                        break;
                }
            }
        });
        authLockDialog.show();
        authLockDialog.setTitle(errorStr)
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_w80h65_referralcode2)
                .setCancelVisibility(View.GONE)
                .setMsgVisibility(View.GONE)
                .setOkBkg("好的，知道了");

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(QrCodeEvent event) {
        // Sends the raw scanned text to the server for decoding; the answer arrives in
        // successParserQrCode.
        mPresenter.parseQRCode(event.getQrCodeData());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Paired with the register call in initData; without it the bus would keep a reference to
        // this fragment after its views are gone.
        EventBusUtils.unregister(this);
    }


    /**
     * A null entity, which the presenter also passes when parsing fails, counts as not bound.
     */
    @Override
    public void successGetMineRecommendData(MineRecommendEntity resultdata) {
        if (resultdata == null) {
            //当前用户未绑定，显示未绑定视图；若带入了推荐码则弹出确认框
            llUnbindUserView.setVisibility(View.VISIBLE);
            llBindedUserView.setVisibility(View.GONE);

            // Only a non-empty code passed in through getInstance opens the dialog; without one,
            // only the input view is shown.
            if (recommend_code != null && !"".equals(recommend_code)) {
                showSubmitComfirmDialog(1, recommend_code);
            }

        } else {
            GlideUtils.loadUserImg(mActivity, resultdata.getAvatar(), eivUserAvator);
            tvUserName.setText(resultdata.getName());
            tvUserPhone.setText(resultdata.getMobile());
            tvDesc.setText(String.format(mActivity.getResources().getString(R.string.recommend_user_format), resultdata.getName()));

            llUnbindUserView.setVisibility(View.GONE);
            llBindedUserView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Id 123 comes from the lookup's failure path; any other id gets only the base handling.
     */
    @Override
    public void showError(int id, String errorMsg) {
        super.showError(id, errorMsg);
        if (id == 123) {
            llUnbindUserView.setVisibility(View.VISIBLE);
            llBindedUserView.setVisibility(View.GONE);
        }
    }

    @Override
    public void successSubmitRecommendData(RecommendSubmitEntity resultdata) {

        // Closes the confirm dialog for either outcome; a failed bind then opens an error dialog
        // in its place.
        if (authLockDialog != null) {
            authLockDialog.dismiss();
        }

        if (resultdata == null) {
            return;
        }

        // Status 1 runs the lookup again with the stored id, so a returned entity switches the
        // page to the bound layout.
        if (resultdata.getStatus() == 1) { //绑定成功
            mPresenter.getRecommendCodeInfoData(id);
        } else { //绑定失败
            showSubmitErrorDialog(resultdata.getMsg());
        }

    }

    @Override
    public void successParserQrCode(QRCodeEntity resultdata) {
        if (resultdata == null) {
            return;
        }

        try {
            // Malformed params JSON throws and is swallowed, so no dialog appears. optString gives
            // "" when "code" is absent, and then no dialog appears either.
            JSONObject params = new JSONObject(resultdata.getParams$$());
            String scanRecommendCode = params.optString("code");
            if (TextUtils.isEmpty(scanRecommendCode)) {
                return;
            }
            showSubmitComfirmDialog(1, scanRecommendCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
