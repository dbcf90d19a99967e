/*
 * Shows one special subject as a vlayout list with a header cell for the subject's name and cover,
 * a two-column grid of goods, and an empty-state cell that is attached only when there are no
 * goods. init reads the subject id and type from the intent, then asks the presenter for page 1
 * and for the cart count. Pull-to-refresh resets to page 1, and load-more moves to the next page.
 * Results come back through the view callbacks, which rewrite the shared goods list, end the
 * refresh or load-more animation, and attach or detach the empty cell.
 */
package com.e.yxyt.ui.mall.specialsubject;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.alibaba.android.vlayout.layout.SingleLayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.mall.BaseListVlayoutActivity;
import com.e.yxyt.ui.mall.LikeGoodEntity;
import com.e.yxyt.ui.mall.MallShoppingCountEntity;
import com.e.yxyt.ui.mall.shoppingcar.MallShoppingCarActivity;
import com.e.yxyt.utils.ScreenUtil;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * <z>专题精选 </z>
 */
public class SpecialSubjectActivity extends BaseListVlayoutActivity implements SpecialSubjectAView {
    /**
     * Adapters handed over by getAdapters; also tracks whether the empty-state adapter is
     * attached, so it is added or removed at most once.
     */
    private List<DelegateAdapter.Adapter> adapterList = new ArrayList<>();
    private SpecialSubjectPresenter prenser;

    private SpecialSubjectHeadAdapter headAdapter;
    private SpicalSubjectGridAdapter gridAdapter;
    private SpecialSubjectEmptyAdapter emptyAdapter;

    @BindView(R.id.mallListCar)
    ImageView mallListCar;
    @BindView(R.id.mallListBadge)
    TextView mallListBadge;

    private String title;
    // 专题id
    private int id = -1;

    /**
     * Page last requested; 1 means a first load or a refresh, which replaces the list instead of
     * appending to it.
     */
    private int current_page = 1;
    private int type = 1;

    /**
     * The grid adapter reads this same list instance, so clearing or appending here changes the
     * grid once notifyDataSetChanged runs.
     */
    protected List<LikeGoodEntity> mDatas = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        title = getIntent().getStringExtra("title");
        if(TextUtils.isEmpty(title)){
            setActivityTitle("专题精选");
        }else{
            setActivityTitle(title);
        }
        setBackVisibily(true);
    }

    @Override
    public List<DelegateAdapter.Adapter> getAdapters() {
        //1-专题简介
        SingleLayoutHelper subjectHelper = new SingleLayoutHelper();
        headAdapter = new SpecialSubjectHeadAdapter(this, subjectHelper);
        adapterList.add(headAdapter);
        //2-商品列表
        GridLayoutHelper helper = new GridLayoutHelper(2);
        // Margins and gaps apply around and between the two columns; with autoExpand off, a lone
        // item in the last row keeps one column's width.
        helper.setMarginTop(30);
        helper.setVGap(30);
        helper.setHGap(30);
        helper.setMarginLeft(30);
        helper.setMarginRight(30);
        helper.setMarginBottom(30);
        helper.setAutoExpand(false);
        gridAdapter = new SpicalSubjectGridAdapter(this,helper,mDatas);
        adapterList.add(gridAdapter);
        return adapterList;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_spacialsubject_layout;
    }

    @Override
    public void init() {
        id = getIntent().getIntExtra("id",-1);
        // A missing type extra gives 2, not the field's initial 1, so the presenter uses the
        // second endpoint; only type 1 selects the first.
        type= getIntent().getIntExtra("type",2);
        SingleLayoutHelper emptyHelper = new SingleLayoutHelper();
        emptyHelper.setMarginTop(ScreenUtil.dp2px(this,40));
        // Created here but not attached; the result callbacks attach it only when no goods are
        // shown.
        emptyAdapter = new SpecialSubjectEmptyAdapter(this, emptyHelper);

        mallListCar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(SpecialSubjectActivity.this, MallShoppingCarActivity.class);
                startActivity(intent);
            }
        });

        prenser = new SpecialSubjectPresenter(this,this);
        // Only this first request shows the loading indicator; refresh and load-more pass false.
        prenser.getSpecialSubjectInfo(type,true, id,current_page);
        prenser.getShoppingCunt();
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        // Example: after page 1, load-more requests page 2; if that fails, failureOrderDetails
        // steps back to 1 so the next load-more asks for page 2 again.
        current_page++;
        prenser.getSpecialSubjectInfo(type,false,id,current_page);
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        current_page  = 1;
        prenser.getSpecialSubjectInfo(type,false,id,current_page);
        prenser.getShoppingCunt();
    }

    /**
     * Relies on getAdapters having created headAdapter and gridAdapter, and on init having created
     * emptyAdapter, before any result arrives.
     */
    @Override
    public void successGetSpecialSubject(SpecialSubjectMainEntity entity) {
        if (current_page==1){
            String name = entity.getName();
            String cover = entity.getCover();
            // The header changes only when both name and cover are non-empty; otherwise it keeps
            // what it showed before.
            if(name!=null&&!"".equals(name)&&
                    cover!=null&&!"".equals(cover)){
                SpecialSubjectHeadEntity subjectHeadEntity = new SpecialSubjectHeadEntity(name,cover);
                headAdapter.setSubjectHeadEntity(subjectHeadEntity);
                headAdapter.notifyDataSetChanged();
            }
            mDatas.clear();
            mRefreshLayout.finishRefresh();
        }
        else{
            mRefreshLayout.finishLoadMore();
        }
        mDatas.addAll(entity.getItems());
        gridAdapter.notifyDataSetChanged();
        // Example: a refresh that returns zero items attaches the empty cell below the grid, and a
        // later refresh with three items detaches it. The contains checks keep adapterList and the
        // inherited adapters in step.
        if (mDatas.size()>0){
            if(adapterList.contains(emptyAdapter)){
                adapterList.remove(emptyAdapter);
                adapters.removeAdapter(emptyAdapter);
            }
        }else{
            if(!adapterList.contains(emptyAdapter)){
                adapterList.add(emptyAdapter);
                adapters.addAdapter(emptyAdapter);
            }
        }
    }

    @Override
    public void failureOrderDetails(String str) {
        // Any failure, on page 1 or a later page, attaches the empty cell if it is not already
        // there; goods already loaded stay in the list.
        if(!adapterList.contains(emptyAdapter)){
            adapterList.add(emptyAdapter);
            adapters.addAdapter(emptyAdapter);
        }
        if (current_page==1){
            mRefreshLayout.finishRefresh();
        }else{
            // Undoes the page advance from onLoadMore so the failed page is requested again next
            // time.
            current_page--;
            mRefreshLayout.finishLoadMore();
        }
    }

    @Override
    public void successShoppingCount(MallShoppingCountEntity entity) {
        // The badge shows the count and is hidden for a count of zero or less.
        mallListBadge.setText(entity.getCount()+"");
        if (entity.getCount()<=0){
            mallListBadge.setVisibility(View.GONE);
        }else{
            mallListBadge.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void failureShoppingCount(String str) {

    }
}
