/*
 * Each constructor fixes the mode that updateDrawState and onClick switch on, and leaves the
 * fields the other mode needs null.
 */
package app.text.span;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Mode 0 colours the text and forwards clicks to a callback. Mode 1 uses the text view's colour
 * and opens link.
 */
public final class LinkSpan extends ClickableSpan {
    /**
     * Mode 1 copies the target view's current text colour and drops the underline; mode 0 only
     * replaces the colour and leaves the paint's underline setting as it is.
     */
    @Override
    public final void updateDrawState(TextPaint ds) {
        switch (mode){
            case 1:
                ds.setColor(target.getCurrentTextColor());
                ds.setUnderlineText(false);
                break;
            case 0:
                Intrinsics.checkNotNullParameter(ds, "ds");
                Integer num = color;
                if (num != null) {
                    ds.setColor(num.intValue());
                    return;
                }
                return;
        }
    }

    public final int mode;

    public final ExpandableTextView target;
    public final String link;//链接

    public final Function1 callback;
    public final Integer color;

    public LinkSpan(Function1 callback)  {
        this.mode = 0;
        // Parsed into a non-null ARGB value here, so spans built this way always take the colour
        // branch in updateDrawState.
        this.color = Color.parseColor("#FFE928BE");
        this.callback = callback;
        this.target = null;
        this.link = null;
    }

    public LinkSpan(ExpandableTextView textView, String link) {
        this.mode = 1;
        this.target = textView;
        this.link = link;
        this.callback = null;
        this.color = null;
    }

    @Override
    public final void onClick(View view) {
        // Mode 1 opens link with a VIEW intent; mode 0 passes the clicked view to the callback,
        // and a null callback makes the click do nothing.
        switch (mode){
            case 1:
                ExpandableTextView textView = target;
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                intent.setFlags(268435456);
                // The view intent is started from the text view's context.
                intent.setData(Uri.parse(link));
                textView.getContext().startActivity(intent);
                break;
            case 0:
                Intrinsics.checkNotNullParameter(view, "widget");
                if (this.callback != null) {
                    this.callback.invoke(view);
                    return;
                }
                return;
        }
    }
}
