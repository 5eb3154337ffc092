/*
 * Binds each ReferralModel in the given list to one item_referral row that shows a name and a
 * mobile number. The adapter keeps the caller's list reference rather than a copy, so the owner
 * must call a notify method after changing the list. ViewHolder looks up the two TextViews once
 * per inflated row, so binding only sets text.
 */
package com.dalraria.app;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public class ReferralAdapter extends RecyclerView.Adapter<ReferralAdapter.ViewHolder> {

    Context context;
    List<ReferralModel> list;

    public ReferralAdapter(Context context, List<ReferralModel> list) {
        this.context = context;
        this.list = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.item_referral, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ReferralModel model = list.get(position);

        holder.txtName.setText(model.getName());
        holder.txtMobile.setText(model.getMobile());
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView txtName, txtMobile;

        public ViewHolder(View itemView) {
            super(itemView);

            txtName = itemView.findViewById(R.id.txt_name);
            txtMobile = itemView.findViewById(R.id.txt_mobile);
        }
    }
}
