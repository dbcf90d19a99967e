/*
 * Declares a screen that uses the layout activity_mall_order_picture_preview, with its preview
 * pager and image-count label marked for ButterKnife binding.
 */
package com.e.yxyt.ui.mall.orderdetail;

import android.widget.TextView;

import butterknife.BindView;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.widget.PreviewViewPager;

public class PicturePreviewActivity extends BaseActivity {

    @BindView(R.id.preview_pager)
    PreviewViewPager previewPager;
    @BindView(R.id.tv_img_num)
    TextView tvImgNum;

    @Override
    public int getLayout() {
        return R.layout.activity_mall_order_picture_preview;
    }
}
