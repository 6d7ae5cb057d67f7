/*
 * Mutable state shared by ShapeDrawable instances: shape type, corners, padding, gradient, solid
 * fill and stroke settings, plus an opaque flag derived from them. As a Drawable.ConstantState,
 * each newDrawable call wraps this same instance, so any field change is seen by every drawable
 * built from it. opaque is set only by updateOpaque, so it must be called again after the fields
 * it depends on change.
 */
package shape;

import android.content.res.Resources;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.annotation.ColorInt;

public final class ShapeDrawableState extends Drawable.ConstantState {

    public float cornerRadius;

    public int innerRadius;
    public int thickness;
    public float innerRadiusRatio;
    public float thicknessRatio;

    public int width;
    public int height;

    public Rect padding;

    public boolean opaque;

    public int layerInset;

    public float[] cornerRadii;

    public int gradientType;
    public int gradientAngle;
    @ColorInt
    public int[] colors;
    public float[] gradientPositions;

    public int shapeType;

    public int solidColor;
    public boolean hasSolidColor;

    @ColorInt
    public int gradientStartColor;
    @ColorInt
    public int gradientCenterColor;
    @ColorInt
    public int gradientEndColor;

    public float gradientSize;

    public float gradientRadius;
    public float gradientCenterX;
    public float gradientCenterY;

    public int[] strokeColors;

    public int strokeWidth;
    @ColorInt
    public int strokeColor;
    public int dashWidth;
    public int dashGap;
    public boolean hasStroke;

    public float gradientDistance;

    public int changingConfigurations;

    public ShapeDrawableState() {
    }

    public static boolean isOpaqueColor(@ColorInt int color) {
        // The top eight bits hold the alpha. Example: 0xFF112233 gives 255 and is opaque, while
        // 0x80112233 gives 128 and is not.
        return ((color >> 24) & 255) == 255;
    }

    /**
     * 更新 opaque 标记
     */
    public final void updateOpaque() {
        // Any shapeType other than 0 is treated as not opaque.
        if (shapeType != 0) {
            opaque = false;
            return;
        }
        // Rounded corners, whether one radius or a per-corner array, rule out opacity.
        if (cornerRadius > 0 || cornerRadii != null) {
            opaque = false;
            return;
        }
        if (layerInset > 0) {
            opaque = false;
            return;
        }
        // A visible stroke (width above 0) with a translucent color makes the whole shape
        // non-opaque.
        if (strokeWidth > 0 && !isOpaqueColor(strokeColor)) {
            opaque = false;
            return;
        }
        // A solid color settles the result by itself; the gradient and stroke checks below are
        // skipped.
        if (hasSolidColor) {
            // 如果有纯色颜色，则判断颜色是否为不透明颜色
            opaque = isOpaqueColor(solidColor);
            return;
        }

        // A null gradient array skips this check; a single translucent entry is enough to clear
        // opaque.
        if (colors != null) {
            for (int color : colors) {
                if (!isOpaqueColor(color)) {
                    opaque = false;
                    return;
                }
            }
        }

        // When hasStroke is set, the stroke color's alpha decides the result and strokeColors is
        // never checked.
        if (hasStroke) {
            opaque = isOpaqueColor(strokeColor);
            return;
        }

        if (strokeColors != null) {
            for (int color : strokeColors) {
                if (!isOpaqueColor(color)) {
                    opaque = false;
                    return;
                }
            }
        }
        // Reached only when no check found transparency; for example, shapeType 0 with no corners,
        // inset, solid color, gradient colors or stroke.
        opaque = true;
    }

    @Override
    public final int getChangingConfigurations() {
        // Returns the stored mask unchanged; nothing in this class sets it apart from direct field
        // writes.
        return changingConfigurations;
    }

    @Override
    public final Drawable newDrawable() {
        return new ShapeDrawable(this);
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        // The resources argument is ignored; both overloads build a ShapeDrawable around this same
        // state.
        return new ShapeDrawable(this);
    }
}
