/*
 * Shows the songs of one custom playlist and wires its back, search, shuffle, edit, select-all,
 * cancel and delete views. setupViews observes a Room LiveData that re-runs the playlist query
 * whenever the custom_playlist table changes, and builds the song list through
 * CustomPlaylistDetailCallback. Edit state lives in isEditMode, selectedSongs and allSelected.
 * setEditMode and updateSelection keep these in step with the selected flag on each SongEntity in
 * the adapter, and onBackPressed leaves edit mode before closing the screen. Depending on the
 * launch source value, setup either requests an ad or hands an attached song list to a job and
 * records analytics.
 */
package com.raldeza.player.ui.act;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import app.ui.callbacks.FunctionObserverAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.util.AdUtils;
import app.bridge.CacheRepository;
import app.bridge2.ActivityBinding;
import app.data.AppContainer;
import app.flow.FlowUtilsKt;
import time.DurationFormatter;
import app.polling.AppState;
import app.room.PlaylistDao_Impl;
import app.room.PlaylistQuery;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.CustomPlaylistDetailProvider;
import app.ui.callbacks.PlaylistDetailAction;
import app.ui.callbacks.CustomPlaylistDetailCallback;
import app.ui.callbacks.PlaylistDetailClickListener;
import app.ui.callbacks.SongListDelayJob;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.ActivityCustomDetailBinding;
import com.wavemusicplayer.app.R;

import kotlin.LazyKt;

import androidx.room.RoomDatabase;

import kotlin.Lazy;

import androidx.core.content.ContextCompat;
import kotlinx.coroutines.Dispatchers;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

public final class CustomPlaylistDetailActivity extends BaseActivity<ActivityCustomDetailBinding> {

    public static final int SOURCE_NONE = 0;

    /**
     * Resolved on first access; getPlaylist casts its value to CustomPlaylist, and setupViews
     * reads its id to build the Room query.
     */
    public final Lazy playlist = LazyKt.lazy(new CustomPlaylistDetailProvider(this, 1));
    /**
     * True while the edit and delete bars are shown; only setEditMode changes it, and only when
     * the list has items.
     */
    public boolean isEditMode;
    /**
     * Rebuilt from scratch by updateSelection from the selected flag of each SongEntity in the
     * adapter, and cleared when edit mode is left.
     */
    public final ArrayList selectedSongs = new ArrayList();
    /**
     * Reset to false when edit mode is left, together with the select-all icon.
     */
    public boolean allSelected;
    public ArrayList songs = new ArrayList();

    public final Lazy extraLazy = LazyKt.lazy(new CustomPlaylistDetailProvider(this, 2));
    /**
     * Read as a Number in setupViews: 0 leads to the ad request, 9 leads to song-list handling and
     * analytics, and any other value skips both.
     */
    public final Lazy sourceType = LazyKt.lazy(new CustomPlaylistDetailProvider(this, 3));

