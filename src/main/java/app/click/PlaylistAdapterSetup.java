package app.click;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.CreatePlaylistFooter;
import com.raldeza.player.data.model.CustomPlaylist;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;
import java.util.Map;

import app.coroutine.MultiModeCoroutine;
import app.flow.FlowUtilsKt;
import app.playback.notify.TaskCoroutine;
import app.ui.BindingInvoker;
import app.ui.ItemLayoutResolver;
import app.ui.SongListActions;
import xk.m0_2;

/**
 * Two-argument callback for the save-playlist list. Mode 0 sets up the adapter, mode 1 handles a
 * custom-album click and any other mode handles a liked-album click.
 */
public final class PlaylistAdapterSetup implements lk.p_2 {

    public final int mode;

    public final SavePlaylistPopup popup;

    public PlaylistAdapterSetup(SavePlaylistPopup savePlaylistPopup, int mode) {
        this.mode = mode;
        this.popup = savePlaylistPopup;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                r8.f_2 adapterSetup = (r8.f_2) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                mk.k_2.f(adapterSetup, "$this$setup");
                Map modelTypes = adapterSetup.h;
                Map interfaceTypes = adapterSetup.i;
                mk.k_2.f(recyclerView, "it");
                SongListActions playlistLayout = new SongListActions(19);
                // interface model types and class model types are registered in separate maps
                if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
                    mk.a0_2 type = mk.w_2.d(CustomPlaylist.class);
                    mk.y_2.d(2, playlistLayout);
                    interfaceTypes.put(type, playlistLayout);
                } else {
                    mk.a0_2 type = mk.w_2.d(CustomPlaylist.class);
                    mk.y_2.d(2, playlistLayout);
                    modelTypes.put(type, playlistLayout);
                }
                // The footer model is registered under the same interface-or-class split as
                // CustomPlaylist.
                if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
                    interfaceTypes.put(mk.w_2.d(CreatePlaylistFooter.class), new ItemLayoutResolver(2, 22));
                } else {
                    modelTypes.put(mk.w_2.d(CreatePlaylistFooter.class), new ItemLayoutResolver(2, 23));
                }
                adapterSetup.e = new BindingInvoker(15);
                adapterSetup.i(R.id.item_add_list_layout, new SongListActions(20));
                // Click handlers for the two album rows reuse this class with modes 1 and 2. These
                // must stay in step with the switch above.
                adapterSetup.i(R.id.item_custom_album, new PlaylistAdapterSetup(this.popup, 1));
                adapterSetup.i(R.id.item_like_album, new PlaylistAdapterSetup(this.popup, 2));
                r8.f_2.a(adapterSetup, new CreatePlaylistFooter());
                return xj.z_2.a;
            case 1:
                r8.d_2 bindingViewHolder = (r8.d_2) obj;
                ((Number) obj2).intValue();
                mk.k_2.f(bindingViewHolder, "$this$onClick");
                el.e_2 dispatcherHolder = m0_2.a;
                // The click work runs as a coroutine bound to the popup. Modes 1 and other modes
                // differ only in the task they start.
                FlowUtilsKt.bindToLifecycle(this.popup, el.d_2.c, new MultiModeCoroutine(bindingViewHolder, this.popup, null, 5), 1);
                return xj.z_2.a;
            default:
                r8.d_2 bindingViewHolder2 = (r8.d_2) obj;
                ((Number) obj2).intValue();
                mk.k_2.f(bindingViewHolder2, "$this$onClick");
                el.e_2 dispatcherHolder2 = m0_2.a;
                FlowUtilsKt.bindToLifecycle(this.popup, el.d_2.c, new TaskCoroutine(this.popup, bindingViewHolder2, null, 13), 1);
                return xj.z_2.a;
        }
    }
}
