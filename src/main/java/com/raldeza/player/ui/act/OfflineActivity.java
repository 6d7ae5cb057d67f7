/*
 * Hosts the offline music screen: three tabs (all, download, local) backed by a ViewPager2, a menu
 * whose open state is held in LiveData, and handling for launches that come from push
 * notifications. setupViews registers observers on the activity's own LiveData fields and on the
 * shared downloaded-songs list, then wires the tab, back and search clicks. After that, the lazily
 * read push type decides the rest: type 0 may show an ad, while types 7 and 9 start a job for the
 * passed song list, log click events and record the push id as clicked. onBackPressed closes an
 * open menu instead of leaving.
 */
package com.raldeza.player.ui.act;

import app.ads.util.AdUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager2.widget.ViewPager2;

import app.player2.PlayerPagerAdapter;

import app.bridge2.ActivityBinding;

import kotlin.collections.CollectionsKt;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.data.model.SongList;
import com.raldeza.player.databinding.ActivityOfflineBinding;
import com.tradplus.ads.base.network.a;

import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.FunctionObserverAdapter;
import app.ui.callbacks.OfflineTabClickListener;
import app.ui.callbacks.OfflineStateObserver;
import app.ui.callbacks.SongListDelayJob;

import app.polling.AppState;

import app.download.DownloadController;

import time.DurationFormatter;

import app.ui.LocalListFragment;
import app.ui.OfflineAllFragment;
import app.ui.OfflineDownloadFragment;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlinx.coroutines.Dispatchers;

import kotlin.LazyKt;

import pager.PageChangeCallback;

import com.hjq.permissions.XXPermissions;

import push.PushTypeInitializer;

import app.state.live.LiveStates;

import app.bridge.CacheRepository;

import app.flow.FlowUtilsKt;

import kotlin.Lazy;

public final class OfflineActivity extends BaseActivity<ActivityOfflineBinding> {
    public static final int FLAGS;
    /**
     * Computed once on first access, then reused for every later read in the switch in setupViews.
     */
    public final Lazy pushType = LazyKt.lazy(new PushTypeInitializer(this, 19));
    /**
     * These LiveData fields start with no value, so getValue returns null until something sets
     * them. Their observers are added in setupViews.
     */
    public final MutableLiveData menuOpen = new MutableLiveData();
    public final MutableLiveData allVisible = new MutableLiveData();
    public final MutableLiveData offlineVisible = new MutableLiveData();
    public final MutableLiveData localVisible = new MutableLiveData();

    static {
        FLAGS = 0;
    }

    @Override
    public final void onBackPressed() {
        MutableLiveData menuOpen = this.menuOpen;
        // Boolean.TRUE.equals treats both null and FALSE as closed. Only an open menu consumes the
        // back press, and then the menu is closed while the activity stays.
        if (Boolean.TRUE.equals(menuOpen.getValue())) {
            menuOpen.setValue(Boolean.FALSE);
            return;
        }
        super.onBackPressed();
    }

