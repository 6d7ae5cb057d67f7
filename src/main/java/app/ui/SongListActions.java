/*
 * Implements a set of small two-argument callbacks for song, album and playlist lists in one
 * class. The integer kind chosen at construction decides which branch invoke runs. The
 * adapter-setup kinds (1, 10, 11, 14 and 16) register a SongEntity item type, turn on stable ids
 * and set a bind callback. Kinds 1, 14 and 16 also attach click handlers that are new instances of
 * this same class with other kinds. Click kinds read the row's model from the view holder, then
 * play, queue a download, open a popup or start an activity, and several send a Firebase Analytics
 * event carrying the device's Android id. The remaining kinds pick a playlist row layout, widen
 * album rows when they are created, or combine coroutine contexts.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.binding.PlaylistSaver;
import app.binding.SongClickHandler;
import app.bridge.CacheRepository;
import app.click.CustomPlaylistPopup;
import app.click.NewPlaylistPopup;
import app.click.SongMorePopup;
import androidx.fragment.app.FragmentActivity;
import com.drake.brv.DefaultDecoration;
import app.download.DownloadController;
import app.flow.FlowUtilsKt;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.defaults.AdapterDefaults;
import app.polling.AppState;
import kotlinx.coroutines.Dispatchers;
import kotlin.ranges.RangesKt;
import app.playback.notify.PlayerController;
import com.lxj.xpopup.core.PopupInfo;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import kotlin.text.StringsKt;

/**
 * Each instance carries one fixed kind. Depending on it, the same class acts as a BindingAdapter
 * setup block, a BindingViewHolder onClick or onCreate handler, a layout chooser, a decoration
 * callback, or a coroutine-context fold step.
 */
public final class SongListActions implements Function2 {
    /**
     * Branch selector read by invoke. Values 0 to 22 have their own cases, and any other value
     * falls to the default branch, which does the same as 23.
     */
    public final int kind;

    /**
     * The kind never changes after construction. The setup kinds create instances with kinds 4, 5,
     * 12, 13, 17 and 18 for their click handlers.
     */
    public SongListActions(int i) {
        this.kind = i;
    }

