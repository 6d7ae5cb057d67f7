/*
 * Holds one public array of sixteen int ids, increasing by one, for the custom attributes. final
 * fixes only the reference, so the elements can still be changed.
 */
package gradient;

/**
 *    desc   : 自定义属性
 */
public abstract class StyleableAttrs {

    public static final int[] attrs = {
            2130968942,
            2130968943,
            2130968944,
            2130968945,
            2130968946,
            2130968947,
            2130968948,
            2130968949,
            2130968950,
            2130968951,
            2130968952,
            2130968953,
            2130968954,
            2130968955,
            2130968956,
            2130968957
    };
}
