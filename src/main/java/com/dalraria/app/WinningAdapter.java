/*
 * Binds a list of WinningModel records into rows of an AdapterView. getView reuses the recycled
 * row when the framework passes one and inflates winning_item otherwise. It then copies the six
 * string fields of the item at that position into the row's TextViews.
 */
package com.dalraria.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class WinningAdapter extends ArrayAdapter<WinningModel> {

    public WinningAdapter(@NonNull Context context, @NonNull List<WinningModel> dataList) {
        // Resource id 0 is passed because getView inflates its own layout and never relies on
        // ArrayAdapter's default single-TextView binding.
        super(context, 0, dataList);
    }

    @NonNull
    @Override
    public View getView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
        WinningModel item = getItem(position);

        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.winning_item, parent, false);
        }

        // Find TextViews
        TextView tvDate = convertView.findViewById(R.id.tvDate);
        TextView tvGame = convertView.findViewById(R.id.tvGame);
        TextView tvType = convertView.findViewById(R.id.tvType);
        TextView tvNumber = convertView.findViewById(R.id.tvNumber);
        TextView tvAmount = convertView.findViewById(R.id.tvAmount);
        TextView tvStatus = convertView.findViewById(R.id.tvStatus);

        // Set data
        tvDate.setText(item.getDate());
        tvGame.setText(item.getGameName());
        tvType.setText(item.getType());
        tvNumber.setText(item.getBetNumber());
        // The amount is already text, so the rupee sign is simply prepended: a bet amount of "50"
        // shows as ₹50.
        tvAmount.setText("₹" + item.getBetAmount());
        tvStatus.setText(item.getStatus());

        return convertView;
    }
}
