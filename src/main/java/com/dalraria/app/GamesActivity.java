/*
 * Shows a two-column grid of games built from a fixed in-code list of GameModel entries handed to
 * GameGridAdapter; nothing is loaded from the network.
 */
package com.dalraria.app;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalraria.app.adapters.GameGridAdapter;
import com.dalraria.app.models.GameModel;

import java.util.ArrayList;
import java.util.List;

public class GamesActivity extends AppCompatActivity {

    private RecyclerView gameGrid;
    private GameGridAdapter adapter;
    private List<GameModel> gameList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);

        gameGrid = findViewById(R.id.game_grid);
        // A span count of 2 puts two game cards per row, so the three entries fill one row and
        // half of a second.
        gameGrid.setLayoutManager(new GridLayoutManager(this, 2));

        gameList = new ArrayList<>();
        gameList.add(new GameModel("Desawar", "5:00 AM", "78"));
        gameList.add(new GameModel("Gali", "11:45 PM", "46"));
        gameList.add(new GameModel("Faridabad", "6:15 PM", "39"));

        adapter = new GameGridAdapter(this, gameList);
        gameGrid.setAdapter(adapter);
    }
}
