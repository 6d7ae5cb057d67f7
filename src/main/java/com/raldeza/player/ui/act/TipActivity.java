/*
 * Shows a tip screen with no transition animation, sets AppState.isInBackground and the static
 * shown flag, and starts a coroutine task tied to this activity. A tap anywhere on the root view
 * goes to NavClickListener, and destroying the screen launches a StartupJob on the IO dispatcher.
 */
package com.raldeza.player.ui.act;

import android.view.View;

import app.ads.NavClickListener;

import com.raldeza.player.databinding.ActivityTipBinding;

import app.ui.callbacks.BaseActivity;

import app.polling.AppState;
import app.polling.StartupJob;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;


import app.flow.FlowUtilsKt;

import unnamed.CoroutineTask;

public final class TipActivity extends BaseActivity<ActivityTipBinding> {
    /**
     * Static, so once setupViews sets it, it stays true for the rest of the process; nothing in
     * this class resets it.
     */
    public static boolean shown;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        FlowUtilsKt.createDataFlow(Dispatchers.getIO(), new StartupJob(2, null, 8));
    }

    @Override
    public final void setupViews() {
        // Passing 0 for both animations makes the screen appear without the usual transition.
        overridePendingTransition(0, 0);
        View root = ((ActivityTipBinding) binding.getViewBinding()).getRoot();
        root.setOnClickListener(new NavClickListener(root, 4, this));
        AppState.isInBackground = true;
        shown = true;
        FlowUtilsKt.launch(this, null, new CoroutineTask(this, null, 12), 3);
    }
}
