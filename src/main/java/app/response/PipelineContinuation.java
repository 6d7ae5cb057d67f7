/*
 * Resumes ResponsePipeline.proceed after a suspension, keeping the resumed value and a label
 * across the call.
 */
package app.response;

import app.continuation.internal.ContinuationBase;

import handling.ResponsePipeline;

public final class PipelineContinuation extends ContinuationBase {
   public Object result;
   public int label;
   public final ResponsePipeline pipeline;
   
   public PipelineContinuation(ResponsePipeline pipeline, ContinuationBase completion) {
      super(completion);
      this.pipeline = pipeline;
   }
   
   @Override
   public final Object invokeSuspend(Object result) {
   	this.result = result;
   	// Setting the top bit of label marks this as a resumption, and proceed gets null plus this
   	// continuation for its arguments.
   	this.label |= Integer.MIN_VALUE;
   	return this.pipeline.proceed(null, this);
   }
}
