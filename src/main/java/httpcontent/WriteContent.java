/*
 * Outgoing content whose body is pushed into a channel by a suspending writeTo.
 */
package httpcontent;

import io.ktor.utils.io.l0_2;

import dk.i_2;

public abstract class WriteContent extends OutgoingContent {
    public abstract Object writeTo(l0_2 channel, i_2 suspendLambda);
}
