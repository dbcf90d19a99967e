/*
 * Form screen for binding a Bluetooth lock: it collects a lock name, a province/city/area choice
 * and a detailed address, then posts them through ManageLockPresenter along with the MAC from the
 * launching intent. Address data for the three-level picker is parsed on a background thread
 * started through mHandler. The isLoaded flag decides whether tapping selectCity opens the picker
 * or asks for another parse. The presenter reports back through ManageLockView: success broadcasts
 * a refresh, opens the lock list and finishes, and failure shows the server's text. Every message
 * goes through showOneToast, which replaces any toast already showing.
 */
package com.e.yxyt.ui.managelock;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.CardView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.blt.BltContant;
import com.e.yxyt.ui.blt.BltEntity;
import com.e.yxyt.ui.carlock.LockListActivity;
import com.e.yxyt.utils.InputManager;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.pickerview.builder.OptionsPickerBuilder;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectListener;
import com.e.yxyt.widget.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

import org.json.JSONObject;

public class ManageLockActivity extends BaseActivity implements View.OnClickListener, ManageLockView {
    @BindView(R.id.layout_title)
    TextView layout_title;
    @BindView(R.id.back_img)
    ImageView back_img;
    @BindView(R.id.layout_back)
    RelativeLayout layout_back;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.authLockMag)
    EditText authLockMag;
    @BindView(R.id.selectCity)
    CardView selectCity;
    @BindView(R.id.provinceText)
    TextView provinceText;
    @BindView(R.id.editLocation)
    EditText editLocation;
    @BindView(R.id.lockSaveLocation)
    Button lockSaveLocation;
    /**
     * The toast currently showing, kept so the next message can cancel it first.
     */
    private Toast toast;
    /**
     * The parse thread, checked on MSG_LOAD_DATA so a second parse is not started while one is
     * still running.
     */
    private Thread thread;
    /**
     * The three picker lists are index-aligned: options2Items.get(i) holds the city names of
     * province i, and options3Items.get(i).get(j) holds the areas of city j in province i.
     */
    private ArrayList<CityEntity> options1Items = new ArrayList<>();
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    private ManageLockPresenter lockPresenter;

    /**
     * Copied into the BltEntity on save; the MAC comes from the "bltMac" extra, and the service
     * and feature ids come from BltContant constants.
     */
    private String bltMac;
    private String bltfeature;
    private String bltServic;
    //-------------------------地址加载成功与否-----------
    private boolean isLoaded = false;
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;
    /**
     * A Handler built without a Looper uses the creating thread's looper, here the main thread, so
     * the parse thread's MSG_LOAD_SUCCESS sets isLoaded on the main thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A thread is started only if none exists, or if the previous one has ended
                    // without loading the data. Otherwise the message does nothing.
                    if (thread == null || (!thread.isAlive() && !isLoaded)) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                // 写子线程中的操作,解析省市区数据
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    // Set only after initJsonData has built all three lists, so the picker never
                    // opens on partial data.
                    isLoaded = true;
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        layout_title.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));

        setActivityTitle(getString(R.string.lock_list_title));
        setBackVisibily(true);


        selectCity.setOnClickListener(this);
        lockSaveLocation.setOnClickListener(this);
        //子线程中解析省市区数据
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);

        lockPresenter = new ManageLockPresenter(this, this);

        // This is null when the extra is absent, and saving then stops at the rescan prompt.
        bltMac = getIntent().getStringExtra("bltMac");
        bltServic = BltContant.uuidQppService;
        bltfeature = BltContant.uuidQppCharWrite;
    }

    /**
     * 选择城市弹框显示
     */
    private void showPickerView() {
        // The three selected names are joined with no separator: province "A", city "B" and area
        // "" give "AB", because a city with no areas carries a single "" entry.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(ManageLockActivity.this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(option2)
                        + options3Items.get(options1).get(option2).get(options3);

                logCat("选择的城市===" + tx);
                provinceText.setText(tx);
            }
        }).setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK)
                .setContentTextSize(20)
                .setSubmitColor(getResources().getColor(R.color.inf_login))
                .build();
        // The picker relies on the three lists staying index-aligned as initJsonData builds them.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Runs on the parse thread. The second and third lists are cleared first, so a retry after a
     * failed parse adds each province only once.
     */
    private void initJsonData() {//解析数据
        options2Items.clear();
        options3Items.clear();
        // The size of the parsed list drives the loop below, and the list itself becomes the first
        // picker level.
        ArrayList<CityEntity> jsonBean = Utils.parseData(this);

        //  jsonBean中的数据不能为空，否则报错
        //选项1
        options1Items = jsonBean;

        /**
         * 添加二级选项
         * 添加三级选项
         */
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> CityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> Province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）

            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String CityName = jsonBean.get(i).getCityList().get(c).getName();
                CityList.add(CityName);//添加城市
                ArrayList<String> City_AreaList = new ArrayList<>();//该城市的所有地区列表

                //如果无地区数据，会建议添加一个空字符串,防止数据为null; 这样options3Items[i][j][0]的长度也就不会导致数组越界
                //空字符串是需要过滤的
                if (jsonBean.get(i).getCityList().get(c).getArea() == null
                        || jsonBean.get(i).getCityList().get(c).getArea().size() == 0) {
                    City_AreaList.add("");
                } else {

                    City_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());
                }
                Province_AreaList.add(City_AreaList);//添加该省所有地区数据
            }
            /**
             * 添加城市数据
             */
            options2Items.add(CityList);


            /**
             * 添加地区数据
             */
            options3Items.add(Province_AreaList);
        }

        // Posted only after the loops complete. If parsing throws, the thread ends without it,
        // isLoaded stays false, and the next MSG_LOAD_DATA starts a new thread.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mHandler != null) {
            // Drops pending messages so none are handled after destroy; a parse thread that is
            // still running is not stopped by this.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.selectCity:
                // The keyboard is hidden before the picker or toast appears over the form.
                InputManager.hideSoftInpu(this, v);
                if (isLoaded) {
                    showPickerView();
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    showOneToast("城市数据解析错误！正在重试……");
                }


                break;
            case R.id.lockSaveLocation:
                // Checks run in order, and only the first failing one shows its prompt: with a
                // valid MAC and an empty name, only the naming prompt appears.
                if (TextUtils.isEmpty(bltMac)) {
                    showOneToast("蓝牙信息错误，请重新扫描！");
                } else if (TextUtils.isEmpty(authLockMag.getText().toString())) {
                    showOneToast("请为你的锁命名！");
                } else if (TextUtils.isEmpty(provinceText.getText().toString())) {
                    showOneToast("请选择你所在的城市！");
                } else if (TextUtils.isEmpty(editLocation.getText().toString())) {
                    showOneToast("请填写你的详细地址！");
                } else {
                    BltEntity bltContentModel = new BltEntity();
                    bltContentModel.setName(authLockMag.getText().toString());
                    bltContentModel.setAddr(provinceText.getText().toString());
                    bltContentModel.setAddrName(editLocation.getText().toString());
                    bltContentModel.setMac(bltMac);
                    bltContentModel.setServiceId(bltServic);
                    bltContentModel.setFeatureId(bltfeature);
                    // Without a network the bind request is never sent, so neither presenter
                    // callback fires.
                    if (Utils.isNetworkConnected(this)) {
                        /*--------绑定锁-----------*/
                        lockPresenter.bindLock(bltContentModel);
                    } else {
                        showOneToast(getString(R.string.judeg_networking_msg));
                    }
                }
                break;
        }
    }

    @Override
    public void onBindSucceed(int code, String response) {
        showOneToast(getString(R.string.save_lock_ok));

        //-------发广播，刷新租赁界面---------
        sendBroadcast(new Intent("rent_lock_list"));


        Intent intent = new Intent();
        intent.setClass(this, LockListActivity.class);
        startActivity(intent);
        // Finishing removes this form, so back from the lock list does not return to it.
        finish();
    }

    @Override
    public void onBindFailed(int code, String response) {
        try {
            // The body is expected to be JSON with a "text" field. A missing field yields "",
            // which showOneToast ignores, and unparsable JSON only prints a stack trace.
            JSONObject resultObj = new JSONObject(response);
            resultObj.optInt("code");
            String resultMsg = resultObj.optString("text");
            showOneToast(resultMsg);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showOneToast(String msg) {
        // Empty or null messages show nothing.
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (toast != null) {
            // The previous toast is cancelled so rapid messages replace each other instead of
            // queuing.
            toast.cancel();
        }
        // Each message gets a fresh toast inflated from toast_coustonm and centred on screen.
        toast = new Toast(this);
        toast.setDuration(Toast.LENGTH_SHORT);
        View view = View.inflate(this, R.layout.toast_coustonm, null);
        TextView toastText = (TextView) view.findViewById(R.id.toastText);
        toast.setView(view);
        toastText.setText(msg);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    @Override
    public int getLayout() {
        // Layout resource for this screen.
        return R.layout.activity_manage_lock;
    }
}
