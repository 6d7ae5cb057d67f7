/*
 * Provides two callbacks for the liked-tracks screen, picked by an action code. Code 0 takes a
 * CustomPlaylist and draws it into the activity's list, title, cover image and state layout; any
 * other code binds one song row from a BindingViewHolder. The two share the activity's songList,
 * isEditMode and selectedSongs. Code 0 fills songList with media ids and sets each song's selected
 * flag from selectedSongs, and the row binder reads songList for the red dot and isEditMode for
 * the select icon. Both return Unit so they can serve as Kotlin lambdas.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;

import com.drake.brv.BindingAdapter;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivityLikedListBinding;
import com.raldeza.player.databinding.ItemSongEditBinding;
import com.raldeza.player.ui.act.LikedListActivity;
import com.wavemusicplayer.app.R;

import app.flow.FlowUtilsKt;
import time.DurationFormatter;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

public final class LikedListUpdater implements Function1 {
    public final int action;
    public final LikedListActivity activity;

    public LikedListUpdater(LikedListActivity likedListActivity, int i) {
        this.action = i;
        this.activity = likedListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        SongEntity matchedSong;
        switch (this.action) {
            case 0: {
                // For code 0 the argument must be a CustomPlaylist, or the cast throws.
                CustomPlaylist customPlaylist = (CustomPlaylist) obj;
                ArrayList newSongIds = this.activity.songList;
                LikedListActivity likedListActivity = this.activity;
                // songList is filled only while empty, so ids taken from the first playlist with
                // new songs stay even after those songs stop being new; if none were new it stays
                // empty and is tried again on the next call.
                if (newSongIds.isEmpty()) {
                    // Remember the media ids of new songs so their rows get a red dot
                    ArrayList<SongEntity> newSongs = new ArrayList<>();
                    for (SongEntity songEntity : customPlaylist.getSongs()) {
                        if (songEntity.isNew()) {
                            newSongs.add(songEntity);
                        }
                    }
                    // collectionSizeOrDefault gives the list's size as the starting capacity,
                    // because newSongs is a collection.
                    ArrayList mediaIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(newSongs, 10));
                    Iterator<SongEntity> newSongIterator = newSongs.iterator();
                    while (newSongIterator.hasNext()) {
                        mediaIds.add(newSongIterator.next().getMediaId());
                    }
                    likedListActivity.songList = new ArrayList(mediaIds);
                }
                if (!customPlaylist.getSongs().isEmpty()) {
                    // Drop duplicate media ids, tag each song with its source and restore its selection
                    HashSet seenIds = new HashSet();
                    ArrayList<SongEntity> distinctSongs = new ArrayList<>();
                    for (SongEntity songEntity : customPlaylist.getSongs()) {
                        // HashSet.add returns false for an id already seen, so the first copy is
                        // kept: ids a, b, a give a, b.
                        if (seenIds.add(songEntity.getMediaId())) {
                            distinctSongs.add(songEntity);
                        }
                    }
                    ArrayList songs = new ArrayList(CollectionsKt.collectionSizeOrDefault(distinctSongs, 10));
                    Iterator<SongEntity> songIterator = distinctSongs.iterator();
                    while (songIterator.hasNext()) {
                        SongEntity song = songIterator.next();
                        // The source is set on the playlist's own SongEntity objects, so every
                        // other holder of those objects sees the change.
                        song.setSource("mylike-" + song.getTitle());
                        // Selections are restored only in edit mode, by a linear search of
                        // selectedSongs by media id; outside edit mode each song's selected flag
                        // is left as it was.
                        if (likedListActivity.isEditMode) {
                            Iterator<SongEntity> selectedIterator = likedListActivity.selectedSongs.iterator();
                            while (true) {
                                if (!selectedIterator.hasNext()) {
                                    matchedSong = null;
                                    break;
                                }
                                SongEntity selected = selectedIterator.next();
                                if (Objects.equals(selected.getMediaId(), song.getMediaId())) {
                                    matchedSong = selected;
                                    break;
                                }
                            }
                            // A song whose id is not in selectedSongs is cleared, so only the
                            // stored selection survives a refresh.
                            song.setSelected(matchedSong != null);
                        }
                        songs.add(song);
                    }
                    RecyclerView recyclerView = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).recyclerView;
                    RecyclerUtilsKt.setModels(recyclerView, songs);
                    ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).tvTitle.setText(likedListActivity.getString(R.string.my_liked_tracks, Integer.valueOf(songs.size())));
                    ImageView imageView = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).ivImage;
                    // The first raw song is also the first kept one, since duplicate removal keeps
                    // first copies, so the cover matches the top row.
                    SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(customPlaylist.getSongs());
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(firstSong != null ? firstSong.getCoverUrl() : null);
                    builder.target(imageView);
                    builder.placeholder(R.drawable.placeholder_offline);
                    imageLoader.enqueue(builder.build());
                    // In edit mode the selected count is refreshed and defaultLayout is left
                    // alone; otherwise defaultLayout is made visible.
                    if (likedListActivity.isEditMode) {
                        likedListActivity.updateSelectedCount();
                    } else {
                        View view = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).defaultLayout;
                        view.setVisibility(0);
                    }
                    StateLayout stateLayout = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).state;
                    stateLayout.showContent();
                } else {
                    // An empty playlist shows the empty state, hides defaultLayout, clears the old
                    // rows and loads the placeholder drawable as the cover; songList is not
                    // cleared here.
                    StateLayout stateLayout = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).state;
                    stateLayout.showEmpty();
                    View view = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).defaultLayout;
                    view.setVisibility(8);
                    RecyclerView recyclerView = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).recyclerView;
                    RecyclerUtilsKt.setModels(recyclerView, CollectionsKt.emptyList());
                    ImageView imageView = ((ActivityLikedListBinding) likedListActivity.binding.getBinding()).ivImage;
                    Integer placeholder = Integer.valueOf(R.drawable.placeholder_offline);
                    ImageLoader imageLoader = Coil.imageLoader(imageView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageView.getContext());
                    builder.data(placeholder);
                    builder.target(imageView);
                    imageLoader.enqueue(builder.build());
                }
                return Unit.INSTANCE;
            }
            default: {
                // For any other code the argument must be a BindingViewHolder whose model is a
                // SongEntity.
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder) obj;
                LikedListActivity activity = this.activity;
                int mode = LikedListActivity.MODE_NORMAL;
                ViewBinding viewBinding = holder.viewBinding;
                if (viewBinding == null) {
                    // Bind the item view reflectively on first use and cache the binding on the holder
                    try {
                        Method method = ItemSongEditBinding.class.getMethod("bind", View.class);
                        Object result = method.invoke(null, holder.itemView);
                        // A result of another type is cached as null, and the row is then left
                        // unfilled.
                        ViewBinding itemBinding = (ViewBinding) (result instanceof ItemSongEditBinding ? result : null);
                        holder.viewBinding = itemBinding;
                        viewBinding = itemBinding;
                    } catch (InvocationTargetException exception) {
                        // If bind itself throws, the binding stays null and this row is not
                        // filled.
                        viewBinding = null;
                    } catch (NoSuchMethodException | IllegalAccessException exception) {
                        // A missing bind method or blocked access is rethrown unchecked through
                        // sneakyThrow.
                        throw sneakyThrow(exception);
                    }
                } else if (!(viewBinding instanceof ItemSongEditBinding)) {
                    viewBinding = null;
                }
                ItemSongEditBinding itemSongEditBinding = (ItemSongEditBinding) viewBinding;
                if (itemSongEditBinding != null) {
                    SongEntity songEntity = (SongEntity) holder.getModel();
                    ImageFilterView imageFilterView = itemSongEditBinding.ivImage;
                    String coverUrl = songEntity.getCoverUrl();
                    ImageLoader imageLoader = Coil.imageLoader(imageFilterView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(imageFilterView.getContext());
                    builder.data(coverUrl);
                    builder.target(imageFilterView);
                    // The same drawable shows while loading and when the cover fails to load.
                    builder.error(R.drawable.placeholder_song);
                    builder.placeholder(R.drawable.placeholder_song);
                    imageLoader.enqueue(builder.build());
                    itemSongEditBinding.tvTitle.setText(songEntity.getTitle());
                    View selectView = itemSongEditBinding.ivSelect;
                    // The select icon appears only in edit mode, and its selected state mirrors
                    // the song's flag set by code 0 or by select-all.
                    selectView.setVisibility(activity.isEditMode ? 0 : 8);
                    itemSongEditBinding.ivSelect.setSelected(songEntity.getSelected());
                    View downloadView = itemSongEditBinding.downloadView;
                    downloadView.setVisibility(songEntity.isOffline() ? 0 : 8);
                    View redDot = itemSongEditBinding.redDot;
                    // The red dot shows only for media ids that code 0 stored in songList.
                    redDot.setVisibility(activity.songList.contains(songEntity.getMediaId()) ? 0 : 8);
                    // A duration of 0 shows the artist alone; otherwise the artist and the
                    // formatted duration are joined by a middle dot.
                    if (songEntity.getDuration() == 0) {
                        itemSongEditBinding.tvArtist.setText(songEntity.getArtistName());
                    } else {
                        itemSongEditBinding.tvArtist.setText(songEntity.getArtistName() + "·" + DurationFormatter.format(songEntity.getDuration()));
                    }
                    View itemView = holder.itemView;
                    // The coroutine is tied to the item view through collectOnView and gets this
                    // row's song and binding.
                    FlowUtilsKt.collectOnView(itemView, new SongItemBindCoroutine(songEntity, itemSongEditBinding, null, 8));
                }
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked exception itself is thrown; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}
