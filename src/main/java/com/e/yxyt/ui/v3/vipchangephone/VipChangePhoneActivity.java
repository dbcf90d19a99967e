/*
 * Collects up to four photos (ID front, ID back, receipt and an optional agreement), uploads each
 * one to Qiniu, sends an SMS code after a captcha, and submits a phone-number change. Tapping an
 * empty slot sets position_img and opens the picker. The picked path then goes through
 * onActivityResult, the presenter's token request, successUptoken and uploadImg2QiNiu. The upload
 * callback shows the image and records its URL in pics under the slot's key. Submitting checks the
 * slots, phone, code and checkbox, joins the URLs and calls the presenter; success opens the
 * verification screen. A broadcast with the action "rent_verification_phone_activity" closes this
 * screen.
 */
package com.e.yxyt.ui.v3.vipchangephone;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.card.pic.PicEntity;
import com.e.yxyt.ui.v3.vipchangephone.log.VipChangePhoneLogActivity;
import com.e.yxyt.ui.v3.vipchangephone.verification.VerificationPhoneActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.utils.VipTimeCountUtils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.NiceImageView;
import com.e.yxyt.widget.ProgressLoading;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.tencent.captchasdk.TCaptchaDialog;
import com.tencent.captchasdk.TCaptchaVerifyListener;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class VipChangePhoneActivity extends BaseActivity implements View.OnClickListener, VipChangePhoneView, CompoundButton.OnCheckedChangeListener {
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.idCardPositiveBg)
    NiceImageView idCardPositiveBg;
    @BindView(R.id.idCardPositiveRemove)
    ImageView idCardPositiveRemove;
    @BindView(R.id.idCardPositiveLay)
    LinearLayout idCardPositiveLay;
    @BindView(R.id.idCardPositiveRel)
    RelativeLayout idCardPositiveRel;
    @BindView(R.id.idCardBackBg)
    NiceImageView idCardBackBg;
    @BindView(R.id.idCardBackRemove)
    ImageView idCardBackRemove;
    @BindView(R.id.idCardBackLay)
    LinearLayout idCardBackLay;
    @BindView(R.id.idCardBackRel)
    RelativeLayout idCardBackRel;
    @BindView(R.id.receiptBg)
    NiceImageView receiptBg;
    @BindView(R.id.receiptRemove)
    ImageView receiptRemove;
    @BindView(R.id.receiptLay)
    LinearLayout receiptLay;
    @BindView(R.id.receiptRel)
    RelativeLayout receiptRel;
    @BindView(R.id.changePhoneLog)
    LinearLayout changePhoneLog;
    @BindView(R.id.bindPhoneEdit)
    EditText bindPhoneEdit;
    @BindView(R.id.bindVerCode)
    EditText bindVerCode;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.agreementCheck)
    CheckBox agreementCheck;
    @BindView(R.id.agreementText)
    TextView agreementText;
    @BindView(R.id.agreementTextDsc)
    TextView agreementTextDsc;
    @BindView(R.id.getBindVerText)
    TextView getBindVerText;
    @BindView(R.id.agreementBg)
    NiceImageView agreementBg;
    @BindView(R.id.agreementRemove)
    ImageView agreementRemove;
    @BindView(R.id.agreementLay)
    LinearLayout agreementLay;
    @BindView(R.id.agreementRel)
    RelativeLayout agreementRel;

    /**
     * Slot chosen for the pending upload: 1 ID front, 2 ID back, 3 receipt, 4 agreement, -1 before
     * any choice; the upload callback reads it to decide which preview and key to fill.
     */
    private int position_img = -1;
    private final static int REQUEST_CAMERA_CODE = 1;
    /**
     * Last upload token delivered by the presenter through successUptoken.
     */
    private String uptoken;
    /**
     * Local path of the picked image, set in onActivityResult and cleared to an empty string after
     * a successful upload.
     */
    private String imgpath;
    private VipChangePhonePresenter phonePresenter;
    private ProgressLoading loading;
    /**
     * Uploaded images in upload order, each tagged with its slot key 1 to 4; joined into the
     * submitted URL list and pruned by picRemove.
     */
    private List<PicEntity> pics = new ArrayList<PicEntity>();
    private FinishActivityRecevier finishRecevier;
    private StringBuilder stringBuilder;
    /**
     * Mirrors the agreement checkbox; only onCheckedChanged writes it and the submit branch reads
     * it.
     */
    private boolean ISCHECKED = false;
    /**
     * Page opened in WebViewActivity when the agreement text is tapped.
     */
    private String webUrl = "https://pimage.example/shop/vip_mobile_change_agreement.html";
    /**
     * Built in initView with the code button; handleCallback calls its sendCode once the captcha
     * passes.
     */
    private VipTimeCountUtils vipTimeCountUtils;

    @Override
    public int getLayout() {
        return R.layout.activity_vip_change_phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setActivityTitle("更换车位礼包手机号");
        setBackVisibily(true);

        initView();
    }

    private void initView() {
        // Camera permission is requested before any slot can be tapped.
        intPermiss();
        changePhoneLog.setOnClickListener(this);
        costCloseCar.setOnClickListener(this);
        idCardPositiveLay.setOnClickListener(this);
        idCardBackLay.setOnClickListener(this);
        receiptLay.setOnClickListener(this);
        agreementLay.setOnClickListener(this);
        idCardPositiveRemove.setOnClickListener(this);
        idCardBackRemove.setOnClickListener(this);
        receiptRemove.setOnClickListener(this);
        agreementRemove.setOnClickListener(this);
        getBindVerText.setOnClickListener(this);
        agreementCheck.setOnCheckedChangeListener(this);
        agreementText.setOnClickListener(this);

        phonePresenter = new VipChangePhonePresenter(this, this);

        loading = new ProgressLoading(this);

        // The image selector needs a loader for its thumbnails; Glide draws each path into the
        // given ImageView.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });

        agreementTextDsc.setText("车管家服务礼包协议\n         （非必传）");

        // Arguments are a 60000 ms total, a 1000 ms step, this activity and the button that
        // requests the code.
        vipTimeCountUtils = new VipTimeCountUtils(60000, 1000, this, getBindVerText);

        // Registered here and unregistered in onDestroy; the receiver finishes this screen when
        // the matching broadcast arrives.
        finishRecevier = new FinishActivityRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("rent_verification_phone_activity");
        registerReceiver(finishRecevier, filter);
    }

    /**
     * A grant needs no action. A denial only shows a toast and does not stop the slots from
     * opening the picker.
     */
    private void intPermiss() {
        PermissionHelper.with(this)
                .permissions(Manifest.permission.CAMERA)
                .CallBack(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied() {
                        showToast("请给与摄像权限");
                    }
                })
                .request();
    }

    /**
     * Opens a single-choice picker with a limit of one image and no memory of earlier picks. The
     * result comes back to onActivityResult under REQUEST_CAMERA_CODE.
     */
    private void gotoPhoto() {

        //自定义配置，可配置，支持链式调用
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                // 是否记住上次选中记录
                .rememberSelected(false)
                // 最大选择图片数量
                .maxNum(1)
                .build();

        //跳转到图片选择器
        ISNav.getInstance().toListActivity(this, config, REQUEST_CAMERA_CODE);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker's chosen paths come back in the "result" extra. Because maxNum is 1, only the
        // first entry is used. The upload starts only after the presenter returns a token to
        // successUptoken.
        if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {

            ArrayList<String> pathList = data.getStringArrayListExtra("result");
            imgpath = pathList.get(0);

            phonePresenter.setUptoken();

        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {

            case R.id.agreementText:
                intent.putExtra("url", webUrl);
                intent.setClass(this, WebViewActivity.class);
                startActivity(intent);
                break;

            case R.id.changePhoneLog:
                intent.setClass(this, VipChangePhoneLogActivity.class);
                startActivity(intent);
                break;
            case R.id.costCloseCar:
                // A slot counts as filled when its preview container is visible. The upload
                // callback shows it and the remove buttons hide it. The agreement slot is not
                // checked, which matches its label as optional.
                if (idCardPositiveRel.getVisibility() == View.GONE) {
                    showToast("请拍摄身份证正面！");
                    return;
                } else if (idCardBackRel.getVisibility() == View.GONE) {
                    showToast("请拍摄身份证背面！");
                    return;
                } else if (receiptRel.getVisibility() == View.GONE) {
                    showToast("请拍摄收据！");
                    return;
                }

                // The presenter's own phone check runs first, then Utils.checkPhone checks the
                // trimmed format; either failure stops the submit.
                if (!phonePresenter.initEditPhone(this, bindPhoneEdit)) {
                    return;
                } else {
                    if (!Utils.checkPhone(bindPhoneEdit.getText().toString().trim())) {
                        MakePToast.showOneToast(this, getString(R.string.activity_check_phone));
                        return;
                    }
                }

                if (!phonePresenter.initEditCode(this, bindVerCode)) {
                    return;
                }

                if (!ISCHECKED) {
                    showToast("勾选并同意《服务礼包预留电话更换协议》");
                    return;
                }

                // Joins every uploaded URL with a trailing comma, in upload order rather than slot
                // order. For example, uploading the receipt, then the ID front, then the ID back
                // gives "r,f,b,".
                stringBuilder = new StringBuilder();
                for (int i = 0; i < pics.size(); i++) {
                    stringBuilder.append(pics.get(i).getPath()).append(",");
                }

                phonePresenter.setChangeAdd(stringBuilder.toString(), bindPhoneEdit.getText().toString().trim()
                        , bindVerCode.getText().toString().trim());

                break;
            case R.id.getBindVerText:

                // Requesting a code needs the same photos and phone checks as submitting, but not
                // the code field or the checkbox.
                if (idCardPositiveRel.getVisibility() == View.GONE) {
                    showToast("请拍摄身份证正面！");
                    return;
                } else if (idCardBackRel.getVisibility() == View.GONE) {
                    showToast("请拍摄身份证背面！");
                    return;
                } else if (receiptRel.getVisibility() == View.GONE) {
                    showToast("请拍摄收据！");
                    return;
                }

                if (!phonePresenter.initEditPhone(this, bindPhoneEdit)) {
                    return;
                } else {
                    if (!Utils.checkPhone(bindPhoneEdit.getText().toString().trim())) {
                        MakePToast.showOneToast(this, getString(R.string.activity_check_phone));
                        return;
                    }
                }

                // Any earlier captcha dialog is dismissed before a new one is built, so only one
                // stays open. The extra data is an empty JSON object, URL-encoded as "%7B%7D".
                try {
                    if (tCaptchaDialog != null) {
                        tCaptchaDialog.dismiss();
                    }
                    String uri = URLEncoder.encode(new JSONObject().toString(), "utf-8");
                    // Verification results go to captchaVerifyListener and cancellation goes to
                    // cancelListener.
                    tCaptchaDialog = new TCaptchaDialog(this, true, cancelListener, "YOUR_CAPTCHA_APP_ID", captchaVerifyListener, uri);
                    tCaptchaDialog.show();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            case R.id.idCardPositiveRemove:
                // Removing a photo restores the empty slot and drops that slot's URL from pics, so
                // the submit checks see it as missing again.
                idCardPositiveRel.setVisibility(View.GONE);
                idCardPositiveLay.setVisibility(View.VISIBLE);
                picRemove(1);
                break;
            case R.id.idCardBackRemove:
                idCardBackRel.setVisibility(View.GONE);
                idCardBackLay.setVisibility(View.VISIBLE);
                picRemove(2);
                break;
            case R.id.receiptRemove:
                receiptRel.setVisibility(View.GONE);
                receiptLay.setVisibility(View.VISIBLE);
                picRemove(3);
                break;
            case R.id.agreementRemove:
                agreementRel.setVisibility(View.GONE);
                agreementLay.setVisibility(View.VISIBLE);
                picRemove(4);
                break;
            case R.id.idCardPositiveLay:
                // position_img is set after the picker launches, but the result only arrives later
                // through onActivityResult, so the slot is already recorded by then.
                gotoPhoto();
                position_img = 1;
                break;
            case R.id.idCardBackLay:
                gotoPhoto();
                position_img = 2;
                break;
            case R.id.receiptLay:
                gotoPhoto();
                position_img = 3;
                break;
            case R.id.agreementLay:
                gotoPhoto();
                position_img = 4;
                break;
        }
    }

    /**
     * Nothing happens on token failure. The loading dialog is shown only in successUptoken, so no
     * dialog is left open.
     */
    @Override
    public void failureUptoken(String msg) {

    }

    @Override
    public void successUptoken(String uptoken) {
        // The dialog cannot be cancelled by back or by touch, so the user waits until the upload
        // callback dismisses it on success or failure.
        this.uptoken = uptoken;

        if (loading != null && !loading.isShowing()) {
            loading.setCancelable(false);
            loading.setCanceledOnTouchOutside(false);
            loading.show();
        }

        //上传图片
        uploadImg2QiNiu(imgpath, uptoken);
    }

    /**
     * The server-returned id is passed to the verification screen as "id". This screen stays open
     * until the finishing broadcast arrives.
     */
    @Override
    public void successChangeAdd(int id) {
        Intent intent = new Intent();
        intent.putExtra("id", id);
        intent.setClass(this, VerificationPhoneActivity.class);
        startActivity(intent);
    }

    @Override
    public void failureChangeAdd() {

    }

    /**
     * Uploads the image bytes produced by GlideUtils.convertBitmapTobyte under a timestamp-based
     * name, using the supplied token.
     */
    private void uploadImg2QiNiu(String path, final String uptoken) {
        UploadManager uploadManager = new UploadManager();
        //上传图片名, 用时间戳保证唯一性
        final String key = "yxyt_" + System.currentTimeMillis() + ".jpg";
        //参数一: 要上传的文件
        //参数二: 上传图片之后的名称
        //参数三: 上传凭证
        //参数四: 上传状况的监听回调
        //参数五: 上传处理的细节
        uploadManager.put(GlideUtils.convertBitmapTobyte(path), key, uptoken, new UpCompletionHandler() {
                    @Override
                    public void complete(String key, final ResponseInfo info, JSONObject res) {
                        // On success, the public URL is Api.QINIUYUN_IMG followed by the stored
                        // key. A position_img outside 1 to 4 adds nothing but still dismisses the
                        // loading dialog.
                        if (info.isOK()) {
                            final String url = Api.QINIUYUN_IMG + key;
                            imgpath = "";

                            // Each case hides the empty slot, shows the preview, loads the URL
                            // into it and appends a PicEntity keyed to the slot. picRemove later
                            // finds the entry by that key.
                            switch (position_img) {
                                case 1:
                                    idCardPositiveLay.setVisibility(View.GONE);
                                    idCardPositiveRel.setVisibility(View.VISIBLE);
                                    Glide.with(VipChangePhoneActivity.this).load(url).into(idCardPositiveBg);
                                    PicEntity entity1 = new PicEntity();
                                    entity1.setPath(url);
                                    entity1.setKey(1);
                                    pics.add(entity1);
                                    break;
                                case 2:
                                    idCardBackLay.setVisibility(View.GONE);
                                    idCardBackRel.setVisibility(View.VISIBLE);
                                    Glide.with(VipChangePhoneActivity.this).load(url).into(idCardBackBg);
                                    PicEntity entity2 = new PicEntity();
                                    entity2.setPath(url);
                                    entity2.setKey(2);
                                    pics.add(entity2);
                                    break;
                                case 3:
                                    receiptLay.setVisibility(View.GONE);
                                    receiptRel.setVisibility(View.VISIBLE);
                                    Glide.with(VipChangePhoneActivity.this).load(url).into(receiptBg);
                                    PicEntity entity3 = new PicEntity();
                                    entity3.setPath(url);
                                    entity3.setKey(3);
                                    pics.add(entity3);
                                    break;
                                case 4:
                                    agreementLay.setVisibility(View.GONE);
                                    agreementRel.setVisibility(View.VISIBLE);
                                    Glide.with(VipChangePhoneActivity.this).load(url).into(agreementBg);
                                    PicEntity entity4 = new PicEntity();
                                    entity4.setPath(url);
                                    entity4.setKey(4);
                                    pics.add(entity4);
                                    break;
                            }

                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }

                        } else {
                            // On failure the slot stays empty and pics is unchanged. The toast is
                            // posted through runOnUiThread.
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    showToast("上传失败！");
                                }
                            });
                        }
                    }
                }
                //第五个参数为上传选项，传null即可
                , null);
    }

    private TCaptchaDialog tCaptchaDialog;
    /**
     * The captcha SDK reports its result as JSON; handling is delegated to handleCallback.
     */
    private TCaptchaVerifyListener captchaVerifyListener = new TCaptchaVerifyListener() {

        //验证结果回调接口
        @Override
        public void onVerifyCallback(JSONObject jsonObject) {
            handleCallback(jsonObject);
        }
    };

    /**
     * ret 0 means the captcha passed, so the ticket, random string, trimmed phone and the type "1"
     * go to sendCode. ret -1001 shows a toast with the whole JSON. Any other ret shows nothing. A
     * missing "ret" throws a JSONException, which is caught and printed.
     */
    private void handleCallback(JSONObject jsonObject) {
        try {
            int ret = jsonObject.getInt("ret");
            String msg = null;
            if (ret == 0) {
                vipTimeCountUtils.sendCode(jsonObject.optString("ticket"), jsonObject.optString("randstr")
                        , bindPhoneEdit.getText().toString().trim(), "1");
            } else if (ret == -1001) {
                msg = String.format("验证码加载错误:%s", jsonObject.toString());
            }
            if (msg != null) {
                Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Cancelling the captcha does nothing, so no code is sent and the countdown is not started.
     */
    private DialogInterface.OnCancelListener cancelListener = new DialogInterface.OnCancelListener() {

        @Override
        public void onCancel(DialogInterface dialogInterface) {


        }
    };

    /**
     * Removes only the first entry whose key matches, then stops. With keys [1,3,2], picRemove(3)
     * leaves [1,2]; a key that is absent leaves the list unchanged.
     */
    private void picRemove(int key) {
        for (int i = 0; i < pics.size(); i++) {
            if (key == pics.get(i).getKey()) {
                pics.remove(i);
                break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        //必须调用此方法，否则PermissionHelper无法知悉权限申请的结果
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionHelper gets the result here and then calls onGranted or onDenied from
        // intPermiss.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The flag always ends up equal to isChecked.
        if (isChecked) {
            ISCHECKED = true;
        } else {
            ISCHECKED = false;
        }
    }

    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The action is checked again, so only "rent_verification_phone_activity" closes the
            // screen.
            if ("rent_verification_phone_activity".equals(intent.getAction())) {
                //页面销毁
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception from unregistering the receiver is printed instead of being thrown during
        // teardown.
        try {
            unregisterReceiver(finishRecevier);
        } catch (Exception mE) {
            mE.printStackTrace();
        }
    }
}
