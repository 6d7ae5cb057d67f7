/*
 * Sets up the mood list screen, with mode choosing the job. Mode 0 starts a CoroutineTask with the
 * screen's StateLayout. Mode 1 configures the page's BindingAdapter: it registers layouts for song
 * and album models and installs new instances of this class as the creation handler (mode 2) and
 * the download click handler (mode 3). Mode 2 runs for a created view holder: it binds the row
 * either as an album row, with a horizontal album list, or as a song row, with a horizontal
 * four-span grid. The default mode downloads the clicked song model's list. Any exception thrown
 * inside leaves invoke unchanged.
 */
package app.ui.callbacks;

import android.content.Context;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.binding.BindingLambda;
import app.continuation.ActionHandler;
import app.coroutines.CoroutineTask;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.flow.FlowUtilsKt;
import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import app.util2.AppUtils;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.raldeza.player.ui.act.MoodListActivity;
import com.wavemusicplayer.app.R;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;
import java.util.Map;

public final class MoodListSetupFunction implements Function2 {
    /**
     * 0 means the state layout, 1 adapter setup, 2 holder creation, and any other value the
     * download click.
     */
    public final int mode;
    public final MoodListActivity activity;

    public MoodListSetupFunction(MoodListActivity moodListActivity, int mode) {
        this.mode = mode;
        this.activity = moodListActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        try {
            ItemSongRecyHomeBinding songBinding = null;
            ViewBinding matchedBinding = null;
            final Unit unit = Unit.INSTANCE;
            final MoodListActivity activity = this.activity;
            switch (this.mode) {
                case 0: {
                    final StateLayout stateLayout = (StateLayout) obj;
                    // Passes the activity, the state layout and tag 16 into a CoroutineTask handed
                    // to FlowUtilsKt.launch, then returns Unit.
                    FlowUtilsKt.launch(activity, null, new CoroutineTask(activity, stateLayout, null, 16), 3);
                    return unit;
                }
                case 1: {
                    final BindingAdapter adapterSetup = (BindingAdapter) obj;
                    final Map typeLayouts = adapterSetup.typePool;
                    final Map interfaceLayouts = adapterSetup.interfacePool;
                    // Interface types go into interfacePool and concrete classes into typePool.
                    // For either pool, the variant pair (6/7 or 8/9) yields the same layout, so
                    // the row layout does not depend on which branch runs.
                    if (Modifier.isInterface(SongModel.class.getModifiers())) {
                        interfaceLayouts.put(Reflection.typeOf(SongModel.class), new LayoutResourceFunction(2, 6));
                    } else {
                        typeLayouts.put(Reflection.typeOf(SongModel.class), new LayoutResourceFunction(2, 7));
                    }
                    if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
                        interfaceLayouts.put(Reflection.typeOf(AlbumModel.class), new LayoutResourceFunction(2, 8));
                    } else {
                        typeLayouts.put(Reflection.typeOf(AlbumModel.class), new LayoutResourceFunction(2, 9));
                    }
                    // Both handlers share this activity. The download click listens only on views
                    // with id downloadView.
                    adapterSetup.onCreate = new MoodListSetupFunction(activity, 2);
                    adapterSetup.onBind = new BindingLambda(27);
                    adapterSetup.onClick(R.id.downloadView, new MoodListSetupFunction(activity, 3));
                    return unit;
                }
                case 2: {
                    final BindingAdapter.BindingViewHolder itemHolder = (BindingAdapter.BindingViewHolder) obj;
                    final ViewBinding currentBinding = itemHolder.viewBinding;
                    ItemAlbumRecyBinding albumBinding;
                    // Album binding is tried first. If it succeeds, it is stored on the holder, so
                    // the song lookup below then finds a non-song binding and skips the song
                    // setup.
                    if (currentBinding == null) {
                        try {
                            // bind is static, so the receiver is null. A bind that throws arrives
                            // wrapped as InvocationTargetException, and the holder's binding stays
                            // null.
                            final Object bound = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, itemHolder.itemView);
                            albumBinding = bound instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) bound : null;
                            itemHolder.viewBinding = albumBinding;
                        } catch (InvocationTargetException e) {
                            // the item view is not an album row
                            albumBinding = null;
                        }
                    } else {
                        albumBinding = currentBinding instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) currentBinding : null;
                    }
                    if (albumBinding != null) {
                        final RecyclerView recyAlbum = albumBinding.recyAlbum;
                        RecyclerUtilsKt.linear(recyAlbum, RecyclerView.HORIZONTAL);
                        final Context context = recyAlbum.getContext();
                        final DefaultDecoration spacingDecoration = new DefaultDecoration(context);
                        // No divider before the first item. GRID orientation with size 15 spaces
                        // the album cards along the horizontal list.
                        spacingDecoration.startVisible = false;
                        spacingDecoration.orientation = DividerOrientation.GRID;
                        spacingDecoration.setDivider(15);
                        recyAlbum.addItemDecoration(spacingDecoration);
                        // The nested list gets its own adapter, built by MoodAlbumItemBinder from
                        // the row binding and the activity.
                        RecyclerUtilsKt.setup(recyAlbum, new MoodAlbumItemBinder(albumBinding, activity, 1));
                    }
                    // Reads the holder's binding again, because the album step above may have just
                    // stored one.
                    final ViewBinding songRowBinding = itemHolder.viewBinding;
                    if (songRowBinding == null) {
                        try {
                            final Object bound = ItemSongRecyHomeBinding.class.getMethod("bind", View.class).invoke(null, itemHolder.itemView);
                            final ItemSongRecyHomeBinding boundSong = bound instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) bound : null;
                            itemHolder.viewBinding = boundSong;
                            songBinding = boundSong;
                            matchedBinding = songBinding;
                        } catch (InvocationTargetException e) {
                            // the item view is not a song row
                        }
                    } else {
                        if (songRowBinding instanceof ItemSongRecyHomeBinding) {
                            matchedBinding = songRowBinding;
                        }
                        // If the stored binding is not a song binding, matchedBinding is still
                        // null from its declaration, so songBinding becomes null and the setup
                        // below is skipped.
                        songBinding = (ItemSongRecyHomeBinding) matchedBinding;
                        matchedBinding = songBinding;
                    }
                    if (matchedBinding != null) {
                        final Group downloadGroup = songBinding.downloadGroup;
                        // 4 is View.INVISIBLE, which hides the download controls while keeping the
                        // space they take up.
                        downloadGroup.setVisibility(4);
                        songBinding.recySong.setHasFixedSize(true);
                        final RecyclerView recySong = songBinding.recySong;
                        // Span 4 with horizontal orientation lays the songs out in four rows that
                        // scroll sideways. The PagerSnapHelper then makes flings settle on a snap
                        // position instead of stopping partway through an item.
                        RecyclerUtilsKt.grid(recySong, 4, RecyclerView.HORIZONTAL);
                        RecyclerUtilsKt.setup(recySong, new ActionHandler(28));
                        new androidx.recyclerview.widget.PagerSnapHelper().attachToRecyclerView(songBinding.recySong);
                    }
                    return unit;
                }
                default: {
                    final BindingAdapter.BindingViewHolder itemHolder = (BindingAdapter.BindingViewHolder) obj;
                    // The clicked holder's model must be a SongModel, otherwise the cast throws.
                    // The download label joins the title and list size, for example
                    // "mood-Chill-12" for a model titled Chill that holds 12 songs.
                    final SongModel songModel = (SongModel) itemHolder.getModel();
                    AppUtils.startDownload(activity, songModel.getList(), "mood-" + songModel.getTitle() + "-" + songModel.getList().size());
                    return unit;
                }
            }
        } catch (Throwable thrown) {
            // Checked reflection exceptions such as NoSuchMethodException pass through without
            // being wrapped, as do runtime ones.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked reflection exceptions unchanged without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the original Throwable is thrown as is. The
        // RuntimeException return type only lets callers write throw rethrow(...).
        throw (T) thrown;
    }
}
