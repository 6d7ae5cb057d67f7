/*
 * Holds a single-element attribute id array as a shared constant.
 */
package app.attrs;

public abstract class StateAttrs {

    public static final int[] stateAttrs = {
            16842948,
    };
}
