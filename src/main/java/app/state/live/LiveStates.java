/*
 * Holds four static MutableLiveData fields, each created with no value, and a helper that passes
 * its flag on to MusicLibraryLoaderKt.scanMusicLibrary.
 */
package app.state.live;

import androidx.lifecycle.MutableLiveData;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

import app.flow.FlowUtilsKt;


import app.continuation.ActionHandler;

public final class LiveStates {

    public static final MutableLiveData loadingState = new MutableLiveData();

    public static final MutableLiveData errorState = new MutableLiveData();

    public static final MutableLiveData emptyState = new MutableLiveData();

    public static final MutableLiveData retryState = new MutableLiveData();

    /**
     * The flag reaches scanMusicLibrary unchanged, and none of the four fields is touched here.
     */
    public static void updateState(boolean isLoading) {
        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        MusicLibraryLoaderKt.scanMusicLibrary(isLoading);
    }
}
