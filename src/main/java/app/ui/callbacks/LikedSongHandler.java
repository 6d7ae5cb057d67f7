/*
 * Two-argument callbacks for the liked-songs list, chosen by mode. Mode 0 prepares the empty-state
 * view: when AppState.shouldForceAds() is true it hides the icon and changes the find button's
 * background, then it wires the button to a NavClickListener. Mode 1 sets up the BindingAdapter
 * with stable ids, a SongEntity layout, a LikedListUpdater bind callback and three click handlers.
 * Mode 2 handles download clicks, and any other mode opens the more-options popup. Both click
 * branches do nothing while the activity is in edit mode.
 */
package app.ui.callbacks;

import android.view.View;

import app.ads.NavClickListener;
import app.click.SongMorePopup;
import app.continuation.ClickHandler;
import app.download.DownloadController;
import app.polling.AppState;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.jvm.internal.Reflection;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * The mode is fixed at construction; the activity supplies the edit-mode flag and is handed on to
 * the listeners and handlers built here.
 */
public final class LikedSongHandler implements Function2 {
    public final int mode;
    public final LikedListActivity activity;

    public LikedSongHandler(LikedListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object target, Object any) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                View emptyView = (View) target;
                int mode = LikedListActivity.MODE_NORMAL;
                View icon = emptyView.findViewById(R.id.iv);
                int visibility;
                // Visibility 4 is View.INVISIBLE, which hides the icon but keeps its space in the
                // layout; 0 is View.VISIBLE.
                if (AppState.shouldForceAds()) {
                    visibility = 4;
                } else {
                    visibility = 0;
                }

                icon.setVisibility(visibility);
                View findButton = emptyView.findViewById(R.id.tv_find);
                // shouldForceAds() is called a second time here; the button's background changes
                // only when this call returns true.
                if (AppState.shouldForceAds()) {
                    findButton.setBackgroundResource(R.drawable.shape_btn);
                }

                findButton.setOnClickListener(new NavClickListener(findButton, 3, this.activity));
                return unit;
            case 1:
                BindingAdapter adapter = (BindingAdapter) target;
                mode = LikedListActivity.MODE_NORMAL;
                // With stable ids, RecyclerView matches holders to items by id across updates, so
                // each liked song needs a unique id.
                adapter.setHasStableIds(true);
                // An interface type is registered in interfacePool and a concrete class in
                // typePool, each with its own LayoutResourceFunction.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    Map interfaceTypes = adapter.interfacePool;
                    Object typeKey = Reflection.typeOf(SongEntity.class);
                    LayoutResourceFunction typeBinding = new LayoutResourceFunction(2, 4);
                    interfaceTypes.put(typeKey, typeBinding);
                } else {
                    Map classTypes = adapter.typePool;
                    Object typeKey = Reflection.typeOf(SongEntity.class);
                    LayoutResourceFunction typeBinding = new LayoutResourceFunction(2, 5);
                    classTypes.put(typeKey, typeBinding);
                }

                adapter.onBind = new LikedListUpdater(this.activity, 1);
                // The edit-layout click goes to a ClickHandler that also gets the adapter, while
                // downloadView and iv_more lead to this class's modes 2 and 3.
                adapter.onClick(R.id.item_song_edit_layout, new ClickHandler(5, this.activity, adapter));
                adapter.onClick(R.id.downloadView, new LikedSongHandler(this.activity, 2));
                adapter.onClick(R.id.iv_more, new LikedSongHandler(this.activity, 3));
                return unit;
            case 2:
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) target;
                mode = LikedListActivity.MODE_NORMAL;
                // Taps on the download button are ignored in edit mode; the song is queued only
                // outside it.
                if (!this.activity.isEditMode) {
                    SongEntity model = (SongEntity) holder.getModel();
                    DownloadController.enqueueDownloadFlagged(model, 6);
                }

                return unit;
            default:
                BindingAdapter.BindingViewHolder clicked = (BindingAdapter.BindingViewHolder) target;
                mode = LikedListActivity.MODE_NORMAL;
                // The more-options popup likewise opens only outside edit mode.
                if (!this.activity.isEditMode) {
                    SongEntity song = (SongEntity) clicked.getModel();
                    PopupInfo mediaPopup = new PopupInfo();
                    // The popup closes on back press or on a touch outside it, and it is drawn
                    // without a shadow or blur behind it.
                    mediaPopup.isDismissOnBackPressed = mediaPopup.isDismissOnTouchOutside = Boolean.TRUE;
                    mediaPopup.hasShadowBg = false;
                    mediaPopup.hasBlurBg = false;
                    BasePopupView popup = new SongMorePopup(clicked.context, song, false);
                    popup.popupInfo = mediaPopup;
                    popup.show();
                }

                return unit;
        }
    }
}
