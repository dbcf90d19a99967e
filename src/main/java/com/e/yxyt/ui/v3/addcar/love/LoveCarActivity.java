/*
 * Shows the user's saved cars as swipeable pages, with an edit form for the car on the current
 * page, and submits edits through the presenter. The caller's extras are read first. Then the list
 * is requested; onLoveCarSuccse builds the pages and dots and fills the form from the first car,
 * and each page change refills the form from that car. Brand choice comes back from
 * ChoiceCarActivity through ChoiceConfig static fields, signalled by a "car_data_activity"
 * broadcast. The save button checks the fields and picks either the loaded car's brand data or
 * ChoiceConfig's. After a successful save the screen broadcasts "car_manage_activity" and leaves
 * by one of three routes.
 */
package com.e.yxyt.ui.v3.addcar.love;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceCarActivity;
import com.e.yxyt.ui.v3.addcar.choice.ChoiceConfig;
import com.e.yxyt.ui.v3.addcar.manage.CarManageActivity;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationFragmentAdapter;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationProvinceAdapter;
import com.e.yxyt.utils.ProvinceAbbreviationUtils;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseSwitchButton;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Serves as the presenter's view callback, the click listener for five views, the banner's
 * page-change listener and its page transformer, whose transformPage body is empty.
 */
