/*
 * Launch gate: reads the saved "is_agreed_protocol" flag and, while it is false, shows
 * PrivateProtocolPop over the welcome layout instead of moving on. The popup's click listener and
 * the already-agreed branch both end in startMain.
 */
package com.e.yxyt.ui.mian;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.e.yxyt.R;
import com.e.yxyt.utils.SharedUtils;
import com.e.yxyt.widget.PrivateProtocolPop;
import com.lxj.xpopup.XPopup;

public class ProtocolsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_welcome);

        //未同意协议时显示协议弹框，已同意则直接进入主页
        Boolean isAgree = SharedUtils.getBoolean(ProtocolsActivity.this, "is_agreed_protocol", false);
        if (!isAgree) {
            new XPopup.Builder(this)
                    .dismissOnTouchOutside(false)
                    .autoDismiss(false)
                    .asCustom(new PrivateProtocolPop(this, new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                           ProtocolsActivity.this.startMain();

                        }
                    }))
                    .show();
        } else {
            ProtocolsActivity.this.startMain();
        }

    }

    /**
     * Opens MainActivity and then finishes this activity, so Back from the main screen does not
     * return to this gate.
     */
    private void startMain() {
        Intent intent = new Intent();
        intent.setClass(ProtocolsActivity.this, MainActivity.class);
        ProtocolsActivity.this.startActivity(intent);
        ProtocolsActivity.this.finish();
    }
}
