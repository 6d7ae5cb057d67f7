// Stands in for com.ctetin.expandabletextviewlibrary.ExpandableTextView (ExpandableTextView): text cut to a few lines with an expand/contract link.
package com.ctetin.expandabletextviewlibrary;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.ctetin.expandabletextviewlibrary.model.StatusType;
import com.wavemusicplayer.app.R;

public class ExpandableTextView extends AppCompatTextView {

    public interface OnExpandOrContractClickListener {
        void onClick(StatusType type);
    }

    private static final String ELLIPSIS = "\u2026 ";

    private final int maxLine;
    private final String expandText;
    private final String contractText;
    private final int linkColor;
    private String content = "";
    private boolean expanded;
    private boolean needRealExpandOrContract = true;
    private OnExpandOrContractClickListener expandOrContractClickListener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView);
        maxLine = a.getInt(R.styleable.ExpandableTextView_ep_max_line, 4);
        String expand = a.getString(R.styleable.ExpandableTextView_ep_expand_text);
        String contract = a.getString(R.styleable.ExpandableTextView_ep_contract_text);
        expandText = expand != null ? expand : context.getString(R.string.expand);
        contractText = contract != null ? contract : context.getString(R.string.contract);
        linkColor = a.getColor(R.styleable.ExpandableTextView_ep_expand_color, getCurrentTextColor());
        a.recycle();
        setMovementMethod(LinkMovementMethod.getInstance());
    }

    public void setContent(String content) {
        this.content = content != null ? content : "";
        render();
    }

    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener) {
        setExpandOrContractClickListener(listener, true);
    }

    /** With needRealExpandOrContract false the listener is told of the tap and the text stays as it is. */
    public void setExpandOrContractClickListener(OnExpandOrContractClickListener listener,
            boolean needRealExpandOrContract) {
        expandOrContractClickListener = listener;
        this.needRealExpandOrContract = needRealExpandOrContract;
    }

    public void setCurrStatus(StatusType type) {
        expanded = type == StatusType.STATUS_EXPAND;
        render();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w != oldw) {
            post(this::render);
        }
    }

    private void render() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            setText(content);
            return;
        }
        Layout layout = StaticLayout.Builder.obtain(content, 0, content.length(), getPaint(), width).build();
        if (layout.getLineCount() <= maxLine) {
            setText(content);
            return;
        }
        SpannableStringBuilder text = new SpannableStringBuilder();
        if (expanded) {
            text.append(content).append(' ');
            appendLink(text, contractText, StatusType.STATUS_CONTRACT);
        } else {
            int end = layout.getLineEnd(maxLine - 1);
            float room = getPaint().measureText(ELLIPSIS + expandText);
            while (end > 0 && getPaint().measureText(content, layout.getLineStart(maxLine - 1), end)
                    + room > width) {
                end--;
            }
            text.append(content, 0, end).append(ELLIPSIS);
            appendLink(text, expandText, StatusType.STATUS_EXPAND);
        }
        setText(text);
    }

    private void appendLink(SpannableStringBuilder text, String label, StatusType type) {
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                if (needRealExpandOrContract) {
                    expanded = type == StatusType.STATUS_EXPAND;
                    render();
                }
                if (expandOrContractClickListener != null) {
                    expandOrContractClickListener.onClick(type);
                }
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                ds.setColor(linkColor);
                ds.setUnderlineText(false);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
