/*
 * Base for HTTP responses that are also coroutine scopes. Subclasses supply the request, status,
 * version, timing and raw body, and this class builds a short text form from them.
 */
package app.response;

import app.network.HttpRequest;
import app.room.ResponseExtensions;

import coroutines.CoroutineScope;

import http.HttpProtocolVersion;
import http.HttpResponse;
import http.HttpStatusCode;

import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;

public abstract class HttpResponseBase implements HttpResponse, CoroutineScope {
	
	public abstract HttpRequest getRequest();
	
	public abstract HttpStatusCode getStatus();
	
	public abstract HttpProtocolVersion getVersion();
	
	public abstract GMTDate getRequestTime();
	
	public abstract GMTDate getResponseTime();
	
	@Override
	public final String toString() {

	   // The URL comes from ResponseExtensions.requestOf, not getRequest, so the output looks like
	   // HttpResponse[url, status].
	   return new StringBuilder().append("HttpResponse[").append(ResponseExtensions.requestOf(this).getUrl()).append(", ").append(this.getStatus()).append("]").toString();
	}
	
	public abstract ByteReadChannel getRawContent();
}
