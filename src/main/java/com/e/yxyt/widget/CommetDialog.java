/*
 * A bottom-sheet fragment version of the comment form that reuses the same layout and gets its
 * four widgets injected by ButterKnife. The style is set in onCreate, the views are bound in
 * onCreateView and released in onDestroyView, in that order.
 */
package com.e.yxyt.widget;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomSheetDialogFragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.e.yxyt.R;

public class CommetDialog extends BottomSheetDialogFragment {
    Unbinder unbinder;
    @BindView(R.id.dialog_comment_num)
    TextView dialogCommentNum;
    @BindView(R.id.dialog_comment_rating)
    RatingBar dialogCommentRating;
    @BindView(R.id.dialog_comment_content)
    EditText dialogCommentContent;
    @BindView(R.id.dialog_comment_commit)
    TextView dialogCommentCommit;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has to run before the dialog is built, so it is placed in onCreate.
        setStyle(STYLE_NORMAL, R.style.dialog_soft_input);

    }

    @Override
    public int show(FragmentTransaction transaction, String tag) {

        return super.show(transaction, tag);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // With a non-null container, LayoutInflater attaches the layout and returns the container
        // itself.
        View inflate = inflater.inflate(R.layout.dialog_commnent_layout, container);
        //绑定ButterKnife
        unbinder = ButterKnife.bind(this, inflate);
        this.setCancelable(true);
        return inflate;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the unbinder saved in onCreateView; unbinding a second
        // time throws.
        unbinder.unbind();
    }
}