    @Override
    public void setupViews() {
        ActivityBinding binding = this.binding;
        StateLayout state = ((ActivityCustomDetailBinding) binding.getBinding()).state;
        CustomPlaylistDetailCallback retryCallback = new CustomPlaylistDetailCallback(this, 1);
        state.onEmpty(retryCallback);

        View ivBack = ((ActivityCustomDetailBinding) binding.getBinding()).ivBack;
        // All seven views share PlaylistDetailClickListener; each gets the view, this activity and
        // a distinct index from 0 to 6.
        ivBack.setOnClickListener(new PlaylistDetailClickListener(ivBack, this, 0));

        View ivSearch = ((ActivityCustomDetailBinding) binding.getBinding()).ivSearch;
        ivSearch.setOnClickListener(new PlaylistDetailClickListener(ivSearch, this, 1));

        View tvShuffle = ((ActivityCustomDetailBinding) binding.getBinding()).tvShuffle;
        tvShuffle.setOnClickListener(new PlaylistDetailClickListener(tvShuffle, this, 2));

        View tvEdit = ((ActivityCustomDetailBinding) binding.getBinding()).tvEdit;
        tvEdit.setOnClickListener(new PlaylistDetailClickListener(tvEdit, this, 3));

        View tvSelectAll = ((ActivityCustomDetailBinding) binding.getBinding()).tvSelectAll;
        tvSelectAll.setOnClickListener(new PlaylistDetailClickListener(tvSelectAll, this, 4));

        View tvCancel = ((ActivityCustomDetailBinding) binding.getBinding()).tvCancel;
        tvCancel.setOnClickListener(new PlaylistDetailClickListener(tvCancel, this, 5));

        View deleteView = ((ActivityCustomDetailBinding) binding.getBinding()).deleteView;
        deleteView.setOnClickListener(new PlaylistDetailClickListener(deleteView, this, 6));

        Lazy threadPool = MusicDatabase.threadPool;
        PlaylistDao_Impl dao = AppContainer.playlistDao();
        String id = this.getPlaylist().getId();
        // Room's invalidation tracker re-runs the PlaylistQuery for this playlist id each time the
        // custom_playlist table is written, and emits the new result; false means the query does
        // not run inside a transaction.
        LiveData liveData = ((RoomDatabase) dao.database).getInvalidationTracker().createLiveData(new String[]{"custom_playlist"}, false, new PlaylistQuery(dao, id, 0));
        PlaylistDetailAction action = new PlaylistDetailAction(this, 0);
        // With the activity as owner, results arrive only while it is active and the observer is
        // removed on destroy; each result passes through FunctionObserverAdapter to
        // PlaylistDetailAction.
        liveData.observe(this, new FunctionObserverAdapter(4, action));

        ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView.setItemAnimator(null);
        ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        // linear gives the list a linear layout manager, and setup binds its rows through
        // CustomPlaylistDetailCallback variant 0.
        RecyclerUtilsKt.setup(recyclerView, new CustomPlaylistDetailCallback(this, 0));

        Lazy source = this.sourceType;
        int type = ((Number) source.getValue()).intValue();
        // Type 0 requests an ad; 9 continues below; any other value returns with the views already
        // wired, so there is no ad and no analytics.
        if (type != 0) {
            if (type != 9) {
                return;
            }
            // Opened from a notification: start the attached song list, then log the click
            Parcelable parcelableExtra = this.getIntent().getParcelableExtra("data");
            SongList songList;
            if (parcelableExtra instanceof SongList) {
                songList = (SongList) parcelableExtra;
            } else {
                songList = null;
            }

            // A missing extra, or one that is not a SongList, leaves songList null, so that step
            // is skipped but the analytics below still run.
            if (songList != null) {
                // A missing index extra defaults to 0; the list and index go to SongListDelayJob
                // on the main dispatcher, bound to this activity's lifecycle.
                int index = this.getIntent().getIntExtra("index", 0);
                FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new SongListDelayJob(songList, index, null, 0));
            }

            // With source 9 this builds the event name push9_CK.
            String eventName = "push" + ((Number) source.getValue()).intValue() + "_CK";

            try {
                Bundle bundle = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    // If the lookup throws, or returns null so that requireNonNull throws, the
                    // device id falls back to an empty string and the event is still logged.
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception e) {
                    androidId = "";
                }

                bundle.putString("device", androidId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, bundle);
                String bundleText = bundle.toString();
                Log.i("logEvent", eventName + "   " + bundleText.replace("Bundle", ""));
            } catch (Exception e) {
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
            }

            try {
                Bundle bundle = new Bundle();
                Context context = AppState.requireApplication();
                String androidId;
                try {
                    androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    Objects.requireNonNull(androidId);
                } catch (Exception e) {
                    androidId = "";
                }

                bundle.putString("device", androidId);
                // The event name is fixed and does not depend on the source number, unlike the
                // first event above.
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_CK", bundle);
                String bundleText = bundle.toString();
                Log.i("logEvent", "push_all_CK   ".concat(bundleText.replace("Bundle", "")));
            } catch (Exception e) {
                com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
            }

            String clickedId = String.valueOf(((Number) source.getValue()).intValue());
            CacheRepository cache = CacheRepository.INSTANCE;
            // Clicked source ids are kept per day in a map keyed by the current date string. Each
            // value is a set, so recording source 9 twice on one day stores "9" only once.
            Set clickedIds = (Set) cache.getNotifyClickedIds().get(DurationFormatter.currentDate());
            if (clickedIds == null) {
                clickedIds = new LinkedHashSet();
            }

