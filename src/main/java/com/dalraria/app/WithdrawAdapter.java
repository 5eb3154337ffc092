/*
 * Shows one RecyclerView row per WithdrawModel from the list given to the constructor. The list is
 * kept by reference, so the owning screen changes it in place and then notifies the adapter.
 * onCreateViewHolder inflates item_withdraw_row and caches its four TextViews in the holder, and
 * onBindViewHolder fills them for each position.
 */
package com.dalraria.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class WithdrawAdapter extends RecyclerView.Adapter<WithdrawAdapter.WithdrawViewHolder> {

    private final Context context;
    private final List<WithdrawModel> withdrawList;

    public WithdrawAdapter(Context context, List<WithdrawModel> withdrawList) {
        this.context = context;
        this.withdrawList = withdrawList;
    }

    @NonNull
    @Override
    public WithdrawViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_withdraw_row, parent, false);
        return new WithdrawViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WithdrawViewHolder holder, int position) {
        WithdrawModel model = withdrawList.get(position);
        // A null date or status shows --, and null coins shows 0, so a partly filled model still
        // renders; coins "250" shows ₹250.
        holder.txtDate.setText(model.getDate() != null ? model.getDate() : "--");
        holder.txtMode.setText(model.getMode()); // ✅ Always "Withdraw"
        holder.txtStatus.setText(model.getStatus() != null ? model.getStatus() : "--");
        holder.txtCoins.setText("₹" + (model.getCoins() != null ? model.getCoins() : "0"));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty rather than throwing.
        return withdrawList != null ? withdrawList.size() : 0;
    }

    public static class WithdrawViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate, txtMode, txtStatus, txtCoins;

        public WithdrawViewHolder(@NonNull View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtMode = itemView.findViewById(R.id.txt_mode);
            txtStatus = itemView.findViewById(R.id.txt_status);
            txtCoins = itemView.findViewById(R.id.txt_coins);
        }
    }
}
