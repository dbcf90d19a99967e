/*
 * A bottom sheet that collects a star rating and free-text comment and passes both to a
 * caller-supplied callback on submit. Views are bound in onCreate, after which the rating bar
 * mirrors its value into a number label and the submit button checks the rating before calling
 * back.
 */
package com.e.yxyt.widget;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.e.yxyt.R;
import com.e.yxyt.widget.callback.OnCommentSumitCallback;
import com.lxj.xpopup.core.BottomPopupView;

public class BottomCommmentPopu extends BottomPopupView {
    @BindView(R.id.dialog_comment_num)
    TextView dialogCommentNum;
    @BindView(R.id.dialog_comment_rating)
    RatingBar dialogCommentRating;
    @BindView(R.id.dialog_comment_content)
    EditText dialogCommentContent;
    @BindView(R.id.dialog_comment_commit)
    TextView dialogCommentCommit;

    private OnCommentSumitCallback onCommentSumitCallback;


    public BottomCommmentPopu(Context context, OnCommentSumitCallback onCommentSumitCallback) {
        super(context);
        this.onCommentSumitCallback = onCommentSumitCallback;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Binding must come first, because the listener setup below dereferences the bound view
        // fields.
        ButterKnife.bind(this);
        dialogCommentRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float v, boolean b) {
                // The float rating is shown as text, so 3.5 stars displays as "3.5".
                dialogCommentNum.setText(v + "");
            }
        });
        dialogCommentCommit.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero rating blocks submission with a toast. Any non-zero rating, even with
                // empty comment text, is passed on, and the popup itself is not dismissed here.
                if (dialogCommentRating.getRating() == 0) {
                    showToast("请选择评分星级");
                    return;
                } else {
                    // The callback is optional; without one, a valid submit does nothing.
                    if (onCommentSumitCallback != null) onCommentSumitCallback.onCallBack(dialogCommentRating.getRating(),dialogCommentContent.getText().toString());
                }
            }
        });
    }

    private void showToast(String error) {
        MakePToast.showOneToast(getContext(), error);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_commnent_layout;
    }
}
