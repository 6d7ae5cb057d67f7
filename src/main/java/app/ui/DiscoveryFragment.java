/*
 * Sets up the discovery screen and reports its analytics events. initViews styles the status bar
 * and registers observers on the cached discovery data, the playlist query, the splash loading
 * state and the host's loading flag, then wires the list and the click handlers. loadData logs a
 * one-time first-visit event and, while notification permission is missing, logs a prompt event
 * and shows a tip. updatePlaylists keeps at most one update coroutine alive in updateJob. onPause
 * reports scrollDistance only when it is positive, then zeroes it, so each report covers only the
 * distance since the last one.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;
import app.bridge.SplashState;
import app.data.AppContainer;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import app.polling.AppState;
import com.hjq.permissions.XXPermissions;
import unnamed.CoroutineTask;
import app.ui.callbacks.FunctionObserverAdapter;
import app.util.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.FragmentDiscoveryBinding;
import com.raldeza.player.ui.act.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.List;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class DiscoveryFragment extends BindingFragment<FragmentDiscoveryBinding> {
    /**
     * Scope of the latest playlist update coroutine. It is null until updatePlaylists first runs
     * and is replaced on every call after the previous scope has been cancelled.
     */
    public CoroutineScope updateJob;
    /**
     * Scroll distance gathered since the last report; onPause logs it only when it is above zero
     * and then resets it to 0.
     */
    public int scrollDistance;
    public final MutableLiveData discoveryData = new MutableLiveData();

    @Override
    public final void initViews() {
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // ImmersionBar pads the toolbar below the status bar; the settings take effect only once
        // init is called on the next line.
        immersionBar.titleBar(((FragmentDiscoveryBinding) this.getBinding()).toolbar);
        immersionBar.init();
        CacheRepository cache = CacheRepository.INSTANCE;
        MutableLiveData source = cache.getDiscover();
        // Forward only values that differ from the previous one
        LiveData mediator = Transformations.distinctUntilChanged(source);


        // Variant 0 receives each discovery value that passes the distinct filter, so re-posting
        // an equal value does not rebind the screen.
        DiscoveryBinder binder = new DiscoveryBinder(this, 0);
        // Every observer here uses the fragment itself as lifecycle owner, so it is inactive while
        // the fragment is below STARTED and is removed when the fragment is destroyed.
        mediator.observe(this, new FunctionObserverAdapter(2, binder));
        // Each emission of the playlist query goes to binder variant 2, and splash loading states
        // go to variant 3.
        LiveData changes = AppContainer.playlistDao().observeAll();
        changes.observe(this, new FunctionObserverAdapter(2, new DiscoveryBinder(this, 2)));
        LiveData loadingState = SplashState.loadingState;
        loadingState.observe(this, new FunctionObserverAdapter(2, new DiscoveryBinder(this, 3)));
        ((FragmentDiscoveryBinding) this.getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentDiscoveryBinding) this.getBinding()).recyclerView;
        this.requireContext();
        // Uses a vertical linear layout; requireContext throws IllegalStateException if the
        // fragment is not attached.
        recyclerView.setLayoutManager(new LinearLayoutManager(requireContext()));
        RecyclerView setupView = ((FragmentDiscoveryBinding) this.getBinding()).recyclerView;
        // BRV's setup installs the binding adapter, which is configured by handler variant 3.
        RecyclerUtilsKt.setup(setupView, new HomeClickHandler(this, 3));
        ((FragmentDiscoveryBinding) this.getBinding()).recyclerView.addOnScrollListener(new DiscoveryScrollListener(this));
        FragmentActivity hostActivity = this.getActivity();
        // Any host other than HomeActivity leaves activity null, so the host loading observer is
        // skipped.
        HomeActivity activity = hostActivity instanceof HomeActivity ? (HomeActivity) hostActivity : null;
        if (activity != null) {
            LiveData isLoading = activity.isLoading;
            if (isLoading != null) {
                DiscoveryBinder loadingBinder = new DiscoveryBinder(this, 4);
                isLoading.observe(this, new FunctionObserverAdapter(2, loadingBinder));
            }
        }

        View searchLayout = ((FragmentDiscoveryBinding) this.getBinding()).searchLayout;
        // Each clickable view gets the same listener class, and the trailing number selects the
        // action: 0 for search, 1 for idle download, 2 for in-progress download.
        searchLayout.setOnClickListener(new DiscoveryClickListener(searchLayout, this, 0));
        View downloadIdle = ((FragmentDiscoveryBinding) this.getBinding()).downloadIdle;
        downloadIdle.setOnClickListener(new DiscoveryClickListener(downloadIdle, this, 1));
        View downloadingLayout = ((FragmentDiscoveryBinding) this.getBinding()).downloadingLayout;
        downloadingLayout.setOnClickListener(new DiscoveryClickListener(downloadingLayout, this, 2));
        // Starts coroutine variant 13 on the main dispatcher, bound to the fragment lifecycle.
        FlowUtilsKt.bindToFragmentLifecycle(this, Dispatchers.getMain(), new CoroutineTask(this, null, 13));
    }

    @Override
    public final void loadData() {
        CacheRepository repo = CacheRepository.INSTANCE;
        // The flag is set after the try block even if logging throws, so the first_discovery event
        // is attempted at most once.
        if (!repo.getUserFirstHome()) {
            try {
                Bundle bd = new Bundle();
                Context appContext = AppState.requireApplication();
                String devId;
                try {
                    // getString can return null; checkNotNull then throws NullPointerException,
                    // which the catch turns into an empty device id.
                    devId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(devId);
                } catch (Exception ignored) {
                    devId = "";
                }
                bd.putString("device", devId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("first_discovery", bd);
                String contentStr = bd.toString();
                // Bundle.toString gives text such as Bundle[{device=abc}], so removing the word
                // leaves [{device=abc}] in the log.
                Log.i("logEvent", "first_discovery   " + StringsKt.replace(contentStr, "Bundle", "", false));
            } catch (Exception error) {
                // Any failure while building or logging the event is caught here, so screen setup
                // continues.
                com.tradplus.ads.base.network.a.y(error, new StringBuilder("error: "), "logEvent");
            }
            CacheRepository repoAfter = CacheRepository.INSTANCE;
            repoAfter.setUserFirstHome(true);
        }

        Context context = this.requireContext();
        // This check runs on every loadData call, so the pop1_nshow event and the tip repeat until
        // the permission is granted.
        if (!XXPermissions.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
            try {
                Bundle bundle = new Bundle();
                Context appContext = AppState.requireApplication();
                String devId;
                try {
                    devId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(devId);
                } catch (Exception ignored) {
                    devId = "";
                }
                bundle.putString("device", devId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("pop1_nshow", bundle);
                String content = bundle.toString();
                Log.i("logEvent", "pop1_nshow   " + StringsKt.replace(content, "Bundle", "", false));
            } catch (Exception error) {
                com.tradplus.ads.base.network.a.y(error, new StringBuilder("error: "), "logEvent");
            }
            ShapeConstraintLayout tipLayout = ((FragmentDiscoveryBinding) this.getBinding()).tipLayout;
            ViewUtils.show(tipLayout);
            View tipView = ((FragmentDiscoveryBinding) this.getBinding()).tipLayout;
            // The tip itself uses click variant 5 and its close icon uses variant 6.
            tipView.setOnClickListener(new DiscoveryClickListener(tipView, this, 5));

            View ivClose = ((FragmentDiscoveryBinding) this.getBinding()).ivClose;
            ivClose.setOnClickListener(new DiscoveryClickListener(ivClose, this, 6));
        }
    }

    public final void updatePlaylists(List items) {
        CoroutineScope job = this.updateJob;
        // Cancels a still-active previous update, so two quick calls leave only the second list's
        // coroutine running.
        if (job != null && CoroutineScopeKt.isActive(job)) {
            CoroutineScope currentJob = this.updateJob;
            if (currentJob != null) {
                CoroutineScopeKt.cancel(currentJob, null);
            }
        }
        // Stores the scope returned for coroutine variant 9, which carries items, so the next call
        // can cancel it.
        this.updateJob = FlowUtilsKt.bindToFragmentLifecycle(this, Dispatchers.getMain(), new TaskCoroutine(this, items, null, 9));
    }

    @Override
    public final void onPause() {
        super.onPause();
        // For example, after scrolling 350 the pause logs distance=350 and resets the value, and a
        // later pause with no scrolling logs nothing.
        if (this.scrollDistance > 0) {
            try {
                Bundle bundle = new Bundle();
                Context appContext = AppState.requireApplication();
                String devId;
                try {
                    devId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(devId);
                } catch (Exception ignored) {
                    devId = "";
                }
                bundle.putString("device", devId);
                bundle.putInt("distance", this.scrollDistance);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("discovery_slide", bundle);
                String content = bundle.toString();
                Log.i("logEvent", "discovery_slide   " + StringsKt.replace(content, "Bundle", "", false));
            } catch (Exception error) {
                com.tradplus.ads.base.network.a.y(error, new StringBuilder("error: "), "logEvent");
            }
            this.scrollDistance = 0;
        }
    }
}
