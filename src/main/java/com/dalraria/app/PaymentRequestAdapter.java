/*
 * Feeds a list of PaymentRequest into a RecyclerView. onCreateViewHolder inflates one item layout
 * and caches its four text views in ViewHolder, and onBindViewHolder copies the item at each
 * position into them. The adapter keeps the caller's list reference, so a caller that changes the
 * list must notify the adapter itself.
 */
package com.dalraria.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class PaymentRequestAdapter extends RecyclerView.Adapter<PaymentRequestAdapter.ViewHolder> {

    private Context context;
    private List<PaymentRequest> list;

    public PaymentRequestAdapter(Context context, List<PaymentRequest> list){
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType){
        View view = LayoutInflater.from(context).inflate(R.layout.item_payment_request, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position){
        PaymentRequest item = list.get(position);
        holder.txtDate.setText(item.getDate());
        holder.txtMode.setText(item.getMode());
        holder.txtStatus.setText(item.getStatus());
        // Coins are shown as an integer after a rupee sign, e.g. 250 becomes ₹250.
        holder.txtCoins.setText("₹" + item.getCoins());
    }

    @Override
    public int getItemCount(){
        return list.size();
    }

    /**
     * Finds the four views once per inflated row, so rebinding during scrolling skips
     * findViewById.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtDate, txtMode, txtStatus, txtCoins;

        public ViewHolder(View itemView){
            super(itemView);
            txtDate = itemView.findViewById(R.id.txt_date);
            txtMode = itemView.findViewById(R.id.txt_mode);
            txtStatus = itemView.findViewById(R.id.txt_status);
            txtCoins = itemView.findViewById(R.id.txt_coins);
        }
    }
}
