package app.browse.stream;

import app.continuation.CoroutineContext;

import checks.Intrinsics;

import coroutines.AppDispatchers;
import coroutines.ScopeFactory;

import encoding.ContentEncoder;

import io.ktor.utils.io.l0_2;
import io.ktor.utils.io.m;
import io.ktor.utils.io.p0;
import io.ktor.utils.io.t_2;

import scheduling.DispatcherHolder;
import scheduling.IoDispatcher;

import scopes.ContextScope;

/**
 * Content encoder named "br" that only acts when decoding. Both encode paths return the source
 * channel unchanged.
 */
public final class BrotliChannelDecoder implements ContentEncoder {

	public static final BrotliChannelDecoder instance = new BrotliChannelDecoder();

	@Override
	public final t_2 decode(t_2 channel, CoroutineContext coroutineContext) {
		Intrinsics.checkNotNullParameter(channel, "source");
		Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
		ContextScope scope = ScopeFactory.create(coroutineContext);
		DispatcherHolder defaultDispatcher = AppDispatchers.defaultDispatcher;
		// Decoding starts in a scope built from the caller's context, on IoDispatcher, with a
		// kind-0 ReadChannelSuspendLambda over the source.
		return (m) p0.C(scope, IoDispatcher.instance, new ReadChannelSuspendLambda(channel, null, 0), 2).b;
	}

	@Override
	public final l0_2 encodeWriter(l0_2 channel, CoroutineContext coroutineContext) {
		Intrinsics.checkNotNullParameter(channel, "source");
		Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext"); return channel;
	}

	@Override
	public final String getName() { return "br"; }

	@Override
	public final t_2 encode(t_2 channel, CoroutineContext coroutineContext) {
		Intrinsics.checkNotNullParameter(channel, "source");
		Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext"); return channel;
	}
}
