/*
 * Runs one of fifteen bodies, chosen by the int a_4 fixed at construction: 0 to 13, with any other
 * value running the last body. create builds a fresh instance of the same variant. That instance
 * keeps the captured object c, and either copies b or stores the incoming value in b. invoke calls
 * create and then invokeSuspend with xj.z_2.a. invokeSuspend casts b and c to the types its
 * variant expects and runs that body, such as counting download tasks into views, starting three
 * LaunchActivity blocks, or running a captured block while waiting on it.
 */
package androidx.lifecycle;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.drake.statelayout.StateLayout;
import com.raldeza.player.databinding.ActivityDownloadBinding;
import com.raldeza.player.databinding.FragmentDiscoveryBinding;
import com.raldeza.player.ui.act.DownloadListActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.wavemusicplayer.app.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

import app.bridge2.ActivityBinding;
import dao.RoomDatabaseValue;
import dao.RoomListLambda;
import app.ui.BindingFragment;
import app.ui.DiscoveryFragment;
import app.download.DownloadController;
import downloader.DownloadItem;
import app.datastore.SwitchLambda;
import app.ui.callbacks.LaunchAdLoader;
import app.ui.callbacks.LaunchSdkInitCoroutine;
import app.ui.callbacks.LaunchTask;
import app.playback.notify.PlayerController;
import popup.LikeEvents;
import app.click.SavePlaylistPopup;
import xk.w1_2;

/**
 * Several suspend lambda bodies merged into one class; the field a_4 selects which body runs.
 */
public final class j_2 extends dk.i_2 implements lk.p_2 {
    /**
     * Variant selector read by create, invoke and invokeSuspend. create passes the same number to
     * each copy, except that any value outside 0 to 13 becomes 14.
     */
    public final int a_4;
    /**
     * Captured object, cast per variant: a Set for 4, the DownloadListActivity for 7, the
     * SavePlaylistPopup for 12, and so on. It is assigned once.
     */
    public final Object c;
    /**
     * Receiver slot. For variants 0, 1, 5, 10, 11 and 12 it is a second captured object given to
     * the four-argument constructor. For all other variants it is the value handed to create.
     */
    public Object b;

    /**
     * Used by the variants whose b is filled in by create, so b stays null until create assigns
     * it.
     */
    public j_2(Object captured, bk.f_2 completion, int variant) {
        super(2, completion);
        a_4 = variant;
        c = captured;
    }

