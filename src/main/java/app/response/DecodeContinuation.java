/*
 * Resumes the decode routine in ResponseExtensions after it suspends. The continuation holds the
 * decoder, the last result and a state word between suspensions.
 */
package app.response;

import app.continuation.Continuation;
import app.continuation.internal.ContinuationBase;
import app.room.ResponseExtensions;

import java.nio.charset.CharsetDecoder;

public final class DecodeContinuation extends ContinuationBase {
   public CharsetDecoder charsetDecoder;
   public Object result;
   public int state;
   
   public DecodeContinuation(Continuation completion) {
      super(completion);
   }
   
	@Override
	public final Object invokeSuspend(Object result) {
	
	   this.result = result;
	   // Setting the top bit of state marks the call below as a resumption. Decode then receives
	   // only null arguments plus this object, so it reads its inputs from these fields.
	   this.state |= Integer.MIN_VALUE;
	   return ResponseExtensions.decode(null, null, this);
	}


}
