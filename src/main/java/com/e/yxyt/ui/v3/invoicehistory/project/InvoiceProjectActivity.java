/*
 * Shows the billed items of an invoice as a two-line list. It reads the Serializable "items"
 * extra, turns each ItemsBean into a title/price map, and binds the maps with a SimpleAdapter. The
 * screen keeps no state of its own after onCreate.
 */
package com.e.yxyt.ui.v3.invoicehistory.project;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.ui.v3.invoicehistory.details.InvoiceHistoryDetailsEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 开票项目：发票详情页点"开票项目"时打开，列出 Intent 中 "items" 的各项（名称与金额）。
 */
public class InvoiceProjectActivity extends BaseActivity {

    @Override
    public int getLayout() {
        return R.layout.activity_invoice_project;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("开票项目");
        setBackVisibily(true);
        // Unchecked cast of the extra. It gives null when the extra is absent, and the list then
        // stays empty.
        List<InvoiceHistoryDetailsEntity.ItemsBean> items =
                (List<InvoiceHistoryDetailsEntity.ItemsBean>) getIntent().getSerializableExtra("items");
        List<Map<String, String>> rows = new ArrayList<>();
        if (items != null) {
            for (InvoiceHistoryDetailsEntity.ItemsBean item : items) {
                Map<String, String> row = new HashMap<>();
                row.put("title", item.getTitle());
                // Prefixes the currency sign, so "12.00" shows as "￥12.00". A null price shows as
                // "￥null".
                row.put("price", "￥" + item.getPrice());
                rows.add(row);
            }
        }
        ListView list = findViewById(R.id.invoiceProjectList);
        // simple_list_item_2 has two text views. The "title" and "price" keys map in order to
        // text1 and text2, so both arrays must stay the same length and order.
        list.setAdapter(new SimpleAdapter(this, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "price"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }
}