    /**
     * Casts both arguments to the types the selected branch expects, so passing the wrong pair for
     * a kind throws ClassCastException. Every branch returns Unit except 19 (a boxed layout id),
     * 22 (a Boolean), and 23 and the default (a CoroutineContext).
     */
    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Kinds are independent. A branch never falls through, because each one ends in a return.
        switch (this.kind) {
            case 0:
                // In click branches the Number argument is only unboxed and its value is ignored.
                // It must still be non-null, or unboxing throws before any work is done.
                BindingViewHolder bindingViewHolder = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                // The row model must be a BigAlbumModel, or this cast throws.
                BigAlbumModel bigAlbumModel = (BigAlbumModel) bindingViewHolder.getModel();
                PlayerController mainViewModel = AppState.getMainViewModel();
                List<SongEntity> songs = bigAlbumModel.getList();
                // Picking a random index from an empty range throws, so an album with no songs
                // returns here before playback or analytics.
                if (songs.isEmpty()) {
                    return Unit.INSTANCE;
                }
                IntRange indices = CollectionsKt.getIndices(bigAlbumModel.getList());
                Random.Default random = Random.Default;
                // Chooses a uniformly random start position among the song indices. For five songs
                // the range is 0..4 and any of those five can be picked. The full song list is
                // passed together with that index.
                mainViewModel.playSongs(RangesKt.random(indices, random), songs, true);
                // Analytics runs only after playback was requested. Any failure in this block is
                // caught, so it never undoes the click's effect.
                try {
                    Bundle bundle = new Bundle();
                    Context requireApplication = AppState.requireApplication();
                    String string;
                    try {
                        // A null Android id fails the checkNotNull below and, like any lookup
                        // error, falls back to an empty string for the "device" entry.
                        string = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string);
                    } catch (Exception ignored) {
                        string = "";
                    }
                    bundle.putString("device", string);
                    bundle.putString("detail", bigAlbumModel.getTitle());
                    bundle.putString("type", "1");
                    bundle.putString("kind", "playall");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                    // Mirrors the event to logcat. Removing "Bundle" from the bundle's text turns
                    // "Bundle[{kind=playall, ...}]" into "[{kind=playall, ...}]".
                    Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundle2, "Bundle", "", false));
                } catch (Exception e) {
                    // Catches failures while building or sending the event. The exception goes to
                    // the log helper with an "error: " prefix and the "logEvent" tag.
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
            case 1:
                // Setup branch for a song list adapter. The RecyclerView argument is only
                // null-checked and not otherwise used.
                BindingAdapter adapterSetup = (BindingAdapter) arg1;
                RecyclerView recyclerView = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // RecyclerView refuses this call once the adapter has registered observers, so it
                // has to run here during setup, before the list is shown.
                adapterSetup.setHasStableIds(true);
                // Interface types are registered in interfacePool and concrete classes in
                // typePool. The two branches use different layout providers, and only the one
                // matching SongEntity's actual class kind is registered.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 4));
                } else {
                    adapterSetup.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 5));
                }
                // Row binding is delegated to BindingInvoker variant 2. Variants 4, 5, 7 and 14
                // serve the other setup kinds.
                adapterSetup.onBind = new BindingInvoker(2);
                // Whole-row taps go to SongClickHandler, which is given this adapter. Taps on the
                // download view and the more button go to kinds 4 and 5 of this class.
                adapterSetup.onClick(R.id.item_song_layout, new SongClickHandler(adapterSetup, 3));
                adapterSetup.onClick(R.id.downloadView, new SongListActions(4));
                adapterSetup.onClick(R.id.iv_more, new SongListActions(5));
                return Unit.INSTANCE;
            case 2:
                BindingViewHolder bindingViewHolder2 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
                SongEntity songEntity = (SongEntity) bindingViewHolder2.getModel();
                // The download is queued before the analytics block, so a logging failure never
                // cancels it.
                DownloadController.enqueueDownloadFlagged(songEntity, 6);
                try {
                    Bundle bundle3 = new Bundle();
                    Context requireApplication2 = AppState.requireApplication();
                    String string2;
                    try {
                        string2 = Settings.Secure.getString(requireApplication2.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string2);
                    } catch (Exception ignored) {
                        string2 = "";
                    }
                    bundle3.putString("device", string2);
                    // The song's source is the event detail. This branch tags type "1", while kind
                    // 4 tags "0"; apart from that the two branches match.
                    bundle3.putString("detail", songEntity.getSource());
                    bundle3.putString("type", "1");
                    bundle3.putString("kind", "downl");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle3);
                    String bundle4 = bundle3.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
                    Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundle4, "Bundle", "", false));
                } catch (Exception e2) {
                    com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
            case 3:
                BindingViewHolder bindingViewHolder3 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder3, "$this$onClick");
                SongEntity songEntity2 = (SongEntity) bindingViewHolder3.getModel();
                // Popup options shared by every popup branch: tapping outside or pressing back
                // dismisses it, with no dimmed shadow and no blur behind it. The options are
                // assigned before show() is called.
                PopupInfo switchController = new PopupInfo();
                Boolean bool = Boolean.TRUE;
                switchController.isDismissOnTouchOutside = bool;
                switchController.isDismissOnBackPressed = bool;
                switchController.hasShadowBg = false;
                switchController.hasBlurBg = false;
                // Opens the per-song options popup in the holder's context for the tapped song.
                // Kinds 5, 13 and 18 build the same popup.
                SongMorePopup songMorePopup = new SongMorePopup(bindingViewHolder3.context, songEntity2, false);
                songMorePopup.popupInfo = switchController;
                songMorePopup.show();
                return Unit.INSTANCE;
            case 4:
                BindingViewHolder bindingViewHolder4 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder4, "$this$onClick");
                SongEntity songEntity3 = (SongEntity) bindingViewHolder4.getModel();
                // This branch is the download-view handler that setup kind 1 installs.
                DownloadController.enqueueDownloadFlagged(songEntity3, 6);
                try {
                    Bundle bundle5 = new Bundle();
                    Context requireApplication3 = AppState.requireApplication();
                    String string3;
                    try {
                        string3 = Settings.Secure.getString(requireApplication3.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string3);
                    } catch (Exception ignored) {
                        string3 = "";
                    }
                    bundle5.putString("device", string3);
                    bundle5.putString("detail", songEntity3.getSource());
                    // Type "0" distinguishes this download event from the otherwise identical one
                    // sent by kind 2.
                    bundle5.putString("type", "0");
                    bundle5.putString("kind", "downl");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle5);
                    String bundle6 = bundle5.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle6, "toString(...)");
                    Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundle6, "Bundle", "", false));
                } catch (Exception e3) {
                    com.tradplus.ads.base.network.a.y(e3, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
            case 5:
                BindingViewHolder bindingViewHolder5 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder5, "$this$onClick");
                // This branch is the more-button handler that setup kind 1 installs.
                SongEntity songEntity4 = (SongEntity) bindingViewHolder5.getModel();
                PopupInfo switchController2 = new PopupInfo();
                Boolean bool2 = Boolean.TRUE;
                switchController2.isDismissOnTouchOutside = bool2;
                switchController2.isDismissOnBackPressed = bool2;
                switchController2.hasShadowBg = false;
                switchController2.hasBlurBg = false;
                SongMorePopup songMorePopup2 = new SongMorePopup(bindingViewHolder5.context, songEntity4, false);
                songMorePopup2.popupInfo = switchController2;
                songMorePopup2.show();
                return Unit.INSTANCE;
            case 6:
                BindingViewHolder bindingViewHolder6 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder6, "$this$onClick");
                // The holder's context hosts the new-playlist popup. This branch does not read the
                // row model at all.
                Context context = bindingViewHolder6.context;
                PopupInfo switchController3 = new PopupInfo();
                Boolean bool3 = Boolean.TRUE;
                switchController3.isDismissOnTouchOutside = bool3;
                switchController3.isDismissOnBackPressed = bool3;
                switchController3.hasShadowBg = false;
                switchController3.hasBlurBg = false;
                NewPlaylistPopup newPlaylistPopup = new NewPlaylistPopup(context);
                newPlaylistPopup.popupInfo = switchController3;
                newPlaylistPopup.show();
                try {
                    Bundle bundle7 = new Bundle();
                    Context requireApplication4 = AppState.requireApplication();
                    String string4;
                    try {
                        string4 = Settings.Secure.getString(requireApplication4.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string4);
                    } catch (Exception ignored) {
                        string4 = "";
                    }
                    bundle7.putString("device", string4);
                    // This event carries only the device entry. Kind 20 sends the same event for
                    // the same action.
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("create_list_button", bundle7);
                    String bundle8 = bundle7.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle8, "toString(...)");
                    Log.i("logEvent", "create_list_button   " + StringsKt.replace(bundle8, "Bundle", "", false));
                } catch (Exception e4) {
                    com.tradplus.ads.base.network.a.y(e4, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
            case 7:
                BindingViewHolder bindingViewHolder7 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder7, "$this$onClick");
                // The tapped row's playlist is passed whole to the detail screen. putExtra accepts
                // it because CustomPlaylist matches a Parcelable or Serializable overload.
                CustomPlaylist customPlaylist = (CustomPlaylist) bindingViewHolder7.getModel();
                Context context2 = bindingViewHolder7.context;
                Intent intent = new Intent(context2, (Class<?>) CustomPlaylistDetailActivity.class);
                intent.putExtra("playlist", customPlaylist);
                // The activity is started before analytics and the save step, so neither of them
                // can block navigation.
                context2.startActivity(intent);
                try {
                    Bundle bundle9 = new Bundle();
                    Context requireApplication5 = AppState.requireApplication();
                    String string5;
                    try {
                        string5 = Settings.Secure.getString(requireApplication5.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string5);
                    } catch (Exception ignored) {
                        string5 = "";
                    }
                    bundle9.putString("device", string5);
                    // The route value marks the library screen as where the playlist was opened.
                    bundle9.putString("route", "library");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("playlist_count", bundle9);
                    String bundle10 = bundle9.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle10, "toString(...)");
                    Log.i("logEvent", "playlist_count   " + StringsKt.replace(bundle10, "Bundle", "", false));
                } catch (Exception e5) {
                    com.tradplus.ads.base.network.a.y(e5, new StringBuilder("error: "), "logEvent");
                }
                // The shared activity reference may be null. In that case no save job is started
                // and the tap still opens the detail screen. Otherwise a PlaylistSaver for this
                // playlist is handed to collectOnLifecycle with the IO dispatcher.
                FragmentActivity fragmentActivity = AppState.fragmentActivity;
                if (fragmentActivity != null) {
                    FlowUtilsKt.collectOnLifecycle(fragmentActivity, Dispatchers.getIO(), new PlaylistSaver(customPlaylist, null, 0));
                }
                return Unit.INSTANCE;
            case 8:
                BindingViewHolder bindingViewHolder8 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder8, "$this$onClick");
                CustomPlaylist customPlaylist2 = (CustomPlaylist) bindingViewHolder8.getModel();
                Context context3 = bindingViewHolder8.context;
                PopupInfo switchController4 = new PopupInfo();
                Boolean bool4 = Boolean.TRUE;
                switchController4.isDismissOnTouchOutside = bool4;
                switchController4.isDismissOnBackPressed = bool4;
                switchController4.hasShadowBg = false;
                switchController4.hasBlurBg = false;
                // Opens the options popup for the tapped custom playlist, with the same popup
                // settings as the song branches.
                CustomPlaylistPopup customPlaylistPopup = new CustomPlaylistPopup(context3, customPlaylist2);
                customPlaylistPopup.popupInfo = switchController4;
                customPlaylistPopup.show();
                return Unit.INSTANCE;
            case 9:
                BindingViewHolder bindingViewHolder9 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder9, "$this$onCreate");
                // onCreate hook for album rows. A binding already cached on the holder is reused;
                // otherwise one is made once through reflection and cached so later calls skip the
                // lookup.
                ViewBinding viewBinding = bindingViewHolder9.viewBinding;
                ItemAlbumBinding itemAlbumBinding = null;
                if (viewBinding == null) {
                    try {
                        // bind is a static method, so the receiver is null. A result that is not
                        // an ItemAlbumBinding becomes null rather than throwing.
                        Object invoke = ItemAlbumBinding.class.getMethod("bind", new Class[]{View.class}).invoke(null, bindingViewHolder9.itemView);
                        ItemAlbumBinding boundBinding = (ItemAlbumBinding) (!(invoke instanceof ItemAlbumBinding) ? null : invoke);
                        bindingViewHolder9.viewBinding = boundBinding;
                        itemAlbumBinding = boundBinding;
                    } catch (InvocationTargetException ignored) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // A missing or inaccessible bind method is rethrown unchecked through
                        // sneakyThrow. An exception thrown inside bind is swallowed instead, which
                        // leaves the binding null and the row's width unchanged.
                        throw sneakyThrow(e);
                    }
                } else {
                    // A cached binding of another type counts as none, so the row is left as it
                    // was.
                    itemAlbumBinding = (ItemAlbumBinding) (!(viewBinding instanceof ItemAlbumBinding) ? null : viewBinding);
                }
                if (itemAlbumBinding != null) {
                    View root = itemAlbumBinding.getRoot();
                    if (root != null) {
                        ViewGroup.LayoutParams layoutParams = root.getLayoutParams();
                        // -1 is MATCH_PARENT, so the album row stretches to the list's full width.
                        // The params are set back so the view takes the new width on its next
                        // layout.
                        layoutParams.width = -1;
                        root.setLayoutParams(layoutParams);
                    }
                }
                return Unit.INSTANCE;
            case 10:
                // Setup branch like kind 1, but it installs no click handlers and uses its own
                // layout-provider and bind variants.
                BindingAdapter adapterSetup2 = (BindingAdapter) arg1;
                RecyclerView recyclerView2 = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapterSetup2, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView2, "it");
                adapterSetup2.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup2.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 18));
                } else {
                    adapterSetup2.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 19));
                }
                adapterSetup2.onBind = new BindingInvoker(4);
                // Shared adapter defaults are applied after the item type and bind callback are
                // registered.
                AdapterDefaults.applyDefault(adapterSetup2);
                return Unit.INSTANCE;
            case 11:
                // Same shape as kind 10, with layout-provider variants 20/21 and bind variant 5.
                BindingAdapter adapterSetup3 = (BindingAdapter) arg1;
                RecyclerView recyclerView3 = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapterSetup3, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView3, "it");
                adapterSetup3.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup3.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 20));
                } else {
                    adapterSetup3.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 21));
                }
                adapterSetup3.onBind = new BindingInvoker(5);
                AdapterDefaults.applyDefault(adapterSetup3);
                return Unit.INSTANCE;
            case 12:
                BindingViewHolder bindingViewHolder10 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder10, "$this$onClick");
                // Download-only handler used by setup kind 14. Unlike kinds 2, 4 and 17, it sends
                // no analytics event.
                DownloadController.enqueueDownloadFlagged((SongEntity) bindingViewHolder10.getModel(), 6);
                return Unit.INSTANCE;
            case 13:
                BindingViewHolder bindingViewHolder11 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder11, "$this$onClick");
                // More-button handler for setup kind 14. It opens the same song popup as kind 3.
                SongEntity songEntity5 = (SongEntity) bindingViewHolder11.getModel();
                PopupInfo switchController5 = new PopupInfo();
                Boolean bool5 = Boolean.TRUE;
                switchController5.isDismissOnTouchOutside = bool5;
                switchController5.isDismissOnBackPressed = bool5;
                switchController5.hasShadowBg = false;
                switchController5.hasBlurBg = false;
                SongMorePopup songMorePopup3 = new SongMorePopup(bindingViewHolder11.context, songEntity5, false);
                songMorePopup3.popupInfo = switchController5;
                songMorePopup3.show();
                return Unit.INSTANCE;
            case 14:
                // This setup registers SongEntity through ItemLayoutResolver rather than
                // ItemLayoutProvider, and routes download and more-button taps to kinds 12 and 13.
                BindingAdapter adapterSetup4 = (BindingAdapter) arg1;
                RecyclerView recyclerView4 = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapterSetup4, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView4, "it");
                adapterSetup4.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup4.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 6));
                } else {
                    adapterSetup4.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 7));
                }
                adapterSetup4.onBind = new BindingInvoker(7);
                adapterSetup4.onClick(R.id.item_song_layout, new SongClickHandler(adapterSetup4, 4));
                adapterSetup4.onClick(R.id.downloadView, new SongListActions(12));
                adapterSetup4.onClick(R.id.iv_more, new SongListActions(13));
                return Unit.INSTANCE;
            case 15:
                BindingViewHolder bindingViewHolder12 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder12, "$this$onCreate");
                // Same lazy binding and full-width stretch as kind 9, including swallowing an
                // exception thrown inside bind.
                ViewBinding viewBinding2 = bindingViewHolder12.viewBinding;
                ItemAlbumBinding itemAlbumBinding2 = null;
                if (viewBinding2 == null) {
                    try {
                        Object invoke2 = ItemAlbumBinding.class.getMethod("bind", new Class[]{View.class}).invoke(null, bindingViewHolder12.itemView);
                        ItemAlbumBinding boundBinding2 = (ItemAlbumBinding) (!(invoke2 instanceof ItemAlbumBinding) ? null : invoke2);
                        bindingViewHolder12.viewBinding = boundBinding2;
                        itemAlbumBinding2 = boundBinding2;
                    } catch (InvocationTargetException ignored) {
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        throw sneakyThrow(e);
                    }
                } else {
                    itemAlbumBinding2 = (ItemAlbumBinding) (!(viewBinding2 instanceof ItemAlbumBinding) ? null : viewBinding2);
                }
                if (itemAlbumBinding2 != null) {
                    View root2 = itemAlbumBinding2.getRoot();
                    if (root2 != null) {
                        ViewGroup.LayoutParams layoutParams2 = root2.getLayoutParams();
                        layoutParams2.width = -1;
                        root2.setLayoutParams(layoutParams2);
                    }
                }
                return Unit.INSTANCE;
            case 16:
                // This setup routes row taps to SongClickHandler variant 5, and download and
                // more-button taps to kinds 17 and 18.
                BindingAdapter adapterSetup5 = (BindingAdapter) arg1;
                RecyclerView recyclerView5 = (RecyclerView) arg2;
                Intrinsics.checkNotNullParameter(adapterSetup5, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView5, "it");
                adapterSetup5.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup5.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 20));
                } else {
                    adapterSetup5.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 21));
                }
                adapterSetup5.onBind = new BindingInvoker(14);
                adapterSetup5.onClick(R.id.item_song_layout, new SongClickHandler(adapterSetup5, 5));
                adapterSetup5.onClick(R.id.downloadView, new SongListActions(17));
                adapterSetup5.onClick(R.id.iv_more, new SongListActions(18));
                return Unit.INSTANCE;
            case 17:
                BindingViewHolder bindingViewHolder13 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder13, "$this$onClick");
                SongEntity songEntity6 = (SongEntity) bindingViewHolder13.getModel();
                // Queues the download first, then logs a search_result_count event typed
                // "download", then records the artist.
                DownloadController.enqueueDownloadFlagged(songEntity6, 6);
                try {
                    Bundle bundle11 = new Bundle();
                    Context requireApplication6 = AppState.requireApplication();
                    String string6;
                    try {
                        string6 = Settings.Secure.getString(requireApplication6.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string6);
                    } catch (Exception ignored) {
                        string6 = "";
                    }
                    bundle11.putString("device", string6);
                    bundle11.putString("type", "download");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("search_result_count", bundle11);
                    String bundle12 = bundle11.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle12, "toString(...)");
                    Log.i("logEvent", "search_result_count   " + StringsKt.replace(bundle12, "Bundle", "", false));
                } catch (Exception e6) {
                    com.tradplus.ads.base.network.a.y(e6, new StringBuilder("error: "), "logEvent");
                }
                // The artist is stored even if analytics failed, because that failure is caught
                // above. A null artist name fails the parameter check and throws out of the
                // handler after the download was already queued.
                CacheRepository cacheRepository = CacheRepository.INSTANCE;
                String artistName = songEntity6.getArtistName();
                cacheRepository.getClass();
                Intrinsics.checkNotNullParameter(artistName, "<set-?>");
                // The delegate's setValue receives the repository, a property descriptor taken
                // from PROPERTIES, and the new artist name.
                CacheRepository.searchPlayedArtist.setValue(cacheRepository, CacheRepository.PROPERTIES[88], artistName);
                return Unit.INSTANCE;
            case 18:
                BindingViewHolder bindingViewHolder14 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder14, "$this$onClick");
                // More-button handler for setup kind 16. It opens the same song popup as kinds 3,
                // 5 and 13.
                SongEntity songEntity7 = (SongEntity) bindingViewHolder14.getModel();
                PopupInfo switchController6 = new PopupInfo();
                Boolean bool6 = Boolean.TRUE;
                switchController6.isDismissOnTouchOutside = bool6;
                switchController6.isDismissOnBackPressed = bool6;
                switchController6.hasShadowBg = false;
                switchController6.hasBlurBg = false;
                SongMorePopup songMorePopup4 = new SongMorePopup(bindingViewHolder14.context, songEntity7, false);
                songMorePopup4.popupInfo = switchController6;
                songMorePopup4.show();
                return Unit.INSTANCE;
            case 19:
                // Layout chooser for playlist rows. The Number argument is only unboxed.
                CustomPlaylist customPlaylist3 = (CustomPlaylist) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(customPlaylist3, "$this$addType");
                // An id equal to "my_like" picks item_like_album. Any other id, including null,
                // which areEqual treats as unequal, picks item_custom_album.
                return Intrinsics.areEqual(customPlaylist3.getId(), "my_like") ? R.layout.item_like_album : R.layout.item_custom_album;
            case 20:
                BindingViewHolder bindingViewHolder15 = (BindingViewHolder) arg1;
                ((Number) arg2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder15, "$this$onClick");
                // Same new-playlist popup and create_list_button event as kind 6.
                Context context4 = bindingViewHolder15.context;
                PopupInfo switchController7 = new PopupInfo();
                Boolean bool7 = Boolean.TRUE;
                switchController7.isDismissOnTouchOutside = bool7;
                switchController7.isDismissOnBackPressed = bool7;
                switchController7.hasShadowBg = false;
                switchController7.hasBlurBg = false;
                NewPlaylistPopup newPlaylistPopup2 = new NewPlaylistPopup(context4);
                newPlaylistPopup2.popupInfo = switchController7;
                newPlaylistPopup2.show();
                try {
                    Bundle bundle13 = new Bundle();
                    Context requireApplication7 = AppState.requireApplication();
                    String string7;
                    try {
                        string7 = Settings.Secure.getString(requireApplication7.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(string7);
                    } catch (Exception ignored) {
                        string7 = "";
                    }
                    bundle13.putString("device", string7);
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("create_list_button", bundle13);
                    String bundle14 = bundle13.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle14, "toString(...)");
                    Log.i("logEvent", "create_list_button   " + StringsKt.replace(bundle14, "Bundle", "", false));
                } catch (Exception e7) {
                    com.tradplus.ads.base.network.a.y(e7, new StringBuilder("error: "), "logEvent");
                }
                return Unit.INSTANCE;
            case 21:
                // Decoration callback that only checks its arguments for null and changes nothing
                // about the decoration.
                DefaultDecoration itemDecorator = (DefaultDecoration) arg1;
                BindingViewHolder listItem = (BindingViewHolder) arg2;
                Intrinsics.checkNotNullParameter(itemDecorator, "<this>");
                Intrinsics.checkNotNullParameter(listItem, "it");
                return Unit.INSTANCE;
            case 22:
                // Fold step that keeps the accumulated flag unchanged
                Boolean accumulated = (Boolean) arg1;
                accumulated.booleanValue();
                // The cast still runs, so the second argument must be a CoroutineContext.Element
                // or ClassCastException is thrown, even though the result ignores it.
                CoroutineContext.Element element = (CoroutineContext.Element) arg2;
                return accumulated;
            case 23:
                // plus merges the element into the context, and an existing element with the same
                // key is replaced. Folding elements A then B onto an empty context yields A + B.
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
            default:
                // Any kind outside 0 to 22 lands here and does the same merge as kind 23.
                return ((CoroutineContext) arg1).plus((CoroutineContext.Element) arg2);
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast unchecked with no runtime test, so the checked exception
        // leaves undeclared. The method never returns normally; its RuntimeException return type
        // only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
