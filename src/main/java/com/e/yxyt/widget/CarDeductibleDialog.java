/*
 * Shows a dialog with a title, a list filled from a caller-supplied adapter, and a close view
 * whose taps are forwarded to a listener. Views are found only in onCreate, so setTitle and
 * setBaseAdapter rely on the dialog having been shown or created first. Both setters return the
 * dialog so they can be chained.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;

public class CarDeductibleDialog extends Dialog implements View.OnClickListener {
    private TextView rulesTitle;
    private ListView rulesTitleList;

    private Context context;
    private CarAgreementListener listener;
    ImageView rulesClose;


    public CarDeductibleDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CarDeductibleDialog(Context context, int themeResId, CarAgreementListener listener) {
        super(context, themeResId);
        this.context = context;
        this.listener = listener;
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_price_rules);
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);

        initView();
    }

    private void initView() {
        rulesTitle = findViewById(R.id.rulesTitle);
        rulesTitleList = findViewById(R.id.rulesTitleList);
        rulesClose = findViewById(R.id.rulesClose);

        // The close view is the only view wired to onClick, and onClick does not dismiss the
        // dialog, so closing is left to the listener.
        rulesClose.setOnClickListener(this);
    }

    public CarDeductibleDialog setTitle(String title) {
        rulesTitle.setText(title);
        return this;
    }

    public CarDeductibleDialog setBaseAdapter(BaseAdapter adapter) {
        rulesTitleList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return this;
    }

    /**
     * This is a separate nested type from CarAgreementDialog's listener of the same name, so a
     * listener passed here must implement this one.
     */
    public interface CarAgreementListener {
        void onClick(View view);
    }
}
