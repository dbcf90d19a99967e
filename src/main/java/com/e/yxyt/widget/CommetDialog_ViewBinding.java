/*
 * Binds and releases the four comment-form widgets of a CommetDialog. The constructor, which
 * ButterKnife.bind reaches, finds each view by id and casts it into the dialog's field. unbind
 * later nulls those fields and the stored target.
 */
package com.e.yxyt.widget;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class CommetDialog_ViewBinding implements Unbinder {
  private CommetDialog target;

  @UiThread
  public CommetDialog_ViewBinding(CommetDialog target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent or the view has another
    // type.
    target.dialogCommentNum = Utils.findRequiredViewAsType(source, R.id.dialog_comment_num, "field 'dialogCommentNum'", TextView.class);
    target.dialogCommentRating = Utils.findRequiredViewAsType(source, R.id.dialog_comment_rating, "field 'dialogCommentRating'", RatingBar.class);
    target.dialogCommentContent = Utils.findRequiredViewAsType(source, R.id.dialog_comment_content, "field 'dialogCommentContent'", EditText.class);
    target.dialogCommentCommit = Utils.findRequiredViewAsType(source, R.id.dialog_comment_commit, "field 'dialogCommentCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    CommetDialog target = this.target;
    // A second call throws, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommentNum = null;
    target.dialogCommentRating = null;
    target.dialogCommentContent = null;
    target.dialogCommentCommit = null;
  }
}
