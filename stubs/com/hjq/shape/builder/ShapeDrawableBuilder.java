// Stands in for com.hjq.shape.builder.ShapeDrawableBuilder (ShapeView): builds a view's background from shape_* attributes and code.
package com.hjq.shape.builder;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.StateListDrawable;
import android.view.View;

import com.wavemusicplayer.app.R;

public final class ShapeDrawableBuilder {

    private final View view;
    private int shapeType;
    private float[] radii;
    private int solidColor;
    private Integer solidPressedColor;
    private Integer solidSelectedColor;
    private Integer solidDisabledColor;
    private int[] solidGradientColors;
    private int gradientOrientation;
    private int strokeColor;
    private Integer strokeSelectedColor;
    private int strokeSize;
    private int[] strokeGradientColors;
    private final boolean styled;

    public ShapeDrawableBuilder(View view, TypedArray a) {
        this.view = view;
        styled = a.getIndexCount() > 0;
        shapeType = a.getInt(R.styleable.ShapeView_shape_type, 0);
        float radius = a.getDimension(R.styleable.ShapeView_shape_radius, 0);
        float tl = a.getDimension(R.styleable.ShapeView_shape_topLeftRadius, radius);
        float tr = a.getDimension(R.styleable.ShapeView_shape_topRightRadius, radius);
        float bl = a.getDimension(R.styleable.ShapeView_shape_bottomLeftRadius, radius);
        float br = a.getDimension(R.styleable.ShapeView_shape_bottomRightRadius, radius);
        radii = new float[]{tl, tl, tr, tr, br, br, bl, bl};
        solidColor = a.getColor(R.styleable.ShapeView_shape_solidColor, Color.TRANSPARENT);
        solidPressedColor = color(a, R.styleable.ShapeView_shape_solidPressedColor);
        solidSelectedColor = color(a, R.styleable.ShapeView_shape_solidSelectedColor);
        solidDisabledColor = color(a, R.styleable.ShapeView_shape_solidDisabledColor);
        solidGradientColors = gradient(a, R.styleable.ShapeView_shape_solidGradientStartColor,
                R.styleable.ShapeView_shape_solidGradientCenterColor, R.styleable.ShapeView_shape_solidGradientEndColor);
        gradientOrientation = a.getInt(R.styleable.ShapeView_shape_solidGradientOrientation, 0);
        strokeColor = a.getColor(R.styleable.ShapeView_shape_strokeColor, Color.TRANSPARENT);
        strokeSelectedColor = color(a, R.styleable.ShapeView_shape_strokeSelectedColor);
        strokeSize = a.getDimensionPixelSize(R.styleable.ShapeView_shape_strokeSize, 0);
        strokeGradientColors = gradient(a, R.styleable.ShapeView_shape_strokeGradientStartColor,
                R.styleable.ShapeView_shape_strokeGradientCenterColor, R.styleable.ShapeView_shape_strokeGradientEndColor);
    }

    private static Integer color(TypedArray a, int index) {
        return a.hasValue(index) ? a.getColor(index, 0) : null;
    }

    private static int[] gradient(TypedArray a, int start, int center, int end) {
        if (!a.hasValue(start) || !a.hasValue(end)) {
            return null;
        }
        return a.hasValue(center)
                ? new int[]{a.getColor(start, 0), a.getColor(center, 0), a.getColor(end, 0)}
                : new int[]{a.getColor(start, 0), a.getColor(end, 0)};
    }

    public ShapeDrawableBuilder setShape(int shapeType) {
        this.shapeType = shapeType;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        java.util.Arrays.fill(radii, radius);
        return this;
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public int getSolidColor() {
        return solidColor;
    }

    public ShapeDrawableBuilder setSolidPressedColor(Integer color) {
        solidPressedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidSelectedColor(Integer color) {
        solidSelectedColor = color;
        return this;
    }

    public ShapeDrawableBuilder setSolidGradientColors(int... colors) {
        solidGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder clearSolidGradientColors() {
        solidGradientColors = null;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeSize(int size) {
        strokeSize = size;
        return this;
    }

    public ShapeDrawableBuilder setStrokeGradientColors(int... colors) {
        strokeGradientColors = colors;
        return this;
    }

    public ShapeDrawableBuilder clearStrokeGradientColors() {
        strokeGradientColors = null;
        return this;
    }

    /** Builds the background for the current settings; selected, pressed and disabled states get their own colours. */
    public Drawable buildBackgroundDrawable() {
        Drawable normal = layer(solidColor, strokeColor);
        if (solidPressedColor == null && solidSelectedColor == null && solidDisabledColor == null
                && strokeSelectedColor == null) {
            return normal;
        }
        StateListDrawable states = new StateListDrawable();
        if (solidDisabledColor != null) {
            states.addState(new int[]{-android.R.attr.state_enabled}, layer(solidDisabledColor, strokeColor));
        }
        if (solidPressedColor != null) {
            states.addState(new int[]{android.R.attr.state_pressed}, layer(solidPressedColor, strokeColor));
        }
        if (solidSelectedColor != null || strokeSelectedColor != null) {
            states.addState(new int[]{android.R.attr.state_selected}, layer(
                    solidSelectedColor != null ? solidSelectedColor : solidColor,
                    strokeSelectedColor != null ? strokeSelectedColor : strokeColor));
        }
        states.addState(new int[0], normal);
        return states;
    }

    private Drawable layer(int solid, int stroke) {
        GradientDrawable fill = shape();
        if (solidGradientColors != null) {
            fill.setColors(solidGradientColors);
            fill.setOrientation(gradientOrientation == 1
                    ? GradientDrawable.Orientation.TOP_BOTTOM : GradientDrawable.Orientation.LEFT_RIGHT);
        } else {
            fill.setColor(solid);
        }
        if (strokeSize <= 0) {
            return fill;
        }
        if (strokeGradientColors == null) {
            fill.setStroke(strokeSize, stroke);
            return fill;
        }
        // A gradient border: the gradient shape under the fill, which is inset by the stroke size.
        GradientDrawable border = shape();
        border.setColors(strokeGradientColors);
        border.setOrientation(GradientDrawable.Orientation.LEFT_RIGHT);
        LayerDrawable layers = new LayerDrawable(new Drawable[]{border, fill});
        layers.setLayerInset(1, strokeSize, strokeSize, strokeSize, strokeSize);
        return layers;
    }

    private GradientDrawable shape() {
        GradientDrawable d = new GradientDrawable();
        // Only shape_type 1 (oval) gets its own shape here, and every other value, line and ring
        // included, is drawn as a rounded rectangle; ShapeView draws lines and rings as such.
        d.setShape(shapeType == 1 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
        if (shapeType != 1) {
            d.setCornerRadii(radii.clone());
        }
        return d;
    }

    /** True when the XML set any shape_* attribute; a view without one keeps its own background. */
    public boolean isStyled() {
        return styled;
    }

    public void intoBackground() {
        view.setBackground(buildBackgroundDrawable());
    }
}
