package app.inflater;

import android.view.LayoutInflater;

import androidx.viewbinding.ViewBinding;

import app.binding.BindingInflater;
import kotlin.jvm.functions.Function1;

/**
 * Inflates an activity's view binding class with its static inflate(LayoutInflater).
 */
public final class BindingFactory implements Function1<Class<?>, ViewBinding> {
    private final LayoutInflater layoutInflater;

    public BindingFactory(LayoutInflater layoutInflater) {
        this.layoutInflater = layoutInflater;
    }

    @Override
    public ViewBinding invoke(Class<?> bindingClass) {
        return BindingInflater.invokeInflate(bindingClass, new Class<?>[]{LayoutInflater.class}, layoutInflater);
    }
}
