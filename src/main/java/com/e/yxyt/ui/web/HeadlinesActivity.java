/*
 * Shows one full-width picture under a title bar, and takes both the picture address and the title
 * from the launching intent. The title falls back to a fixed default, and Glide loads the picture
 * into headlinesBg without blocking onCreate.
 */
package com.e.yxyt.ui.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.CustomTextView;

public class HeadlinesActivity extends BaseActivity {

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
    @BindView(R.id.headlinesBg)
    ImageView headlinesBg;

    private String title;
    private String imgUrl;

    @Override
    public int getLayout() {
        return R.layout.activity_headlines;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        title = getIntent().getStringExtra("title");

        // TextUtils.isEmpty is true both for a missing extra (null) and for an empty string, so
        // either case shows the default title.
        if(TextUtils.isEmpty(title)){
            setActivityTitle("宜行头条");
        }else {
            setActivityTitle(title);
        }

        setBackVisibily(true);

        // Runs after the title and back button are set up, and reads its own intent extra rather
        // than sharing state with onCreate.
        initView();

    }

    private void initView() {

        imgUrl = getIntent().getStringExtra("imgUrl");

        // Glide.with(this) ties the request to this activity's lifecycle, so loading stops when
        // the activity is destroyed.
        Glide.with(this).load(imgUrl).into(headlinesBg);

    }
}
