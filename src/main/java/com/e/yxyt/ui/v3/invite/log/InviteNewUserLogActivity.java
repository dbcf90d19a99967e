/*
 * Shows a paged list of invite records under a header image and description. onCreate builds the
 * list header first, then initView requests page 1 through InviteNewUserLogPresenter. Each
 * successful response fills both copies of the header. On page 1 it also chooses between the empty
 * layout and the list, and then appends the page's items to itemsBeanList, which the adapter
 * shares. The refresh, load-more and empty-view handlers all use the page counter, and
 * onIndexFailure rolls it back.
 */
package com.e.yxyt.ui.v3.invite.log;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.utils.ClickTimeUtils;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class InviteNewUserLogActivity extends BaseActivity implements InviteNewUserLogView, View.OnClickListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("邀请记录");
        setBackVisibily(true);
        initHead();
        initView();
    }

    private InviteNewUserLog2Adapter inviteNewUserLogAdapter;
    private View headView;

    private ImageView inviteLogHeader;
    private TextView inviteLogDescribe;

    /**
     * Must run before initView, because initView adds headView to the list.
     */
    private void initHead() {
        headView = LayoutInflater.from(this).inflate(R.layout.activity_invite_new_user_log_head, null);
        inviteLogHeader = headView.findViewById(R.id.inviteLogHeader);
        inviteLogDescribe = headView.findViewById(R.id.inviteLogDescribe);

        emptyView2.setEmptyText("无人区，革命还需努力哦~");
    }

    /**
     * 1-based number of the page last requested. Refresh and the empty-view click reset it to 1;
     * load-more increments it.
     */
    private int page = 1;
    private List<InviteNewUserLogEntity.ItemsBean> itemsBeanList = new ArrayList<>();
    private InviteNewUserLogPresenter logPresenter;

    /**
     * The header is added to the ListView before setAdapter is called.
     */
    private void initView() {
        itemsBeanList.clear();
        logPresenter = new InviteNewUserLogPresenter(this, this);
        logPresenter.getDiscoverShareList(page);
        verticalRecyclerView.addHeaderView(headView);
        inviteNewUserLogAdapter = new InviteNewUserLog2Adapter(this, itemsBeanList);
        verticalRecyclerView.setAdapter(inviteNewUserLogAdapter);
        emptyViewLayout.setOnClickListener(this);
        initRef();
    }

    /**
     * The same image URL and description go to the list header's views and to the bound
     * inviteLogHeader2 and inviteLogDescribe2. Only page 1 changes visibility: for example, zero
     * items on page 1 hides refreshStoreList and shows emptyViewLayout. An empty later page adds
     * nothing and leaves visibility as it is.
     */
    @Override
    public void onIndexListSuccseList(InviteNewUserLogEntity bean) {
        Glide.with(this).load(bean.getHeader()).into(inviteLogHeader);
        inviteLogDescribe.setText(bean.getDescribe());

        Glide.with(this).load(bean.getHeader()).into(inviteLogHeader2);
        inviteLogDescribe2.setText(bean.getDescribe());

        if (page == 1) {
            if (bean.getItems().size() <= 0) {
                emptyViewLayout.setVisibility(View.VISIBLE);
                refreshStoreList.setVisibility(View.GONE);
            } else {
                emptyViewLayout.setVisibility(View.GONE);
                refreshStoreList.setVisibility(View.VISIBLE);
            }
        }
        // Items are appended, so page 2 rows follow page 1 rows. Handlers that start over clear
        // the list first.
        itemsBeanList.addAll(bean.getItems());
        inviteNewUserLogAdapter.notifyDataSetChanged();
    }

    /**
     * Undoes the load-more increment so the next attempt asks for the same page. For example, a
     * failed page 3 sets page back to 2. Page 1 is left as is, so the counter stays at least 1.
     */
    @Override
    public void onIndexFailure() {
        if (page > 1) {
            page--;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_new_user_log;
    }

    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // After 400 ms, resets to page 1 and empties the list, notifying the adapter
                // before the request so the old rows disappear at once. finishRefresh runs right
                // after the request call returns.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        itemsBeanList.clear();
                        inviteNewUserLogAdapter.notifyDataSetChanged();
                        logPresenter.getDiscoverShareList(page);
                        refreshStoreList.finishRefresh();
                    }
                }, 400);
            }
        });
        refreshStoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // After 400 ms, advances page before requesting so the response is appended as the
                // next page. onIndexFailure steps page back if the request fails.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page++;
                        logPresenter.getDiscoverShareList(page);
                        refreshStoreList.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.verticalRecyclerView)
    ListView verticalRecyclerView;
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
    /**
     * A second header image outside the list header; it gets the same URL as inviteLogHeader.
     */
    @BindView(R.id.inviteLogHeader2)
    ImageView inviteLogHeader2;
    @BindView(R.id.inviteLogDescribe2)
    TextView inviteLogDescribe2;
    @BindView(R.id.emptyView2)
    CustomEmptyView emptyView2;
    @BindView(R.id.emptyViewLayout)
    RelativeLayout emptyViewLayout;

    /**
     * Goes on only when ClickTimeUtils.isFastClick() returns true. It then restarts at page 1 with
     * an emptied list, and the adapter is redrawn by the response's notifyDataSetChanged.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.emptyViewLayout:
                if (!ClickTimeUtils.isFastClick()) {
                    return;
                }
                page = 1;
                itemsBeanList.clear();
                logPresenter.getDiscoverShareList(page);
                break;
        }
    }
}
