// Stands in for com.hjq.shape.builder.TextColorBuilder (ShapeView): text colours per state from shape_text* attributes.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.widget.TextView;

import com.wavemusicplayer.app.R;

public final class TextColorBuilder {

    private final TextView view;
    private int textColor;
    private Integer textSelectedColor;
    private Integer textDisabledColor;

    public TextColorBuilder(TextView view, TypedArray a) {
        this.view = view;
        textColor = a.getColor(R.styleable.ShapeView_shape_textColor, view.getCurrentTextColor());
        textSelectedColor = a.hasValue(R.styleable.ShapeView_shape_textSelectedColor)
                ? a.getColor(R.styleable.ShapeView_shape_textSelectedColor, 0) : null;
        textDisabledColor = a.hasValue(R.styleable.ShapeView_shape_textDisabledColor)
                ? a.getColor(R.styleable.ShapeView_shape_textDisabledColor, 0) : null;
    }

    public TextColorBuilder setTextColor(int color) {
        textColor = color;
        return this;
    }

    public TextColorBuilder setTextSelectedColor(Integer color) {
        textSelectedColor = color;
        return this;
    }

    public void intoTextColor() {
        if (textSelectedColor == null && textDisabledColor == null) {
            view.setTextColor(textColor);
            return;
        }
        int disabled = textDisabledColor != null ? textDisabledColor : textColor;
        int selected = textSelectedColor != null ? textSelectedColor : textColor;
        view.setTextColor(new ColorStateList(
                new int[][]{{-android.R.attr.state_enabled}, {android.R.attr.state_selected}, {}},
                new int[]{disabled, selected, textColor}));
    }
}
