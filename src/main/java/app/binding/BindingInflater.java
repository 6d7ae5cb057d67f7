package app.binding;

import androidx.viewbinding.ViewBinding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import kotlin.jvm.functions.Function1;

/**
 * Inflates the view binding a screen declares as its generic type argument (BaseActivity&lt;VB&gt;,
 * BindingFragment&lt;VB&gt;): walks the owner's generic superclasses and hands each ViewBinding class
 * found there to the factory.
 */
public final class BindingInflater {

    private BindingInflater() {
    }

    public static ViewBinding create(Object owner, Function1<Class<?>, ? extends ViewBinding> factory) {
        Class<?> cls = owner.getClass();
        while (cls != null && cls != Object.class) {
            Type type = cls.getGenericSuperclass();
            if (type instanceof ParameterizedType) {
                for (Type argument : ((ParameterizedType) type).getActualTypeArguments()) {
                    if (argument instanceof Class && ViewBinding.class.isAssignableFrom((Class<?>) argument)) {
                        return factory.invoke((Class<?>) argument);
                    }
                }
            }
            cls = cls.getSuperclass();
        }
        throw new IllegalArgumentException("There is no generic of ViewBinding.");
    }

    public static ViewBinding inflate(Object owner, Function1<Class<?>, ? extends ViewBinding> factory) {
        return create(owner, factory);
    }

    /** Calls the binding class's static method with the given arguments; reflection failures are rethrown. */
    public static ViewBinding invokeInflate(Class<?> bindingClass, Class<?>[] parameterTypes, Object... args) {
        try {
            return (ViewBinding) bindingClass.getMethod("inflate", parameterTypes).invoke(null, args);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("inflate of " + bindingClass.getName() + " failed", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("no inflate method on " + bindingClass.getName(), e);
        }
    }
}
