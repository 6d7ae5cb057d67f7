package app.dispatch2;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.SongClickHandler;
import app.continuation.ActionHandler;
import app.flow.FlowUtilsKt;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import app.ui.ItemLayoutProvider;
import app.ui.LibraryFragment;
import app.ui.LibraryItemAction;
import app.ui.LimitedAdapter;
import app.ui.SongListActions;
import app.ui.callbacks.AlbumDetailCallback;
import app.ui.callbacks.LayoutResolver;
import app.ui.callbacks.SongListLoader;

import com.drake.brv.BindingAdapter;

import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.CreatePlaylistFooter;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.FeedbackActivity;
import com.raldeza.player.ui.act.LinkActivity;
import com.raldeza.player.ui.act.SongListActivity;
import com.wavemusicplayer.app.R;

import com.drake.net.scope.AndroidScope;

import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import kotlinx.coroutines.Dispatchers;

/**
 * The kind chosen at construction selects which body invoke runs, and target must be of the type
 * that body casts it to. A mismatch fails with ClassCastException on the first call, not at
 * construction. Kinds outside 0 to 15 all run the default body.
 */
public final class LambdaDispatcher implements Function2 {
    public final int kind;
    public final Object target;

    public LambdaDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (kind) {
            // Kinds 0, 2, 3 and 11 and up are bodies R8 merged in from libraries (kotlinx flow's SafeCollector
            // check, ktor header and retry helpers, kotlin's split of delimited ranges); the app does not
            // reach them, so they are kept as a comment.
            /*
            case 0:
                {
                    // Counts matching context elements and checks that emissions come from the collecting coroutine
                    v_2 safeCollector = (v_2) target;
                    int count = (Integer) first;
                    bk.i_2 element = (bk.i_2) second;
                    bk.j_2 key = element.getKey();
                    bk.i_2 collectElement = safeCollector.b.q(key);
                    if (key == xk.x_2.b) {
                        e1_2 collectJob = (e1_2) collectElement;
                        e1_2 emissionJob = (e1_2) element;
                        // Walks up the parent chain of the emitting job until it reaches the
                        // collecting job, runs out of parents, or hits a job that is not a cl.q_2.
                        // Any outcome other than reaching the collecting job means the emission
                        // came from a different coroutine and throws below.
                        while (true) {
                            if (emissionJob == null) {
                                emissionJob = null;
                                break;
                            }
                            if (emissionJob == collectJob || !(emissionJob instanceof cl.q_2)) {
                                break;
                            }
                            cl.q_2 scope = (cl.q_2) emissionJob;
                            xk.n_2 parentHandle = (xk.n_2) l1_2.b.get(scope);
                            if (parentHandle != null) {
                                emissionJob = parentHandle.getParent();
                                continue;
                            }
                            emissionJob = null;
                        }
                        if (emissionJob != collectJob) {
                            throw new IllegalStateException(("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                    .toString());
                        }
                        // The job element is counted only when the collecting context has one, so
                        // a context without a job still matches element for element.
                        if (collectJob != null) {
                            count++;
                        }
                    } else if (element != collectElement) {
                        // Integer.MIN_VALUE marks a context mismatch. Later increments keep the
                        // total far below any real element count, so the final comparison cannot
                        // succeed.
                        count = Integer.MIN_VALUE;
                    } else {
                        count++;
                    }
                    return count;
                }
            */
            case 1:
                {
                    Function0 onError = (Function0) target;
                    AndroidScope scope = (AndroidScope) first;
                    Throwable error = (Throwable) second;
                    Intrinsics.checkNotNullParameter(scope, "$this$catch");
                    Intrinsics.checkNotNullParameter(error, "it");
                    Log.e("logEvent", "formula predict error---" + error.getMessage());
                    // The error callback runs before analytics so that the caller's recovery does
                    // not depend on logging succeeding. Failures in the logging block are caught
                    // and written to the log.
                    onError.invoke();
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String androidId;
                        try {
                            // Falls back to an empty id when the lookup throws, so the event is
                            // still sent.
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception e) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        bundle.putString("message", error.getMessage());
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("formula_predict_error", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "formula_predict_error   ".concat(StringsKt.replace(bundleText, "Bundle", "", false)));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    return unit;
                }
            /*
            case 2:
                {
                    h0_2 requestBuilder = (h0_2) target;
                    String key = (String) first;
                    List values = (List) second;
                    mk.k_2.f(key, "key");
                    mk.k_2.f(values, "values");
                    // Keys and values are passed straight through, with no header filtering,
                    // unlike the kinds that build HTTP headers below.
                    requestBuilder.i.m0((Iterable) values, key);
                    return unit;
                }
            case 3:
                {
                    c3.e_2 valuesBuilder = (c3.e_2) target;
                    String name = (String) first;
                    List values = (List) second;
                    mk.k_2.f(name, "name");
                    mk.k_2.f(values, "values");
                    valuesBuilder.m0((Iterable) values, name);
                    return unit;
                }
            */
            case 4:
                {
                    AlbumDetailActivity albumDetailActivity = (AlbumDetailActivity) target;
                    BindingAdapter adapterSetup = (BindingAdapter) first;
                    RecyclerView recyclerView = (RecyclerView) second;
                    int i = AlbumDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    // Stable ids are enabled before any items are registered.
                    adapterSetup.setHasStableIds(true);
                    // The registration for the item type goes into one of two maps depending on
                    // whether the type is an interface. The two maps get different resolvers.
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        adapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new LayoutResolver(2, 0));
                    } else {
                        adapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new LayoutResolver(2, 1));
                    }
                    adapterSetup.onBind(new AlbumDetailCallback(albumDetailActivity, 1));
                    adapterSetup.onClick(R.id.item_song_edit_layout, new SongClickHandler(adapterSetup, 1));
                    adapterSetup.onClick(R.id.downloadView, new ActionHandler(18));
                    adapterSetup.onClick(R.id.iv_more, new ActionHandler(19));
                    return unit;
                }
            case 5:
                {
                    StateLayout stateLayout = (StateLayout) target;
                    AndroidScope scope = (AndroidScope) first;
                    Throwable error = (Throwable) second;
                    int i = ArtistDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(scope, "$this$catch");
                    Intrinsics.checkNotNullParameter(error, "it");
                    stateLayout.showError();
                    return unit;
                }
            case 6:
                {
                    FeedbackActivity feedbackActivity = (FeedbackActivity) target;
                    AndroidScope scope = (AndroidScope) first;
                    Throwable error = (Throwable) second;
                    int i = FeedbackActivity.NO_VALUE;
                    Intrinsics.checkNotNullParameter(scope, "$this$catch");
                    Intrinsics.checkNotNullParameter(error, "it");
                    String message = feedbackActivity.getString(R.string.feedback_failed);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    // The duration 0 is Toast.LENGTH_SHORT. The application context is used for
                    // the toast instead of the activity.
                    Toast.makeText(AppState.requireApplication(), message, 0).show();
                    AndroidScope submitter = feedbackActivity.submitter;
                    // The stored submitter may be null if none was set, so it is checked before
                    // use.
                    if (submitter != null) {
                        submitter.cancel(null);
                    }
                    return unit;
                }
            case 7:
                {
                    LinkActivity linkActivity = (LinkActivity) target;
                    AndroidScope scope = (AndroidScope) first;
                    Throwable error = (Throwable) second;
                    int mode = LinkActivity.MODE_DEFAULT;
                    Intrinsics.checkNotNullParameter(scope, "$this$catch");
                    Intrinsics.checkNotNullParameter(error, "it");
                    AndroidScope loadScope = linkActivity.linkHelper;
                    // The stored load scope may be null, so it is checked before use. It is
                    // handled before the user is told about the failure.
                    if (loadScope != null) {
                        loadScope.cancel(null);
                    }
                    String message = linkActivity.getString(R.string.network_unavailable_please_try_it_again);
                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                    Toast.makeText(AppState.requireApplication(), message, 0).show();
                    return unit;
                }
            case 8:
                {
                    SongListActivity songListActivity = (SongListActivity) target;
                    StateLayout stateLayout = (StateLayout) first;
                    int flag = SongListActivity.FLAGS;
                    Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                    // A pull-to-refresh reloads the song list through the loader, which is given
                    // the same StateLayout so it can update its state.
                    FlowUtilsKt.bindToLifecycle(songListActivity, Dispatchers.getMain(), new SongListLoader(songListActivity, stateLayout, null));
                    return unit;
                }
            case 9:
                {
                    BindingAdapter limitedAdapter = (LimitedAdapter) target;
                    BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) first;
                    ((Integer) second).getClass();
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    ArrayList models = (ArrayList) limitedAdapter.getModels();
                    if (models != null) {
                        // Only SongEntity models are handed to the player. Other model types in
                        // the adapter list are left out of the queue.
                        ArrayList songs = new ArrayList<>();
                        int size = models.size();
                        int i = 0;
                        while (i < size) {
                            Object model = models.get(i);
                            i++;
                            if (model instanceof SongEntity) {
                                songs.add(model);
                            }
                        }
                        PlayerController player = AppState.getMainViewModel();
                        int position = holder.getModelPosition();
                        player.playSongs(position, songs, true);
                        // Analytics runs after playback has started, and any exception from it is
                        // caught and logged, so logging failures never stop playback.
                        try {
                            Bundle bundle = new Bundle();
                            Context context = AppState.requireApplication();
                            String androidId;
                            try {
                                // If the device id lookup throws, an empty string is sent instead,
                                // so the event is still logged.
                                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(androidId);
                            } catch (Exception e) {
                                androidId = "";
                            }
                            bundle.putString("device", androidId);
                            SongEntity entity = (SongEntity) CollectionsKt.getOrNull(songs, holder.getModelPosition());
                            // detail is null when no song is found at the holder's position.
                            bundle.putString("detail", entity != null ? entity.getSource() : null);
                            bundle.putString("type", "1");
                            bundle.putString("kind", "play");
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                            String bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    return unit;
                }
            case 10:
                {
                    LibraryFragment libraryFragment = (LibraryFragment) target;
                    BindingAdapter adapterSetup = (BindingAdapter) first;
                    RecyclerView recyclerView = (RecyclerView) second;
                    Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                    Map classTypes = adapterSetup.typePool;
                    Map interfaceTypes = adapterSetup.interfacePool;
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    adapterSetup.setHasStableIds(true);
                    // Each model type is registered in the map that matches its kind, interface or
                    // class, with its own layout provider.
                    if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
                        interfaceTypes.put(Reflection.typeOf(CustomPlaylist.class), new ItemLayoutProvider(2, 10));
                    } else {
                        classTypes.put(Reflection.typeOf(CustomPlaylist.class), new ItemLayoutProvider(2, 11));
                    }
                    if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
                        interfaceTypes.put(Reflection.typeOf(CreatePlaylistFooter.class), new ItemLayoutProvider(2, 12));
                    } else {
                        classTypes.put(Reflection.typeOf(CreatePlaylistFooter.class), new ItemLayoutProvider(2, 13));
                    }
                    adapterSetup.onBind(new LibraryItemAction(libraryFragment, 1));
                    adapterSetup.onClick(R.id.item_add_list_layout, new SongListActions(6));
                    adapterSetup.onClick(R.id.item_custom_album, new SongListActions(7));
                    adapterSetup.onClick(R.id.iv_more, new SongListActions(8));
                    // The create-playlist footer is appended as a model once all its handlers are
                    // registered, so its clicks are wired from the start.
                    adapterSetup.addFooter(new CreatePlaylistFooter(), -1, false);
                    return unit;
                }
            default:
                throw new IllegalStateException("kind " + kind);
            /*
            case 11:
                {
                    qi.e_2 headerSink = (qi.e_2) target;
                    String key = (String) first;
                    List values = (List) second;
                    mk.k_2.f(key, "key");
                    mk.k_2.f(values, "values");
                    // Content-Length and Content-Type are skipped here, and the comparison is
                    // case-sensitive. All other headers are forwarded to the sink.
                    if (!"Content-Length".equals(key) && !"Content-Type".equals(key)) {
                        // Keys in this set get one sink call per value instead of a single joined
                        // value.
                        if (pi.l_2.a.contains(key)) {
                            for (String value : (List<String>) values) {
                                headerSink.invoke(key, value);
                            }
                        } else {
                            // Cookie values are joined with "; ", so ["a=1", "b=2"] becomes "a=1;
                            // b=2". Every other header is joined with ",", so ["x", "y"] becomes
                            // "x,y".
                            String separator = "Cookie".equals(key) ? "; " : ",";
                            headerSink.invoke(key, yj.j_2.T0((Iterable) values, separator, null, null, null, 62));
                        }
                    }
                    return unit;
                }
            case 12:
                {
                    // Exponential delay capped at one minute
                    q0_2 retryPolicy = (q0_2) target;
                    y0_2 retryContext = (y0_2) first;
                    int retryCount = (Integer) second;
                    mk.k_2.f(retryContext, "$this$delayMillis");
                    // 2^(retryCount - 1) seconds, capped at 60000 ms. Retry 1 gives 1000 ms, retry
                    // 3 gives 4000 ms, and retry 7 would give 64000 ms but is capped to 60000 ms.
                    // A retryCount of 0 gives 500 ms.
                    long min = Math.min((long) (Math.pow(2.0, retryCount - 1) * 1000L), 60000L);
                    retryPolicy.getClass();
                    return pk.e_2.b.k() + min;
                }
            case 13:
                {
                    // Honours the Retry-After header when it asks for a longer delay
                    LambdaDispatcher delayFunction = (LambdaDispatcher) target;
                    y0_2 retryContext = (y0_2) first;
                    Integer retryCount = (Integer) second;
                    retryCount.getClass();
                    mk.k_2.f(retryContext, "<this>");
                    ej.v_2 response = retryContext.a;
                    lj.x_2 headers;
                    String retryAfter;
                    Long seconds;
                    Long retryAfterMillis;
                    // Every link in this chain must be non-null for the header to count. If the
                    // response, headers, header or parsed number is missing, the retry-after value
                    // falls back to 0 and the computed delay wins.
                    if (response != null && (headers = response.a()) != null && (retryAfter = headers.D("Retry-After")) != null
                            && (seconds = uk.t_2.G(retryAfter)) != null) {
                        // The header is in seconds. For example, "Retry-After: 120" becomes 120000
                        // ms, which exceeds the 60000 ms cap of the exponential delay, so the
                        // server's value is used.
                        retryAfterMillis = seconds * 1000;
                    } else {
                        retryAfterMillis = null;
                    }
                    // The larger of the two delays is used, so a server request can only lengthen
                    // the wait, never shorten it.
                    return Math.max(((Number) delayFunction.invoke(retryContext, retryCount)).longValue(), retryAfterMillis != null ? retryAfterMillis.longValue() : 0L);
                }
            case 14:
                {
                    c3.e_2 headersBuilder = (ej.r_2) target;
                    String name = (String) first;
                    List values = (List) second;
                    mk.k_2.f(name, "name");
                    mk.k_2.f(values, "values");
                    // Unlike the header sink above, these two names are matched ignoring case, so
                    // "content-length" is dropped too.
                    if (!name.equalsIgnoreCase("Content-Encoding") && !name.equalsIgnoreCase("Content-Length")) {
                        headersBuilder.m0((Iterable) values, name);
                    }
                    return unit;
                }
            case 15:
                {
                    char[] delimiters = (char[]) target;
                    CharSequence input = (CharSequence) first;
                    int startIndex = (Integer) second;
                    mk.k_2.f(input, "$this$DelimitedRangesSequence");
                    // A character delimiter always spans exactly one character, so the range
                    // length is fixed at 1. A negative index means no further delimiter, and null
                    // is returned.
                    int index = uk.m.Q(input, delimiters, startIndex, false);
                    xj.j_2 range;
                    if (index < 0) {
                        range = null;
                    } else {
                        Integer start = index;
                        Integer length = 1;
                        range = new xj.j_2(start, length);
                    }
                    return range;
                }
            default:
                {
                    List delimiters = (List) target;
                    CharSequence input = (CharSequence) first;
                    int startIndex = (Integer) second;
                    mk.k_2.f(input, "$this$DelimitedRangesSequence");
                    Collection collection = (Collection) delimiters;
                    xj.j_2 match;
                    found: {
                        // A one-element list takes a direct search for that single string. The
                        // empty and too-many checks below cannot fire here because the size was
                        // just checked. An empty list goes to the scanning branch and yields null.
                        if (collection.size() == 1) {
                            Iterable iterable = (Iterable) collection;
                            Object single;
                            if (iterable instanceof List) {
                                List singleList = (List) iterable;
                                int size = singleList.size();
                                if (size == 0) {
                                    throw new NoSuchElementException("List is empty.");
                                }
                                if (size != 1) {
                                    throw new IllegalArgumentException("List has more than one element.");
                                }
                                single = singleList.get(0);
                            } else {
                                Iterator iterator = iterable.iterator();
                                if (!iterator.hasNext()) {
                                    throw new NoSuchElementException("Collection is empty.");
                                }
                                single = iterator.next();
                                if (iterator.hasNext()) {
                                    throw new IllegalArgumentException("Collection has more than one element.");
                                }
                            }
                            String delimiter = (String) single;
                            int index = uk.m.P(input, delimiter, startIndex, false, 4);
                            if (index >= 0) {
                                Integer start = index;
                                match = new xj.j_2(start, delimiter);
                            } else {
                                match = null;
                            }
                        } else {
                            // Scans every position from startIndex, with a negative start clamped
                            // to 0, up to and including input.length(). At each position the
                            // delimiters are tried in list order, and the first one that matches
                            // wins even if a longer one also matches. For example, delimiters
                            // ["a", "ab"] on "xab" give start 1 with "a", so the length is 1.
                            rk.f_2 indices = new rk.h_2(startIndex = startIndex < 0 ? 0 : startIndex, input.length(), 1);
                            boolean isString = input instanceof String;
                            int step = indices.c;
                            int last = indices.b;
                            // The String and plain CharSequence branches do the same walk and
                            // differ only in the region-comparison helper they call.
                            if (isString) {
                                if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                    while (true) {
                                        Iterator iterator = ((Iterable) collection).iterator();
                                        Object candidate;
                                        String delimiter;
                                        do {
                                            if (!iterator.hasNext()) {
                                                candidate = null;
                                                break;
                                            }
                                            candidate = iterator.next();
                                            delimiter = (String) candidate;
                                        } while (!uk.t_2.A(delimiter, 0, (String) input, startIndex, delimiter.length(), false));
                                        String matched = (String) candidate;
                                        if (matched != null) {
                                            Integer start = startIndex;
                                            match = new xj.j_2(start, matched);
                                            break found;
                                        }
                                        if (startIndex == last) {
                                            break;
                                        }
                                        startIndex += step;
                                    }
                                    match = null;
                                } else {
                                    match = null;
                                }
                            } else if (step > 0 && startIndex <= last || step < 0 && last <= startIndex) {
                                while (true) {
                                    Iterator iterator = ((Iterable) collection).iterator();
                                    Object candidate;
                                    String delimiter;
                                    do {
                                        if (!iterator.hasNext()) {
                                            candidate = null;
                                            break;
                                        }
                                        candidate = iterator.next();
                                        delimiter = (String) candidate;
                                    } while (!uk.m.V(delimiter, 0, input, startIndex, delimiter.length(), false));
                                    String matched = (String) candidate;
                                    if (matched != null) {
                                        Integer start = startIndex;
                                        match = new xj.j_2(start, matched);
                                        break found;
                                    }
                                    if (startIndex == last) {
                                        break;
                                    }
                                    startIndex += step;
                                }
                                match = null;
                            } else {
                                match = null;
                            }
                        }
                    }
                    xj.j_2 result;
                    // Converts (start, matched delimiter) into (start, delimiter length), so
                    // callers get the same shape as the single-character case.
                    if (match != null) {
                        Object start = match.a;
                        Integer length = ((String) match.b).length();
                        result = new xj.j_2(start, length);
                    } else {
                        result = null;
                    }
                    return result;
                }
            */
        }
    }
}
