/*
 * Implements one suspend-lambda class with three behaviours, picked by kind. Kind 0, which
 * BrotliChannelDecoder starts as its writer block, pipes the source channel through a Brotli
 * decoder into the writer's channel. Kinds 1 and 2 report whether the received value is non-null
 * or the source channel is closed for reading. create copies the lambda with its kind and channel
 * and stores the received argument in result. invoke runs create and then invokeSuspend, so result
 * is set before the body reads it.
 */
package app.browse.stream;

import kotlin.io.ByteStreamsKt;
import kotlin.io.CloseableKt;

import io.ktor.utils.io.jvm.javaio.BlockingKt;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import org.brotli.dec.BrotliInputStream;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import io.ktor.utils.io.WriterScope;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;

public final class ReadChannelSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Expected to be 0, 1 or 2; create, invoke and invokeSuspend treat every value above 1 like 2.
     */
    public final int kind;
    public final ByteReadChannel channel;
    /**
     * The argument passed to create: the WriterScope for kind 0, and any object for kinds 1 and 2.
     */
    public Object result;

    public ReadChannelSuspendLambda(ByteReadChannel channel, Continuation continuation, int kind) {
        // Arity 2: the receiver or first argument, plus the continuation.
        super(2, continuation);
        this.kind = kind;
        this.channel = channel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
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
                ReadChannelSuspendLambda lambda = (ReadChannelSuspendLambda) create((WriterScope) value, (Continuation) value2);
                Unit unit = Unit.INSTANCE;
                // Kind 0 discards the body's return value and reports Unit; kinds 1 and 2 return
                // the Boolean computed by the body.
                lambda.invokeSuspend(unit);
                yield unit;
            }
            case 1 -> ((ReadChannelSuspendLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
            default -> ((ReadChannelSuspendLambda) create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object value) {
        switch (kind) {
            case 0: {
                WriterScope dataState = (WriterScope) (result);
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Rethrows if the coroutine was resumed with a failure, before any bytes are read.
                ResultKt.throwOnFailure(value);
                Intrinsics.checkNotNullParameter(channel, "<this>");
                // Copies the decompressed source into the writer's channel
                BrotliInputStream stream = brotli(BlockingKt.toInputStream(channel, null));
                try {
                    // Copies in 8192-byte chunks until the Brotli stream ends; the whole body
                    // blocks on the calling thread and never suspends.
                    ByteStreamsKt.copyTo(stream, BlockingKt.toOutputStream(dataState.getChannel()), 8192);
                } catch (Throwable th) {
                    // On failure, closeFinally closes the stream, attaching any close error to th
                    // as suppressed, and th is then rethrown.
                    try {
                        throw th;
                    } finally {
                        CloseableKt.closeFinally(stream, th);
                    }
                }
                // Normal end: the decoder stream is closed only after the copy has finished.
                CloseableKt.closeFinally(stream, null);
                return Unit.INSTANCE;
            }
            case 1: {
                Object obj = (result);
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                // True when create received a non-null value, or when the source has no more bytes
                // to read.
                return Boolean.valueOf(obj != null || channel.isClosedForRead());
            }
            default: {
                Object obj2 = (result);
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(value);
                return Boolean.valueOf(obj2 != null || channel.isClosedForRead());
            }
        }
    }

    /** Brotli decoding of the source; a bad header fails the read as an unchecked IO error. */
    private static BrotliInputStream brotli(InputStream source) {
        try {
            return new BrotliInputStream(source);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
