/*
 * Runs the invite-friends screen. initView reads the intent's "id", adds an inflated header to
 * receiveTextList and asks InviteNewUserPresenter for share data. The presenter calls
 * onIndexListSuccse, which shows the header image, appends each footer key to contents for
 * CarReceiveCouponExAdapter, and passes the share config to ShareWXTools. initView dereferences
 * the bound fields receiveTextList and costCloseCar, so they must be set before it runs. An
 * EventBus subscriber closes the screen when a DepositEvent carries the message "share".
 */
package com.e.yxyt.ui.v3.invite;

import android.content.Intent;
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
import com.e.yxyt.even.DepositEvent;
import com.e.yxyt.share.ShareWXTools;
import com.e.yxyt.ui.card.carcoupon.receive.CarReceiveCouponExAdapter;
import com.e.yxyt.ui.v3.invite.log.InviteNewUserLogActivity;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class InviteNewUserActivity extends BaseActivity implements InviteNewUserView, View.OnClickListener {


    /**
     * Share settings from the latest successful response; null until onIndexListSuccse has run.
     */
    private InviteNewUserEntity.ShareConfigBean shareConfigBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setActivityTitle("邀请好友");
        setBackVisibily(true);
        initView();
    }

    /**
     * Rows passed to exAdapter: footer keys are appended here and the adapter is then notified.
     */
    private List<String> contents = new ArrayList<>();
    private InviteNewUserPresenter newUserPresenter;
    private CarReceiveCouponExAdapter exAdapter;
    /**
     * Comes from the launching intent's "id" extra, 0 when the extra is absent, and is sent as the
     * request's id.
     */
    private int id = 0;
    private View inviteNewUserHead;
    private LinearLayout gotoInviteListLog;
    private ImageView gotoInviteBg;
    private TextView gotoInviteRuleText;

    /**
     * The header is added before setAdapter, and the request is sent last, so gotoInviteRuleText,
     * gotoInviteBg and exAdapter are assigned before any callback can use them.
     */
    private void initView() {
        id = getIntent().getIntExtra("id", 0);
        // Inflated with no parent because the ListView attaches it as a header; its child views
        // are looked up on this view rather than on the activity.
        inviteNewUserHead = LayoutInflater.from(this).inflate(R.layout.activity_invite_new_user_head, null);
        gotoInviteListLog = inviteNewUserHead.findViewById(R.id.gotoInviteListLog);
        gotoInviteListLog.setOnClickListener(this);
        gotoInviteBg = inviteNewUserHead.findViewById(R.id.gotoInviteBg);
        gotoInviteRuleText = inviteNewUserHead.findViewById(R.id.gotoInviteRuleText);

        // The activity handles clicks on both costCloseCar and the header's log entry in onClick.
        costCloseCar.setOnClickListener(this);
        receiveTextList.addHeaderView(inviteNewUserHead);
        newUserPresenter = new InviteNewUserPresenter(this, this);
        exAdapter = new CarReceiveCouponExAdapter(this, contents);
        receiveTextList.setAdapter(exAdapter);
        newUserPresenter.getDiscoverShare(id);
    }

    /**
     * Shows the rule text, loads the header image URL into gotoInviteBg and appends each footer
     * item's key in order. For example, a footer of two items adds two rows below the header. Rows
     * are appended to whatever contents already holds.
     */
    @Override
    public void onIndexListSuccse(InviteNewUserEntity entity) {
        gotoInviteRuleText.setVisibility(View.VISIBLE);
        shareConfigBean = entity.getShare_config();
        Glide.with(this).load(entity.getHeader()).into(gotoInviteBg);
        for (int i = 0; i < entity.getFooter().size(); i++) {
            contents.add(entity.getFooter().get(i).getKey());
        }
        exAdapter.notifyDataSetChanged();

        // Runs after shareConfigBean is assigned, so ShareWXTools gets this response's settings.
        ShareWXTools.getInstance(this).init(shareConfigBean);
    }

    @Override
    public void onIndexFailure() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_invite_new_user;
    }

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

    @BindView(R.id.receiveTextList)
    ListView receiveTextList;
    @BindView(R.id.costCloseCar)
    TextView costCloseCar;

    /**
     * An Intent is built on every click but only the log entry uses it; costCloseCar only calls
     * setGoShare(false).
     */
    @Override
    public void onClick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.gotoInviteListLog:
                intent.setClass(this, InviteNewUserLogActivity.class);
                startActivity(intent);
                break;
            case R.id.costCloseCar:
                ShareWXTools.getInstance(this).setGoShare(false);
                break;
        }
    }

    /**
     * EventBus delivers this on the main thread. Only a message exactly equal to "share" finishes
     * the activity; other messages are ignored. getMsg() must not be null, because equals is
     * called on it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(DepositEvent event) {
        if (event.getMsg().equals("share")) {
            finish();
        }
    }
}
