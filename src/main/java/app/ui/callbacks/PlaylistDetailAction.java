/*
 * Callback for the custom playlist detail activity, doing one of two jobs chosen by variant.
 * Variant 0 receives the observed CustomPlaylist and renders it: an empty state for null or
 * songless input, otherwise a deduplicated, tagged song list with title, cover and selection
 * state. Any other variant receives a row holder and fills one song item. The two modes share
 * activity state: mode 0 fills activity.songs with new-song media ids and marks selections from
 * activity.selectedSongs, and the row mode reads these back for the red dot and the select icon.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityCustomDetailBinding;
import com.raldeza.player.databinding.ItemSongEditBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import com.drake.brv.BindingAdapter.BindingViewHolder;
import app.bridge2.ActivityBinding;
import app.flow.FlowUtilsKt;
import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import com.drake.brv.utils.RecyclerUtilsKt;
import time.DurationFormatter;

public final class PlaylistDetailAction implements Function1 {
    // 0: renders the observed playlist, otherwise: binds a song item
    public final int variant;
    /**
     * Supplies edit mode, selected songs, new-song ids, the view binding and the playlist. These
     * are read on every invocation, so changes between calls appear on the next render.
     */
    public final CustomPlaylistDetailActivity activity;

    public PlaylistDetailAction(CustomPlaylistDetailActivity activity, int variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Both modes return Unit; the callback works only through views and activity state.
        Unit action = Unit.INSTANCE;
        // 8 is View.GONE; likewise 0 below is VISIBLE and 4 is INVISIBLE.
        int gone = 8;
        CustomPlaylistDetailActivity activity = this.activity;
        switch (this.variant) {
            case 0:
                ActivityBinding binding = activity.binding;
                // Casting null succeeds, but a non-null argument of another type throws
                // ClassCastException.
                CustomPlaylist custom = (CustomPlaylist) obj;
                if (custom == null || custom.getSongs().isEmpty()) {
                    StateLayout state = ((ActivityCustomDetailBinding) binding.getBinding()).state;
                    // Empty path: show the empty state, hide the default layout, clear the list
                    // and load the offline placeholder as the cover.
                    state.showEmpty();
                    View defaultLayout = ((ActivityCustomDetailBinding) binding.getBinding()).defaultLayout;
                    defaultLayout.setVisibility(8);
                    RecyclerView recyclerView = ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView;
                    // Clearing the models removes rows left from an earlier non-empty render.
                    RecyclerUtilsKt.setModels(recyclerView, EmptyList.INSTANCE);
                    ImageView ivImage = ((ActivityCustomDetailBinding) binding.getBinding()).ivImage;
                    Integer placeholder = Integer.valueOf(R.drawable.placeholder_offline);
                    Context loaderContext = ivImage.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(loaderContext);
                    Context requestContext = ivImage.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
                    // The drawable is the request data here, not a placeholder, so it stays as the
                    // final image.
                    builder.data(placeholder);
                    builder.target(ivImage);
                    imageLoader.enqueue(builder.build());
                } else {
                    List<SongEntity> list = custom.getSongs();
                    // keeps only the first song of each media id
                    Set seenIds = new HashSet();
                    ArrayList arrayList = new ArrayList();
                    for (Object song : list) {
                        // HashSet.add returns false for a media id already seen, so ids a, b, a
                        // keep only the first two songs.
                        if (seenIds.add(((SongEntity) song).getMediaId())) {
                            arrayList.add(song);
                        }
                    }
                    // Only a capacity hint, equal to the deduplicated list's size.
                    int capacity = CollectionsKt.collectionSizeOrDefault(arrayList, 10);
                    ArrayList arrayList2 = new ArrayList(capacity);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        SongEntity songEntity = (SongEntity) it.next();
                        // Mutates the playlist's own SongEntity objects; for example, title Intro
                        // gives source playlist-Intro.
                        songEntity.setSource("playlist-" + songEntity.getTitle());
                        // Outside edit mode the selected flag is left untouched, so earlier values
                        // persist.
                        if (activity.isEditMode) {
                            Object match;
                            Iterator it2 = activity.selectedSongs.iterator();
                            // Linear search of selectedSongs by media id, null-safe through
                            // Intrinsics.areEqual. match stays null when nothing is found, so the
                            // cost is songs times selections.
                            while (true) {
                                if (it2.hasNext()) {
                                    match = it2.next();
                                    if (Intrinsics.areEqual(((SongEntity) match).getMediaId(), songEntity.getMediaId())) {
                                        break;
                                    }
                                } else {
                                    match = null;
                                    break;
                                }
                            }
                            songEntity.setSelected(match != null);
                        }
                        arrayList2.add(songEntity);
                    }
                    // Collects, in list order, the media ids of songs flagged new after
                    // deduplication.
                    ArrayList arrayList3 = new ArrayList();
                    for (Object song : arrayList2) {
                        if (((SongEntity) song).isNew()) {
                            arrayList3.add(song);
                        }
                    }
                    int newCapacity = CollectionsKt.collectionSizeOrDefault(arrayList3, 10);
                    ArrayList arrayList4 = new ArrayList(newCapacity);
                    Iterator it3 = arrayList3.iterator();
                    while (it3.hasNext()) {
                        arrayList4.add(((SongEntity) it3.next()).getMediaId());
                    }
                    ArrayList records = new ArrayList(arrayList4);
                    // Captured only while empty, so the first render containing new songs fixes
                    // the red-dot ids. If no song is new, the list stays empty and the next render
                    // tries again.
                    if (activity.songs.isEmpty()) {
                        activity.songs = records;
                    }
                    RecyclerView recyclerView = ((ActivityCustomDetailBinding) binding.getBinding()).recyclerView;
                    // The models are the deduplicated, tagged list, not the raw playlist.
                    RecyclerUtilsKt.setModels(recyclerView, arrayList2);
                    ((ActivityCustomDetailBinding) binding.getBinding()).tvTitle.setText(custom.getTitle());
                    ImageView ivImage = ((ActivityCustomDetailBinding) binding.getBinding()).ivImage;
                    // The cover comes from the first song of the raw list. Deduplication always
                    // keeps that song, so the cover matches the first row.
                    SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(custom.getSongs());
                    String coverUrl = firstSong != null ? firstSong.getCoverUrl() : null;
                    Context loaderContext = ivImage.getContext();
                    ImageLoader imageLoader = Coil.imageLoader(loaderContext);
                    Context requestContext = ivImage.getContext();
                    ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
                    builder.data(coverUrl);
                    builder.target(ivImage);
                    builder.placeholder(R.drawable.placeholder_offline);
                    imageLoader.enqueue(builder.build());
                    // Edit mode refreshes the selection UI through the activity and leaves the
                    // default layout's visibility as it was; otherwise the default layout is
                    // shown.
                    if (activity.isEditMode) {
                        activity.updateSelection();
                    } else {
                        View defaultLayout = ((ActivityCustomDetailBinding) binding.getBinding()).defaultLayout;
                        defaultLayout.setVisibility(0);
                    }
                    StateLayout state = ((ActivityCustomDetailBinding) binding.getBinding()).state;
                    // Content is shown only after the models, title and cover are set.
                    state.showContent();
                    // Writes the deduplicated list back into the activity's playlist, replacing
                    // its songs.
                    activity.getPlaylist().setSongs(arrayList2);
                }
                return action;
            default:
                BindingViewHolder onBind = (BindingViewHolder) obj;
                ViewBinding viewBinding = onBind.viewBinding;
                ItemSongEditBinding bind;
                // The binding is cached on the holder. The first bind creates it by calling the
                // static ItemSongEditBinding.bind(View) reflectively, then stores it for later
                // binds.
                if (viewBinding == null) {
                    try {
                        Object invoke = ItemSongEditBinding.class.getMethod("bind", View.class).invoke(null, onBind.itemView);
                        bind = (ItemSongEditBinding) (invoke instanceof ItemSongEditBinding ? invoke : null);
                        onBind.viewBinding = bind;
                    } catch (InvocationTargetException e) {
                        // InvocationTargetException is a subclass of the next catch, so it must
                        // come first. When bind itself throws, nothing is cached, this row stays
                        // unfilled, and the next bind tries again.
                        bind = null;
                    } catch (ReflectiveOperationException e) {
                        // Any other reflective failure propagates unchanged as an undeclared
                        // throw.
                        throw sneakyThrow(e);
                    }
                } else {
                    // A cached binding of another type gives null, and the row is left unfilled.
                    bind = (ItemSongEditBinding) (viewBinding instanceof ItemSongEditBinding ? viewBinding : null);
                }
                if (bind != null) {
                    SongEntity model = (SongEntity) onBind.getModel();
                    bind.tvTitle.setText(model.getTitle());
                    View ivSelect = bind.ivSelect;
                    // The selection icon shows only in edit mode; its selected state mirrors the
                    // flag set in mode 0.
                    ivSelect.setVisibility(activity.isEditMode ? 0 : 8);
                    bind.ivSelect.setSelected(model.getSelected());
                    View downloadView = bind.downloadView;
                    downloadView.setVisibility(model.isOffline() ? 0 : 8);
                    View redDot = bind.redDot;
                    // Shows the red dot for media ids in activity.songs, the new songs captured by
                    // mode 0.
                    redDot.setVisibility(activity.songs.contains(model.getMediaId()) ? 0 : gone);
                    // Zero duration shows the artist alone; otherwise the artist, a middle dot
                    // (char 183) and the formatted duration.
                    if (model.getDuration() == 0) {
                        bind.tvArtist.setText(model.getArtistName());
                    } else {
                        TextView textView = bind.tvArtist;
                        StringBuilder text = new StringBuilder();
                        text.append(model.getArtistName());
                        text.append((char) 183);
                        text.append(DurationFormatter.format(model.getDuration()));
                        textView.setText(text.toString());
                    }
                    // Album playlists show a track number instead of the cover. The cover is made
                    // INVISIBLE rather than GONE, so it keeps its space.
                    if (Intrinsics.areEqual(activity.getPlaylist().getType(), "album")) {
                        View tvNumber = bind.tvNumber;
                        tvNumber.setVisibility(0);
                        ImageFilterView ivImage = bind.ivImage;
                        ivImage.setVisibility(4);
                        StringBuilder number = new StringBuilder();
                        // Position is zero-based and padded to two digits: position 0 gives 01.,
                        // position 11 gives 12., position 99 gives 100.
                        number.append(onBind.getModelPosition() + 1 < 10 ? "0" : "");
                        number.append(onBind.getModelPosition() + 1);
                        number.append('.');
                        bind.tvNumber.setText(number.toString());
                    } else {
                        // Other playlist types show the cover and hide the number, loading the
                        // song cover with the song placeholder while loading and on error.
                        ImageFilterView ivImage = bind.ivImage;
                        ivImage.setVisibility(0);
                        View tvNumber = bind.tvNumber;
                        tvNumber.setVisibility(4);
                        ImageFilterView imageView = bind.ivImage;
                        String coverUrl = model.getCoverUrl();
                        Context loaderContext = imageView.getContext();
                        ImageLoader imageLoader = Coil.imageLoader(loaderContext);
                        Context requestContext = imageView.getContext();
                        ImageRequest.Builder builder = new ImageRequest.Builder(requestContext);
                        builder.data(coverUrl);
                        builder.target(imageView);
                        builder.placeholder(R.drawable.placeholder_song);
                        builder.error(R.drawable.placeholder_song);
                        imageLoader.enqueue(builder.build());
                    }
                    View itemView = onBind.itemView;
                    // Click handling is registered anew on every bind, with this row's model and
                    // binding.
                    FlowUtilsKt.onClick(itemView, new SongItemBindCoroutine(model, bind, null, 5));
                }
                return action;
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. The cast is unchecked, so the
        // original exception is thrown unchanged and the method never returns, which lets callers
        // write throw before the call.
        throw (T) thrown;
    }
}
