/*
 * Shows a maintenance product's detail screen as two tabs kept in sync with a ViewPager: an HTML
 * page of detail images and an evaluation list. init reads the product id from the intent and asks
 * the presenter to load it. The presenter answers through successGoodsDetails, which builds the
 * HTML, creates both fragments and installs the tab data and pager adapter. setCommentCount can
 * later retitle the evaluation tab, but only once that tab exists.
 */
package com.e.yxyt.ui.v3.maintenance.gooddetail;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.ui.mall.MyPagerAdapter;
import com.e.yxyt.ui.mall.details.MallGoodsDetailsAEntity;
import com.e.yxyt.ui.mall.details.evaluate.EvaluateFragment;
import com.e.yxyt.ui.mall.orderlist.entity.TabEntity;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 维保商品详情
 */
public class MaintenanceGoodDetailActivity extends BaseTitleActivity<MaintenanceGoodDetailPrensenter> implements MaintenanceGoodDetailView {


    @BindView(R.id.tablayout)
    CommonTabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    protected MyPagerAdapter pagerAdapter;
    /**
     * The product id comes from the intent extra "id" and is 0 when the extra is absent. It is
     * used for both the detail request and the evaluation fragment.
     */
    private int id;
    /**
     * This is assigned in successGoodsDetails and stays null until the detail response has
     * arrived.
     */
    private TabEntity commentTabEntity;


    /**
     * Head of the wrapper document. It sets a mobile viewport, zero margins and zero font size,
     * and stretches every img to full width, so the detail images stack edge to edge with no gaps.
     */
    String htmlPart1="<!DOCTYPE HTML html>\n" +
            "<head><meta charset=\"utf-8\"/>\n" +
            "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, minimum-scale=1.0, user-scalable=no\"/>\n" +
            "<style> \n" +
            "body,p,li,ul{\n" +
            "    margin:0;\n" +
            "    padding:0;\n" +
            "    font-size:0;\n" +
            "}\n" +
            " </style><style> \n" +
            "img{width:100%!important;height:auto!important}\n" +
            " </style><style> \n" +
            "li{list-style: none;}\n" +
            " </style><style> \n" +
            "ul{width:100%;}\n" +
            " </style>" +
            "</head>\n" +
            "<body>\n";
    /**
     * Closes the body and html elements opened by htmlPart1.
     */
    String htmlPart2="</body></html>";

    @Override
    public MaintenanceGoodDetailPrensenter getPresenter() {
        return new MaintenanceGoodDetailPrensenter(this);
    }

    @Override
    protected void setListener() {
        // Swiping the pager moves the tab indicator to the same index.
        viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                tablayout.setCurrentTab(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Tapping a tab moves the pager, so tabs and pages always show the same index.
        tablayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                viewpager.setCurrentItem(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * 设置评论数
     */
    public void setCommentCount(int count) {
        // Only positive counts change the title; zero or a negative count leaves it as "评价".
        // commentTabEntity is created in successGoodsDetails, so this must run after that
        // callback.
        if (count > 0) {
            commentTabEntity.setTitle(String.format(getResources().getString(R.string.comment_count_format), count));
            // The new title reaches the tab strip only through notifyDataSetChanged.
            tablayout.notifyDataSetChanged();
        }
    }


    @Override
    protected void init() {
        super.init();
        setActivityTitle("商品详情");
        id = getIntent().getIntExtra("id", 0);
        // The result arrives asynchronously, through successGoodsDetails or through showError.
        mPresenter.getGoodsDetail(id);
    }

    @Override
    public void successGoodsDetails(MallGoodsDetailsAEntity mAEntity) {

        StringBuilder stringBuilder = new StringBuilder();

        //由后台返回拼接详情的页面元素
        if (mAEntity.getDetails()!=null){

            // Each detail entry's key becomes the src of one list item image, so two entries give
            // two <li><img ...></li> items. A null details list leaves the builder empty and
            // yields an empty <ul>.
            for (int i = 0; i < mAEntity.getDetails().size(); i++) {

                stringBuilder.append("<li><img src=");
                stringBuilder.append(mAEntity.getDetails().get(i).getKey());
                stringBuilder.append(">");
                stringBuilder.append("</li>");
            }

        }

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        List<Fragment> fragments = new ArrayList<>();


        TabEntity tabEntity = new TabEntity("商品详情");
        tabEntities.add(tabEntity);
        // The detail tab receives the whole document: the head, the image list wrapped in <p><ul>,
        // and then the closing tags.
        fragments.add(MaintenanceGoodDetailFragment.getInstance(htmlPart1+"<p><ul>"+stringBuilder.toString()+"</ul></p>"+htmlPart2));


        // The assignment inside the call keeps a handle on the evaluation tab so setCommentCount
        // can retitle it later.
        tabEntities.add(commentTabEntity = new TabEntity("评价"));
        fragments.add(new EvaluateFragment().getInstance(id));

        // Tab entities and fragments are added in the same order, so tab i and page i always refer
        // to the same content.
        tablayout.setTabData(tabEntities);
        viewpager.setAdapter(pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), tabEntities, fragments));
    }

    @Override
    public int getLayout() {
        return R.layout.activity_maintenance_gooddetail;
    }


}
