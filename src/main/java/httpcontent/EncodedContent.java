/*
 * Wraps a WriteContent so its body is written through an lj.i_2 encoder inside a given coroutine
 * context. Content type and status come from the original, headers are built lazily by
 * LazyInitializer(this, 5), and the length is reported as null.
 */
package httpcontent;

import app.coroutine.MultiModeCoroutine;

import app.store.LazyInitializer;

import app.continuation.k_2;

import ck.CoroutineSingletons;

import dk.i_2;

import ej.a0_2;
import ej.g_2;
import ej.q_2;

import io.ktor.utils.io.l0_2;

import mk.Intrinsics;

import util.LazyFactory;

import xj.Unit;

import xk.c0_2;

public final class EncodedContent extends WriteContent {
    public final k_2 coroutineContext;
    public final lj.i_2 encoder;
    public final Object headersLazy;
    public final WriteContent original;

    public EncodedContent(WriteContent original, lj.i_2 encoder, k_2 coroutineContext) {
        super();
        Intrinsics.f(original, "original");
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(coroutineContext, "coroutineContext");
        this.original = original;
        this.encoder = encoder;
        this.coroutineContext = coroutineContext;
        this.headersLazy = LazyFactory.lazyWithMode(xj.g_2.NONE, new LazyInitializer(this, 5));
    }

    @Override
    public final Long getContentLength() {
        if (this.original.getContentLength() == null) {
            return null;
        }
        this.encoder.getClass();
        return null;
    }

    @Override
    public final g_2 getContentType() {
        return this.original.getContentType();
    }

    @Override
    public final q_2 getHeaders() {
        return (q_2) ((xj.f_2) this.headersLazy).getValue();
    }

    @Override
    public final a0_2 getStatus() {
        return this.original.getStatus();
    }

    @Override
    public final Object writeTo(l0_2 channel, i_2 suspendLambda) {
        // c0_2.D runs a MultiModeCoroutine, holding this content and the target channel, in
        // coroutineContext. A suspension marker is handed straight back so the caller suspends;
        // any other result means the write finished, and Unit is returned.
        Object result = c0_2.D(this.coroutineContext, new MultiModeCoroutine(this, channel, null, 3), suspendLambda);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }
}
