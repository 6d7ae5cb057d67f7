/*
 * Switches the playlist popup's view pager to the tab chosen by classId. 0 selects page 0, 1
 * selects page 1, and any other value selects page 2. Each tap is first checked against the last
 * accepted time, stored as a Long tag on the view given to the constructor. The popup's binding
 * must be set before an accepted tap arrives.
 */
package app.click;

import android.view.View;

import com.raldeza.player.databinding.PopPlaylistBinding;

import app.util2.ClickGuard;
import kotlin.jvm.internal.Intrinsics;

public final class PlaylistTabClickListener implements View.OnClickListener {
    /**
     * Set at construction; it alone decides which page the pager shows.
     */
    public final int classId;
    public final View view;
    public final PlaylistPopup popup;

    public PlaylistTabClickListener(View view, PlaylistPopup playlistPopup, int i) {
        this.classId = i;
        this.view = view;
        this.popup = playlistPopup;
    }

    @Override
    public final void onClick(View it) {


        int i = this.classId;
        PlaylistPopup playlistPopup = this.popup;
        View view = this.view;
        switch (i) {
            case 0:
                // Ignore taps that come within 800 ms of the previous one
                long curTime = System.currentTimeMillis();
                Object tag = view.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as time 0, so the first tap always passes. The
                // limit is inclusive: taps 800 ms apart are dropped, and taps 801 ms apart are
                // accepted.
                long lastClickTime = l != null ? l.longValue() : 0L;
                if (curTime - lastClickTime <= 800) {
                    break;
                }
                // markClick runs before the binding check, so it still runs when binding is null
                // and the tap then throws.
                ClickGuard.markClick(curTime, view, it);
                PopPlaylistBinding binding = playlistPopup.binding;
                if (binding == null) {
                    // Throws UninitializedPropertyAccessException while the popup has not yet
                    // bound its layout.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                }
                binding.viewpager.setCurrentItem(0);
                break;
            case 1:
                long curTime2 = System.currentTimeMillis();
                Object tag2 = view.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                long lastClickTime2 = l2 != null ? l2.longValue() : 0L;
                if (curTime2 - lastClickTime2 <= 800) {
                    break;
                }
                ClickGuard.markClick(curTime2, view, it);
                PopPlaylistBinding binding2 = playlistPopup.binding;
                if (binding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                }
                binding2.viewpager.setCurrentItem(1);
                break;
            default:
                long curTime3 = System.currentTimeMillis();
                Object tag3 = view.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                long lastClickTime3 = l3 != null ? l3.longValue() : 0L;
                if (curTime3 - lastClickTime3 <= 800) {
                    break;
                }
                ClickGuard.markClick(curTime3, view, it);
                PopPlaylistBinding binding3 = playlistPopup.binding;
                if (binding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");

                }
                // Every classId other than 0 and 1 lands here, so 2 and 7 both open page 2.
                binding3.viewpager.setCurrentItem(2);
                break;
        }
    }
}
