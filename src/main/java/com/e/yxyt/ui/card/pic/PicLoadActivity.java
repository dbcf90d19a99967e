/*
 * Lets the user photograph a car from fixed angles before starting a rental order (closeCar != 1)
 * or ending one (closeCar == 1), uploads each photo with the Qiniu UploadManager, and submits the
 * resulting URLs through PicLoadPresenter. A tap on a slot records the target in position_img and
 * opens the camera. onActivityResult then keeps the file path in imgpath and asks the presenter
 * for an upload token, and successUptoken starts the upload. The completion handler fills the
 * matching header slot and adds a PicEntity to pics, or adds one to picdatas for grid items
 * created through the PicLoadAdapter callbacks. Pressing upImgOpenCar joins all URLs and calls the
 * begin or end request. The presenter callbacks replace the single cancelDialog and, on success,
 * open the next screen after a 2 second delay.
 */
package com.e.yxyt.ui.card.pic;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.permissions.PermissionHelper;
import com.e.yxyt.ui.card.cost.CostActivity;
import com.e.yxyt.ui.card.order.OrderActivity;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;
import com.e.yxyt.widget.ProgressLoading;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class PicLoadActivity extends BaseActivity implements PicLoadView, View.OnClickListener ,PicLoadAdapter.ClockInterface{
    // 1.P层成员变量
    private PicLoadPresenter presenter;
    // 3.全局的基本数据类型变量
    private static final int REQUEST_CAMERA_CODE = 1;
    private String orderId;
    private String branchId;
    /**
     * Read from the "closeCar" extra. 1 switches every label and rule to the end-of-use flow, and
     * any other value, including the default 0 when the extra is missing, runs the begin flow.
     */
    private int closeCar;
    private String uptoken;
    private ProgressLoading loading;
    /**
     * Local file path returned by the camera, held here until the token request answers, because
     * successUptoken only receives the token. It is cleared after each successful upload.
     */
    private String imgpath;
    /**
     * Chooses which slot the next finished upload fills: 1 to 6 are the header tiles and 25 is a
     * new grid item. The starting value -1 hits the default branch, so an upload then fills
     * nothing. The value is never reset, so it stays on the last slot that was tapped.
     */
    private int position_img=-1;
    /**
     * The same list instance is handed to PicLoadAdapter, so changes made here must be followed by
     * notifyDataSetChanged. Entries added by uploads carry key 8.
     */
    private List<PicEntity> picdatas = new ArrayList<>();
    // 5.头布局的组件
    private LinearLayout idcardPositive;
    private ImageView idcardPositiveBg;
    private ImageView idcardPositiveClose;
    private LinearLayout idcardBack;
    private ImageView idcardBackBg;
    private ImageView idcardBackClose;
    private LinearLayout idcardLeft_45Back;
    private ImageView idcardLeft_45Bg;
    private ImageView idcardLeft45Close;
    private LinearLayout idcardRight_45Back;
    private ImageView idcardRight_45Bg;
    private ImageView idcardRight45Close;
    private LinearLayout idcardRightS;
    private ImageView idcardRightSBg;
    private ImageView idcardRightSClose;
    private LinearLayout idcardRightParkingLay;
    private TextView idcardRightSText;
    private ImageView idcardRightParkingClose;
    private LinearLayout idcardRightParking;
    private ImageView idcardRightParkingBg;
    private TextView startCatRightText;
    private TextView startCatLeftText;
    private LinearLayout picLoadCentreLay;
    private TextView v4TopLeftText;
    private ImageView v4TopRightBg;
    private TextView v4TopRightBgText;
    /**
     * Uploaded header photos, at most one per key 1 to 6 in normal use, because a filled slot
     * hides its tap target until its close button resets it. picRemove looks entries up by key,
     * not by position.
     */
    private List<PicEntity> pics = new ArrayList<>();
    /**
     * Rebuilt on every submit press, so paths from an earlier attempt are not carried over.
     */
    private StringBuilder stringBuilder;
    // 6.控件组件
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.upImgOpenCar)
    TextView upImgOpenCar;
    @BindView(R.id.upImgOpenPhone)
    TextView upImgOpenPhone;
    @BindView(R.id.idcardBgGrid)
    HeaderGridView idcardBgGrid;
    /**
     * The one status dialog on screen. Each showResetSuDialog call dismisses it and replaces it,
     * and the delayed navigation runnables dismiss it before or after finish.
     */
    private AuthLockDialog cancelDialog;
    private PicLoadAdapter picLoadAdapter;
    private ImageView v4TopLeftTextBg;
    private int OnItem=-1;


    /**
     * 1.实现父类的方法,所有关于Activity生命周期以及加载布局都在此方法中实现
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("拍照上传");
        setBackVisibily(true);
        // initView uses bound views such as upImgOpenCar and idcardBgGrid, so it comes after
        // super.onCreate.
        initView();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_pic_load;
    }
    private View headView;
    private void initHeader() {
        // Inflated without a parent. It only becomes visible once initView passes it to
        // idcardBgGrid.addHeaderView.
        headView = LayoutInflater.from(this).inflate(R.layout.activity_pic_load_view, null);
        idcardPositive = headView.findViewById(R.id.idcardPositive);
        idcardPositiveBg = headView.findViewById(R.id.idcardPositiveBg);
        idcardPositiveClose = headView.findViewById(R.id.idcardPositiveClose);
        idcardBack = headView.findViewById(R.id.idcardBack);
        idcardBackBg = headView.findViewById(R.id.idcardBackBg);
        idcardBackClose = headView.findViewById(R.id.idcardBackClose);
        idcardLeft_45Back = headView.findViewById(R.id.idcardLeft_45Back);
        idcardLeft_45Bg = headView.findViewById(R.id.idcardLeft_45Bg);
        idcardLeft45Close = headView.findViewById(R.id.idcardLeft45Close);
        idcardRight_45Back = headView.findViewById(R.id.idcardRight_45Back);
        idcardRight_45Bg = headView.findViewById(R.id.idcardRight_45Bg);
        idcardRight45Close = headView.findViewById(R.id.idcardRight45Close);
        idcardRightS = headView.findViewById(R.id.idcardRightS);
        idcardRightSBg = headView.findViewById(R.id.idcardRightSBg);
        idcardRightSClose = headView.findViewById(R.id.idcardRightSClose);
        idcardRightParkingLay = headView.findViewById(R.id.idcardRightParkingLay);
        idcardRightSText = headView.findViewById(R.id.idcardRightSText);
        idcardRightParkingClose = headView.findViewById(R.id.idcardRightParkingClose);
        idcardRightParking = headView.findViewById(R.id.idcardRightParking);
        idcardRightParkingBg = headView.findViewById(R.id.idcardRightParkingBg);
        startCatRightText = headView.findViewById(R.id.startCatRightText);
        startCatLeftText = headView.findViewById(R.id.startCatLeftText);
        picLoadCentreLay = headView.findViewById(R.id.picLoadCentreLay);
        v4TopLeftText = headView.findViewById(R.id.v4TopLeftText);
        v4TopRightBg = headView.findViewById(R.id.v4TopRightBg);
        v4TopRightBgText = headView.findViewById(R.id.v4TopRightBgText);
        v4TopLeftTextBg = headView.findViewById(R.id.v4TopLeftTextBg);

        // Registers a Glide-backed loader with the image selector library, which needs one to draw
        // previews. It runs again each time the header is set up.
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        // Only the close buttons are wired here. The slot tiles get this listener in initView, and
        // both kinds are routed through onClick.
        idcardPositiveClose.setOnClickListener(this);
        idcardBackClose.setOnClickListener(this);
        idcardLeft45Close.setOnClickListener(this);
        idcardRight45Close.setOnClickListener(this);
        idcardRightParkingClose.setOnClickListener(this);
        idcardRightSClose.setOnClickListener(this);
    }
    /**
     * 2.初始化组件
     */
    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        branchId = getIntent().getStringExtra("branchId");
        // A missing extra gives 0, which selects the begin-order flow.
        closeCar = getIntent().getIntExtra("closeCar", 0);

        // Must run before the listener setup below, which dereferences header views such as
        // idcardPositive and startCatLeftText.
        initHeader();

        // 实例化P层
        presenter = new PicLoadPresenter(this, this);
        upImgOpenCar.setOnClickListener(this);
        idcardPositive.setOnClickListener(this);
        idcardBack.setOnClickListener(this);
        idcardLeft_45Back.setOnClickListener(this);
        idcardRight_45Back.setOnClickListener(this);
        idcardRightS.setOnClickListener(this);
        upImgOpenPhone.setOnClickListener(this);

        idcardBgGrid.addHeaderView(headView);
        // The adapter shares picdatas, and this activity is its ClockInterface, so taps in the
        // grid come back through doGotoPhoto and doRemove.
        picLoadAdapter = new PicLoadAdapter(this, picdatas);
        picLoadAdapter.setClockInterface(this);
        idcardBgGrid.setAdapter(picLoadAdapter);

        // 组件事件监听
        idcardRightParking.setOnClickListener(this);
        loading = new ProgressLoading(this);
        // Asks for camera access as soon as the screen opens. A denial only shows a toast, and the
        // slots stay tappable.
        intPermiss();

        // End-of-use mode shows the centre row and relabels the tiles. Begin mode hides that row
        // and sets the adapter state to -1. uploadImg2QiNiu flips that state to 1 once slot 2 is
        // filled, and setType puts it back to -1.
        if (closeCar == 1) {
            upImgOpenCar.setText("结束用车");
            startCatLeftText.setText("右后45度，请排入车牌");
            picLoadCentreLay.setVisibility(View.VISIBLE);
            v4TopLeftText.setText("车内前排");
            v4TopLeftTextBg.setBackgroundResource(R.drawable.ic_photograph_03);
            v4TopRightBg.setBackgroundResource(R.drawable.ic_photograph_01);
            v4TopRightBgText.setText("左前45度，请排入车牌\n        (驾驶室一侧)");
            v4TopRightBgText.setVisibility(View.VISIBLE);
            startCatRightText.setText("    损伤部位\n (非必须拍摄)");
        } else {
            picLoadCentreLay.setVisibility(View.GONE);
            startCatLeftText.setText("");
            v4TopLeftText.setText("    损伤部位\n (非必须拍摄)");
            v4TopLeftTextBg.setBackgroundResource(R.drawable.ic_photograph_04);
            v4TopRightBg.setBackgroundResource(R.drawable.ic_add_pic);
            v4TopRightBgText.setVisibility(View.GONE);
            picLoadAdapter.setCloseCar(-1);
            picLoadAdapter.notifyDataSetChanged();
        }

        // The service phone number is wrapped in a font tag so that Html.fromHtml renders it in
        // orange inside the sentence.
        String servicePhoneHtml = "若有疑问，拨打<font color='#ff862f'>" + AppConfig.SERVICE_PHONE + "</font>联系客服";
        upImgOpenPhone.setText(Html.fromHtml(servicePhoneHtml));
    }
    /**
     * 3.上传凭证成功
     *
     * @param data
     */
    @Override
    public void successUptoken(String data) {
        // The token is used once, right away, for the photo whose path is waiting in imgpath.
        uptoken = data;
        // A non-cancelable progress dialog blocks further taps during the upload. The completion
        // handler dismisses it on both success and failure.
        if (null != loading && !loading.isShowing()) {
            loading.setCancelable(false);
            loading.setCanceledOnTouchOutside(false);
            loading.show();
        }
        uploadImg2QiNiu(imgpath, data);
    }

    /**
     * 4.上传凭证失败
     *
     * @param msg
     */
    @Override
    public void failureUptoken(String msg) {
    }

    /**
     * 5.开启订单成功
     *
     * @param data
     */
    @Override
    public void successAdd(final PicLoadEntity data) {
        // mode 0 shows a dialog with no buttons that cannot be cancelled, so it stays up until the
        // delayed runnable dismisses it.
        showResetSuDialog(R.drawable.ic_pop_unlock_2_new, "开锁成功", "可以开始用车", "", 0);
        // After 2000 ms, opens CostActivity with the branch and order IDs taken from the server
        // response, not from the starting intent, and then finishes this screen.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("branchId", data.getBranchId() + "");
                intent.putExtra("orderId", data.getOrderId() + "");
                intent.setClass(PicLoadActivity.this, CostActivity.class);
                startActivity(intent);
                if (null != cancelDialog && cancelDialog.isShowing()) {
                    cancelDialog.dismiss();
                }
                finish();
            }
        }, 2000);
    }

    /**
     * 6.开启订单失败
     *
     * @param msg
     */
    @Override
    public void failureAdd(String msg) {
        // mode 1 adds an OK button that closes the dialog. The user can retry by pressing
        // upImgOpenCar again, and the uploaded photos stay in place.
        showResetSuDialog(R.drawable.ic_pop_look_1_new, "开锁失败", "请您再次尝试", "好的，知道了", 1);
    }

    /**
     * 7.结束订单成功
     *
     * @param data
     */
    @Override
    public void successOrderEnding(final PicOrderEnding data) {
        showResetSuDialog(R.drawable.ic_pop_lock_2_new, "关锁成功", "请带好您的贵重物品", "", 0);
        // Broadcast at once, before the 2 second delay, so that receivers registered for this
        // action react while the success dialog is still showing.
        sendBroadcast(new Intent("receiver_action_finish_a"));
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent();
                intent.putExtra("orderId", data.getOrderId() + "");
                // The order ID comes from the response, while branchId is the value passed in with
                // the starting intent.
                intent.putExtra("branchId", branchId);
                intent.setClass(PicLoadActivity.this, OrderActivity.class);
                startActivity(intent);
                finish();
                // Any exception while dismissing after finish is logged rather than thrown.
                try {
                    cancelDialog.dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 2000);
    }

    /**
     * 8.结束订单失败
     *
     * @param msg
     */
    @Override
    public void failureOrderEnding(String msg) {
        // Same retry path as failureAdd: the dialog offers only an OK button, and the photos stay
        // in place.
        showResetSuDialog(R.drawable.ic_pop_unlock_1_new, "关锁失败", "请您再次尝试", "好的，知道了", 1);
    }

    @Override
    public void failureOrderEndingFinish(int msg) {

    }

    /**
     * 请求权限
     */
    private void intPermiss() {
        PermissionHelper helper = PermissionHelper.with(this)
                .permissions(Manifest.permission.CAMERA)
                .CallBack(new PermissionHelper.OnPermissionRequestListener() {
                    @Override
                    public void onGranted() {

                    }

                    @Override
                    public void onDenied() {
                        showToast("请给与摄像权限");
                    }
                });
        // Results come back through onRequestPermissionsResult, which forwards them to
        // PermissionHelper so that onGranted or onDenied runs.
        helper.request();
    }

    /**
     * 开启相机
     */
    private void gotoPhoto() {
        // Default camera settings. The result returns to onActivityResult under
        // REQUEST_CAMERA_CODE.
        ISCameraConfig config = new ISCameraConfig.Builder().build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    /**
     * 返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CAMERA_CODE:
                // A cancelled camera or a missing intent does nothing, so imgpath and position_img
                // keep their earlier values.
                if (resultCode == RESULT_OK && data != null) {
                    imgpath = data.getStringExtra("result");
                    // Starts the token request. The answer arrives in successUptoken, which
                    // performs the upload, or in failureUptoken.
                    presenter.setUptoken();
                }
                break;
            default:
                break;
        }
    }

    /**
     * 上传七牛
     *
     * @param imagePath 图片地址
     * @param token     Token
     */
    private void uploadImg2QiNiu(final String imagePath, String token) {
        UploadManager uploadManager = new UploadManager();
        // Each upload gets its own key of the form yxyt_<current milliseconds>.jpg. The public
        // address later becomes Api.QINIUYUN_IMG followed by the key the server returns.
        String data = "yxyt_" + System.currentTimeMillis() + ".jpg";
        // The image file is converted to bytes through GlideUtils and uploaded with the given
        // token. The trailing null passes no extra upload options.
        uploadManager.put(GlideUtils.convertBitmapTobyte(imagePath), data, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject response) {
                if (info.isOK()) {
                    String path = Api.QINIUYUN_IMG + key;
                    imgpath = "";
                    // position_img is read when the upload finishes, not when it starts. A slot
                    // tapped in the meantime therefore receives this photo.
                    switch (position_img) {
                        case 1:
                            idcardPositive.setVisibility(View.GONE);
                            idcardPositiveBg.setVisibility(View.VISIBLE);
                            Glide.with(PicLoadActivity.this).load(path).into(idcardPositiveBg);
                            PicEntity picEntity = new PicEntity();
                            picEntity.setPath(path);
                            picEntity.setKey(1);
                            pics.add(picEntity);
                            idcardPositiveClose.setVisibility(View.VISIBLE);
                            break;
                        case 2:
                            idcardBack.setVisibility(View.GONE);
                            idcardBackBg.setVisibility(View.VISIBLE);
                            Glide.with(PicLoadActivity.this).load(path).into(idcardBackBg);
                            PicEntity picEntity2 = new PicEntity();
                            picEntity2.setPath(path);
                            picEntity2.setKey(2);
                            pics.add(picEntity2);
                            idcardBackClose.setVisibility(View.VISIBLE);
                            // In begin mode, a filled slot 2 switches the grid adapter to state 1.
                            // setType case 2 undoes this when the photo is removed.
                            if (closeCar != 1) {
                                picLoadAdapter.setCloseCar(1);
                                picLoadAdapter.notifyDataSetChanged();
                            }
                            break;
                        case 3:
                            idcardLeft_45Back.setVisibility(View.GONE);
                            idcardLeft_45Bg.setVisibility(View.VISIBLE);
                            Glide.with(PicLoadActivity.this).load(path).into(idcardLeft_45Bg);
                            PicEntity picEntity3 = new PicEntity();
                            picEntity3.setPath(path);
                            picEntity3.setKey(3);
                            pics.add(picEntity3);
                            idcardLeft45Close.setVisibility(View.VISIBLE);
                            break;
                        case 4:
                            idcardRight_45Back.setVisibility(View.GONE);
                            idcardRight_45Bg.setVisibility(View.VISIBLE);
                            Glide.with(PicLoadActivity.this).load(path).into(idcardRight_45Bg);
                            PicEntity picEntity4 = new PicEntity();
                            picEntity4.setPath(path);
                            picEntity4.setKey(4);
                            pics.add(picEntity4);
                            idcardRight45Close.setVisibility(View.VISIBLE);
                            break;
                        case 5:
                            idcardRightParking.setVisibility(View.GONE);
                            idcardRightParkingBg.setVisibility(View.VISIBLE);
                            Glide.with(PicLoadActivity.this).load(path).into(idcardRightParkingBg);
                            PicEntity picEntity5 = new PicEntity();
                            picEntity5.setPath(path);
                            picEntity5.setKey(5);
                            pics.add(picEntity5);
                            idcardRightParkingClose.setVisibility(View.VISIBLE);
                            break;
                        case 6:
                            idcardRightS.setVisibility(View.GONE);
                            idcardRightSBg.setVisibility(View.VISIBLE);
                            Glide.with(PicLoadActivity.this).load(path).into(idcardRightSBg);
                            PicEntity picEntity6 = new PicEntity();
                            picEntity6.setPath(path);
                            picEntity6.setKey(6);
                            pics.add(picEntity6);
                            idcardRightSClose.setVisibility(View.VISIBLE);
                            break;
                        // Grid uploads started through doGotoPhoto are appended to the shared
                        // picdatas list with key 8, and the grid is redrawn.
                        case 25:
                            PicEntity entity =new PicEntity();
                            entity.setPath(path);
                            entity.setKey(8);
                            picdatas.add(entity);
                            picLoadAdapter.notifyDataSetChanged();
                            break;
                        default:
                            break;
                    }
                    // The loading dialog is dismissed for every slot value, including the default
                    // branch, so the screen never stays blocked after a successful upload.
                    if (null != loading && loading.isShowing()) {
                        loading.dismiss();
                    }
                } else {
                    if (null != loading && loading.isShowing()) {
                        loading.dismiss();
                    }
                    // The failure toast is posted to the UI thread. The slot stays empty and
                    // imgpath is kept.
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
     * 9.点击事件监听器
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // A slot tile tap records its number 1 to 6 in position_img before opening the camera,
            // and the close button for the same slot reverses the upload.
            case R.id.idcardPositive://主驾驶
                position_img = 1;
                gotoPhoto();
                break;
            case R.id.idcardPositiveClose:
                // Shows the tile again so it can be tapped, and setType hides the preview and
                // drops the stored URL.
                idcardPositive.setVisibility(View.VISIBLE);
                setType(1);
                break;
            case R.id.idcardBack://车内仪表盘
                position_img = 2;
                gotoPhoto();
                break;
            case R.id.idcardBackClose:
                idcardBack.setVisibility(View.VISIBLE);
                setType(2);
                break;
            case R.id.idcardLeft_45Back://左前45°
                position_img = 3;
                gotoPhoto();
                break;
            case R.id.idcardLeft45Close:
                idcardLeft_45Back.setVisibility(View.VISIBLE);
                setType(3);
                break;
            case R.id.idcardRight_45Back://左后45°
                position_img = 4;
                gotoPhoto();
                break;
            case R.id.idcardRight45Close:
                idcardRight_45Back.setVisibility(View.VISIBLE);
                setType(4);
                break;
            case R.id.idcardRightParking://车内后排
                position_img = 5;
                gotoPhoto();
                break;
            case R.id.idcardRightParkingClose:
                idcardRightParking.setVisibility(View.VISIBLE);
                setType(5);
                break;
            case R.id.idcardRightS://右后
                position_img = 6;
                gotoPhoto();
                break;
            case R.id.idcardRightSClose:
                idcardRightS.setVisibility(View.VISIBLE);
                setType(6);
                break;
            case R.id.upImgOpenCar://去开锁
                if (closeCar == 1) {
                    // In end-of-use mode, submitting needs slots 1, 2 and 3 filled, judged by
                    // whether their preview images are visible. Begin mode has no such check, so
                    // the joined string may be empty.
                    if (idcardPositiveBg.getVisibility() == View.GONE ||
                            idcardBackBg.getVisibility() == View.GONE || idcardLeft_45Bg.getVisibility() == View.GONE) {
                        showToast("请按要求上传照片！");
                        return;
                    }
                }
                 // Header photos come first in upload order, then grid photos. Every path is
                 // followed by a comma, so two photos A and B give "A,B,".
                 stringBuilder = new StringBuilder();
                for (int i = 0; i < pics.size(); i++) {
                    stringBuilder.append(pics.get(i).getPath() + ",");
                }

                for (int i = 0; i < picdatas.size(); i++) {
                    stringBuilder.append(picdatas.get(i).getPath() + ",");
                }
                // The waiting dialog is shown right after the request starts. The presenter
                // callbacks then replace it with the success or failure dialog.
                if (closeCar == 1) {
                    presenter.setOrderEding(orderId, stringBuilder.toString());
                    showResetSuDialog(R.drawable.ic_pop_unlock_2_new, "正在锁车中", "请稍等", "", 0);
                } else {
                    presenter.setOrderBegin(orderId, branchId, stringBuilder.toString());
                    showResetSuDialog(R.drawable.ic_pop_unlock_2_new, "正在开锁中", "请稍等", "", 0);
                }
                // Sent as soon as the request is started, before its result is known.
                sendBroadcast(new Intent("Mine_OrderList_Fragment"));
                break;
            case R.id.upImgOpenPhone://联系客服
                Utils.actionCallDial(this, AppConfig.SERVICE_PHONE);
                break;
            default:
                break;
        }
    }

    /**
     * Clears one header slot: hides its preview and close button, then removes its entry from pics
     * so the next submit leaves it out. The caller has already made the tile tappable again.
     */
    private void setType(int type) {
        switch (type) {
            case 1://主驾驶
                idcardPositiveClose.setVisibility(View.GONE);
                idcardPositiveBg.setVisibility(View.GONE);
                picRemove(1);
                break;
            case 2://车内仪表盘
                idcardBackClose.setVisibility(View.GONE);
                idcardBackBg.setVisibility(View.GONE);
                picRemove(2);
                // In begin mode, this returns the grid adapter to the -1 state that it had before
                // slot 2 was filled.
                if (closeCar != 1) {
                    picLoadAdapter.setCloseCar(-1);
                    picLoadAdapter.notifyDataSetChanged();
                }
                break;
            case 3://左前45°
                idcardLeft45Close.setVisibility(View.GONE);
                idcardLeft_45Bg.setVisibility(View.GONE);
                picRemove(3);
                break;
            case 4://左后45°
                idcardRight45Close.setVisibility(View.GONE);
                idcardRight_45Bg.setVisibility(View.GONE);
                picRemove(4);
                break;
            case 5://车内后排
                idcardRightParkingClose.setVisibility(View.GONE);
                idcardRightParkingBg.setVisibility(View.GONE);
                picRemove(5);
                break;
            case 6://右后
                idcardRightSClose.setVisibility(View.GONE);
                idcardRightSBg.setVisibility(View.GONE);
                picRemove(6);
                break;
            default:
                break;
        }
    }

    /**
     * Removes only the first entry with the given key and stops there, which also avoids stepping
     * past shifted indices. An unknown key leaves pics unchanged.
     */
    private void picRemove(int key) {
        for (int i = 0; i < pics.size(); i++) {
            if (key == pics.get(i).getKey()) {
                pics.remove(i);
                break;
            }
        }
    }

    /**
     * 10.请求权限返回数据，需要添加
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so that the callback registered in intPermiss gets the user's answer.
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 10.释放资源，需要添加
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses an upload progress dialog that is still showing, so it is not left attached to
        // the destroyed activity.
        if (null != loading && loading.isShowing()) {
            loading.dismiss();
        }
    }

    /**
     * Dismisses any earlier dialog before building a new one. On the first call cancelDialog is
     * still null, and the try block turns that into a logged exception. The title is bolded from
     * index 2 to the end, so title needs at least two characters or setSpan throws; for "开锁成功" the
     * first two characters stay regular and "成功" is bold. With mode == 1 only the OK button is shown,
     * labelled okName. Otherwise the whole bottom bar is hidden and the dialog is not cancelable, so
     * it stays until another call replaces it or code dismisses it.
     */
    private void showResetSuDialog(int icon, final String title, String msg, String okName, int mode) {
        try {
            cancelDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Both buttons only dismiss. After a failure, retrying is left to another upImgOpenCar
        // press.
        cancelDialog = new AuthLockDialog(this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View v) {
                switch (v.getId()) {
                    case R.id.authCancel:
                        cancelDialog.dismiss();
                        break;
                    case R.id.authOk:
                        cancelDialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
        cancelDialog.setCancelable(false);
        cancelDialog.setCanceledOnTouchOutside(false);
        cancelDialog.show();

        SpannableString spannableString = new SpannableString(title);
        StyleSpan span = new StyleSpan(Typeface.BOLD);
        spannableString.setSpan(span, 2, title.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (mode == 1) {
            cancelDialog.setTitleSpannable(spannableString).
                    setMsg(msg).setTitleSize().setAuthBkg(icon).setCancelVisibility(View.GONE).setOkBkg(okName);
        } else {
            cancelDialog.setTitleSpannable(spannableString).
                    setMsg(msg).setTitleSize().setAuthBkg(icon).setBottmVisibility(View.GONE);
        }
    }

    @Override
    public void doGotoPhoto(int position, LinearLayout idcardRightPanel) {
        position_img=25;
        OnItem=position;
        gotoPhoto();
    }

    @Override
    public void doRemove(int position, ImageView idcardRightPanelBg) {
        // position is used directly as an index into picdatas. It must count from the first grid
        // photo, or remove throws IndexOutOfBoundsException or drops the wrong item.
        picdatas.remove(position);
        picLoadAdapter.notifyDataSetChanged();
    }
}
