package app.binding;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import mk.Intrinsics;

import u0.OnApplyWindowInsetsListener;
import u0.WindowInsetsCompat;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        Intrinsics.f(view, "");
        // Type mask 2 selects the navigation bars.
        m0.Insets navigationInsets = insetsCompat.mImpl.getInsets(2);
        Intrinsics.e(navigationInsets, "getInsets(...)");
        view.setPadding(0, 0, 0, navigationInsets.bottom);
        return insetsCompat;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.f(view, "");
        Intrinsics.f(windowInsets, "insets");
        Insets systemInsets = com.google.android.gms.common.stats.a.d(windowInsets);
        Intrinsics.e(systemInsets, "getInsets(...)");
        view.setPadding(0, 0, 0, systemInsets.bottom);
        return windowInsets;
    }
}
