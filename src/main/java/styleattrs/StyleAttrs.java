/*
 * Three fixed attribute id arrays filled at class load, holding 5, 7 and 10 entries.
 */
package styleattrs;

// Attribute id arrays of styleable resources.
public abstract class StyleAttrs {

    /**
     * The array references are final, but their elements can still be written by any caller, and
     * every user shares the same arrays.
     */
    public static final int[] attrs;
    public static final int[] navigableKeys;
    public static final int[] supportsMultipleTerminology;

    static {
        int[] values = new int[5];
        values[0] = 16843173;
        values[1] = 16843551;
        values[2] = 16844359;
        values[3] = 2130968627;
        values[4] = 2130969262;
        attrs = values;

        navigableKeys = new int[]{
                2130969140, 2130969141, 2130969142, 2130969143, 2130969144, 2130969145, 2130969146
        };

        supportsMultipleTerminology = new int[] {
                16844082,
                16844083,
                16844095,
                16844143,
                16844144,
                2130969138,
                2130969147,
                2130969148,
                2130969149,
                2130970206
        };
    }
}
