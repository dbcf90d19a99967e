/*
 * A full-width dialog anchored to the bottom of the screen, for writing a comment with a star
 * rating. The constructor only stores the context. onCreate builds a CommentPresenter with this
 * dialog as its CommentView, inflates the layout, looks up the widgets and sizes the window. Of
 * the CommentView callbacks, success dismisses the dialog and failure shows the error text as a
 * toast.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import com.e.yxyt.R;
import com.e.yxyt.ui.mall.comment.mvp.CommentPresenter;
import com.e.yxyt.ui.mall.comment.mvp.CommentView;

public class CommentDialog extends Dialog implements CommentView {

    private TextView dialogCommentNum;
    private RatingBar dialogCommentRating;
    private EditText dialogCommentContent;
    private TextView dialogCommentCommit;
    private Context context;
    private int id;
    private int item_id;
    private String content;
    private int stars;

    private CommentPresenter commentPresenter;

    public CommentDialog(Context context) {
        super(context, R.style.AlertViewDialogStyle);
        this.context = context;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Built in onCreate, not in the constructor, so the presenter exists only once the dialog
        // is created.
        commentPresenter = new CommentPresenter(context,this);

        //填充对话框的布局
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_commnent_layout, null);
        //初始化控件
        initView(inflate);
        //将布局设置给Dialog
        setContentView(inflate);
        //获取Dialog所在的窗体
        Window dialogWindow = this.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);

        //获得窗体的属性
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // The layout was inflated with a null root, so its root layout params were dropped; the
        // window attributes set here decide the size instead.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口高度为包裹内容
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        //将属性设置给窗体
        dialogWindow.setAttributes(lp);
    }



    /**
     * Finds the four widgets in the inflated view, so it must run after inflation and before any
     * of these fields is used.
     */
    private void initView(View view) {

        dialogCommentNum = (TextView) view.findViewById(R.id.dialog_comment_num);
        dialogCommentRating = (RatingBar) view.findViewById(R.id.dialog_comment_rating);
        dialogCommentContent = (EditText) view.findViewById(R.id.dialog_comment_content);
        dialogCommentCommit = (TextView) view.findViewById(R.id.dialog_comment_commit);

        dialogCommentCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }


    @Override
    public void successAddComment() {

        // A successful submission only closes the dialog.
        dismiss();

    }

    @Override
    public void failureAddComment(String errMessage) {
        showToast(errMessage);

    }

    /**
     * Uses the context from the constructor, the same one used to inflate the layout.
     */
    public void showToast(String msg){
        MakePToast.showOneToast(context,msg);
    }

}
