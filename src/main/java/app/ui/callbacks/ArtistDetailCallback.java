/*
 * Holds the artist detail screen's list callbacks as one Function2, with type choosing among five
 * behaviours. Type 0 refreshes the StateLayout by launching a coroutine. Type 1 opens another
 * artist screen for a clicked song's artist. Type 2 sets up the outer adapter for four model types
 * and chains type 3 as its onCreate. Type 3 tries four row bindings in turn on each new view
 * holder and wires nested lists and listeners. Other values set up the nested artist list, whose
 * clicks go to type 1.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.drake.brv.BindingAdapter;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import app.binding.BindingLambda;
import app.coroutines.CoroutineTask;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.flow.FlowUtilsKt;
import app.continuation.ActionHandler;
import app.media.ExpandToggleListener;
import app.state.StateLayoutCallback;

import com.drake.statelayout.StateLayout;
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

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class ArtistDetailCallback implements Function2 {

    /**
     * Selects the branch in invoke. Values 0 to 3 have their own cases, and anything else reaches
     * the default branch.
     */
    public final int type;
    public final ArtistDetailActivity activity;

    public ArtistDetailCallback(ArtistDetailActivity artistDetailActivity, int i) {

        this.type = i;
        this.activity = artistDetailActivity;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Any throwable from any branch, including checked reflection exceptions such as
        // NoSuchMethodException or IllegalAccessException from getMethod and invoke, lands in the
        // catch below and is rethrown unchanged.
        try {
            int i = this.type;
            Unit unit = Unit.INSTANCE;
            ArtistDetailActivity activity = this.activity;
            switch (i) {
                case 0:
                    StateLayout stateLayout = (StateLayout) p1;
                    int i2 = ArtistDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                    // The completion callback is attached to the scope that launchScope returns.
                    // It is given the same StateLayout that the coroutine task receives.
                    FlowUtilsKt.launchScope(activity, null, new CoroutineTask(activity, stateLayout, null, 13), 3).onComplete =
                            new StateLayoutCallback(stateLayout, 5);
                    return unit;
                case 1:
                    BindingAdapter.BindingViewHolder onClick = (BindingAdapter.BindingViewHolder) p1;
                    ((Integer) p2).intValue();
                    int i3 = ArtistDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                    // No intent flags are set, so the new artist screen is pushed on top of the
                    // current one, and the artist ID comes from the clicked SongEntity.
                    Intent intent = new Intent(activity, ArtistDetailActivity.class);
                    intent.putExtra("artistId", ((SongEntity) onClick.getModel()).getArtistId());
                    activity.startActivity(intent);
                    return unit;
                case 2:
                    BindingAdapter setup = (BindingAdapter) p1;
                    RecyclerView it = (RecyclerView) p2;
                    int i4 = ArtistDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(setup, "$this$setup");
                    // Both pools are read once here and used by the four registrations below. Each
                    // registration uses its own class key, so their order does not matter.
                    Map classTypeMap = setup.typePool;
                    Map interfaceTypeMap = setup.interfacePool;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Each model type follows the same pattern. If the class is an interface, the
                    // interface-variant resolver goes into interfacePool; otherwise the
                    // class-variant resolver goes into typePool.
                    if (Modifier.isInterface(SongModel.class.getModifiers())) {
                        KClass kClass = Reflection.getOrCreateKotlinClass(SongModel.class);
                        LayoutResolver layoutResolver = new LayoutResolver(2, 4);
                        interfaceTypeMap.put(kClass, layoutResolver);
                    } else {
                        KClass kClass2 = Reflection.getOrCreateKotlinClass(SongModel.class);
                        LayoutResolver layoutResolver2 = new LayoutResolver(2, 5);
                        classTypeMap.put(kClass2, layoutResolver2);
                    }

                    if (Modifier.isInterface(AlbumModel.class.getModifiers())) {
                        KClass kClass3 = Reflection.getOrCreateKotlinClass(AlbumModel.class);
                        LayoutResolver layoutResolver3 = new LayoutResolver(2, 6);
                        interfaceTypeMap.put(kClass3, layoutResolver3);
                    } else {
                        KClass kClass4 = Reflection.getOrCreateKotlinClass(AlbumModel.class);
                        LayoutResolver layoutResolver4 = new LayoutResolver(2, 7);
                        classTypeMap.put(kClass4, layoutResolver4);
                    }

                    if (Modifier.isInterface(ArtistModel.class.getModifiers())) {
                        KClass kClass5 = Reflection.getOrCreateKotlinClass(ArtistModel.class);
                        LayoutResolver layoutResolver5 = new LayoutResolver(2, 8);
                        interfaceTypeMap.put(kClass5, layoutResolver5);
                    } else {
                        KClass kClass6 = Reflection.getOrCreateKotlinClass(ArtistModel.class);
                        LayoutResolver layoutResolver6 = new LayoutResolver(2, 9);
                        classTypeMap.put(kClass6, layoutResolver6);
                    }

                    if (Modifier.isInterface(AboutModel.class.getModifiers())) {
                        KClass kClass7 = Reflection.getOrCreateKotlinClass(AboutModel.class);
                        LayoutResolver layoutResolver7 = new LayoutResolver(2, 10);
                        interfaceTypeMap.put(kClass7, layoutResolver7);
                    } else {
                        KClass kClass8 = Reflection.getOrCreateKotlinClass(AboutModel.class);
                        LayoutResolver layoutResolver8 = new LayoutResolver(2, 11);
                        classTypeMap.put(kClass8, layoutResolver8);
                    }

                    // onCreate runs once per created view holder, so nested lists and listeners
                    // are wired only at creation. onBind handles data on every bind.
                    setup.onCreate = new ArtistDetailCallback(activity, 3);
                    setup.onBind = new BindingLambda(16);
                    return unit;
                case 3:
                    // Sets up the four row kinds on a new holder, all against the single cached
                    // viewBinding field.
                    BindingAdapter.BindingViewHolder onCreate = (BindingAdapter.BindingViewHolder) p1;
                    ((Integer) p2).intValue();
                    int i5 = ArtistDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(onCreate, "$this$onCreate");
                    // Each section resolves its binding the same way. If the holder has no cached
                    // binding, the static bind(View) is called reflectively and the result is
                    // cached. If a binding of another type is cached, the section sees null and is
                    // skipped.
                    ViewBinding binding = onCreate.viewBinding;
                    ItemSongRecyBinding itemSongRecyBinding2 = null;
                    ItemAlbumRecyBinding itemAlbumRecyBinding = null;
                    ItemAlbumRecyBinding itemAlbumRecyBinding2 = null;
                    ItemArtistRecyBinding itemArtistRecyBinding = null;
                    ItemArtistRecyBinding itemArtistRecyBinding2 = null;
                    ItemAboutBinding itemAboutBinding = null;
                    if (binding == null) {
                        try {
                            Method bindmethod = ItemSongRecyBinding.class.getMethod("bind", View.class);
                            Object[] objArr = {onCreate.itemView};
                            // An exception thrown inside bind arrives wrapped in
                            // InvocationTargetException. It is caught, and viewBinding stays null,
                            // so the next row kind is tried on the same view.
                            Object bindobj = bindmethod.invoke(null, objArr);
                            if (!(bindobj instanceof ItemSongRecyBinding)) {
                                bindobj = null;
                            }
                            itemSongRecyBinding2 = (ItemSongRecyBinding) bindobj;
                            onCreate.viewBinding = itemSongRecyBinding2;
                        } catch (InvocationTargetException e) {
                            itemSongRecyBinding2 = null;
                        }
                    } else {
                        if (!(binding instanceof ItemSongRecyBinding)) {
                            binding = null;
                        }
                        itemSongRecyBinding2 = (ItemSongRecyBinding) binding;
                    }

                    if (itemSongRecyBinding2 != null) {
                        // Tells RecyclerView that its own size does not change with adapter
                        // content, so item changes do not trigger a relayout of the list itself.
                        itemSongRecyBinding2.recySong.setHasFixedSize(true);
                        RecyclerView recySong = itemSongRecyBinding2.recySong;
                        Intrinsics.checkNotNullExpressionValue(recySong, "recySong");
                        RecyclerUtilsKt.linear(recySong);
                        // The nested song list gets a vertical linear layout and its own adapter
                        // setup. The arrow listener receives the holder and activity with mode 0.
                        ActionHandler bindingCallback0 = new ActionHandler(23);
                        RecyclerUtilsKt.setup(recySong, bindingCallback0);
                        ImageView ivArrow = itemSongRecyBinding2.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                        ivArrow.setOnClickListener(new ItemClickListener(ivArrow, onCreate, activity, 0));
                    }

                    // The cache is read again here. If the song bind succeeded above, it now holds
                    // an ItemSongRecyBinding, the instanceof check fails, and the album, artist
                    // and about sections are all skipped.
                    binding = onCreate.viewBinding;
                    if (binding == null) {
                        try {
                            Method bindmethod2 = ItemAlbumRecyBinding.class.getMethod("bind", View.class);
                            Object[] objArr2 = {onCreate.itemView};
                            Object bindobj2 = bindmethod2.invoke(null, objArr2);
                            if (!(bindobj2 instanceof ItemAlbumRecyBinding)) {
                                bindobj2 = null;
                            }
                            itemAlbumRecyBinding2 = (ItemAlbumRecyBinding) bindobj2;
                            onCreate.viewBinding = itemAlbumRecyBinding2;
                            // Both variables point to the same new binding, but only
                            // itemAlbumRecyBinding is used below.
                            itemAlbumRecyBinding = itemAlbumRecyBinding2;
                        } catch (InvocationTargetException e) {
                            itemAlbumRecyBinding = null;
                        }
                    } else {
                        if (!(binding instanceof ItemAlbumRecyBinding)) {
                            binding = null;
                        }
                        itemAlbumRecyBinding = (ItemAlbumRecyBinding) binding;
                    }

                    if (itemAlbumRecyBinding != null) {
                        RecyclerView recyAlbum = itemAlbumRecyBinding.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyAlbum, "recyAlbum");
                        // The album strip scrolls horizontally. The decoration below uses a
                        // vertical divider orientation, so gaps fall between side-by-side items,
                        // and startVisible also places one before the first item.
                        RecyclerUtilsKt.linear(recyAlbum, RecyclerView.HORIZONTAL);
                        Context context = recyAlbum.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        DefaultDecoration spacingDecoration = new DefaultDecoration(context);
                        int i6 = ArtistDetailActivity.DEFAULT_ID;
                                                spacingDecoration.orientation = DividerOrientation.VERTICAL;
                        spacingDecoration.startVisible = true;
                        spacingDecoration.setDivider(15);
                        recyAlbum.addItemDecoration(spacingDecoration);
                        // AlbumItemCallback type 1 gets this row's binding, so the click handler
                        // it chains can read recyAlbum's tag.
                        RecyclerUtilsKt.setup(recyAlbum, new AlbumItemCallback(activity, itemAlbumRecyBinding, 1));
                        ImageView ivArrow2 = itemAlbumRecyBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow2, "ivArrow");
                        // Same listener class as the song arrow, but with mode 1.
                        ivArrow2.setOnClickListener(new ItemClickListener(ivArrow2, onCreate, activity, 1));
                    }

                    // If the song or album bind succeeded above, the cached binding is not an
                    // ItemArtistRecyBinding and this section is skipped.
                    binding = onCreate.viewBinding;
                    if (binding == null) {
                        try {
                            Method bindMethod = ItemArtistRecyBinding.class.getMethod("bind", View.class);
                            Object[] bindObj = {onCreate.itemView};
                            Object bindOb = bindMethod.invoke(null, bindObj);
                            if (!(bindOb instanceof ItemArtistRecyBinding)) {
                                bindOb = null;
                            }
                            itemArtistRecyBinding2 = (ItemArtistRecyBinding) bindOb;
                            onCreate.viewBinding = itemArtistRecyBinding2;
                            itemArtistRecyBinding = itemArtistRecyBinding2;
                        } catch (InvocationTargetException e) {
                            itemArtistRecyBinding = null;
                        }
                    } else {
                        if (!(binding instanceof ItemArtistRecyBinding)) {
                            binding = null;
                        }
                        itemArtistRecyBinding = (ItemArtistRecyBinding) binding;
                    }
                    if (itemArtistRecyBinding != null) {
                        RecyclerView recyArtist = itemArtistRecyBinding.recyArtist;
                        Intrinsics.checkNotNullExpressionValue(recyArtist, "recyArtist");
                        // Same horizontal layout and divider settings as the album strip.
                        RecyclerUtilsKt.linear(recyArtist, RecyclerView.HORIZONTAL);
                        Context context2 = recyArtist.getContext();
                        Intrinsics.checkNotNullExpressionValue(context2, "context");
                        DefaultDecoration spacingDecoration2 = new DefaultDecoration(context2);
                        int i7 = ArtistDetailActivity.DEFAULT_ID;
                                                spacingDecoration2.orientation = DividerOrientation.VERTICAL;
                        spacingDecoration2.startVisible = true;
                        spacingDecoration2.setDivider(15);
                        recyArtist.addItemDecoration(spacingDecoration2);
                        // The nested artist list is set up by this class's default branch, which
                        // registers SongEntity rows and routes their clicks to type 1.
                        RecyclerUtilsKt.setup(recyArtist, new ArtistDetailCallback(activity, 4));
                    }

                    // Last attempt. If no earlier bind succeeded, this binds the view as an about
                    // row.
                    binding = onCreate.viewBinding;
                    if (binding == null) {
                        try {
                            Method bindMethod2 = ItemAboutBinding.class.getMethod("bind", View.class);
                            Object[] bindObj2 = {onCreate.itemView};
                            Object bindObj3 = bindMethod2.invoke(null, bindObj2);
                            if (!(bindObj3 instanceof ItemAboutBinding)) {
                                bindObj3 = null;
                            }
                            itemAboutBinding = (ItemAboutBinding) bindObj3;
                            onCreate.viewBinding = itemAboutBinding;
                        } catch (InvocationTargetException e) {
                        }
                    } else {
                        if (!(binding instanceof ItemAboutBinding)) {
                            binding = null;
                        }
                        itemAboutBinding = (ItemAboutBinding) binding;
                    }

                    if (itemAboutBinding != null) {
                        // The about row only needs its expand/collapse click listener. The text
                        // itself is filled by the onBind lambda.
                        itemAboutBinding.tvAbout.setExpandOrContractClickListener(new ExpandToggleListener(activity, 7));
                    }
                    return unit;
                default:
                    // Adapter setup for the nested artist list, called from type 3 through
                    // RecyclerUtilsKt.setup.
                    BindingAdapter setup2 = (BindingAdapter) p1;
                    RecyclerView it2 = (RecyclerView) p2;
                    int i8 = ArtistDetailActivity.DEFAULT_ID;
                    Intrinsics.checkNotNullParameter(setup2, "$this$setup");
                    Intrinsics.checkNotNullParameter(it2, "it");
                    if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                        KClass kClass9 = Reflection.getOrCreateKotlinClass(SongEntity.class);
                        LayoutResolver layoutResolver9 = new LayoutResolver(2, 16);
                        setup2.interfacePool.put(kClass9, layoutResolver9);
                    } else {
                        KClass kClass10 = Reflection.getOrCreateKotlinClass(SongEntity.class);
                        LayoutResolver layoutResolver10 = new LayoutResolver(2, 17);
                        setup2.typePool.put(kClass10, layoutResolver10);
                    }

                    setup2.onBind = new BindingLambda(13);
                    // Clicks on item_artist_layout reuse type 1, which opens the artist screen for
                    // the clicked SongEntity.
                    setup2.onClick(R.id.item_artist_layout, new ArtistDetailCallback(activity, 1));
                    return unit;
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions from the reflective bind calls without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable escapes unchanged and the
        // method never returns normally. The RuntimeException return type only lets callers write
        // throw sneakyThrow(...).
        throw (T) thrown;
    }
}
