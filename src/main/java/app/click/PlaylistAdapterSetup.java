/*
 * A single Function2 class that plays three roles, chosen by mode, for SavePlaylistPopup's list.
 * Mode 0 is the BindingAdapter setup block. It registers item layouts for CustomPlaylist and
 * CreatePlaylistFooter, sets the bind handler and the three click handlers, and adds one footer
 * item. Modes 1 and 2 are the click handlers for the custom-playlist and liked-playlist rows. Each
 * launches its own coroutine on Dispatchers.IO through FlowUtilsKt.bindToLifecycle, giving it the
 * clicked view holder and the popup.
 */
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
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.Dispatchers;
import com.drake.brv.BindingAdapter;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.reflect.KType;

public final class PlaylistAdapterSetup implements Function2 {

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
                // In mode 0, obj is the adapter receiver and obj2 is the RecyclerView being set
                // up.
                BindingAdapter adapterSetup = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                // The adapter keeps two type maps, one for class model types and one for interface
                // model types; the branches below choose between them.
                Map modelTypes = adapterSetup.typePool;
                Map interfaceTypes = adapterSetup.interfacePool;
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                SongListActions playlistLayout = new SongListActions(19);
                // interface model types and class model types are registered in separate maps
                if (Modifier.isInterface(CustomPlaylist.class.getModifiers())) {
                    KType type = Reflection.typeOf(CustomPlaylist.class);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(playlistLayout, 2);
                    interfaceTypes.put(type, playlistLayout);
                } else {
                    KType type = Reflection.typeOf(CustomPlaylist.class);
                    TypeIntrinsics.beforeCheckcastToFunctionOfArity(playlistLayout, 2);
                    modelTypes.put(type, playlistLayout);
                }
                // CreatePlaylistFooter is registered in the same way as CustomPlaylist, with a
                // separate ItemLayoutResolver for each map.
                if (Modifier.isInterface(CreatePlaylistFooter.class.getModifiers())) {
                    interfaceTypes.put(Reflection.typeOf(CreatePlaylistFooter.class), new ItemLayoutResolver(2, 22));
                } else {
                    modelTypes.put(Reflection.typeOf(CreatePlaylistFooter.class), new ItemLayoutResolver(2, 23));
                }
                // This replaces any earlier onBind handler rather than adding to it.
                adapterSetup.onBind = new BindingInvoker(15);
                adapterSetup.onClick(R.id.item_add_list_layout, new SongListActions(20));
                // Clicks on custom-playlist rows come back into this class as mode 1, with the
                // same popup.
                adapterSetup.onClick(R.id.item_custom_album, new PlaylistAdapterSetup(this.popup, 1));
                // Clicks on liked-playlist rows come back into this class as mode 2.
                adapterSetup.onClick(R.id.item_like_album, new PlaylistAdapterSetup(this.popup, 2));
                // The footer item is added after all types are registered, so it can be matched to
                // its layout.
                adapterSetup.addFooter(new CreatePlaylistFooter());
                return Unit.INSTANCE;
            case 1:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                CoroutineDispatcher dispatcherHolder = Dispatchers.getDefault();
                // The coroutine receives the view holder and the popup and runs on the IO
                // dispatcher, not on the main thread.
                FlowUtilsKt.bindToLifecycle(this.popup, Dispatchers.getIO(), new MultiModeCoroutine(bindingViewHolder, this.popup, null, 5));
                return Unit.INSTANCE;
            default:
                BindingAdapter.BindingViewHolder bindingViewHolder2 = (BindingAdapter.BindingViewHolder) obj;
                ((Number) obj2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
                CoroutineDispatcher dispatcherHolder2 = Dispatchers.getDefault();
                // Same launch as in mode 1, but with TaskCoroutine in place of MultiModeCoroutine.
                FlowUtilsKt.bindToLifecycle(this.popup, Dispatchers.getIO(), (kotlin.jvm.functions.Function2) new TaskCoroutine(this.popup, bindingViewHolder2, null, 13));
                return Unit.INSTANCE;
        }
    }
}
