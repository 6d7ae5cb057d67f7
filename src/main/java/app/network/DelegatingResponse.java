/*
 * Presents an existing response under a different call, with replacement headers and a body
 * supplied by a function. Status, version, request time and response time are read live from the
 * original on each query. The coroutine context is captured once at construction.
 */
package app.network;

import app.continuation.CoroutineContext;
import app.response.HttpResponseBase;

import http.Headers;
import http.HttpProtocolVersion;
import http.HttpStatusCode;

import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

import kotlin.jvm.functions.Function1;

public final class DelegatingResponse extends HttpResponseBase {

    public final DefaultHttpCall call;

    public final HttpResponseBase original;

    public final Function1<HttpResponseBase, ByteReadChannel> contentProvider;

    public final Headers headers;

    public final CoroutineContext coroutineContext;

    public DelegatingResponse(DefaultHttpCall defaultHttpCall, HttpResponseBase httpResponseBase, Function1 function1, Headers headers) {
        this.call = defaultHttpCall;
        this.original = httpResponseBase;
        this.contentProvider = function1;
        this.headers = headers;
        // Read immediately, so a null original fails in the constructor rather than on first use.
        this.coroutineContext = httpResponseBase.getCoroutineContext();
    }

    @Override
    public final Headers getHeaders() {
        return this.headers;
    }

    @Override
    public final ByteReadChannel getContent() {
        // The provider runs on every call and receives the original response, so it decides
        // whether repeated reads share one channel.
        return this.contentProvider.invoke(this.original);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return this.coroutineContext;
    }

    @Override
    public final GMTDate getRequestTime() {
        return this.original.getRequestTime();
    }

    @Override
    public final GMTDate getResponseTime() {
        return this.original.getResponseTime();
    }

    @Override
    public final HttpStatusCode getStatus() {
        return this.original.getStatus();
    }

    @Override
    public final HttpProtocolVersion getVersion() {
        return this.original.getVersion();
    }

    @Override
    public final HttpCall getCall() {
        // Returns the wrapping call, not the original response's call.
        return this.call;
    }
}
