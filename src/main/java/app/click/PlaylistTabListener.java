package app.click;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raldeza.player.databinding.PopPlaylistBinding;

/**
 * Keeps the three tab labels in step with the selected ViewPager page.
 */
public final class PlaylistTabListener implements ViewPager.OnPageChangeListener {

    public final PlaylistPopup popup;

    public PlaylistTabListener(PlaylistPopup playlistPopup) {
        this.popup = playlistPopup;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        // One label is marked per page: 0 marks tvNext, 1 marks tvLyrics and 2 marks tvRelated.
        // Any other position leaves all three unmarked.
        PlaylistPopup playlistPopup = this.popup;
        PopPlaylistBinding popPlaylistBinding = playlistPopup.binding;
        // A page change before the popup's binding is set ends in an exception.
        if (popPlaylistBinding == null) {
            mk.k_2.o("binding");
            throw null;
        }
        TextView textView = popPlaylistBinding.tvNext;
        mk.k_2.e(textView, "tvNext");
        p9.b_2.u(textView, position == 0, true);
        PopPlaylistBinding popPlaylistBinding2 = playlistPopup.binding;
        if (popPlaylistBinding2 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        TextView textView2 = popPlaylistBinding2.tvLyrics;
        mk.k_2.e(textView2, "tvLyrics");
        p9.b_2.u(textView2, position == 1, true);
        PopPlaylistBinding popPlaylistBinding3 = playlistPopup.binding;
        if (popPlaylistBinding3 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        TextView textView3 = popPlaylistBinding3.tvRelated;
        mk.k_2.e(textView3, "tvRelated");
        p9.b_2.u(textView3, position == 2, true);
    }
}
