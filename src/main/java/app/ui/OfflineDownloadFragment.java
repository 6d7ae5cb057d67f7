/*
 * Lists downloaded songs in a vertical recycler and manages an edit mode for selecting and
 * deleting them. initViews wires two LiveData sources, the adapter, an empty-state hook and five
 * button listeners. When the host is an OfflineActivity, it also follows that activity's menuOpen
 * flag. setEditMode toggles the edit and delete bars, mirrors the mode into menuOpen and, on exit,
 * clears every selection. updateSelectedCount rebuilds selectedSongs from the adapter's models and
 * shows the count. editMode, allSelected and selectedSongs are the state these steps keep in step
 * with the views.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.FragmentOfflineDownloadBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import app.ui.callbacks.FunctionObserverAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import app.room.PlaylistDao_Impl;
import app.data.AppContainer;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.download.DownloadController;
import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class OfflineDownloadFragment extends BindingFragment<FragmentOfflineDownloadBinding> {
    /**
     * True while selection controls are showing. In this file only setEditMode changes it, and
     * only when the list has models.
     */
    public boolean editMode;
    /**
     * Reset to false on leaving edit mode, together with the select-all icon.
     */
    public boolean allSelected;
    /**
     * Selected songs, rebuilt from scratch by updateSelectedCount and emptied on leaving edit
     * mode.
     */
    public final ArrayList<SongEntity> selectedSongs = new ArrayList();
    public ArrayList songs = new ArrayList();
    /**
     * Built by DeleteOfflineAction on first access, so the popup is created at most once per
     * fragment.
     */
    public final Lazy deletePopup = LazyKt.lazy(new DeleteOfflineAction(this, 0));

    @Override // app.ui.BindingFragment
    public final void initViews() {
        PlaylistDao_Impl dao = AppContainer.playlistDao();
        LiveData observer = dao.observeOfflinePlaylist();
        OfflineItemAction itemSetup = new OfflineItemAction(this, 1);
        // The observers use this fragment as their lifecycle owner, so updates stop once its
        // lifecycle is destroyed.
        observer.observe(this, new FunctionObserverAdapter(7, itemSetup));
        LiveData viewModel = DownloadController.downloadedSongs;
        OfflineItemAction bindingCallback = new OfflineItemAction(this, 2);
        viewModel.observe(this, new FunctionObserverAdapter(7, bindingCallback));
        ((FragmentOfflineDownloadBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentOfflineDownloadBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        // Kind 1 of the configurator sets up row types and handlers. Kind 0, below, is given to
        // the StateLayout as its empty callback.
        RecyclerUtilsKt.setup(recyclerView, new OfflineSongListConfigurator(this, 1));
        StateLayout stateLayout = ((FragmentOfflineDownloadBinding) getBinding()).state;
        OfflineSongListConfigurator dataHandler2 = new OfflineSongListConfigurator(this, 0);
        // getClass() here only acts as a null check on the state view before onEmpty is called.
        stateLayout.getClass();
        stateLayout.onEmpty(dataHandler2);
        View viewToBind = ((FragmentOfflineDownloadBinding) getBinding()).tvShuffle;
        Intrinsics.checkNotNullExpressionValue(viewToBind, "tvShuffle");
        // Every button gets the same listener class, told apart by an index from 0 to 4: shuffle,
        // edit, select all, cancel and delete.
        viewToBind.setOnClickListener(new OfflineDownloadClickListener(viewToBind, this, 0));
        View viewToBind2 = ((FragmentOfflineDownloadBinding) getBinding()).tvEdit;
        Intrinsics.checkNotNullExpressionValue(viewToBind2, "tvEdit");
        viewToBind2.setOnClickListener(new OfflineDownloadClickListener(viewToBind2, this, 1));
        View viewToBind3 = ((FragmentOfflineDownloadBinding) getBinding()).tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(viewToBind3, "tvSelectAll");
        viewToBind3.setOnClickListener(new OfflineDownloadClickListener(viewToBind3, this, 2));
        View viewToBind4 = ((FragmentOfflineDownloadBinding) getBinding()).tvCancel;
        Intrinsics.checkNotNullExpressionValue(viewToBind4, "tvCancel");
        viewToBind4.setOnClickListener(new OfflineDownloadClickListener(viewToBind4, this, 3));
        View viewToBind22 = ((FragmentOfflineDownloadBinding) getBinding()).deleteView;
        Intrinsics.checkNotNullExpressionValue(viewToBind22, "deleteView");
        viewToBind22.setOnClickListener(new OfflineDownloadClickListener(viewToBind22, this, 4));
        FragmentActivity activity = requireActivity();
        // Outside an OfflineActivity the cast gives null, and the menu observer is simply not
        // added.
        OfflineActivity offlineActivity = activity instanceof OfflineActivity ? (OfflineActivity) activity : null;
        if (offlineActivity != null) {
            LiveData liveData = offlineActivity.menuOpen;
            if (liveData != null) {
                OfflineItemAction viewModel2 = new OfflineItemAction(this, 0);
                liveData.observe(this, new FunctionObserverAdapter(7, viewModel2));
            }
        }
    }

    @Override // app.ui.BindingFragment
    public final void loadData() {
    }

    /**
     * Switches selection mode on or off and updates the views to match. A call does nothing when
     * there are no models or when the mode already equals enabled, so edit mode can neither start
     * nor end while the list is empty.
     */
    public final void setEditMode(boolean enabled) {
        RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        Collection list = RecyclerUtilsKt.getModels(recyclerView);
        if (list == null || list.isEmpty()) {
            return;
        }
        boolean wasEditMode = this.editMode;
        if (wasEditMode != enabled) {
            this.editMode = enabled;
            View viewToBind = ((FragmentOfflineDownloadBinding) getBinding()).editLayout;
            Intrinsics.checkNotNullExpressionValue(viewToBind, "editLayout");
            // 0 is VISIBLE and 8 is GONE, so the edit and delete bars appear only in edit mode.
            // The default bar becomes INVISIBLE (4) instead, so it keeps its space.
            viewToBind.setVisibility(this.editMode ? 0 : 8);
            View viewToBind2 = ((FragmentOfflineDownloadBinding) getBinding()).deleteLayout;
            Intrinsics.checkNotNullExpressionValue(viewToBind2, "deleteLayout");
            viewToBind2.setVisibility(this.editMode ? 0 : 8);
            View viewToBind3 = ((FragmentOfflineDownloadBinding) getBinding()).defaultLayout;
            Intrinsics.checkNotNullExpressionValue(viewToBind3, "defaultLayout");
            viewToBind3.setVisibility(this.editMode ? 4 : 0);
            // menuOpen carries the new mode to the host activity, where the observer registered in
            // initViews also receives it.
            if (this.editMode) {
                FragmentActivity activity = requireActivity();
                OfflineActivity offlineActivity = activity instanceof OfflineActivity ? (OfflineActivity) activity : null;
                if (offlineActivity != null) {
                    MutableLiveData liveData = offlineActivity.menuOpen;
                    if (liveData != null) {
                        liveData.setValue(Boolean.TRUE);
                    }
                }
            } else {
                FragmentActivity activity2 = requireActivity();
                OfflineActivity offlineActivity2 = activity2 instanceof OfflineActivity ? (OfflineActivity) activity2 : null;
                if (offlineActivity2 != null) {
                    MutableLiveData liveData2 = offlineActivity2.menuOpen;
                    if (liveData2 != null) {
                        liveData2.setValue(Boolean.FALSE);
                    }
                }
                RecyclerView recyclerView2 = ((FragmentOfflineDownloadBinding) getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                // Leaving edit mode clears the flag on each SongEntity in the adapter's list and
                // skips other model types, so no row is still marked when selection next starts.
                Iterable models = RecyclerUtilsKt.getMutable(recyclerView2);
                ArrayList arrayList = new ArrayList();
                Iterator it = models.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (next instanceof SongEntity) {
                        arrayList.add(next);
                    }
                }
                Iterator it2 = arrayList.iterator();
                while (it2.hasNext()) {
                    ((SongEntity) it2.next()).setSelected(false);
                }
                this.selectedSongs.clear();
                ((FragmentOfflineDownloadBinding) getBinding()).tvSelectNum.setText(getString(R.string.d_songs, 0));
                ((FragmentOfflineDownloadBinding) getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.edit_select), null, null, null);
                // The count text, select-all icon and allSelected are reset together so they agree
                // with the now empty selection.
                this.allSelected = false;
            }
            RecyclerView recyclerView3 = ((FragmentOfflineDownloadBinding) getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
            // A full refresh rebinds every row, so each one is drawn again under the new mode.
            RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
        }
    }

    /**
     * Recomputes selectedSongs from the selected flag of each SongEntity in the adapter and shows
     * the total. For example, five songs with two flagged give a list of two, and the count text
     * is filled with 2. Models that are not songs are ignored.
     */
    public final void updateSelectedCount() {
        // Clearing first makes the result independent of earlier calls, so calling it twice never
        // doubles the entries.
        this.selectedSongs.clear();
        RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        Iterable models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getModels();
        ArrayList arrayList = new ArrayList();
        for (Object obj : models) {
            if (obj instanceof SongEntity) {
                arrayList.add(obj);
            }
        }
        Iterable iterable = arrayList;
        ArrayList arrayList2 = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((SongEntity) next).getSelected()) {
                arrayList2.add(next);
            }
        }
        this.selectedSongs.addAll(arrayList2);
        ((FragmentOfflineDownloadBinding) getBinding()).tvSelectNum.setText(getString(R.string.d_songs, Integer.valueOf(this.selectedSongs.size())));
    }
}
