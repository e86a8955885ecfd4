package com.jaltafen.nightreading.adapter;

import android.text.TextUtils;

import com.google.gson.Gson;

import com.jaltafen.nightreading.util.SharedPrefs;
import com.jaltafen.nightreading_pures.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Search history, newest first, stored under the SEARCH_DATA_HISTORY preference key.
 */
public class HistoryAdapter extends BaseQuickAdapter {

    LinkedList<String> history = new LinkedList<>();

    public HistoryAdapter() {
        super(R.layout.item_search_history);
    }

    /**
     * An empty or absent preference gives an empty list rather than null.
     */
    private LinkedList<String> readHistory() {
        String json = SharedPrefs.getInstance().getString("SEARCH_DATA_HISTORY");
        if (TextUtils.isEmpty(json)) {
            return new LinkedList<>();
        }
        Gson parser = new Gson();
        LinkedList<String> history = parser.fromJson(json, new HistoryTypeToken(this).getType());
        return history;
    }

    /**
     * Starts from the stored history, which the screen loads only once the search box is touched.
     * A repeated search moves to the front instead of appearing twice. For example, adding "b" to
     * [a, b, c] gives [b, a, c].
     */
    public void addHistory(String search) {
        history.clear();
        history.addAll(readHistory());
        // Matches are collected first and removed afterwards, because removing while iterating
        // would throw ConcurrentModificationException.
        List<String> removed = new ArrayList<>();
        for (String val : history) {
            if (val.equals(search)) {
                removed.add(val);
            }
        }
        history.removeAll(removed);
        history.addFirst(search);
        // Keep at most 10 entries
        if (history.size() > 10) {
            // Each call adds at most one entry, so dropping one keeps the size at 10.
            history.removeLast();
        }
        Gson parser = new Gson();
        String json = parser.toJson(history);
        SharedPrefs.getInstance().putString("SEARCH_DATA_HISTORY", json);
    }

    public LinkedList<String> getHistoryList() {
        return history;
    }

    /**
     * Contents are replaced in place, so the adapter and getHistoryList callers keep the same list
     * instance.
     */
    public void loadHistory() {
        LinkedList<String> history = readHistory();
        this.history.clear();
        this.history.addAll(history);
        setNewData(this.history);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        String s = (String) o;
        baseViewHolder.setText(R.id.tv_history, s);
    }

    /**
     * The empty list is written back, so the cleared state survives the next reload.
     */
    public void clearHistory() {
        history.clear();
        notifyDataSetChanged();
        Gson parser = new Gson();
        String json = parser.toJson(history);
        SharedPrefs.getInstance().putString("SEARCH_DATA_HISTORY", json);
    }
}
