/*
 * Implements three callbacks for the local artist list, picked by variant. Variant 0 takes the
 * artist list and switches the fragment's state layout to empty, or to content with the list as
 * the recycler's models. Variant 1 shows the loading state when it is given true. Any other
 * variant binds one artist row from its LocalArtistModel. LocalArtistFragment creates variants 0
 * and 1 as LiveData observers, and LocalArtistSetup installs variant 2 as the adapter's bind
 * callback. Every call returns Unit.
 */
package app.ui;

import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalArtistBinding;
import com.raldeza.player.databinding.ItemArtistLocalBinding;
import com.wavemusicplayer.app.R;

import java.lang.reflect.InvocationTargetException;
import java.util.List;
import coil.request.ImageRequest;
import androidx.viewbinding.ViewBinding;
import coil.Coil;
import coil.ImageLoader;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.Status;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LocalArtistBinder implements Function1 {
    // Selects which of the fragment's callbacks this instance implements.
    public final int variant;
    /**
     * Owning fragment, used for its view binding and, when binding rows, for the context that
     * formats string resources.
     */
    public final LocalArtistFragment fragment;

    public LocalArtistBinder(LocalArtistFragment fragment, int i) {
        this.variant = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        StateLayout stateLayout;
        ViewBinding viewBinding;
        switch (this.variant) {
            case 0:
                List mData = (List) obj;
                // A null list throws here instead of being treated as empty.
                Intrinsics.checkNotNull(mData);
                // An empty list only shows the empty state; the recycler keeps whatever models it
                // had before.
                if (mData.isEmpty()) {
                    StateLayout stateLayout2 = ((FragmentLocalArtistBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout2, "stateLayout");
                    stateLayout2.showEmpty();
                } else {
                    StateLayout stateLayout3 = ((FragmentLocalArtistBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout3, "stateLayout");
                    stateLayout3.showContent();
                    RecyclerView recyclerView2 = ((FragmentLocalArtistBinding) this.fragment.getBinding()).recyclerView;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                    // The whole list becomes the adapter's models, and each row is then bound by
                    // variant 2.
                    RecyclerUtilsKt.setModels(recyclerView2, mData);
                }
                return Unit.INSTANCE;
            case 1:
                // A false value changes nothing here; in this code the loading state is replaced
                // when variant 0 calls showEmpty or showContent.
                if (((Boolean) obj).booleanValue()) {
                    stateLayout = ((FragmentLocalArtistBinding) this.fragment.getBinding()).stateLayout;
                    Intrinsics.checkNotNullExpressionValue(stateLayout, "stateLayout");
                    stateLayout.showLoading();
                }
                return Unit.INSTANCE;
            default:
                BindingViewHolder onBind = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(onBind, "$this$onBind");
                ViewBinding viewBinding2 = onBind.viewBinding;
                // The binding is created once per view holder and cached in onBind.viewBinding, so
                // reflection runs only on the first bind of each row view.
                if (viewBinding2 == null) {
                    // The item binding is created through its generated static bind(View) method.
                    try {
                        Class[] clsArr = new Class[1];
                        clsArr[0] = View.class;
                        Object invoke = ItemArtistLocalBinding.class.getMethod("bind", clsArr).invoke(null, onBind.itemView);
                        viewBinding = invoke instanceof ItemArtistLocalBinding ? (ViewBinding) invoke : null;
                    } catch (InvocationTargetException unused) {
                        // If bind itself throws, the holder keeps a null binding and the row is
                        // left unbound; the next bind of this holder tries again.
                        viewBinding = null;
                    } catch (NoSuchMethodException | IllegalAccessException e) {
                        // A missing or inaccessible bind method is rethrown unchecked, so invoke
                        // does not have to declare it.
                        throw rethrow(e);
                    }
                    onBind.viewBinding = viewBinding;
                    viewBinding2 = viewBinding;
                }
                // A cached binding of any other type is ignored and the row is left unbound.
                ViewBinding viewBinding3 = viewBinding2 instanceof ItemArtistLocalBinding ? viewBinding2 : null;
                if (viewBinding3 != null) {
                    ItemArtistLocalBinding itemArtistLocalBinding = (ItemArtistLocalBinding) viewBinding3;
                    LocalArtistModel localArtistModel = (LocalArtistModel) onBind.getModel();
                    itemArtistLocalBinding.tvTitle.setText(localArtistModel.getTitle());
                    // Song count text: for example, an artist with 12 songs passes 12 to the
                    // d_songs format string.
                    itemArtistLocalBinding.tvNum.setText(this.fragment.requireContext().getString(R.string.d_songs, Integer.valueOf(localArtistModel.getList().size())));
                    ImageFilterView imageFilterView2 = itemArtistLocalBinding.ivArtist;
                    Intrinsics.checkNotNullExpressionValue(imageFilterView2, "ivArtist");
                    // The cover comes from the artist's first song; when the artist has no songs,
                    // coverUrl is null.
                    SongEntity songEntity = (SongEntity) CollectionsKt.firstOrNull((List) localArtistModel.getList());
                    String coverUrl = songEntity != null ? songEntity.getCoverUrl() : null;
                    ImageLoader imageLoader = Coil.imageLoader(imageFilterView2.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(imageFilterView2.getContext());
                    requestBuilder.data(coverUrl);
                    requestBuilder.target(imageFilterView2);
                    // Placeholder and error use the same drawable, so the view shows it while
                    // loading and whenever no image is loaded.
                    requestBuilder.placeholder(R.drawable.placeholder_artist);
                    requestBuilder.error(R.drawable.placeholder_artist);
                    // enqueue loads the image asynchronously and sets the result on the view
                    // target.
                    imageLoader.enqueue(requestBuilder.build());
                }
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Because of type erasure the cast is unchecked and does nothing at run time, so the
        // original exception is thrown unchanged.
        throw (T) thrown;
    }
}
