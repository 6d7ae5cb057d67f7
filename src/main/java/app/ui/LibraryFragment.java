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
import app.dispatch.RecyclerViewUtils;
import app.polling.AppState;
import app.bridge.CacheRepository;
import app.click.ImportGuidePopup;
import popup.BasePopup;
import popup.SwitchController;
import app.room.PermissionRequest;
import actions.ActivityAction;
import db.DatabaseHolder;
import di.AppContainer;
import runtime.Intrinsics;
import setup.RecyclerSetupBlock;
import text.StringUtils;
import views.ViewUtils;

/**
 * The library tab. It binds the library item list, wires the entry points, and can show the import
 * guide and the notification tip.
 */
public final class LibraryFragment extends BaseFragment<FragmentLibraryBinding> {
    @Override // BaseFragment
    public final void initViews() {
        DatabaseHolder databaseHolder = MusicDatabase.databaseHolder;
        androidx.lifecycle.f0_2 libraryItems = AppContainer.getInstance().getLibraryItems();
        int visible = 0;
        LibraryCallback callback = new LibraryCallback(this, 0);
        libraryItems.e(this, new androidx.lifecycle.b1_2(9, callback));
        ((FragmentLibraryBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentLibraryBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // The list is laid out linearly, and RecyclerSetupBlock configures its rows.
        RecyclerViewUtils.linear(recyclerView, 15);
        RecyclerViewUtils.setup(recyclerView, new RecyclerSetupBlock(this, 10));
        View ivSetting = ((FragmentLibraryBinding) getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(ivSetting, "ivSetting");
        // These codes must match the switch in LibraryClickListener: 0 settings, 1 offline, 2
        // liked, 3 import.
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
        // When shouldForceAds is true, the group and the settings icon are hidden. 8 is View.GONE
        // and 0 is View.VISIBLE.
        group.setVisibility(AppState.shouldForceAds() ? 8 : 0);
        View ivSetting2 = ((FragmentLibraryBinding) getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(ivSetting2, "ivSetting");
        ivSetting2.setVisibility(AppState.shouldForceAds() ? 8 : visible);
    }

    @Override // BaseFragment
    public final void loadData() {
        String androidId;
        com.gyf.immersionbar.h_2 immersionBar = com.gyf.immersionbar.h_2.l(this);
        immersionBar.i(((FragmentLibraryBinding) getBinding()).toolbar);
        immersionBar.e();
        FragmentActivity activity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "requireActivity(...)");
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // The import guide appears only while the guideShown flag is false and ads are not forced.
        if (!((Boolean) CacheRepository.guideShown.getValue(cacheRepository, CacheRepository.PROPERTIES[42])).booleanValue() && !AppState.shouldForceAds()) {
            SwitchController switchController = new SwitchController();
            switchController.service = Boolean.TRUE;
            Boolean off = Boolean.FALSE;
            switchController.active = false;
            switchController.Cmode = false;
            switchController.extraFlag = off;
            BasePopup importGuidePopup = new ImportGuidePopup(activity, new ActivityAction(activity, 1));
            importGuidePopup.config = switchController;
            importGuidePopup.show();
        }
        Context context = requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext(...)");
        // If notification permission is already granted, the method stops here. The tip is not
        // shown, and its click listeners are never attached.
        if (PermissionRequest.isGranted(context, "android.permission.POST_NOTIFICATIONS")) {
            return;
        }
        // A logging failure is caught, so the tip below is still shown.
        try {
            Bundle bundle = new Bundle();
            try {
                androidId = Settings.Secure.getString(AppState.requireApplication().getContentResolver(), "android_id");
                Intrinsics.checkNotNull(androidId);
            } catch (Exception ignored) {
                androidId = "";
            }
            bundle.putString("device", androidId);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "pop1_nshow");
            StringBuilder sb = new StringBuilder("pop1_nshow");
            String bundleText = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
            sb.append("   " + StringUtils.replace(bundleText, "Bundle", "", false));
            Log.i("logEvent", sb.toString());
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        ShapeConstraintLayout tipLayout = ((FragmentLibraryBinding) getBinding()).tipLayout;
        Intrinsics.checkNotNullExpressionValue(tipLayout, "tipLayout");
        ViewUtils.show(tipLayout);
        View tipLayout2 = ((FragmentLibraryBinding) getBinding()).tipLayout;
        Intrinsics.checkNotNullExpressionValue(tipLayout2, "tipLayout");
        // Codes 4 and 5 select the permission-request branch and the close branch of
        // LibraryClickListener.
        tipLayout2.setOnClickListener(new LibraryClickListener(tipLayout2, this, 4));
        View ivClose = ((FragmentLibraryBinding) getBinding()).ivClose;
        Intrinsics.checkNotNullExpressionValue(ivClose, "ivClose");
        ivClose.setOnClickListener(new LibraryClickListener(ivClose, this, 5));
    }
}
