/*
 * Shows the details of a gift card being given. It reads the order id and display flags from the
 * launching intent, asks the presenter for the detail, and fills in the card image, blessing text,
 * sender and service list when successDetail is called back. The status in that response then
 * decides whether the receiver block or the give button area is shown. The share data and a
 * thumbnail, downloaded after the detail arrives, feed the mini-program share fired by the give
 * button. The back button and the back key both route through goBack.
 */
package com.e.yxyt.ui.mine.carservice.give.details;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.even.DepositEvent;
import com.e.yxyt.net.NetUtil;
import com.e.yxyt.share.WXShareUtils;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mine.carservice.give.GiveCardActivity;
import com.e.yxyt.utils.ImageUtils;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;
import com.facebook.drawee.view.SimpleDraweeView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class GiveCardDetailsActivity extends BaseActivity implements View.OnClickListener, GiveCardDetailsView {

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
    @BindView(R.id.giveCardDetailsBtn)
    TextView giveCardDetailsBtn;
    @BindView(R.id.giveCardDetailsBg)
    SimpleDraweeView giveCardDetailsBg;
    @BindView(R.id.heardImg)
    EaseImageView heardImg;
    @BindView(R.id.giveCardDetailsUserName)
    TextView giveCardDetailsUserName;
    @BindView(R.id.giveCardDetailsUserDes)
    TextView giveCardDetailsUserDes;
    @BindView(R.id.giveCardDetailsBlessings)
    CustomTextView giveCardDetailsBlessings;
    @BindView(R.id.giveCardDetailsList)
    CustomListView giveCardDetailsList;
    @BindView(R.id.CardDetailsBgLay)
    RelativeLayout CardDetailsBgLay;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.receiverUser)
    TextView receiverUser;
    @BindView(R.id.receiverUserImg)
    EaseImageView receiverUserImg;
    @BindView(R.id.receiverUserName)
    TextView receiverUserName;
    @BindView(R.id.receiverUserdsc)
    LinearLayout receiverUserdsc;
    @BindView(R.id.receiverUserLay)
    LinearLayout receiverUserLay;
    @BindView(R.id.giveBottomdDetailsLsy)
    LinearLayout giveBottomdDetailsLsy;
    @BindView(R.id.giveCardDetailsBtnLay)
    RelativeLayout giveCardDetailsBtnLay;

    private GiveCardDetailsPresenter detailsPresenter;
    private GiveCardDetailsAdapter detailsAdapter;
    /**
     * Shared with detailsAdapter. successDetail replaces its contents in place and then notifies,
     * so this instance must never be swapped for a new list.
     */
    private List<GiveCardDetailsEntity.ServicesBean> servicesBeans = new ArrayList<>();
    private int consume_order_id;//消费订单ID
    private int title;
    /**
     * Null until successDetail stores it.
     */
    private GiveCardDetailsEntity.ShareBean share;
    /**
     * Thumbnail bytes written by the startDownload callbacks. They stay null until one of those
     * callbacks has run.
     */
    private byte[] shareImg;
    /**
     * Defaults to true, and initView overwrites it with the intent extra, whose default is also
     * true.
     */
    private boolean bottom_button_show = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // Share setup runs before anything else, so the share utility is ready by the time the
        // give button can be pressed.
        WXShareUtils.getInstance(this).init();

        // A title extra of 1 means the screen opened from the give log. Any other value, including
        // 0 when the extra is missing, means preview. The same value also decides back navigation
        // in goBack.
        title = getIntent().getIntExtra("title", 0);
        if (title == 1) {
            setActivityTitle("赠送记录");
        } else {
            setActivityTitle("预览卡券");
        }
        consume_order_id = getIntent().getIntExtra("consume_order_id", 0);
        Log.e("consume_order_id", "-3-" + consume_order_id);
        bottom_button_show = getIntent().getBooleanExtra("bottom_button_show", true);
        giveCardDetailsBtn.setOnClickListener(this);
        layoutBack.setOnClickListener(this);
        detailsPresenter = new GiveCardDetailsPresenter(this, this);
        // The presenter answers through successDetail or failureDetail on this activity.
        detailsPresenter.getGiveDetail(consume_order_id);
        Log.e("consume_order_id", "-4-" + consume_order_id);
        detailsAdapter = new GiveCardDetailsAdapter(this, servicesBeans);
        giveCardDetailsList.setAdapter(detailsAdapter);
        // True shows the give button and bottom area and hides the receiver block, and false does
        // the reverse. successDetail may change these again according to the status.
        if (bottom_button_show) {
            giveCardDetailsBtnLay.setVisibility(View.VISIBLE);
            giveBottomdDetailsLsy.setVisibility(View.VISIBLE);
            receiverUserLay.setVisibility(View.GONE);
        } else {
            giveCardDetailsBtnLay.setVisibility(View.GONE);
            giveBottomdDetailsLsy.setVisibility(View.GONE);
            receiverUserLay.setVisibility(View.VISIBLE);
        }
        // Sends a plain broadcast with the action give_card_list_activity and no extras, every
        // time this screen is set up.
        Intent intentGiveCardListActivity = new Intent("give_card_list_activity");
        sendBroadcast(intentGiveCardListActivity);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_give_card_details;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.giveCardDetailsBtn:
                // share data arrives with the detail response
                if (share == null) {
                    break;
                }
                // shareImg is passed as it stands at click time, which can still be null if the
                // thumbnail download has not called back yet.
                WXShareUtils.getInstance(this).shareMiniProgram(this, share.getMiniprogramType(),
                        share.getWebpageUrl(), share.getUserName(), share.getPath(),
                        share.getTitle(), share.getDescription(), shareImg);
                break;
            case R.id.layout_back:
                goBack();
                break;
            default:
                break;
        }
    }

    @Override
    public void successDetail(GiveCardDetailsEntity giveCardDetailsEntity) {
        GiveCardDetailsEntity.GiftcardBean entityGiftcard = giveCardDetailsEntity.getGiftcard();
        giveCardDetailsBg.setImageURI(Uri.parse(entityGiftcard.getImg()));
        giveCardDetailsBlessings.setText(entityGiftcard.getDescribe());

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, such as
        // an empty one, and nothing here catches it.
        CardDetailsBgLay.setBackgroundColor(Color.parseColor(entityGiftcard.getColor()));

        GiveCardDetailsEntity.UserBean entityUser = giveCardDetailsEntity.getUser();
        Glide.with(this).load(entityUser.getImg()).into(heardImg);
        giveCardDetailsUserName.setText(entityUser.getName());
        giveCardDetailsUserDes.setText(entityUser.getDescribe());

        // Clear then addAll on the list the adapter already holds, followed by a notify, refreshes
        // the list view without creating a new adapter.
        servicesBeans.clear();
        servicesBeans.addAll(giveCardDetailsEntity.getServices());
        detailsAdapter.notifyDataSetChanged();

        // Status 2 shows a tappable highlighted message and hides the receiver detail row. Tapping
        // the message calls JumpTools with code 26 and empty strings.
        if (giveCardDetailsEntity.getBase().getStatus() == 2) {
            receiverUserLay.setVisibility(View.VISIBLE);
            receiverUser.setText(Html.fromHtml("您已经领取该礼卡，前往<strong><font color='#fa9c2e'>我的卡券</font></strong>查看"));
            receiverUserdsc.setVisibility(View.GONE);
            receiverUser.setEnabled(true);
            receiverUser.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JumpTools.getInstance(GiveCardDetailsActivity.this).jump(26, "", "", "");
                }
            });
        } else if (giveCardDetailsEntity.getBase().getStatus() == 5) {
            receiverUserLay.setVisibility(View.VISIBLE);
            receiverUserdsc.setVisibility(View.VISIBLE);
            try {
                if (giveCardDetailsEntity.getReceive_user() != null && !TextUtils.isEmpty(giveCardDetailsEntity.getReceive_user().getName())) {
                    receiverUserdsc.setVisibility(View.VISIBLE);
                    Glide.with(this).load(giveCardDetailsEntity.getReceive_user().getImg()).into(receiverUserImg);
                    receiverUserName.setText(giveCardDetailsEntity.getReceive_user().getName());
                    receiverUser.setText("该礼卡已被领取");
                    receiverUser.setEnabled(false);
                } else {
                    receiverUserdsc.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
                receiverUserdsc.setVisibility(View.GONE);
            }
        } else if (giveCardDetailsEntity.getBase().getStatus() == 0) {
            giveCardDetailsBtnLay.setVisibility(View.VISIBLE);
            giveBottomdDetailsLsy.setVisibility(View.VISIBLE);
            receiverUserLay.setVisibility(View.GONE);
        } else {
            receiverUserLay.setVisibility(View.GONE);
        }

        // The thumbnail download starts only after share is stored, so the share URL and the share
        // image both come from the same response.
        share = giveCardDetailsEntity.getShare();
        startDownload(share.getImg());
    }


    /**
     * The file is named from the current time in milliseconds plus ".png", so each download gets a
     * fresh name.
     */
    private void startDownload(String url) {
        NetUtil.getInstance(this).download(url, System.currentTimeMillis() + ".png", new NetUtil.DonwloadResponseListener() {
            @Override
            public void onfailure() {
                // On a failed download, the launcher icon thumbnail is used as a fallback, so
                // shareImg still gets a value.
                shareImg = Utils.bmpToByteArray(WXShareUtils.getInstance(GiveCardDetailsActivity.this).getThumbBmp(GiveCardDetailsActivity.this, R.mipmap.ic_launcher), true);
            }

            @Override
            public void onSuccess(File file) {
                // The downloaded image is decoded and scaled to 150 by 150 with filtering, then
                // turned into bytes for the share call.
                Bitmap bmp = BitmapFactory.decodeFile(file.toString());
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 150, 150, true);
                shareImg = ImageUtils.bmpToByteArray(thumbBmp, true);
            }
        });

    }

    @Override
    public void failureDetail(String failure) {

    }

    @Override
    public void onComplete(Bitmap bitmap) {

    }

    @Override
    public void onFail(String failure) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)//在ui线程执行
    public void onDataSynEvent(DepositEvent event) {
        if (event.getMsg().equals("share")) {
            finish();
        }
    }

    /**
     * Only the first back key event (repeat count 0) calls goBack. super.onKeyDown is never called
     * here, and the method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            goBack();
            return false;
        }
        return false;
    }

    /**
     * From the give log (title 1) the screen just closes. Otherwise GiveCardActivity is started
     * before finishing, so a preview leads there instead of to whatever screen was underneath.
     */
    private void goBack() {
        if (title == 1) {
            finish();
        } else {
            Intent intentGiveCardActivity = new Intent();
            intentGiveCardActivity.setClass(this, GiveCardActivity.class);
            startActivity(intentGiveCardActivity);
            finish();
        }
    }
}
