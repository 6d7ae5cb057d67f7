/*
 * Supplies a content decoder for the "br" token that inflates Brotli-compressed bodies and leaves
 * data unchanged in the encode direction. decode starts a writer coroutine that streams
 * decompressed bytes into a fresh channel. The caller reads from that channel while the copy is
 * still running.
 */
package app.browse.stream;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import io.ktor.util.ContentEncoder;

import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.ByteWriteChannel;
import io.ktor.utils.io.ByteWriteChannelOperationsKt;
import kotlinx.coroutines.Dispatchers;


public final class BrotliChannelDecoder implements ContentEncoder {

	/**
	 * Single shared instance; the class has no instance fields, so one object can serve every
	 * response.
	 */
	public static final BrotliChannelDecoder instance = new BrotliChannelDecoder();

	@Override
	public final ByteReadChannel decode(ByteReadChannel channel, CoroutineContext coroutineContext) {
		Intrinsics.checkNotNullParameter(channel, "source");
		Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext");
		CoroutineScope scope = CoroutineScopeKt.CoroutineScope(coroutineContext);
		// Returns at once with the writer's channel, while the copy runs on the IO dispatcher,
		// where the blocking stream reads belong, inside a scope built from the caller's context.
		return ByteWriteChannelOperationsKt.writer(scope, Dispatchers.getIO(), false, new ReadChannelSuspendLambda(channel, null, 0)).getChannel();
	}

	@Override
	public final ByteWriteChannel encode(ByteWriteChannel channel, CoroutineContext coroutineContext) {
		Intrinsics.checkNotNullParameter(channel, "source");
		// Both encode overloads return the source channel unchanged, so no compression is done
		// here.
		Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext"); return channel;
	}

	@Override
	public final String getName() { return "br"; }

	@Override
	public final ByteReadChannel encode(ByteReadChannel channel, CoroutineContext coroutineContext) {
		Intrinsics.checkNotNullParameter(channel, "source");
		Intrinsics.checkNotNullParameter(coroutineContext, "coroutineContext"); return channel;
	}

	/** The compressed size is not known ahead. */
	@Override
	public final Long predictCompressedLength(long contentLength) { return null; }
}
