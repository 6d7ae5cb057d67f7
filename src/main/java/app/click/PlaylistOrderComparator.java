/*
 * Comparator for CustomPlaylist objects that depends only on whether the id equals "my_like".
 */
package app.click;

import com.raldeza.player.data.model.CustomPlaylist;

import java.util.Comparator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.comparisons.ComparisonsKt;

public final class PlaylistOrderComparator implements Comparator {
    // the "my_like" playlist is ordered before all others
    @Override
    public final int compare(Object first, Object second) {
        // "my_like" maps to false and every other id to true, and false sorts before true; any two
        // other playlists compare as 0.
        return ComparisonsKt.compareValues(!Intrinsics.areEqual(((CustomPlaylist) first).getId(), "my_like"), !Intrinsics.areEqual(((CustomPlaylist) second).getId(), "my_like"));
    }
}
