package com.dalraria.app;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public class CrossingPagerAdapter extends FragmentStateAdapter {

    public CrossingPagerAdapter(@NonNull FragmentActivity fa) {
        super(fa);
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        switch (position) {
            case 1: return new CrossingFragment();
            case 2: return new NoToNoFragment();
            case 0:
            default: return new JantriFragment();
        }
    }

    @Override
    public int getItemCount() {
        return 3;
    }
}
