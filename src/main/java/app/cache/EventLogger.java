package app.cache;

/**
 * Declares no members of its own; all behavior comes from the superclass.
 */
public final class EventLogger extends com.facebook.appevents.m {
}
