/*
 * Looks up the comment popup's number label, rating bar, comment input and submit button in a
 * source view and stores them in the target's fields. Unbind nulls those fields and allows just
 * one call.
 */
package com.e.yxyt.widget;

import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.e.yxyt.R;

public class BottomCommmentPopu_ViewBinding implements Unbinder {
  private BottomCommmentPopu target;

  public BottomCommmentPopu_ViewBinding(BottomCommmentPopu target) {
    this(target, target);
  }

  public BottomCommmentPopu_ViewBinding(BottomCommmentPopu target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing or the
    // view has another type.
    target.dialogCommentNum = Utils.findRequiredViewAsType(source, R.id.dialog_comment_num, "field 'dialogCommentNum'", TextView.class);
    target.dialogCommentRating = Utils.findRequiredViewAsType(source, R.id.dialog_comment_rating, "field 'dialogCommentRating'", RatingBar.class);
    target.dialogCommentContent = Utils.findRequiredViewAsType(source, R.id.dialog_comment_content, "field 'dialogCommentContent'", EditText.class);
    target.dialogCommentCommit = Utils.findRequiredViewAsType(source, R.id.dialog_comment_commit, "field 'dialogCommentCommit'", TextView.class);
  }

  @Override
  public void unbind() {
    BottomCommmentPopu target = this.target;
    // A repeated unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dialogCommentNum = null;
    target.dialogCommentRating = null;
    target.dialogCommentContent = null;
    target.dialogCommentCommit = null;
  }
}
