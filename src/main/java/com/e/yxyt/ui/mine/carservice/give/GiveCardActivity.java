/*
 * Builds the screen for giving gift cards to someone else: the user picks a card design, writes a
 * message, chooses cards they already own and cards to buy, then either sends the gift directly or
 * goes on to payment. GiveCardPresenter loads purchasable cards, owned cards, the design
 * configuration and the balance, and reports back through the success and failure callbacks. Each
 * quantity change updates the entity's current count, appends to or removes from one of two tally
 * lists, and calls judeBottom, which refreshes the bottom bar and, when purchases are selected,
 * statistics for totals. Pressing the bottom bar opens a sheet that filters the selected cards and
 * submits them.
 */
package com.e.yxyt.ui.mine.carservice.give;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.api.Api;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.config.AppController;
import com.e.yxyt.net.CallServer;
import com.e.yxyt.net.EntityUtils;
import com.e.yxyt.net.HttpListener;
import com.e.yxyt.pay.WXPay;
import com.e.yxyt.ui.mine.carservice.give.details.GiveCardDetailsActivity;
import com.e.yxyt.ui.mine.carservice.give.record.GiveRecordActivity;
import com.e.yxyt.ui.mine.carservice.give.search.GiveCardSearchActivity;
import com.e.yxyt.ui.v3.paycenter.PayCenterActivity;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomEmptyView;
import com.e.yxyt.widget.CustomListView;
import com.e.yxyt.widget.CustomTextView;
import com.e.yxyt.widget.HorizontalListView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.yanzhenjie.nohttp.RequestMethod;
import com.yanzhenjie.nohttp.rest.Response;
import com.yanzhenjie.nohttp.rest.StringRequest;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.shaohui.bottomdialog.BottomDialog;

import org.json.JSONObject;

/**
 * 赠送卡券
 */
