/*
 * Lazily reads values from the intent that launched the album list activity. Mode 0 returns the
 * "albumList" parcelable, or a new empty AlbumList when the extra is absent, so callers never get
 * null. Any other mode returns the "notification" int extra, which defaults to 0.
 */
package app.ui.callbacks;

import android.app.Activity;

import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.ui.act.AlbumListActivity;

import kotlin.jvm.functions.Function0;

public final class AlbumListExtraProvider implements Function0 {
    public final int mode;
    public final AlbumListActivity activity;

    public AlbumListExtraProvider(AlbumListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                AlbumList albumList = (AlbumList) activity.getIntent().getParcelableExtra("albumList");
                return (albumList == null) ? new AlbumList() : albumList;
            default:
                return activity.getIntent().getIntExtra("notification", 0);
        }
    }
}
