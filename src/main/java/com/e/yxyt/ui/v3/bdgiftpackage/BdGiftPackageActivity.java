/*
 * Activity screen whose layout holds a code entry field, a RecyclerView and a redeem button; the
 * matching binding class fills the two fields and sends redeem taps to onViewClicked.
 */
package com.e.yxyt.ui.v3.bdgiftpackage;

import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.aries.ui.view.radius.RadiusEditText;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;

public class BdGiftPackageActivity extends BaseTitleActivity {
    @BindView(R.id.et_cdkey_input)
    RadiusEditText etCdkeyInput;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    @Override
    public int getLayout() {
        return R.layout.acitivity_bd_giftpackage;
    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.tv_btn_redeem)
    public void onViewClicked() {
    }


}
