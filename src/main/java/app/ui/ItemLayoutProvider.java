/*
 * Maps a list item and its position to a row layout resource, and the kind fixed at construction
 * picks the layout. invoke casts its second argument to Number. It hands that position, the item,
 * the receiver label "$this$null" and the chosen layout id to ClickGuard.layoutFor, and returns
 * whatever that call gives back. Kinds come in pairs that share a layout, so a caller can register
 * one instance per pool and still get the same row. The offline song list does this with kinds 24
 * and 25.
 */
package app.ui;

import com.wavemusicplayer.app.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.util2.ClickGuard;

/**
 * Extends Kotlin's Lambda so the instance carries an arity, and implements Function2 so it can be
 * placed in a BindingAdapter type or interface pool, as OfflineSongListConfigurator does.
 */
public final class ItemLayoutProvider extends Lambda implements Function2 {
    public final int kind;

    @Override
    public final Object invoke(Object item, Object arg) {
        // Layouts by kind: 0–1 item_home_recent, 2–3 item_footer_import, 4–5, 8–9 and 18–21
        // item_song, 6–7 and 14–15 item_album, 10–11 item_custom_album, 12–13
        // item_create_playlist, 16–17 item_artist_local, 22–27 item_song_offline. Kind 28 and
        // every other value, negative or above 28, get item_song_recy.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if the second argument is not a Number, and
                // every branch repeats it, so callers must pass the position as an Integer or
                // another Number.
                Number position = (Number) arg;
                // The item is passed through unchecked, and only the layout constant differs
                // between branches.
                return ClickGuard.layoutFor(position, item, "$this$null", R.layout.item_home_recent);
            case 1:
                Number position1 = (Number) arg;
                return ClickGuard.layoutFor(position1, item, "$this$null", R.layout.item_home_recent);
            case 2:
                Number position2 = (Number) arg;
                return ClickGuard.layoutFor(position2, item, "$this$null", R.layout.item_footer_import);
            case 3:
                Number position3 = (Number) arg;
                return ClickGuard.layoutFor(position3, item, "$this$null", R.layout.item_footer_import);
            case 4:
                Number position4 = (Number) arg;
                return ClickGuard.layoutFor(position4, item, "$this$null", R.layout.item_song);
            case 5:
                Number position5 = (Number) arg;
                return ClickGuard.layoutFor(position5, item, "$this$null", R.layout.item_song);
            case 6:
                Number position6 = (Number) arg;
                return ClickGuard.layoutFor(position6, item, "$this$null", R.layout.item_album);
            case 7:
                Number position7 = (Number) arg;
                return ClickGuard.layoutFor(position7, item, "$this$null", R.layout.item_album);
            case 8:
                Number position8 = (Number) arg;
                return ClickGuard.layoutFor(position8, item, "$this$null", R.layout.item_song);
            case 9:
                Number position9 = (Number) arg;
                return ClickGuard.layoutFor(position9, item, "$this$null", R.layout.item_song);
            case 10:
                Number position10 = (Number) arg;
                return ClickGuard.layoutFor(position10, item, "$this$null", R.layout.item_custom_album);
            case 11:
                Number position11 = (Number) arg;
                return ClickGuard.layoutFor(position11, item, "$this$null", R.layout.item_custom_album);
            case 12:
                Number position12 = (Number) arg;
                return ClickGuard.layoutFor(position12, item, "$this$null", R.layout.item_create_playlist);
            case 13:
                Number position13 = (Number) arg;
                return ClickGuard.layoutFor(position13, item, "$this$null", R.layout.item_create_playlist);
            case 14:
                Number position14 = (Number) arg;
                return ClickGuard.layoutFor(position14, item, "$this$null", R.layout.item_album);
            case 15:
                Number position15 = (Number) arg;
                return ClickGuard.layoutFor(position15, item, "$this$null", R.layout.item_album);
            case 16:
                Number position16 = (Number) arg;
                return ClickGuard.layoutFor(position16, item, "$this$null", R.layout.item_artist_local);
            case 17:
                Number position17 = (Number) arg;
                return ClickGuard.layoutFor(position17, item, "$this$null", R.layout.item_artist_local);
            case 18:
                Number position18 = (Number) arg;
                return ClickGuard.layoutFor(position18, item, "$this$null", R.layout.item_song);
            case 19:
                Number position19 = (Number) arg;
                return ClickGuard.layoutFor(position19, item, "$this$null", R.layout.item_song);
            case 20:
                Number position20 = (Number) arg;
                return ClickGuard.layoutFor(position20, item, "$this$null", R.layout.item_song);
            case 21:
                Number position21 = (Number) arg;
                return ClickGuard.layoutFor(position21, item, "$this$null", R.layout.item_song);
            case 22:
                Number position22 = (Number) arg;
                return ClickGuard.layoutFor(position22, item, "$this$null", R.layout.item_song_offline);
            case 23:
                Number position23 = (Number) arg;
                return ClickGuard.layoutFor(position23, item, "$this$null", R.layout.item_song_offline);
            case 24:
                Number position24 = (Number) arg;
                return ClickGuard.layoutFor(position24, item, "$this$null", R.layout.item_song_offline);
            case 25:
                Number position25 = (Number) arg;
                return ClickGuard.layoutFor(position25, item, "$this$null", R.layout.item_song_offline);
            case 26:
                Number position26 = (Number) arg;
                return ClickGuard.layoutFor(position26, item, "$this$null", R.layout.item_song_offline);
            case 27:
                Number position27 = (Number) arg;
                return ClickGuard.layoutFor(position27, item, "$this$null", R.layout.item_song_offline);
            case 28:
                Number position28 = (Number) arg;
                return ClickGuard.layoutFor(position28, item, "$this$null", R.layout.item_song_recy);
            // Kind 29 and any out-of-range kind share item_song_recy with kind 28, so a wrong kind
            // yields that row layout rather than an error.
            default:
                Number position29 = (Number) arg;
                return ClickGuard.layoutFor(position29, item, "$this$null", R.layout.item_song_recy);
        }
    }

    /**
     * arity goes to Lambda unchanged; the shown caller passes 2, which matches the two parameters
     * invoke takes.
     */
    public ItemLayoutProvider(int arity, int id) {
        super(arity);
        kind = id;
    }
}
