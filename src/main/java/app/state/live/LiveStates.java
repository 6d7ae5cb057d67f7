package app.state.live;

import androidx.lifecycle.i0_2;

import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;

import app.flow.FlowUtilsKt;

import coroutines.AppDispatchers;

import app.continuation.ActionHandler;

public final class LiveStates {

    public static final i0_2 loadingState = new i0_2();

    public static final i0_2 errorState = new i0_2();

    public static final i0_2 emptyState = new i0_2();

    public static final i0_2 retryState = new i0_2();

    /**
     * Starts MusicLibraryLoader with the given flag through a data flow on IoDispatcher.instance,
     * and sets the flow's action to ActionHandler(8).
     */
    public static void updateState(boolean isLoading) {
        DispatcherHolder defaultDispatcher = AppDispatchers.defaultDispatcher;
        FlowUtilsKt.createDataFlow(IoDispatcher.instance, new MusicLibraryLoader(isLoading, null)).action = new ActionHandler(8);
    }
}
