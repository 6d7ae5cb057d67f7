/*
 * Implements one Function1 callback for the library screen; kind selects what invoke does with its
 * argument. Kind 0 takes the full playlist list: it shows every playlist except the "offline" and
 * "my_like" ones in the recycler, and sets the two header badges from the number of new songs in
 * those two playlists. Any other kind binds a recycler row, which may be either a custom album row
 * or a create-playlist row. The binding type is found by reflection and cached on the holder, so
 * at most one of the two row blocks does anything for a given holder. Throwables are rethrown
 * unchanged through sneakyThrow.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLibraryBinding;
import com.raldeza.player.databinding.ItemCreatePlaylistBinding;
import com.raldeza.player.databinding.ItemCustomAlbumBinding;
import com.wavemusicplayer.app.R;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import coil.Coil;
import coil.ImageLoader;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import coil.request.ImageRequest;

public final class LibraryItemAction implements Function1 {
    /**
     * Selects the branch in invoke: 0 means a playlist list update, and any other value means row
     * binding.
     */
    public final int kind;
    public final LibraryFragment owner;

    public LibraryItemAction(LibraryFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object p0) {
        try {
            // The locals below are shared by both branches; visible holds 0, the value of
            // View.VISIBLE, and is used for the offline badge.
            int kind = this.kind;
            Unit unit = Unit.INSTANCE;
            ItemCreatePlaylistBinding createBinding = null;
            ViewBinding foundBinding = null;
            int visible = 0;
            LibraryFragment owner = this.owner;
            switch (kind) {
                case 0: {
                    List list = (List) p0;
                    RecyclerView recyclerView = ((FragmentLibraryBinding) owner.getBinding()).recyclerView;
                    Intrinsics.checkNotNull(list);
                    Iterable playlists = list;
                    ArrayList customPlaylists = new ArrayList<>();
                    for (Object element : playlists) {
                        CustomPlaylist playlist = (CustomPlaylist) element;
                        // For example, ids [offline, my_like, p1] leave only p1 in the recycler
                        // models.
                        if (!Intrinsics.areEqual(playlist.getId(), "offline") && !Intrinsics.areEqual(playlist.getId(), "my_like")) {
                            customPlaylists.add(element);
                        }
                    }
                    RecyclerUtilsKt.setModels(recyclerView, customPlaylists);

                    // Finds the first playlist whose id is "my_like", or null if there is none,
                    // and then the badge is left untouched.
                    Iterator likedIterator = playlists.iterator();
                    Object likedElement;
                    do {
                        if (!likedIterator.hasNext()) {
                            likedElement = null;
                            break;
                        }
                        likedElement = likedIterator.next();
                    } while (!Intrinsics.areEqual(((CustomPlaylist) likedElement).getId(), "my_like"));

                    CustomPlaylist likedPlaylist = (CustomPlaylist) likedElement;
                    if (likedPlaylist != null) {
                        Iterable<SongEntity> songs = likedPlaylist.getSongs();
                        int newCount;
                        // An empty collection skips the loop and gives a count of 0.
                        if (songs instanceof Collection && ((Collection) songs).isEmpty()) {
                            newCount = 0;
                        } else {
                            newCount = 0;
                            for (SongEntity song : songs) {
                                // Counts songs flagged new; if the count wraps past
                                // Integer.MAX_VALUE it goes negative and throwCountOverflow raises
                                // ArithmeticException.
                                if (song.isNew() && ++newCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        View likedRed = ((FragmentLibraryBinding) owner.getBinding()).likedRed;
                        // 0 is VISIBLE and 8 is GONE. Two new songs show a visible "+2", while
                        // zero new songs hide the badge, which still gets the text "+0".
                        likedRed.setVisibility(newCount > 0 ? 0 : 8);
                        ((FragmentLibraryBinding) owner.getBinding()).likedRed.setText("+" + newCount);
                    }

                    // Runs the same lookup and count for the "offline" playlist, driving the
                    // offline badge.
                    Iterator offlineIterator = playlists.iterator();
                    Object offlineElement;
                    do {
                        if (!offlineIterator.hasNext()) {
                            offlineElement = null;
                            break;
                        }
                        offlineElement = offlineIterator.next();
                    } while (!Intrinsics.areEqual(((CustomPlaylist) offlineElement).getId(), "offline"));

                    CustomPlaylist offlinePlaylist = (CustomPlaylist) offlineElement;
                    if (offlinePlaylist != null) {
                        Iterable<SongEntity> songs = offlinePlaylist.getSongs();
                        int newCount;
                        if (songs instanceof Collection && ((Collection) songs).isEmpty()) {
                            newCount = 0;
                        } else {
                            newCount = 0;
                            for (SongEntity song : songs) {
                                if (song.isNew() && ++newCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        View offlineRed = ((FragmentLibraryBinding) owner.getBinding()).offlineRed;
                        // The condition is inverted from the liked badge but has the same effect:
                        // GONE for a count of 0 or less, otherwise VISIBLE.
                        offlineRed.setVisibility(newCount <= 0 ? 8 : visible);
                        ((FragmentLibraryBinding) owner.getBinding()).offlineRed.setText("+" + newCount);
                    }

                    return unit;
                }
                default: {
                    // Row-binding path: the argument is a BRV view holder whose model is a
                    // CustomPlaylist.
                    BindingViewHolder holder = (BindingViewHolder) p0;
                    ViewBinding cachedBinding = holder.viewBinding;
                    ItemCustomAlbumBinding albumBinding;
                    // The holder caches whichever binding first binds to its item view
                    if (cachedBinding == null) {
                        try {
                            Class[] parameterTypes = {View.class};
                            // Calls the generated static bind(View) by reflection. If the item
                            // view lacks the views this binding needs, bind throws, reflection
                            // wraps the error in InvocationTargetException, and the holder stays
                            // unbound so the create-playlist binding can be tried below.
                            Object bound = ItemCustomAlbumBinding.class.getMethod("bind", parameterTypes).invoke(null, holder.itemView);
                            albumBinding = bound instanceof ItemCustomAlbumBinding ? (ItemCustomAlbumBinding) bound : null;
                            holder.viewBinding = albumBinding;
                        } catch (InvocationTargetException e) {
                            albumBinding = null;
                        }
                    } else {
                        // A cached binding of another type yields null, so album rows are skipped
                        // for holders bound as create-playlist rows.
                        albumBinding = cachedBinding instanceof ItemCustomAlbumBinding ? (ItemCustomAlbumBinding) cachedBinding : null;
                    }

                    if (albumBinding != null) {
                        CustomPlaylist playlist = (CustomPlaylist) holder.getModel();
                        ImageFilterView ivImage = albumBinding.ivImage;
                        // The cover comes from the first song; an empty playlist passes null data
                        // to Coil, which then shows the cd drawable set as the error image.
                        SongEntity coverSong = (SongEntity) CollectionsKt.firstOrNull(playlist.getSongs());
                        String coverUrl = coverSong != null ? coverSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder request = new ImageRequest.Builder(ivImage.getContext());
                        request.data(coverUrl);
                        request.target(ivImage);
                        request.placeholder(R.drawable.cd);
                        request.error(R.drawable.cd);
                        imageLoader.enqueue(request.build());
                        albumBinding.tvTitle.setText(playlist.getTitle());
                        albumBinding.tvNum.setText(holder.context.getString(R.string.d_tracks,
                                Integer.valueOf(playlist.getSongs().size())));
                        View ivMore = albumBinding.ivMore;
                        // These visibilities are set on every bind because holders are recycled
                        // and would otherwise keep the previous row's state.
                        ivMore.setVisibility(0);
                        Iterable<SongEntity> songs = playlist.getSongs();
                        int newCount;
                        if (songs instanceof Collection && ((Collection) songs).isEmpty()) {
                            newCount = 0;
                        } else {
                            newCount = 0;
                            for (SongEntity song : songs) {
                                if (song.isNew() && ++newCount < 0) {
                                    CollectionsKt.throwCountOverflow();
                                    throw null;
                                }
                            }
                        }
                        View redDot = albumBinding.redDot;
                        redDot.setVisibility(newCount > 0 ? 0 : 8);
                        // Custom playlists show a numeric "+N" badge, and other types show the
                        // localized new label; either way the dot is hidden when no song is new.
                        albumBinding.redDot.setText(Intrinsics.areEqual(playlist.getType(), "custom") ? "+" + newCount
                                : owner.getString(R.string.new_text));
                    }

                    // This is read again after the album block. A successful album bind above is
                    // now cached, so this block finds a non-matching binding and does nothing.
                    ViewBinding currentBinding = holder.viewBinding;
                    if (currentBinding == null) {
                        try {
                            Class[] parameterTypes = {View.class};
                            Object bound = ItemCreatePlaylistBinding.class.getMethod("bind", parameterTypes)
                                    .invoke(null, holder.itemView);
                            ItemCreatePlaylistBinding boundCreate = bound instanceof ItemCreatePlaylistBinding
                                    ? (ItemCreatePlaylistBinding) bound : null;
                            holder.viewBinding = boundCreate;
                            createBinding = boundCreate;
                            foundBinding = createBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        if (currentBinding instanceof ItemCreatePlaylistBinding) {
                            foundBinding = currentBinding;
                        }
                        // The cast is of null when the cached binding is another type, so
                        // createBinding and foundBinding stay null.
                        createBinding = (ItemCreatePlaylistBinding) foundBinding;
                        foundBinding = createBinding;
                    }

                    if (foundBinding != null) {
                        // Create-playlist rows always show the arrow and the add-new-list icon.
                        View ivArrow = createBinding.ivArrow;
                        ivArrow.setVisibility(0);
                        createBinding.iv.setImageResource(R.drawable.add_new_list);
                    }

                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked NoSuchMethodException or IllegalAccessException
            // from getMethod and invoke, leaves invoke with its original type.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from reflection without wrapping them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
