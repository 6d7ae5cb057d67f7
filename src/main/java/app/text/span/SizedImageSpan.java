/*
 * Sizes an image span from explicit width and height, the measured text, or the intrinsic size,
 * derives the shorter side from the longer, and wraps it in padding and margin. getSize measures
 * the text, fetches the sized drawable and reshapes the line's font metrics for the alignment;
 * draw then shifts the canvas to match. Alignment and all four Rect fields must be assigned before
 * layout, since the constructor leaves them unset.
 */
package app.text.span;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.style.ImageSpan;

import kotlin.NoWhenBranchMatchedException;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;


public final class SizedImageSpan extends ImageSpan {
    /**
     * Valid values are 1, 2 and 3; draw throws NoWhenBranchMatchedException for any other,
     * including the default 0.
     */
    public int alignment;
    public Rect margin;
    public Rect padding;
    /**
     * Scratch rect that getDrawable fills with the drawable's own padding before adding it to the
     * bounds.
     */
    public Rect paddingRect;
    public Rect textBounds;
    public WeakReference cachedDrawable;

    public int width; // -1表示自动测量
    public int height; // -1表示自动测量

    public SizedImageSpan(Context context, int resourceId) {
        super(context, resourceId);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Rect rect = this.margin;
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");

        // Save and restore keep the translation from shifting later drawing on the same canvas.
        canvas.save();
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        int dy;
        Intrinsics.checkNotNullExpressionValue(bounds, "drawable.bounds");
        int ordinal = this.alignment - 1;
        if (ordinal == 0) {
            dy = (top - rect.bottom);
        } else if (ordinal == 1) {
            // Alignments 1 and 3 put the image top at line top minus margin.bottom; this case
            // centres: baseline 100, ascent -30, descent 10 give middle 90, and bounds.bottom 60
            // with margin.height() 0 gives dy 60.
            dy = ((((y * 2) + paint.getFontMetricsInt().ascent) + paint.getFontMetricsInt().descent) / 2) - (bounds.bottom / 2) - (rect.height() / 2);
        } else if (ordinal == 2) {
            dy = (top - rect.bottom);
        } else {
            throw new NoWhenBranchMatchedException();
        }
        canvas.translate(x + rect.left , (float) dy);
        drawable.draw(canvas);
        canvas.restore();
    }

    @Override
    public final Drawable getDrawable() {
        WeakReference weakReference = this.cachedDrawable;
        Drawable drawable2 = weakReference != null ? (Drawable) weakReference.get() : null;
        if (drawable2 == null) {
            Drawable drawable = super.getDrawable();
            Intrinsics.checkNotNullExpressionValue(drawable, "");

            Rect rect = this.paddingRect;
            Rect rect2 = this.textBounds;

            double ratio = (double) drawable.getIntrinsicWidth() / drawable.getIntrinsicHeight();
            //设置的宽度
            int targetWidth = this.width;
            // -1 takes the measured text width; 0 or any other negative falls back to the
            // intrinsic width.
            if (targetWidth <= 0) {
                if (targetWidth == -1) {
                    targetWidth = rect2.width();
                } else {
                    targetWidth = drawable.getIntrinsicWidth();
                }
            }
            //设置的高度
            int targetHeight = this.height;
            if (targetHeight <= 0) {
                if (targetHeight == -1) {
                    targetHeight = rect2.height();
                } else {
                    targetHeight = drawable.getIntrinsicHeight();
                }
            }
            //实际设置的宽或高
            if (this.width != -1 && drawable.getIntrinsicWidth() > drawable.getIntrinsicHeight()) {
                targetHeight = (int) (targetWidth / ratio);
            } else if (this.height != -1 && drawable.getIntrinsicWidth() < drawable.getIntrinsicHeight()) {
                targetWidth = (int) (targetHeight * ratio);
            }
            drawable.getPadding(rect);

            // Target 60x30 with span padding 2 per side and no drawable padding yields bounds
            // 64x34.
            int boundsWidth = this.padding.left + this.padding.right + rect.left + rect.right + targetWidth;
            int boundsHeight = this.padding.top + this.padding.bottom + rect.top + rect.bottom + targetHeight;
            if (drawable instanceof NinePatchDrawable) {
                NinePatchDrawable ninePatchDrawable = (NinePatchDrawable) drawable;
                // A nine-patch is never shrunk below its intrinsic size.
                boundsWidth = Math.max(boundsWidth, ninePatchDrawable.getIntrinsicWidth());
                boundsHeight = Math.max(boundsHeight, ninePatchDrawable.getIntrinsicHeight());
            }
            drawable.getBounds().set(0, 0, boundsWidth, boundsHeight);
            // Bounds are computed once per cached drawable, so later changes to size fields or
            // textBounds apply only after the reference clears.
            this.cachedDrawable = new WeakReference(drawable);
            drawable2 = drawable;
        }
        return drawable2;
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fmi) {
        Rect rect = this.margin;
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Runs before getDrawable, which reads textBounds for -1 dimensions; the stored height is
        // the font's descent minus ascent, not the glyph bounds.
        if (this.width == -1 || this.height == -1) {
            Rect rect2 = new Rect();
            paint.getTextBounds(text.toString(), start, end, rect2);
            Paint.FontMetricsInt fontMetricsInt2 = paint.getFontMetricsInt();
            this.textBounds.set(0, 0, rect2.width(), fontMetricsInt2.descent - fontMetricsInt2.ascent);
        }
        Drawable drawable = getDrawable();
        Rect bounds = drawable.getBounds();
        Intrinsics.checkNotNullExpressionValue(bounds, "drawable.bounds");
        int drawableHeight = bounds.height();
        if (fmi != null) {
            // Alignment 1 with drawable height 40 and margins top 2, bottom 3 gives ascent -45,
            // descent 0; alignment 2 with ascent -30, descent 10, height 60 gives ascent -40 minus
            // margin.top; alignment 3 with descent 10, height 40 gives ascent -30.
            int ordinal = this.alignment - 1;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal == 2) {
                        fmi.ascent = ((fontMetricsInt.descent - drawableHeight) - rect.top) - rect.bottom;
                        fmi.descent = 0;
                    }
                } else {
                    int descent = fontMetricsInt.descent;
                    int ascent = fontMetricsInt.ascent;
                    fmi.ascent = (ascent - ((drawableHeight - (descent - ascent)) / 2)) - rect.top;
                    fmi.descent = fmi.ascent + drawableHeight + rect.bottom;
                }
            } else {
                int intrinsicHeight = fontMetricsInt.descent - drawableHeight;
                fmi.ascent = (intrinsicHeight - fontMetricsInt.descent) - rect.top - rect.bottom;
                fmi.descent = 0;
            }
            fmi.top = fmi.ascent;
            fmi.bottom = fmi.descent;
        }
        // Bounds start at 0, so right is the drawable width; both side margins are added.
        return bounds.right + rect.left + rect.right;
    }
}
