package callbacks;

/** Where the launch screen's consent and notification-permission requests stand. */
public enum PermissionState {
    NoRequest,
    Requesting,
    Requested
}
