/*
 * Edit screen for one saved vehicle in the violation query feature. initView reads the vehicle
 * from Intent extras and shows the plate's first character in textConunt and the rest in
 * editLicensePlate. The province picker sheet and the checkbox keep selectProvince, selectPosition
 * and car_type in fields. Save and delete both pass the shown prefix plus the typed plate to
 * EditViolationPresenter.violationOpCar. The presenter calls back successEditQueryCar, which
 * broadcasts, opens InquiryViolationActivity and closes this screen, or failureEditQueryCar, which
 * leaves the screen open.
 */
package com.e.yxyt.ui.v3.inquiryviolation.edit;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationActivity;
import com.e.yxyt.ui.v3.inquiryviolation.InquiryViolationProvinceAdapter;
import com.e.yxyt.utils.ProvinceAbbreviationUtils;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 违章查询编辑车辆
 */
public class EditViolationActivity extends BaseActivity implements EditViolationView, View.OnClickListener, CompoundButton.OnCheckedChangeListener {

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
    @BindView(R.id.textConunt)
    TextView textConunt;
    @BindView(R.id.textImg)
    ImageView textImg;
    @BindView(R.id.editLicensePlate)
    EditText editLicensePlate;
    @BindView(R.id.isNew)
    CheckBox isNew;
    @BindView(R.id.editFrameNum)
    EditText editFrameNum;
    @BindView(R.id.editEngineNum)
    EditText editEngineNum;
    @BindView(R.id.costCloseDel)
    TextView costCloseDel;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.isNewText)
    TextView isNewText;
    /**
     * Mirrors the checkbox state alongside car_type; only onCheckedChanged writes it.
     */
    private boolean ISCHECKED = false;
    private AuthLockDialog cancelDialog;

    private InquiryViolationProvinceAdapter yxytMapAdapter;
    private List<String> selectProvinceList;
    private ButtomDialogView bottomSheetDialog;
    private TextView textNo;
    private TextView textOk;
    private RelativeLayout parentView;
    private GridView autoServiceBottomCityList;//省份gridView
    /**
     * Replaced when the sheet finds the shown prefix in the list or the user taps a grid cell, but
     * it reaches textConunt only when the sheet's OK button is pressed.
     */
    private String selectProvince = "川";//省份
    private String numberName;
    /**
     * Kept across sheet openings, so if the shown prefix matches no list entry, the grid
     * highlights the last chosen index (0 at first).
     */
    private int selectPosition = 0;//选中省份下标
    private EditViolationPresenter editPresenter;
    private int id;
    /**
     * Always 0 or 1; onCheckedChanged keeps it in step with the checkbox, and every save or delete
     * request sends its current value.
     */
    private int car_type = 0;
    private String car_number;
    private String car_code;
    private String car_engine_code;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("编辑车辆");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // Missing extras fall back to id 0 and car_type 0, and the three strings become null.
        id = getIntent().getIntExtra("id", 0);
        car_type = getIntent().getIntExtra("car_type", 0);
        car_number = getIntent().getStringExtra("car_number");
        car_code = getIntent().getStringExtra("car_code");
        car_engine_code = getIntent().getStringExtra("car_engine_code");
        editPresenter = new EditViolationPresenter(this, this);

        textConunt.setOnClickListener(this);
        isNew.setOnCheckedChangeListener(this);
        costCloseCar.setOnClickListener(this);
        costCloseDel.setOnClickListener(this);
        isNewText.setOnClickListener(this);

        // The checked-change listener is registered above, so checking the box here also runs
        // onCheckedChanged and sets car_type to 1 again.
        if (car_type == 1) {
            isNew.setChecked(true);
        } else {
            isNew.setChecked(false);
        }
        // The full plate is shown first and stays only if the split below fails.
        editLicensePlate.setText(car_number);
        editFrameNum.setText(car_code);
        editEngineNum.setText(car_engine_code);
        // Splits the plate after its first character: "川A12345" gives prefix "川" and field text
        // "A12345". A null plate throws NullPointerException and an empty one throws
        // StringIndexOutOfBoundsException; both are caught, the full value stays in the field, and
        // textConunt keeps its layout text.
        try {
            numberName = car_number.substring(0, 1);
            String restNumber = car_number.substring(1, car_number.length());
            textConunt.setText(numberName);
            editLicensePlate.setText(restNumber);

        } catch (Exception e) {
            e.printStackTrace();
            editLicensePlate.setText(car_number);
        }

    }


    @Override
    public int getLayout() {
        return R.layout.activity_edit_violation;
    }

    @Override
    public void successEditQueryCar(int id) {
        // Two broadcasts with fixed action strings go out before the list screen starts, then
        // finish() removes this screen from the back stack.
        sendBroadcast(new Intent("car_manage_activity"));
        sendBroadcast(new Intent("rent_inquiryviolation_activity"));
        Intent intent = new Intent();
        intent.setClass(EditViolationActivity.this, InquiryViolationActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Nothing changes on failure, so the user's edits stay on screen for another attempt.
     */
    @Override
    public void failureEditQueryCar() {
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textConunt:
                initBottomSheet();
                break;
            case R.id.costCloseCar:
                // Save checks plate, frame and engine numbers in that order after trimming and
                // stops at the first empty one with a toast; the request is sent only when all
                // three are non-empty.
                String editLicensePlateNum = editLicensePlate.getText().toString().trim();
                if (TextUtils.isEmpty(editLicensePlateNum)) {
                    showToast("请输入完整车牌号！");
                    return;
                }
                String etFrameNum = editFrameNum.getText().toString().trim();
                if (TextUtils.isEmpty(etFrameNum)) {
                    showToast("请输入完整车架号！");
                    return;
                }
                String etEngineNum = editEngineNum.getText().toString().trim();
                if (TextUtils.isEmpty(etEngineNum)) {
                    showToast("请输入完整发动机！");
                    return;
                }
                // This local shadows the field and reads the displayed prefix, so a province
                // tapped in the sheet without pressing OK is not sent; e.g. "川" plus "A12345"
                // sends "川A12345".
                String selectProvince = textConunt.getText().toString();
                editPresenter.violationOpCar("edit", id, selectProvince + editLicensePlateNum, etFrameNum, etEngineNum, car_type);

                break;
            // Delete requires only the plate; empty frame or engine numbers are passed on, and
            // nothing is sent until the confirmation dialog's OK.
            case R.id.costCloseDel:
                String editLicensePlateNumdel = editLicensePlate.getText().toString().trim();
                if (TextUtils.isEmpty(editLicensePlateNumdel)) {
                    showToast("请输入完整车牌号！");
                    return;
                }
                String etFrameNumdel = editFrameNum.getText().toString().trim();
                String etEngineNumdel = editEngineNum.getText().toString().trim();
                String selectProvincedel = textConunt.getText().toString();
                initDelSheet(selectProvincedel + editLicensePlateNumdel,
                  etFrameNumdel, etEngineNumdel);
                break;
            case R.id.isNewText:
                // Flipping the checkbox fires onCheckedChanged, so tapping the label updates
                // car_type too.
                isNew.setChecked(!isNew.isChecked());
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        if (isChecked) {
            car_type = 1;
            ISCHECKED = true;
        } else {
            car_type = 0;
            ISCHECKED = false;
        }
    }

    /**
     * 省份弹窗
     */
    private void initBottomSheet() {
        // Reread from textConunt so the grid preselects the prefix now shown, not the one loaded
        // at start.
        numberName = textConunt.getText().toString().trim();
        View view = LayoutInflater.from(this).inflate(R.layout.activity_inquiry_violation_province_view, null);
        textNo = view.findViewById(R.id.textNo);
        textOk = view.findViewById(R.id.textOk);
        parentView = view.findViewById(R.id.parentView);
        autoServiceBottomCityList = view.findViewById(R.id.provinceGrid);

        // A new view and dialog are built on every opening, so the listeners below always refer to
        // this opening's views.
        bottomSheetDialog = new ButtomDialogView(this, view);
        bottomSheetDialog.show();

        // Tapping parentView, Cancel or OK closes the sheet; only OK writes the chosen province
        // back.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bottomSheetDialog.dismiss();
            }
        });

        textNo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                bottomSheetDialog.dismiss();
            }
        });

        textOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                textConunt.setText(selectProvince);
                bottomSheetDialog.dismiss();

            }
        });

        // The list is rebuilt from ProvinceAbbreviationUtils on each opening, and selectProvince
        // and selectPosition index into this list.
        selectProvinceList = new ArrayList<>();
        selectProvinceList.addAll(ProvinceAbbreviationUtils.getProvinceAbbreviation());
        yxytMapAdapter = new InquiryViolationProvinceAdapter(this, selectProvinceList);
        autoServiceBottomCityList.setAdapter(yxytMapAdapter);
        yxytMapAdapter.notifyDataSetChanged();

        // Linear search stops at the first entry equal to the shown prefix; with no match both
        // fields keep their earlier values.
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
                // Grid taps only move the highlight and update the fields; textConunt is unchanged
                // until OK.
                selectProvince = selectProvinceList.get(position);
                selectPosition = position;
                yxytMapAdapter.setSelectedPosition(position);
                yxytMapAdapter.notifyDataSetChanged();
            }
        });
    }


    /**
     * 删除信息提示
     */
    private void initDelSheet(String carnumber, String etFrameNum, String etEngineNum) {
        // The listener captures the plate, frame and engine values read when delete was tapped,
        // but reads id and car_type when OK is pressed.
        cancelDialog = new AuthLockDialog(EditViolationActivity.this,
          R.style.AlertViewDialogStyle, new AuthLockDialog
          .AuthLockListener() {
              @Override
              public void onClick(View v) {
                  switch (v.getId()) {
                      case R.id.authCancel:
                          cancelDialog.dismiss();
                          break;
                      case R.id.authOk:
                          editPresenter.violationOpCar("del", id,
                            carnumber, etFrameNum, etEngineNum, car_type);
                          cancelDialog.dismiss();
                          break;
                  }
              }
          });
        cancelDialog.show();
        // The title, message, icon and button texts are set after show() on the already visible
        // dialog.
        cancelDialog.setTitle("温馨提示")
          .setMsg("是否确定删除该车辆？")
          .setTitleSize()
          .setAuthBkg(R.drawable.ic_pop_delet_car)
          .setOkBkg("确定")
          .setNoBkg("取消");
    }

}
