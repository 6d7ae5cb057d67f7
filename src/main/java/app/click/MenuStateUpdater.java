/*
 * Updates the song menu's views from three observed values, with classId choosing the value this
 * instance handles. 0 takes remaining timer milliseconds, 1 takes a playlist, and any other value
 * takes a list of songs. SongMorePopup registers one instance per source, so each branch only
 * touches its own views. Every branch reads popup.binding and throws
 * UninitializedPropertyAccessException while it is still null, so these observers only work once
 * the popup has bound its layout. Each branch ends by returning Unit.INSTANCE.
 */
package app.click;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopMoreBinding;
import com.wavemusicplayer.app.R;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import time.DurationFormatter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MenuStateUpdater implements Function1 {
    /**
     * Set at construction and never changed; any value other than 0 or 1 goes to the
     * downloaded-songs branch.
     */
    public final int classId;
    /**
     * Supplies the binding, the song whose mediaId is matched, and the context used for the
     * download label.
     */
    public final SongMorePopup popup;

    public MenuStateUpdater(SongMorePopup songMorePopup, int i) {
        this.classId = i;
        this.popup = songMorePopup;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        SongMorePopup popup = this.popup;
        switch (i) {
            case 0:
                Long ms = (Long) obj;
                PopMoreBinding popMoreBinding = popup.binding;
                if (popMoreBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                TextView textView = popMoreBinding.tvTimer;
                // A null value throws here before any formatting, so the timer source must emit
                // non-null millis.
                Intrinsics.checkNotNull(ms);
                String format = DurationFormatter.format(ms.longValue());
                textView.setText(format);

                PopMoreBinding popMoreBinding2 = popup.binding;
                if (popMoreBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }

                TextView tvTimer = popMoreBinding2.tvTimer;
                Intrinsics.checkNotNullExpressionValue(tvTimer, "tvTimer");
                // The timer text is hidden while the value is 0 and shown otherwise. For example,
                // 0 gives GONE, while 90000 shows DurationFormatter's text for 90000 ms.
                tvTimer.setVisibility(ms.longValue() != 0 ? View.VISIBLE : View.GONE);
                break;
            case 1:
                CustomPlaylist playlist = (CustomPlaylist) obj;
                PopMoreBinding popMoreBinding3 = popup.binding;
                if (popMoreBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ImageView ivLike = popMoreBinding3.ivLike;

                List songs = playlist.getSongs();

                boolean isLiked = false;

                // This is a linear search for the first song whose mediaId equals the popup
                // song's. match ends as null when the list is empty or nothing matches, and
                // Intrinsics.areEqual counts two null ids as equal.
                Object match;
                Iterable songIterable = songs;
                Iterator iterator = songIterable.iterator();
                for (;;) {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                    if (Intrinsics.areEqual(((SongEntity) match).getMediaId(), popup.song.getMediaId())) {
                        break;
                    }
                }
                // Example: songs with ids A and B, and a popup song with id B, stop the loop at B,
                // so the like icon is selected. Ids A and C leave it unselected.
                isLiked = match != null;
                ivLike.setSelected(isLiked);
                break;
            default:
                List list = (List) obj;
                Intrinsics.checkNotNull(list);

                boolean isDownloaded = false;
                Iterable iterable = list;
                // An empty Collection skips the loop and leaves isDownloaded false; an Iterable
                // that is not a Collection is always walked.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator downloadedIterator = iterable.iterator();
                    while (downloadedIterator.hasNext()) {
                        if (Intrinsics.areEqual(((SongEntity) downloadedIterator.next()).getMediaId(), popup.song.getMediaId())) {
                            isDownloaded = true;
                            break;
                        }
                    }
                }
                PopMoreBinding popMoreBinding4 = popup.binding;
                if (popMoreBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                popMoreBinding4.ivDownload.setSelected(isDownloaded);
                PopMoreBinding popMoreBinding5 = popup.binding;
                if (popMoreBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The label follows the same flag as the icon, choosing R.string.downloaded or
                // R.string.download through the popup's context.
                popMoreBinding5.tvDownload.setText(popup.getContext().getString(isDownloaded ? R.string.downloaded : R.string.download));
                break;
        }
        return Unit.INSTANCE;
    }

}
