/*
 * Builds an HTTP call whose response body is an in-memory byte array. The request and response are
 * wrapped so both report this call, the body length is checked against the response's content
 * length, and the body may be received more than once.
 */
package app.network;

import app.response.HttpResponseBase;
import app.response.HttpResponseData;

import client.HttpClient;
import message.Types;
import request.HttpRequest;
import trace.TraceUtil;

public final class ByteArrayCall extends HttpCall {

    public final boolean allowDoubleReceive;

    public ByteArrayCall(HttpClient client, HttpRequest request, HttpResponseBase responseBase, byte[] body) {
        super(client);
        this.request = new DelegatingRequest(this, request, 1);
        this.response = new HttpResponseData(this, body, responseBase);
        // body.length needs a non-null body, so a null array throws NullPointerException here.
        TraceUtil.checkContentLength(Types.contentLength(responseBase), body.length, request.getMethod());
        this.allowDoubleReceive = true;
    }

    @Override
    public final boolean getAllowDoubleReceive() {
        return this.allowDoubleReceive;
    }
}
