/*
 * Sets up the rows of the offline song list on the local list screen and handles the per-row more
 * button, with kind choosing the role. Kind 0 runs once during recycler setup. It registers
 * SongEntity rows, SongListBinder kind 4 as the bind hook, a row click handler, and a kind 1
 * instance for the more button. Kind 1 opens a song options popup unless the fragment is in edit
 * mode.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.wavemusicplayer.app.R;

import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.click.SongMorePopup;
import kotlin.jvm.functions.Function2;
import app.continuation.ClickHandler;
import kotlin.Unit;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import java.lang.reflect.Modifier;

public final class SongItemSetup implements Function2 {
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
                BindingAdapter setup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // Stable ids are enabled so RecyclerView can match rows by id across data changes.
                setup.setHasStableIds(true);
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    setup.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 26));
                } else {
                    setup.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutProvider(2, 27));
                }
                setup.onBind = new SongListBinder(localListFragment, 4);
                // Row taps go to ClickHandler, which is given both the fragment and this adapter.
                setup.onClick(R.id.item_song_offline_layout, new ClickHandler(8, localListFragment, setup));
                setup.onClick(R.id.iv_more, new SongItemSetup(localListFragment, 1));
                break;
            default:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                // In edit mode the more button is ignored, so no popup opens during selection.
                if (!localListFragment.editMode) {
                    SongEntity songEntity = (SongEntity) onClick.getModel();
                    PopupInfo switchController = new PopupInfo();
                    // The popup closes on an outside touch or the back key and shows neither a
                    // dimmed shadow nor a blur behind it.
                    switchController.isDismissOnTouchOutside = switchController.isDismissOnBackPressed = Boolean.TRUE;
                    switchController.hasShadowBg = false;
                    switchController.hasBlurBg = false;
                    BasePopupView popup = new SongMorePopup(onClick.context, songEntity, false);
                    popup.popupInfo = switchController;
                    popup.show();
                }
                break;
        }
        return unit;
    }
}
