/*
 * Fills the album detail screen once its songs are ready, as a Kotlin coroutine body. invoke
 * builds a fresh copy through create and runs invokeSuspend on that copy. invokeSuspend shows the
 * album thumbnail in the header image, puts the album title on the collapsing bar, hands the
 * captured song list to the recycler view and then switches the state layout to its content view.
 * The activity, song list and state layout are captured at construction and passed unchanged to
 * every copy that create makes.
 */
package app.ui.callbacks;

import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivityAlbumDetailBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;

import java.util.ArrayList;

import app.dispatch.RecyclerViewUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class AlbumDetailLoader extends SuspendLambda implements Function2 {
    // Selects which of the two merged coroutine bodies this instance belongs to.
    public final int classId;
    public final AlbumDetailActivity $s;
    public final ArrayList $songs;
    public final StateLayout $stateLayout;

    public AlbumDetailLoader(AlbumDetailActivity albumDetailActivity, ArrayList arrayList, StateLayout stateLayout, Continuation continuation, int classId) {
        // Arity 2 matches the (CoroutineScope, Continuation) pair that invoke receives.
        super(2, continuation);
        this.classId = classId;
        this.$s = albumDetailActivity;
        this.$songs = arrayList;
        this.$stateLayout = stateLayout;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((AlbumDetailLoader) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        // The result of invokeSuspend is dropped, so callers always get Unit here.
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each copy keeps the captured values; classId 0 stays 0 and any other value becomes 1,
        // and invokeSuspend runs the same steps for both.
        switch (this.classId) {
            case 0:
                return new AlbumDetailLoader(this.$s, this.$songs, this.$stateLayout, continuation, 0);
            default:
                return new AlbumDetailLoader(this.$s, this.$songs, this.$stateLayout, continuation, 1);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the resumed value is a failure result, so none of the view updates below run
        // after an error.
        ResultKt.throwOnFailure(obj);
        AlbumDetailActivity albumDetailActivity  = this.$s;
        ImageView imageView = ((ActivityAlbumDetailBinding) albumDetailActivity.binding.getBinding()).ivImage;
        Intrinsics.checkNotNullExpressionValue(imageView, "ivImage");
        int flag = AlbumDetailActivity.DEFAULT_FLAG;
        String thumbnail = albumDetailActivity.getAlbumDetail().getThumbnail();
        a6.n_2 imageLoader = a6.a.a(imageView.getContext());
        k6.i_2 builder = new k6.i_2(imageView.getContext());
        // The album detail's thumbnail string and the target image view are set before the request
        // is built and passed to the object returned by a6.a.a.
        builder.c = thumbnail;
        builder.e(imageView);
        builder.b();
        imageLoader.b(builder.a());
        ((ActivityAlbumDetailBinding) albumDetailActivity.binding.getBinding()).collBar.setTitle(albumDetailActivity.getAlbumDetail().getTitle());
        RecyclerView recyclerView = ((ActivityAlbumDetailBinding) albumDetailActivity.binding.getBinding()).recyclerView;
        Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
        final ArrayList arrayList = this.$songs;
        final StateLayout stateLayout = this.$stateLayout;
        // Items are set before showContent so the content view appears already filled; an empty
        // song list still ends in showContent.
        RecyclerViewUtils.setItems(recyclerView, arrayList);
        stateLayout.showContent();
        return Unit.INSTANCE;
    }
}
