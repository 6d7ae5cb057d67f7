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

import app.adapter.BindingViewHolder;
import app.binding.ViewBinding;
import app.check.Intrinsics;
import app.collections.CollectionsKt;
import app.collections.CollectionsKt2;
import app.coroutines.Coil;
import app.coroutines.ImageLoader;
import app.dispatch.RecyclerViewUtils;
import app.flow.FlowUtilsKt;
import app.format.DurationFormatter;
import app.function.Callback;
import app.lang.Unit;
import app.request.ImageRequestBuilder;
import app.state.StateType;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/**
 * Callbacks for the local offline list, chosen by kind. Kinds 0 and 2 take a List, kinds 1 and 3
 * take a Boolean, and any other kind is the row binder taking a BindingViewHolder.
 */
public final class SongListBinder implements Callback {
    public final LocalListFragment fragment;
    public final int kind;

    public SongListBinder(LocalListFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override // app.function.Callback
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Mutates each incoming song before showing it. A title of "Rain" gives source
                // "isOffline-Rain", so songs with the same title share one source string.
                List it = (List) obj;
                RecyclerView recyclerView = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
                Intrinsics.checkExpressionNotNull(recyclerView, "recyclerView");
                Intrinsics.checkNotNull(it);
                Iterable<SongEntity> iterable = it;
                ArrayList arrayList = new ArrayList(CollectionsKt2.sizeOrDefault(iterable, 10));
                for (SongEntity songEntity : iterable) {
                    songEntity.setSource("isOffline-" + songEntity.getTitle());
                    arrayList.add(songEntity);
                }
                // Sorted after tagging, so the order shown follows the comparator and not the
                // incoming order.
                CollectionsKt.sortWith(new SongTitleComparator(1), arrayList);
                RecyclerViewUtils.setModels(recyclerView, arrayList);
                ((FragmentLocalListBinding) this.fragment.getBinding()).tvSelectNum.setText(this.fragment.getString(R.string.d_songs, 0));
                return Unit.INSTANCE;
            case 1:
                // Only false acts, by leaving edit mode. A true value never enters edit mode from
                // here.
                if (!((Boolean) obj).booleanValue()) {
                    this.fragment.setEditMode(false);
                }
                return Unit.INSTANCE;
            case 2:
                // The list size is sent to the host's localVisible in both branches, so an empty
                // list sends 0.
                List it2 = (List) obj;
                Intrinsics.checkNotNull(it2);
                if (!it2.isEmpty()) {
                    View viewToBind = ((FragmentLocalListBinding) this.fragment.getBinding()).defaultLayout;
                    Intrinsics.checkExpressionNotNull(viewToBind, "defaultLayout");
                    viewToBind.setVisibility(0);
                    StateLayout stateLayout = ((FragmentLocalListBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkExpressionNotNull(stateLayout, "stateLayout");
                    StateLayout.h(stateLayout);
                    RecyclerView recyclerView2 = ((FragmentLocalListBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkExpressionNotNull(recyclerView2, "recyclerView");
                    RecyclerViewUtils.setModels(recyclerView2, it2);
                } else {
                    StateLayout stateLayout2 = ((FragmentLocalListBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkExpressionNotNull(stateLayout2, "stateLayout");
                    int stateCode = StateLayout.k;
                    stateLayout2.k(StateType.EMPTY, null);
                    View viewToBind2 = ((FragmentLocalListBinding) this.fragment.getBinding()).defaultLayout;
                    Intrinsics.checkExpressionNotNull(viewToBind2, "defaultLayout");
                    // GONE removes the default bar from layout while the empty state shows.
                    viewToBind2.setVisibility(8);
                }
                // getActivity is used instead of requireActivity, so a detached fragment skips the
                // host update instead of throwing.
                FragmentActivity hostActivity = this.fragment.getActivity();
                OfflineActivity offlineActivity = hostActivity instanceof OfflineActivity ? (OfflineActivity) hostActivity : null;
                if (offlineActivity != null) {
                    androidx.lifecycle.f0_2 liveData = offlineActivity.localVisible;
                    if (liveData != null) {
                        liveData.k(Integer.valueOf(it2.size()));
                    }
                }
                return Unit.INSTANCE;
            case 3:
                // Only true acts; false leaves the state layout as it is.
                if (((Boolean) obj).booleanValue()) {
                    StateLayout stateLayout3 = ((FragmentLocalListBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkExpressionNotNull(stateLayout3, "stateLayout");
                    StateLayout.j(stateLayout3, null, 7);
                }
                return Unit.INSTANCE;
            default:
                BindingViewHolder binding = (BindingViewHolder) obj;
                Intrinsics.checkParameterNotNull(binding, "$this$onBind");
                ViewBinding cachedBinding = binding.viewBinding;
                ItemSongOfflineBinding itemSongOfflineBinding;
                // The item binding is created once per holder through the static bind(View) method
                // and cached on the holder, and later binds reuse it. A result of another type
                // caches null and leaves the row unbound.
                if (cachedBinding == null) {
                    try {
                        Class[] clsArr = {View.class};
                        Object invoke = ItemSongOfflineBinding.class.getMethod("bind", clsArr).invoke(null, binding.itemView);
                        itemSongOfflineBinding = invoke instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) invoke : null;
                        binding.viewBinding = itemSongOfflineBinding;
                    } catch (InvocationTargetException e) {
                        itemSongOfflineBinding = null;
                    } catch (ReflectiveOperationException e) {
                        // Other reflective failures are rethrown unchanged as unchecked
                        // exceptions.
                        throw rethrow(e);
                    }
                } else {
                    itemSongOfflineBinding = cachedBinding instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) cachedBinding : null;
                }
                if (itemSongOfflineBinding != null) {
                    SongEntity songEntity2 = (SongEntity) binding.getModel();
                    ItemSongOfflineBinding itemSongOfflineBinding2 = itemSongOfflineBinding;
                    ImageFilterView ivImage = itemSongOfflineBinding2.ivImage;
                    Intrinsics.checkExpressionNotNull(ivImage, "ivImage");
                    String coverUrl = songEntity2.getCoverUrl();
                    ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                    ImageRequestBuilder builder = new ImageRequestBuilder(ivImage.getContext());
                    builder.data = coverUrl;
                    builder.target(ivImage);
                    // The same placeholder shows while the cover loads and when loading fails.
                    builder.placeholder(R.drawable.placeholder_song);
                    builder.error(R.drawable.placeholder_song);
                    imageLoader.enqueue(builder.build());
                    View ivMark = itemSongOfflineBinding2.ivMark;
                    Intrinsics.checkExpressionNotNull(ivMark, "ivMark");
                    ivMark.setVisibility(0);
                    itemSongOfflineBinding2.tvTitle.setText(songEntity2.getTitle());
                    View ivSelect = itemSongOfflineBinding2.ivSelect;
                    Intrinsics.checkExpressionNotNull(ivSelect, "ivSelect");
                    // The select icon is visible only in edit mode. Its state comes from the
                    // model, so a recycled holder never keeps another song's selection.
                    ivSelect.setVisibility(this.fragment.editMode ? 0 : 8);
                    itemSongOfflineBinding2.ivSelect.setSelected(songEntity2.getSelected());
                    // A duration of 0 shows only the artist name. Otherwise the artist is joined
                    // to the formatted duration with "·".
                    if (songEntity2.getDuration() == 0) {
                        itemSongOfflineBinding2.tvArtist.setText(songEntity2.getArtistName());
                    } else {
                        itemSongOfflineBinding2.tvArtist.setText(songEntity2.getArtistName() + "·" + DurationFormatter.format(songEntity2.getDuration()));
                    }
                    View itemView = binding.itemView;
                    Intrinsics.checkExpressionNotNull(itemView, "itemView");
                    FlowUtilsKt.collectOnView(itemView, new OfflineSongHighlighter(songEntity2, itemSongOfflineBinding2, null, 5));
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast lets the original exception escape as-is. The RuntimeException return
        // type only lets callers write "throw rethrow(e)".
        throw (T) thrown;
    }
}