public class LoveCarActivity extends BaseActivity implements LoveCarView, View.OnClickListener, ViewPager.OnPageChangeListener, ViewPager.PageTransformer {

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
    @BindView(R.id.mallGoodsBanner)
    ViewPager mallGoodsBanner;
    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;
    @BindView(R.id.addCarSeleteLayEdit)
    TextView addCarSeleteLayEdit;
    @BindView(R.id.addCarSeleteLayText)
    TextView addCarSeleteLayText;
    @BindView(R.id.addCarSeleteLay)
    RelativeLayout addCarSeleteLay;
    @BindView(R.id.textConunt)
    TextView textConunt;
    @BindView(R.id.textImg)
    ImageView textImg;
    @BindView(R.id.addCarCardNum)
    EditText addCarCardNum;
    @BindView(R.id.addCarFrame)
    EditText addCarFrame;
    @BindView(R.id.addCarEngine)
    EditText addCarEngine;
    @BindView(R.id.addCarTime)
    TextView addCarTime;
    @BindView(R.id.addCarTimeText)
    TextView addCarTimeText;
    @BindView(R.id.mineServiceSwitchBtn)
    EaseSwitchButton mineServiceSwitchBtn;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.switchLay)
    RelativeLayout switchLay;

    private LoveCarPresenter presenter;
    /**
     * Last list delivered by the presenter; onPageSelected indexes it by pager position, so it
     * must keep the same order as the fragments built in initBanner.
     */
    private List<LoveCarEntity> loveCarEntities = new ArrayList<>();
    /**
     * One indicator image per car, rebuilt by initDots; onPageSelected walks it, so it is null
     * until the first list arrives.
     */
    private ImageView[] dotViews;
    private LoveCarFragment loveCarFragment;
    /**
     * Page to open on when isShowManage is set: it starts as the intent extra and is replaced by
     * the index of the car whose id equals carInfoId, if one matches.
     */
    private int isCurrentItem = 0;
    private InquiryViolationFragmentAdapter fragmentAdapter;
    private boolean isShowManage;
    /**
     * Car id from the "card_id" extra, where 0 means none; a non-zero value also makes a
     * successful save return a result instead of starting another screen.
     */
    private int carInfoId;
    /**
     * Consulted only when carInfoId is 0: true sends the user to CarManageActivity after saving
     * instead of MainActivity.
     */
    private boolean isEdit=false;
    /**
     * Brand name string of the shown car; it is sent unchanged as brand_name when the model text
     * was not changed.
     */
    private String carNames;

    // -------------------------------------省简称-----------------------------------------------
    private List<String> selectProvinceList;
    private InquiryViolationProvinceAdapter yxytMapAdapter;
    private TextView textOk, textNo;
    private ButtomDialogView bottomSheetDialog;
    private RelativeLayout parentView;
    /**
     * Abbreviation written to textConunt when the sheet's OK is pressed; it keeps the last grid
     * pick across sheet openings.
     */
    private String selectProvince = "川";
    private GridView autoServiceBottomCityList;
    /**
     * Grid index highlighted when the sheet opens; it carries over from the last opening unless
     * the current prefix is found in the list.
     */
    private int selectPosition = 0;
    private String numberName;
    /**
     * The date picker starts from today on first open; selectTime overwrites these three fields
     * with each chosen date, so the next opening starts there. mMonth is zero-based, like
     * Calendar.MONTH.
     */
    Calendar ca = Calendar.getInstance();
    int mYear = ca.get(Calendar.YEAR);
    int mMonth = ca.get(Calendar.MONTH);
    int mDay = ca.get(Calendar.DAY_OF_MONTH);
    private FinishRecevier activityFinishRecevier;
    private DataRecevier dataFinishRecevier;
    /**
     * Id of the car on the current page, sent as the car to edit.
     */
    private int selectCarId;
    /**
     * 1 when the car is the default, otherwise 0; onInitSwitchBtn and the switchLay click keep it
     * in step with the switch.
     */
    private int isdefault;
    /**
     * Copied from the shown car and sent back unchanged on save.
     */
    private String driving_License_pic;
    /**
     * Model text as it stood when the current car was loaded; if the field still equals it on
     * save, the stored ids and names are sent instead of ChoiceConfig's.
     */
    private String carName;
    private String carIds;

    /**
     * Listens for "car_manage_activity", the same action onAddCarSuccse broadcasts.
     */
    class FinishRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("car_manage_activity".equals(intent.getAction())) {
            }
        }
    }

    /**
     * Shows the three ChoiceConfig brand names joined by spaces, so names A, B and C display "A B
     * C". Because that text no longer equals carName, the next save uses ChoiceConfig's ids and
     * needs all three levels set.
     */
    class DataRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("car_data_activity".equals(intent.getAction())) {
                String name = ChoiceConfig.brand_Name_1 + " " + ChoiceConfig.brand_Name_2 + " " + ChoiceConfig.brand_Name_3;
                addCarSeleteLayEdit.setText(name);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("我的爱车");
        setBackVisibily(true);
        initView();
    }

    /**
     * Reads the extras before requesting the list, because initBanner and initDots read
     * isShowManage, carInfoId and isCurrentItem once the list arrives. Both receivers registered
     * here are removed in onDestroy.
     */
    private void initView() {
        presenter = new LoveCarPresenter(this, this);
        carInfoId=getIntent().getIntExtra("card_id", 0);
        isShowManage=getIntent().getBooleanExtra("isShowManage", false);
        isCurrentItem=getIntent().getIntExtra("isCurrentItem", 0);
        isEdit=getIntent().getBooleanExtra("isEdit",false);
        presenter.getMyLoveCarList();
        mallGoodsBanner.addOnPageChangeListener(this);
        costCloseCar.setOnClickListener(this);
        addCarTime.setOnClickListener(this);
        textConunt.setOnClickListener(this);
        addCarSeleteLay.setOnClickListener(this);
        switchLay.setOnClickListener(this);
        activityFinishRecevier = new FinishRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("car_manage_activity");
        this.registerReceiver(activityFinishRecevier, filter);

        dataFinishRecevier = new DataRecevier();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("car_data_activity");
        this.registerReceiver(dataFinishRecevier, filter2);
    }


    /**
     * Unregisters the two receivers from initView; an exception is caught and printed, not
     * propagated.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(activityFinishRecevier);
            unregisterReceiver(dataFinishRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Copies a car's is_default flag onto the switch and into isdefault: 1 opens the switch, and
     * any other value closes it and is stored as given.
     */
    private void onInitSwitchBtn(int isdefault) {
        if (isdefault == 1) {
            mineServiceSwitchBtn.openSwitch();
        } else {
            mineServiceSwitchBtn.closeSwitch();
        }
        this.isdefault = isdefault;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_love_car;
    }

    @Override
    public void onClick(View v) {
        // Only the model-selection branch uses this intent.
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.textConunt:
                initBottomSheet();
                break;
            case R.id.addCarTime://选择时间
                selectTime();
                break;
            // Toggles the switch directly and sets isdefault to 1 or 0 to match, since that field
            // is what gets sent on save.
            case R.id.switchLay:
                if (mineServiceSwitchBtn.isSwitchOpen()) {
                    mineServiceSwitchBtn.closeSwitch();
                    isdefault = 0;
                } else {
                    mineServiceSwitchBtn.openSwitch();
                    isdefault = 1;
                }
                break;
            case R.id.costCloseCar:
                // Reads every form field trimmed; only the model text and the plate body are
                // required at this point.
                String type = addCarSeleteLayEdit.getText().toString().trim();
                String countText = textConunt.getText().toString().trim();
                String carNum = addCarCardNum.getText().toString().trim();
                String carFrame = addCarFrame.getText().toString().trim();
                String carEngine = addCarEngine.getText().toString().trim();
                String carTime = addCarTime.getText().toString().trim();
                if (TextUtils.isEmpty(type)) {
                    showToast("请选择车型！");
                    return;
                }
                if (TextUtils.isEmpty(carNum)) {
                    showToast("请输入完整车牌号！");
                    return;
                }
                // Brand ids and names from ChoiceConfig joined with ";;", so ids 3, 17 and 205
                // give "3;;17;;205".
                String second_brand_ids=ChoiceConfig.brand_Ids_1+";;"+ChoiceConfig.brand_Ids_2+";;"+ChoiceConfig.brand_Ids_3;
                String brand_name=ChoiceConfig.brand_Name_1+";;"+ChoiceConfig.brand_Name_2+";;"+ChoiceConfig.brand_Name_3;
                // Unchanged model text means the loaded car's brand was kept, so its stored ids
                // and names are reused. Otherwise all three ChoiceConfig levels must be set,
                // checked from brand down to model, and the first missing one stops the save with
                // a toast.
                if (type.equals(carName)) {
                    second_brand_ids = carIds;
                    brand_name = carNames;
                } else {
                    if (TextUtils.isEmpty(ChoiceConfig.brand_Ids_1)) {
                        showToast("请选择车辆品牌");
                        return;
                    } else if (TextUtils.isEmpty(ChoiceConfig.brand_Ids_2)) {
                        showToast("请选择车系");
                        return;
                    } else if (TextUtils.isEmpty(ChoiceConfig.brand_Ids_3)) {
                        showToast("请选择车型");
                        return;
                    }
                }

                // Sends an "edit" for selectCarId. The plate is rebuilt by putting the province
                // abbreviation before the body, so "川" and "A12345" give "川A12345".
                presenter.setAddCar("edit", selectCarId, second_brand_ids, brand_name, "", countText + carNum, carEngine, carFrame, driving_License_pic, carTime, isdefault);
                break;
            case R.id.addCarSeleteLay://选择车型
                // The chosen brand is shown on return through the "car_data_activity" broadcast
                // that DataRecevier handles.
                intent.setClass(this, ChoiceCarActivity.class);
                startActivity(intent);
                break;
            default:
                break;

        }
    }

    @Override
    public void onLoveCarSuccse(List<LoveCarEntity> loveCarList) {
        // Replaces rather than appends, so a repeated load neither duplicates pages nor shifts
        // positions away from the fragments.
        loveCarEntities.clear();
        loveCarEntities.addAll(loveCarList);
        initBanner(loveCarEntities);

    }

    @Override
    public void onLoveCarFailure(String msg) {
    }

    @Override
    public void onAddCarSuccse(int i) {
        showToast("保存成功！");
        Intent intent = new Intent();
        sendBroadcast(new Intent("car_manage_activity"));
        if (carInfoId!=0) {
            setResult(RESULT_OK, new Intent().putExtra("id", carInfoId));
        }else if(isEdit){
            intent.setClass(this,CarManageActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } else {
            intent.putExtra("showIsPopup", 104);//显示提示的代码
            intent.setClass(this, MainActivity.class);
            startActivity(intent);
        }
        finish();
    }

    @Override
    public void onAddCarFailure(String msg) {

    }

    /**
     * 轮播图
     */
    private void initBanner(List<LoveCarEntity> models) {
        // One LoveCarFragment per car, in list order; loveCarFragment ends up pointing at the last
        // one created.
        List<BaseFragment> fragments = new ArrayList<>();
        for (int x = 0; x < models.size(); x++) {
            loveCarFragment = new LoveCarFragment(models.get(x), isShowManage);
            fragments.add(loveCarFragment);

        }
        fragmentAdapter = new InquiryViolationFragmentAdapter(getSupportFragmentManager(), fragments);
        mallGoodsBanner.setAdapter(fragmentAdapter);
        fragmentAdapter.notifyDataSetChanged();
        mallGoodsBanner.setPageTransformer(false, this);
        //获取第一条用户车辆信息
        try {
            // The outer try covers an empty list, where get(0) throws, and missing car details; in
            // either case the form keeps its previous contents.
            LoveCarEntity model = models.get(0);
            addCarSeleteLayEdit.setText(model.getCar_detail().getBrand_name()+" "+model.getCar_detail().getSecond_brand_name());
            // Stored so that onClick can tell whether the user changed the model since this car
            // was loaded.
            carName = addCarSeleteLayEdit.getText().toString();
            carIds = model.getCar_detail().getBrand_ids();
            carNames = model.getCar_detail().getBrand_name();
            // A failure in this block, such as a null or empty plate, leaves the brand fields set
            // and skips the rest.
            try {
                selectCarId = model.getId();
                addCarFrame.setText(model.getCar_code());
                addCarEngine.setText(model.getCar_engine_code());
                addCarTime.setText(model.getRegister_date());
				onInitSwitchBtn(model.getIs_default());
                String number=model.getCar_number();
                driving_License_pic=model.getDriving_License_pic();
                // The first character is the province abbreviation and the rest is the plate body:
                // "川A12345" splits into "川" and "A12345".
                numberName=number.substring(0,1);
                textConunt.setText(numberName);
                addCarCardNum.setText(number.substring(1,number.length()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Dots are built even for an empty list, which leaves a zero-length array.
        initDots(models);
    }


    /**
     * 初始化轮播图对应下方圆圈
     * @param models 轮播图数据
     */
    private void initDots(List<LoveCarEntity> models) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins are raw pixels, 10 on each side.
        layoutParams.setMargins(10, 0, 10, 0);
        carBottomPageProgressInt.removeAllViews();
        int count = models.size();

        dotViews = new ImageView[count];
        for (int i = 0; i < count; i++) {
            ImageView imageView = new ImageView(this);

            imageView.setLayoutParams(layoutParams);
            if (i == 0) {
                imageView.setImageResource(R.drawable.bg_dot_yellow);
            } else {
                imageView.setImageResource(R.drawable.bg_dot_gray);
            }
            dotViews[i] = imageView;
            carBottomPageProgressInt.addView(imageView);
        }

        // The pager jumps only when isShowManage is set: to the index whose id equals carInfoId,
        // else to the isCurrentItem extra. With ids 5, 9 and 12 and carInfoId 9, page 1 is chosen;
        // if no id matches, the extra value stays.
        if (isShowManage) {
            if (carInfoId!=0) {
                for (int i = 0; i < models.size(); i++) {
                    LoveCarEntity carEntity = models.get(i);
                    if (carEntity!=null &&carInfoId==carEntity.getId()) {
                        isCurrentItem=i;
                        break;
                    }
                }
                mallGoodsBanner.setCurrentItem(isCurrentItem);
            } else {
                mallGoodsBanner.setCurrentItem(isCurrentItem);
            }
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int position) {
        // Recolours the dots so only the selected one is yellow, then refills the form from the
        // car at that position, as initBanner does for index 0. numberName is not updated here;
        // initBottomSheet re-reads the prefix from textConunt.
        for (int i = 0; i < dotViews.length; i++) {
            if (position == i) {
                dotViews[i].setImageResource(R.drawable.bg_dot_yellow);
            } else {
                dotViews[i].setImageResource(R.drawable.bg_dot_gray);
            }
        }
        try {
            LoveCarEntity model = loveCarEntities.get(position);
            addCarSeleteLayEdit.setText(model.getCar_detail().getBrand_name()+" "+model.getCar_detail().getSecond_brand_name());
            carName = addCarSeleteLayEdit.getText().toString();
            carIds = model.getCar_detail().getBrand_ids();
            carNames = model.getCar_detail().getBrand_name();
            try {
                selectCarId = model.getId();
                addCarFrame.setText(model.getCar_code());
                addCarEngine.setText(model.getCar_engine_code());
                addCarTime.setText(model.getRegister_date());
                onInitSwitchBtn(model.getIs_default());
                String number=model.getCar_number();
                driving_License_pic=model.getDriving_License_pic();
                textConunt.setText(number.substring(0,1));
                addCarCardNum.setText(number.substring(1,number.length()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }

    @Override
    public void transformPage(View view, float position) {

    }

    /**
     * Builds a new province sheet each time it opens. The highlight starts at the remembered
     * selectPosition and moves to the current plate prefix if that prefix is in the list. Taps
     * move only the highlight and selectProvince; only OK writes to textConunt.
     */
    private void initBottomSheet() {
        numberName = textConunt.getText().toString().trim();
        View view = LayoutInflater.from(this).inflate(R.layout.activity_inquiry_violation_province_view, null);
        textNo = (TextView) view.findViewById(R.id.textNo);
        textOk = (TextView) view.findViewById(R.id.textOk);
        parentView = (RelativeLayout) view.findViewById(R.id.parentView);
        autoServiceBottomCityList = (GridView) view.findViewById(R.id.provinceGrid);
        bottomSheetDialog = new ButtomDialogView(this, view);
        bottomSheetDialog.show();

        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //赋值当前选中的简称
                textConunt.setText(selectProvince);
                bottomSheetDialog.dismiss();
            }
        });

        selectProvinceList = new ArrayList<>();
        selectProvinceList.addAll(ProvinceAbbreviationUtils.getProvinceAbbreviation());

        yxytMapAdapter = new InquiryViolationProvinceAdapter(this, selectProvinceList);
        autoServiceBottomCityList.setAdapter(yxytMapAdapter);
        yxytMapAdapter.notifyDataSetChanged();
        //默认
        yxytMapAdapter.setSelectedPosition(selectPosition);
        yxytMapAdapter.notifyDataSetChanged();

        // A prefix found at, say, index 5 sets both selectProvince and selectPosition, so pressing
        // OK without tapping keeps it; if the prefix is not found, the previous pick remains.
        for (int i = 0; i < selectProvinceList.size(); i++) {
            if (selectProvinceList.get(i).equals(numberName)) {
                selectProvince = selectProvinceList.get(i);
                selectPosition = i;
                break;
            }
        }
        //默认
        yxytMapAdapter.setSelectedPosition(selectPosition);
        yxytMapAdapter.notifyDataSetChanged();

        autoServiceBottomCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectProvince = selectProvinceList.get(position);
                selectPosition = position;
                yxytMapAdapter.setSelectedPosition(position);
                yxytMapAdapter.notifyDataSetChanged();
            }
        });

    }

    /**
     * 选择时间
     */
    private void selectTime() {
        // Writes the date as year-month-day with no zero padding, adding one to the picker's
        // zero-based month, so month index 2 and day 7 end in "-3-7".
        DatePickerDialog dialog = new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                mYear=year;
                mMonth=month;
                mDay=dayOfMonth;
                String time=year+"-"+(month+1)+"-"+dayOfMonth;
                addCarTime.setText(time);
            }
        }, mYear, mMonth, mDay);
        dialog.show();
    }

}
