/*
 * Shows a list of SongEntity items with an edit mode for multi-select and delete. initViews sets
 * up the recycler, wires each button to a LocalListClickListener variant, and subscribes
 * SongListBinder variants to shared LiveStates values and to the host's menuOpen flag. It also
 * shows the no-permission layout until READ_MEDIA_AUDIO is granted. Edit state lives in editMode,
 * allSelected and selectedSongs. setEditMode switches the layouts and clears the selection on
 * exit, and updateSelectedCount rebuilds selectedSongs from each song's selected flag. When the
 * host is OfflineActivity, changes to edit mode are mirrored into its menuOpen LiveData.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalListBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import com.hjq.permissions.XXPermissions;
import app.state.live.LiveStates;
import app.ui.callbacks.FunctionObserverAdapter;
import androidx.core.content.ContextCompat;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class LocalListFragment extends BindingFragment<FragmentLocalListBinding> {
    /**
     * Select-all toggle state; the select-all button flips it and leaving edit mode resets it to
     * false.
     */
    public boolean allSelected;
    /**
     * Current edit mode; in this code it changes only through setEditMode.
     */
    public boolean editMode;
    /**
     * Selected songs in adapter order. updateSelectedCount rebuilds it, leaving edit mode clears
     * it, and the delete button reads it.
     */
    public final ArrayList<SongEntity> selectedSongs = new ArrayList<>();
    /**
     * Delete popup, created by DeleteDialogProvider on first access and reused afterwards.
     */
    public final kotlin.Lazy deletePopup = LazyKt.lazy(new DeleteDialogProvider(this, 0));

    public final void setEditMode(boolean z) {
        RecyclerView recyclerView = ((FragmentLocalListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        Collection models = RecyclerUtilsKt.getModels(recyclerView);
        // Nothing happens when there are no models, the list is empty or the mode already matches,
        // so repeated calls and an empty list never toggle the layouts.
        if (models == null || models.isEmpty() || this.editMode == z) {
            return;
        }
        this.editMode = z;
        View editLayout = ((FragmentLocalListBinding) getBinding()).editLayout;
        Intrinsics.checkNotNullExpressionValue(editLayout, "editLayout");
        // 0 is VISIBLE and 8 is GONE, so the edit and delete bars appear only in edit mode.
        editLayout.setVisibility(this.editMode ? 0 : 8);
        View deleteLayout = ((FragmentLocalListBinding) getBinding()).deleteLayout;
        Intrinsics.checkNotNullExpressionValue(deleteLayout, "deleteLayout");
        deleteLayout.setVisibility(this.editMode ? 0 : 8);
        View defaultLayout = ((FragmentLocalListBinding) getBinding()).defaultLayout;
        Intrinsics.checkNotNullExpressionValue(defaultLayout, "defaultLayout");
        // 4 is INVISIBLE, so the default bar keeps its space while hidden instead of collapsing
        // like the edit bars.
        defaultLayout.setVisibility(this.editMode ? 4 : 0);
        // When the host is OfflineActivity, its menuOpen is set to match edit mode; any other host
        // is skipped.
        if (this.editMode) {
            FragmentActivity requireActivity = requireActivity();
            OfflineActivity offlineActivity = requireActivity instanceof OfflineActivity ? (OfflineActivity) requireActivity : null;
            if (offlineActivity != null) {
                MutableLiveData mutableLiveData = offlineActivity.menuOpen;
                if (mutableLiveData != null) {
                    mutableLiveData.setValue(Boolean.TRUE);
                }
            }
        } else {
            SongEntity songEntity;
            FragmentActivity requireActivity2 = requireActivity();
            OfflineActivity offlineActivity2 = requireActivity2 instanceof OfflineActivity ? (OfflineActivity) requireActivity2 : null;
            if (offlineActivity2 != null) {
                MutableLiveData mutableLiveData2 = offlineActivity2.menuOpen;
                if (mutableLiveData2 != null) {
                    mutableLiveData2.setValue(Boolean.FALSE);
                }
            }
            RecyclerView recyclerView2 = ((FragmentLocalListBinding) getBinding()).recyclerView;
            Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
            ArrayList itemList = RecyclerUtilsKt.getMutable(recyclerView2);
            ArrayList arrayList = new ArrayList();
            for (Object obj : itemList) {
                if (obj instanceof SongEntity) {
                    arrayList.add(obj);
                }
            }
            // Leaving edit mode unmarks every song, so the rows redraw unselected.
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                songEntity = (SongEntity) it.next();
                songEntity.setSelected(false);
            }
            // The selection list, the count text (now 0 songs), the select-all icon and its flag
            // are reset together, so the next edit session starts empty.
            this.selectedSongs.clear();
            ((FragmentLocalListBinding) getBinding()).tvSelectNum.setText(getString(R.string.d_songs, Integer.valueOf(this.selectedSongs.size())));
            ((FragmentLocalListBinding) getBinding()).tvSelectAll.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.edit_select), null, null, null);
            this.allSelected = false;
        }
        RecyclerView recyclerView3 = ((FragmentLocalListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView3, "recyclerView");
        // Redraws every row so it reflects the new edit state or the cleared flags.
        RecyclerUtilsKt.getBindingAdapter(recyclerView3).notifyDataSetChanged();
    }

    /**
     * Rebuilds selectedSongs from scratch, so repeated calls never add duplicates; for example, 10
     * songs with 3 marked selected give a list of 3 and pass 3 to the d_songs text.
     */
    public final void updateSelectedCount() {
        this.selectedSongs.clear();
        RecyclerView recyclerView = ((FragmentLocalListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        // Models that are not SongEntity are dropped before the selected filter is applied.
        ArrayList items = RecyclerUtilsKt.getBindingAdapter(recyclerView).getMutable();
        ArrayList arrayList = new ArrayList();
        Iterator it = items.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof SongEntity) {
                arrayList.add(next);
            }
        }
        ArrayList arrayList2 = new ArrayList();
        Iterator it2 = arrayList.iterator();
        while (it2.hasNext()) {
            Object next2 = it2.next();
            if (((SongEntity) next2).getSelected()) {
                arrayList2.add(next2);
            }
        }
        this.selectedSongs.addAll(arrayList2);
        ((FragmentLocalListBinding) getBinding()).tvSelectNum.setText(getString(R.string.d_songs, Integer.valueOf(this.selectedSongs.size())));
    }

    @Override
    public void initViews() {
        LiveData mutableLiveData = LiveStates.loadingState;
        SongListBinder songListBinder = new SongListBinder(this, 0);
        // loadingState gets two observers, SongListBinder variants 0 and 2, both tied to the
        // fragment's lifecycle.
        mutableLiveData.observe(this, new FunctionObserverAdapter(8, songListBinder));
        RecyclerView recyclerView = ((FragmentLocalListBinding) getBinding()).recyclerView;
        // With no item animator, redraws after notifyDataSetChanged are not animated, and fixed
        // size tells RecyclerView that adapter changes do not alter its own size.
        recyclerView.setItemAnimator(null);
        recyclerView.setHasFixedSize(true);
        RecyclerView recyclerView2 = ((FragmentLocalListBinding) getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
        RecyclerUtilsKt.linear(recyclerView2);
        RecyclerUtilsKt.setup(recyclerView2, new SongItemSetup(this, 0));
        View tvShuffle = ((FragmentLocalListBinding) getBinding()).tvShuffle;
        Intrinsics.checkNotNullExpressionValue(tvShuffle, "tvShuffle");
        // Each button gets its own listener variant, and the listener holds the same view so its
        // tag stores that button's last click time.
        tvShuffle.setOnClickListener(new LocalListClickListener(tvShuffle, this, 0));
        View tvEdit = ((FragmentLocalListBinding) getBinding()).tvEdit;
        Intrinsics.checkNotNullExpressionValue(tvEdit, "tvEdit");
        tvEdit.setOnClickListener(new LocalListClickListener(tvEdit, this, 1));
        View tvSelectAll = ((FragmentLocalListBinding) getBinding()).tvSelectAll;
        Intrinsics.checkNotNullExpressionValue(tvSelectAll, "tvSelectAll");
        tvSelectAll.setOnClickListener(new LocalListClickListener(tvSelectAll, this, 2));
        View tvCancel = ((FragmentLocalListBinding) getBinding()).tvCancel;
        Intrinsics.checkNotNullExpressionValue(tvCancel, "tvCancel");
        tvCancel.setOnClickListener(new LocalListClickListener(tvCancel, this, 3));
        View deleteView = ((FragmentLocalListBinding) getBinding()).deleteView;
        Intrinsics.checkNotNullExpressionValue(deleteView, "deleteView");
        deleteView.setOnClickListener(new LocalListClickListener(deleteView, this, 4));
        FragmentActivity requireActivity = requireActivity();
        OfflineActivity offlineActivity = requireActivity instanceof OfflineActivity ? (OfflineActivity) requireActivity : null;
        // The menuOpen observer is added only when the host is OfflineActivity and its LiveData is
        // not null.
        if (offlineActivity != null) {
            LiveData mutableLiveData2 = offlineActivity.menuOpen;
            if (mutableLiveData2 != null) {
                SongListBinder songListBinder2 = new SongListBinder(this, 1);
                mutableLiveData2.observe(this, new FunctionObserverAdapter(8, songListBinder2));
            }
        }
        View noPermissionLayout = ((FragmentLocalListBinding) getBinding()).noPermissionLayout;
        Intrinsics.checkNotNullExpressionValue(noPermissionLayout, "noPermissionLayout");
        // XOR with true negates isGranted: the layout is visible (0) without the permission and
        // gone (8) with it.
        noPermissionLayout.setVisibility(XXPermissions.isGranted(requireContext(), "android.permission.READ_MEDIA_AUDIO") ^ true ? 0 : 8);
        SongListBinder songListBinder3 = new SongListBinder(this, 2);
        mutableLiveData.observe(this, new FunctionObserverAdapter(8, songListBinder3));
        LiveData mutableLiveData3 = LiveStates.retryState;
        SongListBinder songListBinder4 = new SongListBinder(this, 3);
        mutableLiveData3.observe(this, new FunctionObserverAdapter(8, songListBinder4));
        View tvRequest = ((FragmentLocalListBinding) getBinding()).tvRequest;
        Intrinsics.checkNotNullExpressionValue(tvRequest, "tvRequest");
        // Variant 5 reaches the listener's default branch, which requests the permission.
        tvRequest.setOnClickListener(new LocalListClickListener(tvRequest, this, 5));
    }

    /**
     * Nothing is loaded here; list data arrives through the observers registered in initViews.
     */
    @Override
    public void loadData() {
    }
}
