/*
 * Shows a paged, pull-to-refresh list of auto stores for one area code. The factory stores area
 * code, opened flag and fromWash in the arguments, and onCreateView reads them back, binds the
 * views, builds an AutoServicePresenter and asks it for the current page. The presenter answers
 * through onStorSuccess and onStorFailure, which either fill the list the adapter shares or roll
 * the page back. The refresh and load-more listeners move the page counter between requests, and
 * the reserve and index callbacks of the two view interfaces are left empty.
 */
package com.e.yxyt.ui.v3.autoservice.news;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.base.LazyLoadFragment;
import com.e.yxyt.ui.craftsman.CraftsManReserveEntity;
import com.e.yxyt.ui.home.AutoServiceEntity;
import com.e.yxyt.ui.home.AutoServicePresenter;
import com.e.yxyt.ui.home.AutoServiceView;
import com.e.yxyt.ui.home.AutoStorServiceEntity;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3Adapter;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3Presenter;
import com.e.yxyt.ui.v3.autoservice.AutoServiceV3View;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

@Deprecated
public class AutoServiceV4Fragment extends LazyLoadFragment implements AutoServiceView,AutoServiceV3View{
    @BindView(R.id.verticalRecyclerView)
    RecyclerView verticalRecyclerView;
    /**
     * Shared with v3Adapter, which is given this same list, so changes made here appear after
     * notifyDataSetChanged.
     */
    private ArrayList<AutoStorServiceEntity> storServices=new ArrayList<>();
    private AutoServiceV3Adapter v3Adapter;
    private  AutoServicePresenter autoServicePresenter;
    private AutoServiceV3Presenter serviceV3Presenter;
    private String area_code;

    @BindView(R.id.refreshStoreList)
    SmartRefreshLayout refreshStoreList;
    @BindView(R.id.emptyView)
    RelativeLayout emptyView;
    /**
     * 1-based page number of the last request: refresh resets it, load-more raises it and a
     * failure lowers it again.
     */
    private int page = 1;
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;

    @BindView(R.id.pLayout)
    LinearLayout pLayout;
    private Context mContext;
    @Override
    public void onAttach(Context  context) {
        super.onAttach(context);
        // Kept because onAttach runs before onCreateView, where this context builds the presenter,
        // layout manager and adapter.
        mContext = context;
    }
    private int opened;
    private int fromWash=0;
    /**
     * The three values go into the arguments Bundle so that getBundleData can read them back in
     * onCreateView.
     */
    public static AutoServiceV4Fragment getAutoServiceV4Fragment(String area_code, int opened, int fromWash) {
        Bundle bundle = new Bundle();
        AutoServiceV4Fragment fragment  = new AutoServiceV4Fragment();
        bundle.putString("area_code",area_code);
        bundle.putInt("opened",opened);
        bundle.putInt("fromWash",fromWash);
        fragment.setArguments(bundle);
        return fragment;
    }
    /** 获取Bundle数据 */
    public void getBundleData() {
        Bundle bundle = getArguments();
        // Without arguments the fields keep their defaults: area_code null, opened and fromWash 0.
        if (bundle == null) {
            return;
        }
        area_code = getArguments().getString("area_code");
        opened = getArguments().getInt("opened", 0);
        fromWash = getArguments().getInt("fromWash", 0);

    }
    /** 加载数据 */
    public void loadData(String area_code, int opened,int fromWash) {
        // Stores the filter so later refreshes and load-mores reuse it. The page counter is left
        // as it is, so the request uses whatever page is current.
        this.area_code = area_code;
        this.opened = opened;
        this.fromWash = fromWash;

        loadData(page,area_code,opened,fromWash);
    }
    private void loadData(int page,String area_code, int opened,int fromWash) {
        autoServicePresenter.getStorService(page,"", area_code,opened,fromWash);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read first so the initial loadData below sends the factory values.
        getBundleData();
        View  view = inflater.inflate(R.layout.fragment_auto_v4service, container, false);
        // Views must be bound before the layout manager, adapter and refresh listeners touch them.
        ButterKnife.bind(this,view);
        autoServicePresenter=new AutoServicePresenter(mContext,this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        verticalRecyclerView.setLayoutManager(linearLayoutManager);
        v3Adapter=new AutoServiceV3Adapter(mContext,storServices);
        verticalRecyclerView.setAdapter(v3Adapter);
        initRef();
        loadData(area_code,opened,fromWash);
        return view;
    }
    private void initRef() {
        refreshStoreList.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // After a 400 ms delay the list restarts at page 1. finishRefresh is called right
                // after the request is queued, not when its response arrives.
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        page=1;
                        loadData(page,area_code,opened,fromWash);
                        refreshStoreList.finishRefresh();
                    }
                },400);
            }
        });
        refreshStoreList.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                verticalRecyclerView.stopScroll();
                refreshStoreList.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page is incremented before the request, e.g. from 1 to 2.
                        // onStorFailure rolls it back if the request fails.
                        page++;

                        verticalRecyclerView.stopScroll();
                        loadData(page,area_code,opened,fromWash);

                        // The load-more indicator likewise stops without waiting for
                        // onStorSuccess.
                        refreshStoreList.finishLoadMore();

                    }
                }, 400);
            }
        });
    }

    @Override
    public void onIndexSuccess(AutoServiceEntity autoServiceEntity) {

    }

    @Override
    public void onIndexFailure(Exception e) {

    }

    @Override
    public void onStorSuccess(List<AutoStorServiceEntity> storServiceEntities) {
        // A first page replaces the list, while later pages only append. An empty first page shows
        // emptyView and turns off both refresh and load-more.
        if (page==1) {
            storServices.clear();
            if (storServiceEntities.size() <= 0) {
                emptyView.setVisibility(View.VISIBLE);
                refreshStoreList.setEnableRefresh(false);
                refreshStoreList.setEnableLoadMore(false);
            } else {
                emptyView.setVisibility(View.GONE);
                refreshStoreList.setEnableRefresh(true);//启用刷新
                refreshStoreList.setEnableLoadMore(true);//是否启用内容加载
            }

        }
        verticalRecyclerView.stopScroll();
        storServices.addAll(storServiceEntities);
        v3Adapter.notifyDataSetChanged();
        verticalRecyclerView.stopScroll();
    }

    @Override
    public void onStorFailure(String msg) {
        // Only pages above 1 roll back. For example, a failed load of page 3 sets page to 2, so
        // the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
    }

    @Override
    public void onReserveSuccse(CraftsManReserveEntity entity) {

    }

    @Override
    public void onReserveFailure(String msg) {

    }
}
