package observers;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import state.EmojiCompatHolder;

/** Drops the fragment's view binding when its view lifecycle is destroyed. */
public final class BindingReleaseObserver implements DefaultLifecycleObserver {
    private final EmojiCompatHolder bindingRef;

    public BindingReleaseObserver(EmojiCompatHolder bindingRef) {
        this.bindingRef = bindingRef;
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        bindingRef.value = null;
    }
}
