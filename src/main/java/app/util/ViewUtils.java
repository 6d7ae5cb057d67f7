package app.util;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;
import android.widget.TextView;

import androidx.core.view.ViewCompat;
import androidx.lifecycle.LifecycleOwner;

import app.binding.InsetsPaddingListener;

/**
 * View helpers of the popups: the lifecycle owner behind a context, and bottom padding for the
 * navigation bar.
 */
public final class ViewUtils {

    private ViewUtils() {
    }

    /** The first LifecycleOwner (activity) found by unwrapping the context, or null. */
    public static LifecycleOwner findLifecycleOwner(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof LifecycleOwner) {
                return (LifecycleOwner) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            current = ((ContextWrapper) current).getBaseContext();
        }
        return null;
    }

    /** Pads the view's bottom by the navigation bar, through the compat insets listener. */
    public static void applyInsets(View root) {
        ViewCompat.setOnApplyWindowInsetsListener(root, new InsetsPaddingListener());
    }

    /** Pads the view's bottom by the system bars, through the platform insets listener. */
    public static void applyWindowInsets(View root) {
        root.setOnApplyWindowInsetsListener(new InsetsPaddingListener());
    }

    /** Same as applyInsets, for the popups that prepare their root under this name. */
    public static void setupRoot(View root) {
        applyInsets(root);
    }

    public static void show(View view) {
        view.setVisibility(View.VISIBLE);
    }

    /** Marks a tab label: the selected one bold at full alpha, the others plain and, when dim, at half alpha. */
    public static void markTab(TextView label, boolean selected, boolean dim) {
        label.getPaint().setFakeBoldText(selected);
        if (dim) {
            label.setAlpha(selected ? 1f : 0.5f);
        }
        label.invalidate();
    }
}
