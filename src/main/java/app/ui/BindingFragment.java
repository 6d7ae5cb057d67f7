/*
 * Base fragment that inflates a ViewBinding of its generic type in onCreateView and keeps it in a
 * holder that is handed to an observer on the view lifecycle. It then calls subclass hooks:
 * initViews after each view creation, and loadData once on the first qualifying resume. Subclasses
 * read the binding through getBinding.
 */
package app.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.viewbinding.ViewBinding;

import app.binding.BindingInflater;
import kotlin.jvm.internal.Intrinsics;
import observers.BindingReleaseObserver;
import state.EmojiCompatHolder;

public abstract class BindingFragment<VB extends ViewBinding> extends Fragment {
    /**
     * Its value is null before inflation; the release observer gets this same holder.
     */
    public final EmojiCompatHolder bindingRef = new EmojiCompatHolder(15);
    public boolean resumed;

    public abstract void initViews();

    public abstract void loadData();

    public final VB getBinding() {
        VB binding = (VB) this.bindingRef.value;
        // Null here means the call came before onCreateView or after the binding was released.
        if (binding == null) {
            throw new IllegalArgumentException("The property of binding has been destroyed.");
        }
        return binding;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        EmojiCompatHolder bindingRef = this.bindingRef;
        // Inflates only when the holder is empty, so an existing binding is reused without adding
        // another observer.
        if ((ViewBinding) bindingRef.value == null) {
            ViewBinding created = BindingInflater.inflate(this, cls -> BindingInflater.invokeInflate(cls, new Class<?>[]{LayoutInflater.class, ViewGroup.class, boolean.class}, inflater, container, false));
            bindingRef.value = created;
            // Releases the binding when the view lifecycle ends
            getViewLifecycleOwner().getLifecycle().addObserver(new BindingReleaseObserver(bindingRef));
        }
        View root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "_binding!!.root");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        initViews();
    }

    // Loads data once, on the first resume
    @Override
    public void onResume() {
        super.onResume();
        // During onResume the fragment lifecycle still reads STARTED, and the flag stops later
        // resumes from reloading.
        if (getLifecycle().getCurrentState() == Lifecycle.State.STARTED && !this.resumed) {
            loadData();
            this.resumed = true;
        }
    }
}
