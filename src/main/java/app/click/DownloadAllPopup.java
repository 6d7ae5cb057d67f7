/*
 * A bottom sheet that asks whether to download all of a list's songs. onCreate binds
 * pop_download_all and puts songCount into the title. It then attaches DownloadAllClickListener to
 * tvNo with code 0, which dismisses, and to tvYes with code 1, which sets confirmed and runs
 * onConfirm. downloadSongs queues every entry of songs through DownloadController. Callers assign
 * the public onConfirm and songs fields; nothing here sets them.
 */
package app.click;

import android.content.Context;
import android.view.View;

import app.binding.TaskRunner;
import app.download.DownloadController;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopDownloadAllBinding;
import com.wavemusicplayer.app.R;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.BottomPopupView;

public final class DownloadAllPopup extends BottomPopupView {
    /**
     * Set to true by the yes button's listener; nothing here resets it.
     */
    public boolean confirmed;
    public PopDownloadAllBinding binding;
    public TaskRunner onConfirm;
    /**
     * Fixed at construction and used only in the title; it is never checked against the size of
     * songs.
     */
    public final int songCount;
    /** The list's songs, queued once the reward for downloading them all is granted. */
    public List<SongEntity> songs;

    public DownloadAllPopup(Context context, int i) {
        super(context);
        this.songCount = i;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_download_all;
    }

    public final int getSongCount() {
        return this.songCount;
    }

    @Override
    public final void onCreate() {
        PopDownloadAllBinding binding = PopDownloadAllBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        this.binding = binding;

        // songCount is passed as the format argument of the string, so a count of 12 appears as 12
        // in the title.
        binding.title.setText(getContext().getString(R.string.there_are_d_songs_do_you_want_to_download_them_all, this.songCount));

        PopDownloadAllBinding current2 = this.binding;
        if (current2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvNo = current2.tvNo;
        Intrinsics.checkNotNullExpressionValue(tvNo, "tvNo");
        tvNo.setOnClickListener(new DownloadAllClickListener(tvNo, this, 0));

        PopDownloadAllBinding current3 = this.binding;
        if (current3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvYes = current3.tvYes;
        Intrinsics.checkNotNullExpressionValue(tvYes, "tvYes");
        tvYes.setOnClickListener(new DownloadAllClickListener(tvYes, this, 1));
    }

    public final void setConfirmed(boolean z) {
        this.confirmed = z;
    }

    /** Queues each song as a single download is queued, without an ad or a toast for each. */
    public final void downloadSongs() {
        // songs must be assigned first: a null list throws NullPointerException in the loop, and
        // an empty list queues nothing.
        for (SongEntity song : songs) {
            DownloadController.enqueueDownload(song, false, false);
        }
    }
}
