/*
 * A bottom sheet for saving one song to a playlist. onCreate binds pop_save_playlist and, if the
 * context has a lifecycle owner, observes all stored playlists from AppContainer.playlistDao(). It
 * sets the recycler to a linear layout with rows from PlaylistAdapterSetup. The close icon (index
 * 0) and the blank area (index 1) share PlaylistHeaderClickListener. The song is required, and the
 * optional block is exposed through getBlock for the code that handles the popup's actions.
 */
package app.click;

import android.content.Context;
import android.view.View;

import app.ui.callbacks.FunctionObserverAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.data.AppContainer;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.playback.actions.SwitchCallback;
import app.util.ViewUtils;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopSavePlaylistBinding;
import com.wavemusicplayer.app.R;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.BottomPopupView;
import androidx.lifecycle.LifecycleOwner;

public final class SavePlaylistPopup extends BottomPopupView {
    public static final int DEFAULT_TYPE = 0;
    /**
     * May be null, because the constructor does not check it.
     */
    public final Function0 block;
    public final SongEntity song;
    public PopSavePlaylistBinding binding;

    public SavePlaylistPopup(Context context, SongEntity song, Function0 function0) {
        super(context);
        // Only song is checked for null; context and block are not.
        Intrinsics.checkNotNullParameter(song, "song");
        this.song = song;
        this.block = function0;
    }

    public final Function0 getBlock() {
        return this.block;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_save_playlist;
    }

    public final SongEntity getSong() {
        return this.song;
    }

    @Override
    public final void onCreate() {
        PopSavePlaylistBinding binding = PopSavePlaylistBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(binding, "bind(...)");
        this.binding = binding;

        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
        // The owner found here only decides whether to observe; the observer is registered with
        // this popup as owner. With no owner found, the list gets no updates from this path.
        LifecycleOwner owner = ViewUtils.findLifecycleOwner(context);
        if (owner != null) {
            // Refresh the list whenever the stored playlists change
            AppContainer.playlistDao().observeAll().observe(
                    this,
                    new FunctionObserverAdapter(16, new SwitchCallback(this, 16))
            );
        }

        // This reads the local binding just assigned, so this null check cannot fire.
        PopSavePlaylistBinding current = binding;
        if (current == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        RecyclerView recyclerView = current.recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // The linear layout manager is set first, and then PlaylistAdapterSetup with index 0
        // configures the adapter.
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new PlaylistAdapterSetup(this, 0));

        PopSavePlaylistBinding current2 = this.binding;
        if (current2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View ivClose = current2.ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        // The close icon uses index 0 and the blank area below uses index 1 of the same listener
        // class.
        ivClose.setOnClickListener(new PlaylistHeaderClickListener(ivClose, this, 0));

        PopSavePlaylistBinding current3 = this.binding;
        if (current3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View blank = current3.blank;
        Intrinsics.checkNotNullExpressionValue(blank, "blank");
        blank.setOnClickListener(new PlaylistHeaderClickListener(blank, this, 1));

        PopSavePlaylistBinding current4 = this.binding;
        if (current4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeConstraintLayout root = current4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        // Insets are applied to the root after every view has been wired.
        ViewUtils.applyInsets(root);
    }
}
