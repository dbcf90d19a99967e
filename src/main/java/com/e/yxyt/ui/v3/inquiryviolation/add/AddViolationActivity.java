/*
 * Screen for adding a car to the violation-query list. The user picks a province prefix from a
 * bottom-sheet grid, types the plate, frame and engine numbers, and may tick a checkbox for a car
 * not yet licensed. Submitting checks the three text fields, joins the province with the plate and
 * hands everything to AddViolationPresenter. The presenter answers through the AddViolationView
 * callbacks, and on success the query list screen is opened. The picked province and its grid
 * position stay in fields, so they carry over between openings of the sheet.
 */
package com.e.yxyt.ui.v3.inquiryviolation.add;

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
import com.e.yxyt.widget.ButtomDialogView;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class AddViolationActivity extends BaseActivity implements AddViolationView, View.OnClickListener,CompoundButton.OnCheckedChangeListener{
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
    @BindView(R.id.textImg)
    ImageView textImg;
    @BindView(R.id.editLicensePlate)
    EditText editLicensePlate;
    @BindView(R.id.textConunt)
    TextView textConunt;
    @BindView(R.id.isNew)
    CheckBox isNew;
    @BindView(R.id.editFrameNum)
    EditText editFrameNum;
    @BindView(R.id.editEngineNum)
    EditText editEngineNum;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;
    @BindView(R.id.isNewText)
    TextView isNewText;
    private boolean ISCHECKED = false;
    /**
     * Value sent as car_type: 0 when the checkbox is clear and 1 when it is ticked, kept in step
     * by onCheckedChanged.
     */
    private int car_type = 0;
    private AddViolationPresenter addPresenter;
    private InquiryViolationProvinceAdapter yxytMapAdapter;
    private List<String> selectProvinceList;
    private ButtomDialogView bottomSheetDialog;
    private RelativeLayout parentView;
    private TextView textNo;
    private TextView textOk;
    private GridView autoServiceBottomCityList;
    /**
     * Province picked in the grid. It reaches textConunt only when the sheet's confirm button is
     * tapped, so a pick followed by cancel is still remembered for the next confirm.
     */
    private String selectProvince = "川";
    /**
     * Grid index of the last pick, restored as the highlighted cell each time the sheet is
     * rebuilt; it starts at 0 independently of selectProvince's starting value.
     */
    private int selectPosition = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("新增车辆");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // The activity serves as both the context and the view callback for the presenter.
        addPresenter = new AddViolationPresenter(this, this);
        textConunt.setOnClickListener(this);
        
        isNew.setOnCheckedChangeListener(this);                                    //是否未上牌   点击监听

        costCloseCar.setOnClickListener(this);                                    //加入查询单 点击监听

        isNewText.setOnClickListener(this);
    }


    @Override
    public int getLayout() {
        return R.layout.activity_add_violation;
    }

    @Override
    public void successAddQueryCar(int id) {
        // Notifies any receivers registered for these two actions, then opens the query list and
        // closes this screen so it is not left on the back stack.
        sendBroadcast(new Intent("car_manage_activity"));
        sendBroadcast(new Intent("rent_inquiryviolation_activity"));
        Intent mIntent = new Intent();
        mIntent.setClass(this, InquiryViolationActivity.class);
        startActivity(mIntent);
        finish();
    }

    @Override
    public void failureAddQueryCar() {

    }
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            car_type = 1;
            ISCHECKED = true;
        } else {
            car_type = 0;
            ISCHECKED = false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textConunt:
                initBottomSheet();
                break;
            case R.id.isNewText:
                // Setting the box from code fires onCheckedChanged, so a tap on the label also
                // updates car_type.
                isNew.setChecked(!isNew.isChecked());
                break;
            case R.id.costCloseCar:
                // Fields are checked in the order plate, frame, engine. The first one that is
                // empty after trimming shows its toast and returns, so only one message appears
                // and no request is sent.
                String inputCarNUm = editLicensePlate.getText().toString().trim();
                if (TextUtils.isEmpty(inputCarNUm)) {
                    showToast("请输入完整车牌号！");
                    return;
                }
                String inputFrameNum = editFrameNum.getText().toString().trim();
                if (TextUtils.isEmpty(inputFrameNum)) {
                    showToast("请输入完整车架号！");
                    return;
                }
                String inputEngineNum = editEngineNum.getText().toString().trim();
                if (TextUtils.isEmpty(inputEngineNum)) {
                    showToast("请输入完整发动机号！");
                    return;
                }

                // The label's current text is prefixed to the plate, e.g. "川" and "A12345" give
                // "川A12345". If the sheet was never confirmed, this is whatever text the label
                // already shows.
                String inputprovince = textConunt.getText().toString();
                // op_type "add" and id 0 are passed for a new car, and the presenter posts them
                // unchanged.
                addPresenter.violationOpCar("add", 0, inputprovince + inputCarNUm, inputFrameNum, inputEngineNum, car_type);

                break;
        }
    }

    //初始化省份布局
    private void initBottomSheet() {
        // A fresh view and dialog are built on every tap of the province label, so the listeners
        // and the adapter are created again each time rather than reused.
        View view = LayoutInflater.from(this).inflate(R.layout.activity_inquiry_violation_province_view, null);
        textNo = view.findViewById(R.id.textNo);
        textOk = view.findViewById(R.id.textOk);
        parentView = view.findViewById(R.id.parentView);
        autoServiceBottomCityList = view.findViewById(R.id.provinceGrid);
        bottomSheetDialog = new ButtomDialogView(this, view);
        bottomSheetDialog.show();
        // A tap on the sheet's outer container, like the cancel button, closes the sheet without
        // applying the pick.
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                // Only confirm copies the remembered province into the label.
                textConunt.setText(selectProvince);
                bottomSheetDialog.dismiss();
            }
        });
        //初始化数据
        selectProvinceList = new ArrayList<>();
        // The list is rebuilt from ProvinceAbbreviationUtils at each opening, and grid positions
        // index into it.
        selectProvinceList.addAll(ProvinceAbbreviationUtils.getProvinceAbbreviation());
        yxytMapAdapter = new InquiryViolationProvinceAdapter(this, selectProvinceList);
        autoServiceBottomCityList.setAdapter(yxytMapAdapter);
        yxytMapAdapter.notifyDataSetChanged();
        // Restores the highlight of the previous pick, or of position 0 on the first opening.
        yxytMapAdapter.setSelectedPosition(selectPosition);
        yxytMapAdapter.notifyDataSetChanged();
        //选择省份
        autoServiceBottomCityList.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int position, long itemId) {
                // Both the text and the index are remembered, so a later opening highlights the
                // same cell. The label itself is not changed here.
                selectProvince = selectProvinceList.get(position);
                selectPosition = position;
                yxytMapAdapter.setSelectedPosition(position);
                yxytMapAdapter.notifyDataSetChanged();
            }
        });
    }

}
