/*
 * Binds StatementModel records into statement_row views for the statement list. The adapter keeps
 * a reference to the caller's list, not a copy, so the activity changes that list and then calls
 * notifyDataSetChanged. onCreateViewHolder inflates a row and caches its text views in a
 * ViewHolder. onBindViewHolder fills those views, formats the coin amount and colours the status
 * according to its text.
 */
package com.dalraria.app;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;

public class StatementAdapter
        extends RecyclerView.Adapter<StatementAdapter.ViewHolder> {

    private final Context context;
    /**
     * The list passed in by the activity; it is read on every bind and every count.
     */
    private final List<StatementModel> list;

    public StatementAdapter(Context context,
                            List<StatementModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(
            @NonNull ViewGroup parent,
            int viewType) {

        // attachToRoot is false because the RecyclerView adds the row itself; parent is still
        // passed so the row's layout parameters are resolved against it.
        View view = LayoutInflater.from(context)
                .inflate(
                        R.layout.statement_row,
                        parent,
                        false
                );

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(
            @NonNull ViewHolder holder,
            int position) {

        StatementModel model = list.get(position);

        // Date
        holder.txtDate.setText(model.getDate());

        // Mode
        holder.txtMode.setText(model.getMode());

        // Status
        holder.txtStatus.setText(model.getStatus());

        // Coins
        holder.txtCoins.setText(
                formatAmount(model.getCoins()));

        // Status colors
        String status = model.getStatus();

        // Every branch sets a colour, so a recycled row never keeps the colour of the record it
        // showed before.
        if (status != null) {

            // Matching ignores case, so "approved", "SUCCESS" and "Completed" share one colour,
            // "pending" gets a second, and anything else, including the "--" placeholder, gets the
            // third.
            if (status.equalsIgnoreCase("Approved")
                    || status.equalsIgnoreCase("Success")
                    || status.equalsIgnoreCase("Completed")) {

                holder.txtStatus.setTextColor(
                        Color.parseColor("#4CAF50")
                );

            } else if (status.equalsIgnoreCase("Pending")) {

                holder.txtStatus.setTextColor(
                        Color.parseColor("#FFC107")
                );

            } else {

                holder.txtStatus.setTextColor(
                        Color.parseColor("#F44336")
                );
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return list == null ? 0 : list.size();
    }

    // Amount formatter
    private String formatAmount(String amount) {

        try {

            // Non-numeric text throws and falls through to the catch block; for example "150"
            // becomes the prefix plus "150.00", and "7.5" becomes the prefix plus "7.50".
            double value = Double.parseDouble(amount);

            return "\u20b9" +
                    String.format(
                            Locale.getDefault(),
                            "%.2f",
                            value
                    );

        } catch (Exception e) {

            // An unparseable amount is shown as zero rather than as the raw text.
            return "\u20b90.00";
        }
    }

    /**
     * Holds the four text views, found once when the row is inflated, so binding does not search
     * the view tree again.
     */
    public static class ViewHolder
            extends RecyclerView.ViewHolder {

        TextView txtDate,
                txtMode,
                txtStatus,
                txtCoins;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);

            txtDate =
                    itemView.findViewById(R.id.txt_date);

            txtMode =
                    itemView.findViewById(R.id.txt_mode);

            txtStatus =
                    itemView.findViewById(R.id.txt_status);

            txtCoins =
                    itemView.findViewById(R.id.txt_coins);
        }
    }
}
