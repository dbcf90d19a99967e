/*
 * Runs history list, delete-all and insert operations against Helper's historyDao on the calling
 * thread and reports each result through HistoryView. Only the success callbacks are ever invoked
 * from this class.
 */
package com.e.yxyt.ui.card.search.history;

import android.content.Context;
import android.os.Handler;

import com.e.yxyt.db.Helper;

import java.util.List;

public class HistoryPresenter {
    private Context context;
    private HistoryView historyView;

    public HistoryPresenter(Context context, HistoryView historyView) {
        this.context = context;
        this.historyView = historyView;
    }


    public void getHistoryList() {
    List<HistoryEntity> historyEntities = Helper.getInstance(context).historyDao().queryAll();
    historyView.successHistoryList(historyEntities);
    }

    /**
     * deleteAll's return value is passed on unchanged as the callback's argument.
     */
    public void getDeleteHistoryList() {
        int id = Helper.getInstance(context).historyDao().deleteAll();
        historyView.successDeleteHistoryList(id);
    }

    public void addHistory(final HistoryEntity entity) {

        // The insert runs immediately. Only the callback is delayed by 50 ms, on a Handler bound
        // to the calling thread's Looper, so callers need a Looper thread such as the main thread.
        final int id = Helper.getInstance(context).historyDao().insert(entity);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                historyView.successAddHistoryList(entity, id);
            }

        }, 50);
    }
}
