package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.wavemusicplayer.app.R;

import app.adapter.AdapterSetup;
import app.adapter.BindingViewHolder;
import app.check.Intrinsics;
import app.check.Reflection;
import app.click.SongMorePopup;
import app.function.BiCallback;
import app.continuation.ClickHandler;
import app.lang.Unit;
import popup.BasePopup;
import popup.SwitchController;

import java.lang.reflect.Modifier;

/**
 * Kind 0 configures the offline song list adapter. Any other value handles a tap on a row's more
 * button.
 */
public final class SongItemSetup implements BiCallback {
    public final LocalListFragment fragment;
    public final int kind;

    public SongItemSetup(LocalListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // app.function.BiCallback
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        LocalListFragment localListFragment = this.fragment;
        switch (this.kind) {
            case 0:
                AdapterSetup setup = (AdapterSetup) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkParameterNotNull(setup, "$this$setup");
                Intrinsics.checkParameterNotNull(it, "it");
                // Stable ids let RecyclerView match holders to items across the full refreshes
                // done in edit mode.
                setup.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    setup.interfacePool.put(Reflection.classOf(SongEntity.class), new ItemLayoutProvider(2, 26));
                } else {
                    setup.typePool.put(Reflection.classOf(SongEntity.class), new ItemLayoutProvider(2, 27));
                }
                setup.onBind = new SongListBinder(localListFragment, 4);
                // A tap on the row goes to ClickHandler, which also receives the setup. The more
                // button comes back here with kind 1.
                setup.onClick(R.id.item_song_offline_layout, new ClickHandler(8, localListFragment, setup));
                setup.onClick(R.id.iv_more, new SongItemSetup(localListFragment, 1));
                break;
            default:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkParameterNotNull(onClick, "$this$onClick");
                // In edit mode the more button does nothing.
                if (!localListFragment.editMode) {
                    SongEntity songEntity = (SongEntity) onClick.getModel();
                    SwitchController switchController = new SwitchController();
                    // The popup closes on an outside tap or Back and draws no shadow or blur.
                    switchController.closeOnOutsideTap = switchController.closeOnBack = Boolean.TRUE;
                    switchController.shadowEnabled = false;
                    switchController.blurEnabled = false;
                    BasePopup popup = new SongMorePopup(onClick.context, songEntity, false);
                    popup.config = switchController;
                    popup.show();
                }
                break;
        }
        return unit;
    }
}
