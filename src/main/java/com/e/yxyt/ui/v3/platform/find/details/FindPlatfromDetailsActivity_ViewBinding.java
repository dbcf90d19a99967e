/*
 * Binds this activity's title-bar, refresh and WebView views for ButterKnife, extending the parent
 * activity's binding. The constructor calls the parent binding first and then looks up each of the
 * nine views by id in the source view, failing on a missing or mistyped view. unbind clears the
 * same fields and then lets the parent clear its own. A second unbind throws, because the first
 * one sets the target to null.
 */
package com.e.yxyt.ui.v3.platform.find.details;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.e.yxyt.ui.web.WebViewActivity_ViewBinding;
import com.e.yxyt.widget.CustomTextView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FindPlatfromDetailsActivity_ViewBinding extends WebViewActivity_ViewBinding {
    private FindPlatfromDetailsActivity target;

    public FindPlatfromDetailsActivity_ViewBinding(FindPlatfromDetailsActivity target) {
        // Without an explicit root, the window's decor view is searched, so this constructor must
        // run after setContentView, as onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    public FindPlatfromDetailsActivity_ViewBinding(FindPlatfromDetailsActivity target, View source) {
        // Parent fields are bound before this class's own, so both sets are assigned when the
        // constructor returns.
        super(target, source);

        this.target = target;

        target.titleRightShare = Utils.findRequiredViewAsType(source, R.id.titleRightShare, "field 'titleRightShare'", ImageView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        target.refreshList = Utils.findRequiredViewAsType(source, R.id.refreshList, "field 'refreshList'", SmartRefreshLayout.class);
        target.layoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'layoutTitle'", CustomTextView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'layoutBack'", RelativeLayout.class);
        target.titleRight = Utils.findRequiredViewAsType(source, R.id.titleRight, "field 'titleRight'", ImageView.class);
        target.titleBlt = Utils.findRequiredViewAsType(source, R.id.titleBlt, "field 'titleBlt'", LinearLayout.class);
        target.titleGiveLog = Utils.findRequiredViewAsType(source, R.id.titleGiveLog, "field 'titleGiveLog'", TextView.class);
    }

    @Override
    public void unbind() {
        FindPlatfromDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.titleRightShare = null;
        target.webView = null;
        target.refreshList = null;
        target.layoutTitle = null;
        target.backImg = null;
        target.layoutBack = null;
        target.titleRight = null;
        target.titleBlt = null;
        target.titleGiveLog = null;

        // The parent is unbound last, after this class has cleared its own fields.
        super.unbind();
    }
}
