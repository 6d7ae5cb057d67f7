/*
 * Resolves a cached configuration value or detaches a pre-draw listener, depending on kind, as one
 * Function1 whose three Object fields are cast differently per kind. Kind 0 reads a string from
 * the CacheRepository storage under the key passed in, decodes it as JSON with the serializer held
 * in listener, and falls back to the ConfigModel held in config. Any other kind treats owner as a
 * ViewSizeResolver, config as a ViewTreeObserver and listener as an OnPreDrawListener, and returns
 * Unit.
 */
package app.bridge;

import android.view.ViewTreeObserver;

import com.raldeza.player.data.model.ConfigModel;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

import coil.size.ViewSizeResolver;

import android.view.ViewTreeObserver.OnPreDrawListener;

import kotlin.jvm.functions.Function1;

import kotlin.ResultKt;

import kotlin.Result.Failure;
import kotlin.Unit;

public final class ConfigLoadingFunction implements Function1 {
    public final int kind;
    public final Object owner;
    public final Object config;
    public final Object listener;

    public ConfigLoadingFunction(Object owner, Object config, Object listener, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.config = config;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object arg) {
        Object result = null;
        switch (kind) {
            case 0 -> {
                String s = ((CacheRepository) owner).storage().decodeString(((String) arg));
                if (s != null) {
                    KSerializer fieldLoader = (KSerializer) listener;
                    try {
                        // A decode error is caught and wrapped as a Failure, which the next check
                        // turns into null, so malformed or mismatched JSON yields the default
                        // instead of throwing.
                        Object ret = Json.Default.decodeFromString(fieldLoader, s);
                        result = ret;
                    } catch (Throwable e) {
                        result = ResultKt.createFailure(e);
                    }
                    if (result instanceof Failure) {
                        result = null;
                    }
                    if (result != null) {
                        return result;
                    }
                }
                // Reached when the key has no stored string, decoding fails or decoding gives
                // null.
                result = (ConfigModel) config;

            }

            default -> {
                Throwable e = (Throwable) arg;
                ViewSizeResolver holder = (ViewSizeResolver) owner;
                ViewTreeObserver observer = (ViewTreeObserver) config;
                OnPreDrawListener preDrawListener = (OnPreDrawListener) listener;
                // A dead observer rejects listener changes, so removal goes through the view's
                // current observer instead.
                if (observer.isAlive()) {
                    observer.removeOnPreDrawListener(preDrawListener);
                } else {
                    holder.getView().getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
                }
                result = Unit.INSTANCE;
            }
        }
        return result;
    }
}
