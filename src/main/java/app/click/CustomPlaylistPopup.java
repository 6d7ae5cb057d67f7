package app.click;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.PopCustomPlaylistBinding;
import com.wavemusicplayer.app.R;

import app.ads.DispatchAction;

/**
 * Options popup for one playlist. It shows the title, track count and cover, and offers rename and
 * delete.
 */
public final class CustomPlaylistPopup extends cg.e_2 {
    public PopCustomPlaylistBinding binding;
    public final CustomPlaylist customPlaylist;
    public final xj.n_2 deletePopup$delegate;

    public CustomPlaylistPopup(Context context, CustomPlaylist customPlaylist) {
        super(context);
        mk.k_2.f(context, "context");
        this.customPlaylist = customPlaylist;
        // The delete popup is obtained through this delegate, built from the context and this
        // popup, and read via getDeletePopup.
        this.deletePopup$delegate = p9.b_2.q(new DispatchAction(4, context, this));
    }

    private final DeletePopup getDeletePopup() {
        return (DeletePopup) this.deletePopup$delegate.getValue();
    }

    /**
     * Static access to the private getter, used by PlaylistItemClickListener's delete branch.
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
    public final void r() {
        PopCustomPlaylistBinding popCustomPlaylistBinding = (PopCustomPlaylistBinding) PopCustomPlaylistBinding.bind(getPopupImplView());
        mk.k_2.e(popCustomPlaylistBinding, "bind(...)");
        this.binding = popCustomPlaylistBinding;
        popCustomPlaylistBinding.tvTitle.setText(this.customPlaylist.getTitle());
        PopCustomPlaylistBinding popCustomPlaylistBinding2 = this.binding;
        if (popCustomPlaylistBinding2 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        // The track count is the size of the playlist's song list, formatted with d_tracks. An
        // empty playlist shows 0.
        popCustomPlaylistBinding2.tvArtist.setText(getContext().getString(R.string.d_tracks, Integer.valueOf(this.customPlaylist.getSongs().size())));
        PopCustomPlaylistBinding popCustomPlaylistBinding3 = this.binding;
        if (popCustomPlaylistBinding3 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        ImageFilterView imageFilterView = popCustomPlaylistBinding3.ivImage;
        mk.k_2.e(imageFilterView, "ivImage");
        // When no song entity comes back, the cover URL is null, but the image request is still
        // built and sent.
        SongEntity songEntity = (SongEntity) yj.j_2.P0(this.customPlaylist.getSongs());
        String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
        a6.n_2 imageLoader = a6.a.a(imageFilterView.getContext());
        k6.i_2 select = new k6.i_2(imageFilterView.getContext());
        select.c = coverUrl;
        select.e(imageFilterView);
        select.c(R.drawable.cd);
        imageLoader.b(select.a());
        PopCustomPlaylistBinding popCustomPlaylistBinding4 = this.binding;
        if (popCustomPlaylistBinding4 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        View view = popCustomPlaylistBinding4.renameLayout;
        mk.k_2.e(view, "renameLayout");
        // The rename row uses listener mode 0 and the delete row uses mode 1. Both must match
        // PlaylistItemClickListener's switch.
        view.setOnClickListener(new PlaylistItemClickListener(view, this, 0));
        PopCustomPlaylistBinding popCustomPlaylistBinding5 = this.binding;
        if (popCustomPlaylistBinding5 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        View view2 = popCustomPlaylistBinding5.deleteLayout;
        mk.k_2.e(view2, "deleteLayout");
        view2.setOnClickListener(new PlaylistItemClickListener(view2, this, 1));
        PopCustomPlaylistBinding popCustomPlaylistBinding6 = this.binding;
        if (popCustomPlaylistBinding6 == null) {
            mk.k_2.o("binding");
            throw null;
        }
        ShapeConstraintLayout root = popCustomPlaylistBinding6.getRoot();
        mk.k_2.e(root, "getRoot(...)");
        p9.b_2.t(root);
    }
}
