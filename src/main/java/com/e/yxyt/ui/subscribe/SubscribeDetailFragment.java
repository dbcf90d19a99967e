/*
 * Shows one service's detail page. A header inflated in code holds the cover, title, price,
 * struck-through original price and a video badge, and the detail content rows are listed beneath
 * it. init does nothing without an entity. Otherwise it builds the header, fills it from
 * entity.getDetail(), and gives the adapter the fragment's own contents list. Tapping the cover
 * opens VideoPlayActivity when a video URL exists. The same page name is reported to the analytics
 * agent on resume and on pause.
 */
package com.e.yxyt.ui.subscribe;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.ui.video.VideoPlayActivity;
import com.e.yxyt.widget.CustomTextView;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class SubscribeDetailFragment extends BaseFragment implements View.OnClickListener {


    /**
     * Set in onAttach; init, initHView and onClick use it for inflating, image loading and
     * starting activities.
     */
    private Context context;
    private SubscribeEntity entity;
    /**
     * Inflated header; all the buyService* fields except the list point into it.
     */
    private View hView;

    @BindView(R.id.buyServiceListXQ)
    ListView buyServiceListXQ;
    private ImageView buyServiceLayoutBg;
    private LinearLayout buyServiceBg;
    private ImageView buyServiceVideo;
    private CustomTextView buyServiceName;
    private CustomTextView buyServicePrice;
    private TextView buyServiceNoPrice;
    private TextView buyServiceTime;
    private ImageView buyServiceVideoBg;
    private TextView buyServiceNamePrice;

    private SubscribDetailAdapter subscribDetailAdapter;

    /**
     * One list instance shared with the adapter; init clears and refills it rather than replacing
     * it.
     */
    private List<SubscribeEntity.DetailBean.ContentBean> contents = new ArrayList<>();
    /**
     * Set in init and read in onClick; empty means a cover tap only logs.
     */
    private String videoUrl;

    /**
     * Used by the framework when it recreates the fragment; the page then stays empty.
     */
    public SubscribeDetailFragment() {
    }

    /**
     * The entity's detail is read in init without null checks, so it must be non-null.
     */
    public SubscribeDetailFragment(SubscribeEntity entity) {
        this.entity = entity;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected void init(View view) {
        // With no entity, as after the no-argument constructor, neither header nor adapter is set
        // and the list stays empty.
        if (entity == null) {
            return;
        }
        // Adds the header before setAdapter below; on older platform versions a ListView takes
        // header views only before it has an adapter.
        initHView();

        // The thumbnail gets centre crop plus 30 px rounded corners; the background image below
        // loads the same cover without these options.
        RequestOptions options = new RequestOptions()
                .centerCrop()
                .optionalTransform(new RoundedCorners(30));

        Glide.with(context).load(entity.getDetail().getCover())
                .apply(options)
                .into(buyServiceVideo);
        Glide.with(context).load(entity.getDetail().getCover())
                .into(buyServiceLayoutBg);
        buyServiceName.setText(entity.getDetail().getTitle());
        buyServicePrice.setText(entity.getDetail().getPrice());
        buyServiceNoPrice.setText(entity.getDetail().getOriginal_price());
        // Strike-through is added to the paint's existing flags.
        buyServiceNoPrice.getPaint().setFlags(buyServiceNoPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        videoUrl = entity.getDetail().getVideo();
        // The video badge shows only when a video URL exists.
        if(TextUtils.isEmpty(videoUrl)){
            buyServiceVideoBg.setVisibility(View.GONE);
        }else{
            buyServiceVideoBg.setVisibility(View.VISIBLE);
        }
        // The label beside the price is hidden when there is no original price to strike through.
        if(TextUtils.isEmpty(entity.getDetail().getOriginal_price())){
            buyServiceNamePrice.setVisibility(View.GONE);
        }else{
            buyServiceNamePrice.setVisibility(View.VISIBLE);
        }

        // Clearing first keeps a repeated init from duplicating rows; getContent must not return
        // null or addAll throws.
        contents.clear();
        contents.addAll(entity.getDetail().getContent());
        subscribDetailAdapter = new SubscribDetailAdapter(context, contents);
        buyServiceListXQ.setAdapter(subscribDetailAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onPageStart("服务详情");
    }

    @Override
    public void onPause() {

        super.onPause();
        MobclickAgent.onPageEnd("服务详情");
    }


    private void initHView() {
        // Inflated with no parent, so the root's layout attributes are not applied here; the
        // ListView gives it header layout params when added.
        hView = LayoutInflater.from(context).inflate(R.layout.fragment_subscribe_detail_h, null);
        buyServiceLayoutBg = hView.findViewById(R.id.buyServiceLayoutBg);
        buyServiceBg = hView.findViewById(R.id.buyServiceBg);
        buyServiceVideo = hView.findViewById(R.id.buyServiceVideo);
        buyServiceName = hView.findViewById(R.id.buyServiceName);
        buyServicePrice = hView.findViewById(R.id.buyServicePrice);
        buyServiceNoPrice = hView.findViewById(R.id.buyServiceNoPrice);
        buyServiceTime = hView.findViewById(R.id.buyServiceTime);
        buyServiceVideoBg = hView.findViewById(R.id.buyServiceVideoBg);
        buyServiceNamePrice = hView.findViewById(R.id.buyServiceNamePrice);

        // Only the thumbnail gets the click listener, matching the single case in onClick.
        buyServiceVideo.setOnClickListener(this);
        buyServiceListXQ.addHeaderView(hView);
    }

    @Override
    protected int setLayoutResourceID() {
        // This layout holds the list bound by @BindView; the header comes from a separate layout.
        return R.layout.fragment_subscribe_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.buyServiceVideo:
                // With no URL the tap is only logged; the user sees nothing.
                if(TextUtils.isEmpty(videoUrl)){
                    logCat("没有视频地址！");
                }else{
                    Intent intent = new Intent();
                    intent.setClass(context, VideoPlayActivity.class);
                    intent.putExtra("videoUrl", videoUrl);
                    context.startActivity(intent);
                }
                break;
        }
    }
}
