// Stands in for com.drake.statelayout.StateConfig (StateLayout): layouts and retry ids every StateLayout falls back to.
package com.drake.statelayout;

import android.view.View;

/**
 * Unlike the library's StateConfig, this stub keeps no global state callbacks.
 */
public final class StateConfig {

    public static int emptyLayout = View.NO_ID;
    public static int errorLayout = View.NO_ID;
    public static int loadingLayout = View.NO_ID;
    public static int[] retryIds;

    private StateConfig() {
    }

    public static void setEmptyLayout(int layout) {
        emptyLayout = layout;
    }

    public static void setErrorLayout(int layout) {
        errorLayout = layout;
    }

    public static void setLoadingLayout(int layout) {
        loadingLayout = layout;
    }

    public static void setRetryIds(int... ids) {
        retryIds = ids;
    }
}
