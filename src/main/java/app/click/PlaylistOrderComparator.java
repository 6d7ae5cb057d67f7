package app.click;

import com.raldeza.player.data.model.CustomPlaylist;

import java.util.Comparator;

/**
 * Raw Comparator, so both arguments must be CustomPlaylist or the cast throws.
 */
public final class PlaylistOrderComparator implements Comparator {
    // the "my_like" playlist is ordered before all others
    @Override
    public final int compare(Object first, Object second) {
        return e9.a.f(!mk.k_2.a(((CustomPlaylist) first).getId(), "my_like"), !mk.k_2.a(((CustomPlaylist) second).getId(), "my_like"));
    }
}
