/*
 * Maps a numeric type code to a fixed list-item layout and returns the result of
 * ClickGuard.layoutFor for that layout, so that a BindingAdapter can resolve a row layout per
 * model class. The code is fixed per instance, and codes come in pairs, 0/1 through 22/23, that
 * give the same layout. LocalAdapterSetup and LocalAlbumSetup register the even member of a pair
 * in interfacePool and the odd member in typePool. Codes 24 and above, and negative codes, all
 * resolve to item_song_title.
 */
package app.ui;

import com.wavemusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.util2.ClickGuard;

public final class ItemLayoutResolver extends Lambda implements Function2 {
    /**
     * Picks the branch in invoke. For example, 2 or 3 gives item_artist_recy, 8 or 9 and 12 or 13
     * give item_album, and 6 or 7 and 20 or 21 give item_song.
     */
    public final int type;

    public ItemLayoutResolver(int i, int i2) {
        // Passes the arity to Kotlin's Lambda. Every shown caller passes 2, which matches the two
        // arguments invoke takes.
        super(i);
        this.type = i2;
    }

    @Override // lk.Function2
    public final Object invoke(Object obj, Object obj2) {
        // obj is passed through untouched, while obj2 is cast to Number in each branch, so a
        // non-numeric second argument throws ClassCastException before layoutFor runs.
        switch (type) {
            case 0:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_album_recy);
            case 1:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_album_recy);
            case 2:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_artist_recy);
            case 3:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_artist_recy);
            case 4:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_about);
            case 5:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_about);
            case 6:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 7:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 8:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_album);
            case 9:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_album);
            case 10:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_artist);
            case 11:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_artist);
            case 12:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_album);
            case 13:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_album);
            case 14:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_chart_artist);
            case 15:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_chart_artist);
            case 16:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_mood_recy);
            case 17:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_mood_recy);
            case 18:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_mood);
            case 19:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_mood);
            case 20:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 21:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 22:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_create_playlist);
            case 23:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_create_playlist);
            case 24:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_song_title);
            // Catches 24's twin as well as every unlisted code, for example 30 or -1, so no code
            // falls through without a layout.
            default:
                return ClickGuard.layoutFor((Number) obj2, obj, "$this$null", R.layout.item_song_title);
        }
    }
}
