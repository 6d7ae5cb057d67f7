/*
 * A centered confirmation dialog that inflates pop_delete and wires its cancel and delete buttons
 * to ConfirmDeleteClickListener. The same listener class serves both buttons and is told them
 * apart by the index 0 or 1. The message, detail, count and title texts are not written directly.
 * Each setter starts a DeleteTextSetter or DeleteCountSetter job through
 * FlowUtilsKt.bindToLifecycle on the main dispatcher, tied to this popup. The confirmBlock is
 * fixed at construction, and removeListener is supplied later through setRemoveListener.
 */
package app.click;

import android.content.Context;
import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.databinding.PopDeleteBinding;
import com.wavemusicplayer.app.R;
import app.flow.FlowUtilsKt;
import app.polling.AppState;
import app.util.ViewUtils;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.lxj.xpopup.core.CenterPopupView;

public final class DeletePopup extends CenterPopupView {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Null until onCreate binds it; every later read checks for null and throws an
     * uninitialized-property exception.
     */
    public PopDeleteBinding binding;
    public Function0 removeListener;
    public final Function0 confirmBlock;

    /**
     * Only context is checked for null; function0 is stored as given and may be null.
     */
    public DeletePopup(Context context, Function0 function0) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.confirmBlock = function0;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_delete;
    }

    @Override
    public final void onCreate() {
        PopDeleteBinding binding = PopDeleteBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        this.binding = binding;

        View tvCancel = binding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        // The last argument tells the shared listener class which button it serves: 0 for cancel
        // here, 1 for delete below.
        tvCancel.setOnClickListener(new ConfirmDeleteClickListener(tvCancel, this, 0));

        PopDeleteBinding current2 = this.binding;
        if (current2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View tvDelete = current2.tvDelete;
        Intrinsics.checkNotNullExpressionValue(tvDelete, "tvDelete");
        tvDelete.setOnClickListener(new ConfirmDeleteClickListener(tvDelete, this, 1));

        // When AppState.shouldForceAds() returns true, the delete button gets the shape_btn
        // background; otherwise it keeps the layout's own.
        if (AppState.shouldForceAds()) {
            PopDeleteBinding current3 = this.binding;
            if (current3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            current3.tvDelete.setBackgroundResource(R.drawable.shape_btn);
        }

        PopDeleteBinding current4 = this.binding;
        if (current4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeConstraintLayout root = current4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Insets are applied to the root last, after both buttons have their listeners.
        ViewUtils.applyInsets(root);
    }

    public final void setRemoveListener(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "listener");
        this.removeListener = function0;
    }

    public final void showMessage(String str) {
        // showDetail and showTitle build the same DeleteTextSetter with indexes 1 and 2, so only
        // this trailing index tells the three text calls apart.
        FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new DeleteTextSetter(this, str, null, 0));
    }

    public final void showDetail(String str) {
        FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new DeleteTextSetter(this, str, null, 1));
    }

    public final void showCount(int i) {
        FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new DeleteCountSetter(this, i, null, 0));
    }

    public final void showTitle(String str) {
        // Only the title is rejected when null; showMessage and showDetail pass a null string on
        // to the setter.
        Intrinsics.checkNotNullParameter(str, "title");
        FlowUtilsKt.bindToLifecycle(this, Dispatchers.getMain(), new DeleteTextSetter(this, str, null, 2));
    }
}
