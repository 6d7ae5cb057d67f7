/*
 * Lists offline songs with an edit mode for selecting several at once, built on a view-binding
 * fragment base. initViews wires the data flow: the DAO's offline playlist and a mediator merging
 * the downloaded-songs and loading-state live data are each observed through OfflineAllCallback.
 * SongActionHandler sets up the list and its empty state, and OfflineClickListener serves the five
 * toolbar buttons. setEditMode switches the toolbars and keeps the host OfflineActivity's menuOpen
 * flag in step. updateSelectedSongs rebuilds the selection from the models' selected flags.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.data.AppContainer;
import app.room.PlaylistDao_Impl;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.room.MusicDatabase;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import java.util.ArrayList;
import java.util.Collection;

import app.state.live.LiveStates;
import kotlin.Lazy;
import androidx.core.content.ContextCompat;
import app.download.DownloadController;
import kotlin.jvm.internal.Intrinsics;
import app.ui.callbacks.FunctionObserverAdapter;
import kotlin.LazyKt;

public final class OfflineAllFragment extends BindingFragment<FragmentOfflineAllBinding> {
    /**
     * Changed only by setEditMode, and only while the list holds models.
     */
    public boolean editMode;
    /**
     * The selected songs in list order. updateSelectedSongs rebuilds it from the row flags, and
     * leaving edit mode empties it.
     */
    public final ArrayList<SongEntity> selectedSongs = new ArrayList();

    /**
     * Reset to false whenever edit mode ends.
     */
    public boolean selectAllChecked;
    public ArrayList songs = new ArrayList();

    /**
     * Merges downloadedSongs and loadingState, whose changes reach callbacks 2 and 3. As a
     * MediatorLiveData it listens to those sources only while it has an active observer, and
     * initViews registers that observer with callback 1.
     */
    public final MediatorLiveData stateLiveData = new MediatorLiveData();

    /**
     * Built by DialogInvoker on first access, not when the fragment is constructed.
     */
    public final Lazy viewModel = LazyKt.lazy(new DialogInvoker(this, 0));

    @Override
    public final void initViews() {
        // The observers below use the fragment as lifecycle owner, so LiveData removes them when
        // the fragment is destroyed.
        PlaylistDao_Impl permissionRequest = AppContainer.playlistDao();
        LiveData liveData = permissionRequest.observeOfflinePlaylist();
        OfflineAllCallback offlineAllCallback = new OfflineAllCallback(this, 0);
        liveData.observe(this, new FunctionObserverAdapter(6, offlineAllCallback));
        OfflineAllCallback offlineAllCallback2 = new OfflineAllCallback(this, 1);
        FunctionObserverAdapter functionObserverAdapter = new FunctionObserverAdapter(6, offlineAllCallback2);
        MediatorLiveData mediatorLiveData = this.stateLiveData;
        mediatorLiveData.observe(this, functionObserverAdapter);
        ((FragmentOfflineAllBinding) getBinding()).recyclerView.setItemAnimator(null);
        ((FragmentOfflineAllBinding) getBinding()).recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView = ((FragmentOfflineAllBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView);
        // SongActionHandler kind 1 configures the adapter, and kind 2 handles the empty state of
        // the StateLayout.
        RecyclerUtilsKt.setup(recyclerView, new SongActionHandler(this, 1));
        StateLayout stateLayout = ((FragmentOfflineAllBinding) getBinding()).state;
        SongActionHandler songActionHandler = new SongActionHandler(this, 2);
        stateLayout.getClass();
        stateLayout.onEmpty(songActionHandler);
        View view = ((FragmentOfflineAllBinding) getBinding()).tvShuffle;
        Intrinsics.checkNotNullExpressionValue(view, "tvShuffle");
        // Each button gets its own OfflineClickListener, and the kind chooses the action: 0 for
        // shuffle, 1 for edit, 2 for select all, 3 for cancel and 4 for delete.
        view.setOnClickListener(new OfflineClickListener(view, this, 0));
        View view2 = ((FragmentOfflineAllBinding) getBinding()).tvEdit;
        Intrinsics.checkNotNullExpressionValue(view2, "tvEdit");
        view2.setOnClickListener(new OfflineClickListener(view2, this, 1));
        View view3 = ((FragmentOfflineAllBinding) getBinding()).tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(view3, "tvSelectAll");
        view3.setOnClickListener(new OfflineClickListener(view3, this, 2));
        View view4 = ((FragmentOfflineAllBinding) getBinding()).tvCancel;
        Intrinsics.checkNotNullExpressionValue(view4, "tvCancel");
        view4.setOnClickListener(new OfflineClickListener(view4, this, 3));
        View view5 = ((FragmentOfflineAllBinding) getBinding()).deleteView;
        Intrinsics.checkNotNullExpressionValue(view5, "deleteView");
        view5.setOnClickListener(new OfflineClickListener(view5, this, 4));
        OfflineActivity offlineActivity = null;
        FragmentActivity requireActivity = requireActivity();
        // menuOpen is observed through callback 4 only when the host is an OfflineActivity that
        // has a menuOpen value. In any other host this step is skipped.
        if (requireActivity instanceof OfflineActivity) {
            offlineActivity = (OfflineActivity) requireActivity;
        }
        if (offlineActivity != null) {
            LiveData menuOpen = offlineActivity.menuOpen;
            if (menuOpen != null) {
                OfflineAllCallback offlineAllCallback5 = new OfflineAllCallback(this, 4);
                menuOpen.observe(this, new FunctionObserverAdapter(6, offlineAllCallback5));
            }
        }
        // The sources are added after the mediator is observed, and they forward changes only
        // while that observer is active.
        MutableLiveData liveData1 = DownloadController.downloadedSongs;
        OfflineAllCallback offlineAllCallback3 = new OfflineAllCallback(this, 2);
        mediatorLiveData.addSource(liveData1, new FunctionObserverAdapter(6, offlineAllCallback3));
        MutableLiveData liveData2 = LiveStates.loadingState;
        OfflineAllCallback offlineAllCallback4 = new OfflineAllCallback(this, 3);
        mediatorLiveData.addSource(liveData2, new FunctionObserverAdapter(6, offlineAllCallback4));
    }

    /**
     * Intentionally empty: data arrives through the observers registered in initViews.
     */
    @Override
    public final void loadData() {
    }

    public final void setEditMode(boolean z) {
        RecyclerView recyclerView = ((FragmentOfflineAllBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        Collection models = RecyclerUtilsKt.getModels(recyclerView);
        // Returns without change when the list has no models or is already in the requested mode.
        // For example, tapping edit on an empty list leaves editMode false.
        if (models == null || models.isEmpty() || this.editMode == z) {
            return;
        }
        this.editMode = z;
        View view = ((FragmentOfflineAllBinding) getBinding()).editLayout;
        Intrinsics.checkNotNullExpressionValue(view, "editLayout");
        // The edit and delete bars switch between VISIBLE (0) and GONE (8). The default bar
        // becomes INVISIBLE (4), so it keeps its space while hidden.
        view.setVisibility(this.editMode ? 0 : 8);
        View view2 = ((FragmentOfflineAllBinding) getBinding()).deleteLayout;
        Intrinsics.checkNotNullExpressionValue(view2, "deleteLayout");
        view2.setVisibility(this.editMode ? 0 : 8);
        View view3 = ((FragmentOfflineAllBinding) getBinding()).defaultLayout;
        Intrinsics.checkNotNullExpressionValue(view3, "defaultLayout");
        view3.setVisibility(this.editMode ? 4 : 0);
        if (this.editMode) {
            FragmentActivity requireActivity = requireActivity();
            OfflineActivity offlineActivity = requireActivity instanceof OfflineActivity ? (OfflineActivity) requireActivity : null;
            // editMode is updated before menuOpen is set, so a call back into this method with the
            // same value stops at the guard above.
            if (offlineActivity != null) {
                MutableLiveData menuOpen = offlineActivity.menuOpen;
                if (menuOpen != null) {
                    menuOpen.setValue(Boolean.TRUE);
                }
            }
        } else {
            FragmentActivity requireActivity2 = requireActivity();
            OfflineActivity offlineActivity2 = requireActivity2 instanceof OfflineActivity ? (OfflineActivity) requireActivity2 : null;
            if (offlineActivity2 != null) {
                MutableLiveData menuOpen2 = offlineActivity2.menuOpen;
                if (menuOpen2 != null) {
                    menuOpen2.setValue(Boolean.FALSE);
                }
            }
            RecyclerView recyclerView2 = ((FragmentOfflineAllBinding) getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            // Leaving edit mode clears the selected flag on every SongEntity among the models and
            // skips models of other types.
            ArrayList models2 = RecyclerUtilsKt.getMutable(recyclerView2);
            java.util.ArrayList songEntities = new java.util.ArrayList();
            java.util.Iterator it = models2.iterator();
            while (it.hasNext()) {
                Object next = it.next();
                if (next instanceof SongEntity) {
                    songEntities.add(next);
                }
            }
            java.util.Iterator it2 = songEntities.iterator();
            while (it2.hasNext()) {
                ((SongEntity) it2.next()).setSelected(false);
            }
            // Resets the shown count to 0 through the d_songs format, along with the select-all
            // icon and flag.
            this.selectedSongs.clear();
            ((FragmentOfflineAllBinding) getBinding()).tvSelectNum.setText(getString(R.string.d_songs, 0));
            ((FragmentOfflineAllBinding) getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.edit_select), null, null, null);
            this.selectAllChecked = false;
        }
        RecyclerView recyclerView22 = ((FragmentOfflineAllBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView22, "recyclerView");
        // Rebinds every row so that each one shows the new mode and any cleared flags.
        RecyclerUtilsKt.getBindingAdapter(recyclerView22).notifyDataSetChanged();
    }

    /**
     * Builds the selection from scratch each time, so it always matches the row flags. For
     * example, five songs with the second and fourth flagged give those two songs in that order
     * and a count of 2.
     */
    public final void updateSelectedSongs() {
        ArrayList selectedSongs = this.selectedSongs;
        // Cleared first so that repeated calls do not add the same song twice.
        selectedSongs.clear();
        RecyclerView recyclerView = ((FragmentOfflineAllBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        ArrayList models = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();
        java.util.ArrayList songEntities = new java.util.ArrayList();
        java.util.Iterator it = models.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof SongEntity) {
                songEntities.add(next);
            }
        }
        java.util.ArrayList selected = new java.util.ArrayList();
        java.util.Iterator it2 = songEntities.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((SongEntity) next2).getSelected()) {
                selected.add(next2);
            }
        }
        selectedSongs.addAll(selected);
        ((FragmentOfflineAllBinding) getBinding()).tvSelectNum.setText(getString(R.string.d_songs, Integer.valueOf(selectedSongs.size())));
    }
}
