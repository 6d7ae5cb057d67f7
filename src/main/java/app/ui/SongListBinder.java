/*
 * Handles five roles for the local list screen, picked by kind. Kinds 0 to 3 are LiveData
 * callbacks. Kind 0 tags and sorts downloaded songs into the list, 1 leaves edit mode when its
 * flag turns false, 2 shows a song list or the empty state and reports its size to the host
 * activity, and 3 shows loading. The default kind is the adapter's onBind hook, which binds one
 * offline song row's cover, text, selection marker and duration.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalListBinding;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import coil.Coil;
import coil.ImageLoader;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.flow.FlowUtilsKt;
import time.DurationFormatter;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import coil.request.ImageRequest;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

public final class SongListBinder implements Function1 {
    public final LocalListFragment fragment;
    /**
     * Fixed at construction; SongItemSetup passes 4 to get row binding.
     */
    public final int kind;

    public SongListBinder(LocalListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // app.function.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                List it = (List) obj;
                RecyclerView recyclerView = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                Intrinsics.checkNotNull(it);
                Iterable<SongEntity> iterable = it;
                // The capacity is the incoming size when it is known, otherwise 10. The new list
                // holds the same entity objects, so their new source values are visible to
                // anything else holding them.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                for (SongEntity songEntity : iterable) {
                    // The source becomes isOffline- followed by the title, for example
                    // isOffline-Intro for a song titled Intro.
                    songEntity.setSource("isOffline-" + songEntity.getTitle());
                    arrayList.add(songEntity);
                }
                // Sorting the copy leaves the observed list's order unchanged before the copy
                // becomes the adapter's models.
                CollectionsKt.sortWith(arrayList, new SongTitleComparator(1));
                RecyclerUtilsKt.setModels(recyclerView, arrayList);
                ((FragmentLocalListBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.d_songs, 0));
                return Unit.INSTANCE;
            case 1:
                // A true value is ignored here; only false turns edit mode off.
                if (!((Boolean) obj).booleanValue()) {
                    this.fragment.setEditMode(false);
                }
                return Unit.INSTANCE;
            case 2:
                List it2 = (List) obj;
                Intrinsics.checkNotNull(it2);
                // The default bar is shown together with the content and hidden together with the
                // empty state, so its controls appear only when there are songs.
                if (!it2.isEmpty()) {
                    View viewToBind = ((FragmentLocalListBinding) this.fragment.getBinding()).defaultLayout;
                    Intrinsics.checkNotNullExpressionValue(viewToBind, "defaultLayout");
                    viewToBind.setVisibility(0);
                    StateLayout stateLayout = ((FragmentLocalListBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "stateLayout");
                    stateLayout.showContent();
                    RecyclerView recyclerView2 = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    RecyclerUtilsKt.setModels(recyclerView2, it2);
                } else {
                    StateLayout stateLayout2 = ((FragmentLocalListBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout2, "stateLayout");
                    stateLayout2.showEmpty();
                    View viewToBind2 = ((FragmentLocalListBinding) this.fragment.getBinding()).defaultLayout;
                    Intrinsics.checkNotNullExpressionValue(viewToBind2, "defaultLayout");
                    viewToBind2.setVisibility(8);
                }
                // getActivity may return null while the fragment is detached. In that case, or
                // with any host other than OfflineActivity, the report is skipped; otherwise
                // localVisible receives the size, even when it is 0.
                FragmentActivity hostActivity = this.fragment.getActivity();
                OfflineActivity offlineActivity = hostActivity instanceof OfflineActivity ? (OfflineActivity) hostActivity : null;
                if (offlineActivity != null) {
                    MutableLiveData liveData = offlineActivity.localVisible;
                    if (liveData != null) {
                        liveData.setValue(Integer.valueOf(it2.size()));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // False does nothing; the loading view stays until a list arrives through kind 2.
                if (((Boolean) obj).booleanValue()) {
                    StateLayout stateLayout3 = ((FragmentLocalListBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout3, "stateLayout");
                    stateLayout3.showLoading();
                }
                return Unit.INSTANCE;
            default:
                BindingViewHolder binding = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(binding, "$this$onBind");
                // The item binding is created once per holder through the generated static
                // bind(View), found by reflection, and then cached in viewBinding for later binds.
                ViewBinding cachedBinding = binding.viewBinding;
                ItemSongOfflineBinding itemSongOfflineBinding;
                if (cachedBinding == null) {
                    try {
                        Class[] clsArr = {View.class};
                        Object invoke = ItemSongOfflineBinding.class.getMethod("bind", clsArr).invoke(null, binding.itemView);
                        itemSongOfflineBinding = invoke instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) invoke : null;
                        binding.viewBinding = itemSongOfflineBinding;
                    } catch (InvocationTargetException e) {
                        // If bind itself throws, the binding stays null and the whole row is left
                        // unbound this time. The next bind tries again because nothing was cached.
                        itemSongOfflineBinding = null;
                    } catch (ReflectiveOperationException e) {
                        // Other reflection failures, such as a missing bind method, are rethrown
                        // unchecked.
                        throw rethrow(e);
                    }
                } else {
                    // A cached binding of another type also yields null, so the row is skipped.
                    itemSongOfflineBinding = cachedBinding instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) cachedBinding : null;
                }
                if (itemSongOfflineBinding != null) {
                    SongEntity songEntity2 = (SongEntity) binding.getModel();
                    ItemSongOfflineBinding itemSongOfflineBinding2 = itemSongOfflineBinding;
                    ImageFilterView ivImage = itemSongOfflineBinding2.ivImage;
                    Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                    String coverUrl = songEntity2.getCoverUrl();
                    ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(ivImage.getContext());
                    builder.data(coverUrl);
                    builder.target(ivImage);
                    // The same placeholder covers both loading and a failed load.
                    builder.placeholder(R.drawable.placeholder_song);
                    builder.error(R.drawable.placeholder_song);
                    imageLoader.enqueue(builder.build());
                    View ivMark = itemSongOfflineBinding2.ivMark;
                    Intrinsics.checkNotNullExpressionValue(ivMark, "ivMark");
                    ivMark.setVisibility(0);
                    itemSongOfflineBinding2.tvTitle.setText(songEntity2.getTitle());
                    View ivSelect = itemSongOfflineBinding2.ivSelect;
                    Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
                    // The selection marker is visible only in edit mode, and its selected state
                    // mirrors the entity's flag.
                    ivSelect.setVisibility(this.fragment.editMode ? 0 : 8);
                    itemSongOfflineBinding2.ivSelect.setSelected(songEntity2.getSelected());
                    // A duration of 0 shows the artist alone; otherwise the artist and the
                    // formatted duration are joined by a middle dot.
                    if (songEntity2.getDuration() == 0) {
                        itemSongOfflineBinding2.tvArtist.setText(songEntity2.getArtistName());
                    } else {
                        itemSongOfflineBinding2.tvArtist.setText(songEntity2.getArtistName() + "·" + DurationFormatter.format(songEntity2.getDuration()));
                    }
                    View itemView = binding.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // The entity and this row's binding are handed to OfflineSongHighlighter,
                    // which runs through collectOnView on the row view.
                    FlowUtilsKt.collectOnView(itemView, new OfflineSongHighlighter(songEntity2, itemSongOfflineBinding2, null, 5));
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the exception is thrown as it is. The RuntimeException
        // return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
