/*
 * Handles clicks on the liked-tracks screen, with an integer action code choosing what a click
 * does. Code 0 goes back, 1 opens search, 2 plays every song in the list from a random start with
 * shuffle on, 3 and 5 enter and leave edit mode, 4 toggles select-all, and any other code asks to
 * confirm deleting the selected songs. Every branch keeps its debounce time as a Long in the
 * stored view's tag, so that tag must hold nothing else. The branches read and change the
 * activity's binding, isAllSelected, selectedSongs and userKey directly.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityLikedListBinding;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.wavemusicplayer.app.R;

import app.bridge.CacheRepository;
import app.click.DeletePopup;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;
import kotlin.ranges.IntRange;
import com.lxj.xpopup.core.PopupInfo;

import java.util.ArrayList;

public final class LikedListClickListener implements View.OnClickListener {
    /**
     * Codes 0 to 5 each have their own branch; any other value, negative ones included, falls
     * through to the delete branch.
     */
    public final int action;
    /**
     * Debounce state is kept on this view's tag, not on the view passed to onClick, which every
     * branch ignores.
     */
    public final View clickView;
    public final LikedListActivity activity;

    public LikedListClickListener(View view, LikedListActivity likedListActivity, int i) {
        this.action = i;
        this.clickView = view;
        this.activity = likedListActivity;
    }

    // Every action ignores clicks that come within 800 ms of the previous one on the same view
    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                long now = System.currentTimeMillis();
                Object tag = this.clickView.getTag();
                // A tag that is not a Long, such as null before the first click, counts as 0, so
                // the first click always passes because the current time is far above 800.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // The test is strictly greater: with the last accepted click at 1000 ms, a click
                // at 1800 is dropped and one at 1801 is accepted.
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    // The time is stored only for an accepted click, so dropped clicks never push
                    // the window forward.
                    this.clickView.setTag(Long.valueOf(now));
                    this.activity.onBackPressed();
                }
                break;
            }
            case 1: {
                long now = System.currentTimeMillis();
                Object tag = this.clickView.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.clickView.setTag(Long.valueOf(now));
                    this.activity.startActivity(new Intent(this.activity, (Class<?>) SearchActivity.class));
                }
                break;
            }
            case 2: {
                long now = System.currentTimeMillis();
                Object tag = this.clickView.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.clickView.setTag(Long.valueOf(now));
                    RecyclerView recyclerView = ((ActivityLikedListBinding) this.activity.binding.getBinding()).recyclerView;
                    // getModels may return null when the adapter has no models, and then the click
                    // does nothing.
                    Iterable models = RecyclerUtilsKt.getModels(recyclerView);
                    if (models != null) {
                        ArrayList<SongEntity> songs = new ArrayList<>();
                        // Only SongEntity models are played; other model types in the list are
                        // skipped.
                        for (Object model : models) {
                            if (model instanceof SongEntity) {
                                songs.add((SongEntity) model);
                            }
                        }
                        // The empty check also keeps random() away from an empty index range, on
                        // which Kotlin's random throws.
                        if (!songs.isEmpty()) {
                            // Play the list starting from a random song
                            CacheRepository.INSTANCE.getShuffle().setValue(Boolean.TRUE);
                            PlayerController mainViewModel = AppState.getMainViewModel();
                            IntRange indices = CollectionsKt.getIndices(songs);
                            Random.Default defaultRandom = Random.Default;
                            // The start index is uniform over 0..size-1, so with 5 songs it is one
                            // of 0 to 4, and the full list is passed along with it.
                            int startIndex = kotlin.ranges.RangesKt.random(indices, defaultRandom);
                            mainViewModel.playSongs(startIndex, songs, true);
                        }
                    }
                }
                break;
            }
            case 3: {
                long now = System.currentTimeMillis();
                Object tag = this.clickView.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.clickView.setTag(Long.valueOf(now));
                    LikedListActivity likedListActivity = this.activity;
                    int mode = LikedListActivity.MODE_NORMAL;
                    likedListActivity.setEditMode(true);
                }
                break;
            }
            case 4: {
                long now = System.currentTimeMillis();
                Object tag = this.clickView.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.clickView.setTag(Long.valueOf(now));
                    LikedListActivity likedListActivity = this.activity;
                    // The flag is flipped first, and the icon is then picked from the new state:
                    // if not all were selected, they now are and edit_selected is shown.
                    boolean wasAllSelected = likedListActivity.isAllSelected;
                    likedListActivity.isAllSelected = !wasAllSelected;
                    int iconRes = !wasAllSelected ? R.drawable.edit_selected : R.drawable.edit_select;
                    ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(likedListActivity, iconRes), null, null, null);
                    RecyclerView recyclerView = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).recyclerView;
                    // getMutable returns the adapter's own model list, so setting flags on these
                    // songs changes what the rows display.
                    ArrayList models = RecyclerUtilsKt.getMutable(recyclerView);
                    ArrayList<SongEntity> songs = new ArrayList<>();
                    for (Object model : models) {
                        if (model instanceof SongEntity) {
                            songs.add((SongEntity) model);
                        }
                    }
                    for (SongEntity song : songs) {
                        // Every song gets the new state, so toggling off clears every selection,
                        // including ones made one by one.
                        song.setSelected(likedListActivity.isAllSelected);
                    }
                    RecyclerView recyclerView2 = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).recyclerView;
                    // A full refresh makes every row rebind its select icon, and the count is then
                    // recomputed from the updated flags.
                    RecyclerUtilsKt.getBindingAdapter(recyclerView2).notifyDataSetChanged();
                    likedListActivity.updateSelectedCount();
                }
                break;
            }
            case 5: {
                long now = System.currentTimeMillis();
                Object tag = this.clickView.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.clickView.setTag(Long.valueOf(now));
                    LikedListActivity likedListActivity = this.activity;
                    int mode = LikedListActivity.MODE_NORMAL;
                    likedListActivity.setEditMode(false);
                }
                break;
            }
            default: {
                // The list is read before the debounce check, but nothing runs unless the click is
                // accepted and at least one song is selected.
                ArrayList selectedSongs = this.activity.selectedSongs;
                long now = System.currentTimeMillis();
                Object tag = this.clickView.getTag();
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                if (now - (lastClick != null ? lastClick.longValue() : 0L) > 800) {
                    this.clickView.setTag(Long.valueOf(now));
                    if (!selectedSongs.isEmpty()) {
                        PopupInfo switchController = new PopupInfo();
                        // The popup closes on back press but not on a touch outside, and it draws
                        // no shadow or blur behind it.
                        switchController.isDismissOnBackPressed = Boolean.TRUE;
                        switchController.isDismissOnTouchOutside = false;
                        switchController.hasShadowBg = false;
                        switchController.hasBlurBg = Boolean.FALSE;
                        // The popup comes from the activity's userKey, and it gets the count and
                        // its settings before show().
                        DeletePopup deletePopup = (DeletePopup) this.activity.userKey.getValue();
                        deletePopup.showCount(selectedSongs.size());
                        deletePopup.popupInfo = switchController;
                        deletePopup.show();
                    }
                }
                break;
            }
        }
    }
}
