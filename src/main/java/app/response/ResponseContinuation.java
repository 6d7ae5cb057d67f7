/*
 * Keeps the request, response, body and step counters of a ResponsePipeline run across
 * suspensions, so the pipeline can resume through this object.
 */
package app.response;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationBase;
import app.network.HttpRequest;

import handling.ResponsePipeline;

public final class ResponseContinuation extends ContinuationBase {
   public HttpRequest request;
   public HttpResponseBase response;
   public Object body;
   public int label;
   public final ResponsePipeline pipeline;
   public int stepIndex;
   public int stepLimit;
   
   public ResponseContinuation(ResponsePipeline pipeline, Continuation completion) {
      super(completion);
      this.pipeline = pipeline;
   }
	
   @Override
   public final Object invokeSuspend(Object result) {
   	// The resumed value goes into body, not a separate result field.
   	this.body = result;
   	this.label |= Integer.MIN_VALUE;
   	// The pipeline resumes from this object alone, so stepIndex and stepLimit must still hold
   	// their earlier values.
   	return this.pipeline.resume(this);
   }

}
