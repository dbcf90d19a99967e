/*
 * Feeds one vlayout DelegateAdapter section that shows the whole mDatas list as pages of a single
 * auto-playing Banner. The LayoutHelper given to the constructor is handed back as-is from
 * onCreateLayoutHelper. Each bind stores its holder in bannerHolder, and startBanner and
 * stopBanner act on that holder later, so they only reach a banner after the first bind. Each page
 * is a rounded SimpleDraweeView that loads the item's img. A tap logs an analytics event, then
 * jumps using that item's id, url and params.
 */
package com.e.yxyt.ui.v3.homepage;

import android.content.Context;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.e.yxyt.R;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.utils.ScreenUtil;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.ms.banner.Banner;
import com.ms.banner.holder.BannerViewHolder;
import com.ms.banner.listener.OnBannerClickListener;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/**
 * des:首页banner适配器
 */
public class HomePageBannerAdapter extends  DelegateAdapter.Adapter<HomePageBannerAdapter.RecyclerViewItemHolder>{

    private Context mContext;

    private LayoutHelper mHelper;

    /**
     * Null until the first onBindViewHolder. It is overwritten on every bind, and startBanner and
     * stopBanner go through it.
     */
    private RecyclerViewItemHolder bannerHolder ;

    private List<HomePageV3HeaderEntity.BannersBean> mDatas ;

    public HomePageBannerAdapter(Context mContext, LayoutHelper mHelper, List<HomePageV3HeaderEntity.BannersBean> mDatas){
        this.mContext = mContext ;
        this.mHelper = mHelper ;
        this.mDatas = mDatas ;
    }

    /**
     * Replaces the list by reference and notifies, so onBindViewHolder runs again and setPages
     * receives the new list.
     */
    public void setmDatas(List<HomePageV3HeaderEntity.BannersBean> mDatas) {
        this.mDatas = mDatas ;
        notifyDataSetChanged();
    }

    @Override
    public void onViewAttachedToWindow(RecyclerViewItemHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerViewItemHolder holder) {
        super.onViewDetachedFromWindow(holder);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper(){
        return mHelper ;
    }

    @Override
    public int getItemCount() {
        // Always exactly one row. The list length only sets how many pages the Banner has, not how
        // many rows there are.
        return 1;
    }

    @Override
    public HomePageBannerAdapter.RecyclerViewItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_homepage_banner_layout, parent, false);
        return new RecyclerViewItemHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerViewItemHolder bannerHolder, int position) {
        this.bannerHolder = bannerHolder ;
        bannerHolder.banenr.setBannerStyle(1);
        bannerHolder.banenr.setIndicatorGravity(6);
        bannerHolder.banenr.setAutoPlay(true);

        LinearLayout isview = (LinearLayout) bannerHolder.banenr.findViewById(R.id.circleIndicator);
        // createView builds a SimpleDraweeView with the rounded hierarchy and keeps it in
        // simpleDraweeView. onBind parses the bean's img string as a Uri and loads it into that
        // view.
        bannerHolder.banenr.setPages(mDatas, new BannerViewHolder<HomePageV3HeaderEntity.BannersBean>() {
            private SimpleDraweeView simpleDraweeView;
            @Override
            public View createView(Context context) {
                simpleDraweeView = new SimpleDraweeView(context);
                simpleDraweeView.setHierarchy(setHierarchy(mContext));
                return simpleDraweeView;
            }
            @Override
            public void onBind(Context context, int position, HomePageV3HeaderEntity.BannersBean data) {
                simpleDraweeView.setImageURI(Uri.parse(data.getImg()));
            }
        });
        bannerHolder.banenr.start();//开始轮播

        // The reported position indexes mDatas directly, so it must fall within the list that was
        // passed to setPages.
        bannerHolder.banenr.setOnBannerClickListener(new OnBannerClickListener() {
            @Override
            public void onBannerClick(List list, int position) {
                MobclickAgent.onEvent(mContext,"click_Homebanner","banner点击");
                // The third jump argument is always an empty string here, while id, url and params
                // come from the tapped bean.
                JumpTools.getInstance(mContext).jump(mDatas.get(position).getId(),
                        mDatas.get(position).getUrl(),"",mDatas.get(position).getParams$$());
            }
        });
    }

    /**
     * Resumes autoplay on the last bound banner. Any exception, including the one thrown before
     * any bind when bannerHolder is null, is printed and swallowed.
     */
    public void startBanner() {
        try {
            bannerHolder.banenr.startAutoPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Mirrors startBanner: it stops autoplay, and any exception is printed rather than thrown.
     */
    public void stopBanner() {
        try {
            bannerHolder.banenr.stopAutoPlay();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rounds all four corners by 10dp converted to pixels by ScreenUtil.dp2px. no_banner serves as
     * both the placeholder and the failure image, so a page shows it while loading and when
     * loading fails.
     */
    private GenericDraweeHierarchy setHierarchy(Context context) {
        RoundingParams roundingParams = new RoundingParams();
        float radius = ScreenUtil.dp2px(context, 10);
        roundingParams.setCornersRadii(radius, radius, radius, radius);

        return new GenericDraweeHierarchyBuilder(context.getResources())
                .setRoundingParams(roundingParams)
                .setFailureImage(R.drawable.no_banner)
                .setPlaceholderImage(R.drawable.no_banner)
                .build();
    }

    /**
     * Holds the Banner that ButterKnife fills in through the generated ViewBinding when the holder
     * is constructed.
     */
    public class RecyclerViewItemHolder extends RecyclerView.ViewHolder{
        @BindView(R.id.item_homepage_banner)
        Banner banenr;

        public RecyclerViewItemHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the constant view type 1, which differs from the 5 returned by
        // HomePagePlatformShopAdapter.
        return 1;
    }
}