            clickedIds.add(clickedId);
            // Putting the set back stores a newly created set; for an existing set it rewrites the
            // same key.
            cache.getNotifyClickedIds().put(DurationFormatter.currentDate(), clickedIds);
        } else {
            AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.jclcp);
        }
    }

    /**
     * Does nothing when the adapter has no models, so an empty playlist never enters edit mode and
     * isEditMode keeps its old value.
     */
    public final void setEditMode(final boolean editMode) {
        ActivityBinding binding = this.binding;
        RecyclerView recyclerView = ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView;
        Collection models = RecyclerUtilsKt.getModels(recyclerView);
        if (models != null && !models.isEmpty()) {
            this.isEditMode = editMode;
            View editLayout = ((ActivityCustomDetailBinding) binding.getBinding()).editLayout;
            // 0 is View.VISIBLE and 8 is View.GONE. In edit mode the edit and delete bars show and
            // the default bar hides; outside edit mode it is the reverse.
            editLayout.setVisibility(this.isEditMode ? 0 : 8);
            View deleteLayout = ((ActivityCustomDetailBinding) binding.getBinding()).deleteLayout;
            deleteLayout.setVisibility(this.isEditMode ? 0 : 8);
            View defaultLayout = ((ActivityCustomDetailBinding) binding.getBinding()).defaultLayout;
            defaultLayout.setVisibility(this.isEditMode ? 8 : 0);

            if (this.isEditMode) {
                CoordinatorLayout playerView = ((ActivityCustomDetailBinding) binding.getBinding()).playerView;
                // The player view is hidden in edit mode and shown again when edit mode is left.
                playerView.setVisibility(8);
            } else {
                CoordinatorLayout playerView = ((ActivityCustomDetailBinding) binding.getBinding()).playerView;
                playerView.setVisibility(0);
                RecyclerView songsView = ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView;
                // Leaving edit mode clears the selected flag on every SongEntity and skips models
                // of other types, so the next entry into edit mode starts with nothing selected.
                List items = RecyclerUtilsKt.getMutable(songsView);
                ArrayList songItems = new ArrayList();
                Iterator iterator = items.iterator();

                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    if (item instanceof SongEntity) {
                        songItems.add(item);
                    }
                }

                iterator = songItems.iterator();

                while (iterator.hasNext()) {
                    Object song = iterator.next();
                    ((SongEntity) song).setSelected(false);
                }

                // State outside the adapter is reset as well: the list, the counter text showing
                // 0, the select-all icon and allSelected. This way updateSelection and the
                // select-all toggle start from empty.
                this.selectedSongs.clear();
                ((ActivityCustomDetailBinding) binding.getBinding()).tvSelectNum
                        .setText(this.getString(R.string.d_songs, Integer.valueOf(0)));
                ((ActivityCustomDetailBinding) binding.getBinding()).tvSelectAll
                        .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.edit_select), null, null, null);
                this.allSelected = false;
            }

            RecyclerView songsView = ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView;
            // A full rebind in both directions makes each row pick up the new mode and the cleared
            // flags.
            RecyclerUtilsKt.getBindingAdapter(songsView).notifyDataSetChanged();
        }
    }

    public final CustomPlaylist getPlaylist() {
        return (CustomPlaylist) this.playlist.getValue();
    }

    /**
     * Rebuilds selectedSongs from the adapter instead of tracking single changes, so it must run
     * after row flags change. For example, 5 songs with 2 flagged leave 2 entries, and the counter
     * shows the d_songs text with 2.
     */
    public final void updateSelection() {
        ArrayList selected = this.selectedSongs;
        selected.clear();
        ActivityBinding binding = this.binding;
        RecyclerView recyclerView = ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView;
        List items = RecyclerUtilsKt.getBindingAdapter(recyclerView).getModels();
        ArrayList songItems = new ArrayList();
        Iterator itemIterator = items.iterator();

        Object item;
        while (itemIterator.hasNext()) {
            item = itemIterator.next();
            if (item instanceof SongEntity) {
                songItems.add(item);
            }
        }

        ArrayList selectedItems = new ArrayList();
        Iterator songIterator = songItems.iterator();

        while (songIterator.hasNext()) {
            item = songIterator.next();
            if (((SongEntity) item).getSelected()) {
                selectedItems.add(item);
            }
        }

        selected.addAll(selectedItems);
        ((ActivityCustomDetailBinding) binding.getBinding()).tvSelectNum
                .setText(this.getString(R.string.d_songs, Integer.valueOf(selected.size())));
    }

    @Override
    public void onBackPressed() {
        // In edit mode, back only leaves edit mode; a second press closes the activity.
        if (this.isEditMode) {
            this.setEditMode(false);
        } else {
            super.onBackPressed();
        }
    }
}
