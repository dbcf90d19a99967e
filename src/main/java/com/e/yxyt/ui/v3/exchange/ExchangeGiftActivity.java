/*
 * Redemption-code screen. On create it asks ExchangeGiftPresenter for the page content, then shows
 * the returned header image in exchangeGiftBg and the footer keys, one per line, in
 * exchangeGiftText. Tapping exchangeGiftGoBtn sends the trimmed code from exchangeGiftEdit through
 * the same presenter, which calls back into the ExchangeGiftView methods here. A result whose
 * limit text is empty opens GiftDetailsActivity with that result and closes this screen; otherwise
 * a failure dialog is shown and dismissed 1.5 seconds later. The presenter is built in initView,
 * before the click listener is set, because onClick uses it directly.
 */
package com.e.yxyt.ui.v3.exchange;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.exchange.ok.GiftDetailsActivity;
import com.e.yxyt.ui.v3.exchange.ok.GiftSuccessBean;
import com.e.yxyt.widget.AuthLockDialog;
import com.e.yxyt.widget.CustomTextView;

/**
 * 兑换码
 */
public class ExchangeGiftActivity extends BaseActivity implements ExchangeGiftView, View.OnClickListener {

    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.titleGiveLog)
    TextView titleGiveLog;

    @BindView(R.id.exchangeGiftBg)
    ImageView exchangeGiftBg;
    @BindView(R.id.exchangeGiftEdit)
    EditText exchangeGiftEdit;
    @BindView(R.id.exchangeGiftGoBtn)
    RelativeLayout exchangeGiftGoBtn;
    @BindView(R.id.exchangeGiftText)
    TextView exchangeGiftText;

    @BindView(R.id.carwash_dialog_containner)
    LinearLayout carwashDialogContainner;

    /**
     * The failure dialog now on screen, kept so that both the next failure and the delayed dismiss
     * can close it. It stays null until the first failure.
     */
    private AuthLockDialog authLockDialog;
    private ExchangeGiftPresenter presenter;
    private ExchangeGiftAdapter giftAdapter;

    @Override
    public int getLayout() {
        return R.layout.activity_exchange_gift;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("兑换码");
        setBackVisibily(true);
        initView();
    }

    private void initView() {
        // The presenter gets this activity both as the Context for its requests and as the view
        // that receives results, so the content load starts as soon as the screen is created.
        presenter = new ExchangeGiftPresenter(this, this);
        presenter.getExchangeGift();

        exchangeGiftGoBtn.setOnClickListener(this);
    }

    @Override
    public void successExchangeGift(ExchangeGiftEntity entity) {
        // The header value is handed to Glide as the image source, and Glide loads it into the
        // background image asynchronously.
        Glide.with(this).load(entity.getHeader()).into(exchangeGiftBg);
        // Each footer key becomes one line: with keys "A" and "B" the text is "A\nB\n", ending in
        // a newline.
        String text = "";
        for (int i = 0; i < entity.getFooter().size(); i++) {
            ExchangeGiftEntity.FooterBean footerBean = entity.getFooter().get(i);
            text += footerBean.getKey() + "\n";
        }
        exchangeGiftText.setText(text);
    }

    @Override
    public void successDoExchangeGift(GiftSuccessBean giftSuccessBean) {
        // An empty or null limit text counts as success; any non-empty text is the reason shown in
        // the failure dialog.
        if (TextUtils.isEmpty(giftSuccessBean.getLimit_text())) {
            showToast("兑换成功！");
            Intent intent = new Intent();
            // The whole GiftSuccessBean goes under the key "data", so it must be Serializable or
            // Parcelable for this putExtra overload to accept it.
            intent.putExtra("data", giftSuccessBean);
            intent.setClass(this, GiftDetailsActivity.class);
            startActivity(intent);
            // finish() takes this screen off the back stack, so leaving the details page does not
            // return to code entry.
            finish();
        } else {
            showBackMineDeposit(giftSuccessBean.getLimit_text());
            //延迟关闭
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        authLockDialog.dismiss();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }, 1500);
        }
    }

    @Override
    public void failureExchangeGift(String error) {

    }

    @Override
    public void failureDoExchange(String error) {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exchangeGiftGoBtn:
                //兑换请求
                String editCode = exchangeGiftEdit.getText().toString().trim();
                // Whitespace-only input trims to empty, so it is rejected with a toast and no
                // request is sent.
                if (TextUtils.isEmpty(editCode)) {
                    showToast("请输入兑换码");
                    return;
                } else {
                    presenter.getDoExchange(editCode);
                }
                break;
        }
    }

    //兑换失败提示
    private void showBackMineDeposit(String msg) {
        // Any earlier dialog is closed first so that two never stack. On the first failure
        // authLockDialog is still null, and the resulting exception is caught and printed.
        try {
            authLockDialog.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
        authLockDialog = new AuthLockDialog(ExchangeGiftActivity.this, R.style.AlertViewDialogStyle, new AuthLockDialog.AuthLockListener() {
            @Override
            public void onClick(View view) {
                view.getId();
            }
        });
        // Title, message, icon and hidden buttons are applied after show(), on the dialog that is
        // already visible.
        authLockDialog.show();
        authLockDialog.setTitle("抱歉，兑换失败")
                .setMsg(msg)
                .setTitleSize()
                .setAuthBkg(R.drawable.ic_pop_bd_fail)
                .setCancelVisibility(View.GONE)
                .setOkVisibility(View.GONE)
                .setBottmVisibility(View.GONE);
    }

    //把全角转半角。
    public static String ToDBC(String input) {
        // Full-width forms U+FF01 to U+FF5E sit exactly 65248 (0xFEE0) above ASCII 0x21 to 0x7E,
        // so subtracting that offset maps '！' U+FF01 to '!' U+0021 and 'Ａ' U+FF21 to 'A' U+0041.
        // The ideographic space U+3000 lies outside that block and is mapped on its own. Every
        // other character is copied unchanged.
        char[] c = input.toCharArray();
        for (int i = 0; i < c.length; i++) {
            if (c[i] == '\u3000') {
                c[i] = ' ';
            } else if (c[i] > '\uFF00' && c[i] < '\uFF5F') {
                c[i] = (char) (c[i] - 65248);

            }
        }
        return new String(c);
    }
}
