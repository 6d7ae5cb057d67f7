package com.raldeza.player.ui.view;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.SeekBar;

import app.polling.AppState;

import com.wavemusicplayer.app.R;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.core.content.res.ResourcesCompat;

/* Imports of AppCompatSeekBar's inlined code, kept as a comment below:
import styleable.SeekBarAttrs;

import fonts.FontLoader;

import n0.b_2;

import widget.TintModeParser;
import widget.SeekBarInitializer;
import widget.SeekBarHelper;

import views.SessionRepository;

import w5.t_2;
*/

/**
 * SeekBar that paints its own pill-shaped track, 20/40/60 labels and a gradient thumb showing the
 * value over the stock drawing. Progress 0 reads as the "off" string.
 */
public final class CustomSeekbar extends AppCompatSeekBar {
    // public final SeekBarHelper seekBarHelper;
    public final Paint labelPaint;
    public final Paint progressTextPaint;
    public final Paint thumbPaint;
    public final Paint trackPaint;
    public final int[] gradientColors;

    public CustomSeekbar(Context context, AttributeSet attrs) {
        super(context, attrs, com.wavemusicplayer.app.R.attr.seekBarStyle);

        // AppCompatSeekBar's constructor does this setup (progress drawables, thumb, tick mark, tint); R8 inlined it.
        /*
        SeekBarInitializer.initialize(this, getContext());

        seekBarHelper = new SeekBarHelper(this);

        t_2 tintTypedArray = t_2.w(
                getContext(),
                attrs,
                SeekBarHelper.TINT_ATTRS,
                com.wavemusicplayer.app.R.attr.seekBarStyle
        );
        Drawable drawable = tintTypedArray.n(0);
        if (drawable != null) {
            // An animated indeterminate drawable is rebuilt frame by frame so each frame goes
            // through tileify, keeping the one-shot flag and per-frame durations.
            if (drawable instanceof AnimationDrawable) {
                AnimationDrawable animationDrawable = (AnimationDrawable) drawable;
                int numberOfFrames = animationDrawable.getNumberOfFrames();
                AnimationDrawable animationDrawable2 = new AnimationDrawable();
                animationDrawable2.setOneShot(animationDrawable.isOneShot());
                for (int i = 0; i < numberOfFrames; i++) {
                    Drawable mTileifyIndeterminate = seekBarHelper.tileify(animationDrawable.getFrame(i), true);
                    // 10000 is the top Drawable level, so every frame renders in full.
                    mTileifyIndeterminate.setLevel(10000);
                    animationDrawable2.addFrame(mTileifyIndeterminate, animationDrawable.getDuration(i));
                }
                animationDrawable2.setLevel(10000);
                drawable = animationDrawable2;
            }
            setIndeterminateDrawable(drawable);
        }
        Drawable drawable2 = tintTypedArray.n(1);
        if (drawable2 != null) {
            setProgressDrawable(seekBarHelper.tileify(drawable2, false));
        }
        tintTypedArray.z();

        t_2 seekBarAttrArray = t_2.w(
                getContext(),
                attrs,
                SeekBarAttrs.ATTRS,
                com.wavemusicplayer.app.R.attr.seekBarStyle
        );
        SeekBarHelper seekBarHelper2 = seekBarHelper;
        View view = seekBarHelper2.view;
        Context context2 = view.getContext();
        int[] attrIds = SeekBarAttrs.ATTRS;
        TypedArray typedArray2 = (TypedArray) seekBarAttrArray.c;
        SessionRepository.saveAttributeData(view, context2, attrIds, attrs, typedArray2, com.wavemusicplayer.app.R.attr.seekBarStyle);
        Drawable thumb = seekBarAttrArray.n(0);
        if (thumb != null) {
            setThumb(thumb);
        }
        Drawable tickMark = seekBarAttrArray.m(1);
        Drawable drawable3 = seekBarHelper2.drawable;
        if (drawable3 != null) {
            // The replaced tick mark is detached so it can no longer invalidate this view.
            drawable3.setCallback(null);
        }
        seekBarHelper2.drawable = tickMark;
        if (tickMark != null) {
            // The new tick mark gets this view as callback, the layout direction and the current
            // state before tint is applied.
            tickMark.setCallback(this);
            b_2.b(tickMark, getLayoutDirection());
            if (tickMark.isStateful()) {
                tickMark.setState(getDrawableState());
            }
            seekBarHelper2.applySupportTint();
        }
        invalidate();
        // Tint mode and tint list are only marked as set when the attribute is present, so an
        // absent one keeps the helper's existing value.
        if (typedArray2.hasValue(3)) {
            seekBarHelper2.tintMode = TintModeParser.parseTintMode(
                    typedArray2.getInt(3, -1),
                    seekBarHelper2.tintMode
            );
            seekBarHelper2.hasTintMode = true;
        }
        if (typedArray2.hasValue(2)) {
            seekBarHelper2.tintList = seekBarAttrArray.l(2);
            seekBarHelper2.hasTintList = true;
        }
        seekBarAttrArray.z();
        // Applied again because the earlier call ran before the tint fields were read.
        seekBarHelper2.applySupportTint();
        */

        Paint paint = new Paint();
        paint.setColor(Color.parseColor("#999999"));
        // Unit 1 is dip: 12dp from the system display metrics, truncated to whole pixels.
        paint.setTextSize((int) TypedValue.applyDimension(1, 12f, Resources.getSystem().getDisplayMetrics()));
        paint.setTypeface(ResourcesCompat.getFont(context, R.font.bd));
        paint.setTextAlign(Paint.Align.CENTER);
        labelPaint = paint;

        thumbPaint = new Paint();

        Paint paint2 = new Paint();
        paint2.setColor(Color.WHITE);
        paint2.setTextSize((int) com.tradplus.ads.base.network.a.c(12f, 1));
        paint2.setTypeface(ResourcesCompat.getFont(context, R.font.bd));
        paint2.setTextAlign(Paint.Align.CENTER);
        progressTextPaint = paint2;

        Paint paint3 = new Paint();
        paint3.setColor(Color.parseColor("#3D3D3D"));
        trackPaint = paint3;

        // Picked once at construction, so a later change of shouldForceAds() never reaches an
        // existing view.
        gradientColors = AppState.shouldForceAds()
                ? new int[]{Color.parseColor("#FF3B44FF"), Color.parseColor("#FF3B44FF"), Color.parseColor("#FF3B44FF")}
                : new int[]{Color.parseColor("#F126B8"), Color.parseColor("#8933FF"), Color.parseColor("#4333FF")};
    }

