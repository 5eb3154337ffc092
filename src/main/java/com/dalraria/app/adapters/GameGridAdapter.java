/*
 * Feeds a RecyclerView from a list of GameModel entries. onCreateViewHolder inflates an item_game
 * row, and GameViewHolder looks up its three text views once. onBindViewHolder fills those views
 * for a position and attaches a click that opens PlayGameActivity. The adapter reads the caller's
 * list reference directly.
 */
package com.dalraria.app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dalraria.app.PlayGameActivity;
import com.dalraria.app.R;
import com.dalraria.app.models.GameModel;

import java.util.List;

public class GameGridAdapter extends RecyclerView.Adapter<GameGridAdapter.GameViewHolder> {

    private Context context;
    /**
     * The caller's reference, not a copy. getItemCount and onBindViewHolder both read it, so a
     * change to the list shows only after the adapter is notified.
     */
    private List<GameModel> gameList;

    public GameGridAdapter(Context context, List<GameModel> gameList) {
        this.context = context;
        this.gameList = gameList;
    }

    @Override
    public GameViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes parent so the row gets layout params from the grid, but does not attach, because
        // RecyclerView attaches rows itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_game, parent, false);
        return new GameViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GameViewHolder holder, int position) {
        GameModel model = gameList.get(position);
        holder.txtGameName.setText(model.getName());
        holder.txtGameTime.setText(model.getTime());
        holder.txtGameResult.setText(model.getResult());
        // The lambda captures this position's model, so a tap sends that game's name as the
        // "game_name" extra. Rebinding a recycled row replaces the listener.
        holder.itemView.setOnClickListener(v -> context.startActivity(
                new Intent(context, PlayGameActivity.class).putExtra("game_name", model.getName())));
    }

    @Override
    public int getItemCount() {
        return gameList.size();
    }

    public static class GameViewHolder extends RecyclerView.ViewHolder {
        TextView txtGameName, txtGameTime, txtGameResult;

        public GameViewHolder(View itemView) {
            super(itemView);
            // These lookups run once per holder rather than on every bind, which is why the views
            // are cached in fields.
            txtGameName = itemView.findViewById(R.id.txtGameName);
            txtGameTime = itemView.findViewById(R.id.txtGameTime);
            txtGameResult = itemView.findViewById(R.id.txtGameResult);
        }
    }
}
