/*
 * Handles the buttons of the album detail screen with one listener class whose int action picks
 * the behaviour: 0 goes back, 1 opens search, 2 records the add-playlist analytics, 3 shuffles and
 * plays the listed songs, and any other value downloads the screen's custom playlist. Every branch
 * first applies the same time-based guard, using the tag of the stored view, before doing anything
 * else. Branches 2, 3 and the default then send Firebase events. Which events are sent depends on
 * whether the activity's charts, albums and compilation states are set, and each event carries the
 * device's Android ID and a button label.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.SearchActivity;

import app.ads.ActionLogger;
import app.bridge.CacheRepository;
import kotlinx.coroutines.Dispatchers;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import app.flow.FlowUtilsKt;
import kotlin.text.StringsKt;
import app.util2.AppUtils;
import app.util2.ClickGuard;

import java.util.ArrayList;
import java.util.List;

/**
 * One instance is made per button, with the view, activity and action fixed at construction, so
 * the same class serves several buttons by varying only action.
 */
public final class AlbumDetailClickListener implements View.OnClickListener {
    /**
     * Chooses the onClick branch; every value other than 0 to 3 falls into the download branch.
     */
    public final int action;
    /**
     * View whose tag is read as the last accepted click time. It is the constructor's view, not
     * necessarily the view passed to onClick.
     */
    public final View view;

    /**
     * Screen the branches act on: its navigation, its state checks for analytics, its RecyclerView
     * binding and its custom playlist.
     */
    public final AlbumDetailActivity activity;

    public AlbumDetailClickListener(View view, AlbumDetailActivity activity, int action) {
        this.action = action;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                long currentTimeMillis = System.currentTimeMillis();
                View view = this.view;
                Object tag = view.getTag();
                // A tag that is missing or not a Long counts as time 0, so a view without a stored
                // time passes the guard. With a stored time of 10,000 ms, a click at 10,800 is
                // dropped because 800 is not above 800, while one at 10,801 goes through.
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                // Ignore clicks that come within 800 ms of the previous one
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                // Called only for clicks that pass the guard, with the same timestamp that was
                // compared, before the branch does its own work.
                ClickGuard.markClicked(currentTimeMillis,
                        view,
                        v);
                // Back navigation goes through the activity's onBackPressed, so any override of it
                // in the activity runs.
                this.activity.onBackPressed();
                break;
            }
            case 1: {
                long currentTimeMillis = System.currentTimeMillis();
                View view1 = this.view;
                Object tag = view1.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                // Same 800 ms guard as branch 0, on the same stored view.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis,
                        view1,
                        v);