    /**
     * Variants 0, 1, 5, 10, 11 and 12 ignore value and copy both b and c, so b must already be set
     * on this instance. The rest copy c and store value in b.
     */
    @Override
    public final bk.f_2 create(Object value, bk.f_2 completion) {
        switch (a_4) {
            case 0:
                return new j_2((f0_2) this.b, (i_2) c, completion, 0);
            case 1:
                return new j_2((f0_2) this.b, (j0_2) c, completion, 1);
            case 2:
                {
                    // The value becomes b, which variant 2 reads as an xk.a0_2 scope.
                    j_2 lambda = new j_2((s_2) c, completion, 2);
                    lambda.b = value;
                    return lambda;
                }
            case 3:
                {
                    // For variant 3, the value is the state compared against the captured state's
                    // a field.
                    j_2 lambda = new j_2((g1.e1_2) c, completion, 3);
                    lambda.b = value;
                    return lambda;
                }
            case 4:
                {
                    // For variant 4, the value is the k1.b_2 whose map keys are checked against
                    // the captured Set.
                    j_2 lambda = new j_2((Set) c, completion, 4);
                    lambda.b = value;
                    return lambda;
                }
            case 5:
                return new j_2((PlayerController) this.b, (List) c, completion, 5);
            case 6:
                {
                    j_2 lambda = new j_2((n4.e_2) c, completion, 6);
                    lambda.b = value;
                    return lambda;
                }
            case 7:
                {
                    j_2 lambda = new j_2((DownloadListActivity) c, completion, 7);
                    lambda.b = value;
                    return lambda;
                }
            case 8:
                {
                    j_2 lambda = new j_2((LaunchActivity) c, completion, 8);
                    lambda.b = value;
                    return lambda;
                }
            case 9:
                {
                    j_2 lambda = new j_2((DiscoveryFragment) c, completion, 9);
                    lambda.b = value;
                    return lambda;
                }
            case 10:
                return new j_2((DiscoveryFragment) this.b, (ArrayList) c, completion, 10);
            case 11:
                return new j_2((DiscoveryFragment) this.b, (List) c, completion, 11);
            case 12:
                return new j_2((r8.d_2) this.b, (SavePlaylistPopup) c, completion, 12);
            case 13:
                {
                    // No variant number is passed, because the two-argument constructor sets 13
                    // itself.
                    j_2 lambda = new j_2((lk.p_2) (dk.i_2) c, completion);
                    lambda.b = value;
                    return lambda;
                }
            default:
                {
                    // Any variant not matched above, including 14 itself, is rebuilt as 14.
                    j_2 lambda = new j_2((b6.b_2) c, completion, 14);
                    lambda.b = value;
                    return lambda;
                }
        }
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        // The receiver is cast to the type each body expects: a Map for 7 and 9, a g1.e1_2 for 3,
        // a k1.b_2 for 4, and an xk.a0_2 otherwise. Variants 0 to 2, 5 and 7 to 12 discard the
        // body's result and return xj.z_2.a.
        switch (a_4) {
            case 0:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 1:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 2:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 3:
                // Variant 3's body returns a Boolean, so its result is passed through unchanged.
                // Variants 4, 13 and the default do the same below.
                return ((j_2) create((g1.e1_2) receiver, (bk.f_2) completion)).invokeSuspend(xj.z_2.a);
            case 4:
                return ((j_2) create((k1.b_2) receiver, (bk.f_2) completion)).invokeSuspend(xj.z_2.a);
            case 5:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 6:
                {
                    ((j_2) create((xk.a0_2) receiver, (bk.f_2) completion)).invokeSuspend(xj.z_2.a);
                    throw null;
                }
            case 7:
                {
                    j_2 lambda = (j_2) create((Map) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 8:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 9:
                {
                    j_2 lambda = (j_2) create((Map) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 10:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 11:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 12:
                {
                    j_2 lambda = (j_2) create((xk.a0_2) receiver, (bk.f_2) completion);
                    xj.z_2 unit = xj.z_2.a;
                    lambda.invokeSuspend(unit);
                    return unit;
                }
            case 13:
                return ((j_2) create((xk.a0_2) receiver, (bk.f_2) completion)).invokeSuspend(xj.z_2.a);
            default:
                return ((j_2) create((xk.a0_2) receiver, (bk.f_2) completion)).invokeSuspend(xj.z_2.a);
        }
    }

    /**
     * Each body passes result to q4.y_2.E, reads b and c, and does its work in one pass. The
     * locals gone (8) and flag (true) are defaults shared by several branches.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        int variant = this.a_4;
        // 8 is View.GONE, used by variant 7 to hide continueView.
        int gone = 8;
        // Returned by variant 3 when its check passes, and by variant 4 unless cleared to false.
        boolean flag = true;
        xj.z_2 unit = xj.z_2.a;
        Object captured = c;
        switch (variant) {
            case 0:
                {
                    // Variant 0 passes the captured i_2 to f on the f0_2 held in b. Variant 1 does
                    // the same with j and a j0_2.
                    q4.y_2.E(result);
                    ((f0_2) this.b).f((i_2) captured);
                    return unit;
                }
            case 1:
                {
                    q4.y_2.E(result);
                    ((f0_2) this.b).j((j0_2) captured);
                    return unit;
                }
            case 2:
                {
                    q4.y_2.E(result);
                    xk.a0_2 scope = (xk.a0_2) this.b;
                    s_2 observer = (s_2) captured;
                    r_2 lifecycle = observer.a;
                    // Enum compareTo follows declaration order, so any state declared at or after
                    // INITIALIZED passes the observer to a(). Any earlier state takes the else
                    // branch.
                    if (lifecycle.b().compareTo(q_2.INITIALIZED) >= 0) {
                        lifecycle.a(observer);
                    } else {
                        // The context may hold no element under xk.x_2.b, in which case nothing
                        // further happens.
                        xk.e1_2 job = (xk.e1_2) scope.d().q(xk.x_2.b);
                        if (job != null) {
                            job.a(null);
                        }
                    }
                    return unit;
                }
            case 3:
                {
                    q4.y_2.E(result);
                    g1.e1_2 state = (g1.e1_2) this.b;
                    // Returns true only when b is a g1.d_2 whose a does not exceed the captured
                    // state's a. For example, a = 3 against a captured a = 5 gives true, while a =
                    // 6 gives false. Any state that is not a g1.d_2 gives false.
                    return !(state instanceof g1.d_2) || state.a > ((g1.e1_2) captured).a ? false : flag;
                }
            case 4:
                {
                    q4.y_2.E(result);
                    Iterable keys = ((k1.b_2) this.b).a().keySet();
                    ArrayList names = new ArrayList<>(yj.l_2.D0(keys, 10));
                    // Collects each key's a field; the elements are later cast to String and
                    // looked up in this list.
                    for (k1.d_2 key : (Iterable<k1.d_2>) keys) {
                        names.add(key.a);
                    }
                    Set set = (Set) captured;
                    // An identity check rather than equals: when the captured set is that exact
                    // j1.j_2.a instance, the result is true without any lookup.
                    if (set != j1.j_2.a) {
                        check: {
                            // An empty set skips to flag = false. Otherwise the loop returns true
                            // as soon as one element is missing from names, and false when every
                            // element is present. For names [x, y], the set {x, z} gives true and
                            // {x} gives false.
                            if (set == null || !set.isEmpty()) {
                                Iterator iterator = set.iterator();
                                do {
                                    if (!iterator.hasNext()) {
                                        break check;
                                    }
                                } while (names.contains((String) iterator.next()));
                                return flag;
                            }
                        }
                        flag = false;
                    }
                    return flag;
                }
            case 5:
                {
                    q4.y_2.E(result);
                    xj.n_2 dao = ((PlayerController) this.b).dao;
                    // Both calls go to nc.b_2.w on the database read from dao, each with false and
                    // true. The SwitchLambda(25) call runs first, then the one carrying the
                    // captured list.
                    nc.b_2.w(((RoomDatabaseValue) dao.getValue()).database, false, true, new SwitchLambda(25));
                    RoomDatabaseValue value = (RoomDatabaseValue) dao.getValue();
                    List list = (List) captured;
                    nc.b_2.w(value.database, false, true, new RoomListLambda(0, value, list));
                    return unit;
                }
            case 6:
                {
                    q4.y_2.E(result);
                    xk.a0_2 scope = (xk.a0_2) this.b;
                    throw null;
                }
            case 7:
                {
                    DownloadListActivity activity = (DownloadListActivity) captured;
                    ActivityBinding binding = activity.binding;
                    Map tasks = (Map) this.b;
                    q4.y_2.E(result);
                    Iterable iterable = (Iterable) tasks.values();
                    ArrayList list = new ArrayList<>();
                    for (Object item : iterable) {
                        int status = ((DownloadItem) item).status;
                        // Keeps only tasks whose status is 0, 2 or 4. For statuses [0, 1, 2, 3],
                        // two tasks are kept and tvNum reads the downloading string followed by "
                        // 2".
                        if (status != 2 && status != 0 && status != 4) {
                            continue;
                        }
                        list.add(item);
                    }
                    ((ActivityDownloadBinding) binding.getBinding()).tvNum
                            .setText(activity.getString(R.string.downloading) + " " + list.size());
                    // With tasks present, the list is handed to the RecyclerView and the content
                    // state is shown. pauseView and continueView are set opposite to each other
                    // from allPaused.
                    if (!list.isEmpty()) {
                        RecyclerView recyclerView = ((ActivityDownloadBinding) binding.getBinding()).recyclerView;
                        mk.k_2.e(recyclerView, "recyclerView");
                        aa.h_2.L(recyclerView, list);
                        StateLayout state = ((ActivityDownloadBinding) binding.getBinding()).state;
                        mk.k_2.e(state, "state");
                        state.showContent();
                        boolean paused = DownloadController.shared.allPaused;
                        View pauseView = ((ActivityDownloadBinding) binding.getBinding()).pauseView;
                        mk.k_2.e(pauseView, "pauseView");
                        // When every download is paused, pauseView is hidden (8) and continueView
                        // is shown (0), and the reverse otherwise.
                        pauseView.setVisibility(paused ? 8 : 0);
                        View continueView = ((ActivityDownloadBinding) binding.getBinding()).continueView;
                        mk.k_2.e(continueView, "continueView");
                        continueView.setVisibility(paused ? 0 : gone);
                    } else {
                        StateLayout state = ((ActivityDownloadBinding) binding.getBinding()).state;
                        mk.k_2.e(state, "state");
                        int defaultState = StateLayout.k;
                        // With no qualifying tasks, the StateLayout switches to EMPTY and both
                        // buttons are hidden.
                        state.k(j9.e_2.EMPTY, null);
                        View pauseView = ((ActivityDownloadBinding) binding.getBinding()).pauseView;
                        mk.k_2.e(pauseView, "pauseView");
                        pauseView.setVisibility(8);
                        View continueView = ((ActivityDownloadBinding) binding.getBinding()).continueView;
                        mk.k_2.e(continueView, "continueView");
                        continueView.setVisibility(8);
                    }
                    return unit;
                }
            case 8:
                {
                    xk.a0_2 scope = (xk.a0_2) this.b;
                    q4.y_2.E(result);
                    LaunchActivity activity;
                    // Passes three blocks for the captured LaunchActivity to xk.c0_2.e on the
                    // scope in b, in this order. The body returns right after the third call.
                    xk.c0_2.e(scope, null, new LaunchAdLoader(activity = (LaunchActivity) captured, null, 0), 3);
                    xk.c0_2.e(scope, null, new LaunchSdkInitCoroutine(activity, null), 3);
                    xk.c0_2.e(scope, null, new LaunchTask(activity, null, 0), 3);
                    return unit;
                }
            case 9:
                {
                    BindingFragment fragment = (DiscoveryFragment) captured;
                    Map tasks = (Map) this.b;
                    q4.y_2.E(result);
                    Iterable iterable = (Iterable) tasks.values();
                    ArrayList list = new ArrayList<>();
                    for (Object item : iterable) {
                        int status = ((DownloadItem) item).status;
                        // Uses the same 0, 2 and 4 status filter as variant 7.
                        if (status != 0 && status != 2 && status != 4) {
                            continue;
                        }
                        list.add(item);
                    }
                    View downloadingLayout = ((FragmentDiscoveryBinding) fragment.getBinding()).downloadingLayout;
                    mk.k_2.e(downloadingLayout, "downloadingLayout");
                    // Visible (0) when any task qualifies and gone (8) otherwise. The branches
                    // below assign the same values again.
                    downloadingLayout.setVisibility(!list.isEmpty() ? 0 : 8);
                    View downloadIdle = ((FragmentDiscoveryBinding) fragment.getBinding()).downloadIdle;
                    mk.k_2.e(downloadIdle, "downloadIdle");
                    downloadIdle.setVisibility(!list.isEmpty() ? 8 : 0);
                    // Counts from 100 upward are capped, so 120 tasks show "99" and 42 show "42".
                    if (!list.isEmpty()) {
                        View shownLayout = ((FragmentDiscoveryBinding) fragment.getBinding()).downloadingLayout;
                        mk.k_2.e(shownLayout, "downloadingLayout");
                        shownLayout.setVisibility(0);
                        View hiddenIdle = ((FragmentDiscoveryBinding) fragment.getBinding()).downloadIdle;
                        mk.k_2.e(hiddenIdle, "downloadIdle");
                        hiddenIdle.setVisibility(8);
                        // The badge shows at most two digits.
                        String count = list.size() < 100 ? String.valueOf(list.size()) : "99";
                        ((FragmentDiscoveryBinding) fragment.getBinding()).downloadNum.setText(count);
                        // When every download is paused, the icon becomes the still continue_all
                        // image. Otherwise the downloading_all animation is loaded and started.
                        if (DownloadController.shared.allPaused) {
                            ((FragmentDiscoveryBinding) fragment.getBinding()).lottieDownload
                                    .setImageResource(R.drawable.continue_all);
                        } else {
                            ((FragmentDiscoveryBinding) fragment.getBinding()).lottieDownload
                                    .setAnimation(R.raw.downloading_all);
                            LottieAnimationView lottieDownload =
                                    ((FragmentDiscoveryBinding) fragment.getBinding()).lottieDownload;
                            lottieDownload.k.add(q6.f_2.PLAY_OPTION);
                            lottieDownload.e.k();
                        }
                    } else {
                        View shownIdle = ((FragmentDiscoveryBinding) fragment.getBinding()).downloadIdle;
                        mk.k_2.e(shownIdle, "downloadIdle");
                        shownIdle.setVisibility(0);
                        View hiddenLayout = ((FragmentDiscoveryBinding) fragment.getBinding()).downloadingLayout;
                        mk.k_2.e(hiddenLayout, "downloadingLayout");
                        hiddenLayout.setVisibility(8);
                    }
                    return unit;
                }
            case 10:
                {
                    q4.y_2.E(result);
                    RecyclerView recyclerView =
                            ((FragmentDiscoveryBinding) ((DiscoveryFragment) this.b).getBinding()).recyclerView;
                    mk.k_2.e(recyclerView, "recyclerView");
                    // Hands the captured ArrayList to aa.h_2.K with the fragment's recyclerView.
                    // Variant 7 uses aa.h_2.L instead.
                    aa.h_2.K(recyclerView, (ArrayList) captured);
                    return unit;
                }
            case 11:
                {
                    // Calls updatePlaylists on the DiscoveryFragment held in b, with the captured
                    // list.
                    q4.y_2.E(result);
                    ((DiscoveryFragment) this.b).updatePlaylists((List) captured);
                    return unit;
                }
            case 12:
                {
                    q4.y_2.E(result);
                    Context context = ((r8.d_2) this.b).b;
                    // The context is taken from the r8.d_2 in b. 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(context, context.getString(R.string.saved_to_my_liked), 0).show();
                    SavePlaylistPopup popup = (SavePlaylistPopup) captured;
                    // The popup's block runs before the popup is dismissed, and LikeEvents.emit(1)
                    // is called last.
                    popup.getBlock().invoke();
                    popup.dismiss();
                    LikeEvents.emit(1);
                    return unit;
                }
            case 13:
                {
                    // Runs the captured block on a new coroutine and blocks until it completes.
                    q4.y_2.E(result);
                    // The element under bk.g_2.a must be present. It is used both to start the
                    // block and as the context for the wait below.
                    bk.i_2 element = ((xk.a0_2) this.b).d().q(bk.g_2.a);
                    mk.k_2.c(element);
                    bk.h_2 context = (bk.h_2) element;
                    Object outcome = context;
                    // This object is shared by the a6.j_2 wrapper and the wait loop, which checks
                    // it through N() and reads its result through E().
                    xk.q_2 deferred = xk.c0_2.a();
                    xk.b0_2 start = xk.b0_2.UNDISPATCHED;
                    a6.j_2 block = new a6.j_2(deferred, (lk.p_2) (dk.i_2) captured, null);
                    xk.c0_2.t(xk.z0_2.a, context, start, block);
                    // If deferred already reports N() once the block is started, the loop is
                    // skipped and deferred.E() is returned. Otherwise each pass returns what
                    // xk.c0_2.y yields, and an InterruptedException restarts the check instead of
                    // ending the wait.
                    while (!deferred.N()) {
                        try {
                            if (false) {
                                throw (InterruptedException) null;
                            }
                            outcome = xk.c0_2.y(context, new unnamed.c_2(deferred, null, 26));
                        } catch (InterruptedException interrupted) {
                            continue;
                        }
                        return outcome;
                    }
                    outcome = deferred.E();
                    return outcome;
                }
            default:
                {
                    // Runs the captured block on this thread so that cancellation interrupts it.
                    q4.y_2.E(result);
                    bk.k_2 context = ((xk.a0_2) this.b).d();
                    b6.b_2 block = (b6.b_2) captured;
                    try {
                        if (false) {
                            throw (InterruptedException) null;
                        }
                        // threadState.f receives the result of xk.c0_2.r over xk.c0_2.o(context)
                        // before the state loop begins.
                        w1_2 threadState = new w1_2();
                        threadState.f = xk.c0_2.r(xk.c0_2.o(context), true, threadState);
                        AtomicIntegerFieldUpdater stateUpdater = w1_2.g;
                        while (true) {
                            // State 0 is confirmed with a compare-and-set from 0 to 0, and a
                            // failed set retries the loop. States 2 and 3 also go on to run the
                            // block, while any other state goes to w1_2.l.
                            int state = stateUpdater.get(threadState);
                            if (state != 0) {
                                if (state != 2 && state != 3) {
                                    w1_2.l(state);
                                    throw null;
                                }
                            } else if (!stateUpdater.compareAndSet(threadState, state, 0)) {
                                continue;
                            }
                            try {
                                return block.invoke();
                            } finally {
                                threadState.k();
                            }
                        }
                    } catch (InterruptedException interrupted) {
                        // An interrupt on this path reaches the caller as a CancellationException,
                        // with the InterruptedException as its cause.
                        throw (CancellationException) new CancellationException(
                                "Blocking call was interrupted due to parent cancellation")
                                .initCause(interrupted);
                    }
                }
        }
    }

    /**
     * Used by the variants that capture two objects up front. create reuses it, so b carries over
     * instead of taking the incoming value.
     */
    public j_2(Object receiver, Object captured, bk.f_2 completion, int variant) {
        super(2, completion);
        a_4 = variant;
        b = receiver;
        c = captured;
    }

    /**
     * Fixes the variant at 13 and stores the block as a dk.i_2. b stays null until create assigns
     * the value.
     */
    public j_2(lk.p_2 block, bk.f_2 completion) {
        super(2, completion);
        a_4 = 13;
        c = (dk.i_2) block;
    }
}
