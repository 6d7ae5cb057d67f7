/*
 * Exception for a call whose response was already received; its message names the call through its
 * toString.
 */
package app.network;

public final class DoubleReceiveException extends IllegalStateException {

    public final String message;

    public DoubleReceiveException(HttpCall call) {
        this.message = "Response already received: " + call;
    }

    @Override
    public final String getMessage() {
        return this.message;
    }
}
