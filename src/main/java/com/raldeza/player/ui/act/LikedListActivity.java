/*
 * Lists the user's liked songs from a database LiveData and offers a multi-select edit mode.
 * isEditMode, isAllSelected and selectedSongs make up the edit state. setEditMode switches the
 * layouts and clears selections; updateSelectedCount rebuilds the selection from each SongEntity's
 * selected flag. The launch source, read lazily from the intent, picks extra work: sources 8 and 9
 * may play a song list passed in, log push events and record the source under today's date, while
 * source 0 may show an ad.
 */
package com.raldeza.player.ui.act;

import app.ads.util.AdUtils;

import androidx.core.content.ContextCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import app.ui.callbacks.FunctionObserverAdapter;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import app.bridge.CacheRepository;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.ActivityLikedListBinding;
import com.tradplus.ads.base.network.a;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.LikedListClickListener;
import app.ui.callbacks.LikedListSupplier;
import app.ui.callbacks.LikedListUpdater;
import app.ui.callbacks.LikedSongHandler;
import app.ui.callbacks.SongListDelayJob;

import app.data.AppContainer;

import app.polling.AppState;

import app.flow.FlowUtilsKt;

import time.DurationFormatter;

import kotlin.LazyKt;

import kotlin.Lazy;

import java.util.ArrayList;
import kotlinx.coroutines.Dispatchers;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import com.drake.brv.utils.RecyclerUtilsKt;

import kotlin.text.StringsKt;

import app.bridge2.ActivityBinding;

// 点赞列表
public final class LikedListActivity extends BaseActivity<ActivityLikedListBinding> {
    public static final int MODE_NORMAL = 0;

    /**
     * Changed only through setEditMode, which leaves it as it is when the list has no models.
     */
    public boolean isEditMode;

    /**
     * Reset to false whenever edit mode is left.
     */
    public boolean isAllSelected;

    /**
     * Cleared and refilled by updateSelectedCount rather than changed in place, and emptied when
     * edit mode ends.
     */
    public final ArrayList<SongEntity> selectedSongs = new ArrayList<>();

    public ArrayList<SongEntity> songList = new ArrayList<>();

    /**
     * Resolved once and then read several times in setupViews, both for the switch and for
     * building event names.
     */
    public final Lazy launchSource = LazyKt.lazy(new LikedListSupplier(this, 0));

    public final Lazy userKey = LazyKt.lazy(new LikedListSupplier(this, 1));

