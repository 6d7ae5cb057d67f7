/*
 * Handles clicks on the custom playlist detail screen, with action choosing the effect. 0 goes
 * back, 1 opens search, 2 shuffles and plays the listed songs, 3 enters edit mode, 4 toggles
 * select-all, 5 leaves edit mode, and any other value opens the delete popup for the selected
 * songs. Each action first debounces on the Long stored in the tag of the view given at
 * construction, not the clicked view: a click within 800 ms of the last accepted one is dropped.
 * Actions 2 and 4 read and change the activity's bound RecyclerView.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;
import app.click.DeletePopup;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import com.lxj.xpopup.core.PopupInfo;
import app.util2.ClickGuard;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityCustomDetailBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.wavemusicplayer.app.R;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;

public final class PlaylistDetailClickListener implements View.OnClickListener {
    /**
     * Chooses the effect: 0 to 5 are listed above, and any other value means delete.
     */
    public final int action;
    /**
     * Its tag holds the time of the last accepted click. A tag that is missing or not a Long
     * counts as 0, so the first click always passes.
     */
    public final View view;
    public final CustomPlaylistDetailActivity activity;

    public PlaylistDetailClickListener(View view, CustomPlaylistDetailActivity customPlaylistDetailActivity, int action) {
        this.action = action;
        this.view = view;
        this.activity = customPlaylistDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        final CustomPlaylistDetailActivity customPlaylistDetailActivity = this.activity;
        View guardedView = this.view;
        // Each action ignores clicks that follow the previous one within 800 ms
        switch (action) {
            case 0:
                final long currentTimeMillis = System.currentTimeMillis();
                Object tag = guardedView.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // For example, if the last accepted click was at 10000 ms, a click at 10800 gives
                // a difference of 800 and is dropped, while a click at 10801 passes. With no tag,
                // the difference is the full current time, far above 800.
                if (currentTimeMillis - (lastClick != null ? lastClick.longValue() : 0L) <= 800) {
                    return;
                }
                // Records the accepted click through ClickGuard, passing both the guarded view and
                // the clicked view, before the action runs.
                ClickGuard.markClick(currentTimeMillis, guardedView, view);
                customPlaylistDetailActivity.onBackPressed();
                return;
            case 1:
                final long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = guardedView.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (lastClick2 != null ? lastClick2.longValue() : 0L) <= 800) {
                    return;
                }
                ClickGuard.markClick(currentTimeMillis2, guardedView, view);
                customPlaylistDetailActivity.startActivity(new Intent(customPlaylistDetailActivity, SearchActivity.class));
                return;
            case 2:
                final long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = guardedView.getTag();
                Long lastClick3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (lastClick3 != null ? lastClick3.longValue() : 0L) <= 800) {
                    return;
                }
                ClickGuard.markClick(currentTimeMillis3, guardedView, view);
                RecyclerView recyclerView = ((ActivityCustomDetailBinding) customPlaylistDetailActivity.binding.get()).recyclerView;
                // If there are no models, the click does nothing beyond the debounce.
                Iterable iterable = RecyclerUtilsKt.getModels(recyclerView);
                if (iterable != null) {
                    final ArrayList arrayList = new ArrayList();
                    for (Object item : iterable) {
                        // Only SongEntity items are played; models of other types in the list are
                        // skipped.
                        if (item instanceof SongEntity) {
                            arrayList.add(item);
                        }
                    }
                    if (!arrayList.isEmpty()) {
                        // Turns on the shared shuffle state before playback starts. An empty song
                        // list returns first and leaves shuffle untouched.
                        CacheRepository.INSTANCE.getShuffle().setValue(Boolean.TRUE);
                        ((PlayerController) AppState.getMainViewModel()).playSongs(kotlin.ranges.RangesKt.random(CollectionsKt.getIndices(arrayList), kotlin.random.Random.Default), arrayList, true);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                final long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = guardedView.getTag();
                Long lastClick4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (lastClick4 != null ? lastClick4.longValue() : 0L) <= 800) {
                    return;
                }
                ClickGuard.markClick(currentTimeMillis4, guardedView, view);
                customPlaylistDetailActivity.setEditMode(true);
                return;
            case 4:
                final long currentTimeMillis5 = System.currentTimeMillis();
                Object tag5 = guardedView.getTag();
                Long lastClick5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis5 - (lastClick5 != null ? lastClick5.longValue() : 0L) <= 800) {
                    return;
                }
                ClickGuard.markClick(currentTimeMillis5, guardedView, view);
                // The icon follows the new state: a click that selects all shows edit_selected,
                // and a click that clears all shows edit_select.
                boolean wasAllSelected = customPlaylistDetailActivity.allSelected;
                customPlaylistDetailActivity.allSelected = !wasAllSelected;
                ((ActivityCustomDetailBinding) customPlaylistDetailActivity.binding.get()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(customPlaylistDetailActivity, !wasAllSelected ? R.drawable.edit_selected : R.drawable.edit_select), null, null, null);
                RecyclerView recyclerView2 = ((ActivityCustomDetailBinding) customPlaylistDetailActivity.binding.get()).recyclerView;
                // Every SongEntity in the adapter's mutable model list gets the new flag.
                // notifyDataSetChanged then redraws all rows, and updateSelection lets the
                // activity refresh from the changed flags.
                ArrayList<?> models = RecyclerUtilsKt.getMutable(recyclerView2);
                ArrayList<SongEntity> arrayList2 = new ArrayList<>();
                for (Object model : models) {
                    if (model instanceof SongEntity) {
                        arrayList2.add((SongEntity) model);
                    }
                }
                for (SongEntity songEntity : arrayList2) {
                    songEntity.setSelected(customPlaylistDetailActivity.allSelected);
                }
                RecyclerView recyclerView3 = ((ActivityCustomDetailBinding) customPlaylistDetailActivity.binding.get()).recyclerView;
                RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
                customPlaylistDetailActivity.updateSelection();
                return;
            case 5:
                final long currentTimeMillis6 = System.currentTimeMillis();
                Object tag6 = guardedView.getTag();
                Long lastClick6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis6 - (lastClick6 != null ? lastClick6.longValue() : 0L) <= 800) {
                    return;
                }
                ClickGuard.markClick(currentTimeMillis6, guardedView, view);
                customPlaylistDetailActivity.setEditMode(false);
                return;
            default:
                // Unlike the other actions, this one stores the click time directly in the tag.
                // Because the tag is set before the emptiness check, a click with nothing selected
                // still starts a new 800 ms window.
                ArrayList arrayList3 = customPlaylistDetailActivity.selectedSongs;
                final long currentTimeMillis7 = System.currentTimeMillis();
                Object tag7 = guardedView.getTag();
                Long lastClick7 = tag7 instanceof Long ? (Long) tag7 : null;
                if (currentTimeMillis7 - (lastClick7 != null ? lastClick7.longValue() : 0L) <= 800) {
                    return;
                }
                guardedView.setTag(Long.valueOf(currentTimeMillis7));
                if (arrayList3.isEmpty()) {
                    return;
                }
                // The popup closes on back but not on an outside touch, and it shows no shadow or
                // blur.
                PopupInfo switchController = new PopupInfo();
                switchController.isDismissOnBackPressed = Boolean.TRUE;
                switchController.isDismissOnTouchOutside = false;
                switchController.hasShadowBg = false;
                switchController.hasBlurBg = Boolean.FALSE;
                DeletePopup deletePopup = (DeletePopup) customPlaylistDetailActivity.extraLazy.getValue();
                // Sets the selected count and the display options on the lazily created popup
                // before showing it.
                deletePopup.showCount(arrayList3.size());
                deletePopup.popupInfo = switchController;
                deletePopup.show();
                return;
        }
    }
}
