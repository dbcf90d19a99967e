/*
 * Collects a name, an ID number and five photos, uploads each photo to Qiniu storage, and submits
 * the resulting URLs through PerfectMsgPresenter. Tapping a photo slot stores its slot number (1
 * to 5) in IMAGE and opens the image picker. onActivityResult keeps the chosen path in imgPath and
 * asks the presenter for an upload token. successUptoken then uploads imgPath, and the upload
 * handler shows the picture and adds a PicEntity keyed by IMAGE to pics. Close buttons undo a slot
 * through setType and picRemove, and the finish button validates input before setAdd, whose
 * success broadcasts a refresh and closes the screen.
 */
package com.e.yxyt.ui.card.perfectmsg;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.card.pic.PicEntity;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ProgressLoading;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PerfectMsgActivity extends BaseActivity implements PerfectMsgView, View.OnClickListener {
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
    @BindView(R.id.verCodeCardName)
    EditText verCodeCardName;
    @BindView(R.id.verCodeCardNum)
    EditText verCodeCardNum;
    @BindView(R.id.idcardPositive)
    LinearLayout idcardPositive;
    @BindView(R.id.idcardBack)
    LinearLayout idcardBack;
    @BindView(R.id.icPeople)
    LinearLayout icPeople;
    @BindView(R.id.verCodePerfectMsg)
    EditText verCodePerfectMsg;
    @BindView(R.id.licensePositive)
    LinearLayout licensePositive;
    @BindView(R.id.licenseBack)
    LinearLayout licenseBack;
    @BindView(R.id.perfectMsgCardZ)
    LinearLayout perfectMsgCardZ;
    @BindView(R.id.perfectMsgDe)
    RelativeLayout perfectMsgDe;
    @BindView(R.id.idcardPositiveClose)
    ImageView idcardPositiveClose;
    @BindView(R.id.idcardBackClose)
    ImageView idcardBackClose;
    @BindView(R.id.icPeopleClose)
    ImageView icPeopleClose;
    @BindView(R.id.licensePositiveClose)
    ImageView licensePositiveClose;
    @BindView(R.id.licenseBackClose)
    ImageView licenseBackClose;
    @BindView(R.id.idcardPositiveNewClose)
    ImageView idcardPositiveNewClose;
    @BindView(R.id.idcardBackNewClose)
    ImageView idcardBackNewClose;
    @BindView(R.id.icPeopleNewClose)
    ImageView icPeopleNewClose;
    @BindView(R.id.licensePositiveNewClose)
    ImageView licensePositiveNewClose;
    @BindView(R.id.licenseBackNewClose)
    ImageView licenseBackNewClose;
    /**
     * Created in initView with this activity as both Context and PerfectMsgView, so presenter
     * results come back to the callback methods below.
     */
    private PerfectMsgPresenter presenter;
    /**
     * Shown, not cancelable, once an upload token arrives, and dismissed when the Qiniu upload
     * completes, whether or not it succeeded.
     */
    private ProgressLoading loading;
    /**
     * Local path of the image most recently picked. It is cleared at the start of each
     * onActivityResult and after each successful upload, and read by successUptoken when the token
     * arrives.
     */
    private String imgPath;
    /**
     * Slot being filled: 1 ID front, 2 ID back, 3 hand-held ID, 4 licence front, 5 licence back,
     * and -1 before any slot is tapped. The upload handler switches on it, so a value outside 1 to
     * 5 uploads the file but records nothing.
     */
    private int IMAGE = -1;
    /**
     * Passed to the picker in gotoPhoto and matched in onActivityResult.
     */
    private static final int REQUEST_LIST_CODE = 0;
    /**
     * Only checked in onActivityResult. No call in this class starts an activity with this code.
     */
    private static final int REQUEST_CAMERA_CODE = 1;
    /**
     * Uploaded photos, each holding its public URL and slot key. The finish button maps keys to
     * entity fields and requires at least five entries, and picRemove deletes by key.
     */
    private List<PicEntity> pics = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_perfect_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("完善信息");
        setBackVisibily(true);
        initView();
    }

    /**
     * Registers this activity as the click listener for the five slot views, the five close
     * buttons and the finish button. Installs a Glide loader for the picker and requests camera
     * permission.
     */
    private void initView() {
        pics.clear();
        presenter = new PerfectMsgPresenter(this, this);
        idcardPositive.setOnClickListener(this);
        idcardBack.setOnClickListener(this);
        icPeople.setOnClickListener(this);
        licensePositive.setOnClickListener(this);
        licenseBack.setOnClickListener(this);

        idcardPositiveClose.setOnClickListener(this);
        idcardBackClose.setOnClickListener(this);
        icPeopleClose.setOnClickListener(this);
        licensePositiveClose.setOnClickListener(this);
        licenseBackClose.setOnClickListener(this);

        perfectMsgDe.setOnClickListener(this);
        // The picker draws its thumbnails through this loader, which loads each path with Glide.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        loading = new ProgressLoading(PerfectMsgActivity.this);
        initPermiss();
    }

    /**
     * Asks for the camera permission. A grant does nothing further, and a denial only shows a
     * toast, so the photo slots stay clickable either way.
     */
    private void initPermiss() {
        PermissionHelper.with(PerfectMsgActivity.this)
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
     * Runs when the presenter has parsed an upload token from the server response. The dialog is
     * shown first so the user cannot interact during the upload, and a failure to show it is
     * caught so the upload still starts.
     */
    @Override
    public void successUptoken(String data) {
        try {
            if (loading != null && !loading.isShowing()) {
                loading.show();
                loading.setCancelable(false);
                loading.setCanceledOnTouchOutside(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The token is used for this single upload. The next picked image fetches a new token
        // through onActivityResult.
        uploadImg2QiNiu(imgPath, data);
    }

    /**
     * The error text (the raw response body from the presenter) is not shown to the user.
     */
    @Override
    public void failureUptoken(String error) {
        try {
            if (loading != null && !loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the "code" value the presenter read from the submit response, whatever its value,
     * including 0 when absent. It is broadcast under the key "JSON" on the AppConfig.myRefresh
     * action, and then the screen closes.
     */
    @Override
    public void successAdd(int data) {
        Intent intent = new Intent(AppConfig.myRefresh);
        intent.putExtra("JSON", data);
        sendBroadcast(intent);
        finish();
    }

    @Override
    public void failureAdd(String error) {
        try {
            if (loading != null && !loading.isShowing()) {
                loading.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Slot taps open the picker and record the slot number. Close taps pass the same number to
     * setType. The finish tap validates the fields and submits.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.idcardPositive://身份证正面
                gotoPhoto();
                // Setting IMAGE after gotoPhoto still works because the picker result arrives
                // later in onActivityResult, by which time IMAGE holds this slot.
                IMAGE = 1;
                break;
            case R.id.idcardPositiveClose://身份证正面
                setType(1);
                break;
            case R.id.idcardBack://身份证反面
                gotoPhoto();
                IMAGE = 2;
                break;
            case R.id.idcardBackClose://身份证反面
                setType(2);
                break;
            case R.id.icPeople://手持身份证
                gotoPhoto();
                IMAGE = 3;
                break;
            case R.id.icPeopleClose://手持身份证
                setType(3);
                break;
            case R.id.licensePositive://驾驶证正面
                gotoPhoto();
                IMAGE = 4;
                break;
            case R.id.licensePositiveClose://驾驶证正面
                setType(4);
                break;
            case R.id.licenseBack://驾驶证反面
                gotoPhoto();
                IMAGE = 5;
                break;
            case R.id.licenseBackClose://驾驶证反面
                setType(5);
                break;
            // Checks run in order: name, then ID number, then the photo count. The first failing
            // check shows its toast and returns without a request.
            case R.id.perfectMsgDe://完成
                String cardName = verCodeCardName.getText().toString();
                String cardNum = verCodeCardNum.getText().toString();
                if (TextUtils.isEmpty(cardName)) {
                    showToast("请输入身份证姓名");
                    return;
                }
                if (TextUtils.isEmpty(cardNum)) {
                    showToast("请输入身份证号码");
                    return;
                }
                PerfectAuthenticationEntity addEntity = new PerfectAuthenticationEntity();
                addEntity.setName(cardName);
                addEntity.setIdcard_no(cardNum);
                // Copies each photo URL into the field for its key. If two entries shared a key,
                // the later one would overwrite the earlier.
                for (int i = 0; i < pics.size(); i++) {
                    PicEntity entity = pics.get(i);
                    switch (entity.getKey()) {
                        case 1://身份证正面
                            addEntity.setIdcard_front(entity.getPath());
                            break;
                        case 2://身份证反面
                            addEntity.setIdcard_back(entity.getPath());
                            break;
                        case 3://手持身份证
                            addEntity.setHand_idcard_img(entity.getPath());
                            break;
                        case 4://驾驶证正面
                            addEntity.setDrive_license_front(entity.getPath());
                            break;
                        case 5://驾驶证反面
                            addEntity.setDrive_license_back(entity.getPath());
                            break;
                    }
                }

                // Runs after the mapping, so with four photos the built entity is simply
                // discarded. For example, pics.size() = 4 shows the toast and returns.
                if (pics.size() < 5) {
                    showToast("请按要求上传照片！");
                    return;
                }
                // No loading dialog is shown for the submit request. The outcome arrives in
                // successAdd or failureAdd.
                presenter.setAdd(addEntity);

                break;
            default:
                break;
        }
    }

    /**
     * Opens the picker with a limit of one image. onActivityResult reads only index 0 of the
     * returned list.
     */
    private void gotoPhoto() {
        ISListConfig config = new ISListConfig.Builder()
                .multiSelect(true)
                .rememberSelected(false)
                .maxNum(1)
                .build();
        ISNav.getInstance().toListActivity(this, config, REQUEST_LIST_CODE);
    }

    /**
     * Turns a picker or camera result into imgPath and then requests an upload token. The upload
     * itself starts only when successUptoken is called.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        imgPath = "";
        if (requestCode == REQUEST_LIST_CODE && resultCode == RESULT_OK && data != null) {
            // The picker returns its selected paths as a string list under the "result" extra.
            List<String> pathList = data.getStringArrayListExtra("result");
            imgPath = pathList.get(0);
        } else if (requestCode == REQUEST_CAMERA_CODE && resultCode == RESULT_OK && data != null) {
            imgPath = data.getStringExtra("result");
        }
        // An empty path stops here, so no token is fetched and nothing is uploaded. This covers a
        // cancelled pick, because imgPath is cleared before the result is read.
        if (TextUtils.isEmpty(imgPath)) return;
        presenter.setUptoken();
    }

    /**
     * Converts the image at path to bytes with GlideUtils and uploads them to Qiniu under a key
     * built as "yxyt_" + current milliseconds + ".jpg", for example yxyt_<millis>.jpg. The
     * trailing null is the upload options argument.
     */
    private void uploadImg2QiNiu(String path, String token) {
        UploadManager uploadManager = new UploadManager();
        String key = "yxyt_" + System.currentTimeMillis() + ".jpg";
        uploadManager.put(GlideUtils.convertBitmapTobyte(path), key, token,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            String imgUrl = Api.QINIUYUN_IMG + key;
                            imgPath = "";
                            // Each case hides the empty slot, shows and loads the preview image,
                            // shows the close button, and appends a PicEntity with that slot's
                            // key, which is the state setType reverses.
                            switch (IMAGE) {
                                case 1://身份证正面
                                    idcardPositive.setVisibility(View.GONE);
                                    idcardPositiveNewClose.setVisibility(View.VISIBLE);
                                    Glide.with(PerfectMsgActivity.this).load(imgUrl).into(idcardPositiveNewClose);
                                    PicEntity picEntity = new PicEntity();
                                    picEntity.setPath(imgUrl);
                                    picEntity.setKey(1);
                                    idcardPositiveClose.setVisibility(View.VISIBLE);
                                    pics.add(picEntity);
                                    break;
                                case 2://身份证反面
                                    idcardBack.setVisibility(View.GONE);
                                    idcardBackNewClose.setVisibility(View.VISIBLE);
                                    Glide.with(PerfectMsgActivity.this).load(imgUrl).into(idcardBackNewClose);
                                    PicEntity picEntity2 = new PicEntity();
                                    picEntity2.setPath(imgUrl);
                                    picEntity2.setKey(2);
                                    idcardBackClose.setVisibility(View.VISIBLE);
                                    pics.add(picEntity2);

                                    break;
                                case 3://手持身份证
                                    icPeople.setVisibility(View.GONE);
                                    icPeopleNewClose.setVisibility(View.VISIBLE);
                                    Glide.with(PerfectMsgActivity.this).load(imgUrl).into(icPeopleNewClose);
                                    PicEntity picEntity3 = new PicEntity();
                                    picEntity3.setPath(imgUrl);
                                    picEntity3.setKey(3);
                                    icPeopleClose.setVisibility(View.VISIBLE);
                                    pics.add(picEntity3);

                                    break;
                                case 4://驾驶正面
                                    licensePositive.setVisibility(View.GONE);
                                    licensePositiveNewClose.setVisibility(View.VISIBLE);
                                    Glide.with(PerfectMsgActivity.this).load(imgUrl).into(licensePositiveNewClose);
                                    PicEntity picEntity4 = new PicEntity();
                                    picEntity4.setPath(imgUrl);
                                    picEntity4.setKey(4);
                                    licensePositiveClose.setVisibility(View.VISIBLE);
                                    pics.add(picEntity4);
                                    break;
                                case 5://驾驶反面
                                    licenseBack.setVisibility(View.GONE);
                                    licenseBackNewClose.setVisibility(View.VISIBLE);
                                    Glide.with(PerfectMsgActivity.this).load(imgUrl).into(licenseBackNewClose);
                                    PicEntity picEntity5 = new PicEntity();
                                    picEntity5.setPath(imgUrl);
                                    picEntity5.setKey(5);
                                    licenseBackClose.setVisibility(View.VISIBLE);
                                    pics.add(picEntity5);
                                    break;
                            }
                            // The dialog is dismissed after the slot is updated, on both the
                            // success and failure paths.
                            if (loading != null && loading.isShowing()) {
                                loading.dismiss();
                            }
                        } else {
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
                }, null);

    }

    /**
     * Forwards the result to PermissionHelper so that the onGranted or onDenied callback from
     * initPermiss can fire.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    /**
     * Returns a slot to its empty state by hiding the close button and preview, showing the
     * tappable slot again, and dropping its photo from pics. The numbers match the IMAGE values
     * used by the upload handler.
     */
    private void setType(int type) {
        switch (type) {
            case 1://身份证正面
                idcardPositiveClose.setVisibility(View.GONE);
                idcardPositiveNewClose.setVisibility(View.GONE);
                idcardPositive.setVisibility(View.VISIBLE);
                picRemove(1);
                break;
            case 2://身份证反面
                idcardBackClose.setVisibility(View.GONE);
                idcardBackNewClose.setVisibility(View.GONE);
                idcardBack.setVisibility(View.VISIBLE);
                picRemove(2);
                break;
            case 3://手持身份证
                icPeopleClose.setVisibility(View.GONE);
                icPeopleNewClose.setVisibility(View.GONE);
                icPeople.setVisibility(View.VISIBLE);
                picRemove(3);
                break;
            case 4://驾驶正面
                licensePositiveClose.setVisibility(View.GONE);
                licensePositiveNewClose.setVisibility(View.GONE);
                licensePositive.setVisibility(View.VISIBLE);
                picRemove(4);
                break;
            case 5://驾驶反面
                licenseBackClose.setVisibility(View.GONE);
                licenseBackNewClose.setVisibility(View.GONE);
                licenseBack.setVisibility(View.VISIBLE);
                picRemove(5);
                break;
        }
    }

    /**
     * Removes the first entry whose key matches and stops. Breaking right after remove also avoids
     * reading the list after its indices have shifted. An absent key leaves pics unchanged.
     */
    private void picRemove(int key) {
        for (int i = 0; i < pics.size(); i++) {
            if (key == pics.get(i).getKey()) {
                pics.remove(i);
                break;
            }
        }
    }
}
