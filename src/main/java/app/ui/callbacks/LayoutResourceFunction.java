/*
 * A two-argument function that returns the result of ClickGuard.layoutId for one fixed layout
 * resource, chosen by variant. Each call passes the second argument as a Number, the first
 * argument as is, and a constant label string. MoodListSetupFunction registers variants 6 to 9
 * into a BindingAdapter's type pools for song and album models.
 */
package app.ui.callbacks;

import app.util2.ClickGuard;
import com.wavemusicplayer.app.R;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class LayoutResourceFunction extends Lambda implements Function2 {

    /**
     * Selects the layout. Values 0 to 28 each have a case, and any other value falls to the
     * default, item_album_recy_big, which is the same layout as 20. Most layouts are served by a
     * pair of variants: 0/1 and 4/5 give item_song_edit, 2/3 item_download, 6/7 and 25/26
     * item_song_recy_home, 8/9 and 27/28 item_album_recy, 10/11 item_album, 12/13 and 18/19
     * item_song, 14/15 item_associate, 16/17 item_search_record, 21/22 item_chart_home, and 23/24
     * item_home_recent_recy.
     */
    public final int variant;

    /**
     * arity goes to Lambda. The callers shown pass 2, which matches the two parameters that invoke
     * takes.
     */
    public LayoutResourceFunction(int arity, int variant) {
        super(arity);
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Only the layout differs between cases. If obj2 is not a Number, the cast throws
        // ClassCastException before layoutId runs.
        switch (this.variant) {
            case 0:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_edit);
            case 1:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_edit);
            case 2:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_download);
            case 3:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_download);
            case 4:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_edit);
            case 5:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_edit);
            case 6:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_recy_home);
            case 7:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_recy_home);
            case 8:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album_recy);
            case 9:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album_recy);
            case 10:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album);
            case 11:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album);
            case 12:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 13:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 14:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_associate);
            case 15:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_associate);
            case 16:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_search_record);
            case 17:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_search_record);
            case 18:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 19:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song);
            case 20:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album_recy_big);
            case 21:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_chart_home);
            case 22:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_chart_home);
            case 23:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_home_recent_recy);
            case 24:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_home_recent_recy);
            case 25:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_recy_home);
            case 26:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_song_recy_home);
            case 27:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album_recy);
            case 28:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album_recy);
            default:
                return ClickGuard.layoutId((Number) obj2, obj, "$this$null", R.layout.item_album_recy_big);
        }
    }
}
