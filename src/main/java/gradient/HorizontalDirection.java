/*
 * Horizontal gradient directions with the int codes 1 and 2 held in value.
 */
package gradient;

/**
 *    desc   : 水平渐变方向枚举
 */
public enum HorizontalDirection {

    /**
     * 左向右
     */
    TO_RIGHT(1),

    /**
     * 右向左
     */
    TO_LEFT(2);

    public final int value;

    HorizontalDirection(int value) {
        this.value = value;
    }
}
