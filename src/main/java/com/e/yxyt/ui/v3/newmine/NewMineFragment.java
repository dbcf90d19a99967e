/*
 * Shows the user's profile page. On each resume it asks NewMinePresenter for the user's info, and
 * getMyUserInfoData fills the header, balance, counters and two grid views from that info and
 * caches flags such as is_default, verify and is_vip. The click handlers read those cached fields.
 * onViewClicked handles the fixed header, balance, order and settings views, and setOnItemClick
 * sends each grid item to a target screen by its numeric id, checking login through EntityManager
 * for some targets. The grid adapters share their backing lists with the fragment, so a refresh
 * clears and refills those lists in place.
 */
package com.e.yxyt.ui.v3.newmine;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.EntityManager;
import com.e.yxyt.jpush.TagAliasOperatorHelper;
import com.e.yxyt.ui.card.authentication.AuthenticationActivity;
import com.e.yxyt.ui.card.cartimes.CarTimesListActivity;
import com.e.yxyt.ui.card.minedeposit.MineDepositActivity;
import com.e.yxyt.ui.card.peccancy.PeccancyListActivity;
import com.e.yxyt.ui.card.perfectmsg.PerfectMsgActivity;
import com.e.yxyt.ui.editPhone.EditPhoneActivity;
import com.e.yxyt.ui.imhelp.HelpIm;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.ui.mine.carservice.address.AddressManagerActivity;
import com.e.yxyt.ui.mine.carservice.give.GiveCardActivity;
import com.e.yxyt.ui.paysetting.PaySettingActivity;
import com.e.yxyt.ui.recharge.RechargeActivity;
import com.e.yxyt.ui.subscribe.log.SubscribeLogActivity;
import com.e.yxyt.ui.v3.addcar.AddCarActivity;
import com.e.yxyt.ui.v3.addcar.love.LoveCarActivity;
import com.e.yxyt.ui.v3.addcar.manage.CarManageActivity;
import com.e.yxyt.ui.v3.carknow.CarKnowActivity;
import com.e.yxyt.ui.v3.exchange.ExchangeGiftActivity;
import com.e.yxyt.ui.v3.invite.InviteNewUserActivity;
import com.e.yxyt.ui.v3.invoice.InvoiceFunctionActivity;
import com.e.yxyt.ui.v3.member.MemberEquityActivity;
import com.e.yxyt.ui.v3.mineorder.MineOrderActivity;
import com.e.yxyt.ui.v3.platform.vehicleuse.VehicleUseActivity;
import com.e.yxyt.ui.v3.rechargev3.RechargeV3Activity;
import com.e.yxyt.ui.v3.recommended.recommendcode.RecommendCodeActivity;
import com.e.yxyt.ui.v3.setting.SettingActivity;
import com.e.yxyt.ui.v3.setting.info.MyInfoActivity;
import com.e.yxyt.ui.v3.underground.UndergroundActivity;
import com.e.yxyt.ui.v3.vip.vippickgoods.VipGiftVoucherListActivity;
import com.e.yxyt.ui.v3.vipcenter.VipCenterActivity;
import com.e.yxyt.ui.v3.vipgiftpackage.VipGiftPackageActivity;
import com.e.yxyt.ui.web.WebViewActivity;
import com.e.yxyt.widget.CustomGridView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.EaseImageView;
import com.kf5.sdk.im.ui.KF5ChatActivity;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class NewMineFragment extends BaseFragment implements NewMineView {

    @BindView(R.id.newMineHeart)
    EaseImageView newMineHeart;
    @BindView(R.id.newMineUserName)
    CustomTextView newMineUserName;
    @BindView(R.id.newMineUserPhone)
    TextView newMineUserPhone;
    @BindView(R.id.newMineVipLv)
    CustomTextView newMineVipLv;
    @BindView(R.id.newMineVipDsp)
    TextView newMineVipDsp;
    @BindView(R.id.newMineSetting)
    TextView newMineSetting;
    @BindView(R.id.newMinePrice)
    CustomTextView newMinePrice;
    @BindView(R.id.newMinePriceText)
    TextView newMinePriceText;
    @BindView(R.id.newMineCoup)
    CustomTextView newMineCoup;
    @BindView(R.id.newMineCoupText)
    TextView newMineCoupText;
    @BindView(R.id.newMineServiceCrad)
    CustomTextView newMineServiceCrad;
    @BindView(R.id.newMineServiceCradText)
    TextView newMineServiceCradText;
    @BindView(R.id.newMineCarTime)
    CustomTextView newMineCarTime;
    @BindView(R.id.newMineCarTimeText)
    TextView newMineCarTimeText;
    @BindView(R.id.newMineAlreadyPayNum)
    TextView newMineAlreadyPayNum;
    @BindView(R.id.newMinePaymentNum)
    CustomTextView newMinePaymentNum;
    @BindView(R.id.newMineAfterSaleNum)
    TextView newMineAfterSaleNum;
    @BindView(R.id.newMineEvaluateNum)
    TextView newMineEvaluateNum;
    @BindView(R.id.mine_service_gridview)
    CustomGridView mineServiceGridView;
    @BindView(R.id.mine_other_tool)
    CustomGridView mineOtherToolGridView;
    @BindView(R.id.btnMinePhoneLay)
    LinearLayout btnMinePhoneLay;
    @BindView(R.id.btnMineEditPhone)
    TextView btnMineEditPhone;
    /**
     * Host context saved in onAttach; most methods use it for navigation, login checks, image
     * loading and the presenter.
     */
    private Context context;
    private NewMinePresenter minePresenter;
    /**
     * Copied from the latest user info and passed as the verify_status extra to the authentication
     * screen.
     */
    private int verify;
    /**
     * Balance string from the last user info, forwarded as the price extra to RechargeV3Activity;
     * null until the first load arrives.
     */
    private String myPrice;
    private MineServiceAdapter mineOtherToolAdapter;
    private MineServiceAdapter mineServiceAdapter;
    /**
     * Backing lists handed to the adapters in init; they are only cleared and refilled, never
     * reassigned, so the adapters keep reading the same list objects.
     */
    private List<MineUserInfo.ToolsBean> toolsBeanList = new ArrayList<>();
    private List<MineUserInfo.ToolsBean> serviceBeanList = new ArrayList<>();
    /**
     * Cached from user info and forwarded to the settings screen as paymentVerification.
     */
    private int payment_verification;
    /**
     * Passed to every EntityManager.isLogin check and to settings; it stays 0 until the first user
     * info arrives, and a value of 0 also triggers push alias registration.
     */
    private int is_default;
    /**
     * Created in init and refreshed through setGotoIm after each user info load.
     */
    private HelpIm helpIm;
    /**
     * Cached from user info and forwarded to the invoice screen.
     */
    private int is_vip;

    /**
     * Stores the attaching context before init runs, so later handlers can use the field.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_new_mine;
    }

    /**
     * Binds each grid to its own adapter and list, creates the presenter and the chat helper, and
     * resets the shared alias sequence counter to 1, so the next setAlias call uses sequence 2.
     */
    @Override
    protected void init(View view) {
        mineOtherToolAdapter = new MineServiceAdapter(toolsBeanList, getContext());
        mineServiceAdapter = new MineServiceAdapter(serviceBeanList, getContext());
        mineServiceGridView.setAdapter(mineServiceAdapter);
        mineOtherToolGridView.setAdapter(mineOtherToolAdapter);
        mineServiceGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Position i indexes the same list the adapter was built on, so the tapped item is
                // the one that was drawn.
                setOnItemClick(serviceBeanList.get(i));
            }
        });
        mineOtherToolGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                setOnItemClick(toolsBeanList.get(i));
            }
        });
        // The presenter gets this fragment as its NewMineView and reports results through
        // getMyUserInfoData and error; onResume depends on it being created here.
        minePresenter = new NewMinePresenter(context, this);
        helpIm = new HelpIm(getActivity());
        AppConfig.sequence = 1;
    }

    /**
     * Sends a grid item to a screen chosen by getIdX. Ids 90007, 90012, 999 and 90027 first
     * require login and open the login screen instead when it fails. Only id 0 reads the JSON in
     * getP, taking its url field for the web view. Any id without a case shows a not-yet-available
     * toast.
     */
    private void setOnItemClick(MineUserInfo.ToolsBean toolsBean) {
        Intent intent = new Intent();
        JSONObject jsonObject = null;
        // If getP is not valid JSON, the exception is printed and jsonObject stays null; only case
        // 0 reads it, inside its own try block, so other ids still open their screens.
        try {
            jsonObject = new JSONObject(toolsBean.getP());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (toolsBean.getIdX()) {
            case 0:
                try {
                    // optString does not throw when the url key is missing, so the web view still
                    // starts.
                    intent.putExtra("url", jsonObject.optString("url"));
                    intent.setClass(context, WebViewActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 90001:
                //启动充值页面
                startActivity(new Intent(getActivity(), RechargeActivity.class));
                break;
            case 90002:
                //启动我的预约页面
                startActivity(new Intent(getActivity(), SubscribeLogActivity.class));
                break;

            case 90003:
                //我的优惠券
                startActivity(new Intent(getActivity(), VipGiftVoucherListActivity.class));
                break;
            case 90004:
                //vip礼包
                startActivity(new Intent(getActivity(), VipGiftPackageActivity.class));
                break;
            case 90005:
                // This entry always passes an id extra of 0.
                startActivity(new Intent(getActivity(),
                        InviteNewUserActivity.class).putExtra("id", 0));
                break;
            case 90006:
                //发票
                startActivity(new Intent(getActivity(), InvoiceFunctionActivity.class).putExtra("is_vip", is_vip));
                break;
            case 90007:
                // isLogin receives the cached is_default; before any user info arrives, it sees 0.
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                //启动我的押金页面
                startActivity(new Intent(getActivity(), MineDepositActivity.class));
                break;
            case 90008:
                startActivity(new Intent(getActivity(),
                        CarKnowActivity.class));
                break;
            case 90009:
                //启动违章
                startActivity(new Intent(getActivity(), PeccancyListActivity.class));
                break;
            case 90010:
                //启动地址管理页面
                startActivity(new Intent(getActivity(), AddressManagerActivity.class));
                break;
            case 90011:
                //启动实名认证页面
                startActivity(new Intent(getActivity(),
                        AuthenticationActivity.class).putExtra("verify_status", verify));
                break;

            case 90012:
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                //启动完善信息页面
                startActivity(new Intent(getActivity(), PerfectMsgActivity.class));
                break;
            case 90013:
                //赠送年卡转赠页面
                startActivity(new Intent(getActivity(), GiveCardActivity.class));
                break;
            case 90014:
                //礼品兑换
                startActivity(new Intent(getActivity(),
                        ExchangeGiftActivity.class));
                break;
            case 90015:
                //会员中心入口
                MobclickAgent.onEvent(context,"click_HomeMemberCentre","会员中心");
                startActivity(new Intent(getActivity(), VipCenterActivity.class));
                break;
            case 90016:
                //我的爱车
                try {
                    // The empty intent built at the top is reused here, and the try block keeps a
                    // failed start from crashing the fragment.
                    intent.setClass(context, LoveCarActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 90017:
                //车辆管家
                try {
                    intent.setClass(context, CarManageActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;

            case 90018:
                //添加车辆
                try {
                    // Analytics event logged before the add-car screen opens.
                    MobclickAgent.onEvent(context,"click_AddCar","添加车辆");
                    intent.setClass(context, AddCarActivity.class);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 90023:
                //推荐有礼
                context.startActivity(new Intent(context, RecommendCodeActivity.class));
                break;
            case 90024:
                //车辆使用说明
                intent.setClass(context, VehicleUseActivity.class);
                context.startActivity(intent);
                break;
            case 90025:
                //支付设置
                intent.setClass(context, PaySettingActivity.class);
                context.startActivity(intent);
                break;
            // Id 999 is outside the 9000x range but follows the same pattern: login check first,
            // then the screen.
            case 999:
                //地下停车场
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, UndergroundActivity.class);
                context.startActivity(intent);
                break;
            case 90027:
                //客服聊天功能
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, KF5ChatActivity.class);
                context.startActivity(intent);
                break;
            default:
                // Unknown ids from the server land here instead of being ignored silently.
                showToast("该功能暂未开放");
                break;
        }
    }

    /**
     * Reloads user info every time the page resumes, so balance, avatar and counts changed in
     * screens opened from here show up on return.
     */
    @Override
    public void onResume() {
        super.onResume();
        minePresenter.getMineUserInfo();
    }

    /**
     * Handles taps on the fixed views. The avatar, name, phone, balance and both VIP views require
     * login first, while the coupon, service card, car time, order, settings and phone-edit views
     * open without a check.
     */
    @OnClick({2131298084, 2131298074, 2131298085, 2131298086, 2131298083, 2131298090, 2131298088, 2131298077,
            2131298080, 2131298066, 2131298063, 2131298076, 2131298075, 2131298065, 2131298064, 2131298073, 2131298072,
            2131298062, 2131298061, 2131298079, 2131298070, 2131298082, 2131298068, 2131298089, 2131296538, 2131298069,
            2131298071, 2131298087})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.newMineHeart:
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, MyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.newMineUserName:
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, MyInfoActivity.class);
                startActivity(intent);
                break;
            case R.id.newMineUserPhone:
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, MyInfoActivity.class);
                startActivity(intent);
                break;
            // The amount and its label both open recharge, carrying the cached balance string.
            case R.id.newMinePrice:
            case R.id.newMinePriceText:
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, RechargeV3Activity.class);
                intent.putExtra("price", myPrice);
                startActivity(intent);
                break;
            case R.id.newMineCoup:
            case R.id.newMineCoupText:
                // Coupon and service-card taps go through JumpTools with a fixed code and empty
                // arguments instead of a direct intent.
                JumpTools.getInstance(context).jump(80015,"","","");
                break;
            case R.id.newMineServiceCrad:
            case R.id.newMineServiceCradText:
                JumpTools.getInstance(context).jump(26,"","","");
                break;
            case R.id.newMineCarTime:
            case R.id.newMineCarTimeText:
                intent.setClass(context, CarTimesListActivity.class);
                startActivity(intent);
                break;
            case R.id.newMineVipDetal:
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, MemberEquityActivity.class);
                startActivity(intent);
                break;
            case R.id.newMineVipLay:
                if (!EntityManager.isLogin(context, is_default)) {
                    EntityManager.gotoLogin(context);
                    return;
                }
                intent.setClass(context, VipCenterActivity.class);
                startActivity(intent);
                break;
            // The order views differ only by the status extra: all orders 0, newMinePayment 1,
            // newMineAlreadyPay 2, newMineEvaluate 3, newMineAfterSale 4.
            case R.id.newMineAllOrder:
                intent.setClass(context, MineOrderActivity.class);
                intent.putExtra("status", 0);
                startActivity(intent);
                break;
            case R.id.newMineAlreadyPay:
                intent.setClass(context, MineOrderActivity.class);
                intent.putExtra("status", 2);
                startActivity(intent);
                break;
            case R.id.newMinePayment:
                intent.setClass(context, MineOrderActivity.class);
                intent.putExtra("status", 1);
                startActivity(intent);
                break;
            case R.id.newMineAfterSale:
                intent.setClass(context, MineOrderActivity.class);
                intent.putExtra("status", 4);
                startActivity(intent);
                break;
            case R.id.newMineEvaluate:
                intent.setClass(context, MineOrderActivity.class);
                intent.putExtra("status", 3);
                startActivity(intent);
                break;
            // Settings receives both cached flags, so it sees the same login and payment state as
            // this page.
            case R.id.newMineSetting:
                intent.setClass(context, SettingActivity.class);
                intent.putExtra("is_default",is_default);
                intent.putExtra("paymentVerification", payment_verification);
                startActivity(intent);
                break;
            case R.id.btnMineEditPhone:
                intent.setClass(context, EditPhoneActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * Presenter errors are ignored; the page keeps whatever it last displayed.
     */
    @Override
    public void error(String error) {

    }


    /**
     * Fills the header and counters, caches the flags that later clicks read, and copies name,
     * phone and is_default into AppConfig statics. A null userInfo leaves all views and fields
     * unchanged.
     */
    @Override
    public void getMyUserInfoData(MineUserInfo userInfo) {
        if (userInfo == null) {
            return;
        }
        Glide.with(context).load(userInfo.getAvatar()).into(newMineHeart);
        newMineUserName.setText(userInfo.getName());
        newMineUserPhone.setText(userInfo.getMobile());
        newMineVipLv.setText(userInfo.getPoint_level());
        newMineVipDsp.setText(userInfo.getPoint_privilege());
        newMinePrice.setText(userInfo.getBalance());
        newMineCoup.setText(userInfo.getCoupon_count());
        newMineServiceCrad.setText(userInfo.getService_count());
        newMineCarTime.setText(userInfo.getCar_free_time());
        newMinePaymentNum.setText(userInfo.getTo_pay_count());
        // These cached fields decide later login checks and extras, so clicks always act on the
        // most recent load.
        verify = userInfo.getVerify();
        myPrice = userInfo.getBalance();
        payment_verification = userInfo.getPayment_verification();
        is_default = userInfo.getIs_default();
        // Mirrors is_default into a static so code outside this fragment can read it.
        AppConfig.isDefault = userInfo.getIs_default();
        is_vip = userInfo.getIs_vip();
        // TextUtils.isEmpty treats null and zero-length alike, so the phone row is hidden in both
        // cases.
        if (TextUtils.isEmpty(userInfo.getMobile())){
            btnMinePhoneLay.setVisibility(View.GONE);
        }else {
            btnMinePhoneLay.setVisibility(View.VISIBLE);
        }
        // The to-pay badge is hidden when the count string is null or empty, instead of showing a
        // blank badge.
        if (TextUtils.isEmpty(userInfo.getTo_pay_count())) {
            newMinePaymentNum.setVisibility(View.GONE);
        } else {
            newMinePaymentNum.setVisibility(View.VISIBLE);
        }
        // Registers the user id as the push alias only when is_default is 0; for example, id 42
        // becomes alias "42". Each such refresh registers again and advances the sequence.
        if(userInfo.getIs_default() == 0){
            setAlias(userInfo.getId()+"");
        }
        AppConfig.NAME = userInfo.getName();
        AppConfig.PHONE = userInfo.getMobile();
        // Runs after AppConfig.NAME and PHONE are set, so the chat helper sees the values from
        // this load.
        helpIm.setGotoIm();
        // A null service list returns early, which also leaves the tools grid and
        // AppConfig.huiPayPhone unchanged; a null tools list skips only huiPayPhone.
        if (userInfo.getMy_services() == null) {
            return;
        }
        // Clearing and refilling in place keeps the adapter's list reference valid before
        // notifying it to redraw.
        serviceBeanList.clear();
        serviceBeanList.addAll(userInfo.getMy_services());
        mineServiceAdapter.notifyDataSetChanged();
        if (userInfo.getTools() == null) {
            return;
        }
        toolsBeanList.clear();
        toolsBeanList.addAll(userInfo.getTools());
        mineOtherToolAdapter.notifyDataSetChanged();
        // Set only when both lists are present, as the early returns above show.
        AppConfig.huiPayPhone = userInfo.getMobile();

    }
    /**
     * 设置别名
     */
    private void setAlias(String alias) {
        TagAliasOperatorHelper.TagAliasBean tagAliasBean = new TagAliasOperatorHelper.TagAliasBean();
        // 2: set alias action
        tagAliasBean.action = 2;
        tagAliasBean.alias = alias;
        tagAliasBean.isAliasAction = true;
        // Incremented before the call, so no two requests in a session share a sequence number.
        AppConfig.sequence++;
        TagAliasOperatorHelper.getInstance().handleAction(context, AppConfig.sequence, tagAliasBean);
    }

    /**
     * Push registration results are not used by this page.
     */
    @Override
    public void getPushRegidOk(int id) {

    }

    @Override
    public void getPushRegidError(String info) {

    }
}
