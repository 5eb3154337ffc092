/*
 * List adapter that shows result history rows, each a map read for its "entry_date", "game_name"
 * and "result" keys.
 */
package com.dalraria.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ResultHistoryAdapter extends BaseAdapter {

    private Context context;
    /**
     * Stored as passed, not copied, so getCount and getView follow whatever the caller's list
     * holds.
     */
    private ArrayList<HashMap<String, String>> list;

    public ResultHistoryAdapter(Context context, ArrayList<HashMap<String, String>> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever rows are inserted or removed.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        // A recycled row is reused as is; only when none is offered is the layout inflated, and
        // every bind overwrites all three texts.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_result_history, parent, false);
        }

        // A key missing from the map yields null from get, which is what the row is given.
        HashMap<String, String> item = list.get(i);

        ((TextView) convertView.findViewById(R.id.txt_date)).setText(item.get("entry_date"));
        ((TextView) convertView.findViewById(R.id.txt_game)).setText(item.get("game_name"));
        ((TextView) convertView.findViewById(R.id.txt_result)).setText(item.get("result"));

        return convertView;
    }
}
