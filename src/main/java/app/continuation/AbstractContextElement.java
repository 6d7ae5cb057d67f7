/*
 * A coroutine-context element identified by a single key. Lookup, key removal and combining are
 * handed to AdUtils, while fold applies the operation exactly once with this element.
 */
package app.continuation;

import app.ads.util.AdUtils;

import functions.Function2;

public abstract class AbstractContextElement implements Element {
   public final Key key;
   
   public AbstractContextElement(Key key) {
      this.key = key;
   }
   
   @Override
   public Element get(Key key) {
      return AdUtils.elementGet(this, key);
   }
   
   @Override
	public CoroutineContext minusKey(Key key) {

	   return AdUtils.elementMinusKey(this, key);
	}
   
   @Override
   public final CoroutineContext plus(CoroutineContext context) {
      return AdUtils.elementPlus(this, context);
   }
   
   @Override
   public final Object fold(Object initial, Function2 operation) {
      // Folding over a single element is one call of the operation with the initial value and this
      // element.
      return operation.invoke(initial, this);
   }
   
   @Override
   public final Key getKey() {
      return this.key;
   }
}
