/*
 * Screen for entering or editing a delivery address: a name, a phone, a province, city and county
 * chosen from a three-level picker, and a detail line. On creation it fills the fields from an
 * optional SelectAddrEntity passed under "data", then queues a Handler message that parses the
 * city data on a background thread into three index-aligned lists. When the parse finishes, the
 * Handler sets isLoaded on the main thread, and the picker opens only after that. The submit view
 * validates the inputs and hands the id (or -1 for a new address) and the picked region parts to
 * the presenter, whose success callback closes the screen.
 */
package com.e.yxyt.ui.mall.addaddr;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;
import com.e.yxyt.ui.managelock.CityEntity;
import com.e.yxyt.utils.InputManager;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.MakePToast;
import com.e.yxyt.widget.pickerview.builder.OptionsPickerBuilder;
import com.e.yxyt.widget.pickerview.listener.OnOptionsSelectListener;
import com.e.yxyt.widget.pickerview.view.OptionsPickerView;

import java.util.ArrayList;

public class AddAddrActivity extends BaseActivity implements View.OnClickListener, AddAddrView {

    @Override
    public int getLayout() {
        return R.layout.activity_add_addr2;
    }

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
    @BindView(R.id.addAddrName)
    EditText addAddrName;
    @BindView(R.id.addAddrPhone)
    EditText addAddrPhone;
    @BindView(R.id.addAddrProvinceText)
    TextView addAddrProvinceText;
    @BindView(R.id.addAddrEditLocation)
    EditText addAddrEditLocation;
    @BindView(R.id.addAddrDelivery)
    CustomTextView addAddrDelivery;
    @BindView(R.id.addAddrProvinceBg)
    RelativeLayout addAddrProvinceBg;
    /**
     * Message codes for mHandler: the load code starts the parse thread, and the success code
     * marks the picker lists ready.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Kept so the Handler can tell whether a parse is still running before it starts another.
     */
    private Thread thread;

    /**
     * Region parts set by the picker or copied from the edited entity; the request sends these
     * fields, not the displayed label.
     */
    private String province, city, county;
    /**
     * The three lists are parallel: options2Items.get(i) holds the city names of province i, and
     * options3Items.get(i).get(j) holds the area names of city j in that province.
     */
    private ArrayList<CityEntity> options1Items = new ArrayList<>();//省
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();//市
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();//区

