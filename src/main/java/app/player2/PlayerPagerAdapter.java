package app.player2;

import androidx.fragment.app.g0_2;

import java.util.List;

import j5.d_2;

public final class PlayerPagerAdapter extends d_2 {

    public final List fragments;

    public PlayerPagerAdapter(g0_2 fragmentManager, List fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        // Reads the list's size on each call, so the page count follows the list as it is then.
        return this.fragments.size();
    }
}
