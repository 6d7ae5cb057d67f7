// Stands in for com.drake.statelayout.StateLayout (StateLayout): a FrameLayout that shows its content, loading, empty or error view.
package com.drake.statelayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.wavemusicplayer.app.R;

import java.util.EnumMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public class StateLayout extends FrameLayout {

    private final Map<Status, View> views = new EnumMap<>(Status.class);
    private Status status = Status.CONTENT;
    private boolean loaded;
    private int emptyLayout;
    private int errorLayout;
    private int loadingLayout;
    private int[] retryIds;
    private Function2<? super View, Object, Unit> onEmpty;
    private Function2<? super View, Object, Unit> onError;
    private Function2<? super View, Object, Unit> onLoading;
    private Function2<? super View, Object, Unit> onContent;
    private Function2<? super StateLayout, Object, Unit> onRefresh;

    public StateLayout(Context context) {
        this(context, null);
    }

    public StateLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StateLayout);
        emptyLayout = a.getResourceId(R.styleable.StateLayout_empty_layout, View.NO_ID);
        errorLayout = a.getResourceId(R.styleable.StateLayout_error_layout, View.NO_ID);
        loadingLayout = a.getResourceId(R.styleable.StateLayout_loading_layout, View.NO_ID);
        a.recycle();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            views.put(Status.CONTENT, getChildAt(0));
        }
    }

    /** Makes {@code view}, a child already added, the content this layout shows and hides. */
    public void setContentView(View view) {
        views.put(Status.CONTENT, view);
    }

    public Status getStatus() {
        return status;
    }

    public boolean getLoaded() {
        return loaded;
    }

    public void setLoaded(boolean loaded) {
        this.loaded = loaded;
    }

    public int getEmptyLayout() {
        return emptyLayout != View.NO_ID ? emptyLayout : StateConfig.emptyLayout;
    }

    public void setEmptyLayout(int layout) {
        emptyLayout = layout;
        views.remove(Status.EMPTY);
    }

    public int getErrorLayout() {
        return errorLayout != View.NO_ID ? errorLayout : StateConfig.errorLayout;
    }

    public void setErrorLayout(int layout) {
        errorLayout = layout;
        views.remove(Status.ERROR);
    }

    public int getLoadingLayout() {
        return loadingLayout != View.NO_ID ? loadingLayout : StateConfig.loadingLayout;
    }

    public void setLoadingLayout(int layout) {
        loadingLayout = layout;
        views.remove(Status.LOADING);
    }

    public int[] getRetryIds() {
        return retryIds != null ? retryIds : StateConfig.retryIds;
    }

    public StateLayout setRetryIds(int... ids) {
        retryIds = ids;
        return this;
    }

    public StateLayout onEmpty(Function2<? super View, Object, Unit> block) {
        onEmpty = block;
        return this;
    }

    public StateLayout onError(Function2<? super View, Object, Unit> block) {
        onError = block;
        return this;
    }

    public StateLayout onLoading(Function2<? super View, Object, Unit> block) {
        onLoading = block;
        return this;
    }

    public StateLayout onContent(Function2<? super View, Object, Unit> block) {
        onContent = block;
        return this;
    }

    public StateLayout onRefresh(Function2<? super StateLayout, Object, Unit> block) {
        onRefresh = block;
        return this;
    }

    public void showLoading() {
        showLoading(null, false, true);
    }

    public void showLoading(Object tag) {
        showLoading(tag, false, true);
    }

    /** Silent with refresh runs the refresh block without showing the loading view. */
    public void showLoading(Object tag, boolean silent, boolean refresh) {
        if (!silent) {
            show(Status.LOADING, tag);
        }
        if (refresh && onRefresh != null) {
            onRefresh.invoke(this, tag);
        }
    }

    /** Shows the loading view and runs the refresh block again. */
    public void refresh() {
        showLoading(null, false, true);
    }

    public void showEmpty() {
        show(Status.EMPTY, null);
    }

    public void showEmpty(Object tag) {
        show(Status.EMPTY, tag);
    }

    public void showError() {
        show(Status.ERROR, null);
    }

    public void showError(Object tag) {
        show(Status.ERROR, tag);
    }

    public void showContent() {
        show(Status.CONTENT, null);
    }

    public void showContent(Object tag) {
        show(Status.CONTENT, tag);
    }

    private void show(Status target, Object tag) {
        status = target;
        View shown = statusView(target);
        // States swap by visibility alone here. There is no stateChangedHandler to animate the
        // switch, as StateLayout has.
        for (View view : views.values()) {
            view.setVisibility(view == shown ? View.VISIBLE : View.GONE);
        }
        Function2<? super View, Object, Unit> block;
        switch (target) {
            case EMPTY: block = onEmpty; break;
            case ERROR: block = onError; break;
            case LOADING: block = onLoading; break;
            default: block = onContent; loaded = true; break;
        }
        if (block != null && shown != null) {
            block.invoke(shown, tag);
        }
    }

    private View statusView(Status target) {
        View view = views.get(target);
        if (view != null || target == Status.CONTENT) {
            return view;
        }
        int layout = target == Status.EMPTY ? getEmptyLayout()
                : target == Status.ERROR ? getErrorLayout() : getLoadingLayout();
        // A state with no layout set on this view or in StateConfig gets an empty FrameLayout in
        // this stub, where StateLayout throws Resources.NotFoundException.
        view = layout != View.NO_ID
                ? LayoutInflater.from(getContext()).inflate(layout, this, false)
                : new FrameLayout(getContext());
        addView(view);
        views.put(target, view);
        if (target != Status.LOADING && getRetryIds() != null) {
            for (int id : getRetryIds()) {
                View retry = view.findViewById(id);
                if (retry != null) {
                    retry.setOnClickListener(v -> showLoading());
                }
            }
        }
        return view;
    }
}
