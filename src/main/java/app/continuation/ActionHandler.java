/*
 * Implements many unrelated two-argument callbacks in one Function2 class and picks the behaviour
 * from the id given to the constructor. Some cases are coroutine-context fold steps that render,
 * merge, count or find elements. Some are flow error handlers that log a Firebase Analytics event
 * or reset a retry flag, and two are header-name filters. The rest wire song-list RecyclerViews:
 * adapter setup registers layouts and click handlers, and those handlers are further ActionHandler
 * instances with other ids. Cases with no result return Unit, and any throwable a case does not
 * catch leaves invoke unchanged.
 */
package app.continuation;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;


import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumBinding;
import com.raldeza.player.databinding.ItemChartSong100RecyBinding;
import com.raldeza.player.databinding.ItemChartSong50RecyBinding;
import com.tradplus.ads.base.network.a;
import com.wavemusicplayer.app.R;

import app.bridge.CacheRepository;
import app.binding.BindingLambda;
import app.binding.SongClickHandler;
import app.click.SongMorePopup;
import app.download.DownloadController;
import app.polling.AppState;
import app.state.live.LiveStates;
import app.ui.callbacks.LayoutResolver;
import app.ui.callbacks.LayoutResourceFunction;


import androidx.viewbinding.ViewBinding;

import com.drake.brv.annotaion.DividerOrientation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.CoroutineContext.Element;
import kotlin.coroutines.EmptyCoroutineContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import androidx.media3.exoplayer.offline.Download;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;




import com.drake.brv.utils.RecyclerUtilsKt;
import kotlinx.coroutines.flow.FlowCollector;
import app.defaults.AdapterDefaults;
import kotlin.text.StringsKt;

import kotlin.Unit;

import kotlinx.coroutines.ThreadContextElement;

/**
 * The first argument is the receiver or accumulator and the second the element, list or error;
 * both are cast inside each case, so an argument of the wrong type fails with ClassCastException.
 */
public final class ActionHandler implements Function2 {
    /**
     * Fixed at construction and selects the branch of invoke; any value without its own case, such
     * as 6 or 29, runs the default adapter setup.
     */
    public final int id;

