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
import app.dispatch.RecyclerViewUtils;
import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import app.polling.AppState;
import app.room.PermissionRequest;
import unnamed.CoroutineTask;
import app.ui.callbacks.FunctionObserverAdapter;
import app.view.ViewUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.FragmentDiscoveryBinding;
import com.raldeza.player.ui.act.HomeActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;

import java.util.List;

/**
 * Discovery screen. It binds cached discovery data, database changes and the loading states to the
 * list. It also sends analytics events on first load, on a missing notification permission and on
 * pause.
 */
public final class DiscoveryFragment extends BindingFragment<FragmentDiscoveryBinding> {
    /**
     * Holds only the job from the latest updatePlaylists call. Each call overwrites it.
     */
    public d9.f_2 updateJob;
    /**
     * Sent as "distance" on pause only when above zero, then reset to zero.
     */
    public int scrollDistance;
    public final androidx.lifecycle.i0_2 discoveryData = new androidx.lifecycle.i0_2();

    @Override
    public final void initViews() {
        com.gyf.immersionbar.h_2 immersionBar = com.gyf.immersionbar.h_2.l(this);
        immersionBar.i(((FragmentDiscoveryBinding) this.getBinding()).toolbar);
        immersionBar.h.getClass();
        immersionBar.e();
        CacheRepository cache = CacheRepository.INSTANCE;
        androidx.lifecycle.i0_2 source = cache.getDiscoveryLiveData();
        // Forward only values that differ from the previous one
        androidx.lifecycle.h0_2 mediator = new androidx.lifecycle.h0_2();
        // Starts true and is cleared only when the mediator is seeded here. The change callback
        // receives it, so it sees whether a value was already forwarded.
        Ref.BooleanRef isFirstObserve = new Ref.BooleanRef();
        isFirstObserve.element = true;
        if (source.e != androidx.lifecycle.f0_2.k) {
            mediator.k(((k9.c_2) source).l.invoke());
            isFirstObserve.element = false;
        }

        androidx.lifecycle.a1_2 onChanged = new androidx.lifecycle.a1_2(0, mediator, isFirstObserve);

        // The binder observes the mediator, not the source, so it sees only the values the
        // mediator forwards.
        mediator.l(source, new androidx.lifecycle.b1_2(0, onChanged));
        DiscoveryBinder binder = new DiscoveryBinder(this, 0);
        mediator.e(this, new FunctionObserverAdapter(2, binder));
        xj.n_2 database = MusicDatabase.instance;
        androidx.lifecycle.f0_2 changes = AppContainer.getDao().observeChanges();
        changes.e(this, new FunctionObserverAdapter(2, new DiscoveryBinder(this, 2)));
        androidx.lifecycle.f0_2 loadingState = SplashState.loadingState;
        loadingState.e(this, new FunctionObserverAdapter(2, new DiscoveryBinder(this, 3)));
        ((FragmentDiscoveryBinding) this.getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentDiscoveryBinding) this.getBinding()).recyclerView;
        // Called only for its check: it throws IllegalStateException when the fragment is not
        // attached, which stops setup before the list is touched.
        this.requireContext();
        recyclerView.setLayoutManager(new LinearLayoutManager());
        RecyclerView setupView = ((FragmentDiscoveryBinding) this.getBinding()).recyclerView;
        RecyclerViewUtils.setup(setupView, new HomeClickHandler(this, 3));
        ((FragmentDiscoveryBinding) this.getBinding()).recyclerView.i(new androidx.recyclerview.widget.u_2(this, 1));
        FragmentActivity hostActivity = this.getActivity();
        // The loading observer is skipped when the host is not a HomeActivity or its isLoading is
        // null.
        HomeActivity activity = hostActivity instanceof HomeActivity ? (HomeActivity) hostActivity : null;
        if (activity != null) {
            androidx.lifecycle.f0_2 isLoading = activity.isLoading;
            if (isLoading != null) {
                DiscoveryBinder loadingBinder = new DiscoveryBinder(this, 4);
                isLoading.e(this, new FunctionObserverAdapter(2, loadingBinder));
            }
        }

