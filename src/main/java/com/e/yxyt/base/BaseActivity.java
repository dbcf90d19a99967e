package com.e.yxyt.base;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.permissions.PermissionHelper;

/**
 * Base of the app's screens: sets the layout given by getLayout, binds it with ButterKnife and keeps
 * the screen on the AppManager stack while it lives. The title row (layout_back with back_img,
 * layout_title) is part of each screen's own layout; setActivityTitle and setBackVisibily work on it.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Bound by the bindings of screens whose layouts carry these views; the base itself does not use
     * them.
     */
    public ImageView backImg;
    public LinearLayout gropInfoMore;
    public LinearLayout mallGoodsShare;

    public abstract int getLayout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayout());
        ButterKnife.bind(this);
    }

    /**
     * Shows the text in the layout_title view of the screen's title row.
     */
    public void setActivityTitle(String title) {
        View view = findViewById(R.id.layout_title);
        if (view instanceof TextView) {
            ((TextView) view).setText(title);
        }
    }

    /**
     * Shows or hides the back button (layout_back) of the title row; a tap on it closes the screen.
     */
    public void setBackVisibily(boolean visible) {
        View back = findViewById(R.id.layout_back);
        if (back == null) {
            back = findViewById(R.id.back_img);
        }
        if (back == null) {
            return;
        }
        back.setVisibility(visible ? View.VISIBLE : View.GONE);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    public void logCat(String msg) {
        Log.e(TAG, msg + "");
    }

    /**
     * Hands the answer to a request made through PermissionHelper on to it. A screen that passes it
     * on itself as well finds the request answered already: each request is told once.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        AppManager.getAppManager().finishActivity(this);
    }
}
