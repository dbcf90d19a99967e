/*
 * Shows the details of a completed purchase. On creation the activity sets its title and back
 * button, reads the order id from the launching intent and asks a BuyOkPresenter to load that
 * order. The presenter then calls onBuySuccess, which copies the goods name, order number, pay
 * time and amount into the bound text views. Tapping the details row hands control to JumpTools.
 */
package com.e.yxyt.ui.buyok;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.jump.JumpTools;
import com.e.yxyt.widget.CustomTextView;

/***
 用户购买成功页
 */
public class BuyOkActivity extends BaseActivity implements BuyOkView, View.OnClickListener {
    @BindView(R.id.layout_title)
    TextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.buyOkBg)
    ImageView buyOkBg;
    @BindView(R.id.buyOkTitle)
    CustomTextView buyOkTitle;
    @BindView(R.id.buyOkMsg)
    TextView buyOkMsg;
    @BindView(R.id.buyOkGoodsName)
    TextView buyOkGoodsName;
    @BindView(R.id.buyOkGoodsId)
    TextView buyOkGoodsId;
    @BindView(R.id.buyOkGoodsTime)
    TextView buyOkGoodsTime;
    @BindView(R.id.buyOkGoodsPrice)
    TextView buyOkGoodsPrice;
    @BindView(R.id.buyOkGoodsDe)
    RelativeLayout buyOkGoodsDe;
   private  BuyOkPresenter okPresenter;
    /**
     * Read from the intent extra of the same name. It is 0 when the extra is absent, and that 0 is
     * still sent to the server.
     */
    private int consume_order_id; //订单ID

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("购买商品");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        consume_order_id=getIntent().getIntExtra("consume_order_id",0);
         // The activity is both the context and the view callback, so results come back to this
         // same instance.
         okPresenter = new BuyOkPresenter(this,this);
        okPresenter.shopBuyMsg(consume_order_id);
        // The listener is attached after the request is sent, so clicks work even if no result has
        // arrived yet.
        buyOkGoodsDe.setOnClickListener(this);
    }

    @Override
    public int getLayout() {
        return R.layout.activity_buy_ok;
    }

    @Override
    public void onBuySuccess(BuyOkEntity data) {
        buyOkGoodsName.setText(data.getGoods_name());//商品名称
         buyOkGoodsId.setText(data.getOrder_no());
        buyOkGoodsTime.setText(data.getPay_time());
        buyOkGoodsPrice.setText(data.getPay_money());
    }

    @Override
    public void onBuyFailure(String msg) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.buyOkGoodsDe:
                JumpTools.getInstance(this).jump(26, "", "", "");
                break;
        }
    }
}
