/*
 * Shows a product's detail HTML in a WebView. The HTML string goes into the fragment's arguments
 * through getInstance and is loaded once when the view is created.
 */
package com.e.yxyt.ui.v3.maintenance.gooddetail;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.e.yxyt.R;

/**
 * The "商品详情" page of a maintenance product: the HTML page built by the screen from the
 * product's detail pictures, shown in a WebView.
 */
public class MaintenanceGoodDetailFragment extends Fragment {

    private static final String HTML = "html";

    /**
     * Puts the HTML into the arguments Bundle rather than a field, so the string is kept when the
     * system re-creates the fragment.
     */
    public static MaintenanceGoodDetailFragment getInstance(String html) {
        MaintenanceGoodDetailFragment fragment = new MaintenanceGoodDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putString(HTML, html);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_maintenance_good_detail, container, false);
        WebView webView = view.findViewById(R.id.maintenanceGoodDetailWeb);
        // A null base URL means relative links in the HTML cannot resolve, so pictures need
        // absolute addresses. The fragment must be created through getInstance, or getArguments()
        // is null.
        webView.loadDataWithBaseURL(null, getArguments().getString(HTML), "text/html", "utf-8", null);
        return view;
    }
}
