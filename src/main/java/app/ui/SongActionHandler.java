/*
 * Two-argument callback for the offline-all list, whose kind chooses its role. Kind 1 configures
 * the BindingAdapter: stable ids, the SongEntity row layout, the bind callback, and click handlers
 * for the row and its more button. Kind 0 is that more-button handler and opens a song popup
 * unless the fragment is in edit mode. Any other kind wires the empty-state find button.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

import app.continuation.ClickHandler;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.click.SongMorePopup;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;

public final class SongActionHandler implements Function2 {
    public final int kind;
    public final OfflineAllFragment fragment;

    public SongActionHandler(OfflineAllFragment fragment, int func) {
        this.kind = func;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object targetRef, Object typeRef) {
        int i = this.kind;
        OfflineAllFragment me = this.fragment;

        switch (i) {
            case 0:
                ((Integer)typeRef).intValue();
                BindingViewHolder bind = (BindingViewHolder)targetRef;
                Intrinsics.checkNotNullParameter(bind, "$this$onClick");
                // The "more" menu is not shown while editing
                if (!me.editMode) {
                    SongEntity song = (SongEntity)bind.getModel();
                    PopupInfo ctrl = new PopupInfo();
                    // The chained assignment sets both fields to true; back press and outside taps
                    // don't close the popup.
                    ctrl.hasShadowBg = ctrl.autoDismiss = Boolean.TRUE;
                    ctrl.isDismissOnBackPressed = false;
                    ctrl.isDismissOnTouchOutside = false;

                    SongMorePopup popup = new SongMorePopup(bind.context, song, false);
                    popup.popupInfo = ctrl;
                    popup.show();
                    return Unit.INSTANCE;

                } else return Unit.INSTANCE;

            case 1:
                BindingAdapter setup = (BindingAdapter)targetRef;
                Intrinsics.checkNotNullParameter(setup, "$this$setup");
                Intrinsics.checkNotNullParameter((RecyclerView)typeRef, "it");
                setup.setHasStableIds(true);
                // The adapter keeps separate pools for interface and class types, so the check
                // decides where SongEntity's layout provider is registered.
                boolean isInterface = Modifier.isInterface(SongEntity.class.getModifiers());

                if (isInterface) {
                    ItemLayoutProvider resolver = new ItemLayoutProvider(2, 22);
                    setup.interfacePool.put(Reflection.typeOf(SongEntity.class), resolver);
                } else {
                    ItemLayoutProvider resolver2 = new ItemLayoutProvider(2, 23);
                    setup.typePool.put(Reflection.typeOf(SongEntity.class), resolver2);
                }

                setup.onBind = new OfflineAllCallback(me, 5);
                // The row and the more button share this fragment; the more button reuses this
                // class with kind 0.
                setup.onClick(R.id.item_song_offline_layout, new ClickHandler(6, me, setup));
                setup.onClick(R.id.iv_more, new SongActionHandler(me, 0));
                return Unit.INSTANCE;

            default:
                View viewIn = (View)targetRef;
                Intrinsics.checkNotNullParameter(viewIn, "$this$onEmpty");
                // The empty-state layout needs a view with id tv_find; without it the not-null
                // check throws.
                View child = viewIn.findViewById(R.id.tv_find);
                Intrinsics.checkNotNullExpressionValue(child, "findViewById(...)");

                child.setOnClickListener(new OfflineClickListener(child, me, 5));
                return Unit.INSTANCE;
        }
    }
}
