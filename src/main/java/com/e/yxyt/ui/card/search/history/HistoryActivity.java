/*
 * Lets the user type a place name, runs an AMap keyword POI search on every text change, and shows
 * either saved history entries or the first page of search results in one list. Both sources write
 * into the same `places` list behind the adapter, so whichever callback ran last decides what the
 * list shows. Tapping a row saves it through HistoryPresenter. The delayed success callback then
 * broadcasts the entity on AppConfig.HISTORY and closes the screen.
 */
package com.e.yxyt.ui.card.search.history;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.e.yxyt.R;
import com.e.yxyt.base.BaseActivity;
import com.e.yxyt.config.AppConfig;
import com.e.yxyt.utils.RandomUtils;
import com.e.yxyt.widget.CustomTextView;

import java.util.ArrayList;
import java.util.List;

public class HistoryActivity extends BaseActivity implements HistoryView, TextWatcher, Inputtips.InputtipsListener, View.OnClickListener, PoiSearch.OnPoiSearchListener, AdapterView.OnItemClickListener {

    @BindView(R.id.layout_title)
    CustomTextView layoutTitle;
    @BindView(R.id.back_img)
    ImageView backImg;
    @BindView(R.id.layout_back)
    RelativeLayout layoutBack;
    @BindView(R.id.titleRight)
    ImageView titleRight;
    @BindView(R.id.titleBlt)
    LinearLayout titleBlt;
    @BindView(R.id.searchPlaceEditName)
    EditText searchPlaceEditName;

    @BindView(R.id.clanceText)
    TextView clanceText;
    @BindView(R.id.CleanSearchHistory)
    ImageView CleanSearchHistory;
    @BindView(R.id.searchHistoryLayout)
    LinearLayout searchHistoryLayout;
    @BindView(R.id.searchHistoryList)
    ListView searchHistoryList;


    private HistoryPresenter presenter;
    /**
     * Single backing list for the adapter. It is refilled in place with clear then add, so the
     * adapter keeps the same reference whether it shows history or POI results.
     */
    private List<HistoryEntity> places = new ArrayList<>();
    private HistoryAdapter historyAdapter;

    /**
     * Latest query sent. onPoiSearched compares each result's query against it, so results of
     * earlier keystrokes, or results that arrive after it is set to null, are dropped.
     */
    private PoiSearch.Query query;// Poi查询条件类
    private PoiSearch poiSearch;// POI搜索
    /**
     * Reset to 0 by every search, so only the first page of results is ever requested.
     */
    private int currentPage = 0;// 当前页面，从0开始计数


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActivityTitle("搜索页面");
        setBackVisibily(true);


        initView();
    }


    private void initView() {

        clanceText.setOnClickListener(this);
        searchPlaceEditName.addTextChangedListener(this);

        //历史记录部分
        historyAdapter = new HistoryAdapter(this, places);
        searchHistoryList.setAdapter(historyAdapter);
        searchHistoryList.setOnItemClickListener(this);
        CleanSearchHistory.setOnClickListener(this);

        // The adapter must exist before this call, because getHistoryList calls back into
        // successHistoryList synchronously, and that method notifies the adapter.
        presenter = new HistoryPresenter(this, this);
        presenter.getHistoryList();
    }


    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence newText, int start,
                              int before, int count) {
        // Every edit starts a new search, including one that leaves the field empty. Each search
        // replaces `query`, so only the newest search can update the list.
        String newStr = newText.toString().trim();

        doSearchQuery(newStr);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * 按输入的关键字进行POI检索
     */
    protected void doSearchQuery(String newText) {
        // Each call builds a fresh query and PoiSearch with 10 results per page. The results
        // arrive asynchronously in onPoiSearched, because this activity is registered as the
        // listener.
        currentPage = 0;
        query = new PoiSearch.Query(newText, "", "");
        // 第一个参数表示搜索字符串，第二个参数表示poi搜索类型，第三个参数表示城市区号或者城市名

        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(currentPage);// 设置查第一页

        query.setCityLimit(true);
        poiSearch = new PoiSearch(this, query);
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clanceText:
                // setText fires onTextChanged synchronously, which starts a search and sets
                // `query`. Nulling `query` afterwards makes that search's result fail the match in
                // onPoiSearched, so the reloaded history is not overwritten.
                searchPlaceEditName.setText("");
                query = null;
                presenter.getHistoryList();
                historyAdapter.notifyDataSetChanged();
                break;
            case R.id.CleanSearchHistory:
                // Deletes every stored entry. successDeleteHistoryList then empties the visible
                // list.
                presenter.getDeleteHistoryList();

                break;
        }
    }


    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // 1000 表示检索成功
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getQuery() != null) {
                // Only the result of the most recent search is applied. For example, typing "ab"
                // sends queries for "a" and then "ab", and a late reply for "a" is ignored.
                if (result.getQuery().equals(query)) {
                    // Hides the history section. successHistoryList shows it again.
                    searchHistoryLayout.setVisibility(View.GONE);
                    List<PoiItem> poiItems = result.getPois();// 取得第一页的poiitem数据，页数从数字0开始
                    places.clear();
                    for (int i = 0; i < poiItems.size(); i++) {
                        HistoryEntity entity = new HistoryEntity();
                        // Each result gets a random id from RandomUtils, not an identifier taken
                        // from the POI.
                        entity.setId(RandomUtils.getRandom(144234));
                        entity.setCityName(poiItems.get(i).getTitle());
                        entity.setLatitude(poiItems.get(i).getLatLonPoint().getLatitude());
                        entity.setLongitude(poiItems.get(i).getLatLonPoint().getLongitude());
                        places.add(entity);
                    }

                    historyAdapter.notifyDataSetChanged();
                }
            }
        }
    }


    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped row's entity is inserted into history, whether it came from stored history or
        // from search results.
        HistoryEntity entity = places.get(position);
        presenter.addHistory(entity);

    }


    @Override
    public int getLayout() {
        return R.layout.activity_history;
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {

    }

    @Override
    public void successHistoryList(List<HistoryEntity> entities) {
        // Makes the history section visible again after onPoiSearched hid it.
        searchHistoryLayout.setVisibility(View.VISIBLE);
        // If `entities` is null, addAll throws and the exception is caught here. The list is then
        // left empty, but it is still refreshed below.
        try {
            places.clear();
            places.addAll(entities);
        } catch (Exception e) {
            e.printStackTrace();
        }
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureHistoryList(String msg) {
    }

    @Override
    public void successDeleteHistoryList(int msg) {
        // Clears the visible list whatever count deleteAll returned.
        places.clear();
        historyAdapter.notifyDataSetChanged();
    }

    @Override
    public void failureDeleteHistoryList(String msg) {

    }

    @Override
    public void successAddHistoryList(HistoryEntity entity, int id) {
        // An id of 0 is only logged. The broadcast and finish below still happen.
        if (id == 0) {
            Log.e("response==", "保存历史记录失败！");
        }
        //跳转数据更新广播
        Intent intent = new Intent(AppConfig.HISTORY);
        intent.putExtra("event", entity);

        sendBroadcast(intent);
        finish();
    }

    @Override
    public void failureAddHistoryList(String msg) {

    }
}
