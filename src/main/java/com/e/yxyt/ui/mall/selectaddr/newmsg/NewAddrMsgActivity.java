/*
 * Collects a name and phone for a new delivery contact, checks them, and posts them as a
 * SelectAddrEvent on the default EventBus, without storing them here. The submit click reads both
 * fields and stops at the first failed check with a toast. Otherwise it builds a SelectAddrEntity
 * and closes the screen. SelectAddrMsgActivity posts the same event type for a picked entry, so
 * receivers get both kinds through one path.
 */
package com.e.yxyt.ui.mall.selectaddr.newmsg;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.even.SelectAddrEvent;
import com.e.yxyt.ui.mall.selectaddr.SelectAddrEntity;
import com.e.yxyt.utils.Utils;
import com.e.yxyt.widget.CustomTextView;

import org.greenrobot.eventbus.EventBus;

public class NewAddrMsgActivity extends BaseActivity implements View.OnClickListener {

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
    @BindView(R.id.addAddrName)
    EditText addAddrName;   //姓名
    @BindView(R.id.addAddrPhone)
    EditText addAddrPhone;  //电话
    @BindView(R.id.addAddrDelivery)
    CustomTextView addAddrDelivery;

    @Override
    public int getLayout() {
        return R.layout.activity_new_addr_msg;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("添加新收货信息");
        setBackVisibily(true);
        initView();
    }

    private void initView() {

        addAddrDelivery.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.addAddrDelivery:

                // Text is taken as typed with no trimming, so a name of a single space passes the
                // empty check.
                String name = addAddrName.getText().toString();
                String phone = addAddrPhone.getText().toString();

                if (TextUtils.isEmpty(name)) {
                    showToast("请输入姓名");
                    return;
                }
                if (TextUtils.isEmpty(phone)) {
                    showToast("请输入联系电话");
                    return;
                }
                // The checks run in order: empty name, empty phone, then the format check by
                // Utils.isMobileNum; only the first one that fails shows a toast.
                if (!Utils.isMobileNum(phone)) {
                    showToast("请输入正确的手机号码格式");
                    return;
                }

                SelectAddrEntity addrEntity = new SelectAddrEntity();
                // Only type, name and mobile are set; every other field of the posted entity keeps
                // whatever SelectAddrEntity's constructor gives it.
                addrEntity.setType(-100);
                addrEntity.setName(name);
                addrEntity.setMobile(phone);

                // Posting is the screen's only output; nothing is saved here, so the contact lasts
                // only as long as a receiver keeps it.
                EventBus.getDefault().post(new SelectAddrEvent(addrEntity));

                finish();
                break;
        }
    }
}
