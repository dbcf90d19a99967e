/*
 * Shows a two-level category browser: a left list of top-level categories, a right grid of the
 * selected category's children, and a cart badge. init creates the presenter and asks it for the
 * top-level list (level 1, pId 0) and the cart count. The presenter answers through the
 * ClassifyV3View methods. The top-level response selects the first entry and requests its
 * children. That id is kept in pId, which a left-item click replaces and which pull-to-refresh and
 * load-more reuse. EventBus ties the fragment to other screens: ShopCountEvent updates the badge
 * and AddEvent reloads everything. Registration happens in init and is undone in onDestroy.
 */
package com.e.yxyt.ui.v3.classify;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.even.AddEvent;
import com.e.yxyt.even.ShopCountEvent;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * V3分类
 */
public class ClassifyV3Fragment extends BaseFragment implements ClassifyV3View, AdapterView.OnItemClickListener, View.OnClickListener {

    /**
     * Created in init. Every network call goes through it, and results return asynchronously via
     * the ClassifyV3View callbacks below.
     */
    private ClassifyV3Presenter classifyV3Presenter;
    /**
     * Stored in onAttach and handed to the presenter and both adapters in init, so init relies on
     * onAttach having run first.
     */
    private Context context;
    @BindView(R.id.good_type_name_recycleview)
    ListView goodTypeNameRecycleview;    //一级分类
    @BindView(R.id.mall_sort_empty_ll_view)
    LinearLayout empty_view;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.mall_sort_empty_tiptext_view)
    TextView empty_tip_text;
    @BindView(R.id.mallListCar)
    ImageView mallListCar;
    @BindView(R.id.mallListBadge)
    TextView mallListBadge;
    @BindView(R.id.emptyImg)
    ImageView emptyImg;
    @BindView(R.id.emptyText)
    TextView emptyText;
    @BindView(R.id.emptyNetBtn)
    TextView emptyNetBtn;
    @BindView(R.id.emptyNet)
    RelativeLayout emptyNet;
    @BindView(R.id.main_container_view)
    RelativeLayout main_view;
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
    @BindView(R.id.goodServviceGrid)
    CustomGridView goodServviceGrid;

    /**
     * Reset to 1 by setJumpType, refresh and AddEvent, and raised by load-more. It is read only in
     * onClassifyPlatformGridSuccse, where 1 means the grid list is cleared before new items are
     * added.
     */
    private int page = 1; //分页参数
    /**
     * Id of the top-level category whose children the grid shows. It stays 0 until the first
     * top-level response or a click sets it.
     */
    private int pId; //上次点击的id
    private int categoryId = 0;
    private int jumpType = -1;//跳转类型

    //分类  全局
    private ClassifyLeftAdapter classifyLeftAdapter;   //分类左侧所有的分类
    private ClassifyRightdapter rightdapter;   //分类右侧的二级分类
    /**
     * The same list object is given to ClassifyLeftAdapter in init, so it is cleared and refilled
     * in place and never reassigned.
     */
    private List<ClassifyV3Entity> classifyV3EntitiesOne = new ArrayList<>();
    private List<ClassifyV3Entity> classifyV3EntitiesTwo = new ArrayList<>();

    @Override
    protected int setLayoutResourceID() {
        return R.layout.activity_goods_all_type_layout;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    /**
     * Resetting page makes the next second-level response replace the grid contents rather than
     * append to them.
     */
    public void setJumpType(int jumpType, int categoryId) {
        this.jumpType = jumpType;
        this.categoryId = categoryId;
        this.page = 1;
    }

    @Override
    protected void init(View view) {
        layoutTitle.setText("分类");
        // EventBus rejects registering the same subscriber twice, so this check keeps a repeated
        // init from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        classifyV3Presenter = new ClassifyV3Presenter(context, this);
        //分类数据加载
        classifyV3Presenter.getPlatformClassify(1, 0);
        //获取购物车数量
        classifyV3Presenter.getShoppingCunt();

        /*分类*/
        goodTypeNameRecycleview.setOnItemClickListener(this);
        classifyLeftAdapter = new ClassifyLeftAdapter(context, classifyV3EntitiesOne);
        goodTypeNameRecycleview.setAdapter(classifyLeftAdapter);
        rightdapter = new ClassifyRightdapter(context, classifyV3EntitiesTwo);
        goodServviceGrid.setAdapter(rightdapter);
        /*刷新控件加载*/
        initRef();
        mallListCar.setOnClickListener(this);
        emptyNetBtn.setOnClickListener(this);
        // Load-more starts off, so the onLoadMore listener set in initRef runs only once it is
        // enabled.
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(false);
    }

    /**
     * 二级分类请求
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The selected position is set and the list redrawn before the request, so the highlight
        // moves at once. pId is then recorded so a later refresh reloads this category's children.
        classifyLeftAdapter.setSelectedPosition(position);
        classifyLeftAdapter.notifyDataSetChanged();
        classifyV3Presenter.getPlatformClassifyGrid(2, classifyV3EntitiesOne.get(position).getId());
        pId = classifyV3EntitiesOne.get(position).getId();
    }

    /**
     * 数量接收
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(ShopCountEvent even) {
        // Appending "" turns the int into text; setText(int) would instead treat the number as a
        // resource id. For example, 3 shows "3", while 0 or less hides the badge.
        mallListBadge.setText(even.getMsg() + "");
        if (even.getMsg() <= 0) {
            mallListBadge.setVisibility(View.GONE);
        } else {
            mallListBadge.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 刷新接受数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(AddEvent even) {
        // Reloads the top-level list, which reselects the first entry and refetches its children,
        // and refreshes the cart count.
        page = 1;
        classifyV3Presenter.getPlatformClassify(1, 0);
        classifyV3Presenter.getShoppingCunt();
    }

    /**
     * 刷新界面初始加载
     */
    private void initRef() {
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // The reload runs 400 ms later. finishRefresh is called right after the request is
                // sent, not when its response arrives.
                ClassifyV3Fragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        page = 1;
                        // Clearing the grid here removes stale children straight away; with page
                        // at 1 the response then replaces rather than appends.
                        classifyV3EntitiesTwo.clear();
                        rightdapter.notifyDataSetChanged();
                        classifyV3Presenter.getPlatformClassifyGrid(2, pId);
                        ClassifyV3Fragment.this.refreshLayout.finishRefresh();
                    }
                }, 400);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                ClassifyV3Fragment.this.refreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // With page now above 1, the response is appended to the grid instead of
                        // replacing it.
                        page += 1;
                        classifyV3Presenter.getPlatformClassifyGrid(2, pId);
                        ClassifyV3Fragment.this.refreshLayout.finishLoadMore();
                    }
                }, 400);
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * 一级分类响应，选中第一项并请求其二级分类
     */
    @Override
    public void onClassifyPlatformSuccse(List<ClassifyV3Entity> list) {
        // The highlight is reset to 0 before the empty check, so an empty response leaves the left
        // list empty and the grid untouched. Given [id 5, id 9], it requests the level-2 list for
        // pId 5 and stores 5 in pId.
        classifyV3EntitiesOne.clear();
        classifyV3EntitiesOne.addAll(list);
        classifyLeftAdapter.setSelectedPosition(0);
        classifyLeftAdapter.notifyDataSetChanged();
        if (classifyV3EntitiesOne.isEmpty()) {
            return;
        }
        classifyV3Presenter.getPlatformClassifyGrid(2, classifyV3EntitiesOne.get(0).getId());
        pId = classifyV3EntitiesOne.get(0).getId();
    }

    @Override
    public void onClassifyPlatformFailure(String error) {

    }

    /**
     * 二级分类响应
     */
    @Override
    public void onClassifyPlatformGridSuccse(List<ClassifyV3Entity> list) {
        // On page 1 the grid is cleared and visibility follows the size: an empty list shows
        // empty_view and hides the grid. On later pages items are only appended, so an empty page
        // changes nothing.
        if (page == 1) {
            classifyV3EntitiesTwo.clear();
            if (list.size() <= 0) {
                empty_view.setVisibility(View.VISIBLE);
                goodServviceGrid.setVisibility(View.GONE);
            } else {
                empty_view.setVisibility(View.GONE);
                goodServviceGrid.setVisibility(View.VISIBLE);
            }
        }
        classifyV3EntitiesTwo.addAll(list);
        rightdapter.notifyDataSetChanged();
    }

    @Override
    public void onClassifyPlatformGridFailure(String error) {

    }

    /**
     * 请求购物车数量
     */
    @Override
    public void onShoppingCunt(MallShoppingCountEntity body) {
        // Updates the badge the same way as the ShopCountEvent handler. It then posts that event
        // for other subscribers; this fragment receives it too and sets the same value again.
        mallListBadge.setText(body.getCount() + "");
        if (body.getCount() <= 0) {
            mallListBadge.setVisibility(View.GONE);
        } else {
            mallListBadge.setVisibility(View.VISIBLE);
        }
        EventBus.getDefault().post(new ShopCountEvent(body.getCount()));
    }

    @Override
    public void onShoppingCuntFailure(String error) {

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.mallListCar:
                startActivity(new Intent(getContext(), MallShoppingCarActivity.class));
                break;
            case R.id.emptyNetBtn: {
                // When offline it shows a toast and leaves the network-error layout up. Otherwise
                // it only swaps emptyNet for main_view.
                if (!Utils.isNetworkConnected(getContext())) {
                    showToast(getContext().getString(R.string.judeg_networking_msg));
                    return;
                }
                emptyNet.setVisibility(View.GONE);
                main_view.setVisibility(View.VISIBLE);
                break;
            }
        }

    }
}