    /**
     * Address being edited; it stays null when the screen adds a new one, and submit then sends id
     * -1.
     */
    private SelectAddrEntity selectAddrEntity;
    private AddAddrPresenter presenter;
    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("添加新地址");
        setBackVisibily(true);
        initView();
    }

    /**
     * Reads the optional entity under extra key "data". If present, it fills the name, phone and
     * detail fields and seeds province, city and county, so submitting without picking again keeps
     * the old region; the label shows the three parts joined with no separator.
     */
    private void getBundleDataAndShowData () {
        Bundle bundle = this.getIntent().getExtras();
        if (null != bundle) {
            selectAddrEntity = (SelectAddrEntity) bundle.getSerializable("data");
        }
        if (null != selectAddrEntity) {
            addAddrName.setText(selectAddrEntity.getName());
            addAddrPhone.setText(selectAddrEntity.getMobile());
            addAddrEditLocation.setText(selectAddrEntity.getDetail_address());
            province = selectAddrEntity.getProvince();
            city = selectAddrEntity.getCity();
            county = selectAddrEntity.getCounty();
            addAddrProvinceText.setText(province + city + county);
        }
    }

    /**
     * Prefills from the bundle before wiring the listeners; the load message is only queued here,
     * and its handler runs later on the main loop to start the parse thread.
     */
    private void initView () {
        getBundleDataAndShowData();
        addAddrDelivery.setOnClickListener(this);
        addAddrProvinceBg.setOnClickListener(this);
        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
        presenter = new AddAddrPresenter(this, this);
    }

    @Override
    public void onClick (View v) {
        int viewId = v.getId();
        switch (viewId) {
            // Checks run in this order: name, phone present, phone format, region label, detail;
            // the first failure shows a toast and returns without sending a request.
            case R.id.addAddrDelivery:
                String name = addAddrName.getText().toString().trim();
                String phone = addAddrPhone.getText().toString().trim();
                // This local province shadows the field and holds the displayed label; it is used
                // only for the emptiness check, while the request below reads this.province,
                // this.city and this.county.
                String province = addAddrProvinceText.getText().toString().trim();
                String editLocation = addAddrEditLocation.getText().toString().trim();
                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入联系电话");
                    return;
                }
                if (!Utils.checkPhone(phone)) {
                    MakePToast.showOneToast(this, getString(R.string.activity_check_phone));
                    return;
                }
                if (TextUtils.isEmpty(province)) {
                    showToast("请选择省市区");
                    return;
                }
                if (TextUtils.isEmpty(editLocation)) {
                    showToast("请输入详细地址");
                    return;
                }
                // An edited address passes its own id and a new one passes -1, which the presenter
                // maps to an update request or an add request.
                presenter.setAddAddr(null != selectAddrEntity ? selectAddrEntity.getId() : -1, name, phone, this.province, this.city, this.county, editLocation);
                break;
            case R.id.addAddrProvinceBg:
                // Hides the soft keyboard before the picker or the retry toast is shown.
                InputManager.hideSoftInpu(this, v);
                // The picker needs the parsed lists. If they are not ready, the load is requested
                // again, which is a no-op while the thread runs.
                if (isLoaded) {
                    //弹出选择器
                    showPickerView();
                } else {
                    mHandler.sendEmptyMessage(MSG_LOAD_DATA);
                    showToast("城市数据解析错误！正在重试……");
                }
                break;
        }
    }

    /**
     * Builds a three-level picker over the parallel lists. On confirm, the three indices look up a
     * province name, a city name and an area name; these are stored in the fields and shown
     * joined. For example, indices 2, 0, 1 read options1Items[2], options2Items[2][0] and
     * options3Items[2][0][1].
     */
    private void showPickerView () {// 弹出选择器
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect (int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.get(options1).getPickerViewText()
                        + options2Items.get(options1).get(options2)
                        + options3Items.get(options1).get(options2).get(options3);
                logCat("选择的城市===" + tx);
                province = options1Items.get(options1).getPickerViewText();
                city = options2Items.get(options1).get(options2);
                county = options3Items.get(options1).get(options2).get(options3);
                addAddrProvinceText.setText(tx);
            }
        })
                .setTitleText("城市选择")
                .setDividerColor(Color.BLACK)
                .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
                .setContentTextSize(20)
                .setSubmitColor(getResources().getColor(R.color.inf_login))
                .build();
        // The lookups above rely on the three lists staying index-aligned, as initJsonData builds
        // them; otherwise a selection would go out of range.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    /**
     * Set only by the Handler's success case, so it turns true only after initJsonData has filled
     * all three lists.
     */
    private boolean isLoaded = false;

    /**
     * Created as a field while the activity is constructed on the main thread, so its messages,
     * including the success message sent from the parse thread, are handled on the main thread.
     */
    Handler mHandler = new Handler() {
        public void handleMessage (Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    // A parse thread is started only if none runs and the data is not loaded, so
                    // repeated taps do not start duplicate parses.
                    if (thread == null || (!thread.isAlive() && !isLoaded)) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run () {
                                initJsonData();
                            }
                        });
                        thread.start();
                    }
                    break;
                case MSG_LOAD_SUCCESS:
                    isLoaded = true;
                    break;
            }
        }
    };

    /**
     * Runs on the parse thread. It clears the city and area lists, takes the parsed provinces as
     * options1Items, then builds one list of city names per province and one list of area names
     * per city, so index i means the same province in all three lists. A city with a null or empty
     * area list gets a single empty string, which keeps its third-level entry present. Example:
     * cities A (areas x, y) and B (no areas) yield [A, B] and [[x, y], [""]].
     */
    private void initJsonData () {
        options2Items.clear();
        options3Items.clear();
        ArrayList<CityEntity> provinceEntities = Utils.parseData(AddAddrActivity.this);
        options1Items = provinceEntities;
        for (int i = 0; i < provinceEntities.size(); i++) {
            CityEntity provinceEntity = provinceEntities.get(i);
            ArrayList<String> cityList = new ArrayList<>();
            ArrayList<ArrayList<String>> regionList = new ArrayList<>();
            for (int j = 0; j < provinceEntity.getCityList().size(); j++) {
                cityList.add(provinceEntity.getCityList().get(j).getName());
                ArrayList<String> areaList = new ArrayList<>();
                if (provinceEntity.getCityList().get(j).getArea() == null || provinceEntity.getCityList().get(j).getArea().size() == 0) {
                    areaList.add("");
                } else {
                    areaList.addAll(provinceEntity.getCityList().get(j).getArea());
                }
                regionList.add(areaList);
            }
            options2Items.add(cityList);
            options3Items.add(regionList);
        }
        // Sent only after every list is built, so the main thread never sees isLoaded true while
        // the lists are still partial.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }

    @Override
    protected void onDestroy () {
        super.onDestroy();
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void successAddAddr (AddAddrEntity entity) {
        showToast("添加收货地址成功！");
        finish();
    }

    @Override
    public void failureAddAddr (String errorResult) {

    }
}
