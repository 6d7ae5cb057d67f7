/*
 * Base for outgoing HTTP bodies. Subclasses must supply a length, which may be null, and may
 * override type, headers and status, which default to null, p_2.b and null.
 */
package httpcontent;

import ej.a0_2;
import ej.g_2;
import ej.p_2;
import ej.q_2;

public abstract class OutgoingContent {
    public abstract Long getContentLength();

    public g_2 getContentType() {
        return null;
    }

    public q_2 getHeaders() {
        p_2 companion = q_2.a;
        companion.getClass();
        return p_2.b;
    }

    public a0_2 getStatus() {
        return null;
    }
}
