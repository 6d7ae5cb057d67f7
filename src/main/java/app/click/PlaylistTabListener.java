/*
 * Keeps the three tab labels of PlaylistPopup in step with its ViewPager. Only the selected page
 * matters: tvNext, tvLyrics and tvRelated are marked for pages 0, 1 and 2, one at a time.
 */
package app.click;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.raldeza.player.databinding.PopPlaylistBinding;
import kotlin.jvm.internal.Intrinsics;
import app.util.ViewUtils;

public final class PlaylistTabListener implements ViewPager.OnPageChangeListener {

    public final PlaylistPopup popup;

    public PlaylistTabListener(PlaylistPopup playlistPopup) {
        this.popup = playlistPopup;
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public final void onPageSelected(int position) {
        PlaylistPopup playlistPopup = this.popup;
        PopPlaylistBinding popPlaylistBinding = playlistPopup.binding;
        // The popup's binding must be assigned before the pager reports a page change; otherwise
        // this throws.
        if (popPlaylistBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView = popPlaylistBinding.tvNext;
        Intrinsics.checkNotNullExpressionValue(textView, "tvNext");
        // Each label receives its own true or false. Example: for page 1, tvNext gets false,
        // tvLyrics true and tvRelated false. A page index above 2 would mark none of them.
        ViewUtils.markTab(textView, position == 0, true);
        PopPlaylistBinding popPlaylistBinding2 = playlistPopup.binding;
        if (popPlaylistBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView2 = popPlaylistBinding2.tvLyrics;
        Intrinsics.checkNotNullExpressionValue(textView2, "tvLyrics");
        ViewUtils.markTab(textView2, position == 1, true);
        PopPlaylistBinding popPlaylistBinding3 = playlistPopup.binding;
        if (popPlaylistBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        TextView textView3 = popPlaylistBinding3.tvRelated;
        Intrinsics.checkNotNullExpressionValue(textView3, "tvRelated");
        ViewUtils.markTab(textView3, position == 2, true);
    }
}
