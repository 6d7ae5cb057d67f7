/*
 * Pads a view's bottom edge by the height of the bars at the bottom of the screen, so content is
 * not drawn under them. Both the platform and the compat listener interfaces are implemented, so
 * one object can be registered either way. Each path sets the bottom padding and returns the
 * insets unchanged.
 */
package app.binding;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

public final class InsetsPaddingListener implements View.OnApplyWindowInsetsListener, OnApplyWindowInsetsListener {
    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insetsCompat) {
        Intrinsics.checkNotNullParameter(view, "");
        // Type mask 2 selects the navigation bars.
        androidx.core.graphics.Insets navigationInsets = insetsCompat.getInsets(2);
        Intrinsics.checkNotNullExpressionValue(navigationInsets, "getInsets(...)");
        // Left, top and right are reset to zero, so any padding the layout gave the view is lost.
        view.setPadding(0, 0, 0, navigationInsets.bottom);
        return insetsCompat;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        Intrinsics.checkNotNullParameter(view, "");
        Intrinsics.checkNotNullParameter(windowInsets, "insets");
        // The platform path asks for all system bars, while the compat path asks only for
        // navigation bars.
        Insets systemInsets = windowInsets.getInsets(WindowInsets.Type.systemBars());
        Intrinsics.checkNotNullExpressionValue(systemInsets, "getInsets(...)");
        view.setPadding(0, 0, 0, systemInsets.bottom);
        return windowInsets;
    }
}
