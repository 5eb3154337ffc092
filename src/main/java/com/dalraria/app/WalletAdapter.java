/*
 * RecyclerView adapter that shows wallet entries as rows with date, mode, status and a formatted
 * coin amount. Each holder inflates its row once and looks up its four text views in its
 * constructor; onBindViewHolder then fills them from the WalletModel at that position.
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

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.WalletViewHolder> {

    private final Context context;
    private final List<WalletModel> walletList;

    public WalletAdapter(Context context, List<WalletModel> walletList) {
        this.context = context;
        this.walletList = walletList;
    }

    @NonNull
    @Override
    public WalletViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context)
                .inflate(R.layout.wallet_row, parent, false);
        return new WalletViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WalletViewHolder holder, int position) {
        WalletModel model = walletList.get(position);

        // Null date, mode or status shows as "--" instead of an empty cell.
        holder.txtDate.setText(model.getDate() != null ? model.getDate() : "--");
        holder.txtMode.setText(model.getMode() != null ? model.getMode() : "--");
        holder.txtStatus.setText(model.getStatus() != null ? model.getStatus() : "--");

        // Coins format with rupee symbol
        try {
            // E.g. "150" shows as ₹150.00 and "12.5" as ₹12.50; text that is not a number falls to
            // the catch and shows ₹0.00.
            double coins = Double.parseDouble(model.getCoins());
            holder.txtCoins.setText(String.format("\u20b9%.2f", coins));
        } catch (NumberFormatException e) {
            holder.txtCoins.setText("\u20b90.00");
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return walletList != null ? walletList.size() : 0;
    }

    /**
     * Caches the four view lookups so binding a row never searches its view tree again.
     */
    public static class WalletViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate, txtMode, txtStatus, txtCoins;

        public WalletViewHolder(@NonNull View itemView) {
            super(itemView);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtMode = itemView.findViewById(R.id.txt_mode);
            txtStatus = itemView.findViewById(R.id.txt_status);
            txtCoins = itemView.findViewById(R.id.txt_coins);
        }
    }
}