    @Override
    public final void setupViews() {
        // The visibility observers for the three tabs use indices 2, 3 and 4; the downloads and
        // menu observers further down use 0 and 1.
        OfflineStateObserver allObserver = new OfflineStateObserver(this, 2);
        FunctionObserverAdapter allAdapter = new FunctionObserverAdapter(1, allObserver);
        this.allVisible.observe(this, allAdapter);
        OfflineStateObserver offlineObserver = new OfflineStateObserver(this, 3);
        FunctionObserverAdapter offlineAdapter = new FunctionObserverAdapter(1, offlineObserver);
        this.offlineVisible.observe(this, offlineAdapter);
        OfflineStateObserver localObserver = new OfflineStateObserver(this, 4);
        FunctionObserverAdapter localAdapter = new FunctionObserverAdapter(1, localObserver);
        this.localVisible.observe(this, localAdapter);
        ActivityBinding activityBinding = this.binding;
        View tvAll = ((ActivityOfflineBinding) activityBinding.getViewBinding()).tvAll;
        tvAll.setOnClickListener(new OfflineTabClickListener(tvAll, this, 0));
        View tvOffline = ((ActivityOfflineBinding) activityBinding.getViewBinding()).tvOffline;
        tvOffline.setOnClickListener(new OfflineTabClickListener(tvOffline, this, 1));
        View tvLocal = ((ActivityOfflineBinding) activityBinding.getViewBinding()).tvLocal;
        tvLocal.setOnClickListener(new OfflineTabClickListener(tvLocal, this, 2));
        // The pages are in the order all, download, local, the same order as the tab views wired
        // above with indices 0, 1 and 2.
        List listOf = CollectionsKt.listOf(new Fragment[]{new OfflineAllFragment(), new OfflineDownloadFragment(), new LocalListFragment()});
        ViewPager2 viewPager2 = ((ActivityOfflineBinding) activityBinding.getViewBinding()).viewpager2;
        // With three pages, a limit of 2 keeps every page laid out whichever one is current.
        viewPager2.setOffscreenPageLimit(2);
        viewPager2.setAdapter(new PlayerPagerAdapter(this, listOf));
        PageChangeCallback pageChangeCallback = new PageChangeCallback(this, 2);
        viewPager2.registerOnPageChangeCallback(pageChangeCallback);
        View ivBack = ((ActivityOfflineBinding) activityBinding.getViewBinding()).ivBack;
        ivBack.setOnClickListener(new OfflineTabClickListener(ivBack, this, 3));
        LiveData downloadedSongs = DownloadController.downloadedSongs;
        OfflineStateObserver downloadsObserver = new OfflineStateObserver(this, 0);
        downloadedSongs.observe(this, new FunctionObserverAdapter(1, downloadsObserver));
        OfflineStateObserver menuObserver = new OfflineStateObserver(this, 1);
        FunctionObserverAdapter menuAdapter = new FunctionObserverAdapter(1, menuObserver);
        this.menuOpen.observe(this, menuAdapter);
        View ivSearch = ((ActivityOfflineBinding) activityBinding.getViewBinding()).ivSearch;
        ivSearch.setOnClickListener(new OfflineTabClickListener(ivSearch, this, 4));
        // LiveStates.updateState(true) runs only when READ_MEDIA_AUDIO is granted; otherwise no
        // state update is made here.
        if (XXPermissions.isGranted(this, "android.permission.READ_MEDIA_AUDIO")) {
            LiveStates.updateState(true);
        }
        Lazy pushType = this.pushType;
        // Only 0, 7 and 9 have cases. Any other push type leaves setupViews with nothing more
        // done.
        switch (((Number) pushType.getValue()).intValue()) {
            case 0:
                AdUtils.maybeShowAd(this, AdPlace.yqcp, AdScene.offlcp);
                return;
            case 7:
            case 9:
                // The data extra is used only if it is a SongList. A missing or different
                // parcelable skips the song-list job, but the click events below are still logged.
                Parcelable parcelableExtra = getIntent().getParcelableExtra("data");
                SongList songList;
                if (parcelableExtra instanceof SongList) {
                    songList = (SongList) parcelableExtra;
                } else {
                    songList = null;
                }
                if (songList != null) {
                    // The index defaults to 0 when the extra is absent. The job runs on the main
                    // dispatcher and is bound to this activity's lifecycle.
                    int intExtra = getIntent().getIntExtra("index", 0);
                    FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new SongListDelayJob(songList, intExtra, null, 2));
                }
                // For push type 7 this builds "push7_CK". push_all_CK is logged as well, so each
                // such click produces two events.
                String eventName = "push" + ((Number) pushType.getValue()).intValue() + "_CK";
                // Each event builds its own bundle with the Android ID, or with an empty string if
                // the ID cannot be read. A failure in either block stops neither the other block
                // nor the bookkeeping that follows.
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String deviceId;
                    try {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        Objects.requireNonNull(deviceId);
                    } catch (Exception e) {
                        deviceId = "";
                    }
                    bundle.putString("device", deviceId);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent(eventName, bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", eventName + "   " + bundleText.replace("Bundle", ""));
                } catch (Exception e) {
                    a.y(e, new StringBuilder("error: "), "logEvent");
                }
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String deviceId;
                    try {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        Objects.requireNonNull(deviceId);
                    } catch (Exception e) {
                        deviceId = "";
                    }
                    bundle.putString("device", deviceId);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("push_all_CK", bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", "push_all_CK   ".concat(bundleText.replace("Bundle", "")));
                } catch (Exception e) {
                    a.y(e, new StringBuilder("error: "), "logEvent");
                }
                // The id is the push type as text, for example "9".
                String id = String.valueOf(((Number) pushType.getValue()).intValue());
                CacheRepository cacheRepository = CacheRepository.INSTANCE;
                // Remembers which push ids were clicked under the current key.
                Set clickedIds = (Set) cacheRepository.getNotifyClickedIds().get(DurationFormatter.getKey());
                // If the map holds no set for this key, a new one is made. Because it is a set, a
                // second click of the same type under the same key adds nothing new.
                if (clickedIds == null) {
                    clickedIds = new LinkedHashSet<>();
                }
                clickedIds.add(id);
                // Writing the set back stores it in the repository's map. A newly created set
                // needs this step, and an existing set is simply put back under the same key.
                cacheRepository.getNotifyClickedIds().put(DurationFormatter.getKey(), clickedIds);
                return;
        }
    }
}
