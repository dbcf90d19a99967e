/*
 * Collects a car's details and submits them through AddCarPresenter, which reports back through
 * the AddCarView callbacks implemented here. The brand, series and model come from static
 * ChoiceConfig fields filled by ChoiceCarActivity, and a "car_data_activity" broadcast refreshes
 * the displayed model name. For a scan, the camera result path is kept, the presenter fetches an
 * upload token, and successUptoken uploads the image to Qiniu. The presenter then recognises the
 * uploaded licence, and onAddCarScan fills the form. After a successful add, the launch flags read
 * in onCreate decide whether to return a result, broadcast, or navigate.
 */
package com.e.yxyt.ui.v3.addcar;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.addcar.carlist.MyCarListActivity;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceCarActivity;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceConfig;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationProvinceAdapter;
import com.e.yxyt.utils.GlideUtils;
import com.e.yxyt.utils.ProvinceAbbreviationUtils;
import com.e.yxyt.widget.AddCarRewardDialog;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.ProgressLoading;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.common.ImageLoader;
import com.yuyh.library.imgsel.config.ISCameraConfig;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import org.json.JSONObject;

public class AddCarActivity extends BaseActivity implements View.OnClickListener, AddCarView {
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
    @BindView(R.id.addCarSeleteLay)
    RelativeLayout addCarSeleteLay;
    @BindView(R.id.addCarSeleteLayEdit)
    TextView addCarSeleteLayEdit;
    @BindView(R.id.addCarFrame)
    EditText addCarFrame;
    @BindView(R.id.addCarEngine)
    EditText addCarEngine;
    @BindView(R.id.addCarTimeText)
    TextView addCarTimeText;
    @BindView(R.id.addCarTime)
    TextView addCarTime;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.textConunt)
    TextView textConunt;
    @BindView(R.id.addCarCardNum)
    EditText addCarCardNum;
    @BindView(R.id.addCarHelp)
    LinearLayout addCarHelp;
    @BindView(R.id.addCarSeleteLayText)
    TextView addCarSeleteLayText;
    @BindView(R.id.textImg)
    ImageView textImg;
    @BindView(R.id.addCarScanLay)
    RelativeLayout addCarScanLay;
    @BindView(R.id.intervalLayout)
    RelativeLayout intervalLayout;
    @BindView(R.id.carScanLayout)
    RelativeLayout carScanLayout;
    private boolean isEdit = false;
    /**
     * When true, a successful add returns the new car id to the caller through setResult and takes
     * priority over isAdd and isEdit.
     */
    private boolean isReceiveAddResult;//是否是接受添加结果
    /**
     * Request code for the camera screen; onActivityResult only reacts to results that carry this
     * code.
     */
    private static final int REQUEST_CAMERA_CODE = 1;
    /**
     * Registered in initView and unregistered in onDestroy; both calls must use this same
     * instance.
     */
    private FinishRecevier activityFinishRecevier;
    private AddCarRewardDialog rewardDialog;
    private AddCarPresenter carPresenter;
    /**
     * The abbreviation written to the province label when OK is pressed in the province sheet; it
     * changes as grid items are tapped.
     */
    private String selectProvince = "川";
    //视图
    private TextView textNo;
    private TextView textOk;
    private RelativeLayout parentView;
    private GridView autoServiceBottomCityList;
    private ButtomDialogView bottomSheetDialog;
    private InquiryViolationProvinceAdapter yxytMapAdapter;
    private List<String> selectProvinceList;
    private String numberName;
    /**
     * Index of the highlighted province, kept across openings of the sheet.
     */
    private int selectPosition = 0;
    private ProgressLoading loading;
    /**
     * Local path returned by the camera screen; successUptoken uploads it.
     */
    private String imgpath;
    /**
     * Stays null until an upload succeeds, so a car added without scanning is submitted with a
     * null image path.
     */
    private String imgQiNiuPath;
    private boolean isAdd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The three flags are read once here and only consulted in onAddCarSuccse.
        isReceiveAddResult = getIntent().getBooleanExtra("isReceiveAddResult", false);//是否是接受添加结果
        isAdd = getIntent().getBooleanExtra("isAdd", false);//是否是新增
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        setActivityTitle("添加车辆");
        setBackVisibily(true);
        initView();
    }

    /**
     * 调用相机
     */
    private void gotoPhoto() {
        ISCameraConfig config = new ISCameraConfig.Builder()
                .build();
        ISNav.getInstance().toCameraActivity(this, config, REQUEST_CAMERA_CODE);
    }

    private void initView() {
        // 设置图片加载器
        ISNav.getInstance().init(new ImageLoader() {
            @Override
            public void displayImage(Context context, String path, ImageView imageView) {
                Glide.with(context).load(path).into(imageView);
            }
        });
        addCarHelp.setOnClickListener(this);
        addCarScanLay.setOnClickListener(this);
        addCarSeleteLay.setOnClickListener(this);
        textConunt.setOnClickListener(this);
        costCloseCar.setOnClickListener(this);
        addCarTimeText.setOnClickListener(this);
        addCarTime.setOnClickListener(this);
        addCarSeleteLayText.setOnClickListener(this);
        carPresenter = new AddCarPresenter(this, this);
        //判断是否能拍摄行驶证
        carPresenter.setDrivingLicenseConfig();
        //初始化dialog
        loading = new ProgressLoading(this);
        //选择车型后，刷新当前页面的广播
        activityFinishRecevier = new FinishRecevier();
        IntentFilter filter = new IntentFilter();
        // Must match the action tested in FinishRecevier.onReceive, or the model label is never
        // refreshed.
        filter.addAction("car_data_activity");
        registerReceiver(activityFinishRecevier, filter);
    }

    /**
     * 刷新页面
     */
    class FinishRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("car_data_activity".equals(intent.getAction())) {
                //显示所选车型名称
                String carModelStr = ChoiceConfig.brand_Name_1 + " " + ChoiceConfig.brand_Name_2 + " " + ChoiceConfig.brand_Name_3;
                addCarSeleteLayEdit.setText(carModelStr);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // 注销广播监听
        unregisterReceiver(activityFinishRecevier);
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.addCarHelp:
                showMainActivityDialog();
                break;
            case R.id.addCarSeleteLay://选择车型选择这里
                intent.setClass(AddCarActivity.this, ChoiceCarActivity.class);//选车车型
                startActivity(intent);
                break;
            case R.id.addCarScanLay://照相
                gotoPhoto();
                break;
            case R.id.textConunt://选择省份
                initBottomSheet();
                break;
            case R.id.addCarTimeText://选择日期
                selectTime();
                break;
            case R.id.addCarTime:
                selectTime();
                break;
            case R.id.costCloseCar://提交添加车辆
                // All fields are trimmed, so input made only of spaces counts as empty in the
                // checks below.
                String vechileType = addCarSeleteLayEdit.getText().toString().trim();
                String number_en = textConunt.getText().toString().trim();
                String number_name = addCarCardNum.getText().toString().trim();
                String frameNo = addCarFrame.getText().toString().trim();
                String engineNo = addCarEngine.getText().toString().trim();
                String registedOn_time = addCarTime.getText().toString().trim();
                // Only the model label and the plate number are checked here. The frame number,
                // engine number and registration date may be empty.
                if (TextUtils.isEmpty(vechileType)) {
                    showToast("请选择车型！");
                    return;
                }
                if (TextUtils.isEmpty(number_name)) {
                    showToast("请输入完整车牌号！");
                    return;
                }

                //车辆品牌Id（用;;分隔）
                String carModel = ChoiceConfig.brand_Ids_1 + ";;" + ChoiceConfig.brand_Ids_2 + ";;" + ChoiceConfig.brand_Ids_3;
                //车辆型号名称（用;;分隔）
                String carModelName = ChoiceConfig.brand_Name_1 + ";;" + ChoiceConfig.brand_Name_2 + ";;" + ChoiceConfig.brand_Name_3;
                // The label check above can pass because a scan filled the model label, but
                // submission still needs all three ChoiceConfig ids, which only the model picker
                // sets.
                if (TextUtils.isEmpty(ChoiceConfig.brand_Ids_1)) {
                    showToast("请选择车辆品牌");
                    return;
                }
                if (TextUtils.isEmpty(ChoiceConfig.brand_Ids_2)) {
                    showToast("请选择车系");
                    return;
                }
                if (TextUtils.isEmpty(ChoiceConfig.brand_Ids_3)) {
                    showToast("请选择车型");
                    return;
                }
                int expireType = 0;
                // The plate is the province label followed by the typed number, so "川" and
                // "A12345" are sent as "川A12345".
                carPresenter.setAddCar("add",
                        expireType,
                        carModel,
                        carModelName,
                        "",
                        number_en + number_name,
                        engineNo,
                        frameNo,
                        imgQiNiuPath,
                        registedOn_time,
                        0);
                break;
        }
    }

    /**
     * 展开省份
     */
    private void initBottomSheet() {
        //查询省份
        numberName = textConunt.getText().toString().trim();
        //底部弹框
        View view = LayoutInflater.from(this).inflate(R.layout.activity_inquiry_violation_province_view, null);
        textNo = (TextView) view.findViewById(R.id.textNo);
        textOk = (TextView) view.findViewById(R.id.textOk);
        parentView = (RelativeLayout) view.findViewById(R.id.parentView);
        autoServiceBottomCityList = (GridView) view.findViewById(R.id.provinceGrid);
        // A new view, dialog and adapter are built on every opening; only selectProvince and
        // selectPosition carry over between openings.
        bottomSheetDialog = new ButtomDialogView(this, view);
        bottomSheetDialog.show();
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        //取消
        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });
        //确认
        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label changes only on OK. Cancel, or a tap on the background, leaves it as
                // it was even after grid items were tapped.
                textConunt.setText(selectProvince);
                bottomSheetDialog.dismiss();
            }
        });
        selectProvinceList = new ArrayList<>();
        List<String> provinceAbbreviation = ProvinceAbbreviationUtils.getProvinceAbbreviation();
        selectProvinceList.addAll(provinceAbbreviation);
        yxytMapAdapter = new InquiryViolationProvinceAdapter(this, selectProvinceList);
        autoServiceBottomCityList.setAdapter(yxytMapAdapter);
        yxytMapAdapter.notifyDataSetChanged();
        yxytMapAdapter.setSelectedPosition(selectPosition);
        yxytMapAdapter.notifyDataSetChanged();
        // If the label matches an abbreviation, that entry becomes selected. Otherwise the
        // previous selectPosition and selectProvince are kept.
        for (int i = 0; i < selectProvinceList.size(); i++) {
            if (selectProvinceList.get(i).equals(numberName)) {
                selectProvince = selectProvinceList.get(i);
                selectPosition = i;
                break;
            }
        }
        yxytMapAdapter.setSelectedPosition(selectPosition);
        yxytMapAdapter.notifyDataSetChanged();
        autoServiceBottomCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A grid tap only moves the highlight and the pending choice; textOk applies it.
                selectProvince = selectProvinceList.get(position);
                selectPosition = position;
                yxytMapAdapter.setSelectedPosition(position);
                yxytMapAdapter.notifyDataSetChanged();
            }
        });

    }
    /**
     * 添加车辆帮助弹框
     */
    private void showMainActivityDialog() {
        // On the first call rewardDialog is still null, so dismiss throws and the exception is
        // caught. Later calls close the previous dialog before a new one replaces it.
        try {
            rewardDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        rewardDialog = new AddCarRewardDialog(this, R.style.AlertViewDialogStyle, new AddCarRewardDialog.ManiRewardListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.mainActivityBg://空白处
                        rewardDialog.dismiss();
                        break;
                    case R.id.mainActivityDelet://删除
                        rewardDialog.dismiss();
                        break;
                }
            }
        });
        rewardDialog.setCancelable(true);
        rewardDialog.setCanceledOnTouchOutside(true);
        rewardDialog.show();
    }

    /**
     * 选择日期
     */
    Calendar c = Calendar.getInstance();
    int mYear = c.get(Calendar.YEAR); // 获取当前年份
    int mMonth = c.get(Calendar.MONTH);// 获取当前月份
    int mDay = c.get(Calendar.DAY_OF_MONTH);// 获取当前月份的日期号码

    private void selectTime() {
        DatePickerDialog dialog = new DatePickerDialog(this,
                R.style.MyDatePickerDialogTheme,
                new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        mYear = year;
                        mMonth = month;
                        mDay = dayOfMonth;
                        // The picker's month is zero-based, so month 2 and day 5 give "…-3-5". The
                        // text has no zero padding.
                        String days = year + "-" + (month + 1) + "-" + dayOfMonth;
                        addCarTime.setText(days);
                    }
                },
                mYear, mMonth, mDay);
        dialog.show();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_add_car;
    }

    /**
     * 成功添加车辆
     */
    @Override
    public void onAddCarSuccse(int carId) {
        showToast("车辆添加成功！");
        Intent intent = new Intent();
        if (isReceiveAddResult) {
            //车辆唯一标识Id
            intent.putExtra("id", carId);
            setResult(RESULT_OK, intent);
        } else if (isAdd){
            sendBroadcast(new Intent("car_manage_activity"));
        } else if(isEdit) {
            sendBroadcast(new Intent("car_manage_activity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.setClass(this, MyCarListActivity.class);
            startActivity(intent);
        }else {
            intent.putExtra("showIsPopup", 104);
            intent.setClass(this, MainActivity.class);
            sendBroadcast(new Intent("car_manage_activity"));
            startActivity(intent);
        }
        this.finish();
    }

    @Override
    public void onAddCarFailure(String tip) {

    }

    /**
     * 上传照片
     */
    @Override
    public void successUptoken(String token) {
        // A non-cancellable loading dialog stays up until the upload callback dismisses it on
        // success or failure.
        if (loading != null)
            if (!loading.isShowing()) {
                loading.setCancelable(false);
                loading.setCanceledOnTouchOutside(false);
                loading.show();
            }
        uploadImg2QiNiu(imgpath, token);
    }

    @Override
    public void failureUptoken(String tip) {
    }

    /**
     * 上传照片
     */
    private void uploadImg2QiNiu(String key, String uptoken) {
        UploadManager uploadManager = new UploadManager();
        // A timestamped name is used as the storage key. The key parameter in the completion
        // callback is that stored key, not the local path passed to this method.
        String newKey = "yxyt_" + System.currentTimeMillis() + ".jpg";
        uploadManager.put(GlideUtils.convertBitmapTobyte(key), newKey, uptoken,
                new UpCompletionHandler() {
                    @Override
                    public void complete(String key, ResponseInfo info, JSONObject res) {
                        if (info.isOK()) {
                            // The public image address is the QINIUYUN_IMG prefix followed by the
                            // stored key. It is submitted later with the car and sent now for
                            // licence recognition.
                            imgQiNiuPath = Api.QINIUYUN_IMG + key;
                            if (loading != null)
                                if (loading.isShowing())
                                    loading.dismiss();
                            //识别行驶证
                            carPresenter.setDrivingLicense(imgQiNiuPath);
                        } else {
                            if (loading != null)
                                if (loading.isShowing())
                                    loading.dismiss();
                            // The failure toast is posted through runOnUiThread so it is shown on
                            // the main thread.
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
     * 行驶证扫描结果
     */
    @Override
    public void onAddCarScan(AddCarScanEntity entity) {
        //车辆型号名称
        addCarSeleteLayEdit.setText(entity.getCar_model_type());
        //车架号
        addCarFrame.setText(entity.getCar_code());
        //车发动机号
        addCarEngine.setText(entity.getCar_engine_code());
        //注册时间
        addCarTime.setText(entity.getRegister_date());
        //车牌号
        try {
            // The first character of the plate goes to the province label and the rest to the
            // number field. A null or empty plate throws here, the exception is caught, and both
            // fields keep their old values while the fields set above stay filled.
            String car_number = entity.getCar_number();
            textConunt.setText(car_number.substring(0, 1));
            addCarCardNum.setText(car_number.substring(1, car_number.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 成功判断
     */
    @Override
    public void successEnable(int enable) {
        // An enable value of 0 shows the manual-entry layout; any other value shows the scan
        // layout.
        if (enable == 0) {//手动
            intervalLayout.setVisibility(View.VISIBLE);
            carScanLayout.setVisibility(View.GONE);
        } else {//扫描
            intervalLayout.setVisibility(View.GONE);
            carScanLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful camera result that carries data stores the path and asks the presenter
        // for an upload token; a cancelled capture does nothing.
        if (requestCode == REQUEST_CAMERA_CODE) {
            if (resultCode == RESULT_OK) {
                if (data != null) {
                    imgpath = data.getStringExtra("result");
                    carPresenter.setUptoken();
                }
            }
        }
    }
}
