package app.playback.actions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.datastore.SwitchLambda;
import app.polling.AppState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityLaunchBinding;
import com.raldeza.player.databinding.ActivitySettingBinding;
import com.raldeza.player.databinding.FragmentNextBinding;
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding;
import com.raldeza.player.databinding.PopSavePlaylistBinding;
import com.raldeza.player.databinding.PopSleepTimerBinding;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.raldeza.player.ui.act.SettingActivity;
import com.wavemusicplayer.app.R;
import com.torsanix.newapi.model.body.NextBrowseId;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import kotlinx.serialization.json.JsonElement;

import callbacks.PermissionState;

import app.flow.FlowUtilsKt;

import io.ktor.client.plugins.DefaultRequest;

import app.ui.LyricsFragment;
import app.ui.NextFragment;
import app.ui.RelatedFragment;
import app.ui.RelatedLoader;

import okhttp3.ResponseBody;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.Dispatchers;

import app.click.PlaylistOrderComparator;
import app.click.SavePlaylistPopup;
import app.click.SleepTimerPopup;




import time.DurationFormatter;


/**
 * One Function1 whose body is picked by kind; payload is cast to the type that body expects, so a
 * kind paired with the wrong payload fails with ClassCastException.
 */
public final class SwitchCallback implements Function1 {

    // Selects which body invoke runs.
    public final int kind;
    // Library constructor (a kotlinx Mutex unlock callback), kept as a comment with its body below.

    /**
     * Always selects kind 3, cancelling the job; the second argument is not kept.
     */
    /*
    public SwitchCallback(gl.d_2 job, gl.c_2 unused) {
        this.kind = 3;
        this.payload = job;
    }
    */

    public SwitchCallback(Object payload, int kind) {
        this.kind = kind;
        this.payload = payload;
    }

    // Value captured by the selected body.
    public final Object payload;

