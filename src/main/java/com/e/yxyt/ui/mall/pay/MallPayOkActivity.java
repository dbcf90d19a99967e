/*
 * Shows the payment-complete screen: a grid of recommended goods below a header that holds a
 * button back to the main screen. initView creates the presenter, adds the header, attaches an
 * adapter over mallPayOkEntities and asks for recommendations. Those recommendations come back
 * through successRecommendsList. The back arrow is hidden and key presses get no default handling,
 * so the header button is the way out.
 */
package com.e.yxyt.ui.mall.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.ui.mian.MainActivity;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HeaderGridView;

import java.util.ArrayList;
import java.util.List;

public class MallPayOkActivity extends BaseActivity implements View.OnClickListener, MallPayOkView {

    private TextView payOkGotoMain;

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
    @BindView(R.id.mallMainPayOkGrid)
    HeaderGridView mallMainPayOkGrid;
    private MallPayOkPresenter payOkPresenter;
    /**
     * Shared with the adapter; successRecommendsList refills it in place rather than replacing it.
     */
    private List<MallPayOkEntity> mallPayOkEntities = new ArrayList<>();
    private MallPayOkAdapter adapter;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        setActivityTitle("支付完成");
        setBackVisibily(false);

        initView();

    }

    private void initView() {
        payOkPresenter = new MallPayOkPresenter(this, this);

        View headerView = LayoutInflater.from(this).inflate(R.layout.activity_mall_pay_ok_heat, null);
        payOkGotoMain = headerView.findViewById(R.id.payOkGotoMain);
        payOkGotoMain.setOnClickListener(this);

        mallMainPayOkGrid.addHeaderView(headerView);
        adapter = new MallPayOkAdapter(this, mallPayOkEntities);
        mallMainPayOkGrid.setAdapter(adapter);

        payOkPresenter.getRecommendsList();
    }

    @Override
    public int getLayout() {
        return R.layout.activity_mall_pay_ok;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Both branches open MainActivity with showIsPopup 104 and differ only in the show
            // extra: 100 when AppConfig.JUMP_HOME equals JUMP_HOMEVIEW, otherwise 102. This screen
            // then finishes, so it is not left on the back stack.
            case R.id.payOkGotoMain:

                if (AppConfig.JUMP_HOME == AppConfig.JUMP_HOMEVIEW) {
                    Intent i = new Intent();
                    i.putExtra("show", 100);
                    i.putExtra("showIsPopup", 104);
                    i.setClass(MallPayOkActivity.this, MainActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent();
                    i.putExtra("show", 102);
                    i.putExtra("showIsPopup", 104);
                    i.setClass(MallPayOkActivity.this, MainActivity.class);
                    startActivity(i);
                }
                finish();

                break;
        }
    }

    @Override
    public void successRecommendsList(List<MallPayOkEntity> mallPayOkEntities) {
        this.mallPayOkEntities.clear();
        this.mallPayOkEntities.addAll(mallPayOkEntities);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void failureRecommendsList(String json) {

    }

    /**
     * Returns false without calling super, so Activity's default key handling, including back, is
     * skipped.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

}
