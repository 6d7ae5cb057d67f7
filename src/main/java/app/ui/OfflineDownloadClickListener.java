/*
 * Handles taps on the offline-download screen, with an action code choosing the branch. The
 * branches cover shuffled playback of every listed song, entering and leaving edit mode, toggling
 * select-all, confirming deletion, and closing the screen. Each branch first applies an 800 ms
 * debounce kept in the target view's tag. The branches read the list's models through the binding
 * and share selection state stored on OfflineDownloadFragment: allSelected and selectedSongs. The
 * fragment's updateSelectedCount and its delete popup then react to that state.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineDownloadBinding;
import com.raldeza.player.ui.act.HomeActivity;
import com.wavemusicplayer.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.util2.ClickGuard;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.bridge.CacheRepository;
import app.polling.AppState;
import kotlin.ranges.RangesKt;
import app.playback.notify.PlayerController;
import app.click.DeletePopup;
import com.lxj.xpopup.core.PopupInfo;
import kotlin.ranges.IntRange;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import androidx.core.content.ContextCompat;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class OfflineDownloadClickListener implements View.OnClickListener {

    /**
     * 0 shuffles and plays, 1 enters edit mode, 2 toggles select-all, 3 leaves edit mode, 4 asks
     * to delete, and any other value closes the screen.
     */
    public final int action;
    /**
     * View whose tag stores the last accepted click time for the debounce.
     */
    public final View target;
    public final OfflineDownloadFragment fragment;

    public OfflineDownloadClickListener(View view, OfflineDownloadFragment offlineDownloadFragment, int action) {
        this.action = action;
        this.target = view;
        this.fragment = offlineDownloadFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        View target = this.target;
        OfflineDownloadFragment fragment = this.fragment;
        switch (action) {
            // Only SongEntity models are collected, so header or other row types in the list are
            // skipped.
            case 0: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    List<Object> items = RecyclerUtilsKt.getModels(recyclerView);
                    // A null model list or a list with no songs ends the tap with nothing played
                    // and shuffle left unchanged.
                    if (items != null) {
                        ArrayList<SongEntity> songs = new ArrayList<>();
                        for (Object item : items) {
                            if (item instanceof SongEntity) {
                                songs.add((SongEntity) item);
                            }
                        }
                        if (!songs.isEmpty()) {
                            // Shuffle is turned on before playback starts, so the player begins in
                            // shuffle mode.
                            CacheRepository.INSTANCE.getShuffle().setValue(Boolean.TRUE);
                            PlayerController playbackControl = AppState.getMainViewModel();
                            IntRange indices = CollectionsKt.getIndices(songs);
                            Random defaultRandom = Random.Default;
                            // The start is a random index in the song list's index range; with
                            // five songs the range is 0..4, so any of them can play first.
                            int startIndex = RangesKt.random(indices, defaultRandom);
                            ((PlayerController) playbackControl).playSongs(startIndex, songs, true);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            }
            case 1: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    // Edit mode is entered through the fragment, which owns what that mode changes
                    // on screen.
                    fragment.setEditMode(true);
                    return;
                }
                return;
            }
            case 2: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    // Flips the shared flag. The flag is then used both for the icon and for every
                    // song's selected state, so the icon, rows and count stay in step.
                    boolean selectAll = !fragment.allSelected;
                    fragment.allSelected = selectAll;
                    // The checked icon appears once everything is selected, and the empty one once
                    // everything is cleared; the icon is placed at the start of the text.
                    int drawableRes = selectAll ? R.drawable.edit_selected : R.drawable.edit_select;
                    Context context = fragment.requireContext();
                    Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
                    TextView textView = ((FragmentOfflineDownloadBinding) fragment.getBinding()).tvSelectAll;
                    textView.setCompoundDrawablesWithIntrinsicBounds(drawable, (Drawable) null, (Drawable) null, (Drawable) null);
                    RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    // The flag is written into the adapter's own SongEntity objects, so the
                    // refresh below redraws every row with the new state.
                    List<Object> items = RecyclerUtilsKt.getMutable(recyclerView);
                    List<SongEntity> songs = new ArrayList<>();
                    for (Object item : items) {
                        if (item instanceof SongEntity) {
                            songs.add((SongEntity) item);
                        }
                    }
                    Iterator<SongEntity> it = songs.iterator();
                    while (it.hasNext()) {
                        it.next().setSelected(fragment.allSelected);
                    }
                    RecyclerView recyclerView2 = ((FragmentOfflineDownloadBinding) fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    // A full refresh is used because every row may have changed; after it the
                    // fragment recounts the selection.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView2).notifyDataSetChanged();
                    fragment.updateSelectedCount();
                    return;
                }
                return;
            }
            case 3: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    fragment.setEditMode(false);
                    return;
                }
                return;
            }
            case 4: {
                // Read before the debounce; an empty list still records the click time, but no
                // popup is shown.
                List<?> selectedSongs = fragment.selectedSongs;
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // The tag is updated directly here, whereas the other branches pass the time
                    // to ClickGuard.markClicked.
                    target.setTag(Long.valueOf(now));
                    // Throws NullPointerException if the click arrives without a view.
                    Intrinsics.checkNotNull(view);
                    if (!selectedSongs.isEmpty()) {
                        fragment.requireContext();
                        PopupInfo switchController = new PopupInfo();
                        // The confirmation closes only through its own actions: neither the back
                        // key nor a touch outside dismisses it, and it has no dimmed background.
                        switchController.autoDismiss = Boolean.TRUE;
                        Boolean off = Boolean.FALSE;
                        switchController.isDismissOnBackPressed = false;
                        switchController.isDismissOnTouchOutside = false;
                        switchController.hasShadowBg = off;
                        DeletePopup deletePopup = (DeletePopup) fragment.deletePopup.getValue();
                        // The popup is told how many songs are selected, e.g. 3, before its
                        // display options are set and it is shown.
                        deletePopup.showCount(selectedSongs.size());
                        deletePopup.popupInfo = switchController;
                        deletePopup.show();
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                long now = System.currentTimeMillis();
                Object tag = target.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    ClickGuard.markClicked(now, target, view);
                    MutableLiveData homeEvent = HomeActivity.readyState;
                    // Sets HomeActivity's shared readyState to true before the screen closes, so
                    // observers of that LiveData see the change first.
                    HomeActivity.readyState.setValue(Boolean.TRUE);
                    Activity activity = fragment.getActivity();
                    // When the fragment is no longer attached to an activity, the flag is still
                    // set but there is nothing to finish.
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
}
