package app.store;

import android.app.Activity;

import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.ExoPlayer;

import app.click.DeletePopup;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Lazily built objects of three screens, chosen by kind: 14 the delete popup of the download list
 * (each long click sets its own remove listener), 15 the push id ("notification", 0 when not
 * opened from a push) of the feedback screen, 16 the player of the guide video.
 */
public final class LazyValueProvider implements Function0 {
    public final Activity activity;
    public final int kind;

    public LazyValueProvider(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 14:
                return new DeletePopup(activity, () -> Unit.INSTANCE);
            case 15:
                return Integer.valueOf(activity.getIntent().getIntExtra("notification", 0));
            default:
                // The intro video ships in the assets; GuideStateListener plays it once ready.
                ExoPlayer player = new ExoPlayer.Builder(activity).build();
                player.setMediaItem(MediaItem.fromUri("asset:///guide.mp4"));
                player.prepare();
                return player;
        }
    }
}
