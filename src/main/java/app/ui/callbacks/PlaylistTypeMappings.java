/*
 * Fills its one static lookup table when the class is first initialized; the class declares
 * nothing else.
 */
package app.ui.callbacks;

import com.raldeza.player.data.model.PlaylistType;

public abstract class PlaylistTypeMappings {
    // Maps PlaylistType ordinals to the case indices used by switches over PlaylistType.
    public static final int[] $SwitchMap$com$sound$player$data$model$PlaylistType;

    static {
        // The table is sized by the enum's value count. playlist maps to 1, album maps to 2, and
        // every other slot keeps the default 0; for example, if playlist has ordinal 0, then
        // mapping[0] is 1. A NoSuchFieldError for a missing constant is swallowed and leaves that
        // slot at 0.
        int[] mapping = new int[PlaylistType.values().length];
        try {
            mapping[PlaylistType.playlist.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[PlaylistType.album.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$sound$player$data$model$PlaylistType = mapping;
    }
}
