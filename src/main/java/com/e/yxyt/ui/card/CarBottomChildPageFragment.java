/*
 * Shows one parked car's card: a progress bar of used versus total life, the distance text, photo,
 * model, plate, description, seat count and limit row. The entity arrives through the constructor.
 * init copies it into the bound views, then reports the limit row to the listener set by
 * setCarBottomChildLimit. Page start and end are logged to Umeng analytics on resume and pause,
 * using the class name.
 */
package com.e.yxyt.ui.card;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.umeng.analytics.MobclickAgent;

public class CarBottomChildPageFragment extends BaseFragment {
    @BindView(R.id.carBottomPageProgress)
    ProgressBar carBottomPageProgress;
    @BindView(R.id.carBottomPageProgressKM)
    TextView carBottomPageProgressKM;
    @BindView(R.id.carBottomPageCarBg)
    ImageView carBottomPageCarBg;
    @BindView(R.id.carBottomPageProgressCarName)
    TextView carBottomPageProgressCarName;
    @BindView(R.id.carBottomPageProgressCarNum)
    TextView carBottomPageProgressCarNum;
    @BindView(R.id.carBottomPageProgressNY)
    TextView carBottomPageProgressNY;
    @BindView(R.id.carBottomPageProgressSet)
    TextView carBottomPageProgressSet;
    @BindView(R.id.carBottomPageProgressXY)
    TextView carBottomPageProgressXY;
    @BindView(R.id.carBottomPageProgressInt)
    LinearLayout carBottomPageProgressInt;
    @BindView(R.id.carBottomView)
    LinearLayout carBottomView;
    /**
     * Stays null when the no-argument constructor is used, which makes init return without
     * touching any view.
     */
    private CarParkingListEntity parkingEntity;
    private Bundle savedInstanceState;
    /**
     * Saved in onAttach and used as the Glide context in init.
     */
    private Context context;
    private CarBottomChildLimit carBottomChildLimit;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Start and end use the same getClass().getName() key, so changing one without the other
        // leaves the page unmatched.
        MobclickAgent.onPageStart(getClass().getName());
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(getClass().getName());
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.savedInstanceState = savedInstanceState;
    }

    /**
     * Used by the framework when it recreates the fragment; the page then stays empty.
     */
    public CarBottomChildPageFragment() {
    }

    /**
     * parkingEntity must not be null for the page to be filled in init.
     */
    public CarBottomChildPageFragment(CarParkingListEntity parkingEntity) {
        this.parkingEntity = parkingEntity;
    }

    public void setCarBottomChildLimit(CarBottomChildLimit carBottomChildLimit) {
        this.carBottomChildLimit = carBottomChildLimit;
    }

    @Override
    protected void init(View rootView) {
        if (parkingEntity == null) {
            return;
        }

        // The bar's max is total life and its progress is car life, so car_life 300 of total_life
        // 1000 fills it to 30 percent. The same car_life is also shown as text, for example
        // "300公里".
        carBottomPageProgress.setMax(parkingEntity.getTotal_life());
        carBottomPageProgress.setProgress(parkingEntity.getCar_life());
        carBottomPageProgressKM.setText(parkingEntity.getCar_life() + "公里");
        Glide.with(context).load(parkingEntity.getCar_pic()).into(carBottomPageCarBg);
        carBottomPageProgressCarName.setText(parkingEntity.getCar_model());
        carBottomPageProgressCarNum.setText(parkingEntity.getCar_number());
        carBottomPageProgressNY.setText(parkingEntity.getCar_describe());
        carBottomPageProgressSet.setText(parkingEntity.getSeat_sum());
        carBottomPageProgressXY.setText(parkingEntity.getLimit_row());
        // TextUtils.isEmpty already covers null, so the row is hidden for both null and empty
        // text.
        if (TextUtils.isEmpty(parkingEntity.getLimit_row()) || parkingEntity.getLimit_row() == null) {
            carBottomPageProgressXY.setVisibility(View.GONE);
        } else {
            carBottomPageProgressXY.setVisibility(View.VISIBLE);
        }
        // The listener is called without a null check, so setCarBottomChildLimit must be called
        // before the fragment's view is initialised. The first argument is always 0 from here.
        carBottomChildLimit.doChildLimit(0, parkingEntity.getLimit_row());
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_car_bottom_page;
    }

    /**
     * Callback that receives a visibility code and the car's limit row text each time init fills a
     * page.
     */
    public interface CarBottomChildLimit {
        void doChildLimit(int vis, String limit);
    }
}