        View searchLayout = ((FragmentDiscoveryBinding) this.getBinding()).searchLayout;
        searchLayout.setOnClickListener(new DiscoveryClickListener(searchLayout, this, 0));
        View downloadIdle = ((FragmentDiscoveryBinding) this.getBinding()).downloadIdle;
        downloadIdle.setOnClickListener(new DiscoveryClickListener(downloadIdle, this, 1));
        View downloadingLayout = ((FragmentDiscoveryBinding) this.getBinding()).downloadingLayout;
        downloadingLayout.setOnClickListener(new DiscoveryClickListener(downloadingLayout, this, 2));
        FlowUtilsKt.bindToFragmentLifecycle(this, null, new CoroutineTask(this, null, 13), 3);
    }

    @Override
    public final void loadData() {
        CacheRepository repo = CacheRepository.INSTANCE;
        // The first_discovery event fires only while the stored flag is false.
        if (!(Boolean) CacheRepository.resumeDownloadPopShowed.m(repo, CacheRepository.PROPERTIES[32])) {
            try {
                Bundle bd = new Bundle();
                Context appContext = AppState.requireApplication();
                String devId;
                try {
                    // Any failure here, including a null id caught by checkNotNull, falls back to
                    // an empty device value instead of dropping the event.
                    devId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                    Intrinsics.checkNotNull(devId);
                } catch (Exception ignored) {
                    devId = "";
                }
                bd.putString("device", devId);
                FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bd, "first_discovery");
                String contentStr = bd.toString();
                // Strips the "Bundle" prefix from Bundle.toString so the log line shows only the
                // contents.
                Log.i("logEvent", "first_discovery   " + StringsKt.replace(contentStr, "Bundle", "", false));
            } catch (Exception error) {
                com.tradplus.ads.base.network.a.y(error, new StringBuilder("error: "), "logEvent");
            }
            CacheRepository repoAfter = CacheRepository.INSTANCE;
            // Set after the attempt even if logging threw, so a failed send is not retried later.
            CacheRepository.resumeDownloadPopShowed.s(repoAfter, CacheRepository.PROPERTIES[32], Boolean.TRUE);
        }

        Context context = this.requireContext();
        // Unlike first_discovery, pop1_nshow is logged and the tip shown on every loadData call
        // while the permission is missing.
        if (!PermissionRequest.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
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
                FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "pop1_nshow");
                String content = bundle.toString();
                Log.i("logEvent", "pop1_nshow   " + StringsKt.replace(content, "Bundle", "", false));
            } catch (Exception error) {
                com.tradplus.ads.base.network.a.y(error, new StringBuilder("error: "), "logEvent");
            }
            ShapeConstraintLayout tipLayout = ((FragmentDiscoveryBinding) this.getBinding()).tipLayout;
            ViewUtils.show(tipLayout);
            View tipView = ((FragmentDiscoveryBinding) this.getBinding()).tipLayout;
            tipView.setOnClickListener(new DiscoveryClickListener(tipView, this, 5));

            View ivClose = ((FragmentDiscoveryBinding) this.getBinding()).ivClose;
            ivClose.setOnClickListener(new DiscoveryClickListener(ivClose, this, 6));
        }
    }

    /**
     * Starts a lifecycle-bound task for items and stores its job. A previous job that passes the
     * check is handed a(null) before being replaced.
     */
    public final void updatePlaylists(List items) {
        d9.f_2 job = this.updateJob;
        if (job != null && xk.c0_2.s(job)) {
            d9.f_2 currentJob = this.updateJob;
            if (currentJob != null) {
                currentJob.a(null);
            }
        }
        this.updateJob = FlowUtilsKt.bindToFragmentLifecycle(this, null, new TaskCoroutine(this, items, null, 9), 3);
    }

    @Override
    public final void onPause() {
        super.onPause();
        // A pause with no scrolling sends nothing. For example, 1200 scrolled sends distance=1200
        // and then resets to 0.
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
                FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "discovery_slide");
                String content = bundle.toString();
                Log.i("logEvent", "discovery_slide   " + StringsKt.replace(content, "Bundle", "", false));
            } catch (Exception error) {
                com.tradplus.ads.base.network.a.y(error, new StringBuilder("error: "), "logEvent");
            }
            // Resets even when logging threw, so the next pause reports only scrolling since this
            // one.
            this.scrollDistance = 0;
        }
    }
}
