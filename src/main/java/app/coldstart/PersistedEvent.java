/*
 * Pairs a numeric id with an event and its transport context in immutable public fields. Equality
 * and hashing cover all three fields: the id is compared by value and the other two through their
 * own equals and hashCode.
 */
package app.coldstart;

public final class PersistedEvent {
    public final long eventId;
    public final ua.i_2 event;
    public final ua.j_2 transportContext;

    /**
     * Parameters arrive as id, context, event, which is not the order the fields are declared in.
     */
    public PersistedEvent(long id, ua.j_2 transportContext, ua.i_2 event) {
        this.eventId = id;
        this.transportContext = transportContext;
        this.event = event;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PersistedEvent) {
            PersistedEvent other = (PersistedEvent) obj;
            // transportContext and event must be non-null here and in hashCode, since their
            // methods are called without a null check.
            return this.eventId == other.eventId
                    && this.transportContext.equals(other.transportContext)
                    && this.event.equals(other.event);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long id = this.eventId;
        int result = (((int) (id ^ (id >>> 32))) ^ 1000003) * 1000003;
        result = (result ^ this.transportContext.hashCode()) * 1000003;
        return result ^ this.event.hashCode();
    }

    @Override
    public final String toString() {
        return "PersistedEvent{id=" + this.eventId
                + ", transportContext=" + this.transportContext
                + ", event=" + this.event
                + "}";
    }
}
