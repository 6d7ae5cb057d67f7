/*
 * Sets up a download list screen. A coroutine task bound to the activity lifecycle runs on the
 * main dispatcher, and a linear list is bound with DownloadListBinder. The back, pause and
 * continue views get DownloadClickListener variants, and the state layout gets an empty-state
 * callback.
 */
package com.raldeza.player.ui.act;

import com.drake.brv.utils.RecyclerUtilsKt;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.bridge2.ActivityBinding;
import app.flow.FlowUtilsKt;
import app.store.LazyValueProvider;
import app.ui.callbacks.BaseActivity;
import app.ui.callbacks.DownloadClickListener;
import app.ui.callbacks.DownloadListBinder;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivityDownloadBinding;

import unnamed.CoroutineTask;
import kotlinx.coroutines.Dispatchers;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DownloadListActivity extends BaseActivity<ActivityDownloadBinding> {

    public static final int NO_VALUE = 0;

    public final Lazy dataLazy = LazyKt.lazy(new LazyValueProvider(this, 14));

    @Override
    public void setupViews() {
        // The task runs on the main dispatcher with this activity as lifecycle owner, and it is
        // launched before the list adapter is set up.
        FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new CoroutineTask(this, null, 7));
        ActivityBinding binding = this.binding;
        ((ActivityDownloadBinding) binding.getBinding()).recyclerView.setHasFixedSize(true);

        RecyclerView recyclerView = ((ActivityDownloadBinding) binding.getBinding()).recyclerView;
        RecyclerUtilsKt.linear(recyclerView);
        // Fixed size lets the list skip laying itself out again when adapter contents change.
        // linear installs the layout manager, and setup binds rows with DownloadListBinder variant
        // 0.
        RecyclerUtilsKt.setup(recyclerView, new DownloadListBinder(this, 0));

        View ivBack = ((ActivityDownloadBinding) binding.getBinding()).ivBack;
        // Back, pause and continue share DownloadClickListener and are told apart by the indices
        // 0, 1 and 2.
        ivBack.setOnClickListener(new DownloadClickListener(ivBack, this, 0));

        View pauseView = ((ActivityDownloadBinding) binding.getBinding()).pauseView;
        pauseView.setOnClickListener(new DownloadClickListener(pauseView, this, 1));

        View continueView = ((ActivityDownloadBinding) binding.getBinding()).continueView;
        continueView.setOnClickListener(new DownloadClickListener(continueView, this, 2));

        StateLayout state = ((ActivityDownloadBinding) binding.getBinding()).state;
        DownloadListBinder retryCallback = new DownloadListBinder(this, 1);
        // The empty state uses DownloadListBinder variant 1, the same class as the row binder but
        // with a different index.
        state.onEmpty(retryCallback);
    }
}
