/*
 * Implements two-argument callbacks for the custom playlist detail screen, and switching_field
 * picks which one runs. Case 0 configures the song list adapter: stable ids, the row layout for
 * SongEntity, the bind hook and the click handlers. Those handlers are new instances of this class
 * with cases 2 and 3, sharing the same activity. Case 1 prepares a view with an image and a find
 * button. Cases 2 and 3 act on a tapped row only while the activity is not in edit mode.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.continuation.ClickHandler;
import com.drake.brv.BindingAdapter;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import app.ads.NavClickListener;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.wavemusicplayer.app.R;

import app.download.DownloadController;

import java.lang.reflect.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import app.click.SongMorePopup;
import app.polling.AppState;

public final class CustomPlaylistDetailCallback implements Function2 {
  public final int switching_field;
  public final CustomPlaylistDetailActivity activity;

  public CustomPlaylistDetailCallback(CustomPlaylistDetailActivity activity, int switching_field) {
    this.switching_field = switching_field;
    this.activity = activity;
  }

  @Override
  public final Object invoke(Object obj, Object obj1) {
    switch (switching_field) {
      case 0: {
        BindingAdapter adapterSetup = (BindingAdapter) obj;
        RecyclerView recyclerView = (RecyclerView) obj1;
        adapterSetup.setHasStableIds(true);
        // SongEntity goes into interfacePool when it is an interface type and into typePool
        // otherwise, each with its own LayoutResourceFunction variant.
        if (Modifier.isInterface(SongEntity.class.getModifiers())) {
          adapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new LayoutResourceFunction(2, 0));
        } else {
          adapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new LayoutResourceFunction(2, 1));
        }
        adapterSetup.onBind = new PlaylistDetailAction(activity, 1);
        adapterSetup.onClick(R.id.item_song_edit_layout, new ClickHandler(4, activity, adapterSetup));
        adapterSetup.onClick(R.id.downloadView, new CustomPlaylistDetailCallback(activity, 2));
        adapterSetup.onClick(R.id.iv_more, new CustomPlaylistDetailCallback(activity, 3));
        return Unit.INSTANCE;
      }
      case 1: {
        View view = (View) obj;
        // `^ true` negates the check, so iv is VISIBLE (0) when shouldForceAds is false and
        // INVISIBLE (4) when it is true.
        view.findViewById(R.id.iv).setVisibility(AppState.shouldForceAds() ^ true ? 0 : 4);

        TextView tvFind = (TextView) view.findViewById(R.id.tv_find);
        if (AppState.shouldForceAds()) {
          tvFind.setBackgroundResource(R.drawable.shape_btn);
        }
        // Throws if the layout has no tv_find view, before any listener is attached.
        Intrinsics.checkNotNull(tvFind);
        tvFind.setOnClickListener(new NavClickListener(tvFind, 1, activity));
        return Unit.INSTANCE;
      }
      case 2: {
        BindingAdapter.BindingViewHolder bindingviewholder1 = (BindingAdapter.BindingViewHolder) obj;
        if (!activity.isEditMode) {
          // In edit mode, taps on the download icon are ignored; otherwise the row's song is
          // passed to DownloadController with the value 6.
          DownloadController.enqueueDownloadFlagged((SongEntity) bindingviewholder1.getModel(), 6);
        }
        return Unit.INSTANCE;
      }
      default: {
        BindingAdapter.BindingViewHolder bindingviewholder = (BindingAdapter.BindingViewHolder) obj;
        if (!activity.isEditMode) {
          final SongEntity songEntity = (SongEntity) bindingviewholder.getModel();
          PopupInfo popupInfo = new PopupInfo();
          // The popup closes on back press or an outside touch and draws no shadow or blurred
          // background.
          popupInfo.isDismissOnBackPressed = popupInfo.isDismissOnTouchOutside = Boolean.TRUE;
          popupInfo.hasShadowBg = false;
          popupInfo.hasBlurBg = false;
          BasePopupView showCallback = new SongMorePopup(bindingviewholder.context, songEntity, false);
          showCallback.popupInfo = popupInfo;
          showCallback.show();
        }
        return Unit.INSTANCE;
      }
    }
  }
}
