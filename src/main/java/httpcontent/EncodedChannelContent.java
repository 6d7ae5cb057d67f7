/*
 * Outgoing channel content with two modes, chosen by the constructor. Variant 0 wraps an original
 * content; on each getChannel call it runs the source function and feeds that channel through an
 * lj.i_2 encoder in a given coroutine context, and its headers are built lazily. Variant 1 copies
 * type, length, status and headers from an original at construction and serves a ready channel.
 * The generic Object fields hold different things in each variant, so every getter casts according
 * to variant.
 */
package httpcontent;

import app.store.LazyInitializer;

import app.continuation.k_2;

import ej.a0_2;
import ej.g_2;
import ej.q_2;

import io.ktor.utils.io.ByteReadChannel;

import lk.Function0;

import mk.Intrinsics;

import util.LazyFactory;

public final class EncodedChannelContent extends ChannelContent {
    // 0: encodes the original content's channel; 1: wraps a channel with the original's metadata.
    public final int variant;
    public final Object coroutineContext;
    public final Object encoder;
    public final Object headersLazy;
    public final Object original;
    public final Object transform;

    @Override
    public final Long getContentLength() {
        switch (this.variant) {
            case 0:
                // Variant 0 reports null whether or not the original has a length; variant 1
                // returns the length copied at construction.
                if (((OutgoingContent) this.original).getContentLength() != null) {
                    ((lj.i_2) this.encoder).getClass();
                    return null;
                }
                return null;
            default:
                return (Long) this.encoder;
        }
    }

    @Override
    public final g_2 getContentType() {
        switch (this.variant) {
            case 0:
                return ((OutgoingContent) this.original).getContentType();
            default:
                return (g_2) this.transform;
        }
    }

    @Override
    public final a0_2 getStatus() {
        switch (this.variant) {
            case 0:
                return ((OutgoingContent) this.original).getStatus();
            default:
                return (a0_2) this.coroutineContext;
        }
    }

    @Override
    public final ByteReadChannel getChannel() {
        switch (this.variant) {
            case 0:
                // The source function is invoked anew on every call, and its result is passed to
                // encoder.h together with the stored coroutine context.
                return ((lj.i_2) this.encoder).h((ByteReadChannel) ((Function0) this.transform).invoke(), (k_2) this.coroutineContext);
            default:
                return (ByteReadChannel) this.original;
        }
    }

    @Override
    public final q_2 getHeaders() {
        switch (this.variant) {
            case 0:
                // Headers come from the lazy built in the variant-0 constructor with
                // LazyInitializer(this, 4).
                return (q_2) ((xj.f_2) this.headersLazy).getValue();
            default:
                return (q_2) this.headersLazy;
        }
    }

    public EncodedChannelContent(OutgoingContent original, ByteReadChannel channel) {
        this.variant = 1;
        Intrinsics.f(original, "originalContent");
        Intrinsics.f(channel, "channel");
        // In this mode original holds the channel, transform the content type, encoder the length
        // and coroutineContext the status. Each is read from the original once, here, so later
        // changes in the original are not seen.
        this.original = channel;
        this.transform = original.getContentType();
        this.encoder = original.getContentLength();
        this.coroutineContext = original.getStatus();
        this.headersLazy = original.getHeaders();
    }

    public EncodedChannelContent(OutgoingContent original, Function0 function0, lj.i_2 encoder, k_2 coroutineContext) {
        this.variant = 0;
        Intrinsics.f(original, "original");
        Intrinsics.f(encoder, "encoder");
        Intrinsics.f(coroutineContext, "coroutineContext");
        this.original = original;
        this.transform = function0;
        this.encoder = encoder;
        this.coroutineContext = coroutineContext;
        this.headersLazy = LazyFactory.lazyWithMode(xj.g_2.NONE, new LazyInitializer(this, 4));
    }
}