    // Draws the stock seek bar followed by its tick marks.
    public final synchronized void drawBase(Canvas canvas) {
        super.onDraw(canvas);
        // AppCompatSeekBar.onDraw above already draws the tick marks (inlined below).
        /*
        SeekBarHelper helper = seekBarHelper;
        helper.drawTickMarks(canvas);
        */
    }

    // AppCompatSeekBar keeps the tick mark's state itself (the two methods below are its inlined code).
    /*
    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        SeekBarHelper helper = seekBarHelper;
        View view = helper.view;
        Drawable drawable = helper.drawable;
        // setState returns true only when the appearance changed, so the redraw is limited to
        // those cases.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        Drawable drawable = seekBarHelper.drawable;
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }
    */

    @Override
    public final void onDraw(Canvas canvas) {
        drawBase(canvas);

        String string;
        // Half the height serves as track corner radius, thumb radius and vertical centre.
        float height = (float) getHeight() / 2.0f;
        // Thumb centre: progress mapped onto the track between the two rounded ends.
        float width = getProgress() * (getWidth() - getHeight()) / getMax();
        // The product and division run in int before becoming float, so the centre snaps to whole
        // pixels and getMax() must not be 0. Example: width 300, height 40, progress 30, max 60
        // gives 30*260/60 = 130, thumbX 150.
        float thumbX = width + height;
        canvas.drawRoundRect(
                new RectF(0.0f, 0.0f, (float) getWidth(), (float) getHeight()),
                height,
                height,
                trackPaint
        );
        // "off" sits at the thumb centre for progress 0. The baseline is 10 raw pixels below the
        // middle and is not scaled by density.
        canvas.drawText(
                getContext().getString(R.string.off),
                height,
                height + 10.0f,
                labelPaint
        );
        // Labels use the thumb's mapping, so each sits where the thumb centre would be at that
        // progress. With max 60, "60" lands at width minus the radius.
        int width2 = (getWidth() - getHeight()) * 20;
        canvas.drawText(
                "20",
                width2 / getMax() + height,
                height + 10.0f,
                labelPaint
        );
        int width3 = (getWidth() - getHeight()) * 40;
        canvas.drawText(
                "40",
                width3 / getMax() + height,
                height + 10.0f,
                labelPaint
        );
        int width4 = (getWidth() - getHeight()) * 60;
        canvas.drawText(
                "60",
                width4 / getMax() + height,
                height + 10.0f,
                labelPaint
        );

        // Rebuilt on every draw because the gradient spans the thumb's current diameter. CLAMP
        // holds the end colours beyond it.
        Shader.TileMode tileMode = Shader.TileMode.CLAMP;
        LinearGradient linearGradient = new LinearGradient(
                thumbX - height, 0.0f, thumbX + height, 0.0f, gradientColors, null, tileMode);

        Paint paint = thumbPaint;
        paint.setShader(linearGradient);
        // Drawn after the labels so the thumb hides the label under it.
        canvas.drawCircle(thumbX, height, height, paint);

        if (getProgress() == 0) {
            String string2 = getContext().getString(R.string.off);
            string = string2;
        } else {
            string = String.valueOf(getProgress());
        }

        canvas.drawText(string, thumbX, height + 10.0f, progressTextPaint);
    }
}
