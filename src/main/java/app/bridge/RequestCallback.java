/*
 * Serves as both a Function1 and an OkHttp Callback, reusing its two Object fields by role. With
 * kind 0, invoke JSON-encodes the Pair's second item with the serializer held in call and stores
 * the text under the Pair's first item in the CacheRepository held in continuation. Otherwise
 * invoke cancels the held Call and returns Unit, while the Callback methods resume the held
 * CancellableContinuation with the response or the failure.
 */
package app.bridge;

import java.io.IOException;

import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import kotlin.ResultKt;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CancellableContinuation;

import kotlinx.serialization.json.Json;

import kotlinx.serialization.KSerializer;

public final class RequestCallback implements Function1, Callback {

    public final int kind;
    public final Object call;
    public final Object continuation;

    public RequestCallback(int kind, Object call, Object continuation) {
        this.kind = kind;
        this.call = call;
        this.continuation = continuation;
    }

    @Override
    public Object invoke(Object arg) {
        Object result;
        Pair pair;
        switch (kind) {
            case 0:
                pair = (Pair) arg;
                String json = Json.Default.encodeToString((KSerializer) call, pair.getSecond());
                result = ((CacheRepository) continuation).storage().encodeString((String) pair.getFirst(), json);

                break;
            default:
                Throwable cause = (Throwable) arg;
                // Any exception from cancel is swallowed so this branch always returns Unit.
                try {
                    ((Call) call).cancel();
                } catch (Throwable e) {

                }
                result = Unit.INSTANCE;
        }
        return (result);
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A failure on a call that was cancelled does not resume the continuation.
        if (!call.isCanceled()) {
            CancellableContinuation continuation = (CancellableContinuation) this.continuation;
            continuation.resumeWith(
                    ResultKt.createFailure(e)
            );
        }
    }

    @Override
    public void onResponse(final okhttp3.Call call, final okhttp3.Response response) {
        CancellableContinuation continuation = (CancellableContinuation) this.continuation;
        continuation.resumeWith(
                response
        );
    }
}
