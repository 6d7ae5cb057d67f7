/*
 * Builds a static table that maps the ordinals of five AdPlace constants to case numbers 1 to 5,
 * for switch statements over AdPlace.
 */
package app.ads;

import com.raldeza.player.data.model.AdPlace;

public abstract class AdPlaceOrdinals {
    public static final int[] $SwitchMap$com$sound$player$data$model$AdPlace;

    static {
        // The array is sized to all constants, so any constant not listed keeps 0. Each
        // NoSuchFieldError catch lets the table still load when that constant is absent at run
        // time.
        int[] ordinals = new int[AdPlace.values().length];
        try {
            ordinals[AdPlace.yqcp.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AdPlace.ncp.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AdPlace.backcp.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AdPlace.kaecp.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {}
        try {
            ordinals[AdPlace.dlcp.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$com$sound$player$data$model$AdPlace = ordinals;
    }
}
