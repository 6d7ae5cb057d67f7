/*
 * Keeps the styles of the three search tabs in step with a selected index: the override c receives
 * an index i and marks tvSong, tvAlbum or tvArtist as selected when i is 0, 1 or 2, leaving the
 * other two unselected. Every call restyles all three views through the activity's binding.
 */
package app.ui.callbacks;

import android.widget.TextView;

import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.SearchActivity;

import app.bridge2.ActivityBinding;
import app.style.TabStyle;

public final class TabPageChangeListener extends k5.i_2 {
    public final int actionId;
    public final SearchActivity activity;

    public TabPageChangeListener(SearchActivity searchActivity, int i) {
        super();
        this.actionId = i;
        this.activity = searchActivity;
    }

    @Override // k5.i_2
    public final void c(int i) {
        // Both actionId branches make the same three calls, so the constructor's int does not
        // change the result.
        switch (this.actionId) {
            case 0:
                ActivityBinding binding = this.activity.binding;
                TextView tvSong = ((ActivitySearchBinding) binding.get()).tvSong;
                // For i = 1 the three calls receive false, true and false, selecting only the
                // album tab; an i outside 0 to 2 leaves all three unselected.
                TabStyle.setSelectedStyle(tvSong, i == 0, true);
                TextView tvAlbum = ((ActivitySearchBinding) binding.get()).tvAlbum;
                TabStyle.setSelectedStyle(tvAlbum, i == 1, true);
                TextView tvArtist = ((ActivitySearchBinding) binding.get()).tvArtist;
                TabStyle.setSelectedStyle(tvArtist, i == 2, true);
                return;
            default:
                ActivityBinding binding2 = this.activity.binding;
                TextView tvSong2 = ((ActivitySearchBinding) binding2.get()).tvSong;
                TabStyle.setSelectedStyle(tvSong2, i == 0, true);
                TextView tvAlbum2 = ((ActivitySearchBinding) binding2.get()).tvAlbum;
                TabStyle.setSelectedStyle(tvAlbum2, i == 1, true);
                TextView tvArtist2 = ((ActivitySearchBinding) binding2.get()).tvArtist;
                TabStyle.setSelectedStyle(tvArtist2, i == 2, true);
                return;
        }
    }
}
