/*
 * Declares five boolean flags and two int counts that EventSink methods receive.
 */
package app.ads.track;

public interface EventFlags {

    boolean isNeq();
    boolean isCbb();
    boolean isGj();
    boolean isYx();


    boolean isOwi();

    int routeCount();
    int copyCount();

    boolean isSqt();
}
