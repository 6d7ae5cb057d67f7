/*
 * Implements one Function1 callback for the offline download screen; kind selects the branch. Kind
 * 0 leaves edit mode when given false. Kind 1 records, once, the media ids of songs flagged new.
 * Kind 2 handles the downloaded song list, either starting a coroutine over it or showing the
 * empty state, and reports its size to the host. Any other kind binds a song row, drawing its red
 * dot from the ids that kind 1 stored in owner.songs and its selector from owner.editMode.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.utils.RecyclerUtilsKt;
import app.flow.FlowUtilsKt;
import time.DurationFormatter;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineDownloadBinding;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;
import coil.Coil;
import coil.ImageLoader;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import coil.request.ImageRequest;

public final class OfflineItemAction implements Function1 {
    public final int kind;
    public final OfflineDownloadFragment owner;

    public OfflineItemAction(OfflineDownloadFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            int kind = this.kind;
            OfflineActivity activity = null;
            int gone = 8;
            int index = 0;
            Unit unit = Unit.INSTANCE;
            OfflineDownloadFragment owner = this.owner;
            switch (kind) {
                case 0:
                    // Unboxing means a null value throws NullPointerException, and true leaves
                    // edit mode unchanged.
                    if (!(Boolean) p0) {
                        owner.setEditMode(false);
                    }
                    return unit;
                case 1: {
                    CustomPlaylist playlist = (CustomPlaylist) p0;
                    if (playlist != null) {
                        List<SongEntity> songs = playlist.getSongs();
                        if (songs != null) {
                            ArrayList newSongs = new ArrayList<>();
                            for (SongEntity song : songs) {
                                if (song.isNew()) {
                                    newSongs.add(song);
                                }
                            }
                            // collectionSizeOrDefault returns the list size for a collection, so
                            // the id list is allocated at its exact size.
                            ArrayList mediaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newSongs, 10));
                            int size = newSongs.size();
                            while (index < size) {
                                Object song = newSongs.get(index);
                                index++;
                                mediaIds.add(((SongEntity) song).getMediaId());
                            }
                            ArrayList newMediaIds = new ArrayList<>(mediaIds);
                            // Remember the first set of new songs only
                            if (owner.songs.isEmpty()) {
                                // Only an empty set is replaced. If the first emission has no new
                                // songs, a later one with new songs a and b is still stored, but
                                // after that the dots stay fixed to that first stored set.
                                owner.songs = newMediaIds;
                            }
                        }
                    }
                    return unit;
                }
                case 2: {
                    List list = (List) p0;
                    Intrinsics.checkNotNull(list);
                    if (!list.isEmpty()) {
                        // A non-empty list is handed to the clear coroutine, which is tied to the
                        // fragment lifecycle.
                        FlowUtilsKt.collectOnFragmentLifecycle(owner, new OfflineDownloadClearCoroutine(owner, list, null));
                    } else {
                        StateLayout state = ((FragmentOfflineDownloadBinding) owner.getBinding()).state;
                        state.showEmpty();
                        View defaultLayout = ((FragmentOfflineDownloadBinding) owner.getBinding()).defaultLayout;
                        // An empty list shows the empty state, hides the default layout and clears
                        // the recycler models, so no old rows remain.
                        defaultLayout.setVisibility(8);
                        RecyclerView recyclerView = ((FragmentOfflineDownloadBinding) owner.getBinding()).recyclerView;
                        RecyclerUtilsKt.setModels(recyclerView, EmptyList.INSTANCE);
                    }

                    FragmentActivity hostActivity = owner.getActivity();
                    if (hostActivity instanceof OfflineActivity) {
                        activity = (OfflineActivity) hostActivity;
                    }
                    if (activity != null) {
                        MutableLiveData offlineVisible = activity.offlineVisible;
                        if (offlineVisible != null) {
                            // Runs for empty and non-empty lists alike, so the host always
                            // receives the current count, for example 0 after the last download is
                            // gone. setValue must run on the main thread.
                            offlineVisible.setValue(list.size());
                        }
                    }
                    return unit;
                }
                default: {
                    BindingViewHolder holder = (BindingViewHolder) p0;
                    ViewBinding cachedBinding = holder.viewBinding;
                    ItemSongOfflineBinding item;
                    if (cachedBinding == null) {
                        try {
                            Class[] parameterTypes = {View.class};
                            // Binds the row view by reflection and caches the binding on the
                            // holder; a failed bind leaves item null and skips the row.
                            Object bound = ItemSongOfflineBinding.class.getMethod("bind", parameterTypes).invoke(null, holder.itemView);
                            item = bound instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) bound : null;
                            holder.viewBinding = item;
                        } catch (InvocationTargetException e) {
                            item = null;
                        }
                    } else {
                        item = cachedBinding instanceof ItemSongOfflineBinding ? (ItemSongOfflineBinding) cachedBinding : null;
                    }

                    if (item != null) {
                        SongEntity model = (SongEntity) holder.getModel();
                        ImageFilterView ivImage = item.ivImage;
                        String coverUrl = model.getCoverUrl();
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder request = new ImageRequest.Builder(ivImage.getContext());
                        request.data(coverUrl);
                        request.target(ivImage);
                        request.error(R.drawable.placeholder_song);
                        request.placeholder(R.drawable.placeholder_song);
                        imageLoader.enqueue(request.build());
                        item.tvTitle.setText(model.getTitle());
                        View ivSelect = item.ivSelect;
                        // The selector shows only in edit mode, and its selected state is set on
                        // every bind so recycled rows do not keep an old selection.
                        ivSelect.setVisibility(owner.editMode ? 0 : 8);
                        item.ivSelect.setSelected(model.getSelected());
                        // A duration of 0 shows only the artist name. Otherwise the artist is
                        // joined to the formatted duration with a middle dot.
                        if (model.getDuration() == 0L) {
                            item.tvArtist.setText(model.getArtistName());
                        } else {
                            item.tvArtist.setText(model.getArtistName() + "·"
                                    + DurationFormatter.format(model.getDuration()));
                        }

                        View redDot = item.redDot;
                        // The dot depends on membership in owner.songs, not on the song's current
                        // new flag.
                        redDot.setVisibility(owner.songs.contains(model.getMediaId()) ? 0 : gone);
                        View itemView = holder.itemView;
                        // Starts highlighter variant 3 for this model and binding, scoped to the
                        // item view.
                        FlowUtilsKt.collectOnView(itemView, new OfflineSongHighlighter(model, item, null, 3));
                    }
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
