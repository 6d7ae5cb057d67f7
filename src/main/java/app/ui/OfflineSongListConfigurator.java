/*
 * Configures the offline download list as a Function2 whose kind picks the job. Kind 0 wires the
 * find button in the empty-state view. Kind 1 sets up the BindingAdapter for SongEntity rows and
 * registers their bind and click handlers. Kind 2 is the handler that kind 1 registers for the
 * more button, and it opens a SongMorePopup for the tapped song.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.click.SongMorePopup;
import app.continuation.ClickHandler;
import com.raldeza.player.data.model.SongEntity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.jvm.internal.Reflection;
import com.lxj.xpopup.core.PopupInfo;

public final class OfflineSongListConfigurator implements Function2 {
    public final int kind;

    public final OfflineDownloadFragment fragment;

    @Override
    public final Object invoke(Object receiver, Object arg) {
        Object result;
        switch (kind) {
            case 0:
                View view = (View) receiver;
                Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
                View viewTv = view.findViewById(R.id.tv_find);
                Intrinsics.checkNotNullExpressionValue(viewTv, "findViewById(...)");
                // The listener receives the button and the fragment, and kind 5 selects its
                // behaviour inside OfflineDownloadClickListener.
                viewTv.setOnClickListener(new OfflineDownloadClickListener(viewTv, fragment, 5));
                result = Unit.INSTANCE;
                break;
            case 1:
                BindingAdapter setup = (BindingAdapter) receiver;
                RecyclerView it = (RecyclerView) arg;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                setup.setHasStableIds(true);
                // Interface types and class types are registered in separate pools
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    // Kinds 24 and 25 of ItemLayoutProvider both resolve to item_song_offline, so
                    // the row layout is the same whichever pool is used.
                    setup.interfacePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutProvider(2, 24));
                } else {
                    setup.typePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutProvider(2, 25));
                }
                final OfflineDownloadFragment fragment = this.fragment;
                setup.onBind = new OfflineItemAction(fragment, 3);
                setup.onClick(R.id.item_song_offline_layout, new ClickHandler(7, fragment, setup));
                // A new instance of this class with kind 2 handles taps on the more icon for the
                // same fragment.
                setup.onClick(R.id.iv_more, new OfflineSongListConfigurator(fragment, 2));
                result = Unit.INSTANCE;
                break;
            default:
                BindingViewHolder holder = (BindingViewHolder) receiver;
                Intrinsics.checkNotNullParameter(holder, "$this$onClick");
                // While the fragment is in edit mode, taps on the more icon are ignored and no
                // popup opens.
                if (!this.fragment.editMode) {
                    SongEntity songEntity = (SongEntity) holder.getModel();
                    PopupInfo controller = new PopupInfo();
                    // The chained assignment sets both fields to TRUE. With the other two flags
                    // off, neither the back key nor a touch outside closes the popup.
                    controller.hasShadowBg = controller.autoDismiss = Boolean.TRUE;
                    controller.isDismissOnBackPressed = false;
                    controller.isDismissOnTouchOutside = false;
                    // Built from the holder's context and its bound SongEntity; the configured
                    // PopupInfo is assigned before show().
                    SongMorePopup btd = new SongMorePopup(holder.context, songEntity, false);
                    btd.popupInfo = controller;
                    btd.show();
                }
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }

    public OfflineSongListConfigurator(OfflineDownloadFragment offlineDownloadFragment, int id) {
        kind = id;
        fragment = offlineDownloadFragment;
    }
}
