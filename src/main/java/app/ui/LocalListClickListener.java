/*
 * Handles the buttons of the local song list, with one action per variant as wired by
 * LocalListFragment. The actions are shuffle play, enter edit mode, toggle select all, cancel
 * edit, open the delete popup for the selected songs, and request the audio read permission. Each
 * listener reads the last accepted click time from its view's tag as a Long. The actions read and
 * change the fragment's shared state: the recycler models, the allSelected flag and the
 * selectedSongs list built by updateSelectedCount.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalListBinding;
import com.wavemusicplayer.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.bridge.CacheRepository;
import app.click.DeletePopup;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import com.hjq.permissions.XXPermissions;
import app.util2.ClickGuard;
import com.lxj.xpopup.core.PopupInfo;
import androidx.core.content.ContextCompat;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LocalListClickListener implements View.OnClickListener {
    // Selects which button action this listener performs.
    public final int variant;
    public final LocalListFragment fragment;
    /**
     * View this listener is attached to in LocalListFragment; its tag holds the time of the last
     * accepted click.
     */
    public final View view;

    public LocalListClickListener(View view, LocalListFragment localListFragment, int i) {
        this.variant = i;
        this.view = view;
        this.fragment = localListFragment;
    }

    @Override
    public final void onClick(View view) {
        // Every action ignores clicks that come within 800 ms of the last one on the same view.
        Long l = null;
        // l and l2 hold the time read from the tag; a missing or non-Long tag counts as 0, so the
        // first click always passes because the current time is far above 800 ms.
        Long l2 = null;
        switch (this.variant) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = this.view.getTag();
                if (tag instanceof Long) {
                    l = (Long) tag;
                }
                // Example: last click at 10,000 ms and now 10,500 ms gives 500, which is not above
                // 800, so the click is dropped; at 10,900 ms it gives 900 and passes.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.check(currentTimeMillis, this.view, view);
                    RecyclerView recyclerView = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // A null model list ends the click, and only SongEntity models are collected;
                    // other model types are skipped.
                    Iterable models = RecyclerUtilsKt.getModels(recyclerView);
                    if (models != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : models) {
                            if (obj instanceof SongEntity) {
                                arrayList.add(obj);
                            }
                        }
                        // With no songs, the shuffle flag is left unchanged and nothing plays.
                        if (!arrayList.isEmpty()) {
                            // Shuffle is switched on first. Playback then starts at a random index
                            // among the song indices (for example 0 to 4 for five songs) with the
                            // full filtered list.
                            CacheRepository.INSTANCE.getShuffle().setValue(Boolean.TRUE);
                            ((PlayerController) AppState.getMainViewModel()).playSongs(kotlin.ranges.RangesKt.random(CollectionsKt.getIndices(arrayList), kotlin.random.Random.Default), arrayList, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = this.view.getTag();
                if (tag2 instanceof Long) {
                    l2 = (Long) tag2;
                }
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800L) {
                    ClickGuard.check(currentTimeMillis2, this.view, view);
                    // setEditMode does nothing when the list is empty or edit mode is already on.
                    this.fragment.setEditMode(true);
                    return;
                }
                return;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = this.view.getTag();
                if (tag3 instanceof Long) {
                    l = (Long) tag3;
                }
                if (currentTimeMillis3 - (l != null ? l.longValue() : 0L) > 800L) {
                    ClickGuard.check(currentTimeMillis3, this.view, view);
                    LocalListFragment localListFragment = this.fragment;
                    // The flag is flipped first, and the icon and every song's selected flag then
                    // take the new value; for example, false becomes true and every song is marked
                    // selected.
                    localListFragment.allSelected = !localListFragment.allSelected;
                    ((FragmentLocalListBinding) localListFragment.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(this.fragment.requireContext(), this.fragment.allSelected ? R.drawable.edit_selected : R.drawable.edit_select), null, null, null);
                    RecyclerView recyclerView2 = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    // Flags are set on the SongEntity items of the adapter's mutable model list;
                    // other model types are skipped.
                    Iterator it = RecyclerUtilsKt.getMutable(recyclerView2).iterator();
                    ArrayList arrayList2 = new ArrayList();
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (next instanceof SongEntity) {
                            arrayList2.add(next);
                        }
                    }
                    Iterator it2 = arrayList2.iterator();
                    while (it2.hasNext()) {
                        ((SongEntity) it2.next()).setSelected(this.fragment.allSelected);
                    }
                    RecyclerView recyclerView3 = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                    // A full redraw is used because the selection of every row may have changed.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
                    // This call must come after the flags are set, because it rebuilds
                    // selectedSongs and the count text from them.
                    this.fragment.updateSelectedCount();
                    return;
                }
                return;
            case 3:
                long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = this.view.getTag();
                if (tag4 instanceof Long) {
                    l2 = (Long) tag4;
                }
                if (currentTimeMillis4 - (l2 != null ? l2.longValue() : 0L) > 800L) {
                    ClickGuard.check(currentTimeMillis4, this.view, view);
                    this.fragment.setEditMode(false);
                    return;
                }
                return;
            case 4:
                // The list that updateSelectedCount rebuilds; its size is the count the popup
                // shows.
                ArrayList arrayList4 = this.fragment.selectedSongs;
                long currentTimeMillis5 = System.currentTimeMillis();
                Object tag5 = this.view.getTag();
                if (tag5 instanceof Long) {
                    l = (Long) tag5;
                }
                if (currentTimeMillis5 - (l != null ? l.longValue() : 0L) > 800L) {
                    // Unlike variants 0 to 3, this branch writes the click time into the tag
                    // itself.
                    this.view.setTag(Long.valueOf(currentTimeMillis5));
                    // A null clicked view throws here.
                    Intrinsics.checkNotNull(view);
                    // With nothing selected, the click only updates the tag and shows no popup.
                    if (!arrayList4.isEmpty()) {
                        // The returned context is unused; the call throws IllegalStateException if
                        // the fragment is not attached.
                        this.fragment.requireContext();
                        // Popup settings: autoDismiss on, not dismissed by the back button or by a
                        // touch outside, and no shadow background.
                        PopupInfo switchController = new PopupInfo();
                        switchController.autoDismiss = Boolean.TRUE;
                        switchController.isDismissOnBackPressed = false;
                        switchController.isDismissOnTouchOutside = false;
                        switchController.hasShadowBg = Boolean.FALSE;
                        // The lazy popup is built on first access and reused on later clicks.
                        DeletePopup deletePopup = (DeletePopup) this.fragment.deletePopup.getValue();
                        deletePopup.showCount(arrayList4.size());
                        deletePopup.popupInfo = switchController;
                        deletePopup.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                long currentTimeMillis6 = System.currentTimeMillis();
                Object tag6 = this.view.getTag();
                if (tag6 instanceof Long) {
                    l2 = (Long) tag6;
                }
                if (currentTimeMillis6 - (l2 != null ? l2.longValue() : 0L) > 800L) {
                    this.view.setTag(Long.valueOf(currentTimeMillis6));
                    Intrinsics.checkNotNull(view);
                    // Requests READ_MEDIA_AUDIO for the host activity; once it is granted,
                    // StoragePermissionCallback hides the no-permission layout.
                    XXPermissions permissionRequest = XXPermissions.with(this.fragment.getActivity());
                    permissionRequest.permission("android.permission.READ_MEDIA_AUDIO");
                    permissionRequest.request(new StoragePermissionCallback(this.fragment));
                    return;
                }
                return;
        }
    }
}