    public ActionHandler(int i) {
        this.id = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            Object obj3 = obj;
            switch (this.id) {
                case 0:
                    String acc = (String) obj3;
                    Element element = (Element) obj2;
                    Intrinsics.checkNotNullParameter(acc, "acc");
                    Intrinsics.checkNotNullParameter(element, "element");
                    // Fold step for rendering a context: the first element is written alone and
                    // later ones follow a comma, so folding A and then B from an empty string
                    // gives "A, B".
                    return acc.length() == 0 ? element.toString() : acc + ", " + element;
                case 1:
                    CoroutineContext acc2 = (CoroutineContext) obj3;
                    Element element2 = (Element) obj2;
                    CoroutineContext result = element2;
                    Intrinsics.checkNotNullParameter(acc2, "acc");
                    Intrinsics.checkNotNullParameter(result, "element");
                    // Drops any element already held under the new element's key, so the new one
                    // replaces it instead of appearing twice.
                    CoroutineContext minusKey = acc2.minusKey(element2.getKey());
                    CoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
                    // If nothing else remains, the result stays the new element alone, as
                    // initialised above.
                    if (minusKey != emptyContext) {
                        ContinuationInterceptor.Key continuationInterceptorKey = ContinuationInterceptor.Key;
                        ContinuationInterceptor interceptor = (ContinuationInterceptor) minusKey.get(continuationInterceptorKey);
                        // With no interceptor present, the new element is simply appended.
                        if (interceptor == null) {
                            result = new kotlin.coroutines.CombinedContext(minusKey, element2);
                        } else {
                            CoroutineContext rest = minusKey.minusKey(continuationInterceptorKey);
                            if (rest == emptyContext) {
                                // Only the interceptor was left, so the result is the new element
                                // followed by it.
                                result = new kotlin.coroutines.CombinedContext(result, interceptor);
                            } else {
                                result = new kotlin.coroutines.CombinedContext(new kotlin.coroutines.CombinedContext(rest, element2), interceptor);
                            }
                        }
                    }
                    return result;
                case 2:
                    // Fold step that counts elements: each element adds one to the Integer
                    // accumulator, whatever the element is.
                    return Integer.valueOf(((Integer) obj3) + 1);
                case 3:
                    long time = (Long) obj3;
                    String message = (String) obj2;
                    Intrinsics.checkNotNullParameter(message, "message");
                    CacheRepository repository = CacheRepository.INSTANCE;
                    // Reads the stored firstAttributeFail flag, so this failure is reported at
                    // most once; the flag is set to true after the attempt even if logging threw.
                    if (!((Boolean) CacheRepository.firstAttributeFail.getValue(repository, CacheRepository.PROPERTIES[82]))) {
                        try {
                            Bundle bundle = new Bundle();
                            Context context = AppState.requireApplication();
                            String deviceId;
                            try {
                                // A secure setting that can't be read, or comes back null and
                                // fails the check, falls back to an empty device id.
                                deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(deviceId);
                            } catch (Exception e) {
                                deviceId = "";
                            }
                            bundle.putString("device", deviceId);
                            bundle.putLong("time", time);
                            bundle.putString("message", message);
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("first_cold_sans_failed", bundle);
                            String bundle2 = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                            // Mirrors the event to Logcat, with the word Bundle removed from the
                            // bundle's text.
                            Log.i("logEvent", "first_cold_sans_failed   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                        } catch (Exception it) {
                            // Logging failures are caught, so the flag below is still set and the
                            // callback still returns Unit.
                            a.y(it, new StringBuilder("error: "), "logEvent");
                        }
                        CacheRepository repository2 = CacheRepository.INSTANCE;
                        CacheRepository.firstAttributeFail.setValue(repository2, CacheRepository.PROPERTIES[82], Boolean.TRUE);
                        break;
                    }
                    break;
                case 4:
                    Element element3 = (Element) obj2;
                    // Fold step that counts thread-context elements but keeps a lone one as
                    // itself; any other element leaves the accumulator unchanged.
                    if (element3 instanceof ThreadContextElement) {
                        Integer count = obj3 instanceof Integer ? (Integer) obj3 : null;
                        int acc3 = count != null ? count : 1;
                        // With a starting accumulator of 0, the first ThreadContextElement E
                        // replaces it. A second one finds a non-Integer accumulator, treats it as
                        // 1 and returns 2, then 3, and so on.
                        obj3 = acc3 == 0 ? element3 : Integer.valueOf(acc3 + 1);
                    }
                    return obj3;
                case 5:
                    ThreadContextElement transformingContext = (ThreadContextElement) obj3;
                    Element element4 = (Element) obj2;
                    // Fold step that finds the first ThreadContextElement: once the accumulator is
                    // non-null it is returned unchanged, so later matches are ignored.
                    return transformingContext != null ? transformingContext : element4 instanceof ThreadContextElement ? (ThreadContextElement) element4 : null;
                case 7:
                    FlowCollector collector = (FlowCollector) obj3;
                    Throwable err = (Throwable) obj2;
                    // Flow catch handler: it only logs, emits nothing to the collector, and
                    // returns Unit.
                    Intrinsics.checkNotNullParameter(collector, "$this$catch");
                    Intrinsics.checkNotNullParameter(err, "it");
                    try {
                        Bundle bundle2 = new Bundle();
                        Context context2 = AppState.requireApplication();
                        String deviceId2;
                        try {
                            deviceId2 = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(deviceId2);
                        } catch (Exception e) {
                            deviceId2 = "";
                        }
                        bundle2.putString("device", deviceId2);
                        // Builds a non-empty message: a null or empty error message falls back to
                        // the class's simple name, and a class with an empty simple name gives
                        // "unknown". For example, an IOException with no message logs
                        // "IOException".
                        String str = err.getClass().getSimpleName();
                        if (str.length() == 0) {
                            str = "unknown";
                        }
                        String safeMessage = err.getMessage();
                        if (safeMessage == null) {
                            safeMessage = "";
                        }
                        if (safeMessage.length() == 0) {
                            safeMessage = str;
                        }
                        // Keeps at most the first 90 characters of the message.
                        bundle2.putString("message", StringsKt.take(safeMessage, 90));
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytfail", bundle2);
                        String bundle3 = bundle2.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle3, "toString(...)");
                        Log.i("logEvent", "ytfail   ".concat(StringsKt.replace(bundle3, "Bundle", "", false)));
                        break;
                    } catch (Exception it2) {
                        a.y(it2, new StringBuilder("error: "), "logEvent");
                        break;
                    }
                case 8:
                    FlowCollector collector2 = (FlowCollector) obj3;
                    Throwable it3 = (Throwable) obj2;
                    Intrinsics.checkNotNullParameter(collector2, "$this$catch");
                    Intrinsics.checkNotNullParameter(it3, "it");
                    // Any failure of the watched flow resets the retry state to false; the error
                    // itself is dropped.
                    LiveStates.retryState.setValue(Boolean.FALSE);
                    break;
                case 9:
                    CharSequence charSequence = (CharSequence) obj3;
                    int index = (Integer) obj2;
                    Intrinsics.checkNotNullParameter(charSequence, "s");
                    // An index outside 0 to length minus one throws IndexOutOfBoundsException.
                    return charSequence.charAt(index);
                case 11:
                    FlowCollector collector3 = (FlowCollector) obj3;
                    Throwable err2 = (Throwable) obj2;
                    Intrinsics.checkNotNullParameter(collector3, "$this$catch");
                    Intrinsics.checkNotNullParameter(err2, "it");
                    try {
                        Bundle bundle3 = new Bundle();
                        Context context3 = AppState.requireApplication();
                        String deviceId3;
                        try {
                            deviceId3 = Settings.Secure.getString(context3.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(deviceId3);
                        } catch (Exception e) {
                            deviceId3 = "";
                        }
                        bundle3.putString("device", deviceId3);
                        bundle3.putString("status", "failure");
                        // Unlike the "ytfail" handler, the raw message is stored here, which may
                        // be null and is not shortened.
                        bundle3.putString("message", err2.getMessage());
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("global_request", bundle3);
                        String bundle4 = bundle3.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
                        Log.i("logEvent", "global_request   ".concat(StringsKt.replace(bundle4, "Bundle", "", false)));
                        break;
                    } catch (Exception it4) {
                        a.y(it4, new StringBuilder("error: "), "logEvent");
                        break;
                    }
                case 12:
                    String key = (String) obj3;
                    Intrinsics.checkNotNullParameter(key, "name");
                    Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                    // Header-name filter: it returns false only for Content-Length compared
                    // ignoring case, so "content-length" is dropped and every other name is kept;
                    // the value is never looked at.
                    return Boolean.valueOf(!key.equalsIgnoreCase("Content-Length"));
                case 13:
                    String key2 = (String) obj3;
                    Intrinsics.checkNotNullParameter(key2, "name");
                    Intrinsics.checkNotNullParameter((String) obj2, "<unused var>");
                    // Same predicate as id 12.
                    return Boolean.valueOf(!key2.equalsIgnoreCase("Content-Length"));
                case 14:
                    BindingViewHolder onClick = (BindingViewHolder) obj3;
                    Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                    // Download-button handler for a list row; the row model must be a SongEntity,
                    // or the cast fails.
                    DownloadController.enqueueDownloadFlagged((SongEntity) onClick.getModel(), 6);
                    break;
                case 15:
                    BindingViewHolder onClick2 = (BindingViewHolder) obj3;
                    Intrinsics.checkNotNullParameter(onClick2, "$this$onClick");
                    SongEntity song = (SongEntity) onClick2.getModel();
                    PopupInfo info = new PopupInfo();
                    // The more-options popup closes on a back press or an outside touch and draws
                    // no shadow or blur behind itself.
                    info.isDismissOnBackPressed = info.isDismissOnTouchOutside = Boolean.TRUE;
                    info.hasShadowBg = false;
                    info.hasBlurBg = false;
                    Context context4 = onClick2.context;
                    BasePopupView switchController = new SongMorePopup(context4, song, false);
                    switchController.popupInfo = info;
                    switchController.show();
                    break;
                case 18:
                    BindingViewHolder onClick3 = (BindingViewHolder) obj3;
                    Intrinsics.checkNotNullParameter(onClick3, "$this$onClick");
                    // Same download handler as id 14.
                    DownloadController.enqueueDownloadFlagged((SongEntity) onClick3.getModel(), 6);
                    break;
                case 19:
                    BindingViewHolder onClick4 = (BindingViewHolder) obj3;
                    Intrinsics.checkNotNullParameter(onClick4, "$this$onClick");
                    SongEntity song2 = (SongEntity) onClick4.getModel();
                    PopupInfo info2 = new PopupInfo();
                    info2.isDismissOnBackPressed = info2.isDismissOnTouchOutside = Boolean.TRUE;
                    info2.hasShadowBg = false;
                    info2.hasBlurBg = false;
                    Context context5 = onClick4.context;
                    BasePopupView switchController2 = new SongMorePopup(context5, song2, false);
                    switchController2.popupInfo = info2;
                    // Same more-options popup as id 15.
                    switchController2.show();
                    break;
                case 20:
                    BindingViewHolder onBind = (BindingViewHolder) obj3;
                    // onCreate hook for album rows: binds the item view once and stretches it to
                    // full width.
                    Intrinsics.checkNotNullParameter(onBind, "$this$onCreate");
                    ViewBinding cachedBinding = onBind.viewBinding;
                    ItemAlbumBinding binding;
                    // Binds reflectively through the generated static bind(View) only when the
                    // holder has no cached binding, then caches the result. A bind failure wrapped
                    // in InvocationTargetException leaves binding null and the holder uncached.
                    if (cachedBinding == null) {
                        try {
                            Object bound = ItemAlbumBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                            binding = bound instanceof ItemAlbumBinding ? (ItemAlbumBinding) bound : null;
                            onBind.viewBinding = binding;
                        } catch (InvocationTargetException e) {
                            binding = null;
                        }
                    } else {
                        // A cached binding of another type yields null, so nothing is changed.
                        binding = cachedBinding instanceof ItemAlbumBinding ? (ItemAlbumBinding) cachedBinding : null;
                    }
                    if (binding != null) {
                        View root = binding.getRoot();
                        if (root != null) {
                            ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                            // -1 is MATCH_PARENT, so the row fills the list's width; the root must
                            // already have layout params.
                            layoutParams.width = -1;
                            root.setLayoutParams(layoutParams);
                        }
                    }
                    break;
                case 21:
                    BindingViewHolder onClick5 = (BindingViewHolder) obj3;
                    Intrinsics.checkNotNullParameter(onClick5, "$this$onClick");
                    // Same download handler as id 14, wired by id 23.
                    DownloadController.enqueueDownloadFlagged((SongEntity) onClick5.getModel(), 6);
                    break;
                case 22:
                    BindingViewHolder onClick6 = (BindingViewHolder) obj3;
                    Intrinsics.checkNotNullParameter(onClick6, "$this$onClick");
                    SongEntity song3 = (SongEntity) onClick6.getModel();
                    PopupInfo info3 = new PopupInfo();
                    info3.isDismissOnBackPressed = info3.isDismissOnTouchOutside = Boolean.TRUE;
                    info3.hasShadowBg = false;
                    info3.hasBlurBg = false;
                    Context context6 = onClick6.context;
                    BasePopupView switchController3 = new SongMorePopup(context6, song3, false);
                    switchController3.popupInfo = info3;
                    // Same more-options popup as id 15, wired by id 23.
                    switchController3.show();
                    break;
                case 23:
                    BindingAdapter setup = (BindingAdapter) obj3;
                    RecyclerView it5 = (RecyclerView) obj2;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it5, "it");
                    // Song-list setup: it turns on stable ids, maps SongEntity rows to a layout
                    // selector and wires the row, download and more clicks.
                    setup.setHasStableIds(true);
                    // A class type is registered in typePool; only an interface type would go into
                    // interfacePool.
                    if (!Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResolver(2, 13));
                    } else {
                        setup.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResolver(2, 12));
                    }
                    setup.onBind = new BindingLambda(15);
                    setup.onClick(R.id.item_song_layout, new SongClickHandler(setup, 2));
                    // Clicks on the download and more views go to ids 21 and 22 of this class.
                    setup.onClick(R.id.downloadView, new ActionHandler(21));
                    setup.onClick(R.id.iv_more, new ActionHandler(22));
                    break;
                case 24:
                    BindingViewHolder onCreate = (BindingViewHolder) obj3;
                    // onCreate hook for chart rows: it tries the 100-song binding first, then the
                    // 50-song binding, and sets up a nested vertical list for whichever one binds.
                    Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
                    ViewBinding cachedBinding2 = onCreate.viewBinding;
                    ItemChartSong100RecyBinding binding4;
                    if (cachedBinding2 == null) {
                        try {
                            Object bound2 = ItemChartSong100RecyBinding.class.getMethod("bind", View.class).invoke(null, onCreate.itemView);
                            binding4 = bound2 instanceof ItemChartSong100RecyBinding ? (ItemChartSong100RecyBinding) bound2 : null;
                            // This cache matters for the second attempt below: once a 100-song
                            // binding is cached, the 50-song check sees another type and
                            // configures nothing, so at most one nested list is set up per holder.
                            onCreate.viewBinding = binding4;
                        } catch (InvocationTargetException e) {
                            binding4 = null;
                        }
                    } else {
                        binding4 = cachedBinding2 instanceof ItemChartSong100RecyBinding ? (ItemChartSong100RecyBinding) cachedBinding2 : null;
                    }
                    if (binding4 != null) {
                        RecyclerView recyclerView = binding4.recySong100;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recySong100");
                        // Gives the nested list a linear layout before decorating it and setting
                        // it up.
                        RecyclerUtilsKt.linear(recyclerView);
                        Context context7 = recyclerView.getContext();
                        Intrinsics.checkNotNullExpressionValue(context7, "context");
                        DefaultDecoration addSpacing = new DefaultDecoration(context7);
                        addSpacing.orientation = DividerOrientation.VERTICAL;
                        // Spacing of 18 is drawn before the first item but not after the last.
                        addSpacing.startVisible = true;
                        addSpacing.endVisible = false;
                        addSpacing.setDivider(18);
                        recyclerView.addItemDecoration(addSpacing);
                        // The nested 100-song rows are configured by id 25.
                        RecyclerUtilsKt.setup(recyclerView, new ActionHandler(25));
                    }
                    ViewBinding cachedBinding3 = onCreate.viewBinding;
                    ItemChartSong50RecyBinding binding6;
                    // Reached with a null cache only when the 100-song bind failed or produced no
                    // usable binding.
                    if (cachedBinding3 == null) {
                        try {
                            Object bound3 = ItemChartSong50RecyBinding.class.getMethod("bind", View.class).invoke(null, onCreate.itemView);
                            binding6 = bound3 instanceof ItemChartSong50RecyBinding ? (ItemChartSong50RecyBinding) bound3 : null;
                            onCreate.viewBinding = binding6;
                        } catch (InvocationTargetException e) {
                            binding6 = null;
                        }
                    } else {
                        binding6 = cachedBinding3 instanceof ItemChartSong50RecyBinding ? (ItemChartSong50RecyBinding) cachedBinding3 : null;
                    }
                    if (binding6 != null) {
                        RecyclerView recyclerView2 = binding6.recySong50;
                        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recySong50");
                        RecyclerUtilsKt.linear(recyclerView2);
                        Context context8 = recyclerView2.getContext();
                        Intrinsics.checkNotNullExpressionValue(context8, "context");
                        DefaultDecoration addSpacing2 = new DefaultDecoration(context8);
                        addSpacing2.orientation = DividerOrientation.VERTICAL;
                        addSpacing2.startVisible = true;
                        addSpacing2.endVisible = false;
                        // Same decoration for the 50-song list, with spacing of 10.
                        addSpacing2.setDivider(10);
                        recyclerView2.addItemDecoration(addSpacing2);
                        // The nested 50-song rows are configured by id 26.
                        RecyclerUtilsKt.setup(recyclerView2, new ActionHandler(26));
                        break;
                    }
                    break;
                case 25:
                    BindingAdapter setup2 = (BindingAdapter) obj3;
                    RecyclerView it8 = (RecyclerView) obj2;
                    Intrinsics.checkNotNullParameter(setup2, "$this$setup");
                    Intrinsics.checkNotNullParameter(it8, "it");
                    if (!Modifier.isInterface(SongEntity.class.getModifiers())) {
                        // Registers the row layout selector and onBind for the nested 100-song
                        // list.
                        setup2.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResolver(2, 27));
                    } else {
                        setup2.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResolver(2, 26));
                    }
                    setup2.onBind = new BindingLambda(20);
                    break;
                case 26:
                    BindingAdapter setup3 = (BindingAdapter) obj3;
                    RecyclerView it9 = (RecyclerView) obj2;
                    Intrinsics.checkNotNullParameter(setup3, "$this$setup");
                    Intrinsics.checkNotNullParameter(it9, "it");
                    if (!Modifier.isInterface(SongEntity.class.getModifiers())) {
                        // Registers the row layout selector and onBind for the nested 50-song
                        // list.
                        setup3.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResolver(2, 29));
                    } else {
                        setup3.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResolver(2, 28));
                    }
                    setup3.onBind = new BindingLambda(18);
                    break;
                case 27:
                    BindingViewHolder onClick7 = (BindingViewHolder) obj3;
                    Intrinsics.checkNotNullParameter(onClick7, "$this$onClick");
                    Download item = (Download) onClick7.getModel();
                    // Only failed downloads react to a click: it finds the first failed song whose
                    // media id equals the request id and enqueues it again. If none matches, or
                    // the download did not fail, nothing happens.
                    if (item.state == Download.STATE_FAILED) {
                        Iterator it10 = DownloadController.failedSongs.iterator();
                        Object found = null;
                        while (it10.hasNext()) {
                            Object next = it10.next();
                            if (Intrinsics.areEqual(((SongEntity) next).getMediaId(), item.request.id)) {
                                found = next;
                                break;
                            }
                        }
                        SongEntity songEntity = (SongEntity) found;
                        if (songEntity != null) {
                            DownloadController.enqueueDownload(songEntity, false, false);
                            break;
                        }
                    }
                    break;
                case 28:
                    BindingAdapter setup4 = (BindingAdapter) obj3;
                    RecyclerView it11 = (RecyclerView) obj2;
                    Intrinsics.checkNotNullParameter(setup4, "$this$setup");
                    Intrinsics.checkNotNullParameter(it11, "it");
                    // Like id 23 but with another layout selector and onBind and no click
                    // handlers; shared adapter defaults are applied last.
                    setup4.setHasStableIds(true);
                    if (!Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup4.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResourceFunction(2, 13));
                    } else {
                        setup4.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResourceFunction(2, 12));
                    }
                    setup4.onBind = new BindingLambda(28);
                    AdapterDefaults.applyDefault(setup4);
                    break;
                default:
                    BindingAdapter setup5 = (BindingAdapter) obj3;
                    RecyclerView it12 = (RecyclerView) obj2;
                    Intrinsics.checkNotNullParameter(setup5, "$this$setup");
                    Intrinsics.checkNotNullParameter(it12, "it");
                    setup5.setHasStableIds(true);
                    // Same shape as id 28 with another layout selector and onBind, reached by
                    // every id without its own case.
                    if (!Modifier.isInterface(SongEntity.class.getModifiers())) {
                        setup5.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResourceFunction(2, 19));
                    } else {
                        setup5.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResourceFunction(2, 18));
                    }
                    setup5.onBind = new BindingLambda(29);
                    AdapterDefaults.applyDefault(setup5);
                    break;
            }
            // Cases that break instead of returning produce Unit.
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Rethrows the same throwable, checked or unchecked, so callers see the reflection or
            // runtime exception itself rather than a wrapper.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails; the RuntimeException return
        // type only lets callers write throw.
        throw (T) thrown;
    }
}
