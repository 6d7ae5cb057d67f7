package extras;

import android.app.Activity;

import kotlin.jvm.functions.Function0;

/**
 * Lazily read intent extras: kind 12 is the artist id of ArtistDetailActivity, kind 13 the push id
 * ("notification", 0 when the screen was not opened from a push) of ChartSongActivity.
 */
public final class IntentExtraReader implements Function0 {
    public final Activity activity;
    public final int kind;

    public IntentExtraReader(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (kind == 12) {
            String artistId = activity.getIntent().getStringExtra("artistId");
            return artistId == null ? "" : artistId;
        }
        return Integer.valueOf(activity.getIntent().getIntExtra("notification", 0));
    }
}
