/*
 * Four constants whose declaration order fixes their ordinals: Left 0, Right 1, Top 2, Bottom 3.
 */
package edge;

public enum Edge {
    Left,
    Right,
    Top,
    Bottom
}
