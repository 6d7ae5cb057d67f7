/*
 * Shows a bottom menu for one song, binding the pop_more layout in onCreate and wiring each row to
 * a PopMoreClickListener with its own classId. onCreate first logs a menu_button analytics event.
 * It then fills the header from the song, shows or hides the timer, download and artist rows, and
 * registers MenuStateUpdater observers for the timer, the liked playlist and the downloaded songs.
 * These observers use the popup itself as the LiveData lifecycle owner. binding is assigned before
 * any observer or listener is attached, because they all read it.
 */
package app.click;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.PopMoreBinding;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.FunctionObserverAdapter;
import app.data.AppContainer;
import app.download.DownloadController;
import app.playback.notify.TimerHolder;
import app.polling.AppState;
import app.util.ViewUtils;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.Lazy;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

/**
 * Menu popup for one song. binding stays null until onCreate() runs, and every handler that reads
 * popup.binding depends on that. showTimer only controls whether the sleep-timer row is visible.
 */
public final class SongMorePopup extends BottomPopupView {
    public PopMoreBinding binding;
    /**
     * The song shown in the header. Its mediaId is what the like and download observers match, and
     * the row actions pass it on to save, like, download and artist lookup.
     */
    public final SongEntity song;
    public final boolean showTimer;

    /**
     * Only stores the song and the flag; no view work happens until onCreate.
     */
    public SongMorePopup(final Context context, final SongEntity song, final boolean showTimer) {
        super(context);
        this.song = song;
        this.showTimer = showTimer;
    }

    @Override
    public final int getImplLayoutId() {
        // The layout that onCreate binds through PopMoreBinding.bind(getPopupImplView()).
        return R.layout.pop_more;
    }

    public final boolean getShowTimer() {
        return this.showTimer;
    }

    public final SongEntity getSong() {
        return this.song;
    }

