/*
 * Wraps one value, which the component factory returns unchanged; as a listener event it only
 * requires a non-null PlaybackEventListener.
 */
package app.media;

import components.ComponentFactory;

import container.ProgressView;

import util.ListenerEvent;

public final class ValueHolder implements ListenerEvent, ComponentFactory {
    public final Object value;

    public ValueHolder(Object value) {
        this.value = value;
    }

    /**
     * Only value is kept; the config and duration arguments are dropped.
     */
    public ValueHolder(PlaybackConfig config, Object value, long durationUs) {
        this.value = value;
    }

    @Override // components.ComponentFactory
    public Object create(ProgressView progressView) {
        return this.value;
    }

    @Override // util.ListenerEvent
    public void invoke(Object frameData) {
        ((PlaybackEventListener) frameData).getClass();
    }
}
