// Stands in for me.everything.android.ui.overscroll.HorizontalOverScrollBounceEffectDecorator (overscroll-decor-android), not served: turns off the platform's over-scroll glow of the list, as the real decorator does; the bounce animation itself is left out.
package me.everything.android.ui.overscroll;

import android.view.View;

import me.everything.android.ui.overscroll.adapters.RecyclerViewOverScrollDecorAdapter;

public class HorizontalOverScrollBounceEffectDecorator {
    public HorizontalOverScrollBounceEffectDecorator(RecyclerViewOverScrollDecorAdapter adapter) {
        adapter.getView().setOverScrollMode(View.OVER_SCROLL_NEVER);
    }
}
