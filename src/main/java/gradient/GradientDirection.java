/*
 * Gradient directions, each holding an int code in value, from 1 to 4 in declaration order.
 */
package gradient;

/**
 *    desc   : 渐变方向枚举
 */
public enum GradientDirection {

    /**
     * 左右方向
     */
    LEFT_TO_RIGHT(1),

    /**
     * 右左方向
     */
    RIGHT_TO_LEFT(2),

    /**
     * 上下方向
     */
    TOP_TO_BOTTOM(3),

    /***
     * 下上方向
     */
    BOTTOM_TO_END(4);

    public final int value;

    GradientDirection(int value) {
        this.value = value;
    }
}
