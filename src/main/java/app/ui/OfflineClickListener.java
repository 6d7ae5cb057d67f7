/*
 * Handles the clicks on the offline songs screen, with one listener class serving six buttons
 * chosen by i. The buttons are: shuffle-play all, enter edit mode, toggle select-all, leave edit
 * mode, show the delete popup, and set HomeActivity.readyState and finish the activity. Each
 * branch debounces through a Long timestamp kept in the tag of the lite view, so a click within
 * 800 ms of the previous timestamp is dropped. The branches read and write the fragment's state
 * directly, including selectAllChecked, selectedSongs, its binding and its popup, and they need
 * the fragment's binding to be available.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;
import com.raldeza.player.ui.act.HomeActivity;
import com.wavemusicplayer.app.R;

import java.util.ArrayList;
import java.util.Iterator;

import app.bridge.CacheRepository;
import app.click.DeletePopup;
import kotlin.ranges.RangesKt;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import app.util2.ClickGuard;
import androidx.core.content.ContextCompat;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import com.lxj.xpopup.core.PopupInfo;
import androidx.lifecycle.MutableLiveData;

public final class OfflineClickListener implements View.OnClickListener {
    public final int i;
    /**
     * This view's tag holds the time of the last accepted click, and every branch reads it for the
     * 800 ms debounce.
     */
    public final View lite;
    public final OfflineAllFragment fragment;

    public OfflineClickListener(View view, OfflineAllFragment offlineAllFragment, int i) {
        this.i = i;
        this.lite = view;
        this.fragment = offlineAllFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.i;
        OfflineAllFragment offlineAllFragment = this.fragment;
        View view2 = this.lite;
        switch (i) {
            case 0:
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = view2.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                // A missing or non-Long tag counts as 0, so a first click passes. For example,
                // with now = 10,000, a tag of 9,500 gives 500, which is not over 800, so the click
                // is dropped. A tag of 9,100 gives 900, and the click goes through.
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis, view2, view);
                    RecyclerView recyclerView = ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // Only SongEntity models are kept. A null model list, or one with no songs,
                    // leaves playback and shuffle untouched.
                    Iterable<Object> models = RecyclerUtilsKt.getModels(recyclerView);
                    if (models != null) {
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : models) {
                            if (obj instanceof SongEntity) {
                                arrayList.add(obj);
                            }
                        }
                        if (!arrayList.isEmpty()) {
                            // Shuffle is switched on before playback starts. The start index is a
                            // random valid index of the filtered list, for example 0 to 4 for five
                            // songs.
                            CacheRepository.INSTANCE.getShuffle().setValue(Boolean.TRUE);
                            PlayerController playbackControl = AppState.getMainViewModel();
                            kotlin.ranges.IntRange indices = CollectionsKt.getIndices(arrayList);
                            kotlin.random.Random random = kotlin.random.Random.Default;
                            ((PlayerController) playbackControl).playSongs(RangesKt.random(indices, random), arrayList, true);
                        }
                    }
                    return;
                }
                return;
            case 1:
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = view2.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis2, view2, view);
                    offlineAllFragment.setEditMode(true);
                    return;
                }
                return;
            case 2:
                long currentTimeMillis3 = System.currentTimeMillis();
                Object tag3 = view2.getTag();
                Long l3 = tag3 instanceof Long ? (Long) tag3 : null;
                if (currentTimeMillis3 - (l3 != null ? l3.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis3, view2, view);
                    // Flips the select-all flag, then uses the new value for both the icon and
                    // every song's selected state, so the icon and the rows agree.
                    boolean checked = !offlineAllFragment.selectAllChecked;
                    offlineAllFragment.selectAllChecked = checked;
                    int i2 = checked ? R.drawable.edit_selected : R.drawable.edit_select;
                    ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(offlineAllFragment.requireContext(), i2), null, null, null);
                    RecyclerView recyclerView2 = ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    // Non-song models in the list are skipped; only SongEntity rows get the new
                    // selected state.
                    ArrayList items = RecyclerUtilsKt.getMutable(recyclerView2);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object obj2 : items) {
                        if (obj2 instanceof SongEntity) {
                            arrayList2.add(obj2);
                        }
                    }
                    Iterator it = arrayList2.iterator();
                    while (it.hasNext()) {
                        ((SongEntity) it.next()).setSelected(offlineAllFragment.selectAllChecked);
                    }
                    RecyclerView recyclerView3 = ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
                    // A full data-set refresh redraws every row, and updateSelectedSongs is called
                    // only after all flags have changed, so it sees the new states.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
                    offlineAllFragment.updateSelectedSongs();
                    return;
                }
                return;
            case 3:
                long currentTimeMillis4 = System.currentTimeMillis();
                Object tag4 = view2.getTag();
                Long l4 = tag4 instanceof Long ? (Long) tag4 : null;
                if (currentTimeMillis4 - (l4 != null ? l4.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis4, view2, view);
                    offlineAllFragment.setEditMode(false);
                    return;
                }
                return;
            case 4:
                // Unlike the other branches, this one writes the timestamp straight into the tag.
                // It opens the popup only when at least one song is selected.
                ArrayList<SongEntity> arrayList3 = offlineAllFragment.selectedSongs;
                long currentTimeMillis5 = System.currentTimeMillis();
                Object tag5 = view2.getTag();
                Long l5 = tag5 instanceof Long ? (Long) tag5 : null;
                if (currentTimeMillis5 - (l5 != null ? l5.longValue() : 0L) > 800) {
                    view2.setTag(Long.valueOf(currentTimeMillis5));
                    // A null clicked view throws here.
                    Intrinsics.checkNotNull(view);
                    if (true ^ arrayList3.isEmpty()) {
                        // requireContext throws if the fragment is not attached, so the popup is
                        // only built for an attached fragment.
                        offlineAllFragment.requireContext();
                        PopupInfo popupInfo = new PopupInfo();
                        // The popup dismisses itself when done, but not on back press or an
                        // outside touch, and has no shadow background.
                        popupInfo.autoDismiss = Boolean.TRUE;
                        Boolean bool = Boolean.FALSE;
                        popupInfo.isDismissOnBackPressed = false;
                        popupInfo.isDismissOnTouchOutside = false;
                        popupInfo.hasShadowBg = bool;
                        // The popup is taken from the fragment's viewModel holder, given the
                        // selected count (for example 3), and shown with the options set above.
                        DeletePopup deletePopup = (DeletePopup) offlineAllFragment.viewModel.getValue();
                        deletePopup.showCount(arrayList3.size());
                        deletePopup.popupInfo = popupInfo;
                        deletePopup.show();
                        return;
                    }
                    return;
                }
                return;
            default:
                long currentTimeMillis6 = System.currentTimeMillis();
                Object tag6 = view2.getTag();
                Long l6 = tag6 instanceof Long ? (Long) tag6 : null;
                if (currentTimeMillis6 - (l6 != null ? l6.longValue() : 0L) > 800) {
                    ClickGuard.recordClick(currentTimeMillis6, view2, view);
                    // The shared readyState LiveData is set to true before finishing. If the
                    // fragment has no activity, the flag is still set but nothing is finished.
                    MutableLiveData liveData = HomeActivity.readyState;
                    HomeActivity.readyState.setValue(Boolean.TRUE);
                    Activity activity = offlineAllFragment.getActivity();
                    if (activity != null) {
                        activity.finish();
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
