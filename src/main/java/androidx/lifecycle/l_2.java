/*
 * Single-method interface whose implementers supply a t1.b_2 on request.
 */
package androidx.lifecycle;

public interface l_2 {

    t1.b_2 getDefaultViewModelCreationExtras();
}