                // Opens SearchActivity on top of this screen without extras.
                this.activity.startActivity(new Intent(this.activity, SearchActivity.class));
                break;
            }
            case 2: {
                long currentTimeMillis = System.currentTimeMillis();
                View view2 = this.view;
                Object tag = view2.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis,
                        view2,
                        v);

                int id = AlbumDetailActivity.DEFAULT_ID;
                // An ActionLogger built with the activity is handed to FlowUtilsKt.bindToLifecycle
                // together with the activity and Dispatchers.getIO(). Once that call returns, the
                // handler goes on to the analytics below.
                FlowUtilsKt.bindToLifecycle(this.activity,
                        Dispatchers.getIO(),
                        (kotlin.jvm.functions.Function2) new ActionLogger(this.activity, null));
                // The three state checks are independent, so one click can log charts_list_button,
                // z_albums_button_count and c_albums_button_count together, each with the button
                // label "add playlist".
                if (this.activity.isCharts()) {
                    try {
                        Bundle bundle = new Bundle();
                        // The Android ID is read through the application context from AppState,
                        // not through the activity.
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            // Any exception while reading the Android ID is caught, so the event
                            // is still sent with an empty device value.
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "add playlist");
                        // An Exception from the Firebase lookup or logging falls to the outer
                        // catch, which passes it to a.y with an "error: " prefix and the logEvent
                        // tag. Such an Exception therefore does not end the click handling.
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("charts_list_button", bundle);
                        value = bundle.toString();
                        // Removes every case-sensitive "Bundle" from the bundle's text before
                        // logging, so text of the form Bundle[{...}] is written to Logcat as
                        // [{...}] after the event name.
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "charts_list_button   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }

                // albumsFlag must hold a non-null Boolean, since the cast result is unboxed for
                // the if test.
                if ((Boolean) this.activity.albumsFlag
                        .getValue()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "add playlist");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("z_albums_button_count", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "z_albums_button_count   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }

                if (this.activity.isCompilation()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "add playlist");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("c_albums_button_count", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "c_albums_button_count   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }

                // Logged on every accepted click of this branch, whatever the three states are,
                // with type "album" instead of a button label.
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String value;
                    try {
                        value = Settings.Secure.getString(context.getContentResolver(),
                                "android_id");
                    } catch (Exception e) {
                        value = "";
                    }

                    bundle.putString("device", value);
                    bundle.putString("type", "album");
                    FirebaseAnalytics.getInstance(AppState.requireApplication())
                            .logEvent("playlist_create_success", bundle);
                    value = bundle.toString();
                    value = StringsKt.replace(value, "Bundle", "", false);
                    Log.i("logEvent", "playlist_create_success   ".concat(value));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                break;
            }
            case 3: {
                long currentTimeMillis = System.currentTimeMillis();
                View view3 = this.view;
                Object tag = view3.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view3, v);
                // The song list comes from the models currently bound to the screen's
                // RecyclerView.
                RecyclerView recyclerView = ((ActivityAlbumDetailBinding) this.activity.binding.getBinding()).recyclerView;
                Iterable items = RecyclerUtilsKt.getModels(recyclerView);
                // A null model list skips playback, but the analytics below still run.
                if (items != null) {
                    ArrayList<SongEntity> songEntities = new ArrayList<>();
                    // Only SongEntity items are kept, in model-list order; other row types are
                    // skipped.
                    for (Object item : items) {
                        if (item instanceof SongEntity) {
                            songEntities.add((SongEntity) item);
                        }
                    }
                    // Nothing is played when no songs are found, which also keeps the random pick
                    // below from drawing from an empty range.
                    if (!songEntities.isEmpty()) {
                        // The shared shuffle flag in CacheRepository is set to true before
                        // playback starts.
                        CacheRepository.INSTANCE.getShuffle().setValue(Boolean.TRUE);
                        // The main view model from AppState is used as the PlayerController that
                        // receives the song list.
                        PlayerController playbackControl = AppState.getMainViewModel();

                        // For 5 songs the indices are 0..4, so the starting position is one of
                        // those five.
                        kotlin.ranges.IntRange songIds = kotlin.collections.CollectionsKt.getIndices(songEntities);
                        kotlin.random.Random random = kotlin.random.Random.Default;

                        // Start shuffled playback at a random position
                        int position = kotlin.ranges.RangesKt.random(songIds, random);
                        ((PlayerController) playbackControl).playSongs(position, songEntities, true);
                    }
                }

                int id = AlbumDetailActivity.DEFAULT_ID;

                // Same three analytics checks as branch 2, with button label "shuffle" but without
                // the playlist_create_success event.
                if (this.activity.isCharts()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "shuffle");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("charts_list_button", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "charts_list_button   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }

                if ((Boolean) this.activity.albumsFlag
                        .getValue()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "shuffle");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("z_albums_button_count", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "z_albums_button_count   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }

                if (this.activity.isCompilation()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "shuffle");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("c_albums_button_count", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "c_albums_button_count   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                break;
            }
            default: {
                long currentTimeMillis = System.currentTimeMillis();
                View view4 = this.view;
                Object tag = view4.getTag();
                Long lastClick = (tag instanceof Long) ? (Long) tag : null;
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800L) {
                    return;
                }

                ClickGuard.markClicked(currentTimeMillis, view4, v);
                // The download proceeds only when the activity has a custom playlist with a
                // non-null song list; otherwise only the analytics run.
                CustomPlaylist playlist = this.activity.customPlaylist;
                if (playlist != null) {
                    List<SongEntity> songs = playlist.getSongs();
                    if (songs != null) {
                        CustomPlaylist titlePlaylist = this.activity.customPlaylist;
                        // The download label is built as albumDetail-<title>-<song count>. A
                        // playlist titled Hits with 12 songs gives albumDetail-Hits-12, and a null
                        // title or count is written as null.
                        StringBuilder label = (new StringBuilder("albumDetail-")).append(titlePlaylist != null ? titlePlaylist
                                                .getTitle() : null)
                                .append('-');
                        // The field is read again for the count, so the count comes from whatever
                        // customPlaylist holds at this point.
                        playlist = this.activity.customPlaylist;
                        List<SongEntity> playlistSongs;
                        if (playlist != null) {
                            playlistSongs = playlist.getSongs();
                        } else {
                            playlistSongs = null;
                        }

                        // Starts the download of the songs list fetched above, passing the
                        // activity and the built label.
                        AppUtils.startDownload(this.activity,
                                songs,
                                label.append(playlistSongs != null ? Integer.valueOf(playlistSongs.size()) : null)
                                        .toString());
                    }
                }

                // Same three analytics checks with button label "download"; this branch sends no
                // event unconditionally.
                if (this.activity.isCharts()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "download");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("charts_list_button", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "charts_list_button   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }

                if ((Boolean) this.activity.albumsFlag.getValue()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "download");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("z_albums_button_count", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "z_albums_button_count   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }

                if (this.activity.isCompilation()) {
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String value;
                        try {
                            value = Settings.Secure.getString(context.getContentResolver(),
                                    "android_id");
                        } catch (Exception e) {
                            value = "";
                        }

                        bundle.putString("device", value);
                        bundle.putString("button", "download");
                        FirebaseAnalytics.getInstance(AppState.requireApplication())
                                .logEvent("c_albums_button_count", bundle);
                        value = bundle.toString();
                        value = StringsKt.replace(value, "Bundle", "", false);
                        Log.i("logEvent", "c_albums_button_count   ".concat(value));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
            }
        }
    }
}
