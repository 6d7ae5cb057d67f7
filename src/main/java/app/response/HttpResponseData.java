/*
 * A response with every field fixed at construction. There are two forms, chosen by variant.
 * Variant 0 copies its fields from a response builder and keeps a byte channel as the body.
 * Variant 1 takes its metadata from an earlier response and keeps a byte array as the body,
 * turning it into a channel each time the raw content is read.
 */
package app.response;

import app.continuation.CoroutineContext;
import app.network.ByteArrayCall;
import app.network.HttpRequest;

import http.HttpProtocolVersion;
import http.HttpStatusCode;
import http.OutgoingContent;

import io.ktor.util.date.GMTDate;
import io.ktor.utils.io.ByteReadChannel;
import io.ktor.utils.io.p0;
import io.ktor.utils.io.s_2;

import request.HttpResponseBuilder;

public final class HttpResponseData extends HttpResponseBase {
   /**
    * 0 when built from an HttpResponseBuilder, 1 when built from saved bytes; getRawContent relies
    * on this to cast body correctly.
    */
   public final int variant;
   public final HttpRequest request;
   public final CoroutineContext headers;
   
   public final HttpStatusCode status;
   public final HttpProtocolVersion version;
   public final GMTDate requestTime;
   public final GMTDate responseTime;
   /**
    * A ByteReadChannel when variant is 0 and a byte[] when variant is 1.
    */
   public final Object body;
   public final OutgoingContent content;
   
   public HttpResponseData(HttpRequest request, HttpResponseBuilder builder) {
      super();
      this.variant = 0;
      this.request = request;
      this.headers = builder.headers;
      this.status = builder.status;
      this.version = builder.version;
      this.requestTime = builder.requestTime;
      this.responseTime = builder.responseTime;
      Object rawBody = builder.body;
      // A builder body that is not a ByteReadChannel, null included, is dropped and replaced by
      // the shared channel s_2.b.
      ByteReadChannel channel = rawBody instanceof ByteReadChannel ? (ByteReadChannel)rawBody : null;
      if (channel == null) {
         ByteReadChannel.Companion.getClass();
         channel = s_2.b;
      }
      
      this.body = channel;
      this.content = builder.content;
   }
   
   public HttpResponseData(ByteArrayCall call, byte[] bytes, HttpResponseBase response) {
      super();
      this.variant = 1;
      // The call stands in as the request, so getRequest returns the ByteArrayCall for this form.
      this.request = call;
      this.body = bytes;
      this.status = response.getStatus();
      this.version = response.getVersion();
      this.requestTime = response.getRequestTime();
      this.responseTime = response.getResponseTime();
      this.content = response.getContent();
      // Headers are copied from the earlier response's getHeaders, so both responses share the
      // same context object.
      this.headers = response.getHeaders();
   }
   
	@Override
	public final HttpRequest getRequest() {
      switch (this.variant) {
		   case 0:
			   return this.request;
		   case 1:
			   return this.request;
		   default:
			   return this.request;
	   }
	}
	
	@Override
	public final OutgoingContent getContent() {

	   return this.content;
	}
	
	@Override
	public final GMTDate getRequestTime() 
	{
	   return this.requestTime;
	}
	
	@Override
	public final GMTDate getResponseTime() 
	{
	   return this.responseTime;
	}
	
	@Override
	public final HttpStatusCode getStatus() {
		return this.status;
	}
	
	@Override
	public final HttpProtocolVersion getVersion() 
	{
	   return this.version;
	}
	
	@Override
	public final CoroutineContext getHeaders() 
	{
	   return this.headers;
	}
	
	@Override
	public final ByteReadChannel getRawContent() 
	{
	   // The cast in each branch is correct only because variant records which type the
	   // constructor stored in body.
	   switch (this.variant) {
		   case 0:
			   return (ByteReadChannel) this.body;
		   default:
			   // The stored bytes are passed to p0.a on every call, so each read starts a new
			   // channel over the same array.
			   return p0.a((byte[])this.body);
	   }
	}
}
