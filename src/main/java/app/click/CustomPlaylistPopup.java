/*
 * Bottom sheet for one saved playlist. It shows the title, the track count and a cover taken from
 * the first song, and it wires the rename and delete rows to PlaylistItemClickListener. The delete
 * confirmation popup is built lazily on first access through accessDeletePopup and reused after
 * that; it is prepared with the playlist title, the remove strings and a PlaylistRemoveHandler
 * that holds this sheet. The binding is only set in onCreate, and every later read checks it and
 * throws if it is still unset.
 */
package app.click;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopCustomPlaylistBinding;
import com.wavemusicplayer.app.R;

import store.PlaylistRemoveHandler;
import com.lxj.xpopup.core.BottomPopupView;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.collections.CollectionsKt;
import app.util.ViewUtils;

public final class CustomPlaylistPopup extends BottomPopupView {
    public PopCustomPlaylistBinding binding;
    public final CustomPlaylist customPlaylist;
    /**
     * Kotlin lazy holder: newDeletePopup runs at most once, on the first getValue, and later calls
     * return that same DeletePopup.
     */
    public final Lazy deletePopup$delegate;

    public CustomPlaylistPopup(Context context, CustomPlaylist customPlaylist) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.customPlaylist = customPlaylist;
        // The lambda captures the constructor's context, so the delete popup is built with the
        // same context as this sheet.
        this.deletePopup$delegate = LazyKt.lazy(() -> newDeletePopup(context));
    }

    private DeletePopup newDeletePopup(Context context) {
        DeletePopup deletePopup = new DeletePopup(context, new PlaylistRemoveHandler(this));
        deletePopup.showTitle(this.customPlaylist.getTitle());
        deletePopup.showDetail(context.getString(R.string.remove_from_saved_playlists));
        deletePopup.showMessage(context.getString(R.string.remove));
        return deletePopup;
    }

    private final DeletePopup getDeletePopup() {
        return (DeletePopup) this.deletePopup$delegate.getValue();
    }

    /**
     * Static bridge that lets PlaylistItemClickListener reach the private lazy getter and show the
     * shared delete popup.
     */
    public static final DeletePopup accessDeletePopup(CustomPlaylistPopup customPlaylistPopup) {
        return customPlaylistPopup.getDeletePopup();
    }

    public final CustomPlaylist getCustomPlaylist() {
        return this.customPlaylist;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.pop_custom_playlist;
    }

    @Override
    public final void onCreate() {
        // Binds to the view inflated from the layout that getImplLayoutId returns. The field is
        // assigned here, before any of the null-checked reads below.
        PopCustomPlaylistBinding popCustomPlaylistBinding = (PopCustomPlaylistBinding) PopCustomPlaylistBinding.bind(getPopupImplView());
        Intrinsics.checkNotNullExpressionValue(popCustomPlaylistBinding, "bind(...)");
        this.binding = popCustomPlaylistBinding;
        popCustomPlaylistBinding.tvTitle.setText(this.customPlaylist.getTitle());
        PopCustomPlaylistBinding popCustomPlaylistBinding2 = this.binding;
        if (popCustomPlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The track count is formatted from the size of the song list; for example, a playlist
        // with 3 songs fills d_tracks with 3.
        popCustomPlaylistBinding2.tvArtist.setText(getContext().getString(R.string.d_tracks, Integer.valueOf(this.customPlaylist.getSongs().size())));
        PopCustomPlaylistBinding popCustomPlaylistBinding3 = this.binding;
        if (popCustomPlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ImageFilterView imageFilterView = popCustomPlaylistBinding3.ivImage;
        Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
        // The cover comes only from the first song. For an empty playlist, firstOrNull yields null
        // and so the data is null; because no fallback is set, Coil shows the cd error drawable
        // instead.
        SongEntity songEntity = (SongEntity) CollectionsKt.firstOrNull(this.customPlaylist.getSongs());
        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
        ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
        ImageRequest.Builder select = new ImageRequest.Builder(imageFilterView.getContext());
        select.data(coverUrl);
        select.target(imageFilterView);
        select.error(R.drawable.cd);
        // enqueue is asynchronous, so the image may appear after onCreate has returned.
        imageLoader.enqueue(select.build());
        PopCustomPlaylistBinding popCustomPlaylistBinding4 = this.binding;
        if (popCustomPlaylistBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view = popCustomPlaylistBinding4.renameLayout;
        Intrinsics.checkNotNullExpressionValue(view, "renameLayout");
        // The rename row uses mode 0, which opens RenamePlaylistPopup.
        view.setOnClickListener(new PlaylistItemClickListener(view, this, 0));
        PopCustomPlaylistBinding popCustomPlaylistBinding5 = this.binding;
        if (popCustomPlaylistBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View view2 = popCustomPlaylistBinding5.deleteLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "deleteLayout");
        // The delete row uses mode 1, which shows the lazily built delete popup.
        view2.setOnClickListener(new PlaylistItemClickListener(view2, this, 1));
        PopCustomPlaylistBinding popCustomPlaylistBinding6 = this.binding;
        if (popCustomPlaylistBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        ShapeConstraintLayout root = popCustomPlaylistBinding6.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        ViewUtils.applyInsets(root);
    }
}
