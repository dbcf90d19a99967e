/*
 * Hosts one ShopLisPlattFragment in the mainFrameLayout container and passes any result from a
 * started activity back to its own caller. onCreate sets the title text and shows the back button.
 * It then calls initView, which attaches the fragment with a "stat" argument of "one" and calls
 * the fragment's methodname.
 */
package com.e.yxyt.ui.v3.platform.shoplist;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

public class ShopLisPlatActivity extends BaseActivity {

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
    @BindView(R.id.mainFrameLayout)
    FrameLayout mainFrameLayout;

    /**
     * This is the only fragment the activity adds. It is kept in a field so initView can call
     * methodname on it after the add transaction is committed.
     */
    private ShopLisPlattFragment shopLisPlattFragment;
    private FragmentManager fragmentManager;

    @Override
    public int getLayout() {
        return R.layout.activity_shop_lis_plat;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("门店");
        setBackVisibily(true);

        initView();
    }



    /**
     * setArguments runs before the fragment is added, because support fragments reject new
     * arguments once they are active. The fragment can then read "stat" when it is created.
     */
    private void initView() {
        fragmentManager = getSupportFragmentManager();
        shopLisPlattFragment = new ShopLisPlattFragment();
        Bundle bundle = new Bundle();
        bundle.putString("stat", "one");
        shopLisPlattFragment.setArguments(bundle);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.add(R.id.mainFrameLayout, shopLisPlattFragment);
        transaction.commit();
        shopLisPlattFragment.methodname();
    }



    /**
     * setResult passes on the same result code and intent, so whatever a child activity returned
     * becomes this activity's result when it finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        setResult(resultCode,data);
    }
}
