/*
 * Holds an expected type together with the response object, with value equality over both fields.
 */
package app.response;

import intrinsics.Intrinsics;

import reflect.TypeInfo;

public final class HttpResponseContainer {
   public final TypeInfo expectedType;
   public final Object response;
   
   /**
    * Both arguments are checked for null here, which lets equals and hashCode use them without
    * null checks.
    */
   public HttpResponseContainer(TypeInfo expectedType, Object response) {
      Intrinsics.checkNotNullParameter(expectedType, "expectedType");
      Intrinsics.checkNotNullParameter(response, "response");
      this.expectedType = expectedType;
      this.response = response;
   }
   
   @Override
   public final boolean equals(Object other) {
      // The same instance is equal at once; otherwise both fields must match.
      if (this != other) {
         if (other instanceof HttpResponseContainer) {
            HttpResponseContainer container = (HttpResponseContainer)other;
            if (Intrinsics.areEqual(this.expectedType, container.expectedType) && Intrinsics.areEqual(this.response, container.response)) {
               return true;
            }
         }
         
         return false;
      } else {
         return true;
      }
   }
   
   @Override
   public final int hashCode() {
      // For example, with hash codes 2 and 5 the result is 2 * 31 + 5 = 67.
      return this.expectedType.hashCode() * 31 + this.response.hashCode();
   }
   
   @Override
   public final String toString() {
   	return "HttpResponseContainer(expectedType=" + this.expectedType + ", response=" + this.response + ')';
   }
}
