/*
 * Lets the user book a time slot for one service at one shop. init fills the page from the entity:
 * title, images, free card count, description, shop name, distance and address. It also sets up a
 * horizontal date strip and a grid of slots. The presenter fetches the slots and any closure
 * notice for the chosen date, starting with the first date. Its replies come back through the
 * SubscribeTimesView callbacks, which refill the shared slot list and reset the chosen slot.
 * Picking an open slot stores its reserve_workload_id, and the bottom button then sends shop,
 * service, slot id and date. Tapping the address opens a navigation sheet from the stored current
 * location.
 */
package com.e.yxyt.ui.subscribe;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.amapnavi.YxytMapSheetGps;
import com.e.yxyt.base.AppManager;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppController;
import com.e.yxyt.ui.autoservice.AutoTypeActivity;
import com.e.yxyt.ui.subscribe.log.SubscribeLogActivity;
import com.e.yxyt.ui.subscribe.success.SubscribeSuccessActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class SubscribeFragment extends BaseFragment implements SubscribeTimesView, View.OnClickListener {


    /**
     * Set in onAttach; used for adapters, image loading, the presenter, dialogs and starting
     * activities.
     */
    private Context context;
    /**
     * Created in initList, so nothing can be requested before init has run with an entity.
     */
    private SubscribeTimesPresenter timesPresenter;
    private SubscribeEntity entity;

    @BindView(R.id.subscribeName)
    CustomTextView subscribeName;
    @BindView(R.id.subscribeCard)
    TextView subscribeCard;
    @BindView(R.id.subscribeCardNum)
    TextView subscribeCardNum;
    @BindView(R.id.subscribeBgMag)
    TextView subscribeBgMag;
    @BindView(R.id.subscribeBgTimeD)
    HorizontalListView subscribeBgTimeD;
    @BindView(R.id.selectTimeText)
    LinearLayout selectTimeText;
    @BindView(R.id.subscribeBgTimeGrid)
    CustomGridView subscribeBgTimeGrid;
    @BindView(R.id.subscribeStoreName)
    TextView subscribeStoreName;
    @BindView(R.id.subscribeKM)
    TextView subscribeKM;
    @BindView(R.id.subscribeAddr)
    TextView subscribeAddr;
    @BindView(R.id.subBottomLayout)
    RelativeLayout subBottomLayout;
    @BindView(R.id.serviceNo)
    LinearLayout serviceNo;
    @BindView(R.id.serviceOk)
    LinearLayout serviceOk;
    @BindView(R.id.subscribeTextEmp)
    TextView subscribeTextEmp;
    @BindView(R.id.subscribeBg)
    ImageView subscribeBg;
    @BindView(R.id.subscribeItemBg)
    ImageView subscribeItemBg;
    @BindView(R.id.subBottomGotoBuy)
    TextView subBottomGotoBuy;
    @BindView(R.id.subBottomGotoBuyPrice)
    TextView subBottomGotoBuyPrice;
    @BindView(R.id.closeNoticeTime)
    TextView closeNoticeTime;
    @BindView(R.id.closeNoticeDsg)
    TextView closeNoticeDsg;
    @BindView(R.id.closeNoticeLay)
    LinearLayout closeNoticeLay;

    private SubscribDateAdapter dateAdapter;
    private SubscribTimesAdapter timesAdapter;

    /**
     * Same instance handed to dateAdapter; init refills it in place.
     */
    private List<SubscribeEntity.DatesBean> dates = new ArrayList<>();
    /**
     * Same instance handed to timesAdapter; onTimesSuccess replaces its contents in place so the
     * adapter sees them.
     */
    private List<SubscribeTimesEntity> subscribeTimesEntities = new ArrayList<>();
    /**
     * Date of the last slot request, also sent with the booking.
     */
    private String selectDate;
    /**
     * -1 means no slot chosen; reset whenever a new slot list arrives.
     */
    private int reserve_workload_id = -1;
    /**
     * Gates the bottom booking button; true only after an open slot is tapped.
     */
    private boolean isSelect = false;
    private YxytMapSheetGps yxytMapSheetGps;
    
    public SubscribeFragment() {
    }

    public SubscribeFragment(SubscribeEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View view) {

        // Without an entity no presenter, adapters or listeners are set up, so none of the
        // callbacks or clicks below can occur.
        if (entity == null) {
            return;
        }
        subscribeName.setText(entity.getTitle());
        Glide.with(context).load(entity.getService_icon()).into(subscribeItemBg);
        Glide.with(context).load(entity.getCover()).into(subscribeBg);
        subscribeCardNum.setText(entity.getFree_count() + "张");
        subscribeBgMag.setText(entity.getDescribe());
        subscribeStoreName.setText(entity.getShop_name());
        subscribeKM.setText(entity.getDistance());
        subscribeAddr.setText(entity.getAddress());
        subscribeAddr.setOnClickListener(this);
        subBottomLayout.setOnClickListener(this);
        dates.clear();
        // getDates must not return null or addAll throws.
        dates.addAll(entity.getDates());
        dateAdapter = new SubscribDateAdapter(context, dates);
        subscribeBgTimeD.setAdapter(dateAdapter);
        dateAdapter.notifyDataSetChanged();

        // The first slot request goes out before timesAdapter is created below; onTimesSuccess
        // uses timesAdapter, so it relies on the reply arriving after init returns.
        initList();
        
        timesAdapter = new SubscribTimesAdapter(context, subscribeTimesEntities);
        subscribeBgTimeGrid.setAdapter(timesAdapter);
        yxytMapSheetGps = new YxytMapSheetGps(context);
    }

    private void initList() {
        timesPresenter = new SubscribeTimesPresenter(context, this);
        try{
            // With an empty date list get(0) throws, the catch swallows it, and no request is
            // sent; the listeners below are still set.
            selectDate = dates.get(0).getDate();
            // Numeric ids are sent as strings by concatenating them with "".
            timesPresenter.shopTimesSubscribe(""+entity.getShop_id(),
                    ""+entity.getService_id(),
                    selectDate,
                    ""+entity.getService_category_id());

            // Asks for a closure notice for the same date; the reply goes to onCloseShopSuccess.
            timesPresenter.doCloseShop(""+entity.getShop_id(),
                    selectDate);
        }catch (Exception e){
            e.printStackTrace();
        }


        // Tapping a date highlights it and re-requests slots and closure notice for it; the
        // previous slot choice is cleared only when onTimesSuccess runs.
        subscribeBgTimeD.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SubscribeEntity.DatesBean datesBean = dates.get(position);

                selectDate = datesBean.getDate();

                dateAdapter.setSelectedPosition(position);
                dateAdapter.notifyDataSetChanged();
                timesPresenter.shopTimesSubscribe(""+entity.getShop_id(),
                        ""+entity.getService_id(),
                        selectDate,
                        ""+entity.getService_category_id());

                timesPresenter.doCloseShop(""+entity.getShop_id(),
                        selectDate);
            }
        });

        subscribeBgTimeGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SubscribeTimesEntity subscribeTimesEntity = subscribeTimesEntities.get(position);
                // A slot with status 0 (full) cannot be chosen: the slot chosen before stays
                // chosen and highlighted.
                if(subscribeTimesEntity.getStatus() == 0) return;
                reserve_workload_id = subscribeTimesEntity.getReserve_workload_id();
                isSelect = true;
                timesAdapter.setSelectedPosition(position);
                timesAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onTimesSuccess(List<SubscribeTimesEntity> subscribeTimesEntities) {

        // Old slot ids belong to the previous date, so the highlight, isSelect and
        // reserve_workload_id are all reset with the new list.
        this.subscribeTimesEntities.clear();
        this.subscribeTimesEntities.addAll(subscribeTimesEntities);
        timesAdapter.setSelectedPosition(-1);
        timesAdapter.notifyDataSetChanged();
        isSelect = false;
        reserve_workload_id = -1;

        // An empty list hides the slot heading and the booking button and shows the empty-state
        // text instead.
        if(this.subscribeTimesEntities.size() <= 0){
            selectTimeText.setVisibility(View.GONE);
            subBottomLayout.setVisibility(View.GONE);
            subscribeTextEmp.setVisibility(View.VISIBLE);
        }else{
            selectTimeText.setVisibility(View.VISIBLE);
            subBottomLayout.setVisibility(View.VISIBLE);
            subscribeTextEmp.setVisibility(View.GONE);
        }
    }

    @Override
    public void onTimesFailure(String msg) {
        try {
            JSONObject jsonObject = new JSONObject(msg);
            // The failure message is parsed as JSON: code 16005 shows the no-service layout and
            // hides booking, any other code shows the normal layout, and non-JSON text throws and
            // is caught, leaving visibility unchanged.
            if (jsonObject.optInt("code") == 16005) {
               serviceNo.setVisibility(View.VISIBLE);
                serviceOk.setVisibility(View.GONE);
                subBottomLayout.setVisibility(View.GONE);
            }else{
                serviceNo.setVisibility(View.GONE);
                serviceOk.setVisibility(View.VISIBLE);
                subBottomLayout.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDoSubscribeSuccess(SubscribeSuccessEntity entity) {
        // Status 10 shows the already-booked dialog instead of the success screen.
        if(entity.getStatus() == 10){
            alreadySubscribeDialog();
        }else{
            showToast("预约成功！");
            Intent intent = new Intent();
            intent.setClass(context, SubscribeSuccessActivity.class);
            intent.putExtra("success", entity);
            context.startActivity(intent);
            try{
                // Closes AutoTypeActivity and this fragment's host; an exception here is caught,
                // so the success screen still opens.
                AppManager.getAppManager().finishActivity(AutoTypeActivity.class);
                getActivity().finish();
            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }

    @Override
    public void onCloseShopSuccess(CloseShopEntity entity) {

        // The notice block appears only when close_notice is non-empty; the reason line inside it
        // is hidden separately when empty.
        if(!TextUtils.isEmpty(entity.getClose_notice())){
            closeNoticeLay.setVisibility(View.VISIBLE);
            closeNoticeTime.setText(entity.getClose_notice());
            closeNoticeDsg.setText(entity.getClose_reason());

            if(!TextUtils.isEmpty(entity.getClose_reason())){
                closeNoticeDsg.setVisibility(View.VISIBLE);
            }else{
                closeNoticeDsg.setVisibility(View.GONE);
            }
        }else{
            closeNoticeLay.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDoSubscribeFailure(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.subscribeAddr:
                try {
                    // The stored current coordinates are strings; if any value is null or not a
                    // number, Double.valueOf throws, the exception is caught, and no sheet opens.
                    String start_addr = AppController.addr;
                    String end_addr = entity.getAddress();
                    double start_lat = Double.valueOf(AppController.latitude);
                    double start_lon = Double.valueOf(AppController.longitude);
                    double end_lat = Double.valueOf(entity.getLat());
                    double end_lon = Double.valueOf(entity.getLng());
                    yxytMapSheetGps.initBottomSheet(start_lat, start_lon,
                            start_addr,
                            end_lat, end_lon,
                            end_addr);
                }catch (Exception e){
                    e.printStackTrace();
                }
                break;
            case R.id.subBottomLayout:
                // With no open slot chosen only a toast appears and nothing is sent.
                if(!isSelect){
                    showToast("请选择时段！");
                    return;
                }

                // Sends the chosen slot's id as a string; the reply goes to onDoSubscribeSuccess
                // or onDoSubscribeFailure.
                timesPresenter.doSubscribe("" + entity.getShop_id(),
                        "" + entity.getService_id(),
                        ""+reserve_workload_id,
                        selectDate);
                break;
        }
    }
    
    /**
     * The dialog currently shown; each call to alreadySubscribeDialog replaces it.
     */
    private AuthLockDialog applyBackDialog;
    private void alreadySubscribeDialog() {
        try {
            // Dismisses any earlier dialog; on the first call the field is null and the exception
            // is caught.
            applyBackDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Cancel only dismisses; OK opens SubscribeLogActivity and then dismisses.
        applyBackDialog = new AuthLockDialog(context, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                switch (view.getId()) {
                    case R.id.authCancel:
                        applyBackDialog.dismiss();
                        break;
                    case R.id.authOk:
                        Intent intent1 = new Intent();
                        intent1.setClass(context, SubscribeLogActivity.class);
                        context.startActivity(intent1);
                        applyBackDialog.dismiss();
                        break;
                }
            }
        });
        applyBackDialog.show();
        // Title, message, button texts and background are set after show, through setters chained
        // on the dialog.
        applyBackDialog.setTitle("预约失败！").setMsg("您还有未完成的预约单~")
                .setTitleSize().setTitleCenter()
                .setCancelVisibility(View.VISIBLE)
                .setOkVisibility(View.VISIBLE)
                .setAuthBkg(R.drawable.ic_pop_bd_fail)
                .setNoBkg("我知道了")
                .setOkBkg("查看预约单");
    }

    @Override
    protected int setLayoutResourceID() {
        // This layout holds every view bound by the @BindView fields above.
        return R.layout.fragment_subscribe;
    }
}
