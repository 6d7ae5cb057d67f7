package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/** Adds up how far the discovery list is scrolled; DiscoveryFragment reports it on pause. */
public final class DiscoveryScrollListener extends RecyclerView.OnScrollListener {
    private final DiscoveryFragment fragment;

    public DiscoveryScrollListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        fragment.scrollDistance += Math.abs(dy);
    }
}
