/*
 * Builds the local results screen's nested RecyclerView adapters as BRV setup and callback
 * lambdas, chosen by a type code. Type 1 configures the outer adapter by registering four model
 * classes, installing type 2 as onCreate and BindingInvoker(8) as onBind. For each new outer row,
 * type 2 works out which of four view bindings fits the row view and configures that row's inner
 * list or text. The inner artist list is set up by the last branch, and its row clicks come back
 * to type 0, which opens the artist page. Any exception, including checked reflection errors,
 * leaves invoke unwrapped.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.click.PlaylistPopup;
import app.media.FragmentAction;
import com.raldeza.player.data.model.AboutModel;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.ArtistModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAboutBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemArtistRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyBinding;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.wavemusicplayer.app.R;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import com.drake.brv.utils.RecyclerUtilsKt;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;
import kotlin.Unit;

public final class LocalAdapterSetup implements Function2 {
    /**
     * Selects the branch. 0 handles an artist row click, 1 sets up the outer adapter, 2 runs when
     * an outer row is created, and any other value sets up the inner artist list.
     */
    public final int type;
    /**
     * Shared with every nested instance built here, so that all the callbacks start activities
     * from, and pass, the same fragment.
     */
    public final RelatedFragment fragment;

    public LocalAdapterSetup(RelatedFragment relatedFragment, int i) {
        this.type = i;
        this.fragment = relatedFragment;
    }

    @Override // lk.Function2
    public final Object invoke(Object obj, Object obj2) {
        try {
            switch (type) {
                case 0:
                    BindingViewHolder onClick = (BindingViewHolder) obj;
                    ((Integer) obj2).intValue();
                    Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                    // requireContext throws IllegalStateException if the fragment is no longer
                    // attached when the click arrives.
                    Context fragmentContext = this.fragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(fragmentContext, "requireContext(...)");
                    Intent intent = new Intent(fragmentContext, (Class<?>) ArtistDetailActivity.class);
                    // The clicked row's model must be a SongEntity, which the last branch
                    // guarantees by registering only SongEntity rows. Its artist id travels under
                    // the "artistId" extra.
                    intent.putExtra("artistId", ((SongEntity) onClick.getModel()).getArtistId());
                    fragmentContext.startActivity(intent);
                    // Posts TRUE to PlaylistPopup.dismissEvent only after the activity has been
                    // started.
                    PlaylistPopup.dismissEvent.setValue(Boolean.TRUE);
                    return Unit.INSTANCE;
                case 1:
                    BindingAdapter bindingAdapter = (BindingAdapter) obj;
                    RecyclerView recyclerView = (RecyclerView) obj2;
                    Intrinsics.checkNotNullParameter(bindingAdapter, "$this$setup");
                    Map map = bindingAdapter.typePool;
                    Map map2 = bindingAdapter.interfacePool;
                    Intrinsics.checkNotNullParameter(recyclerView, "it");
                    // Each model class goes into exactly one pool. Interfaces go to interfacePool,
                    // concrete classes go to typePool with the odd-numbered resolver, and both
                    // members of a pair yield the same layout.
                    boolean isInterface = Modifier.isInterface(SongModel.class.getModifiers());
                    if (isInterface) {
                        map2.put(Reflection.getOrCreateKotlinClass(SongModel.class), new ItemLayoutProvider(2, 28));
                    } else {
                        map.put(Reflection.getOrCreateKotlinClass(SongModel.class), new ItemLayoutProvider(2, 29));
                    }
                    boolean isInterface2 = Modifier.isInterface(AlbumModel.class.getModifiers());
                    if (isInterface2) {
                        map2.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ItemLayoutResolver(2, 0));
                    } else {
                        map.put(Reflection.getOrCreateKotlinClass(AlbumModel.class), new ItemLayoutResolver(2, 1));
                    }
                    boolean isInterface3 = Modifier.isInterface(ArtistModel.class.getModifiers());
                    if (isInterface3) {
                        map2.put(Reflection.getOrCreateKotlinClass(ArtistModel.class), new ItemLayoutResolver(2, 2));
                    } else {
                        map.put(Reflection.getOrCreateKotlinClass(ArtistModel.class), new ItemLayoutResolver(2, 3));
                    }
                    boolean isInterface4 = Modifier.isInterface(AboutModel.class.getModifiers());
                    if (isInterface4) {
                        map2.put(Reflection.getOrCreateKotlinClass(AboutModel.class), new ItemLayoutResolver(2, 4));
                    } else {
                        map.put(Reflection.getOrCreateKotlinClass(AboutModel.class), new ItemLayoutResolver(2, 5));
                    }
                    // Row creation runs in a fresh type-2 instance that shares this fragment,
                    // while data binding is left to BindingInvoker.
                    bindingAdapter.onCreate = new LocalAdapterSetup(this.fragment, 2);
                    bindingAdapter.onBind = new BindingInvoker(8);
                    return Unit.INSTANCE;
                case 2:
                    BindingViewHolder onCreate = (BindingViewHolder) obj;
                    ((Integer) obj2).getClass();
                    Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
                    // The four binding blocks below share onCreate.viewBinding as a cache. The
                    // first bind that succeeds stores its binding, and later blocks then find a
                    // non-null value of the wrong type, treat it as null and skip their setup. So
                    // the blocks are tried in order: song, album, artist, about.
                    ViewBinding cached = onCreate.viewBinding;
                    ItemSongRecyBinding itemSongRecyBinding = null;
                    if (cached == null) {
                        try {
                            Method method = ItemSongRecyBinding.class.getMethod("bind", View.class);
                            // bind is a static factory, so the receiver is null. If the view lacks
                            // the expected children, bind throws, which arrives as
                            // InvocationTargetException, is swallowed and leaves the cache null
                            // for the next block.
                            Object bound = method.invoke(null, onCreate.itemView);
                            // A result of the wrong type is stored as null, so the next block
                            // still gets its own attempt.
                            itemSongRecyBinding = (ItemSongRecyBinding) (!(bound instanceof ItemSongRecyBinding) ? null : bound);
                            onCreate.viewBinding = itemSongRecyBinding;
                        } catch (InvocationTargetException ignored) {
                        }
                    } else {
                        if (!(cached instanceof ItemSongRecyBinding)) {
                            cached = null;
                        }
                        itemSongRecyBinding = (ItemSongRecyBinding) cached;
                    }
                    if (itemSongRecyBinding != null) {
                        // Fixed size is set on the inner song list only, not on the album or
                        // artist lists.
                        itemSongRecyBinding.recySong.setHasFixedSize(true);
                        RecyclerView recySong = itemSongRecyBinding.recySong;
                        Intrinsics.checkNotNullExpressionValue(recySong, "recySong");
                        RecyclerUtilsKt.linear(recySong);
                        RecyclerUtilsKt.setup(recySong, new SongListActions(14));
                        ImageView ivArrow = itemSongRecyBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                        // Listener variant 0 is handed the holder and fragment for the song
                        // section's arrow.
                        ivArrow.setOnClickListener(new ItemClickListener(ivArrow, onCreate, this.fragment, 0));
                    }
                    ViewBinding cached2 = onCreate.viewBinding;
                    ItemAlbumRecyBinding itemAlbumRecyBinding = null;
                    if (cached2 == null) {
                        try {
                            Method method2 = ItemAlbumRecyBinding.class.getMethod("bind", View.class);
                            Object bound2 = method2.invoke(null, onCreate.itemView);
                            itemAlbumRecyBinding = (ItemAlbumRecyBinding) (!(bound2 instanceof ItemAlbumRecyBinding) ? null : bound2);
                            onCreate.viewBinding = itemAlbumRecyBinding;
                        } catch (InvocationTargetException ignored2) {
                        }
                    } else {
                        if (!(cached2 instanceof ItemAlbumRecyBinding)) {
                            cached2 = null;
                        }
                        itemAlbumRecyBinding = (ItemAlbumRecyBinding) cached2;
                    }
                    if (itemAlbumRecyBinding != null) {
                        RecyclerView recyAlbum = itemAlbumRecyBinding.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyAlbum, "recyAlbum");
                        // Horizontal, with a 15 divider that is hidden before the first item and
                        // shown after the last. For three albums that gives three gaps: after item
                        // one, after item two and after item three.
                        RecyclerUtilsKt.linear(recyAlbum, RecyclerView.HORIZONTAL);
                        Context context = recyAlbum.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        DefaultDecoration decoration = new DefaultDecoration(context);
                        decoration.orientation = DividerOrientation.HORIZONTAL;
                        decoration.startVisible = false;
                        decoration.endVisible = true;
                        decoration.setDivider(15);
                        recyAlbum.addItemDecoration(decoration);
                        // The row's binding goes to the inner album setup so that its click
                        // handler can later read the recyAlbum tag to decide the playlist type.
                        RecyclerUtilsKt.setup(recyAlbum, new LocalAlbumSetup(this.fragment, itemAlbumRecyBinding, 0));
                        ImageView ivArrow2 = itemAlbumRecyBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow2, "ivArrow");
                        // Variant 1 of the same listener serves the album section's arrow.
                        ivArrow2.setOnClickListener(new ItemClickListener(ivArrow2, onCreate, this.fragment, 1));
                    }
                    ViewBinding cached3 = onCreate.viewBinding;
                    ItemArtistRecyBinding itemArtistRecyBinding = null;
                    if (cached3 == null) {
                        try {
                            Method method3 = ItemArtistRecyBinding.class.getMethod("bind", View.class);
                            Object bound3 = method3.invoke(null, onCreate.itemView);
                            itemArtistRecyBinding = (ItemArtistRecyBinding) (!(bound3 instanceof ItemArtistRecyBinding) ? null : bound3);
                            onCreate.viewBinding = itemArtistRecyBinding;
                        } catch (InvocationTargetException ignored3) {
                        }
                    } else {
                        if (!(cached3 instanceof ItemArtistRecyBinding)) {
                            cached3 = null;
                        }
                        itemArtistRecyBinding = (ItemArtistRecyBinding) cached3;
                    }
                    if (itemArtistRecyBinding != null) {
                        RecyclerView recyArtist = itemArtistRecyBinding.recyArtist;
                        Intrinsics.checkNotNullExpressionValue(recyArtist, "recyArtist");
                        RecyclerUtilsKt.linear(recyArtist, RecyclerView.HORIZONTAL);
                        Context context2 = recyArtist.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        DefaultDecoration decoration2 = new DefaultDecoration(context2);
                        decoration2.orientation = DividerOrientation.HORIZONTAL;
                        decoration2.startVisible = false;
                        decoration2.endVisible = true;
                        decoration2.setDivider(15);
                        recyArtist.addItemDecoration(decoration2);
                        // The inner artist list uses this class's last branch, which in turn
                        // routes artist clicks back to type 0.
                        RecyclerUtilsKt.setup(recyArtist, new LocalAdapterSetup(this.fragment, 3));
                    }
                    ViewBinding cached4 = onCreate.viewBinding;
                    ItemAboutBinding itemAboutBinding = null;
                    if (cached4 == null) {
                        try {
                            Method method4 = ItemAboutBinding.class.getMethod("bind", View.class);
                            Object bound4 = method4.invoke(null, onCreate.itemView);
                            itemAboutBinding = (ItemAboutBinding) (!(bound4 instanceof ItemAboutBinding) ? null : bound4);
                            onCreate.viewBinding = itemAboutBinding;
                        } catch (InvocationTargetException ignored4) {
                        }
                    } else {
                        if (!(cached4 instanceof ItemAboutBinding)) {
                            cached4 = null;
                        }
                        itemAboutBinding = (ItemAboutBinding) cached4;
                    }
                    if (itemAboutBinding != null) {
                        // Only the about row gets the expand/collapse handler, FragmentAction
                        // variant 10.
                        itemAboutBinding.tvAbout.setExpandOrContractClickListener(new FragmentAction(this.fragment, 10));
                    }
                    return Unit.INSTANCE;
                default:
                    BindingAdapter bindingAdapter2 = (BindingAdapter) obj;
                    RecyclerView recyclerView2 = (RecyclerView) obj2;
                    Intrinsics.checkNotNullParameter(bindingAdapter2, "$this$setup");
                    Intrinsics.checkNotNullParameter(recyclerView2, "it");
                    boolean isInterface5 = Modifier.isInterface(SongEntity.class.getModifiers());
                    if (isInterface5) {
                        // Inner artist rows are SongEntity items laid out with item_artist,
                        // through resolver 10 or 11.
                        bindingAdapter2.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 10));
                    } else {
                        bindingAdapter2.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new ItemLayoutResolver(2, 11));
                    }
                    bindingAdapter2.onBind = new BindingInvoker(6);
                    // Only taps on the item_artist_layout view inside a row open the artist page,
                    // through a new type-0 instance.
                    bindingAdapter2.onClick(R.id.item_artist_layout, new LocalAdapterSetup(this.fragment, 0));
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // Rethrows the caught throwable as it is, without wrapping. sneakyThrow never returns,
            // so the throw keyword only satisfies the compiler.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked reflection exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        // The cast to T is erased at run time, so the original checked or unchecked throwable
        // propagates unchanged.
        throw (T) throwable;
    }
}
