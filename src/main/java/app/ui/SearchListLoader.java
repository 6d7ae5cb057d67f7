/*
 * A coroutine body that puts a list of songs into the search fragment's RecyclerView and then
 * switches the StateLayout to content. All three kinds behave the same. create copies the
 * fragment, list and layout into a new instance of the same kind. invoke builds that instance and
 * runs invokeSuspend once with Unit. invokeSuspend finishes without suspending.
 */
package app.ui;

import androidx.recyclerview.widget.RecyclerView;

import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.FragmentSearchBinding;
import java.util.List;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class SearchListLoader extends SuspendLambda implements Function2 {
    public final int kind;

    public final SearchFragment fragment;

    /**
     * The list reference is stored as given, so changes the caller makes before the loader runs
     * are what gets displayed.
     */
    public final List songs;

    /**
     * Switched to content only after the list has been handed to the RecyclerView, so the loading
     * view stays up until the data is in place.
     */
    public final StateLayout stateLayout;

    public SearchListLoader(SearchFragment searchFragment, List list, StateLayout layout, Continuation completion, int id) {
        super(2, completion);
        kind = id;
        fragment = searchFragment;
        songs = list;
        stateLayout = layout;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (kind) {
            case 0:
                StateLayout stateLayout = this.stateLayout;
                final SearchListLoader searchListLoader = new SearchListLoader(fragment, songs, stateLayout, completion, 0);
                return searchListLoader;
            case 1:
                StateLayout stateLayout1 = this.stateLayout;
                final SearchListLoader searchListLoader1 = new SearchListLoader(fragment, songs, stateLayout1, completion, 1);
                return searchListLoader1;
            default:
                StateLayout stateLayout2 = this.stateLayout;
                final SearchListLoader searchListLoader2 = new SearchListLoader(fragment, songs, stateLayout2, completion, 2);
                return searchListLoader2;
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completionArg) {
        int i = this.kind;
        xk.a0_2 coroutineScope = (xk.a0_2) receiver;
        Continuation continuation = (Continuation) completionArg;
        switch (i) {
            case 0:
                // Each call makes a fresh instance with the stored kind, fragment, list and
                // layout; the scope receiver is only passed into create.
                SearchListLoader searchListLoader = (SearchListLoader) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                // invokeSuspend's return value is discarded and Unit is returned. This matches the
                // body, which never returns COROUTINE_SUSPENDED.
                searchListLoader.invokeSuspend(unit);
                return unit;
            case 1:
                SearchListLoader searchListLoader1 = (SearchListLoader) create(coroutineScope, continuation);
                Unit unit1 = Unit.INSTANCE;
                searchListLoader1.invokeSuspend(unit1);
                return unit1;
            default:
                SearchListLoader searchListLoader2 = (SearchListLoader) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                searchListLoader2.invokeSuspend(unit2);
                return unit2;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        int i = this.kind;
        Unit unit = Unit.INSTANCE;
        StateLayout stateLayout = this.stateLayout;
        List songs = this.songs;
        BindingFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The suspension marker is read but not used, because the body has no suspension
                // point.
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // The result the coroutine resumes with goes to q4.y_2.E before any view work.
                q4.y_2.E(result);
                // The binding is read from the fragment on each run rather than kept in a field.
                RecyclerView recyclerView = ((FragmentSearchBinding) fragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView, "recyclerView");
                // aa.h_2.L receives the RecyclerView and the song list, and the StateLayout
                // changes only after that call returns.
                aa.h_2.L(recyclerView, songs);
                stateLayout.showContent();
                return unit;
            case 1:
                CoroutineSingletons coroutineSingletons1 = CoroutineSingletons.COROUTINE_SUSPENDED;
                q4.y_2.E(result);
                RecyclerView recyclerView1 = ((FragmentSearchBinding) fragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView1, "recyclerView");
                aa.h_2.L(recyclerView1, songs);
                stateLayout.showContent();
                return unit;
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                q4.y_2.E(result);
                RecyclerView recyclerView2 = ((FragmentSearchBinding) fragment.getBinding()).recyclerView;
                Intrinsics.checkNotNullExpressionValue(recyclerView2, "recyclerView");
                aa.h_2.L(recyclerView2, songs);
                stateLayout.showContent();
                return unit;
        }
    }
}
