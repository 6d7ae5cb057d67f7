/*
 * Forwards every HttpRequest query to a wrapped request while reporting a separate owning call.
 * Both variants read headers, coroutine context, attributes, method and URL from the delegate in
 * the same way. Only getCall depends on the variant: it casts the stored call to DefaultHttpCall
 * for 0 and to ByteArrayCall otherwise. ByteArrayCall builds it with variant 1.
 */
package app.network;

import app.continuation.CoroutineContext;

import http.Headers;
import http.HttpMethod;

import io.ktor.http.Url;

import request.HttpRequest;
import util.Attributes;

public final class DelegatingRequest implements HttpRequest {

    // 0: owned by a DefaultHttpCall, otherwise by a ByteArrayCall
    public final int variant;

    public final HttpRequest delegate;

    /**
     * getCall returns this instead of the delegate's own call, so code reaching the request
     * through the wrapper sees the wrapping call.
     */
    public final HttpCall call;

    public DelegatingRequest(HttpCall httpCall, HttpRequest httpRequest, int variant) {
        this.variant = variant;
        this.delegate = httpRequest;
        this.call = httpCall;
    }

    @Override
    public final Headers getHeaders() {
        switch (this.variant) {
            case 0:
                return this.delegate.getHeaders();
            default:
                return this.delegate.getHeaders();
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        switch (this.variant) {
            case 0:
                return this.delegate.getCoroutineContext();
            default:
                return this.delegate.getCoroutineContext();
        }
    }

    @Override
    public final Attributes getAttributes() {
        switch (this.variant) {
            case 0:
                return this.delegate.getAttributes();
            default:
                return this.delegate.getAttributes();
        }
    }

    @Override
    public final HttpCall getCall() {
        switch (this.variant) {
            case 0:
                // If the stored call is of the other type, this cast throws ClassCastException, so
                // the variant must match the call passed to the constructor.
                return (DefaultHttpCall) this.call;
            default:
                return (ByteArrayCall) this.call;
        }
    }

    @Override
    public final HttpMethod getMethod() {
        switch (this.variant) {
            case 0:
                return this.delegate.getMethod();
            default:
                return this.delegate.getMethod();
        }
    }

    @Override
    public final Url getUrl() {
        switch (this.variant) {
            case 0:
                return this.delegate.getUrl();
            default:
                return this.delegate.getUrl();
        }
    }
}
