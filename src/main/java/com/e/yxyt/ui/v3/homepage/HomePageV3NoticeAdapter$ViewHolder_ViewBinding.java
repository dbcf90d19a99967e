/*
 * Connects the notice row ViewHolder to four views of its item layout: a Fresco image, an
 * ImageView, a text view and a clickable container. The constructor looks each one up by id and
 * stores it on the holder, and unbind nulls them all.
 */
package com.e.yxyt.ui.v3.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class HomePageV3NoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageV3NoticeAdapter.ViewHolder target;

  public HomePageV3NoticeAdapter$ViewHolder_ViewBinding(HomePageV3NoticeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.noticeImg = Utils.findRequiredViewAsType(source, R.id.noticeImg, "field 'noticeImg'", SimpleDraweeView.class);
    target.noticeLeftImg = Utils.findRequiredViewAsType(source, R.id.noticeLeftImg, "field 'noticeLeftImg'", ImageView.class);
    target.noticeText = Utils.findRequiredViewAsType(source, R.id.noticeText, "field 'noticeText'", TextView.class);
    // bottomOtherBg is the container the adapter attaches the row's click listener to.
    target.bottomOtherBg = Utils.findRequiredViewAsType(source, R.id.bottomOtherBg, "field 'bottomOtherBg'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HomePageV3NoticeAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so a second call throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.noticeImg = null;
    target.noticeLeftImg = null;
    target.noticeText = null;
    target.bottomOtherBg = null;
  }
}
