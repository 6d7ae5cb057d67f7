package app.browse.stream;

import com.facebook.appevents.m;
import com.facebook.internal.y_2;

import adapters.ChannelOutputStream;

import app.continuation.Continuation2;

import checks.Intrinsics;

import compression.DecompressingStream;

import core.Unit;

import functions.Function2;

import intrinsics.CoroutineSingletons;

import io.ktor.utils.io.e1_2;
import io.ktor.utils.io.t_2;

import lambdas.SuspendLambda;

import results.ResultKt;

import streams.ScopeHolder;

/**
 * One suspend lambda class serving three behaviours chosen by kind. Kinds 1 and 2 behave alike.
 */
public final class ReadChannelSuspendLambda extends SuspendLambda implements Function2 {

    public final int kind;
    public final t_2 channel;
    public Object result;

    public ReadChannelSuspendLambda(t_2 channel, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Continuation2 create(Object value, Continuation2 continuation) {
        // Every call builds a fresh instance carrying the same kind and channel, so the argument
        // stored in result is never shared between invocations.
        switch (kind) {
            case 0: {
                    ReadChannelSuspendLambda lambda = new ReadChannelSuspendLambda(channel, continuation, 0);
                    lambda.result = value;
                return lambda;
            }
            case 1: {
                    ReadChannelSuspendLambda lambda = new ReadChannelSuspendLambda(channel, continuation, 1);
                    lambda.result = value;
                return lambda;
            }
            default: {
                    ReadChannelSuspendLambda lambda = new ReadChannelSuspendLambda(channel, continuation, 2);
                    lambda.result = value;
                return lambda;
            }
        }
    }

    @Override
    public final Object invoke(Object value, Object value2) {
        return switch (kind) {
            case 0 -> {
                // Kind 0 always yields Unit to the caller, whatever the body returns.
                ReadChannelSuspendLambda lambda = (ReadChannelSuspendLambda) create((e1_2) value, (Continuation2) value2);
                Unit unit = Unit.INSTANCE;
                lambda.invokeSuspend(unit);
                yield unit;
            }
            case 1 -> ((ReadChannelSuspendLambda) create(value, (Continuation2) value2)).invokeSuspend(Unit.INSTANCE);
            default -> ((ReadChannelSuspendLambda) create(value, (Continuation2) value2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                e1_2 dataState = (e1_2) (result);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // A failed resume value is rethrown before the stream is opened.
                ResultKt.throwOnFailure(value);
                Intrinsics.checkNotNullParameter(channel, "<this>");
                // Copies the decompressed source into the writer's channel
                DecompressingStream stream = new DecompressingStream(new ScopeHolder(channel, 1));
                // On failure, y_2.J(stream, th) runs in the finally block and the error
                // propagates. The close below is reached only on success.
                try {
                    m.G(stream, new ChannelOutputStream(dataState.a));
                } catch (Throwable th) {
                    try {
                        throw th;
                    } finally {
                        y_2.J(stream, th);
                    }
                }
                stream.close();
                return Unit.INSTANCE;
            }
            case 1: {
                Object obj = (result);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                // True when a non-null argument was passed in. Otherwise the answer comes from
                // channel.i().
                return Boolean.valueOf(obj != null || channel.i());
            }
            default: {
                Object obj2 = (result);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                return Boolean.valueOf(obj2 != null || channel.i());
            }
        }
    }
}
