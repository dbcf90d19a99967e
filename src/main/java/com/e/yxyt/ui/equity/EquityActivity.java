/*
 * Shows the member's VIP tier and its privileges on one screen. initView inflates a header card,
 * places it above the privilege list and asks EquityPresenter for details. The presenter answers
 * through onEquitySuccess or onEquityFailure. On success, initData refills the shared list and
 * sets the card's rank, description, point range and progress. Pull-to-refresh repeats the
 * request, and the card's button opens the returned url in WebViewActivity.
 */
package com.e.yxyt.ui.equity;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 权益界面
 */
public class EquityActivity extends BaseActivity implements EquityView,
        View.OnClickListener {

    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.integralList)
    ListView integralList;
    @BindView(R.id.refreshList)
    SmartRefreshLayout refreshList;
    private FrameLayout infoCardView;
    private CustomTextView vipRank;
    private TextView integralText;
    private TextView equityBtn;
    private ImageView leftSeekBar;
    private ImageView rightSeekBar;
    private SeekBar vipSeekBar;
    private ProgressBar vipProgress;
    private TextView pointLevelText;
    private TextView nextPointLevelText;

    private EquityPresenter presenter;
    /**
     * EquityAdapter is given this same list instance, so initData changes it in place rather than
     * replacing it; a new list assigned here would never reach the adapter.
     */
    private List<EquityEntity.PrivilegesBean> lists = new ArrayList<>();
    private EquityAdapter adapter;
    /**
     * Web page address from the last successful load; it stays null until the first reply arrives,
     * so a tap before that sends a null extra.
     */
    private String url;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle(getString(R.string.vip_equity));
        setBackVisibily(true);
        initView();
    }

    /**
     * 初始化
     */
    private void initView() {
        // The header card must exist before equityBtn gets its listener and before the adapter is
        // attached, because both steps below use its views.
        init();

        presenter = new EquityPresenter(this, this);
        presenter.getEquityDetail();
        equityBtn.setOnClickListener(this);
        adapter = new EquityAdapter(EquityActivity.this, lists);
        integralList.setAdapter(adapter);

        initRef();
    }

    private void init() {
        // Inflated with no parent because ListView takes it as a header view; the card then
        // scrolls together with the privilege rows.
        View view = LayoutInflater.from(this).inflate(R.layout.item_equity_vip_pro, null);
        infoCardView = view.findViewById(R.id.infoCardView);
        vipRank = view.findViewById(R.id.vipRank);
        integralText = view.findViewById(R.id.integralText);
        equityBtn = view.findViewById(R.id.equityBtn);
        leftSeekBar = view.findViewById(R.id.leftSeekBar);
        rightSeekBar = view.findViewById(R.id.rightSeekBar);
        vipSeekBar = view.findViewById(R.id.vipSeekBar);
        vipProgress = view.findViewById(R.id.vipProgress);
        pointLevelText = view.findViewById(R.id.pointLevelText);
        nextPointLevelText = view.findViewById(R.id.nextPointLevelText);
        // The header is added before setAdapter runs in initView, the order that older ListView
        // releases require.
        integralList.addHeaderView(view);
    }

    private void initData(EquityEntity entity) {
        // Clearing and refilling keeps the adapter's reference valid; an empty privileges list
        // leaves only the header card visible.
        lists.clear();
        lists.addAll(entity.getPrivileges());
        adapter.notifyDataSetChanged();

        url = entity.getUrl();

        // Consuming every touch makes the seek bar display-only, so the user cannot drag its thumb
        // away from the real point count.
        vipSeekBar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        vipRank.setText(entity.getVip_name());
        integralText.setText(entity.getVip_desc());
        pointLevelText.setText(entity.getC_privilege_point() + "");
        nextPointLevelText.setText(entity.getN_privilege_point() + "");
        // Both bars take the next-level threshold as their maximum, so progress reads as current
        // points out of that threshold; for example 300 points against 500 fills three fifths.
        vipProgress.setMax(entity.getN_privilege_point());
        vipSeekBar.setMax(entity.getN_privilege_point());
        vipSeekBar.setProgress(entity.getPoint());
        vipProgress.setProgress(entity.getPoint());
        // One of three markers is chosen: with 600 points and a 500 threshold the right marker
        // replaces the bar, with 300 points the bar is shown, and with 0 points only the left
        // marker is shown.
        if (entity.getPoint() >= entity.getN_privilege_point()){
            rightSeekBar.setVisibility(View.VISIBLE);
            leftSeekBar.setVisibility(View.GONE);
            vipSeekBar.setVisibility(View.GONE);
        }else {
            leftSeekBar.setVisibility(View.VISIBLE);
            rightSeekBar.setVisibility(View.GONE);
            if (entity.getPoint() > 0){
                leftSeekBar.setVisibility(View.GONE);
                vipSeekBar.setVisibility(View.VISIBLE);
                if (entity.getN_privilege_point() == 0){
                    rightSeekBar.setVisibility(View.GONE);
                    leftSeekBar.setVisibility(View.VISIBLE);
                    vipSeekBar.setVisibility(View.GONE);
                }
            }else {
                leftSeekBar.setVisibility(View.VISIBLE);
                vipSeekBar.setVisibility(View.GONE);
            }
        }
    }

    private void initRef() {
        // Load-more is switched off, and its listener below only closes the footer after 500 ms
        // without loading anything.
        refreshList.setEnableLoadMore(false);
        refreshList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The request is sent after a 500 ms delay and the spinner is closed at once,
                // without waiting for the reply, which comes later through onEquitySuccess.
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getEquityDetail();
                        refreshList.finishRefresh();
                    }
                }, 500);
            }
        });
        refreshList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                refreshList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        refreshList.finishLoadMore();
                    }
                }, 500);
            }
        });
    }

    @Override
    public void onEquitySuccess(int what, EquityEntity info) {
        initData(info);
    }

    @Override
    public void onEquityFailure(int what, String error) {
        // The text is whatever the presenter passed, which on a failed request is the raw response
        // body.
        showToast(error);
    }

    @Override
    public void onClick(View v) {
        // Only the header card's button is registered with this listener, so this is the single
        // case.
        switch (v.getId()) {
            case R.id.equityBtn:
                Intent intent = new Intent();
                intent.setClass(this, WebViewActivity.class);
                intent.putExtra("url", url);
                startActivity(intent);
                break;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_equity;
    }
}
