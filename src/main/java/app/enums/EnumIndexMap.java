package app.enums;

import types.TypeUtil;

// Lookup table that maps enum ordinals to switch branches.
public abstract class EnumIndexMap {
    public static final int[] indexMap = new int[TypeUtil.values(2).length];

    static {
        try {
            indexMap[0] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
