/*
 * Follows the invoice history from the invoice screen. The first listed invoice is tapped and its
 * details are asked for by id. From the detail screen both the items list and the invoice viewer
 * are opened. The viewer is checked down to the asset page it loads and the script assets that
 * page names. A second test leaves a pull-to-refresh unanswered and expects the list to be
 * emptied.
 */
package com.e.yxyt.ui.v3.invoicehistory;

import static com.e.yxyt.ui.StoreScreens.pull;
import static com.e.yxyt.wallet.Screens.click;
import static com.e.yxyt.wallet.Screens.follow;
import static com.e.yxyt.wallet.Screens.jump;
import static com.e.yxyt.wallet.Screens.row;
import static com.e.yxyt.wallet.Screens.tap;
import static com.e.yxyt.wallet.Screens.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.ListView;

import com.e.yxyt.R;
import com.e.yxyt.ui.v3.invoice.InvoiceFunctionActivity;
import com.e.yxyt.ui.v3.invoicehistory.details.InvoiceHistoryDetailsActivity;
import com.e.yxyt.ui.v3.invoicehistory.details.InvoiceShowActivity;
import com.e.yxyt.ui.v3.invoicehistory.project.InvoiceProjectActivity;
import com.e.yxyt.wallet.Screens;

import java.io.IOException;
import java.util.Scanner;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/**
 * The invoices asked for are listed by state; one opens with its details, its items and the
 * invoice itself.
 */
@RunWith(RobolectricTestRunner.class)
public class InvoiceHistoryActivityTest {

    @Rule
    public final Backend backend = new Backend("wallet/invoicehistory");

    @Before
    public void setUp() {
        Screens.login();
    }

    @Test
    public void opensAnInvoiceWithItsItemsAndTheInvoice() throws IOException {
        InvoiceFunctionActivity function = jump(90006, "{}", InvoiceFunctionActivity.class, backend);
        click(function, R.id.rl_history_invoice);
        InvoiceHistoryActivity history = follow(function, InvoiceHistoryActivity.class, backend);
        ListView invoices = history.findViewById(R.id.refreshList);
        View first = row(invoices, 0);
        assertEquals("洗车服务", text(first, R.id.itemInvoiceName));
        assertEquals("开票中", text(first, R.id.itemInvoiceStat));
        // tap presses the list item itself, which opens the details of invoice 61.
        tap(invoices, 0);

        InvoiceHistoryDetailsActivity detail = follow(history, InvoiceHistoryDetailsActivity.class, backend);
        assertEquals("61", backend.last("/invoice/detail").params.get("id"));
        // The detail shows a different state from the list row, so the detail screen reads its
        // state from the detail answer.
        assertEquals("已开票", text(detail, R.id.invoiceHState));
        assertEquals("￥25.00", text(detail, R.id.invoiceHCompanyPrice));
        assertEquals(View.GONE, detail.findViewById(R.id.invoiceHCompanyNumLay).getVisibility());

        click(detail, R.id.invoiceHProjectLay);
        InvoiceProjectActivity items = follow(detail, InvoiceProjectActivity.class, backend);
        assertEquals("洗车服务", text(row((ListView) items.findViewById(R.id.invoiceProjectList), 0), android.R.id.text1));

        // The viewer is opened from the same detail screen after the items screen was followed.
        click(detail, R.id.costCloseCar);
        InvoiceShowActivity show = follow(detail, InvoiceShowActivity.class, backend);
        // The pdf address is passed as the query of the bundled viewer page instead of being
        // loaded directly.
        assertEquals("file:///android_asset/index.html?https://invoice.example/61.pdf",
                shadowOf((WebView) show.findViewById(R.id.invoiceShowBg)).getLastLoadedUrl());
        // the page and the pdf.js files it loads are the app's assets
        String page = new Scanner(show.getAssets().open("index.html"), "UTF-8").useDelimiter("\\A").next();
        for (String script : new String[]{"pdf.min.js", "pdf.worker.min.js"}) {
            assertTrue(page.contains("<script src=\"" + script + "\">"));
            // Opening each named script proves the asset exists, since AssetManager.open throws
            // for a missing asset; the stream is closed at once.
            show.getAssets().open(script).close();
        }
    }

    @Test
    public void aFailedRefreshLeavesNoInvoiceToTap() {
        InvoiceFunctionActivity function = jump(90006, "{}", InvoiceFunctionActivity.class, backend);
        click(function, R.id.rl_history_invoice);
        InvoiceHistoryActivity history = follow(function, InvoiceHistoryActivity.class, backend);
        ListView invoices = history.findViewById(R.id.refreshList);
        // One row is shown before the refresh, from the first answer.
        assertEquals(1, invoices.getChildCount());
        backend.serve(); // the refresh is not answered
        // A positive distance pulls the list down, which starts a refresh.
        pull(invoices, 400);
        backend.settle();
        // The unanswered refresh clears the list instead of keeping the old row.
        assertEquals(0, invoices.getChildCount());
    }
}
