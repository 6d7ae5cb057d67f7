/*
 * Body produced by a FetchCoroutine that writes into the channel it is given. Length and status
 * are unknown, and only the content type is fixed.
 */
package httpcontent;

import app.coroutines.FetchCoroutine;

import ck.CoroutineSingletons;

import dk.i_2;

import ej.a0_2;
import ej.g_2;

import io.ktor.utils.io.l0_2;

import xj.Unit;

public final class WriteChannelContent extends WriteContent {
    public final g_2 contentType;
    public final FetchCoroutine writer;

    public WriteChannelContent(FetchCoroutine writFetchCoroutine, g_2 contentType) {
        super();
        this.writer = writFetchCoroutine;
        this.contentType = contentType;
    }

    @Override
    public final Long getContentLength() {
        return null;
    }

    @Override
    public final a0_2 getStatus() {
        return null;
    }

    @Override
    public final g_2 getContentType() {
        return this.contentType;
    }

    @Override
    public final Object writeTo(l0_2 channel, i_2 suspendLambda) {
        // The writer may suspend; its suspension marker is passed up unchanged, and any other
        // result is replaced by Unit.
        Object result = this.writer.invoke(channel, suspendLambda);
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.a;
    }
}
