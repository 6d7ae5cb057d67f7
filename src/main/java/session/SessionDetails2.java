/*
 * Immutable holder for a session id, compared and hashed by that id alone.
 */
package session;

import mk.k_2;

public final class SessionDetails2 {
    public final String sessionId;

    public SessionDetails2(String sessionId) {
        k_2.f(sessionId, "sessionId");
        this.sessionId = sessionId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionDetails2)) {
            return false;
        }
        if (!k_2.a(this.sessionId, ((SessionDetails2) other).sessionId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Matches equals, which compares only sessionId.
        return this.sessionId.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed name has no trailing 2, giving for example SessionDetails(sessionId=abc).
        sb.append("SessionDetails(sessionId=");
        sb.append(this.sessionId);
        sb.append(')');
        return sb.toString();
    }
}
