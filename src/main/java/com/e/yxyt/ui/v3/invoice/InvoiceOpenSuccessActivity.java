/*
 * Confirmation screen shown after a successful submit. Its button posts InvoiceCloseEvent, which
 * finishes the subscribed open-invoice screen, and then finishes itself, so both screens close.
 */
package com.e.yxyt.ui.v3.invoice;

import butterknife.OnClick;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseTitleActivity;
import com.e.yxyt.even.InvoiceCloseEvent;
import com.e.yxyt.utils.EventBusUtils;

public class InvoiceOpenSuccessActivity extends BaseTitleActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_open_success;
    }

    @Override
    protected void init() {
        super.init();
        setTitle("提交成功");

    }

    @Override
    protected void setListener() {

    }

    @OnClick(R.id.back_to_personcenter)
    public void onViewClicked() {

        // Posted before finish, so the open-invoice screen receives it while this screen is still
        // closing.
        EventBusUtils.post(new InvoiceCloseEvent(12));
        finish();
    }
}
