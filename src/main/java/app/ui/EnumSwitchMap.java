/*
 * Builds a table indexed by the ordinal of each j9.e_2 constant. Ordinal 0 maps to case 1, ordinal
 * 3 maps to case 2, and every other ordinal stays 0.
 */
package app.ui;

public abstract class EnumSwitchMap {
    public static final int[] $SwitchMap$j9$e_2;

    static {
        int[] iArr = new int[j9.e_2.values().length];
        try {
            iArr[0] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            iArr[3] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        $SwitchMap$j9$e_2 = iArr;
    }
}
