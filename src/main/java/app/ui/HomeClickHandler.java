/*
 * Implements several discovery-screen callbacks behind one two-argument function object, with
 * caseIndex choosing which body invoke runs. Cases 0 and 3 configure list adapters: they register
 * row model types, install binders and wire click ids to new instances of this class with other
 * indices, so one handler creates the next. Case 4 runs when a discovery row's holder is created
 * and configures the nested list inside it. The other cases react to taps by starting an activity
 * or a background task and then logging a Firebase Analytics event. Every body reads the shared
 * fragment for its context or lifecycle.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.dispatch2.LambdaDispatcher;
import app.playback.actions.SwitchCallback;
import app.playback.notify.TaskCoroutine;
import app.binding.PlaylistSaver;
import app.flow.FlowUtilsKt;
import app.polling.AppState;
import app.ui.callbacks.FunctionObserverAdapter;
import app.ui.callbacks.LayoutResourceFunction;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.BigAlbumModel;
import com.raldeza.player.data.model.ChartsHomeHeader;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.HomeRecentFooter;
import com.raldeza.player.data.model.HomeRecentModel;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAlbumRecyBigBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemChartHomeBinding;
import com.raldeza.player.databinding.ItemHomeRecentRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.LinkActivity;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.List;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlinx.coroutines.Dispatchers;
import com.drake.brv.annotaion.DividerOrientation;

/**
 * Both fields are final and set once, so an instance always runs the same branch; every
 * registration in this class builds a fresh instance rather than reusing one.
 */
public final class HomeClickHandler implements Function2 {
    /**
     * Branch selector for invoke: 0 and 3 configure adapters, 4 configures a created row holder,
     * 1, 2, 5 and 6 handle taps, and any other value, including the 7 registered for the add-all
     * button, falls to the default save branch.
     */
    public final int caseIndex;
    /**
     * Host fragment; requireContext is called on it at tap time, and that call throws
     * IllegalStateException if the fragment is no longer attached, so no activity starts in that
     * case.
     */
    public final DiscoveryFragment fragment;

