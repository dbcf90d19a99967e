/*
 * Shows a dialog whose list is filled from a caller-supplied adapter and whose confirm view
 * reports taps to a listener. The views are looked up only in onCreate, which Android runs when
 * the dialog is first shown or created, so setBaseAdapter has to be called after that point. Taps
 * on the confirm view go through onClick to the listener.
 */
package com.e.yxyt.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.e.yxyt.R;

public class CarAgreementDialog extends Dialog implements View.OnClickListener {
    private Context context;

    ListView agreementText;
    TextView agreementTextOk;

    private CarAgreementListener listener;

    public CarAgreementDialog(Context context) {
        super(context);
        this.context = context;
    }

    public CarAgreementDialog(Context context, int themeResId, CarAgreementListener listener) {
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
        setContentView(R.layout.dialog_agreement_view);
        getWindow().setBackgroundDrawableResource(R.color.transparent_background);

        initView();

    }

    private void initView() {
        //协议内容
        agreementText = findViewById(R.id.agreementText);
        agreementTextOk = findViewById(R.id.agreementTextOk);
        // The confirm view is the only view wired to onClick, so the listener only ever sees taps
        // on it.
        agreementTextOk.setOnClickListener(this);
    }

    /**
     * Returns the dialog itself so calls can be chained; agreementText stays null until initView
     * has run.
     */
    public CarAgreementDialog setBaseAdapter(BaseAdapter adapter) {
        agreementText.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        return this;
    }

    public interface CarAgreementListener {
        void onClick(View view);
    }
}
