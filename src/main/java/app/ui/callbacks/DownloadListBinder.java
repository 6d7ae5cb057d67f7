/*
 * Supplies three callbacks for the downloads list screen, chosen by classId: setting up the list
 * adapter for Download items, wiring the empty-state view, and handling a long press on a download
 * row. The setup branch creates a classId 2 instance as its long-click handler, and that instance
 * falls to the default branch. This lets one class serve both registration and handling. The
 * long-click branch opens the activity's shared delete popup for the pressed download.
 */
package app.ui.callbacks;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.ui.act.DownloadListActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

import app.binding.TaskRunner;
import app.click.DeletePopup;
import app.continuation.ActionHandler;
import androidx.media3.exoplayer.offline.Download;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function2;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.BindingAdapter;
import app.binding.BindingLambda;
import app.binding.MediaMapper;

public final class DownloadListBinder implements Function2 {
    // 0: adapter setup, 1: empty-state view, otherwise: item long-click handler.
    public final int classId;
    public final DownloadListActivity $it;

    public DownloadListBinder(DownloadListActivity downloadListActivity, int classId) {
        this.classId = classId;
        if (classId == 2) {
            this.$it = downloadListActivity;
        } else {
            this.$it = downloadListActivity;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;
        final DownloadListActivity downloadListActivity = this.$it;
        switch (classId) {
            case 0:
                BindingAdapter adapterSetup = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                int setupFlag =  DownloadListActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // Download is registered in interfacePool when it is an interface and in typePool
                // otherwise, so only one of the two pools receives the layout function.
                if (Modifier.isInterface(Download.class.getModifiers())) {
                    adapterSetup.interfacePool.put(Reflection.getOrCreateKotlinClass(Download.class), new LayoutResourceFunction(2, 2));
                } else {
                    adapterSetup.typePool.put(Reflection.getOrCreateKotlinClass(Download.class), new LayoutResourceFunction(2, 3));
                }
                adapterSetup.onBind = new BindingLambda(21);
                // Any classId other than 0 or 1 reaches the long-click branch; 2 is used here.
                DownloadListBinder downloadListBinder = new DownloadListBinder(downloadListActivity, 2);
                adapterSetup.onLongClick(R.id.item_download_layout, downloadListBinder);
                adapterSetup.onClick(R.id.item_download_layout, new ActionHandler(27));
                return Unit.INSTANCE;
            case 1:
                View view = (View) obj;
                int emptyFlag =  DownloadListActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(view, "$this$onEmpty");
                // If the empty view has no tv_find child, findViewById returns null and the check
                // below throws instead of setting a listener.
                View findViewById = view.findViewById(R.id.tv_find);
                Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
                findViewById.setOnClickListener(new DownloadClickListener(findViewById, downloadListActivity, 3));
                return Unit.INSTANCE;
            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                int longClickFlag =  DownloadListActivity.NO_VALUE;
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onLongClick");
                // The held item is cast to Download, and any other type throws ClassCastException.
                Download downloadItem = (Download) bindingViewHolder.getModel();
                // The popup can be dismissed by a back press or a touch outside, and it draws no
                // shadow or blur behind it.
                PopupInfo switchController = new PopupInfo();
                switchController.isDismissOnBackPressed = Boolean.TRUE;
                switchController.hasShadowBg = false;
                switchController.hasBlurBg = false;
                switchController.isDismissOnTouchOutside = Boolean.TRUE;
                // The popup comes from the activity's lazy value, so every long press reuses the
                // same popup and overwrites its title, remove listener and popupInfo.
                DeletePopup deletePopup = (DeletePopup) downloadListActivity.dataLazy.getValue();
                String title = MediaMapper.decodeEntity(downloadItem).getTitle();
                deletePopup.showTitle(title);
                deletePopup.setRemoveListener(new TaskRunner(deletePopup, downloadListActivity, downloadItem, 3));
                // popupInfo is assigned before show so these settings apply to this showing.
                deletePopup.popupInfo = switchController;
                deletePopup.show();
                return Unit.INSTANCE;
        }
    }
}
