/*
 * Receives EventFlags objects through mark methods and setValue overloads carrying a boolean, one
 * to three ints, one or two longs, or an a value; one markOwned overload also takes a route count.
 */
package app.ads.track;

public interface EventSink {

    void markOwned(EventFlags flag, int routeCount);

    void markOwned(EventFlags flag);

    void markRouted(EventFlags flag);

    void markCopied(EventFlags flag);

    void markSent(EventFlags flag);

    void mark(EventFlags flag);

    void setValue(EventFlags flag, boolean value);

    void setValue(EventFlags flag, int value);

    void setValue(EventFlags flag, int value1, int value2);

    void setValue(EventFlags flag, int value1, int value2, int value3);

    void setValue(EventFlags flag, long value);

    void setValue(EventFlags flag, long value1, long value2);

    void setValue(EventFlags flag, com.bykv.vk.openvk.cbb.cbb.cbb.sqt.a value);
}