    /**
     * caseIndex is not range-checked; an unknown index still constructs and later runs the default
     * branch.
     */
    public HomeClickHandler(DiscoveryFragment fragment, int caseIndex) {
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * The raw arguments change meaning by branch: for 0 and 3 the receiver is the BindingAdapter
     * being set up and the argument its RecyclerView; for the rest the receiver is a
     * BindingViewHolder and the argument a boxed int. Every branch returns Unit.INSTANCE, and any
     * Throwable leaves through sneakyThrow as the same object.
     */
    @Override
    public final Object invoke(Object receiver, Object argument) {
        try {
            switch (this.caseIndex) {
                case 0: {
                    // These casts assume the setup signature; if a case-0 instance were handed to
                    // onClick, the first cast would throw ClassCastException, which the outer
                    // catch rethrows unchanged.
                    BindingAdapter setup = (BindingAdapter) receiver;
                    RecyclerView it = (RecyclerView) argument;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // RecyclerView's adapter rejects setHasStableIds once observers are
                    // registered, so this call has to run while the adapter is still being set up.
                    setup.setHasStableIds(true);
                    // Interface model types go into interfacePool and concrete classes into
                    // typePool; the modifier check runs on every call, but for a given class it
                    // always picks the same branch.
                    if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
                        setup.interfacePool.put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ItemLayoutProvider(2, 0));
                    } else {
                        setup.typePool.put(Reflection.getOrCreateKotlinClass(CustomPlaylist.class), new ItemLayoutProvider(2, 1));
                    }
                    if (Modifier.isInterface(HomeRecentFooter.class.getModifiers())) {
                        setup.interfacePool.put(Reflection.getOrCreateKotlinClass(HomeRecentFooter.class), new ItemLayoutProvider(2, 2));
                    } else {
                        setup.typePool.put(Reflection.getOrCreateKotlinClass(HomeRecentFooter.class), new ItemLayoutProvider(2, 3));
                    }
                    // onBind fills each row through DiscoveryBinder index 1; the two click ids
                    // below send playlist row taps to case 1 and footer taps to case 2 of this
                    // class.
                    setup.onBind = new DiscoveryBinder(this.fragment, 1);
                    setup.onClick(R.id.item_home_recent_layout, new HomeClickHandler(this.fragment, 1));
                    setup.onClick(R.id.item_footer_import_layout, new HomeClickHandler(this.fragment, 2));
                    return Unit.INSTANCE;
                }
                case 1: {
                    // The unboxing still runs though its value is discarded, so a null argument
                    // throws NullPointerException before any navigation happens.
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Direct cast: a model that is not a CustomPlaylist throws ClassCastException
                    // here, so this branch only handles the playlist rows and not the
                    // HomeRecentFooter rows.
                    final CustomPlaylist item = (CustomPlaylist) holder.getModel();
                    // areEqual is null-safe, so a playlist with a null id matches neither special
                    // id and opens the generic detail screen. Two ids get their own screen and
                    // their own count event; every other id sends the whole playlist as the
                    // playlist extra.
                    if (Intrinsics.areEqual((Object) item.getId(), (Object) "my_like")) {
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // The activity is started before the logging block, so the screen opens
                        // even if analytics fails afterwards.
                        requireContext.startActivity(new Intent(requireContext, (Class<?>) LikedListActivity.class));
                        // Wrapping the whole block keeps any exception from analytics or the
                        // android_id lookup away from the click dispatcher.
                        try {
                            Bundle bundle = new Bundle();
                            Context context = AppState.requireApplication();
                            String androidId;
                            try {
                                // Reads the device's android_id secure setting; checkNotNull turns
                                // a null result into an exception, so both a failed lookup and a
                                // missing value leave androidId as the empty string.
                                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(androidId);
                            } catch (Exception e) {
                                androidId = "";
                            }
                            bundle.putString("device", androidId);
                            bundle.putString("route", "discovery");
                            // The event is sent to Firebase Analytics first; the Log line only
                            // mirrors the same bundle locally.
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("myliked_playlist_count", bundle);
                            String bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            // replace removes every case-sensitive occurrence of Bundle from the
                            // text, so text such as Bundle[{device=x, route=discovery}] is logged
                            // as [{device=x, route=discovery}]; a value containing that word loses
                            // it in the log only, not in the sent event.
                            Log.i("logEvent", "myliked_playlist_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            // Any logging failure stops here with an error: prefix under the
                            // logEvent tag; navigation has already happened and nothing is
                            // retried.
                            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        }
                    } else if (Intrinsics.areEqual((Object) item.getId(), (Object) "offline")) {
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // Same shape as the liked branch: screen first, then a count event, here
                        // offline_playlist_count.
                        requireContext.startActivity(new Intent(requireContext, (Class<?>) OfflineActivity.class));
                        try {
                            Bundle bundle = new Bundle();
                            Context context = AppState.requireApplication();
                            String androidId;
                            try {
                                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(androidId);
                            } catch (Exception e) {
                                androidId = "";
                            }
                            bundle.putString("device", androidId);
                            bundle.putString("route", "discovery");
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("offline_playlist_count", bundle);
                            String bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            Log.i("logEvent", "offline_playlist_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        }
                    } else {
                        final Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        // Generic playlists open the detail screen with the tapped CustomPlaylist
                        // attached under the playlist key.
                        Intent intent = new Intent(requireContext, (Class<?>) CustomPlaylistDetailActivity.class);
                        intent.putExtra("playlist", item);
                        requireContext.startActivity(intent);
                        try {
                            Bundle bundle = new Bundle();
                            Context context = AppState.requireApplication();
                            String androidId;
                            try {
                                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(androidId);
                            } catch (Exception e) {
                                androidId = "";
                            }
                            bundle.putString("device", androidId);
                            bundle.putString("route", "discovery");
                            // Only the event name differs from the two special branches; the route
                            // field is discovery in all three.
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("playlist_count", bundle);
                            String bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            Log.i("logEvent", "playlist_count   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    // After any of the three routes, the tapped playlist is handed to
                    // PlaylistSaver on the IO dispatcher through the activity held in AppState.
                    // When that activity is null the save step is skipped without notice, while
                    // the logging below still runs.
                    androidx.fragment.app.FragmentActivity activity = AppState.fragmentActivity;
                    if (activity != null) {
                        FlowUtilsKt.collectOnLifecycle(activity, Dispatchers.getIO(), new PlaylistSaver(item, null, 0));
                    }
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String androidId;
                        try {
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception e) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        // If getTitle returns null, Java string concatenation writes my
                        // playlist-null. This ytdisclick event is logged on all three routes,
                        // after the route-specific count event.
                        bundle.putString("detail", "my playlist-" + item.getTitle());
                        bundle.putString("kind", "enter");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    return Unit.INSTANCE;
                }
                case 2: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // The footer model is never read; the tap always opens LinkActivity with no
                    // extras and logs the fixed detail my playlist-import.
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    requireContext.startActivity(new Intent(requireContext, (Class<?>) LinkActivity.class));
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String androidId;
                        try {
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception e) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        bundle.putString("detail", "my playlist-import");
                        bundle.putString("kind", "enter");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    return Unit.INSTANCE;
                }
                case 3: {
                    BindingAdapter adapterSetup = (BindingAdapter) receiver;
                    final RecyclerView it = (RecyclerView) argument;
                    Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                    Intrinsics.checkNotNullParameter(it, "it");
                    // adapterSetup2 is the same object under another name; every registration
                    // below goes to the outer discovery adapter.
                    final BindingAdapter adapterSetup2 = adapterSetup;
                    // Five row types are registered with the same interface-or-class test as case
                    // 0, each paired with its own LayoutResourceFunction.
                    if (Modifier.isInterface(ChartsHomeHeader.class.getModifiers())) {
                        adapterSetup2.interfacePool.put(Reflection.getOrCreateKotlinClass(ChartsHomeHeader.class), new LayoutResourceFunction(2, 21));
                    } else {
                        adapterSetup2.typePool.put(Reflection.getOrCreateKotlinClass(ChartsHomeHeader.class), new LayoutResourceFunction(2, 22));
                    }
                    if (Modifier.isInterface(HomeRecentModel.class.getModifiers())) {
                        adapterSetup2.interfacePool.put(Reflection.getOrCreateKotlinClass(HomeRecentModel.class), new LayoutResourceFunction(2, 23));
                    } else {
                        adapterSetup2.typePool.put(Reflection.getOrCreateKotlinClass(HomeRecentModel.class), new LayoutResourceFunction(2, 24));
                    }
                    if (Modifier.isInterface(SongModel.class.getModifiers())) {
                        adapterSetup2.interfacePool.put(Reflection.getOrCreateKotlinClass(SongModel.class), new LayoutResourceFunction(2, 25));
                    } else {
                        adapterSetup2.typePool.put(Reflection.getOrCreateKotlinClass(SongModel.class), new LayoutResourceFunction(2, 26));
                    }
                    if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
                        adapterSetup2.interfacePool.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new LayoutResourceFunction(2, 27));
                    } else {
                        adapterSetup2.typePool.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new LayoutResourceFunction(2, 28));
                    }
                    if (Modifier.isInterface(BigAlbumModel.class.getModifiers())) {
                        adapterSetup2.interfacePool.put(Reflection.getOrCreateKotlinClass(BigAlbumModel.class), new LayoutResourceFunction(2, 29));
                    } else {
                        adapterSetup2.typePool.put(Reflection.getOrCreateKotlinClass(BigAlbumModel.class), new LayoutResourceFunction(2, 20));
                    }
                    // onCreate runs case 4 once per created view holder, so nested lists are
                    // configured when a holder is made and not again on each bind; DiscoveryBinder
                    // index 5 does the per-bind work.
                    adapterSetup2.onCreate = new HomeClickHandler(this.fragment, 4);
                    adapterSetup2.onBind = new DiscoveryBinder(this.fragment, 5);
                    // Arrow taps go to case 5, big album row taps to case 6 and add-all taps to
                    // the default branch through index 7; play-all taps are handled by
                    // SongListActions index 0.
                    adapterSetup2.onClick(R.id.iv_arrow, new HomeClickHandler(this.fragment, 5));
                    adapterSetup2.onClick(R.id.item_album_recy_big_layout, new HomeClickHandler(this.fragment, 6));
                    adapterSetup2.onClick(R.id.iv_add_all, new HomeClickHandler(this.fragment, 7));
                    adapterSetup2.onClick(R.id.iv_play_all, new SongListActions(0));
                    return Unit.INSTANCE;
                }
                case 4: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    // The int here is not used; which setup runs depends only on which binding
                    // class accepts the holder's item view.
                    Intrinsics.checkNotNullParameter(holder, "$this$onCreate");
                    // Each item binding is resolved through its generated static bind(View) and cached on the holder
                    ViewBinding viewBinding = holder.viewBinding;
                    ItemChartHomeBinding binding;
                    if (viewBinding == null) {
                        try {
                            // A null target is passed because bind is static. An exception thrown
                            // inside bind arrives as InvocationTargetException and leaves binding
                            // null, while NoSuchMethodException or IllegalAccessException are not
                            // caught here and reach the outer handler.
                            Object invoke = ItemChartHomeBinding.class.getMethod("bind", new Class[]{View.class}).invoke((Object) null, new Object[]{holder.itemView});
                            // If bind returns something of another type, binding becomes null,
                            // holder.viewBinding is set to that null, and the next block tries its
                            // own bind.
                            binding = invoke instanceof ItemChartHomeBinding ? (ItemChartHomeBinding) invoke : null;
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException e) {
                            binding = null;
                        }
                    } else {
                        // A cached binding of another type makes binding null, so this block skips
                        // its setup.
                        binding = viewBinding instanceof ItemChartHomeBinding ? (ItemChartHomeBinding) viewBinding : null;
                    }
                    if (binding != null) {
                        View ivArtist = binding.ivArtist;
                        Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                        // Artist and chart taps go to DiscoveryClickListener indices 3 and 4, each
                        // given the tapped view and the fragment.
                        ivArtist.setOnClickListener(new DiscoveryClickListener(ivArtist, this.fragment, 3));
                        View ivCharts = binding.ivCharts;
                        Intrinsics.checkNotNullExpressionValue(ivCharts, "ivCharts");
                        ivCharts.setOnClickListener(new DiscoveryClickListener(ivCharts, this.fragment, 4));
                    }
                    // This bind is only tried when the chart attempt above left holder.viewBinding null,
                    // which happens only when ItemChartHomeBinding.bind failed. Once any attempt
                    // caches a binding, every later block finds holder.viewBinding non-null, fails its
                    // instanceof check and skips its setup. So the order chart, recent, song,
                    // album, big album decides which binding a row gets. A layout holding every
                    // view an earlier binding needs is bound as that earlier type.
                    ViewBinding viewBinding2 = holder.viewBinding;
                    ItemHomeRecentRecyBinding binding2;
                    if (viewBinding2 == null) {
                        try {
                            Object invoke2 = ItemHomeRecentRecyBinding.class.getMethod("bind", new Class[]{View.class}).invoke((Object) null, new Object[]{holder.itemView});
                            binding2 = invoke2 instanceof ItemHomeRecentRecyBinding ? (ItemHomeRecentRecyBinding) invoke2 : null;
                            holder.viewBinding = binding2;
                        } catch (InvocationTargetException e) {
                            binding2 = null;
                        }
                    } else {
                        binding2 = viewBinding2 instanceof ItemHomeRecentRecyBinding ? (ItemHomeRecentRecyBinding) viewBinding2 : null;
                    }
                    if (binding2 != null) {
                        // A null item animator turns off RecyclerView's add, remove and change
                        // animations for the recent strip.
                        binding2.recyRecent.setItemAnimator((RecyclerView.ItemAnimator) null);
                        RecyclerView recyclerView = binding2.recyRecent;
                        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyRecent");
                        RecyclerUtilsKt.linear(recyclerView, RecyclerView.HORIZONTAL);
                        // The nested recent list is set up by case 0 of this class, which in turn
                        // routes its taps to cases 1 and 2.
                        RecyclerUtilsKt.setup(recyclerView, new HomeClickHandler(this.fragment, 0));
                        DiscoveryFragment homeFragment = this.fragment;
                        // Observing with the view lifecycle owner removes the observer when the
                        // fragment's view is destroyed; SwitchCallback index 11 gets this row's
                        // binding so each new value reaches the strip.
                        homeFragment.discoveryData.observe(homeFragment.getViewLifecycleOwner(), new FunctionObserverAdapter(2, new SwitchCallback(binding2, 11)));
                    }
                    ViewBinding viewBinding3 = holder.viewBinding;
                    ItemSongRecyHomeBinding binding3;
                    if (viewBinding3 == null) {
                        try {
                            Object invoke3 = ItemSongRecyHomeBinding.class.getMethod("bind", new Class[]{View.class}).invoke((Object) null, new Object[]{holder.itemView});
                            binding3 = invoke3 instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) invoke3 : null;
                            holder.viewBinding = binding3;
                        } catch (InvocationTargetException e) {
                            binding3 = null;
                        }
                    } else {
                        binding3 = viewBinding3 instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) viewBinding3 : null;
                    }
                    if (binding3 != null) {
                        // Fixed size lets RecyclerView skip re-measuring itself when only its
                        // adapter contents change.
                        binding3.recySong.setHasFixedSize(true);
                        RecyclerView recyclerView3 = binding3.recySong;
                        Intrinsics.checkNotNullExpressionValue(recyclerView3, "recySong");
                        // With span count 4 and horizontal orientation the spans are rows, so
                        // songs fill columns of four and the grid scrolls sideways.
                        RecyclerUtilsKt.grid(recyclerView3, 4, RecyclerView.HORIZONTAL);
                        RecyclerUtilsKt.setup(recyclerView3, new SongListActions(1));
                        // SnapHelper.attachToRecyclerView throws IllegalStateException if the view
                        // already has an OnFlingListener; running inside onCreate keeps this to
                        // once per holder's RecyclerView.
                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(binding3.recySong);
                    }
                    ViewBinding viewBinding4 = holder.viewBinding;
                    ItemAlbumRecyBinding binding4;
                    if (viewBinding4 == null) {
                        try {
                            Object invoke4 = ItemAlbumRecyBinding.class.getMethod("bind", new Class[]{View.class}).invoke((Object) null, new Object[]{holder.itemView});
                            binding4 = invoke4 instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) invoke4 : null;
                            holder.viewBinding = binding4;
                        } catch (InvocationTargetException e) {
                            binding4 = null;
                        }
                    } else {
                        binding4 = viewBinding4 instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) viewBinding4 : null;
                    }
                    if (binding4 != null) {
                        binding4.recyAlbum.setHasFixedSize(true);
                        RecyclerView recyclerView5 = binding4.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyclerView5, "recyAlbum");
                        RecyclerUtilsKt.linear(recyclerView5, RecyclerView.HORIZONTAL);
                        Context context = recyclerView5.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The divider of 15 sits between albums; startVisible false and endVisible
                        // true leave no gap before the first album but one after the last.
                        DefaultDecoration decoration = new DefaultDecoration(context);
                        decoration.orientation = DividerOrientation.HORIZONTAL;
                        decoration.startVisible = false;
                        decoration.endVisible = true;
                        decoration.setDivider(15);
                        recyclerView5.addItemDecoration(decoration);
                        // The album strip's own adapter is set up by AlbumItemHandler index 0,
                        // which receives this row's binding and the fragment.
                        RecyclerUtilsKt.setup(recyclerView5, new AlbumItemHandler(binding4, this.fragment, 0));
                    }
                    ViewBinding viewBinding5 = holder.viewBinding;
                    ItemAlbumRecyBigBinding binding5;
                    if (viewBinding5 == null) {
                        try {
                            Object invoke5 = ItemAlbumRecyBigBinding.class.getMethod("bind", new Class[]{View.class}).invoke((Object) null, new Object[]{holder.itemView});
                            binding5 = invoke5 instanceof ItemAlbumRecyBigBinding ? (ItemAlbumRecyBigBinding) invoke5 : null;
                            holder.viewBinding = binding5;
                        } catch (InvocationTargetException e) {
                            binding5 = null;
                        }
                    } else {
                        binding5 = viewBinding5 instanceof ItemAlbumRecyBigBinding ? (ItemAlbumRecyBigBinding) viewBinding5 : null;
                    }
                    if (binding5 != null) {
                        binding5.recyBigAlbum.setHasFixedSize(true);
                        LimitedAdapter limitedAdapter = new LimitedAdapter();
                        // Stable ids are turned on before the adapter is given to recyBigAlbum
                        // below, since the adapter rejects that change once observers exist.
                        limitedAdapter.setHasStableIds(true);
                        LimitedAdapter adapterSetup3 = limitedAdapter;
                        // SongEntity is registered with the same interface-or-class test used for
                        // the outer rows.
                        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                            adapterSetup3.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 8));
                        } else {
                            adapterSetup3.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 9));
                        }
                        adapterSetup3.onBind = new BindingInvoker(0);
                        // Song row taps go to LambdaDispatcher, which is handed the adapter
                        // itself; download and more taps go to SongListActions indices 2 and 3.
                        adapterSetup3.onClick(R.id.item_song_layout, new LambdaDispatcher(adapterSetup3, 9));
                        adapterSetup3.onClick(R.id.downloadView, new SongListActions(2));
                        adapterSetup3.onClick(R.id.iv_more, new SongListActions(3));
                        // Unlike the other nested lists, this one receives its adapter through
                        // setAdapter directly instead of RecyclerUtilsKt.setup.
                        binding5.recyBigAlbum.setAdapter(adapterSetup3);
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    Object item = holder.getModel();
                    // Checked cast: a row whose model is not an AlbumModel ignores the tap, unlike
                    // case 6 and the default branch, which cast directly and throw on a wrong
                    // type.
                    AlbumModel albumModel = item instanceof AlbumModel ? (AlbumModel) item : null;
                    if (albumModel != null) {
                        Context requireContext = this.fragment.requireContext();
                        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                        Intent intent = new Intent(requireContext, (Class<?>) AlbumListActivity.class);
                        List<SongEntity> list = albumModel.getList();
                        // The album's songs, title and playlist type are wrapped with two empty
                        // strings; the type 2 logged below distinguishes this path from the
                        // big-album paths, which log type 1.
                        intent.putExtra("albumList", new AlbumList(list, albumModel.getTitle(), "", "", albumModel.getPlaylistType()));
                        requireContext.startActivity(intent);
                        try {
                            Bundle bundle = new Bundle();
                            Context context = AppState.requireApplication();
                            String androidId;
                            try {
                                androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                                Intrinsics.checkNotNull(androidId);
                            } catch (Exception e) {
                                androidId = "";
                            }
                            bundle.putString("device", androidId);
                            bundle.putString("detail", albumModel.getTitle());
                            bundle.putString("type", "2");
                            bundle.putString("kind", "enter");
                            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                            String bundleText = bundle.toString();
                            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                            Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundleText, "Bundle", "", false));
                        } catch (Exception e) {
                            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // A model of another type throws ClassCastException here, and the outer catch
                    // rethrows it unchanged.
                    BigAlbumModel model = (BigAlbumModel) holder.getModel();
                    Context requireContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Intent intent = new Intent(requireContext, (Class<?>) AlbumDetailActivity.class);
                    // The detail screen gets the album's id, title and thumbnail with
                    // PlaylistType.playlist, plus a rectangle flag set to true.
                    intent.putExtra("data", new AlbumDetail(model.getId(), model.getTitle(), model.getThumbnail(), PlaylistType.playlist));
                    intent.putExtra("rectangle", true);
                    requireContext.startActivity(intent);
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String androidId;
                        try {
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception e) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        bundle.putString("detail", model.getTitle());
                        bundle.putString("type", "1");
                        bundle.putString("kind", "enter");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    BindingViewHolder holder = (BindingViewHolder) receiver;
                    ((Integer) argument).intValue();
                    Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                    // Reached by index 7 and by any index not listed above; the cast throws
                    // ClassCastException for a row whose model is not a BigAlbumModel.
                    BigAlbumModel model = (BigAlbumModel) holder.getModel();
                    // The save runs as TaskCoroutine index 8 on the IO dispatcher, tied to the
                    // fragment's lifecycle; the logging below follows the launch call.
                    FlowUtilsKt.bindToFragmentLifecycle(this.fragment, Dispatchers.getIO(), new TaskCoroutine(model, this.fragment, null, 8));
                    try {
                        Bundle bundle = new Bundle();
                        Context context = AppState.requireApplication();
                        String androidId;
                        try {
                            androidId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(androidId);
                        } catch (Exception e) {
                            androidId = "";
                        }
                        bundle.putString("device", androidId);
                        bundle.putString("detail", model.getTitle());
                        bundle.putString("type", "1");
                        // kind save marks this path; every other tap branch logs kind enter.
                        bundle.putString("kind", "save");
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                        String bundleText = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
                        Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundleText, "Bundle", "", false));
                    } catch (Exception e) {
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable throwable) {
            // Throwable covers Errors and the checked exceptions from Method.invoke. sneakyThrow
            // rethrows the same object, so callers see the original type and stack trace rather
            // than a wrapper, and the outer throw is only there for the compiler's flow analysis.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows the checked reflection exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so any Throwable passes through. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), although the
        // method never actually returns.
        throw (T) thrown;
    }
}
