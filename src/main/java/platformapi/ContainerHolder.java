/*
 * Holds one PollTimer, fixed at construction and exposed as delegate.
 */
package platformapi;

public final class ContainerHolder {
    public final PollTimer delegate;

    public ContainerHolder(PollTimer pollTimer) {
        this.delegate = pollTimer;
    }
}
