/*
 * Sets up the local music screen. It fits the toolbar under the status bar, fills a ViewPager2
 * with song, artist and album child fragments, and links the pager to the tab layout. If
 * READ_MEDIA_AUDIO is already granted, it hides the no-permission layout and calls
 * LiveStates.updateState(true); otherwise that layout stays visible. The request, scan and
 * settings views then get LocalClickListener types 0, 1 and 2. loadData does nothing, so all setup
 * happens in initViews.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import app.player2.PlayerPagerAdapter;
import com.hjq.permissions.XXPermissions;
import app.state.live.LiveStates;
import com.gyf.immersionbar.ImmersionBar;
import com.raldeza.player.databinding.FragmentLocalBinding;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import com.angcyo.tablayout.delegate2.ViewPager2Delegate;
import kotlin.collections.ArraysKt;

public final class LocalFragment extends BindingFragment<FragmentLocalBinding> {
    @Override
    public final void initViews() {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        // ImmersionBar pads the toolbar as the title bar, and init applies the settings.
        immersionBar.titleBar(((FragmentLocalBinding) getBinding()).toolbar);
        immersionBar.init();
        // Pages appear in this list's order: songs at 0, artists at 1, albums at 2.
        List fragments = ArraysKt.asList(new Fragment[]{new LocalSongFragment(), new LocalArtistFragment(), new LocalAlbumFragment()});
        ViewPager2 viewPager2 = ((FragmentLocalBinding) getBinding()).viewpager2;
        FragmentActivity fragmentActivityRequireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(fragmentActivityRequireActivity, "requireActivity(...)");
        viewPager2.setAdapter(new PlayerPagerAdapter(fragmentActivityRequireActivity, fragments));
        ViewPager2 viewpager2 = ((FragmentLocalBinding) getBinding()).viewpager2;
        Intrinsics.checkNotNullExpressionValue(viewpager2, "viewpager2");
        new ViewPager2Delegate(viewpager2, ((FragmentLocalBinding) getBinding()).tabLayout);
        if (XXPermissions.isGranted(requireContext(), "android.permission.READ_MEDIA_AUDIO")) {
            View noPermissionLayout = ((FragmentLocalBinding) getBinding()).noPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(noPermissionLayout, "noPermissionLayout");
            // 8 is View.GONE, which hides the prompt and frees its space once the permission is
            // held.
            noPermissionLayout.setVisibility(8);
            // Reached only when the permission is already held at view setup. Permission granted
            // later arrives through LocalClickListener's request path instead.
            LiveStates.updateState(true);
        } else {
            View noPermissionLayout2 = ((FragmentLocalBinding) getBinding()).noPermissionLayout;
            Intrinsics.checkNotNullExpressionValue(noPermissionLayout2, "noPermissionLayout");
            // 0 is View.VISIBLE, which keeps the prompt shown until the permission is granted.
            noPermissionLayout2.setVisibility(0);
        }
        View tvRequest = ((FragmentLocalBinding) getBinding()).tvRequest;
        Intrinsics.checkNotNullExpressionValue(tvRequest, "tvRequest");
        tvRequest.setOnClickListener(new LocalClickListener(tvRequest, this, 0));
        View scanLayout = ((FragmentLocalBinding) getBinding()).scanLayout;
        Intrinsics.checkNotNullExpressionValue(scanLayout, "scanLayout");
        scanLayout.setOnClickListener(new LocalClickListener(scanLayout, this, 1));
        View ivSetting = ((FragmentLocalBinding) getBinding()).ivSetting;
        Intrinsics.checkNotNullExpressionValue(ivSetting, "ivSetting");
        ivSetting.setOnClickListener(new LocalClickListener(ivSetting, this, 2));
    }

    @Override
    public final void loadData() {
    }
}
