/*
 * Drives the offline song list of OfflineAllFragment through one Function1 whose kind picks the
 * job. Kinds 0 to 4 react to observed values, and the remaining kind binds one song row. Kind 0
 * records the media ids of songs flagged new, which the row binder later uses to show a red dot.
 * Kinds 2 and 3 each merge two song sources into the fragment's stateLiveData, and kind 1 handles
 * a full song list by loading it or showing an empty state, then reports its size to the host
 * activity. Kind 4 leaves edit mode, and all kinds share the fragment fields songs, editMode and
 * stateLiveData.
 */
package app.ui;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.download.DownloadController;
import app.state.live.LiveStates;
import time.DurationFormatter;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentOfflineAllBinding;
import com.raldeza.player.databinding.ItemSongOfflineBinding;
import com.raldeza.player.ui.act.OfflineActivity;
import com.wavemusicplayer.app.R;

import coil.ImageLoader;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.flow.FlowUtilsKt;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.BindingAdapter.BindingViewHolder;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import coil.Coil;

public final class OfflineAllCallback implements Function1 {

    private final int kind;

    private final OfflineAllFragment fragment;

    public OfflineAllCallback(OfflineAllFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // hiddenVisibility starts at 8 (View.GONE) and becomes 0 (VISIBLE) only in edit mode.
        // newFlag stays 0 unless the row binder finds the song in the new set.
        int hiddenVisibility = 8;
        int newFlag = 0;
        int kind = this.kind;
        OfflineActivity offlineActivity = null;
        Unit unit = Unit.INSTANCE;
        OfflineAllFragment offlineAllFragment = this.fragment;
        switch (kind) {
            case 0:
                CustomPlaylist customPlaylist = (CustomPlaylist) obj;
                // A null playlist or a null song list leaves the stored ids untouched.
                if (customPlaylist != null) {
                    List<SongEntity> songs = customPlaylist.getSongs();
                    if (songs != null) {
                        List<SongEntity> songsList = songs;
                        ArrayList<SongEntity> filtered = new ArrayList<>();
                        for (Object item : songsList) {
                            SongEntity songEntity = (SongEntity) item;
                            if (songEntity.isNew()) {
                                filtered.add(songEntity);
                            }
                        }
                        ArrayList<SongEntity> newSongs = filtered;
                        // Capacity is the filtered size, because collectionSizeOrDefault falls
                        // back to 10 only for a non-Collection argument.
                        ArrayList<String> mediaIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(newSongs, 10));
                        for (SongEntity newSong : newSongs) {
                            mediaIds.add(newSong.getMediaId());
                        }
                        ArrayList<String> newMediaIds = new ArrayList<>(mediaIds);
                        // Only the first emitted playlist decides which songs are marked as new
                        if (offlineAllFragment.songs.isEmpty()) {
                            // The check is on emptiness, so a first playlist with no new songs
                            // leaves songs empty and a later emission can still fill it. For
                            // example, songs A (new), B and C (new) store the ids of A and C.
                            offlineAllFragment.songs = newMediaIds;
                        }
                    }
                }
                return unit;

            case 1:
                // A null list fails this check and throws before any view is touched.
                List<SongEntity> list = (List) obj;
                Intrinsics.checkNotNull(list);
                if (!((Collection) list).isEmpty()) {
                    // A non-empty list is handed to OfflineAllLoadCoroutine, which is collected
                    // within the fragment's lifecycle.
                    FlowUtilsKt.collectOnFragmentLifecycle(offlineAllFragment, new OfflineAllLoadCoroutine(list, offlineAllFragment, null));
                } else {
                    StateLayout stateLayout = ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).state;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "state");
                    stateLayout.showEmpty();
                    // In the empty case the default layout is hidden and the adapter models are
                    // cleared, so stale rows do not remain beside the empty state.
                    View view = ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).defaultLayout;
                    Intrinsics.checkNotNullExpressionValue(view, "defaultLayout");
                    view.setVisibility(8);
                    RecyclerView recyclerView = ((FragmentOfflineAllBinding) offlineAllFragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                    RecyclerUtilsKt.setModels(recyclerView, CollectionsKt.emptyList());
                }
                FragmentActivity activity = offlineAllFragment.getActivity();
                // The count is published only when the host is an OfflineActivity with a non-null
                // allVisible. A size of 0 is published as well.
                if (activity instanceof OfflineActivity) {
                    offlineActivity = (OfflineActivity) activity;
                }
                if (offlineActivity != null) {
                    MutableLiveData countLiveData = offlineActivity.allVisible;
                    if (countLiveData != null) {
                        countLiveData.setValue(list.size());
                    }
                }
                return unit;

            case 2:
                List liveData = (List) obj;
                // The emitted list goes first, then the current loading-state list, so an update
                // from one source still carries the other. For example, 2 emitted songs and 3
                // loading songs give 5 entries, with no removal of duplicates.
                ArrayList<SongEntity> merged = new ArrayList<>();
                Intrinsics.checkNotNull(liveData);
                merged.addAll(liveData);
                List extra = (List) LiveStates.loadingState.getValue();
                if (extra != null) {
                    merged.addAll(extra);
                }
                offlineAllFragment.stateLiveData.setValue(merged);
                return unit;

            case 3:
                List downloaded = (List) obj;
                // This is the same merge as kind 2, but with DownloadController.downloadedSongs as
                // the second source. A null current value there adds nothing.
                ArrayList<SongEntity> combined = new ArrayList<>();
                Intrinsics.checkNotNull(downloaded);
                combined.addAll(downloaded);
                List downloadedExtra = (List) DownloadController.downloadedSongs.getValue();
                if (downloadedExtra != null) {
                    combined.addAll(downloadedExtra);
                }
                offlineAllFragment.stateLiveData.setValue(combined);
                return unit;

            case 4:
                // Only false acts, and true leaves edit mode as it is. A null value would throw
                // when unboxed.
                if (!((Boolean) obj)) {
                    offlineAllFragment.setEditMode(false);
                }
                return unit;

            default:
                BindingViewHolder bindingViewHolder = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onBind");
                // The binding is cached on the holder, so the reflective bind runs only while the
                // cache is empty.
                ViewBinding viewBinding = bindingViewHolder.viewBinding;
                if (viewBinding == null) {
                    // Create the item binding reflectively and cache it on the holder
                    try {
                        Method method = ItemSongOfflineBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, bindingViewHolder.itemView);
                        if (!(bound instanceof ItemSongOfflineBinding)) {
                            bound = null;
                        }
                        // If bind returns anything other than an ItemSongOfflineBinding, null is
                        // cached and the row is left unbound.
                        ItemSongOfflineBinding created = (ItemSongOfflineBinding) bound;
                        bindingViewHolder.viewBinding = created;
                        viewBinding = created;
                    } catch (InvocationTargetException ignored) {
                        // A failure inside bind leaves the row unbound for this pass. Because the
                        // holder cache stays null, bind is tried again on the next bind.
                        viewBinding = null;
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // A missing or inaccessible bind method is rethrown unchanged through
                        // sneakyThrow.
                        throw sneakyThrow(e);
                    }
                } else {
                    // A cached binding of another type is treated as absent, so the row is
                    // skipped.
                    if (!(viewBinding instanceof ItemSongOfflineBinding)) {
                        viewBinding = null;
                    }
                    viewBinding = (ItemSongOfflineBinding) viewBinding;
                }
                if (viewBinding != null) {
                    ItemSongOfflineBinding binding = (ItemSongOfflineBinding) viewBinding;
                    SongEntity songEntity = (SongEntity) bindingViewHolder.getModel();
                    ImageFilterView imageFilterView = binding.ivImage;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView, "ivImage");
                    String coverUrl = songEntity.getCoverUrl();
                    // The cover loads asynchronously through Coil's shared loader.
                    // placeholder_song shows while loading and again if the request fails.
                    ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageFilterView.getContext());
                    builder.data(coverUrl);
                    builder.target(imageFilterView);
                    builder.placeholder(R.drawable.placeholder_song);
                    builder.error(R.drawable.placeholder_song);
                    imageLoader.enqueue(builder.build());
                    binding.tvTitle.setText(songEntity.getTitle());
                    View ivSelect = binding.ivSelect;
                    Intrinsics.checkNotNullExpressionValue(ivSelect, "ivSelect");
                    if (offlineAllFragment.editMode) {
                        hiddenVisibility = 0;
                    }
                    ivSelect.setVisibility(hiddenVisibility);
                    binding.ivSelect.setSelected(songEntity.getSelected());
                    View ivMark = binding.ivMark;
                    Intrinsics.checkNotNullExpressionValue(ivMark, "ivMark");
                    // For offline songs ivMark becomes INVISIBLE (4), which keeps its space, and
                    // otherwise it stays visible.
                    ivMark.setVisibility(songEntity.isOffline() ? 4 : 0);
                    // A duration of 0 shows the artist name alone. Otherwise the text is the
                    // artist, a middle dot and the formatted duration.
                    if (songEntity.getDuration() == 0) {
                        binding.tvArtist.setText(songEntity.getArtistName());
                    } else {
                        TextView textView = binding.tvArtist;
                        StringBuilder sb = new StringBuilder();
                        sb.append(songEntity.getArtistName());
                        sb.append("·");
                        sb.append(DurationFormatter.formatDuration(songEntity.getDuration()));
                        textView.setText(sb.toString());
                    }
                    View redDot = binding.redDot;
                    Intrinsics.checkNotNullExpressionValue(redDot, "redDot");
                    // The red dot shows only for songs that are offline and also in the new set
                    // captured by kind 0.
                    if (songEntity.isOffline()) {
                        newFlag = offlineAllFragment.songs.contains(songEntity.getMediaId()) ? 1 : 0;
                    }
                    redDot.setVisibility(newFlag != 0 ? 0 : 8);
                    View itemView = bindingViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Starts a collection scoped to the item view and hands it the song and its
                    // binding.
                    FlowUtilsKt.collectOnView(itemView, new OfflineSongHighlighter(songEntity, binding, null, 1));
                }
                return unit;

        }
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at runtime, so the original checked exception
        // propagates. The RuntimeException return type only lets the caller write throw.
        throw (T) thrown;
    }
}