    @Override
    public Object invoke(Object p1) {
        switch (kind) {
            // Kinds 0-5, 7, 15, 18-26, 28 and the rest are bodies R8 merged in from libraries (okhttp and coil
            // disk caches, Firebase sessions and heartbeat storage, ktor, kotlinx serialization, Room, coroutines);
            // the app does not reach them, so they are kept as a comment.
            /*
            case 0:
                onJournalWriteError((IOException) p1);
                return Unit.INSTANCE;
            case 1:
                return onSessionDataCorruption((g1.b_2) p1);
            case 2:
                appendEncodedByte((Byte) p1);
                return Unit.INSTANCE;
            case 3:
                cancelJob((Throwable) p1);
                return Unit.INSTANCE;
            case 4:
                buildPolymorphicDescriptor((nl.a) p1);
                return Unit.INSTANCE;
            case 5:
                installPlugin((mi.d_2) p1);
                return Unit.INSTANCE;
            */
            case 6:
                closeOnCompletion((Throwable) p1);
                return Unit.INSTANCE;
            /*
            case 7:
                return projectionToString((sk.i_2) p1);
            */
            case 8:
                onSearchClick((View) p1);
                return Unit.INSTANCE;
            case 9:
                onConsentRequested(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            case 10:
                onSleepTimerChanged((Long) p1);
                return Unit.INSTANCE;
            case 11:
                onRecentSongsChanged((List) p1);
                return Unit.INSTANCE;
            case 12:
                onLyricsIdLoaded((NextBrowseId) p1);
                return Unit.INSTANCE;
            case 13:
                onNextSongsLoaded((List<SongEntity>) p1);
                return Unit.INSTANCE;
            case 14:
                onRelatedIdLoaded((NextBrowseId) p1);
                return Unit.INSTANCE;
            /*
            case 15:
                return onOkHttpCacheError((IOException) p1);
            */
            case 16:
                onPlaylistsLoaded((List<CustomPlaylist>) p1);
                return Unit.INSTANCE;
            case 17:
                onSleepTimerTick((Long) p1);
                return Unit.INSTANCE;
            /*
            case 18:
                initSerialDescriptor((nl.a) p1);
                return Unit.INSTANCE;
            case 19:
                buildTripleDescriptor((nl.a) p1);
                return Unit.INSTANCE;
            case 20:
                return runCallable((x4.a) p1);
            case 21:
                setDatabase((y4.b_2) p1);
                return Unit.INSTANCE;
            case 22:
                return applyConfig((q4.a) p1);
            case 23:
                return updateVisitedDays((k1.b_2) p1);
            case 24:
                closeBody((Throwable) p1);
                return Unit.INSTANCE;
            case 25:
                putJsonNode((JsonElement) p1);
                return Unit.INSTANCE;
            case 26:
                storeJsonResult((JsonElement) p1);
                return Unit.INSTANCE;
            */
            case 27:
                installBlock((DefaultRequest.DefaultRequestBuilder) p1);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("kind " + kind);
            /*
            case 28:
                configureValidator((si.r_2) p1);
                return Unit.INSTANCE;
            // Every kind not listed above, including negative values, runs cancelOnCompletion.
            default:
                cancelOnCompletion((Throwable) p1);
                return Unit.INSTANCE;
            */
        }
    }

    // Bodies of the library kinds, kept as a comment.
    /*
    private void onJournalWriteError(IOException error) {
        DiskCache cache = (DiskCache) payload;
        // The write error is not rethrown; it only marks the cache as having journal errors.
        cache.hasJournalErrors = true;
    }

    private SessionData onSessionDataCorruption(g1.b_2 ex) {
        com.google.firebase.sessions.a sessions = (com.google.firebase.sessions.a) payload;
        Intrinsics.checkNotNullParameter(ex, "ex");
        Log.w("FirebaseSessions", "CorruptionException in session data DataStore", ex);
        // The returned SessionData stands in for the unreadable data; only its first field is
        // filled, from a_4.a(null).
        return new SessionData(sessions.a_4.a(null), null, null);
    }

    private void appendEncodedByte(Byte b) {
        byte byteValue = b.byteValue();
        StringBuilder sb = (StringBuilder) this.payload;
        // Byte 32, the space, becomes "%20"; bytes in either set are appended as the character
        // itself; every other byte goes through g.
        if (byteValue == 32) {
            sb.append("%20");
        } else if (ej.c_2.a_4.contains(b) || ej.c_2.c.contains(b)) {
            sb.append((char) byteValue);
        } else {
            sb.append(ej.c_2.g(byteValue));
        }
    }

    private void cancelJob(Throwable error) {
        gl.d_2 job = (gl.d_2) this.payload;
        job.d(null);
    }

    private void buildPolymorphicDescriptor(nl.a builder) {
        ll.e_2 serializer = (ll.e_2) this.payload;
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        nl.a.a(builder, "type", q1_2.b);
        nl.a.a(builder, "value",
                ih.e_2.j("kotlinx.serialization.Polymorphic<" + ((mk.f_2) serializer.a).c() + ">", j_2.b,
                        new nl.g_2[0]));
        builder.b = yj.q_2.a;
    }

    private void installPlugin(mi.d_2 scope) {
        si.a0_2 plugin = (si.a0_2) this.payload;
        Intrinsics.checkNotNullParameter(scope, "scope");
        lj.h_2 installedPlugins = (lj.h_2) scope.i.a(b0_2.a, new app.notification.DefaultProvider(13));
        Object config = scope.k.b.get(plugin.getKey());
        // The plugin's config block must already be registered under its key; a missing one throws
        // here.
        Intrinsics.checkNotNull(config);
        Object feature = plugin.c((Function1) config);
        plugin.b(feature, scope);
        // The feature is registered under the plugin key only after b has run on it.
        installedPlugins.f(plugin.getKey(), feature);
    }
    */

    private void closeOnCompletion(Throwable error) {
        java.io.Closeable closeable = (java.io.Closeable) this.payload;
        try {
            closeable.close();
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /*
    private String projectionToString(sk.i_2 projection) {
        Intrinsics.checkNotNullParameter(projection, "it");
        String str;
        sk.j_2 variance = projection.a;
        // A null variance is a star projection and prints as "*".
        if (variance == null) return "*";
        mk.a0_2 typeReference = projection.b instanceof mk.a0_2 ? (mk.a0_2) projection.b : null;
        // Falls back to String.valueOf of the type when it is not an mk.a0_2 or d(true) gives
        // null.
        if (typeReference == null || (str = typeReference.d(true)) == null) {
            str = String.valueOf(projection.b);
        }
        // Ordinal 0 prints the type alone, 1 prefixes "in", 2 prefixes "out"; any other ordinal
        // throws.
        switch (variance.ordinal()) {
            case 0:
                return str;
            case 1:
                return "in " + str;
            case 2:
                return "out " + str;
            default:
                throw new androidx.fragment.app.z_2();
        }
    }
    */

    private void onSearchClick(View view) {
        ChartArtistActivity activity = (ChartArtistActivity) this.payload;
        Intrinsics.checkNotNullParameter(view, "it");
        Intent intent = new Intent(activity, SearchActivity.class);
        intent.putExtra("index", 2);
        activity.startActivity(intent);
        try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            String deviceId;
            // A failed or null lookup leaves the device id as an empty string; checkNotNull
            // throwing is caught here.
            try {
                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(deviceId);
            } catch (Exception e) {
                deviceId = "";
            }
            bundle.putString("device", deviceId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("artists_list_search", bundle);
            String bundleStr = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleStr, "toString(...)");
            Log.i("logEvent", "artists_list_search   " + StringsKt.replace(bundleStr, "Bundle", "", false));
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
    }

    private void onConsentRequested(boolean requested) {
        LaunchActivity activity = (LaunchActivity) this.payload;
        // The state is recorded whatever the flag says; navigation happens here only once the
        // progress bar has reached 1000.
        activity.consentStatus = PermissionState.Requested;
        if (((ActivityLaunchBinding) activity.binding.y()).progressBar.getProgress() == 1000) {
            activity.navigateNext();
        }
    }

    private void onSleepTimerChanged(Long remaining) {
        SettingActivity activity = (SettingActivity) this.payload;
        TextView sleepTime = ((ActivitySettingBinding) activity.binding.y()).sleepTime;
        Intrinsics.checkNotNull(remaining);
        sleepTime.setText(DurationFormatter.format(remaining.longValue()));
        TextView textView = ((ActivitySettingBinding) activity.binding.y()).sleepTime;
        Intrinsics.checkNotNullExpressionValue(textView, "sleepTime");
        // Hidden (GONE) when no time remains, visible otherwise.
        textView.setVisibility(remaining.longValue() == 0L ? 8 : 0);
    }

    private void onRecentSongsChanged(List songs) {
        ItemHomeRecentRecyBinding binding = (ItemHomeRecentRecyBinding) this.payload;
        RecyclerView recyRecent = binding.recyRecent;
        Intrinsics.checkNotNullExpressionValue(recyRecent, "recyRecent");
        List currentData = RecyclerUtilsKt.getModels(recyRecent);
        // The old count is read before the data is replaced; no data counts as 0. When the list
        // grows, i0 gets the last index: going from 3 to 5 songs passes 4.
        int previousCount = currentData != null ? currentData.size() : 0;
        RecyclerView recyclerView = binding.recyRecent;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyRecent");
        RecyclerUtilsKt.setModels(recyclerView, songs);
        if (songs.size() > previousCount) {
            binding.recyRecent.scrollToPosition(songs.size() - 1);
        }
    }

    private void onLyricsIdLoaded(NextBrowseId nextResult) {
        LyricsFragment fragment = (LyricsFragment) this.payload;
        String str = nextResult.getLyricsId();
        fragment.lyrics = str;
        // An empty lyrics id starts no load.
        if (fragment.lyrics.length() == 0) {
            return;
        }
        FlowUtilsKt.bindToFragmentLifecycle(fragment, Dispatchers.getMain(), new unnamed.CoroutineTask(fragment, null, 14));
    }

    private void onNextSongsLoaded(List<SongEntity> songs) {
        NextFragment fragment = (NextFragment) this.payload;
        RecyclerView recyclerView = ((FragmentNextBinding) fragment.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");

        Intrinsics.checkNotNull(songs);
        Iterable iterable = (Iterable) songs;
        // Entities are changed in place and reused: a title of "A" gives the source "popNext-A".
        ArrayList<SongEntity> result = new ArrayList<SongEntity>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            SongEntity entity = (SongEntity) iterator.next();
            entity.setSource("popNext-" + entity.getTitle());
            result.add(entity);
        }
        RecyclerUtilsKt.setModels(recyclerView, result);
    }

    private void onRelatedIdLoaded(NextBrowseId nextResult) {
        RelatedFragment fragment = (RelatedFragment) this.payload;
        String str = nextResult.getRelatedId();
        fragment.query = str;
        // An empty related id starts no load.
        if (fragment.query.length() == 0) {
            return;
        }
        FlowUtilsKt.bindToFragmentLifecycle(fragment, Dispatchers.getMain(), new RelatedLoader(fragment, null, 0));
    }

    /*
    private Object onOkHttpCacheError(IOException error) {
        return DiskLruCache.a((DiskLruCache) this.payload, error);
    }
    */

    private void onPlaylistsLoaded(List<CustomPlaylist> playlists) {
        SavePlaylistPopup popup = (SavePlaylistPopup) this.payload;
        PopSavePlaylistBinding binding = popup.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = binding.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        Intrinsics.checkNotNull(playlists);
        Iterable iterable = (Iterable) playlists;
        ArrayList<Object> filtered = new ArrayList<>();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            CustomPlaylist playlist = (CustomPlaylist) element;
            // The playlist with id "offline" is never offered; the rest are passed to e1 with the
            // order comparator.
            if (!Intrinsics.areEqual(playlist.getId(), "offline")) {
                filtered.add(element);
            }
        }

        PlaylistOrderComparator comparator = new PlaylistOrderComparator();
        RecyclerUtilsKt.setModels(recyclerView, CollectionsKt.sortedWith(filtered, comparator));
    }

    private void onSleepTimerTick(Long remaining) {
        // A remaining time of zero leaves the popup as it is, as does a popup the user is
        // touching.
        if (remaining != null && remaining == 0L) return;
        SleepTimerPopup popup = (SleepTimerPopup) this.payload;
        if (popup.touched) return;
        PopSleepTimerBinding binding = popup.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Milliseconds to whole minutes, truncated: 150000 gives 2.
        binding.seekbar.setProgress((int) (remaining / 1000 / 60));
        String str = DurationFormatter.format(remaining);
        PopSleepTimerBinding binding2 = popup.binding;
        if (binding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = binding2.title;
        textView.setText(popup.getContext().getString(R.string.playback_will_stop_in, str));
    }

    /*
    private void initSerialDescriptor(nl.a builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
        builder.b = yj.q_2.a;
    }

    private void buildTripleDescriptor(nl.a builder) {
        Intrinsics.checkNotNullParameter(builder, "$this$buildClassSerialDescriptor");
        r1_2 triple = (r1_2) this.payload;
        nl.a.a(builder, "first", triple.a.getDescriptor());
        nl.a.a(builder, "second", triple.b.getDescriptor());
        nl.a.a(builder, "third", triple.c.getDescriptor());
    }

    private Object runCallable(x4.a database) {
        w5.q_2 callable = (w5.q_2) this.payload;
        Intrinsics.checkNotNullParameter(database, "it");
        return callable.call();
    }

    private void setDatabase(y4.b_2 db) {
        c0.e_2 holder = (c0.e_2) this.payload;
        Intrinsics.checkNotNullParameter(db, "db");
        holder.h = db;
    }

    private Object applyConfig(q4.a configuration) {
        Intrinsics.checkNotNullParameter(configuration, "config");
        return ((q4.x_2) this.payload).f(configuration);
    }

    private Object updateVisitedDays(k1.b_2 prefs) {
        VisitedDays tracker = (VisitedDays) this.payload;
        k1.d_2 countKey = VisitedDays.countKey;
        long total = 0L;
        // Each set that holds today's date is reduced to today alone; the other sets are removed.
        for (Object item : prefs.a().entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if (entry.getValue() instanceof Set) {
                k1.d_2 key = (k1.d_2) entry.getKey();
                Set dates = (Set) entry.getValue();
                String today = tracker.formatDate(System.currentTimeMillis());
                if (dates.contains(today)) {
                    Object[] elements = {today};
                    HashSet<Object> single = new HashSet<>(1);
                    Object element = elements[0];
                    Objects.requireNonNull(element);
                    if (!single.add(element)) {
                        throw new IllegalArgumentException(a2.i_2.n(element, "duplicate element: "));
                    }
                    // The date set is replaced by an unmodifiable set holding only today.
                    prefs.d(key, Collections.unmodifiableSet(single));
                    total++;
                    continue;
                }
                prefs.c(key);
            }
        }

        // With no set holding today, the count key is removed rather than stored as 0.
        if (total == 0L) prefs.c(countKey);
        else {
            prefs.d(countKey, total);
        }
        return null;
    }

    private void closeBody(Throwable error) {
        ResponseBody body = (ResponseBody) this.payload;
        body.close();
    }

    private void putJsonNode(JsonElement jsonElement) {
        u_2 parent = (u_2) this.payload;
        Intrinsics.checkNotNullParameter(jsonElement, "node");
        parent.O((String) yj.j_2.U0(parent.a_4), jsonElement);
    }

    private void storeJsonResult(JsonElement jsonElement) {
        v_2 parent = (v_2) this.payload;
        Intrinsics.checkNotNullParameter(jsonElement, "it");
        parent.a = jsonElement;
    }
    */

    private void installBlock(DefaultRequest.DefaultRequestBuilder config) {
        SwitchLambda block = (SwitchLambda) this.payload;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        block.invoke(config);
    }

    /*
    private void configureValidator(si.r_2 validatorConfig) {
        mi.e_2 client = (mi.e_2) this.payload;
        Intrinsics.checkNotNullParameter(validatorConfig, "$this$HttpResponseValidator");
        validatorConfig.c = client.g;
        g1.v_2 validator = new g1.v_2(2, null);
        validatorConfig.a.add(validator);
    }

    private void cancelOnCompletion(Throwable error) {
        g1_2 job = (g1_2) this.payload;
        job.c0();
    }
    */
}
