/*
 * Binds CommissionModel entries to rows inflated from item_commission. It reads from the list the
 * caller passed in rather than a copy, so the caller must change that list and notify the adapter
 * to change what is shown.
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

public class CommissionAdapter extends RecyclerView.Adapter<CommissionAdapter.MyViewHolder> {

    Context context;
    List<CommissionModel> list;

    public CommissionAdapter(Context context, List<CommissionModel> list) {
        this.context = context;
        this.list = list;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_commission, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        CommissionModel model = list.get(position);

        holder.txtName.setText(model.getName());
        holder.txtMobile.setText(model.getMobile());
        // The amount string is shown as received with a rupee prefix, e.g. "250" becomes "₹ 250".
        holder.txtAmount.setText("₹ " + model.getAmount());
        holder.txtDate.setText(model.getDate());
        String status = model.getStatus();
        // Only the first character is upper-cased: "pending" becomes "Pending" and "PAID" stays as
        // is. An empty status is left empty because substring(0, 1) would throw on it.
        holder.txtStatus.setText(status.isEmpty() ? status : status.substring(0, 1).toUpperCase() + status.substring(1)); // Capitalize
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the five text views once per inflated row, so binding does not search the view tree
     * again.
     */
    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txtName, txtMobile, txtAmount, txtDate, txtStatus;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txtName = itemView.findViewById(R.id.txt_name);
            txtMobile = itemView.findViewById(R.id.txt_mobile);
            txtAmount = itemView.findViewById(R.id.txt_amount);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtStatus = itemView.findViewById(R.id.txt_status);
        }
    }
}
