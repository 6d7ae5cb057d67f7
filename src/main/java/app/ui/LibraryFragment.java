/*
 * Builds the library screen. It fills a linear list from the playlist table and attaches
 * LibraryClickListener to its fixed entries. Two prompts run when the screen loads: a one-off
 * import guide popup, and a notification tip banner shown only while the notification permission
 * is missing. initViews does the list and click wiring and hides the settings icon and a view
 * group when AppState.shouldForceAds is true. loadData styles the status bar, then decides which
 * prompts to show.
 */
package app.ui;

import android.content.Context;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.FragmentLibraryBinding;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.polling.AppState;
import app.bridge.CacheRepository;
import app.click.ImportGuidePopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.hjq.permissions.XXPermissions;
import android.content.Intent;
import com.raldeza.player.ui.act.LinkActivity;
import app.data.AppContainer;
import kotlin.jvm.internal.Intrinsics;
import app.dispatch2.LambdaDispatcher;
import kotlin.text.StringsKt;
import app.util.ViewUtils;
import app.ui.callbacks.FunctionObserverAdapter;
import androidx.lifecycle.LiveData;

public final class LibraryFragment extends BindingFragment<FragmentLibraryBinding> {
    @Override // BaseFragment
    public final void initViews() {
        // Observed with the fragment as lifecycle owner, so playlist updates are delivered only
        // while the screen is active. They are passed to LibraryItemAction through the adapter
        // using code 9.
        LiveData libraryItems = AppContainer.playlistDao().observeAll();
        // Zero equals View.VISIBLE; it is used for the settings icon when ads are not forced.
        int visible = 0;
        LibraryItemAction callback = new LibraryItemAction(this, 0);
        libraryItems.observe(this, new FunctionObserverAdapter(9, callback));
        ((FragmentLibraryBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentLibraryBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // The list is given a linear layout before setup, and its rows are configured by
        // LambdaDispatcher with code 10.
        RecyclerUtilsKt.linear(recyclerView);
        RecyclerUtilsKt.setup(recyclerView, new LambdaDispatcher(this, 10));
        View ivSetting = ((FragmentLibraryBinding) getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(ivSetting, "ivSetting");
        // Action codes 0 to 3 route these taps to settings, offline songs, liked songs and the
        // link screen.
        ivSetting.setOnClickListener(new LibraryClickListener(ivSetting, this, 0));
        View offlineView = ((FragmentLibraryBinding) getBinding()).offlineView;
        Intrinsics.checkNotNullExpressionValue(offlineView, "offlineView");
        offlineView.setOnClickListener(new LibraryClickListener(offlineView, this, 1));
        View likeView = ((FragmentLibraryBinding) getBinding()).likeView;
        Intrinsics.checkNotNullExpressionValue(likeView, "likeView");
        likeView.setOnClickListener(new LibraryClickListener(likeView, this, 2));
        View youtube = ((FragmentLibraryBinding) getBinding()).youtube;
        Intrinsics.checkNotNullExpressionValue(youtube, "youtube");
        youtube.setOnClickListener(new LibraryClickListener(youtube, this, 3));
        Group group = ((FragmentLibraryBinding) getBinding()).group;
        Intrinsics.checkNotNullExpressionValue(group, "group");
        // Visibility value 8 is View.GONE, so when ads are forced both the group and the settings
        // icon are removed; otherwise they are shown.
        group.setVisibility(AppState.shouldForceAds() ? 8 : 0);
        View ivSetting2 = ((FragmentLibraryBinding) getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(ivSetting2, "ivSetting");
        ivSetting2.setVisibility(AppState.shouldForceAds() ? 8 : visible);
    }

    /**
     * Runs the load-time setup: status-bar styling first, then the import guide popup, then the
     * notification tip.
     */
    @Override // BaseFragment
    public final void loadData() {
        String androidId;
        com.gyf.immersionbar.ImmersionBar immersionBar = com.gyf.immersionbar.ImmersionBar.with(this);
        // Pads the toolbar for the status bar before init applies the bar styling.
        immersionBar.titleBar(((FragmentLibraryBinding) getBinding()).toolbar);
        immersionBar.init();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // The guide shows only until CacheRepository reports it as already shown, and never while
        // ads are forced.
        if (!cacheRepository.getImportGuidePopShowed() && !AppState.shouldForceAds()) {
            PopupInfo switchController = new PopupInfo();
            // The popup closes with the back key but not on a touch outside it, and it has neither
            // a dimmed nor a blurred background.
            switchController.isDismissOnBackPressed = Boolean.TRUE;
            Boolean off = Boolean.FALSE;
            switchController.hasShadowBg = false;
            switchController.hasBlurBg = false;
            switchController.isDismissOnTouchOutside = off;
            // The popup's action opens LinkActivity, the same screen the list's import entry opens
            // with code 3.
            BasePopupView importGuidePopup = new ImportGuidePopup(activity, () -> { activity.startActivity(new Intent(activity, LinkActivity.class)); return kotlin.Unit.INSTANCE; });
            importGuidePopup.popupInfo = switchController;
            importGuidePopup.show();
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // With the permission already granted, loadData stops here, so the tip stays hidden, no
        // pop1_nshow event is sent and its two click listeners are never set.
        if (XXPermissions.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
            return;
        }
        try {
            Bundle bundle = new Bundle();
            try {
                androidId = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), "android_id");
                Intrinsics.checkNotNull(androidId);
            } catch (Exception ignored) {
                androidId = "";
            }
            bundle.putString("device", androidId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("pop1_nshow", bundle);
            StringBuilder sb = new StringBuilder("pop1_nshow");
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
            sb.append("   " + StringsKt.replace(bundleText, "Bundle", "", false));
            Log.i("logEvent", sb.toString());
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        ShapeConstraintLayout tipLayout = ((FragmentLibraryBinding) getBinding()).tipLayout;
        Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
        ViewUtils.show(tipLayout);
        View tipLayout2 = ((FragmentLibraryBinding) getBinding()).tipLayout;
        Intrinsics.checkNotNullExpressionValue(tipLayout2, "tipLayout");
        // Code 4 makes a tap on the tip request the permission, and code 5 makes the close icon
        // hide the tip.
        tipLayout2.setOnClickListener(new LibraryClickListener(tipLayout2, this, 4));
        View ivClose = ((FragmentLibraryBinding) getBinding()).ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        ivClose.setOnClickListener(new LibraryClickListener(ivClose, this, 5));
    }
}
