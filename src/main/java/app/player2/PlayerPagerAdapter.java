/*
 * Feeds a ViewPager2 from a fixed list. The page count is the list size, and each position returns
 * the stored Fragment object itself instead of building a new one.
 */
package app.player2;

import androidx.fragment.app.Fragment;

import java.util.List;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class PlayerPagerAdapter extends FragmentStateAdapter {

    /**
     * Each element must be a Fragment, because createFragment casts it.
     */
    public final List fragments;

    public PlayerPagerAdapter(FragmentActivity fragmentManager, List fragments) {
        super(fragmentManager);
        this.fragments = fragments;
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment createFragment(int position) {
        return (Fragment) this.fragments.get(position);
    }
}
