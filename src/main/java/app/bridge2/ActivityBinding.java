package app.bridge2;

import androidx.viewbinding.ViewBinding;

/**
 * Holds the view binding a BaseActivity inflates in onCreate. The getters are the names the
 * screens read it by.
 */
public final class ActivityBinding {
    public ViewBinding viewBinding;

    public final ViewBinding get() {
        return viewBinding;
    }

    public final ViewBinding getBinding() {
        return viewBinding;
    }

    public final ViewBinding getViewBinding() {
        return viewBinding;
    }

    public final ViewBinding getValue() {
        return viewBinding;
    }

    public final ViewBinding y() {
        return viewBinding;
    }
}
