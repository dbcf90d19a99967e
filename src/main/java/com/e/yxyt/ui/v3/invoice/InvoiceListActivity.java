/*
 * Shows invoice items in two tabs inside originalLayout: a VIP list on the left and a goods list
 * on the right. initView reads order_type, reuses fragments the FragmentManager restored by tag or
 * creates new ones, and shows the VIP list first. A tab click recolours the tab headers and calls
 * selectFragment, which hides fragmentNow and shows or adds the chosen fragment. The activity
 * registers on the event bus so an InvoiceCloseEvent finishes it.
 */
package com.e.yxyt.ui.v3.invoice;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.base.BaseFragment;
import com.e.yxyt.even.InvoiceCloseEvent;
import com.e.yxyt.ui.v3.invoice.v353.InvoiceGoodsListFragment;
import com.e.yxyt.ui.v3.invoice.v353.InvoiceVipListFragment;
import com.e.yxyt.utils.EventBusUtils;
import com.e.yxyt.widget.CustomTextView;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 发票中的列表
 */
public class InvoiceListActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleRightShare)
    ImageView titleRightShare;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;
    @BindView(R.id.homeRadioTextL)
    TextView homeRadioTextL;
    @BindView(R.id.itemOnL)
    LinearLayout itemOnL;
    @BindView(R.id.homeRadioL)
    RelativeLayout homeRadioL;
    @BindView(R.id.homeRadioTextR)
    TextView homeRadioTextR;
    @BindView(R.id.itemOnR)
    LinearLayout itemOnR;
    @BindView(R.id.homeRadioR)
    RelativeLayout homeRadioR;
    @BindView(R.id.main_bottom)
    LinearLayout mainBottom;
    @BindView(R.id.originalLayout)
    FrameLayout originalLayout;
    //会员列表
    private InvoiceVipListFragment vipListFragment;
    //商品列表
    private InvoiceGoodsListFragment goodsListFragment;
    private FragmentManager fragmentManager;
    /**
     * Always the fragment currently on screen; selectFragment hides it before showing another.
     */
    private BaseFragment fragmentNow;
    /**
     * 订单类型
     */
    private int order_type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("发票项目");
        setBackVisibily(true);
        // initView sets listeners on homeRadioL and homeRadioR, so it must run after the views are
        // bound.
        initView();
    }

    private void initView() {
        EventBusUtils.register(this);
        // InvoiceFunctionActivity sends 1 or 2; a missing extra falls back to 1.
        order_type = getIntent().getIntExtra("order_type",1);
        homeRadioL.setOnClickListener(this);
        homeRadioR.setOnClickListener(this);
        fragmentManager = getSupportFragmentManager();
        // After a restore the FragmentManager re-creates fragments under their tags, and looking
        // them up avoids adding a second copy.
        vipListFragment = (InvoiceVipListFragment) fragmentManager.findFragmentByTag("vipList");
        if (vipListFragment == null) {
            // A new fragment gets the current order_type; a restored one keeps whatever it was
            // created with.
            vipListFragment = new InvoiceVipListFragment(order_type);
        }
        goodsListFragment = (InvoiceGoodsListFragment) fragmentManager.findFragmentByTag("goodsList");
        // The goods list is only created here, not added; selectFragment(1) adds it on the first
        // tap of the right tab.
        if (goodsListFragment == null) {
            goodsListFragment = new InvoiceGoodsListFragment();
        }
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The VIP list is shown first and a restored goods list is hidden. fragmentNow must always
        // point at the fragment on screen, because selectFragment hides it.
        if (vipListFragment.isAdded()) {
            transaction.show(vipListFragment);
        } else {
            transaction.add(R.id.originalLayout, vipListFragment, "vipList");
        }
        if (goodsListFragment.isAdded()) {
            transaction.hide(goodsListFragment);
        }
        // One commit applies both the show or add of the VIP list and the hide of any restored
        // goods list.
        transaction.commit();
        fragmentNow = vipListFragment;
    }

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_list;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void CloseNotice(InvoiceCloseEvent msgEvent) {
        finish();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            // Shows the left underline, gives the left text the selected colour and the right text
            // the other one, then swaps the fragment.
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

    /**
     * 根据选择Fragment
     *
     * @param id
     */
    private void selectFragment(int id) {
        // Example: on the first tap of the right tab, fragmentNow is the VIP list and the goods
        // list is not added, so the VIP list is hidden, the goods list is added under "goodsList",
        // and fragmentNow becomes the goods list. A later tap on the left hides the goods list and
        // shows the VIP list again.
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        switch (id) {
            case 0:
                if (vipListFragment.isAdded()) {
                    // Tapping the tab already selected hides and shows the same fragment in one
                    // transaction, and since the steps run in order it ends up shown.
                    transaction.hide(fragmentNow).show(vipListFragment);
                } else {
                    transaction.hide(fragmentNow).add(R.id.originalLayout, vipListFragment, "vipList");
                }
                fragmentNow = vipListFragment;
                break;
            case 1:
                if (goodsListFragment.isAdded()) {
                    transaction.hide(fragmentNow).show(goodsListFragment);
                } else {
                    // Adding with its tag lets initView find this fragment after a restore.
                    transaction.hide(fragmentNow).add(R.id.originalLayout, goodsListFragment, "goodsList");
                }
                fragmentNow = goodsListFragment;
                break;
        }
        // An id other than 0 or 1 commits an empty transaction and leaves fragmentNow unchanged.
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initView.
        EventBusUtils.unregister(this);
    }

}
