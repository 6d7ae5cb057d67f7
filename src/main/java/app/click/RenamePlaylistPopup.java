/*
 * Bottom sheet for renaming a saved playlist. onCreate binds the layout and gives the cancel,
 * close and create buttons PopupButtonClickListener modes 0, 1 and 2. The create button's
 * background changes to shape_btn only when AppState.shouldForceAds() is true. getCustomPlaylist
 * exposes the playlist that the sheet was opened for.
 */
package app.click;

import android.content.Context;
import android.view.View;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.databinding.PopRenamePlaylistBinding;
import com.wavemusicplayer.app.R;

import app.polling.AppState;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class RenamePlaylistPopup extends BottomPopupView {
    public PopRenamePlaylistBinding binding;
    public final CustomPlaylist customPlaylist;
    /**
     * Callback supplied by the opener. PlaylistItemClickListener passes PopupCallback mode 0,
     * which dismisses the CustomPlaylistPopup.
     */
    public final PopupCallback onConfirm;

    public RenamePlaylistPopup(Context context, CustomPlaylist customPlaylist, PopupCallback popupCallback) {
        super(context);
        // Only the playlist is null-checked here; the context goes straight to the superclass.
        Intrinsics.checkNotNullParameter(customPlaylist, "customPlaylist");
        this.customPlaylist = customPlaylist;
        this.onConfirm = popupCallback;
    }

    public final CustomPlaylist getCustomPlaylist() {
        return this.customPlaylist;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_rename_playlist;
    }

    @Override
    public final void onCreate() {
        // The binding is assigned as the first step, and every later access goes through a null
        // check that throws if it is unset.
        PopRenamePlaylistBinding popRenamePlaylistBinding = (PopRenamePlaylistBinding) PopRenamePlaylistBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popRenamePlaylistBinding, "bind(...)");
        this.binding = popRenamePlaylistBinding;
        View textView = popRenamePlaylistBinding.tvCancel;
        Intrinsics.checkNotNullExpressionValue(textView, "tvCancel");
        // Cancel uses mode 0, which only dismisses this sheet.
        textView.setOnClickListener(new PopupButtonClickListener(textView, this, 0));
        PopRenamePlaylistBinding popRenamePlaylistBinding2 = this.binding;
        if (popRenamePlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View imageView = popRenamePlaylistBinding2.ivClose;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivClose");
        // The close icon uses mode 1, which also only dismisses.
        imageView.setOnClickListener(new PopupButtonClickListener(imageView, this, 1));
        PopRenamePlaylistBinding popRenamePlaylistBinding3 = this.binding;
        if (popRenamePlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View textView2 = popRenamePlaylistBinding3.tvCreate;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvCreate");
        // Create uses mode 2. That falls to the listener's default branch, which starts the
        // background task and does not dismiss the sheet.
        textView2.setOnClickListener(new PopupButtonClickListener(textView2, this, 2));
        // When the condition is false, the create button keeps whatever background the layout
        // gives it.
        if (AppState.shouldForceAds()) {
            PopRenamePlaylistBinding popRenamePlaylistBinding4 = this.binding;
            if (popRenamePlaylistBinding4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            popRenamePlaylistBinding4.tvCreate.setBackgroundResource(R.drawable.shape_btn);
        }
        PopRenamePlaylistBinding popRenamePlaylistBinding5 = this.binding;
        if (popRenamePlaylistBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeConstraintLayout root = popRenamePlaylistBinding5.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.applyInsets(root);
    }
}
