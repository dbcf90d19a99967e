/*
 * Shows a single car as a pager page: Glide loads the brand icon, the two brand names fill the
 * title, spec_name fills a description line, and a manage button opens CarManageActivity. The
 * entity and isShowManage arrive only through the two-argument constructor, and init uses the
 * context saved in onAttach. Clicking manage starts the manage screen and then finishes the
 * hosting activity.
 */
package com.e.yxyt.ui.v3.addcar.love;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.v3.addcar.manage.CarManageActivity;
import com.e.yxyt.widget.EaseImageView;

/**
 * 此类是爱车里面的Item
 */
public class LoveCarFragment extends BaseFragment implements View.OnClickListener {

    private Context context;
    @BindView(R.id.PagerCarImg)
    EaseImageView PagerCarImg;
    @BindView(R.id.pagerCarName)
    TextView pagerCarName;
    @BindView(R.id.pagerCarDsc)
    TextView pagerCarDsc;
    @BindView(R.id.pagerCarMag)
    LinearLayout pagerCarMag;

    private LoveCarEntity loveCarEntity;
    /**
     * true hides the manage button and false shows it.
     */
    private boolean isShowManage = false;

    public LoveCarFragment(LoveCarEntity loveCarEntity, boolean isShowManage) {
        this.loveCarEntity = loveCarEntity;
        this.isShowManage = isShowManage;
    }

    /**
     * Leaves loveCarEntity null, so init returns without filling any view. Android uses this
     * constructor when it recreates a fragment, so a recreated page stays blank.
     */
    public LoveCarFragment() {
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View view) {
        if (loveCarEntity == null) {
            return;
        }
        LoveCarEntity.CarDetailBean car_detail = loveCarEntity.getCar_detail();
        Glide.with(context).load(car_detail.getBrand_icon()).into(PagerCarImg);
        pagerCarName.setText(car_detail.getBrand_name() + " " + car_detail.getSecond_brand_name());
        pagerCarDsc.setText(car_detail.getSpec_name());

        // Hides the line instead of leaving it empty when spec_name is null or empty.
        if (TextUtils.isEmpty(car_detail.getSpec_name())) {
            pagerCarDsc.setVisibility(View.GONE);
        } else {
            pagerCarDsc.setVisibility(View.VISIBLE);
        }

        if (isShowManage) {
            pagerCarMag.setVisibility(View.GONE);
        } else {
            pagerCarMag.setVisibility(View.VISIBLE);
        }

        pagerCarMag.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.pagerCarMag) {
            Intent intent = new Intent();
            intent.setClass(context, CarManageActivity.class);
            startActivity(intent);
            // Finishes the host so that Back from the manage screen does not return to this page's
            // activity.
            getActivity().finish();
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.mylove_car_pager_view;
    }
}
