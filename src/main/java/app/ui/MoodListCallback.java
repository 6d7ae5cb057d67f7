/*
 * Supplies the callbacks that build the search screen's mood and genre lists with the BRV binding
 * adapter, and the kind chosen at construction picks the role. Kind 0 sets up the outer list of
 * MoodAndGenres entries. Its create hook, kind 2, gives each created row its own two-column inner
 * list, which kind 3 sets up for MoodAndGenres.Item. Taps on an item's layout go to kind 4, which
 * opens the mood list and logs an analytics event. Kind 1 stands apart: it refreshes the state
 * layout by fetching on the IO dispatcher.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.coroutines.FetchCoroutine;
import com.drake.brv.utils.RecyclerUtilsKt;
import app.polling.AppState;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.databinding.ItemMoodRecyBinding;
import com.raldeza.player.ui.act.MoodListActivity;
import com.tradplus.ads.base.network.a;
import com.wavemusicplayer.app.R;
import com.torsanix.innertube.models.MoodAndGenres;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Modifier;

import app.flow.FlowUtilsKt;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.DefaultDecoration;
import com.drake.brv.annotaion.DividerOrientation;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlinx.coroutines.Dispatchers;

public final class MoodListCallback implements Function2 {
    /**
     * The values in use are 0 to 3, with every other value treated as the item click handler.
     */
    public final int kind;
    public final SearchFragment fragment;

    public MoodListCallback(SearchFragment searchFragment, int i) {
        this.kind = i;
        this.fragment = searchFragment;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every kind returns Unit. The two arguments differ by kind: an adapter and a RecyclerView
        // for 0 and 3, a StateLayout for 1, and a view holder (second argument unused) for 2 and
        // the default.
        Unit unit = Unit.INSTANCE;
        SearchFragment searchFragment = this.fragment;
        switch (this.kind) {
            case 0:
                BindingAdapter adapterSetup = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // An interface type is registered in interfacePool and a concrete class in
                // typePool, chosen here by reflecting on the model's modifiers.
                if (Modifier.isInterface(MoodAndGenres.class.getModifiers())) {
                    adapterSetup.interfacePool.put(Reflection.typeOf(MoodAndGenres.class), new ItemLayoutResolver(2, 16));
                } else {
                    adapterSetup.typePool.put(Reflection.typeOf(MoodAndGenres.class), new ItemLayoutResolver(2, 17));
                }
                // Links the chain: every new outer holder is configured by kind 2 on the same
                // fragment.
                adapterSetup.onCreate = new MoodListCallback(searchFragment, 2);
                adapterSetup.onBind = new BindingInvoker(12);
                return unit;
            case 1:
                StateLayout stateLayout = (StateLayout) obj;
                Intrinsics.checkNotNullParameter(stateLayout, "$this$onRefresh");
                // The fetch is bound to the fragment's lifecycle and runs on Dispatchers.IO, with
                // the refreshing StateLayout handed to FetchCoroutine.
                FlowUtilsKt.bindToFragmentLifecycle(searchFragment, Dispatchers.getIO(), new FetchCoroutine(searchFragment, stateLayout, null, 8));
                return unit;
            case 2:
                BindingViewHolder bindingViewHolder2 = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onCreate");
                ViewBinding viewBinding = bindingViewHolder2.viewBinding;
                ItemMoodRecyBinding itemMoodRecyBinding = null;
                // The holder has no binding yet, so the generated static bind(View) is called by
                // reflection and its result is stored on the holder for later passes to reuse.
                if (viewBinding == null) {
                    try {
                        Object bound = ItemMoodRecyBinding.class.getMethod("bind", View.class).invoke(null, bindingViewHolder2.itemView);
                        itemMoodRecyBinding = bound instanceof ItemMoodRecyBinding ? (ItemMoodRecyBinding) bound : null;
                        bindingViewHolder2.viewBinding = itemMoodRecyBinding;
                    } catch (InvocationTargetException e) {
                        // the item stays unbound
                    } catch (ReflectiveOperationException e) {
                        // An InvocationTargetException leaves the binding null, and the inner list
                        // then goes unconfigured. Any other reflective failure is rethrown
                        // unchecked, and sneakyThrow's return type only lets this line compile as
                        // a throw.
                        throw sneakyThrow(e);
                    }
                    viewBinding = itemMoodRecyBinding;
                } else {
                    // A binding of another type is treated as absent, and the check at the next
                    // step then skips this holder.
                    if (!(viewBinding instanceof ItemMoodRecyBinding)) {
                        viewBinding = null;
                    }
                    itemMoodRecyBinding = (ItemMoodRecyBinding) viewBinding;
                }
                if (viewBinding != null) {
                    RecyclerView recyclerView2 = itemMoodRecyBinding.recyMood;
                    Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyMood");
                    RecyclerUtilsKt.grid(recyclerView2, 2);
                    Context context = recyclerView2.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "context");
                    // Sets a grid divider of 12 with no edge at the start and one at the end.
                    // addItemDecoration adds rather than replaces, so running this twice on one
                    // holder would add the spacing twice.
                    DefaultDecoration spacingDecoration = new DefaultDecoration(context);
                    spacingDecoration.orientation = DividerOrientation.GRID;
                    spacingDecoration.startVisible = false;
                    spacingDecoration.endVisible = true;
                    spacingDecoration.setDivider(12);
                    recyclerView2.addItemDecoration(spacingDecoration);
                    // The inner list's adapter is configured by kind 3.
                    RecyclerUtilsKt.setup(recyclerView2, new MoodListCallback(searchFragment, 3));
                }
                return unit;
            case 3:
                BindingAdapter adapterSetup2 = (BindingAdapter) obj;
                RecyclerView recyclerView3 = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapterSetup2, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView3, "it");
                if (Modifier.isInterface(MoodAndGenres.Item.class.getModifiers())) {
                    adapterSetup2.interfacePool.put(Reflection.typeOf(MoodAndGenres.Item.class), new ItemLayoutResolver(2, 18));
                } else {
                    adapterSetup2.typePool.put(Reflection.typeOf(MoodAndGenres.Item.class), new ItemLayoutResolver(2, 19));
                }
                adapterSetup2.onBind = new BindingInvoker(13);
                // Only taps on item_mood_layout reach kind 4. Other parts of the row get no
                // handler from this setup.
                adapterSetup2.onClick(R.id.item_mood_layout, new MoodListCallback(searchFragment, 4));
                return unit;
            default:
                BindingViewHolder bindingViewHolder3 = (BindingViewHolder) obj;
                Intrinsics.checkNotNullParameter(bindingViewHolder3, "$this$onClick");
                // The cast relies on the clicked row being a MoodAndGenres.Item, which is the only
                // type that kind 3 registers for this inner list.
                MoodAndGenres.Item item = (MoodAndGenres.Item) bindingViewHolder3.getModel();
                Context requireContext = searchFragment.requireContext();
                Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                Intent intent = new Intent(requireContext, MoodListActivity.class);
                // The endpoint's params and the item title go to the mood list as extras named
                // params and title.
                intent.putExtra("params", item.getEndpoint().getParams());
                intent.putExtra("title", item.getTitle());
                requireContext.startActivity(intent);
                // Logging runs after the activity starts, and its own failures are caught so that
                // invoke still returns Unit.
                try {
                    Bundle bundle = new Bundle();
                    Context context2 = AppState.requireApplication();
                    String androidId;
                    try {
                        androidId = Settings.Secure.getString(context2.getContentResolver(), "android_id");
                        Intrinsics.checkNotNull(androidId);
                    } catch (Exception e) {
                        androidId = "";
                    }
                    bundle.putString("device", androidId);
                    bundle.putString("name", item.getTitle());
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("moods_button", bundle);
                    String bundle2 = bundle.toString();
                    Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                    Log.i("logEvent", "moods_button   ".concat(StringsKt.replace(bundle2, "Bundle", "", false)));
                } catch (Exception e2) {
                    a.y(e2, new StringBuilder("error: "), "logEvent");
                }
                return unit;
        }
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
