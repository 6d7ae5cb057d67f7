// Stands in for me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter (overscroll-decor-android), not served: wraps the list the bounce effect is drawn on.
package me.everything.android.ui.overscroll.adapters;

import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewOverScrollDecorAdapter {
    private final RecyclerView recyclerView;

    public RecyclerViewOverScrollDecorAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    public RecyclerView getView() {
        return recyclerView;
    }
}
