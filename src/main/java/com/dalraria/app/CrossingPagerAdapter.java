/*
 * Tab adapter for the Crossing game: it passes "Crossing" as the game name to the play screen's
 * pager adapter and limits it to that adapter's first three tabs.
 */
package com.dalraria.app;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

/** The crossing grid's tabs: the play screen's first three, for the Crossing game. */
public class CrossingPagerAdapter extends PlayGameActivity.ViewPagerAdapter {

    public CrossingPagerAdapter(@NonNull FragmentActivity fa) {
        super(fa, "Crossing");
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