    @Override
    public final void onCreate() {
        // Analytics logging sits in its own try block, so an exception there cannot stop the menu
        // from being built.
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String androidId;
            try {
                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                // A throwing lookup or a null id (checkNotNull throws) both leave the device field
                // as an empty string.
                Intrinsics.checkNotNull(androidId);
            } catch (Exception ex) {
                androidId = "";
            }
            bundle.putString("device", androidId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("menu_button", bundle);
            String str = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(str, "toString(...)");
            Log.i("logEvent", "menu_button   " + StringsKt.replace(str, "Bundle", "", false));
        } catch (Exception e2) {
            com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
        }
        PopMoreBinding bind = PopMoreBinding.bind(this.getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(bind, "bind(...)");
        // binding must be set before the observer below is registered, because MenuStateUpdater
        // reads popup.binding whenever it receives a value.
        this.binding = bind;

        // showTimer is read only here; the timer observer below still updates tvTimer inside the
        // row even when the row is hidden.
        bind.timerLayout.setVisibility(this.showTimer ? View.VISIBLE : View.GONE);
        // Timer values go to MenuStateUpdater branch 0, which writes tvTimer and hides it when the
        // remaining time is 0. This observer is registered whether or not a lifecycle owner is
        // found further down.
        TimerHolder.remainingMillis.observe(this, new FunctionObserverAdapter(9, new MenuStateUpdater(this, 0)));

        final SongEntity song = this.song;

        // Offline songs load the cover and may show the artist row. Other songs hide both the
        // download and artist rows, and their image view keeps whatever the layout sets.
        if (song.isOffline()) {
            PopMoreBinding offlineBinding = this.binding;
            if (offlineBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            }

            ImageFilterView ivImage = offlineBinding.ivImage;
            Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
            String coverUrl = song.getCoverUrl();
            ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
            ImageRequest.Builder request = new ImageRequest.Builder(ivImage.getContext());
            request.data(coverUrl);
            request.target(ivImage);
            request.placeholder(R.drawable.placeholder_song);
            // Coil loads coverUrl into ivImage asynchronously and shows placeholder_song until the
            // request finishes.
            imageLoader.enqueue(request.build());
            PopMoreBinding _PopMoreBindingInstance2 = this.binding;
            if (_PopMoreBindingInstance2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            }

            View artistLayout = _PopMoreBindingInstance2.artistLayout;
            // An empty artist id hides the row (8 is View.GONE), and any non-empty id shows it (0
            // is View.VISIBLE).
            boolean artistEmpty = song.getArtistId().length() <= 0;
            int visibility_flag = 8;
            if (!artistEmpty) {
                visibility_flag = 0;
            }
            artistLayout.setVisibility(visibility_flag);
        }
        else {
            PopMoreBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");

            }
            View downloadLayout = binding.downloadLayout;

            downloadLayout.setVisibility(8);
            PopMoreBinding _PopMoreBindingInstance4 = this.binding;
            if (_PopMoreBindingInstance4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            }

            View artistLayout2 = _PopMoreBindingInstance4.artistLayout;

            artistLayout2.setVisibility(8);
        }



        PopMoreBinding _PopMoreBindingInstance6 = this.binding;
        if (_PopMoreBindingInstance6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        TextView tvTitle = _PopMoreBindingInstance6.tvTitle;
        // The title and artist name are set for every song, offline or not.
        String songTitle = song.getTitle();

        tvTitle.setText(songTitle);
        PopMoreBinding _PopMoreBindingInstance7 = this.binding;
        if (_PopMoreBindingInstance7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }
        TextView tvArtist = _PopMoreBindingInstance7.tvArtist;

        tvArtist.setText(song.getArtistName());
        Context context2 = getContext();
        Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
        // The like and download observers are bound to this popup and are only registered when a
        // lifecycle owner is found from the context. If none is found, those icons and the download
        // label keep their layout defaults.
        LifecycleOwner parentLifecycle = ViewUtils.findLifecycleOwner(context2);

        if (parentLifecycle != null) {
            Lazy databaseLazy = MusicDatabase.threadPool;

            LiveData likedPlaylist = AppContainer.playlistDao().observeLikedPlaylist();
            // Branch 1 marks the like icon selected when the liked playlist contains a song with
            // this song's mediaId.
            likedPlaylist.observe(this, new FunctionObserverAdapter(9, new MenuStateUpdater(this, 1)));

            LiveData downloadedSongs = DownloadController.downloadedSongs;

            // Branch 2 sets the download icon and its label from whether
            // DownloadController.downloadedSongs contains this song.
            downloadedSongs.observe(this, new FunctionObserverAdapter(9, new MenuStateUpdater(this, 2)));
        }

        PopMoreBinding rootBinding = this.binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PopMoreBinding binding = rootBinding;
        ShapeConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.applyWindowInsets(root);

        PopMoreBinding _PopMoreBindingInstance12 = this.binding;

        PopMoreBinding binding2 = _PopMoreBindingInstance12;
        if (_PopMoreBindingInstance12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PopMoreBinding popupMoreBinding2 = binding2;
        View timerLayout = popupMoreBinding2.timerLayout;
        Intrinsics.checkNotNullExpressionValue(timerLayout, "timerLayout");
        // Row listeners get classIds 0 to 5 in the order timer, save, like, download, artist,
        // blank. PopMoreClickListener maps each id to its action, so changing an id here changes
        // what the row does.
        timerLayout.setOnClickListener(new PopMoreClickListener(timerLayout, this, 0));
        PopMoreBinding saveBinding = this.binding;
        if (saveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PopMoreBinding popupMoreBinding3 = saveBinding;
        View saveLayout = popupMoreBinding3.saveLayout;
        Intrinsics.checkNotNullExpressionValue(saveLayout, "saveLayout");
        // The save row's listener opens the save popup over this menu without closing it.
        saveLayout.setOnClickListener(new PopMoreClickListener(saveLayout, this, 1));
        PopMoreBinding _PopMoreBindingInstance19 = this.binding;

        PopMoreBinding binding3 = _PopMoreBindingInstance19;
        if (_PopMoreBindingInstance19 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        PopMoreBinding popupMoreBinding4 = binding3;
        View likeLayout = popupMoreBinding4.likeLayout;
        Intrinsics.checkNotNullExpressionValue(likeLayout, "likeLayout");
        likeLayout.setOnClickListener(new PopMoreClickListener(likeLayout, this, 2));
        PopMoreBinding _PopMoreBindingInstance25 = this.binding;
        PopMoreBinding popupMoreBinding5 = _PopMoreBindingInstance25;
        if (_PopMoreBindingInstance25 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        View downloadLayout2 = popupMoreBinding5.downloadLayout;
        Intrinsics.checkNotNullExpressionValue(downloadLayout2, "downloadLayout");


        downloadLayout2.setOnClickListener(new PopMoreClickListener(downloadLayout2, this, 3));
        PopMoreBinding binding5 = this.binding;
        if (binding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        }

        View artistLayout3 = binding5.artistLayout;
        Intrinsics.checkNotNullExpressionValue(artistLayout3, "artistLayout");
        artistLayout3.setOnClickListener(new PopMoreClickListener(artistLayout3, this, 4));
        PopMoreBinding binding6 = this.binding;
        if (binding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");

        }

        View blank = binding6.blank;
        Intrinsics.checkNotNullExpressionValue(blank, "blank");
        // The blank area uses classId 5, which falls to the listener's default branch and only
        // dismisses the menu after the tap check.
        blank.setOnClickListener(new PopMoreClickListener(blank, this, 5));
    }
}