public class GiveCardActivity extends BaseActivity implements GiveCardView, GiveCardAdapter.ModifyCountInterface, View.OnClickListener, AdapterView.OnItemClickListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.giveServiceList)
    ListView giveServiceList;
    @BindView(R.id.giveServicePay)
    TextView giveServicePay;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.newPaymentNum)
    TextView newPaymentNum;
    @BindView(R.id.giveServiceHeardBg)
    SimpleDraweeView giveServiceHeardBg;
    @BindView(R.id.giveServiceHeardEdit)
    EditText giveServiceHeardEdit;
    @BindView(R.id.giveServiceHeardHList)
    HorizontalListView giveServiceHeardHList;
    @BindView(R.id.giveMyServiceList)
    CustomListView giveMyServiceList;
    @BindView(R.id.giveServiceLay)
    RelativeLayout giveServiceLay;
    @BindView(R.id.homeRadioL)
    RelativeLayout homeRadioL;
    @BindView(R.id.homeRadioTextL)
    TextView homeRadioTextL;
    @BindView(R.id.itemOnL)
    LinearLayout itemOnL;
    @BindView(R.id.homeRadioR)
    RelativeLayout homeRadioR;
    @BindView(R.id.homeRadioTextR)
    TextView homeRadioTextR;
    @BindView(R.id.itemOnR)
    LinearLayout itemOnR;

    /**
     * Header view of giveServiceList, holding the entry that opens the card search screen.
     */
    private View payServiceView;
    private GiveCardPresenter          presenter;
    private GiveCardAdapter            giveCardAdapter;
    private GiveCardHorizontalAdapter  horizontalAdapter;
    private GiveCardGoodsAdapter       goodsAdapter;
    private GiveMyCardAdapter          myCardAdapter;
    private GiveMyGoodsAdapter   myGoodsAdapter;
    private CustomEmptyView            emptyView;
    private AuthLockDialog             cancelDialog;
    private BottomDialog bottomSheetDialog;
    /**
     * Purchasable cards shown in giveServiceList; each entity's current count is the quantity
     * chosen to buy.
     */
    private List<GiveCardEntity>             giveCardEntityList     = new ArrayList<>();
    private List<GiveCardConfigEntity.ItemsBean> giveCardConfigEntities = new ArrayList<>();
    /**
     * Account balance as returned by the server, parsed to a number only when the bottom sheet is
     * built.
     */
    private String                           YE;
    /**
     * Sum of price times count over all purchasable cards, recomputed by statistics and used as
     * the amount to pay.
     */
    private double                           totalPrice             = 0.00;
    /**
     * Set by statistics to the number of entries in giveCardEntityList, whatever their counts.
     */
    private int                              totalCount             = 0;
    /**
     * Id of the selected card design; set from the first config item on load and again on each
     * header item tap.
     */
    private int                              gift_config_id;
    private String gift_describe;
    /**
     * Set in the bottom sheet from a balance comparison: 2 when balance exceeds totalPrice,
     * otherwise 1.
     */
    private int                          pay_method;
    /**
     * Filled by successGiftcardPay and passed on to the details screen when the give_card_activity
     * broadcast arrives; stays 0 until then.
     */
    private int                          consume_order_id;
    /**
     * Formats amounts with two decimals, so 12.5 becomes "12.50" and 0 becomes "0.00".
     */
    private DecimalFormat                decimalFormat          = new DecimalFormat("0.00");
    /**
     * Snapshot of purchasable cards with a non-zero count, rebuilt each time the bottom sheet
     * opens and read by serviceList.
     */
    private List<GiveCardEntity>         newGiveCardS           = new ArrayList<>();
    private StringBuilder                services;
    private View                         footView;
    private View                         footView2;
    private TextView                     giveCardFootText;
    private TextView                     giveCardFootText2;
    private TextView                     giveMyFootText;
    private RelativeLayout               giveCardFootTitleLay;
    private TextView                     giveCardFootTitle;
    private TextView                     allServiceCard;
    /**
     * Discount shown in the sheet, computed as sizePrice minus totalPrice.
     */
    private Double                       YH                     = 0.0;
    /**
     * Sum of original price times count, falling back to the selling price when the original price
     * does not parse.
     */
    private double                       sizePrice              = 0.0;
    private RelativeLayout               giveMyFootTextLay;
    private StringBuilder                myServices;
    private List<GiveCardEntity>         myCardList             = new ArrayList<>();
    /**
     * One entry per successful increase on an owned card; its size, not its contents, feeds the
     * selected-card count.
     */
    private List<Integer>                myCardSizes            = new ArrayList<>();
    /**
     * Same tally as myCardSizes for purchasable cards; card search results also add one entry
     * each.
     */
    private List<Integer>                giveCardSizes          = new ArrayList<>();
    /**
     * Total selected cards shown in the badge and button, equal to the sizes of both tally lists
     * added together.
     */
    private int                          allCard;
    /**
     * Last formatted totalPrice from statistics, reused for the purchase button text in the bottom
     * sheet.
     */
    private String                       priceString;
    private FinishActivityRecevier finishRecevier;
    private FinishRecevier         activityFinishRecevier;
    /**
     * On give_card_activity, opens the details screen with the stored consume_order_id and closes
     * this page.
     */
    class FinishActivityRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("give_card_activity".equals(intent.getAction())){
                Intent intent1 = new Intent();
                intent1.putExtra("consume_order_id",consume_order_id);
                intent1.setClass(GiveCardActivity.this, GiveCardDetailsActivity.class);
                startActivity(intent1);
                GiveCardActivity.this.finish();
            }
        }
    }

    /**
     * On give_card_list_activity, only closes this page.
     */
    class FinishRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("give_card_list_activity".equals(intent.getAction())){
                GiveCardActivity.this.finish();
            }
        }
    }

    private RefreshRecevier refreshRecevier;
    /**
     * On card_refresh, raises the global AppConfig refresh flag before closing, so another screen
     * can reload cards.
     */
    class RefreshRecevier extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("card_refresh".equals(intent.getAction())){
                AppConfig.CARD_ACTION_REFRECH = true;
                GiveCardActivity.this.finish();
            }
        }
    }
    /**
     * Snapshot of owned cards with a non-zero count, rebuilt when the bottom sheet opens and read
     * by myServiceList.
     */
    private List<GiveCardEntity>         myGiveCardS            = new ArrayList<>();

    /**
     * Request code for the card search screen; onActivityResult accepts results only with this
     * code and the resultCode 32 below.
     */
    private static final int REQUESTCODE = 1;
    public static final int resultCode = 32;
    /**
     * Footer text entries from the config response, joined line by line into both list footers.
     */
    private List<GiveCardConfigEntity.FooterBean> footerBeanList = new ArrayList<>();

    @Override
    public int getLayout() {
        return R.layout.activity_give_card;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("赠送卡券");
        setBackVisibily(true);
        initView();
    }

    /**
     * Resets the tallies and selection snapshots, starts the four presenter requests, inflates the
     * header and footers, wires listeners and registers the three broadcast receivers.
     */
    private void initView() {
        myCardSizes.clear();
        giveCardSizes.clear();
        // With both tallies empty this puts the bottom bar in its disabled "请选择礼品卡" state before
        // any data arrives.
        judeBottom(myCardSizes, giveCardSizes);
        newGiveCardS.clear();
        myGiveCardS.clear();
        // The presenter must exist before setGiveMyServiceList, which also calls it; the three
        // requests here answer later through the success callbacks.
        presenter = new GiveCardPresenter(this, this);
        presenter.getGiveCard(0);
        presenter.getGiveConfigCard();
        presenter.getBalanceInfo();
        payServiceView = LayoutInflater.from(this).inflate(R.layout.activity_give_card_pay_service_view,null);
        allServiceCard   = payServiceView.findViewById(R.id.allServiceCard);
        allServiceCard.setOnClickListener(this);
        footView = LayoutInflater.from(this).inflate(R.layout.item_give_service_card_foot,null);
        footView2 = LayoutInflater.from(this).inflate(R.layout.item_give_service_card_foot_2,null);
        giveCardFootText  = footView.findViewById(R.id.giveCardFootText);
        giveCardFootTitle = footView.findViewById(R.id.giveCardFootTitle);
        giveCardFootTitleLay= footView.findViewById(R.id.giveCardFootTitleLay);
        giveCardFootText2 = footView2.findViewById(R.id.giveCardFootText2);
        giveMyFootText    = footView2.findViewById(R.id.giveMyFootText);
        giveMyFootTextLay = footView2.findViewById(R.id.giveMyFootTextLay);
        // Caps the gift message at 20 characters, including text set from a design's default
        // description.
        giveServiceHeardEdit.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        horizontalAdapter = new GiveCardHorizontalAdapter(this, giveCardConfigEntities);
        giveServiceHeardHList.setAdapter(horizontalAdapter);
        //添加头部
        giveServiceList.addHeaderView(payServiceView);
        //添加尾部
        giveServiceList.addFooterView(footView);
        giveCardAdapter = new GiveCardAdapter(this, giveCardEntityList);
        giveCardAdapter.setModifyCountInterface(this);
        giveServiceList.setAdapter(giveCardAdapter);
        giveServiceHeardHList.setOnItemClickListener(this);
        titleGiveLog.setVisibility(View.VISIBLE);
        titleGiveLog.setOnClickListener(this);
        giveServiceLay.setOnClickListener(this);
        WXPay.getInstance(this).init();
        //注册广播：收到后打开赠送详情并关闭当前页
        finishRecevier = new FinishActivityRecevier();
        IntentFilter filter = new IntentFilter();
        filter.addAction("give_card_activity");
        registerReceiver(finishRecevier,filter);
        // Runs after footView2 is inflated, since it attaches that view as the owned-card list
        // footer.
        setGiveMyServiceList();
        emptyView = new CustomEmptyView(this);
        emptyView.setEmptyText("暂时还没有礼卡哦~");
        //注册广播：收到后直接关闭当前页
        activityFinishRecevier = new FinishRecevier();
        IntentFilter filter2 = new IntentFilter();
        filter2.addAction("give_card_list_activity");
        registerReceiver(activityFinishRecevier,filter2);

        refreshRecevier = new RefreshRecevier();
        IntentFilter filter3 = new IntentFilter();
        filter3.addAction("card_refresh");
        registerReceiver(refreshRecevier,filter3);
    }

    /**
     * Wires the tab buttons, asks the presenter for owned cards and attaches the adapter whose
     * callbacks change owned-card quantities.
     */
    private void setGiveMyServiceList() {
        homeRadioL.setOnClickListener(this);
        homeRadioR.setOnClickListener(this);
        presenter.getMyGiveCard(1);
        myCardAdapter = new GiveMyCardAdapter(this, myCardList);
        giveMyServiceList.setAdapter(myCardAdapter);
        giveMyServiceList.addFooterView(footView2);
        myCardAdapter.setCountInterface(new GiveMyCardAdapter.ModifyCountInterface() {
            @Override
            public void doMyIncrease(int position, View countView, ImageView addView, ImageView subView) {
                GiveCardEntity giveCardEntity = myCardList.get(position);
                int currentCount = giveCardEntity.getCurrentCount();
                currentCount = currentCount + 1;
                // Stops at the card's max count without feedback; for max 3 and current 3, the new
                // value 4 is rejected.
                if (currentCount > giveCardEntity.getMax_count()) {
                    return;
                }
                giveCardEntity.setCurrentCount(currentCount);
                ((TextView)countView).setText(currentCount + "");
                myCardAdapter.notifyDataSetChanged();
                // Appends the new count only as a marker; judeBottom counts the entries, so three
                // increases give three selected cards.
                myCardSizes.add(currentCount);
                judeBottom(myCardSizes, giveCardSizes);
                // Greys the add button once the count reaches the max, e.g. at 3 of 3, and keeps
                // it active below that.
                if (currentCount < giveCardEntity.getMax_count()) {
                    addView.setBackgroundResource(R.drawable.btn_card_add_2);
                } else {
                    addView.setBackgroundResource(R.drawable.btn_card_add_dis);
                }
            }

            @Override
            public void doMyDecrease(int position, View countView, ImageView addView, ImageView subView) {
                GiveCardEntity giveCardEntity = myCardList.get(position);
                int currentCount = giveCardEntity.getCurrentCount();
                // The add button is re-enabled before the zero check, since any decrease from the
                // max leaves room to add again.
                addView.setBackgroundResource(R.drawable.btn_card_add_2);
                if (currentCount == 0) {
                    return;
                }
                currentCount = currentCount - 1;
                giveCardEntity.setCurrentCount(currentCount);
                ((TextView)countView).setText(currentCount + "");
                myCardAdapter.notifyDataSetChanged();
                try {
                    // remove receives an int, so it removes by index: going from 2 to 1 removes
                    // the entry at index 1. An index past the end throws, is caught here, and
                    // skips judeBottom, leaving the bar unchanged.
                    myCardSizes.remove(currentCount);
                    judeBottom(myCardSizes, giveCardSizes);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void childMyDelete(int position) {
            }
        });
    }

    /**
     * Replaces the purchasable list with the server result and shows a footer prompt to buy cards
     * when the list is empty.
     */
    @Override
    public void successGiveCard(List<GiveCardEntity> giveCardEntities) {
        giveCardEntityList.clear();
        giveCardEntityList.addAll(giveCardEntities);
        if (giveCardEntityList.size() <= 0) {
            giveCardFootTitleLay.setVisibility(View.VISIBLE);
            giveCardFootTitle.setText("您还没有礼品卡，请购买礼品卡赠送");
        } else {
            giveCardFootTitleLay.setVisibility(View.GONE);
        }
        giveCardAdapter.notifyDataSetChanged();
    }

    /**
     * Loads the design choices and footer notes, selects the first design and fills the header
     * from it.
     */
    @Override
    public void successGiveConfigCard(GiveCardConfigEntity entity) {
        giveCardConfigEntities.clear();
        giveCardConfigEntities.addAll(entity.getItems());
        footerBeanList.clear();
        footerBeanList.addAll(entity.getFooter());
        horizontalAdapter.setSelectedPosition(0);
        horizontalAdapter.notifyDataSetChanged();
        // With no design items get(0) throws; the catch leaves the header image, message and
        // gift_config_id as they were.
        try {
            GiveCardConfigEntity.ItemsBean giveCardConfigEntity = giveCardConfigEntities.get(0);
            giveServiceHeardBg.setImageURI(Uri.parse(giveCardConfigEntity.getImg()));
            giveServiceHeardEdit.setText(giveCardConfigEntity.getDescribe());
            gift_config_id = giveCardConfigEntity.getId();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Joins each footer key followed by a newline, so keys "A" and "B" give "A\nB\n" in both
        // footers.
        String s = "";
        for (int i = 0; i < footerBeanList.size(); i++) {
            GiveCardConfigEntity.FooterBean footerBean = footerBeanList.get(i);
            String key = footerBean.getKey();
            s = s + key + "\n";
        }
        giveCardFootText.setText(s);
        giveCardFootText2.setText(s);
        try {
            // Both adapters are refreshed so the list footers redraw with the new text.
            giveCardAdapter.notifyDataSetChanged();
            myCardAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores the balance text as received; parsing, and any failure of it, happens in the bottom
     * sheet.
     */
    @Override
    public void successBalance(String balance) {
        try {
            YE = balance;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps the order id that FinishActivityRecevier forwards to the details screen.
     */
    @Override
    public void successGiftcardPay(GiveGiftcardPayEntity entity) {
        consume_order_id = entity.getData().getConsume_order_id();
    }

    /**
     * Replaces the owned-card list and shows an empty-state footer prompt when the user has no
     * cards.
     */
    @Override
    public void successMyGiveCard(List<GiveCardEntity> carEntities) {
        myCardList.clear();
        myCardList.addAll(carEntities);
        if (myCardList.size() <= 0) {
            giveMyFootTextLay.setVisibility(View.VISIBLE);
            giveMyFootText.setText("您还没有礼品卡，请购买礼品卡赠送");
        } else {
            giveMyFootTextLay.setVisibility(View.GONE);
        }
        myCardAdapter.notifyDataSetChanged();
    }

    /**
     * @param position     点击的条目位置
     * @param countView    数量显示
     * @param addView      按钮
     */
    @Override
    public void doIncrease(int position, View countView, ImageView addView) {
        GiveCardEntity giveCardEntity = giveCardEntityList.get(position);
        int currentCount = giveCardEntity.getCurrentCount();
        currentCount = currentCount + 1;
        // Unlike owned cards, exceeding the max shows a toast; the count and tallies stay
        // unchanged.
        if (currentCount > giveCardEntity.getMax_count()) {
            showToast("没有更多卡片！");
            return;
        }
        giveCardEntity.setCurrentCount(currentCount);
        ((TextView) countView).setText(currentCount + "");
        giveCardAdapter.notifyDataSetChanged();
        // statistics sets the price text first; judeBottom then replaces the button text with the
        // selected-card count.
        statistics();
        giveCardSizes.add(currentCount);
        judeBottom(myCardSizes, giveCardSizes);
    }

    @Override
    public void doDecrease(int position, View countView, ImageView subView) {
        GiveCardEntity giveCardEntity = giveCardEntityList.get(position);
        int currentCount = giveCardEntity.getCurrentCount();
        // A count of zero returns early, so tallies never shrink below the number of real
        // selections through this path.
        if (currentCount == 0) {
            return;
        }
        currentCount = currentCount - 1;
        giveCardEntity.setCurrentCount(currentCount);
        ((TextView) countView).setText(currentCount + "");
        giveCardAdapter.notifyDataSetChanged();
        statistics();
        try {
            // Removes by index, like the owned-card path; an out-of-range index is caught and
            // judeBottom is skipped.
            giveCardSizes.remove(currentCount);
            judeBottom(myCardSizes, giveCardSizes);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void childDelete(int position) {
    }

    /**
     * 统计总价和商品数量
     */
    public void statistics() {
        totalCount = 0;
        totalPrice = 0.00;
        sizePrice  = 0.0;
        for (int i = 0; i < giveCardEntityList.size(); i++) {
            GiveCardEntity giveCardEntity = giveCardEntityList.get(i);
            int count = giveCardEntity.getCurrentCount();
            // Adds one per list entry, not per card, so two entries with counts 3 and 0 give
            // totalCount 2.
            totalCount += 1;
            // Price strings are parsed here without a catch, so an unparseable price throws out of
            // statistics.
            totalPrice += Double.valueOf(giveCardEntity.getPrice()) * count;
            double totalOriginalPrice;
            // A missing or bad original price falls back to the selling price, which makes that
            // card's discount zero.
            try {
                totalOriginalPrice = Double.valueOf(giveCardEntity.getOriginal_price());
            } catch (Exception e) {
                e.printStackTrace();
                totalOriginalPrice = Double.valueOf(giveCardEntity.getPrice());
            }
            // For price "80" and original "100" at count 2, totalPrice gains 160 and sizePrice
            // gains 200.
            sizePrice += totalOriginalPrice * count;
        }
        Log.e(TAG, "合计:" + totalPrice);
        Log.e(TAG, "结算:" + totalCount);
        Log.e(TAG, "总计:" + sizePrice);
        String s = decimalFormat.format(totalPrice);
        priceString = s;
        // A zero total disables the pay bar; e.g. counts all at zero format to "0.00" and show
        // "请选择礼品卡".
        if (".00".equals(s) || "0.00".equals(s)){
            giveServicePay.setText("请选择礼品卡");
            giveServiceLay.setEnabled(false);
            giveServicePay.setBackgroundResource(R.drawable.edit_engine_num);
        } else {
            giveServiceLay.setEnabled(true);
            giveServicePay.setBackgroundResource(R.drawable.login_button_selector);
            giveServicePay.setText("合计 ￥" + s + " ，立即购买");
        }
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent();
        switch (v.getId()) {
            case R.id.titleGiveLog:
                intent.setClass(GiveCardActivity.this, GiveRecordActivity.class);
                startActivity(intent);
                break;
            case R.id.giveServiceLay:
                // The guard checks the owned-card tally and the whole purchasable list; the sheet
                // itself later drops entries with a zero count.
                if(myCardSizes.size()<=0 && giveCardEntityList.size()<=0){
                    showToast("请选择服务！");
                    return;
                }
                initBottomSheet(totalPrice);
                break;
            case R.id.allServiceCard:
                intent.setClass(GiveCardActivity.this, GiveCardSearchActivity.class);
                // Search results come back through onActivityResult under REQUESTCODE.
                startActivityForResult(intent,REQUESTCODE);
                break;
            case R.id.homeRadioL:
                itemOnL.setVisibility(View.VISIBLE);
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_color));
                itemOnR.setVisibility(View.GONE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_phone));
                selectFragment(0);
                break;
            case R.id.homeRadioR:
                itemOnL.setVisibility(View.GONE);
                homeRadioTextL.setTextColor(getResources().getColor(R.color.title_phone));
                itemOnR.setVisibility(View.VISIBLE);
                homeRadioTextR.setTextColor(getResources().getColor(R.color.title_color));
                selectFragment(1);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        List<GiveCardEntity> giveCardEntities;
        // Only results from the search screen with resultCode 32 are handled; anything else is
        // ignored.
        if (requestCode == REQUESTCODE && resultCode == GiveCardActivity.resultCode){
            // The search screen returns a serializable list under "data"; an empty list returns
            // before any state changes.
            giveCardEntities = (ArrayList<GiveCardEntity>)data.getSerializableExtra("data");
            if (giveCardEntities.size() <= 0) {
                return;
            }
            // Adds one tally entry per returned card before merging, so three results raise the
            // selected count by three even if some merge into existing rows.
            for (int i = 0; i < giveCardEntities.size(); i++) {
                giveCardSizes.add(1);
            }
            // A returned card whose id matches an existing row adds its count to that row and is
            // dropped, e.g. existing count 1 plus returned 2 gives 3.
            for (GiveCardEntity giveCardEntity : giveCardEntityList) {
                int currentCou = giveCardEntity.getCurrentCount();
                Iterator<GiveCardEntity> iterator = giveCardEntities.iterator();
                while (iterator.hasNext()){
                    GiveCardEntity next = iterator.next();
                    if (next.getId() == giveCardEntity.getId()){
                        giveCardEntity.setCurrentCount(next.getCurrentCount() + currentCou);
                        iterator.remove();
                    }
                }
            }
            // Cards not already listed are placed at the top of the purchasable list.
            giveCardEntityList.addAll(0,giveCardEntities);
            giveCardAdapter.notifyDataSetChanged();
            statistics();
            // Recomputes totals and the bottom bar after the merge; judeBottom runs statistics
            // again since giveCardSizes is now non-empty.
            judeBottom(myCardSizes, giveCardSizes);
            Log.e("Result","giveCardEntities==="+giveCardEntities.size());
            Log.e("Result","giveCardEntityList==="+giveCardEntityList.size());
            Log.e("Result","giveCardSizes==="+giveCardSizes.size());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Tapping a design updates the preview image, replaces the message with that design's
        // description and records its id for payment.
        GiveCardConfigEntity.ItemsBean giveCardConfigEntity = giveCardConfigEntities.get(position);
        horizontalAdapter.setSelectedPosition(position);
        horizontalAdapter.notifyDataSetChanged();
        giveServiceHeardBg.setImageURI(Uri.parse(giveCardConfigEntity.getImg()));
        giveServiceHeardEdit.setText(giveCardConfigEntity.getDescribe());
        gift_config_id = giveCardConfigEntity.getId();
    }

    /**
     * Posts the gift directly, without the payment screen; on success opens the details screen
     * with the returned order id and closes this page.
     */
    private void getGiveGiftcardPay(int gift_config_id, int from_jump_id, String should_payment, String describe, String services, String has_services) {
        StringRequest request = new StringRequest(Api.GIFCARD_PAY, RequestMethod.POST);
        // The auth token is sent both as a header and as a form field.
        request.addHeader("Authorization", AppController.authToken);
        request.add("authorization", AppController.authToken);
        request.add("gift_config_id", gift_config_id);
        request.add("from_jump_id", from_jump_id);
        request.add("should_payment", should_payment);
        request.add("describe", describe);
        request.add("services", services);
        request.add("has_services", has_services);
        CallServer.getInstance().add(this, 0, request, true, new HttpListener<String>() {
            @Override
            public void onStart(int what) {
            }

            @Override
            public void onSucceed(int what, Response<String> response) {
                // The response is parsed straight to GiveGiftcardPayEntity and its data is read
                // without a null check.
                GiveGiftcardPayEntity jsonObjToBean = EntityUtils.getJsonObjToBean(response.get(), GiveGiftcardPayEntity.class);
                Intent intent = new Intent();
                intent.putExtra("consume_order_id",jsonObjToBean.getData().getConsume_order_id());
                intent.setClass(GiveCardActivity.this,GiveCardDetailsActivity.class);
                startActivity(intent);
                GiveCardActivity.this.finish();
            }

            @Override
            public void onFailed(int what, Response<String> response) {
            }

            @Override
            public void onFinish(int what) {
            }
        });
    }

    /**
     * Encodes selected purchases as "id:count:original_price," per card, e.g. id 5, count 2,
     * original "30.00" gives "5:2:30.00,"; no selection gives an empty string.
     */
    private String serviceList() {
        services = new StringBuilder();
        if (newGiveCardS.size() > 0) {
            for (int i = 0; i < newGiveCardS.size(); i++) {
                GiveCardEntity giveCardEntity1 = newGiveCardS.get(i);
                // Each entry keeps its trailing comma, including the last one.
                services.append(giveCardEntity1.getId() + ":" + giveCardEntity1.getCurrentCount() + ":" + giveCardEntity1.getOriginal_price() + ",");
            }
        }
        return services.toString();
    }

    /**
     * Same encoding as serviceList, for owned cards being given.
     */
    private String myServiceList() {
        myServices = new StringBuilder();
        if (myGiveCardS.size() > 0) {
            for (int j = 0; j < myGiveCardS.size(); j++) {
                GiveCardEntity giveCardEntity2 = myGiveCardS.get(j);
                myServices.append(giveCardEntity2.getId() + ":" + giveCardEntity2.getCurrentCount() + ":" + giveCardEntity2.getOriginal_price() + ",");
            }
        }
        return myServices.toString();
    }

    /**
     * Snapshots the selected cards of both lists, then builds and shows the confirmation sheet
     * with totals and the submit button.
     */
    public void initBottomSheet(Double totalPrice) {
        // The discount is reset here and recomputed when the sheet view is bound.
        YH = 0.0;
        newGiveCardS.clear();
        newGiveCardS.addAll(giveCardEntityList);
        // Drops purchasable cards with a zero count; the dialog and serviceList read only this
        // filtered copy.
        if (newGiveCardS.size() > 0){
            Iterator<GiveCardEntity> iterator = newGiveCardS.iterator();
            while (iterator.hasNext()){
                GiveCardEntity next = iterator.next();
                if (next.getCurrentCount() == 0){
                    iterator.remove();
                }
            }
        }
        // Same filtering for owned cards; the result feeds myServiceList and the sheet's
        // owned-card list.
        myGiveCardS.clear();
        myGiveCardS.addAll(myCardList);
        if (myGiveCardS.size() > 0){
            Iterator<GiveCardEntity> iterator = myGiveCardS.iterator();
            while (iterator.hasNext()){
                GiveCardEntity next = iterator.next();
                if (next.getCurrentCount() == 0){
                    iterator.remove();
                }
            }
        }
        bottomSheetDialog = BottomDialog.create(getSupportFragmentManager())
                .setViewListener(new BottomDialog.ViewListener() {
                    @Override
                    public void bindView(View v) {
                        TextView giveBottomMyCardTitle = v.findViewById(R.id.giveBottomMyCardTitle);
                        CustomListView giveBottomMyCard = v.findViewById(R.id.giveBottomMyCard);
                        TextView giveBottomSheetGridTitle = v.findViewById(R.id.giveBottomSheetGridTitle);
                        CustomListView giveBottomSheetGrid = v.findViewById(R.id.giveBottomSheetGrid);
                        TextView giveBottomSheetZJ = v.findViewById(R.id.giveBottomSheetZJ);
                        TextView giveBottomSheetYH = v.findViewById(R.id.giveBottomSheetYH);
                        TextView giveBottomSheetSJ = v.findViewById(R.id.giveBottomSheetSJ);
                        TextView payBtn = v.findViewById(R.id.giveCardPayBtn);
                        RelativeLayout giveBottomSheetLay = v.findViewById(R.id.giveBottomSheetLay);
                        LinearLayout priceLay = v.findViewById(R.id.priceLay);
                        View actualPriceLine = v.findViewById(R.id.actualPriceLine);
                        RelativeLayout actualPrice = v.findViewById(R.id.actualPrice);
                        giveBottomSheetLay.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                bottomSheetDialog.dismiss();
                            }
                        });
                        payBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                        gift_describe = giveServiceHeardEdit.getText().toString().trim();
                                        if (newGiveCardS.size() <= 0) {
                                            // With nothing to buy, only owned cards are given, so
                                            // the request goes straight to the server with both
                                            // encoded lists.
                                            getGiveGiftcardPay(gift_config_id, 14, "" + String.valueOf(totalPrice), gift_describe, serviceList(), myServiceList());
                                        }else {
                                            // With cards to buy, the same fields plus pay_method
                                            // and expire_time are packed as JSON and passed to the
                                            // payment screen instead.
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("gift_config_id",gift_config_id);
                                                jsonObject.put("pay_method",pay_method);
                                                jsonObject.put("should_payment","" + String.valueOf(totalPrice));
                                                jsonObject.put("describe",gift_describe);
                                                jsonObject.put("services",serviceList());
                                                jsonObject.put("has_services",myServiceList());
                                                jsonObject.put("from_jump_id",14);
                                                jsonObject.put("expire_time",0);
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                            Intent intent = new Intent();
                                            intent.putExtra("params$$",jsonObject.toString());
                                            intent.putExtra("finish", 2019);
                                            intent.setClass(GiveCardActivity.this, PayCenterActivity.class);
                                            startActivity(intent);
                                        }
                                    bottomSheetDialog.dismiss();
                            }
                        });
                        // When YE is null or not numeric, parsing throws, the catch keeps balance
                        // at 0.0, and pay_method becomes 1 for any non-negative total.
                        Double balance = 0.0;
                        try {
                            balance = Double.valueOf(YE);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // A balance equal to the total does not qualify: balance 100 and total 100
                        // gives pay_method 1.
                        if (balance > totalPrice){
                            pay_method = 2;
                        } else {
                            pay_method = 1;
                        }
                        goodsAdapter = new GiveCardGoodsAdapter(GiveCardActivity.this, newGiveCardS);
                        giveBottomSheetGrid.setAdapter(goodsAdapter);
                        goodsAdapter.notifyDataSetChanged();
                        // For original total 120 and price total 100, the sheet shows ￥120.00,
                        // -￥20.00 and ￥100.00.
                        YH = sizePrice - totalPrice;
                        giveBottomSheetZJ.setText("￥" + decimalFormat.format(sizePrice));
                        giveBottomSheetYH.setText("-￥" + decimalFormat.format(YH));
                        giveBottomSheetSJ.setText("￥"+decimalFormat.format(totalPrice));
                        myGoodsAdapter = new GiveMyGoodsAdapter(GiveCardActivity.this, myGiveCardS);
                        giveBottomMyCard.setAdapter(myGoodsAdapter);
                        myGoodsAdapter.notifyDataSetChanged();
                        // Owned cards alone set the button to the selected-card count; the
                        // purchase branch below overrides that text whenever cards are being
                        // bought.
                        if (myGiveCardS.size() <= 0){
                            giveBottomMyCardTitle.setVisibility(View.GONE);
                            giveBottomMyCard.setVisibility(View.GONE);
                        } else {
                            giveBottomMyCardTitle.setVisibility(View.VISIBLE);
                            giveBottomMyCard.setVisibility(View.VISIBLE);
                            payBtn.setText("已选"+allCard+"张，立即赠送");
                        }
                        // The price rows are shown only when something is being bought, since
                        // giving owned cards alone has no amount to pay.
                        if (newGiveCardS.size() <= 0){
                            giveBottomSheetGridTitle.setVisibility(View.GONE);
                            giveBottomSheetGrid.setVisibility(View.GONE);
                        } else {
                            giveBottomSheetGridTitle.setVisibility(View.VISIBLE);
                            giveBottomSheetGrid.setVisibility(View.VISIBLE);
                            payBtn.setText("合计 ￥"+priceString+" ，立即购买");
                        }
                        if (newGiveCardS.size() <= 0){
                            priceLay.setVisibility(View.GONE);
                            actualPriceLine.setVisibility(View.GONE);
                            actualPrice.setVisibility(View.GONE);
                        } else {
                            priceLay.setVisibility(View.VISIBLE);
                            actualPriceLine.setVisibility(View.VISIBLE);
                            actualPrice.setVisibility(View.VISIBLE);
                        }
                    }
                })
                .setLayoutRes(R.layout.give_service_card_bottm)
                .setCancelOutside(true)
                .setTag("initBottomSheet");
        bottomSheetDialog.show();

    }

    /**
     * Index 0, from the left tab, shows owned cards; index 1, from the right tab, shows
     * purchasable cards.
     */
    private void selectFragment(int index) {
        switch (index) {
            case 0:
                giveMyServiceList.setVisibility(View.VISIBLE);
                giveServiceList.setVisibility(View.GONE);
                break;
            case 1:
                giveMyServiceList.setVisibility(View.GONE);
                giveServiceList.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // All three receivers are unregistered in one try, so an exception from one unregister
        // skips the ones after it.
        try {
            unregisterReceiver(finishRecevier);
            unregisterReceiver(activityFinishRecevier);
            unregisterReceiver(refreshRecevier);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each failure callback leaves lists, totals and the bottom bar as they were.
     */
    @Override
    public void failureGiveCard(String s) {

    }

    @Override
    public void failureGiveConfigCard(String s) {

    }

    @Override
    public void failureBalance(String s) {

    }

    @Override
    public void failureGiftcardPay(String string) {
    }

    @Override
    public void failureMyGiveCard(String string) {
    }

    /**
     * Sets the bottom bar from the two tallies: disabled with no selections, otherwise enabled
     * with the combined count in the badge and button.
     */
    private void judeBottom(List<Integer> myLists, List<Integer> myCardLists) {
        if (myLists.size() <= 0 && myCardLists.size() <= 0) {
            newPaymentNum.setVisibility(View.GONE);
            giveServiceLay.setEnabled(false);
            giveServicePay.setText("请选择礼品卡");
            giveServicePay.setBackgroundResource(R.drawable.edit_engine_num);
        } else {
            giveServiceLay.setEnabled(true);
            giveServicePay.setBackgroundResource(R.drawable.login_button_selector);
            // Counts tally entries, not their values: two owned-card increases and one purchase
            // increase give "已选3张".
            allCard = myLists.size() + myCardLists.size();
            newPaymentNum.setVisibility(View.VISIBLE);
            newPaymentNum.setText("" + allCard);
            giveServicePay.setText("已选" + allCard + "张，立即赠送");
            // Totals are recomputed only when purchases are tallied; statistics then overwrites
            // the button text with the price.
            if (myCardLists.size() > 0) {
                statistics();
            }
            Log.e("judeBottom","myCardListSize==="+myLists.size());
            Log.e("judeBottom","giveCardSize==="+myCardLists.size());

        }
    }
}