    /**
     * While editing, a back press goes to setEditMode(false) and is consumed instead of closing
     * the screen.
     */
    @Override
    public final void onBackPressed() {
        if (isEditMode) {
            setEditMode(false);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void setupViews() {
        ActivityBinding binding = this.binding;
        StateLayout state = ((ActivityLikedListBinding) binding.get()).state;
        // The empty-state handler is registered before the liked-songs observer starts delivering
        // data.
        state.onEmpty(new LikedSongHandler(this, 0));

        View ivBack = ((ActivityLikedListBinding) binding.get()).ivBack;
        ivBack.setOnClickListener(new LikedListClickListener(ivBack, this, 0));
        View ivSearch = ((ActivityLikedListBinding) binding.get()).ivSearch;
        ivSearch.setOnClickListener(new LikedListClickListener(ivSearch, this, 1));
        View tvShuffle = ((ActivityLikedListBinding) binding.get()).tvShuffle;
        tvShuffle.setOnClickListener(new LikedListClickListener(tvShuffle, this, 2));
        View tvEdit = ((ActivityLikedListBinding) binding.get()).tvEdit;
        tvEdit.setOnClickListener(new LikedListClickListener(tvEdit, this, 3));
        View tvSelectAll = ((ActivityLikedListBinding) binding.get()).tvSelectAll;
        tvSelectAll.setOnClickListener(new LikedListClickListener(tvSelectAll, this, 4));
        View tvCancel = ((ActivityLikedListBinding) binding.get()).tvCancel;
        tvCancel.setOnClickListener(new LikedListClickListener(tvCancel, this, 5));
        View deleteView = ((ActivityLikedListBinding) binding.get()).deleteView;
        deleteView.setOnClickListener(new LikedListClickListener(deleteView, this, 6));

        // 监听点赞歌曲列表
        Lazy threadPool = MusicDatabase.threadPool;
        // Each emission of the liked playlist goes to LikedListUpdater; the observer is tied to
        // this activity's lifecycle.
        LiveData data = AppContainer.playlistDao().observeLikedPlaylist();
        LikedListUpdater callback = new LikedListUpdater(this, 0);
        data.observe(this, new FunctionObserverAdapter(6, callback));

        // 优化 RecyclerView 性能
        ((ActivityLikedListBinding) binding.get()).recyclerView.setItemAnimator(null);
        ((ActivityLikedListBinding) binding.get()).recyclerView.setHasFixedSize(true);

        // setup creates the binding adapter that setEditMode and updateSelectedCount later get
        // with getBindingAdapter or getModels, so it must run first.
        RecyclerView recyclerView = ((ActivityLikedListBinding) binding.get()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new LikedSongHandler(this, 1));

        // Sources 8 and 9 return from inside the switch; 0 only tries an ad; any other value adds
        // no work.
        switch (((Number) launchSource.getValue()).intValue()) {
            case 8:
            case 9:
                // An absent or non-SongList extra becomes null. Playback is then skipped, but the
                // events are still logged and the source is still recorded.
                Parcelable parcelable = getIntent().getParcelableExtra("data");
                SongList list;
                if (parcelable instanceof SongList) {
                    list = (SongList) parcelable;
                } else {
                    list = null;
                }

                if (list != null) {
                    // With no index extra, playback starts from position 0.
                    int index = getIntent().getIntExtra("index", 0);
                    FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new SongListDelayJob(list, index, null, 1));
                }

                // Built from the source number: source 8 gives push8_CK.
                String eventString = "push" + ((Number) launchSource.getValue()).intValue() + "_CK";

                try {
                    Bundle params = new Bundle();
                    Context context = AppState.requireApplication();
                    String androidId;
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (Exception e) {
                        androidId = "";
                    }
                    params.putString("device", androidId);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventString, params);
                    Log.i("logEvent", eventString + "   " + StringsKt.replace(params.toString(), "Bundle", "", false));
                } catch (Exception e) {
                    a.y(e, new StringBuilder("error: "), "logEvent");
                }

                // Logged for both push sources, so it counts them together.
                try {
                    Bundle params = new Bundle();
                    Context context = AppState.requireApplication();
                    String androidId;
                    try {
                        androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                    } catch (Exception e) {
                        androidId = "";
                    }
                    params.putString("device", androidId);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_CK", params);
                    Log.i("logEvent", "push_all_CK   " + StringsKt.replace(params.toString(), "Bundle", "", false));
                } catch (Exception e) {
                    a.y(e, new StringBuilder("error: "), "logEvent");
                }

                // 记录当天已打开的推送来源
                String launchId = String.valueOf(((Number) launchSource.getValue()).intValue());
                // Today's set is read from the map keyed by currentDate, or created if missing,
                // and then stored back so a new set is kept. For example, source 9 on a day
                // already holding {"8"} gives {"8", "9"}, and a repeated 9 adds nothing.
                CacheRepository repository = CacheRepository.INSTANCE;
                Set launchIds = (Set) repository.getNotifyClickedIds().get(DurationFormatter.currentDate());
                if (launchIds == null) {
                    launchIds = new LinkedHashSet<>();
                }
                launchIds.add(launchId);
                repository.getNotifyClickedIds().put(DurationFormatter.currentDate(), launchIds);
                return;
            case 0:
                // maybeShowAd decides for itself whether an ad is actually shown.
                AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.lkcp);
                break;
            default:
                break;
        }
    }

    /**
     * Does nothing when the adapter has no models, so edit mode cannot be entered on an empty
     * list. Visibility 0 is VISIBLE and 8 is GONE, so the edit and delete bars swap with the
     * default bar.
     */
    public final void setEditMode(boolean isEdit) {
        ActivityBinding binding = this.binding;
        RecyclerView recyclerView = ((ActivityLikedListBinding) binding.get()).recyclerView;
        Collection models = RecyclerUtilsKt.getModels(recyclerView);
        if (models != null && !models.isEmpty()) {
            isEditMode = isEdit;
            View editLayout = ((ActivityLikedListBinding) binding.get()).editLayout;
            editLayout.setVisibility(isEditMode ? 0 : 8);
            View deleteLayout = ((ActivityLikedListBinding) binding.get()).deleteLayout;
            deleteLayout.setVisibility(isEditMode ? 0 : 8);
            View defaultLayout = ((ActivityLikedListBinding) binding.get()).defaultLayout;
            defaultLayout.setVisibility(!isEditMode ? 0 : 8);
            // The player view is hidden while editing so it does not cover the delete bar.
            if (isEditMode) {
                CoordinatorLayout playerView = ((ActivityLikedListBinding) binding.get()).playerView;
                playerView.setVisibility(8);
            } else {
                // Leaving edit mode restores the player and clears every selection.
                CoordinatorLayout playerView = ((ActivityLikedListBinding) binding.get()).playerView;
                playerView.setVisibility(0);
                RecyclerView listView = ((ActivityLikedListBinding) binding.get()).recyclerView;
                ArrayList items = RecyclerUtilsKt.getMutable(listView);
                ArrayList songs = new ArrayList();

                // The adapter list may hold models that are not songs; only SongEntity items have
                // a selected flag.
                for (int i = 0; i < items.size(); ++i) {
                    Object item = items.get(i);
                    if (item instanceof SongEntity) {
                        songs.add(item);
                    }
                }

                for (int i = 0; i < songs.size(); ++i) {
                    SongEntity song = (SongEntity) songs.get(i);

                    song.setSelected(false);
                }

                // Cleared together with the flags, so the count and the rows agree at zero.
                selectedSongs.clear();

                ((ActivityLikedListBinding) binding.get()).tvSelectNum.setText(getString(R.string.d_songs, 0));

                // 更新“全选/全不选”按钮图标
                ((ActivityLikedListBinding) binding.get()).tvSelectAll
                        .setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this, R.drawable.edit_select), null, null, null);
                // Reset together with the select-all icon above, so the next select-all starts
                // from "none selected".
                isAllSelected = false;
            }
            RecyclerView refreshView = ((ActivityLikedListBinding) binding.get()).recyclerView;
            // Rebinds every row so the selection marks and edit visuals redraw; the item animator
            // was turned off in setupViews.
            RecyclerUtilsKt.getBindingAdapter(refreshView).notifyDataSetChanged();
        }
    }

    /**
     * Recomputes from scratch each time, so calling it twice gives the same result. For example, 5
     * songs with 2 flagged give selectedSongs a size of 2 and the text d_songs with 2, in adapter
     * order.
     */
    public final void updateSelectedCount() {
        selectedSongs.clear();
        ActivityBinding binding = this.binding;
        RecyclerView recyclerView = ((ActivityLikedListBinding) binding.get()).recyclerView;
        // This reads the adapter's live list, so flags set by row clicks are seen without any
        // extra state.
        ArrayList items = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();
        ArrayList songs = new ArrayList();

        for (Object item : items) {
            if (item instanceof SongEntity)
            songs.add(item);
        }
        ArrayList checked = new ArrayList();

        for (int i = 0; i < songs.size(); ++i) {
            Object item = songs.get(i);
            SongEntity song = (SongEntity) item;
            if (song.getSelected())
            checked.add(item);
        }

        // Replaces the earlier contents, since the list was cleared at the start of the method.
        selectedSongs.addAll(checked);
        ((ActivityLikedListBinding) binding.get()).tvSelectNum
                .setText(getString(R.string.d_songs, selectedSongs.size()));
    }
}
