/*
 * Runs many unrelated suspend bodies from one class: id, fixed by the constructor, selects which
 * body invokeSuspend runs, and label records where that body resumes after a suspension. invoke
 * always builds a fresh instance through create, which copies the values held in data and captured
 * and, for most ids, puts invoke's first argument in receiver; the new instance then starts with
 * z_2.a as its first result. Before a body sets label and calls a suspending function, it stores
 * whatever it still needs in receiver and data. When it is resumed with the next result, it reads
 * those values back. The bodies cover screen loads for artist, chart, mood and link pages, storage
 * updates, network constraints, request plumbing and work start, and the longest ones are split
 * into private helpers that invokeSuspend calls.
 */
package app.coroutines

import al.l0_2
import al.n0_2

import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.InputEvent
import android.widget.Toast

import androidx.lifecycle.a1_2
import androidx.lifecycle.f0_2

import api.ApiCallback
import api.BrowseTask
import api.ChartTask
import api.MusicApi
import api.PlaylistTask
import api.ResultCallback
import api.TaskBlock

import app.ui.callbacks.BaseActivity

import com.drake.statelayout.StateLayout
import com.google.firebase.analytics.FirebaseAnalytics
import com.raldeza.player.data.model.AboutModel
import com.raldeza.player.data.model.AlbumModel
import com.raldeza.player.data.model.ArtistModel
import com.raldeza.player.data.model.CustomPlaylist
import com.raldeza.player.data.model.PlaylistType
import com.raldeza.player.data.model.SongModel
import com.raldeza.player.databinding.ActivityArtistChartBinding
import com.raldeza.player.databinding.ActivityArtistDetailBinding
import com.raldeza.player.databinding.ActivityLinkBinding
import com.raldeza.player.databinding.ActivityMoodListBinding
import com.raldeza.player.ui.act.ArtistDetailActivity
import com.raldeza.player.ui.act.ChartArtistActivity
import com.raldeza.player.ui.act.LinkActivity
import com.raldeza.player.ui.act.MoodListActivity
import com.wavemusicplayer.app.R
import com.torsanix.innertube.models.AlbumItem
import com.torsanix.innertube.models.ArtistItem
import com.torsanix.innertube.models.BrowseEndpoint
import com.torsanix.innertube.models.PlaylistItem
import com.torsanix.innertube.models.SongItem
import com.torsanix.innertube.models.response.BrowseResponse
import com.torsanix.newapi.model.body.NewReleaseBody
import com.torsanix.newapi.model.page.ArtistPage
import com.torsanix.newapi.model.page.PlaylistPage
import com.torsanix.newapi.model.page.SearchSummary

import core.App

import db.Databases

import ej.i0_2

import g1.f1
import g1.u0_2
import g1.v0_2
import g1.w0_2

import h4.g0_2

import io.ktor.utils.io.e1_2
import io.ktor.utils.io.p0
import io.ktor.utils.io.y0_2

import java.io.File
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicInteger
import java.util.concurrent.locks.ReentrantLock

import app.datastore.SwitchLambda

import lk.p_2

import mapper.ImportPlaylistTask
import mapper.ModelMapper

import mk.v_2
import mk.w_2

import o5.e0_2

import parser.ResponseParser

import q4.j0_2
import q4.k0_2
import q4.s0_2
import q4.t0_2
import q4.x_2
import q4.y_2

import s4.u_2

import si.g1_2
import si.h1
import si.j1_2
import si.x0_2

import state.ContentRepository
import state.ContentState

import ui.ContentFragment

import uk.t_2

import xj.z_2

import xk.a0_2
import xk.b0_2
import xk.c0_2
import xk.l1_2
import xk.q_2

import zk.s_2

/**
 * Suspend lambda whose body is picked by [id]; [receiver], [data] and [captured]
 * hold its arguments and the state kept between suspensions.
 */
class CoroutineTask : dk.i_2, p_2 {
    /**
     * Resume point of the running body. It is 0 on first entry and is set to the next state just
     * before each suspending call. A value that a body does not handle reaches that body's else
     * branch, which throws the IllegalStateException about resume before invoke.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the body that create, invoke and invokeSuspend run. Only a constructor sets it:
     * either it is passed in, or the dedicated constructors hard-code 3, 8, 12 or 21.
     */
    @JvmField
    val id: Int

    /**
     * First captured value for most bodies. Several bodies also reuse it to keep a local alive
     * across a suspension, such as the observer in body 1 or the lock in body 19, and set it back
     * to null afterwards.
     */
    @JvmField
    var data: Any? = null

    /**
     * Second captured value. It is set once in a constructor, and create passes it unchanged to
     * each new instance.
     */
    @JvmField
    val captured: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Dedicated constructor for body 3: the d9.g_2 goes to data and the block goes to captured.
     */
    constructor(scope: d9.g_2?, block: p_2?, completion: bk.f_2?) : super(2, completion) {
        id = 3
        data = scope
        captured = block
    }

    /**
     * Body 18. When ModelMapper.readCache has nothing for the key, the bundled asset is read into
     * the content JSON and the asset analytics event is logged. Otherwise the cached value is
     * passed with the fragment to androidx.lifecycle.j_2 code 10, and that is run through
     * f9.e_2.b. Both paths end by reading songs from the song DAO and running a second j_2 with
     * code 11 the same way.
     */
    private fun initFromAssets(result: Any?): Any? {
        val fragment = captured as ContentFragment
        val scope = receiver as a0_2?
        val suspended = ck.a.COROUTINE_SUSPENDED
        // Content read from the bundled asset skips the status update below
        var loadedFromAssets = false
        // Only labels 0, 1 and 2 are valid; label 1 resumes after the cached step and label 2
        // resumes after the song step.
        when (label) {
            0 -> {
                y_2.E(result)
                val key = data as String?
                val cached = ModelMapper.readCache(key!!)
                // A null cache result selects the asset path. The key was already forced non-null
                // one line up, so a null key throws there before any loading starts.
                if (cached == null) {
                    // use closes the asset stream on every exit, including when an exception
                    // escapes from reading it.
                    fragment.requireContext().assets.open("ytb").use { stream ->
                        ContentState.fromCache = false
                        val contentJson = ContentRepository.instance.getContentJson()
                        contentJson.i(t_2.w(com.facebook.appevents.m.N(stream!!)))
                        // Exceptions from building or sending the analytics event are caught and
                        // only logged, so they do not abort the asset load that has already
                        // happened.
                        try {
                            val bundle = Bundle()
                            val context = App.getContext()
                            var deviceId: String
                            try {
                                // Settings.Secure.getString may return null. The !! turns that
                                // into an exception, and the inner catch replaces it with a
                                // fallback device value.
                                deviceId = Settings.Secure.getString(context.contentResolver, "android_id")!!
                            } catch (e: Exception) {
                                deviceId = ""
                            }
                            bundle.putString("device", deviceId)
                            FirebaseAnalytics.getInstance(App.getContext()).logEvent("dislocal_IM", bundle)
                            val text = bundle.toString()
                            Log.i("logEvent", "dislocal_IM   " + t_2.B(text, "Bundle", "", false))
                        } catch (e: Exception) {
                            Log.e("logEvent", "error: " + e.message)
                        }
                    }
                    // Marks the asset path so that the status update and the cache event below are
                    // skipped. This branch has no suspension, so control goes straight to the song
                    // step.
                    loadedFromAssets = true
                } else {
                    // Only the cached path suspends at this point. When it resumes at label 1, it
                    // falls through to the common tail with loadedFromAssets false.
                    val task = androidx.lifecycle.j_2(fragment, cached, null, 10)
                    receiver = scope
                    label = 1
                    if (f9.e_2.b(task, this) === suspended) {
                        return suspended
                    }
                }
            }

            // Resumed after the cached-value step. Control continues to the status update below.
            1 -> y_2.E(result)

            2 -> {
                y_2.E(result)
                return z_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // This block runs both when the cached path completes directly and when it resumes at
        // label 1. That works because loadedFromAssets is a local that starts false on every
        // entry.
        if (!loadedFromAssets) {
            ContentState.status.i(j9.e_2.CONTENT)
            // The cache event depends on the shared ContentState.fromCache flag. This body only
            // clears that flag, and only on the asset path.
            if (ContentState.fromCache) {
                try {
                    val bundle = Bundle()
                    val context = App.getContext()
                    var deviceId: String
                    try {
                        deviceId = Settings.Secure.getString(context.contentResolver, "android_id")!!
                    } catch (e: Exception) {
                        deviceId = ""
                    }
                    bundle.putString("device", deviceId)
                    FirebaseAnalytics.getInstance(App.getContext()).logEvent("discache_IM", bundle)
                    val text = bundle.toString()
                    Log.i("logEvent", "discache_IM   " + t_2.B(text, "Bundle", "", false))
                } catch (e: Exception) {
                    com.tradplus.ads.base.network.a.y(e, StringBuilder("error: "), "logEvent")
                }
            }
        }
        // Common tail of both paths. The song list comes from nc.b_2.w on the DAO's database with
        // a SwitchLambda of code 21, and it is passed with the fragment to androidx.lifecycle.j_2
        // code 11.
        val dao = Databases.songDao()
        val songs = nc.b_2.w(dao.database as x_2, true, false, SwitchLambda(dao, 21)) as List<*>
        val task = androidx.lifecycle.j_2(fragment, songs, null, 11)
        // receiver is cleared because nothing after the label 2 resume needs the scope.
        receiver = null
        label = 2
        if (f9.e_2.b(task, this) === suspended) {
            return suspended
        }
        return z_2.a
    }

    /**
     * Body 19. It first calls connection.b and stops if the answer is true. Otherwise it takes the
     * outer lock states.e, sets states.f, and under the inner lock states.a compares the counts in
     * states.b with the flags in states.c to produce one operation per slot. If any slot changed,
     * the operations go to connection.d with j0_2.IMMEDIATE and an s0_2 block while the outer lock
     * is still held. Once that finishes, or when nothing changed, states.f is cleared and the
     * outer lock is released.
     */
    private fun syncTriggers(result: Any?): Any? {
        val suspended = ck.a.COROUTINE_SUSPENDED
        val connection: k0_2
        val inTransaction: Any?
        when (label) {
            0 -> {
                y_2.E(result)
                connection = receiver as k0_2
                // The connection is stored back in receiver so the label 1 resume can read it
                // again.
                receiver = connection
                label = 1
                inTransaction = connection.b(this)
                if (inTransaction === suspended) {
                    return suspended
                }
            }

            // Resumed after connection.b; the resumed result is taken as its Boolean answer.
            1 -> {
                connection = receiver as k0_2
                y_2.E(result)
                inTransaction = result
            }

            // Resumed after connection.d. The finally block clears states.f and releases the outer
            // lock even if y_2.E throws, which is why states and the lock were parked in receiver
            // and data before suspending.
            2 -> {
                val lock = data as ReentrantLock
                val states = receiver as q4.m
                try {
                    y_2.E(result)
                } finally {
                    states.f = false
                    lock.unlock()
                }
                return z_2.a
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // A true answer from connection.b ends the body before any lock is taken or any state is
        // read.
        if (inTransaction as Boolean) {
            return z_2.a
        }
        val tracker = captured as t0_2
        val states = tracker.h
        val lock = states.e
        // The outer lock stays held from here until the operations finish, including across the
        // suspension in connection.d. In that case the label 2 branch is what releases it.
        lock.lock()
        var ops: Array<q4.l_2?>? = null
        try {
            // states.f is set while the outer lock is held and cleared in the same places where
            // that lock is released after the operations.
            states.f = true
            val stateLock = states.a
            stateLock.lock()
            try {
                // states.d is checked and reset under the inner lock. A second call without a new
                // setting of it therefore computes no operations and dispatches nothing.
                if (states.d) {
                    states.d = false
                    val length = states.b.size
                    val changes = arrayOfNulls<q4.l_2>(length)
                    var changed = false
                    // Example: counts b = [2, 0, 1] against flags c = [false, true, true] give
                    // [ADD, REMOVE, NO_OP] and update c to [true, false, true]. Only a slot whose
                    // flag flips sets changed.
                    for (i in 0 until length) {
                        val observed = states.b[i] > 0L
                        val current = states.c
                        val op: q4.l_2
                        if (observed != current[i]) {
                            current[i] = observed
                            op = if (observed) q4.l_2.ADD else q4.l_2.REMOVE
                            changed = true
                        } else {
                            op = q4.l_2.NO_OP
                        }
                        changes[i] = op
                    }
                    // If every slot is NO_OP, ops stays null and nothing is dispatched.
                    if (changed) {
                        ops = changes
                    }
                }
            } finally {
                stateLock.unlock()
            }
        } catch (e: Throwable) {
            lock.unlock()
            throw e
        }
        try {
            // Dispatch happens only when there are changes. states and the lock go to receiver and
            // data so the label 2 branch can release them after resuming.
            if (ops != null && ops.size != 0) {
                receiver = states
                data = lock
                label = 2
                if (connection.d(j0_2.IMMEDIATE, s0_2(ops, tracker, connection, null), this) === suspended) {
                    return suspended
                }
            }
        } catch (e: Throwable) {
            states.f = false
            lock.unlock()
            throw e
        }
        // Finish without suspending: the busy flag is cleared and the outer lock released right
        // here.
        states.f = false
        lock.unlock()
        return z_2.a
    }

    /**
     * Body 21. It runs the captured block with the scope and completes the q_2 kept in data with
     * the outcome. Exceptions from the first call and from the resume are caught and turned into
     * an outcome by y_2.q. If xj.l_2.a finds a failure in the outcome, P receives xk.t_2(false,
     * failure); otherwise P receives the outcome itself.
     */
    private fun deliverResult(result: Any?): Any? {
        val suspended = ck.a.COROUTINE_SUSPENDED
        val deferred: xk.p_2?
        var outcome: Any? = null
        if (label == 0) {
            y_2.E(result)
            val scope = receiver as a0_2?
            val target = data as q_2?
            val block = captured as p_2
            deferred = target
            try {
                // The target moves to receiver because the label 1 resume reads it from there. The
                // scope is not needed afterwards.
                receiver = target
                label = 1
                outcome = block.invoke(scope, this)
                if (outcome === suspended) {
                    return suspended
                }
            } catch (e: Throwable) {
                // Exceptions never escape this body; they become the outcome that is handed to the
                // target below.
                outcome = y_2.q(e)
            }
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            deferred = receiver as xk.p_2?
            try {
                y_2.E(result)
                outcome = result
            } catch (e: Throwable) {
                outcome = y_2.q(e)
            }
        }
        // xj.l_2.a returning null selects the success branch; a non-null value is the failure that
        // gets wrapped.
        val failure = xj.l_2.a(outcome)
        val job: l1_2 = deferred as q_2
        if (failure == null) {
            job.P(outcome)
        } else {
            job.P(xk.t_2(false, failure))
        }
        return z_2.a
    }

    /**
     * Body 22. It reads a request from the n5.d_2 in data. With no request, it calls
     * scope.d.m(false, null) and ends. Otherwise it starts a kh.g_2 block through c0_2.u and wraps
     * the returned job and the scope in an s5.d_2 callback. It registers that callback for the
     * request through tracker.a_4, then passes the scope and an androidx.lifecycle.k_2 unregister
     * block to y_2.k.
     */
    private fun registerNetworkCallback(result: Any?): Any? {
        val tracker = captured as s5.e_2
        val suspended = ck.a.COROUTINE_SUSPENDED
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            y_2.E(result)
            return z_2.a
        }
        y_2.E(result)
        val scope = receiver as zk.t_2
        val request: NetworkRequest? = (data as n5.d_2).a()
        // A null request means nothing is registered and no unregister block is created.
        if (request == null) {
            (scope as s_2).d.m(false, null)
            return z_2.a
        }
        val job = c0_2.u(scope, null, null, kh.g_2(tracker, scope, null, 21), 3)
        val callback = s5.d_2(job, scope)
        n5.t_2.d().a(s5.j_2.a, "NetworkRequestConstraintController register callback")
        // Registration happens before the suspension, so the block built next refers to the
        // callback that was just registered.
        tracker.a_4.registerNetworkCallback(request, callback)
        val unregister = androidx.lifecycle.k_2(5, tracker, callback)
        // Only one suspension exists here, so a resume at label 1 just returns.
        label = 1
        if (y_2.k(scope, unregister, this) === suspended) {
            return suspended
        }
        return z_2.a
    }

    /**
     * Body 23. It keeps the controllers of s5.i_2 whose b(spec) returns true and asks each kept
     * one for a flow with a(spec.j). It combines those flows through al.k_2 mode 3 and l0_2.f,
     * then collects the result into an al.z_2 built from the captured s5.g_2 and the spec.
     * Example: with three controllers of which two match, two flows are combined. The collection
     * is the only suspension, so label 1 just returns.
     */
    private fun filterConstraints(result: Any?): Any? {
        val spec = data as w5.p_2
        val suspended = ck.a.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                y_2.E(result)
                val controller = receiver as s5.i_2
                val controllers = controller.a
                val active = ArrayList<Any?>()
                for (candidate in controllers) {
                    if ((candidate as t5.d_2).b(spec)) {
                        active.add(candidate)
                    }
                }
                // The list gets a capacity hint from yj.l_2.D0 on the kept list. The loop fills it
                // in the same order as the kept controllers.
                val flows = ArrayList<Any?>(yj.l_2.D0(active, 10))
                for (constraint in active) {
                    flows.add((constraint as t5.d_2).a(spec.j))
                }
                // The flows pass through yj.j_2.i1 and are copied into an array, which al.k_2
                // receives together with mode 3.
                val flowArray = (yj.j_2.i1(flows) as Collection<al.h_2>).toTypedArray()
                val combined = l0_2.f(al.k_2(flowArray, 3))
                val collector = al.z_2(3, captured as s5.g_2, spec)
                label = 1
                if (combined.a(collector, this) === suspended) {
                    return suspended
                }
            }

            1 -> y_2.E(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return z_2.a
    }

    /**
     * Body 24. It copies the io.ktor.utils.io.t_2 in data into the writer's output with p0.e and a
     * limit of Long.MAX_VALUE. Any failure also cancels the captured call. A CancellationException
     * goes to c0_2.g unchanged. Any other throwable is first wrapped in a CancellationException
     * with the message Receive failed and the original as its cause. In both cases the original
     * exception is rethrown.
     */
    private fun receiveOrCancel(result: Any?): Any? {
        val call = captured as bj.c_2
        val writer = receiver as e1_2?
        val suspended = ck.a.COROUTINE_SUSPENDED
        if (label == 0) {
            y_2.E(result)
        } else if (label != 1) {
            throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        try {
            var copied = result
            if (label == 0) {
                val body = data as io.ktor.utils.io.t_2
                val output = writer!!.a
                // receiver is dropped before suspending because the resumed path needs only the
                // copied count.
                receiver = null
                label = 1
                copied = p0.e(body, output, Long.MAX_VALUE, this)
                if (copied === suspended) {
                    return suspended
                }
            } else {
                y_2.E(result)
            }
            (copied as Number).toLong()
        } catch (e: CancellationException) {
            // The same cancellation object reaches the call and the caller, so both see one cause.
            c0_2.g(call, e)
            throw e
        } catch (e: Throwable) {
            val cancellation = CancellationException("Receive failed")
            cancellation.initCause(e)
            c0_2.g(call, cancellation)
            throw e
        }
        return z_2.a
    }

    /**
     * Body 25. It waits through c0_2.i for the timeout stored in receiver. It then builds an x0_2
     * exception from the URL text and the configured timeout, and logs the URL when q9.i_2.g
     * allows it. Finally it cancels the captured job with a CancellationException that carries the
     * same message and has the x0_2 as its cause.
     */
    private fun handleRequestTimeout(result: Any?): Any? {
        val request = data as aj.c_2
        val suspended = ck.a.COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                y_2.E(result)
                val timeout = receiver as Long
                label = 1
                // This wait is the only suspension. The timeout exception is built after it,
                // whether the wait completes directly or at the label 1 resume.
                if (c0_2.i(timeout, this) === suspended) {
                    return suspended
                }
            }

            1 -> y_2.E(result)

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        val url = request.a
        val urlString = url.c()
        // The configuration is looked up in the request's attribute map under pi.g_2.a and then
        // under g1_2.a. If either entry is absent, timeoutMillis is null and x0_2 receives null.
        val timeouts = request.f.e(pi.g_2.a) as Map<*, *>?
        val config = (if (timeouts != null) timeouts[g1_2.a] else null) as h1?
        val timeoutMillis = config?.a
        val exception: Throwable = x0_2(urlString, timeoutMillis, null)
        val logger = j1_2.a
        if (q9.i_2.g(logger)) {
            logger.n("Request timeout: $url")
        }
        val job = captured as xk.e1_2
        val message = exception.message!!
        val cancellation = CancellationException(message)
        cancellation.initCause(exception)
        job.a(cancellation)
        return z_2.a
    }

    /**
     * Builds a fresh instance for the same id from this instance's stored values, with completion
     * as its continuation. Most ids then store value in receiver. Ids 10, 11, 17, 20, 23 and 25
     * instead copy the stored fields through a constructor and ignore value. Any id outside 0 to
     * 25 gets a new instance with id 26.
     */
    override fun create(value: Any?, completion: bk.f_2): bk.f_2 {
        when (id) {
            0 -> {
                val task = CoroutineTask(data as k6.j_2?, captured as a6.n_2?, completion, 0)
                task.receiver = value
                return task
            }

            1 -> {
                val task = CoroutineTask(captured as f0_2?, completion, 1)
                task.receiver = value
                return task
            }

            2 -> {
                val task = CoroutineTask(data as al.i_2?, captured as bl.e_2?, completion, 2)
                task.receiver = value
                return task
            }

            3 -> {
                val task = CoroutineTask(data as d9.g_2?, captured as p_2?, completion)
                task.receiver = value
                return task
            }

            4 -> {
                val task = CoroutineTask(captured as BrowseEndpoint?, completion, 4)
                task.receiver = value
                return task
            }

            5 -> {
                val task = CoroutineTask(data as a0_2?, captured as ArrayList<*>?, completion, 5)
                task.receiver = value
                return task
            }

            6 -> {
                val task = CoroutineTask(data as jl.a?, captured as y0_2?, completion, 6)
                task.receiver = value
                return task
            }

            7 -> {
                val task = CoroutineTask(captured as g1.a0_2?, completion, 7)
                task.receiver = value
                return task
            }

            8 -> {
                val task = CoroutineTask(data as g1.a0_2?, captured as p_2?, completion)
                task.receiver = value
                return task
            }

            9 -> {
                val task = CoroutineTask(captured as File?, completion, 9)
                task.receiver = value
                return task
            }

            // value is ignored here. The three stored fields are copied as they are, and body 10
            // later reads receiver as the holder of its store.
            10 -> return CoroutineTask(receiver as id.c_2?, data as k1.d_2?, captured as Long?, completion, 10)

            11 -> return CoroutineTask(receiver as l4.a?, data as Uri?, captured as InputEvent?, completion, 11)

            12 -> {
                val task = CoroutineTask(data as p_2?, captured as y.i_2?, completion)
                task.receiver = value
                return task
            }

            13 -> {
                val task = CoroutineTask(data as ArtistDetailActivity?, captured as StateLayout?, completion, 13)
                task.receiver = value
                return task
            }

            14 -> {
                val task = CoroutineTask(data as ChartArtistActivity?, captured as StateLayout?, completion, 14)
                task.receiver = value
                return task
            }

            15 -> {
                val task = CoroutineTask(captured as LinkActivity?, completion, 15)
                task.receiver = value
                return task
            }

            16 -> {
                val task = CoroutineTask(data as MoodListActivity?, captured as StateLayout?, completion, 16)
                task.receiver = value
                return task
            }

            17 -> return CoroutineTask(receiver as e0_2?, data as n5.s_2?, captured as x5.k_2?, completion, 17)

            18 -> {
                val task = CoroutineTask(data as String?, captured as ContentFragment?, completion, 18)
                task.receiver = value
                return task
            }

            19 -> {
                val task = CoroutineTask(captured as t0_2?, completion, 19)
                task.receiver = value
                return task
            }

            // Body 20 takes neither value nor receiver; only data and captured are carried over.
            20 -> return CoroutineTask(data as v_2?, captured as u_2?, completion, 20)

            21 -> {
                val task = CoroutineTask(data as q_2?, captured as p_2?, completion)
                task.receiver = value
                return task
            }

            22 -> {
                val task = CoroutineTask(data as n5.d_2?, captured as s5.e_2?, completion, 22)
                task.receiver = value
                return task
            }

            23 -> return CoroutineTask(receiver as s5.i_2?, data as w5.p_2?, captured as s5.g_2?, completion, 23)

            24 -> {
                val task = CoroutineTask(data, captured as bj.c_2?, completion, 24)
                task.receiver = value
                return task
            }

            25 -> return CoroutineTask(receiver as Long?, data as aj.c_2?, captured as xk.e1_2?, completion, 25)

            else -> {
                val task = CoroutineTask(captured as wi.k_2?, completion, 26)
                task.receiver = value
                return task
            }
        }
    }

    /**
     * Casts the first argument to the type that id expects and the second to the continuation. It
     * then creates a new instance and runs it at once with z_2.a as the first result. invoke never
     * changes this instance's own label, so the same instance can be invoked again.
     */
    override fun invoke(o: Any?, o1: Any?): Any? {
        when (id) {
            0 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            1 -> return (create(o as zk.t_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            2 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            3 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            4 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            5 -> return (create(o as String?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            6 -> return (create(o as e1_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            7 -> return (create(o as al.i_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            8 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            9 -> return (create(o as zk.t_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            10 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            11 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            12 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            13 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            14 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            15 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            16 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            17 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            18 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            19 -> return (create(o as k0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            20 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            21 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            22 -> return (create(o as zk.t_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            23 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            24 -> return (create(o as e1_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            25 -> return (create(o as a0_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
            else -> return (create(o as bj.c_2?, o1 as bk.f_2) as CoroutineTask).invokeSuspend(z_2.a)
        }
    }

    /**
     * Dispatches on id. Each body reads label to decide whether it is starting or resuming, and it
     * returns either its value or the suspension marker when the call it made has suspended.
     * Bodies 18, 19 and 21 to 25 are delegated to the private helpers above.
     */
    override fun invokeSuspend(result: Any?): Any? {
        val suspended = ck.a.COROUTINE_SUSPENDED
        when (id) {
            // Body 0. It starts a6.i_2 over the image loader and request through c0_2.e, runs
            // p6.f_2.c on request.c.b, and then waits on the returned handle with v. Whatever v
            // yields, including the suspension marker, is returned as it is, and a label 1 resume
            // returns the resumed result directly.
            0 -> {
                val request = data as k6.j_2
                val value: Any?
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val scope = receiver as a0_2?
                        val imageLoader = captured as a6.n_2?
                        val deferred = c0_2.e(scope, cl.n_2.a.e, a6.i_2(imageLoader, request, null, 1), 2)
                        // This call happens after the work is started and before the wait, so it
                        // runs on every first entry.
                        p6.f_2.c(request.c.b).a()
                        label = 1
                        value = deferred.v(this)
                    }

                    1 -> {
                        y_2.E(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            // Body 1. It builds an androidx.lifecycle.i_2 observer over the scope and runs the
            // registration block j_2 with code 0 through c0_2.D on cl.n_2.a.e. It then hands the
            // scope and an androidx.lifecycle.k_2 unregister block for the same observer to y_2.k.
            1 -> {
                val liveData = captured as f0_2
                val scope: zk.t_2
                val observer: androidx.lifecycle.i_2
                when (label) {
                    0 -> {
                        y_2.E(result)
                        scope = receiver as zk.t_2
                        observer = androidx.lifecycle.i_2(scope)
                        val register = androidx.lifecycle.j_2(liveData, observer, null, 0)
                        // The scope and observer are parked in receiver and data while the
                        // registration is pending, and they are cleared before the last
                        // suspension.
                        receiver = scope
                        data = observer
                        label = 1
                        if (c0_2.D(cl.n_2.a.e, register, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        observer = data as androidx.lifecycle.i_2
                        scope = receiver as zk.t_2
                        y_2.E(result)
                    }

                    2 -> {
                        y_2.E(result)
                        return z_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The unregister block is built only after registration finishes, so it refers to
                // the same observer instance that was registered.
                val unregister = androidx.lifecycle.k_2(0, liveData, observer)
                receiver = null
                data = null
                label = 2
                if (y_2.k(scope, unregister, this) === suspended) {
                    return suspended
                }
                return z_2.a
            }

            // Body 2. It creates a channel with p9.b_2.a from the captured bl.e_2's capacity and
            // overflow setting. It starts an s_2 producer on the context that c0_2.v builds from
            // the scope and the flow's own context, running bl.d_2 code 0 with ATOMIC start. Then
            // it forwards the producer to the collector through l0_2.g with true.
            2 -> {
                var value: Any? = z_2.a
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val scope = receiver as a0_2
                        val collector = data as al.i_2
                        val channelFlow = captured as bl.e_2
                        val context = channelFlow.a_4
                        val requested = channelFlow.b
                        // A requested capacity of -3 is changed to -2 before the channel is made.
                        // Any other value, such as 64, passes through unchanged.
                        val capacity = if (requested == -3) -2 else requested
                        val overflow = channelFlow.c
                        val start = b0_2.ATOMIC
                        val block = bl.d_2(channelFlow, null, 0)
                        val channel = p9.b_2.a(capacity, overflow, 4)
                        val newContext = c0_2.v(scope, context)
                        val producer = s_2(newContext, channel)
                        producer.e0(start, producer, block)
                        label = 1
                        // The producer is already started when it is handed to the collector.
                        val emitted = l0_2.g(collector, producer, true, this)
                        if (emitted === suspended) {
                            value = suspended
                        }
                    }

                    1 -> y_2.E(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            // Body 3. On first entry it calls q on the d9.g_2 in data, then runs the captured
            // block with the scope. A resume at label 2 only returns.
            3 -> {
                val scope = data as d9.g_2
                val coroutineScope: a0_2?
                when (label) {
                    0 -> {
                        y_2.E(result)
                        coroutineScope = receiver as a0_2?
                        scope.q()
                    }

                    1 -> {
                        coroutineScope = receiver as a0_2?
                        y_2.E(result)
                    }

                    2 -> {
                        y_2.E(result)
                        return z_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // receiver is cleared before the block runs because the scope is passed as an
                // argument and not needed afterwards.
                val block = captured as p_2
                receiver = null
                label = 2
                if (block.invoke(coroutineScope, this) === suspended) {
                    return suspended
                }
                return z_2.a
            }

            // Body 4. It wraps the captured endpoint and a fresh v_2 holder in a TaskBlock and
            // turns that into a bl.d_2 block with code 12. It runs the block through
            // MusicApi.execute with a ResultCallback on the same holder and an ApiCallback of code
            // 2. Whatever ends up in holder.a becomes the body's result.
            4 -> {
                val holder: v_2
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val scope = receiver as a0_2?
                        holder = v_2()
                        val endpoint = captured as BrowseEndpoint
                        val task = TaskBlock(scope, endpoint, holder, null, 0)
                        val flowBlock = bl.d_2(task, null, 12)
                        val callback = ResultCallback(holder, 5)
                        val handler = ApiCallback(2)
                        receiver = null
                        // The holder moves to data so the resumed call can return holder.a. The
                        // scope is no longer needed.
                        data = holder
                        label = 1
                        if (MusicApi.execute(flowBlock, callback, handler, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        holder = data as v_2
                        y_2.E(result)
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return holder.a
            }

            // Body 5. It posts a NewReleaseBody to browse with the shared MusicApi client and
            // decodes the reply as a BrowseResponse. It then either adds the parsed releases to
            // the captured list or reports a failure. The key in receiver is written back before
            // each suspension, so the start, success and failure reports all use the same key.
            5 -> {
                val key = receiver as String?
                val parsed: Any?
                if (label == 2) {
                    y_2.E(result)
                    parsed = result
                } else {
                    val call: Any?
                    if (label == 0) {
                        y_2.E(result)
                        // The start is reported before the request is built or sent.
                        MusicApi.onRequestStart("newRelease", key)
                        val client = MusicApi.getClient()
                        val builder = aj.c_2()
                        builder.c(ej.x_2.c)
                        aj.d_2.b(builder, "browse")
                        MusicApi.configure(builder)
                        builder.d = NewReleaseBody()
                        val bodyClass = w_2.a(NewReleaseBody::class.java)
                        var bodyType: mk.a0_2? = null
                        // If w_2.d throws, bodyType stays null and rj.a receives only the class.
                        try {
                            bodyType = w_2.d(NewReleaseBody::class.java)
                        } catch (e: Throwable) {
                            // the reified type is optional here
                        }
                        builder.b(rj.a(bodyClass, bodyType))
                        builder.c(ej.x_2.c)
                        val statement = g0_2(builder, client)
                        receiver = key
                        label = 1
                        call = statement.h(this)
                        if (call === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        y_2.E(result)
                        call = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // The call result is cast to bj.c_2, and its s() supplies the body that is
                    // decoded next.
                    val body = (call as bj.c_2).s()
                    val responseClass = w_2.a(BrowseResponse::class.java)
                    var responseType: mk.a0_2? = null
                    try {
                        responseType = w_2.d(BrowseResponse::class.java)
                    } catch (e: Throwable) {
                        // the reified type is optional here
                    }
                    receiver = key
                    label = 2
                    parsed = body.a(rj.a(responseClass, responseType), this)
                    if (parsed === suspended) {
                        return suspended
                    }
                }
                val response = parsed as BrowseResponse
                val releases = ResponseParser.parseNewReleases(response)
                // A null from parseNewReleases counts as a failure. The message comes from
                // ResponseParser.getErrorMessage, and the whole response is encoded again with
                // App.json as the failure body. On success the list is only appended to and never
                // cleared here, so repeated runs add to it.
                if (releases != null) {
                    val target = captured as ArrayList<Any?>
                    MusicApi.onRequestSuccess("newRelease", key)
                    target.addAll(releases)
                } else {
                    val message = ResponseParser.getErrorMessage(response)
                    val json = App.json
                    MusicApi.onRequestFailure(
                        "newRelease", key, message,
                        body = json.b(BrowseResponse.serializer(), response)
                    )
                }
                return z_2.a
            }

            // Body 6. It copies from the jl.a source into the writer's output through an
            // io.ktor.utils.io.q_2 built with a size of 8193, calling d(true) on it. Once that
            // finishes it calls g on the output. The writer is kept in receiver across the first
            // suspension and dropped before the second.
            6 -> {
                val writer: e1_2
                when (label) {
                    0 -> {
                        y_2.E(result)
                        writer = receiver as e1_2
                        val source = data as jl.a
                        val channel = captured as y0_2
                        val output = writer.a
                        receiver = writer
                        label = 1
                        if (io.ktor.utils.io.q_2(channel, source, output, 8193L).d(true, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        writer = receiver as e1_2
                        y_2.E(result)
                    }

                    2 -> {
                        y_2.E(result)
                        return z_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The output is read again from the writer, because the earlier local does not
                // survive a resume.
                val output = writer.a
                receiver = null
                label = 2
                if (output.g(this) === suspended) {
                    return suspended
                }
                return z_2.a
            }

            // Body 7. It first reads the store's current state by running g1.n_2 code 2 through
            // c0_2.D on store.c.d(). A g1.d_2 state has its b value emitted to the collector
            // before the change flow is built. An f1 state throws the fixed bug message, w0_2
            // rethrows its stored b, and g1.l0_2 ends the body with no emission. Any other state
            // falls through to the flow.
            7 -> {
                val store = captured as g1.a0_2
                val collector: al.i_2
                val state: g1.e1_2
                when (label) {
                    0, 1 -> {
                        val current: Any?
                        if (label == 0) {
                            y_2.E(result)
                            collector = receiver as al.i_2
                            receiver = collector
                            label = 1
                            // The collector is stored back in receiver before suspending, so the
                            // label 1 resume can read it again.
                            current = c0_2.D(store.c.d(), g1.n_2(store, null, 2), this)
                            if (current === suspended) {
                                return suspended
                            }
                        } else {
                            collector = receiver as al.i_2
                            y_2.E(result)
                            current = result
                        }
                        state = current as g1.e1_2
                        if (state is g1.d_2) {
                            receiver = collector
                            data = state
                            label = 2
                            if (collector.f(state.b, this) === suspended) {
                                return suspended
                            }
                        } else {
                            if (state is f1) {
                                throw IllegalStateException("This is a bug in DataStore. Please file a bug at: https://issuetracker.google.com/issues/new?component=907884&template=1466542")
                            }
                            if (state is w0_2) {
                                throw state.b
                            }
                            if (state is g1.l0_2) {
                                return z_2.a
                            }
                        }
                    }

                    2 -> {
                        state = data as g1.d_2
                        collector = receiver as al.i_2
                        y_2.E(result)
                    }

                    3 -> {
                        y_2.E(result)
                        return z_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The flow is assembled as a fixed chain: al.q_2 mode 0 over g1.n_2 code 0 and
                // store.h.a_4, then al.q_2 mode 4 with the fe.c_2 filter, then al.q_2 mode 3 with
                // a mapping built from the state read above, then al.k_2 mode 2, and finally
                // al.o_2 with g1.o_2. Because the mapping holds the first state, that state must
                // be read before this point.
                val updates = store.h.a_4
                val readData = g1.n_2(store, null, 0)
                val withInitial = al.q_2(0, readData, updates)
                val filter = fe.c_2(2, null, 1)
                val filtered = al.q_2(4, withInitial, filter)
                val mapping = androidx.lifecycle.j_2(state, null, 3)
                val mapped = al.q_2(3, filtered, mapping)
                val distinct = al.k_2(mapped, 2)
                val onStart = g1.o_2(store, null)
                val flow = al.o_2(distinct, onStart)
                receiver = null
                data = null
                label = 3
                // A collector of type n0_2 is not collected into. Its stored a is thrown instead,
                // after label has already moved to 3.
                if (collector is n0_2) {
                    throw collector.a
                }
                val collected = flow.a(collector, this)
                if (collected === suspended) {
                    return suspended
                }
                return z_2.a
            }

            // Body 8. It sends a g1.n0_2 message to the store's actor channel. The message holds
            // the captured transform, a fresh handle from c0_2.a, the store's current h.b() and
            // the scope's context. The body then waits on that handle with v and returns what it
            // yields.
            8 -> {
                val store = data as g1.a0_2
                val value: Any?
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val scope = receiver as a0_2
                        val ack = c0_2.a()
                        val current = store.h.b()
                        val transform = captured as p_2
                        val context = scope.d()
                        val message = g1.n0_2(transform, ack, current, context)
                        val actor = store.l
                        val sent = (actor.d as zk.g_2).g(message)
                        // A zk.l_2 result is rethrown as its cause, or as an i0_2 with Channel was
                        // closed normally when the cause is null. A zk.m result fails with Check
                        // failed.
                        if (sent is zk.l_2) {
                            val cause = sent.a
                            throw cause ?: i0_2("Channel was closed normally", 8, false)
                        }
                        if (sent is zk.m) {
                            throw IllegalStateException("Check failed.")
                        }
                        // The counter's previous value decides what happens next. Only a send that
                        // finds the counter at 0 calls c0_2.u with the actor's bl.d_2 block 25; a
                        // send made while the count is above zero only raises it. Example: sends
                        // at counts 0, 1 and 2 start the block once.
                        if (((actor.e as m5.i_2).b as AtomicInteger).getAndIncrement() == 0) {
                            c0_2.u(actor.b as a0_2, null, null, bl.d_2(actor, null, 25), 3)
                        }
                        label = 1
                        // The wait happens after the message is queued and the counter is raised,
                        // so the reply can only come from the block started above or one already
                        // running.
                        value = ack.v(this)
                    }

                    1 -> {
                        y_2.E(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            // Body 9. It registers a listener for the captured file with a v0_2 observer that is
            // shared per canonical parent directory. It then suspends on scope.d.l(z_2.a), and
            // after that hands the scope and a close block for the registration to y_2.k.
            9 -> {
                val scope: zk.t_2
                val disposable: u0_2
                when (label) {
                    0 -> {
                        y_2.E(result)
                        scope = receiver as zk.t_2
                        val file = captured as File
                        val listener = a1_2(4, file, scope)
                        val parentFile = file.parentFile!!
                        // Keying on the canonical parent path means two files in the same
                        // directory share one observer, even when they are reached through
                        // different paths. parentFile!! throws for a file that has no parent.
                        val path = parentFile.canonicalFile.path
                        // The v0_2.b monitor guards both the shared map v0_2.c and each observer's
                        // listener set, so lookup, insert and add happen as one step.
                        synchronized(v0_2.b) {
                            val observers = v0_2.c
                            var observer = observers.get(path)
                            if (observer == null) {
                                observer = v0_2(path)
                                observers.put(path, observer)
                            }
                            val fileObserver = observer as v0_2
                            fileObserver.a.add(listener)
                            // startWatching runs only when the first listener arrives. With
                            // listeners for two files in one directory, the second add sees a size
                            // of 2 and leaves the running observer alone.
                            if (fileObserver.a.size == 1) {
                                fileObserver.startWatching()
                            }
                        }
                        // u0_2 code 0 records the path and the listener, so the close block built
                        // after the first suspension refers to this exact registration.
                        disposable = u0_2(0, path, listener)
                        receiver = scope
                        data = disposable
                        label = 1
                        if ((scope as s_2).d.l(this, z_2.a) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        disposable = data as u0_2
                        scope = receiver as zk.t_2
                        y_2.E(result)
                    }

                    2 -> {
                        y_2.E(result)
                        return z_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The close block is built from the disposable read back out of data, because
                // locals do not survive the label 1 resume.
                val closer = androidx.lifecycle.v0_2(disposable, 4)
                receiver = null
                data = null
                label = 2
                if (y_2.k(scope, closer, this) === suspended) {
                    return suspended
                }
                return z_2.a
            }

            // Body 10. It builds an edit with dh.m from the key and the Long value, wraps it in
            // d9.c_2 code 2, and passes it to the a method of the store held by receiver. The
            // result of that call, or the suspension marker, is returned directly.
            10 -> {
                val value: Any?
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val dataStore = (receiver as id.c_2).d
                        val key = data as k1.d_2?
                        val newValue = captured as Long?
                        val edit = dh.m(key, newValue, null, 1)
                        label = 1
                        value = dataStore.a(d9.c_2(edit, null, 2), this)
                    }

                    1 -> {
                        y_2.E(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return value
            }

            // Body 11. It passes the Uri and the InputEvent, either of which may be null here, to
            // the e method of the l4.a's manager, and returns z_2.a once that completes.
            11 -> {
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val manager = (receiver as l4.a).a
                        val uri = data as Uri?
                        val event = captured as InputEvent?
                        label = 1
                        if (manager.e(uri, event, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> y_2.E(result)

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                return z_2.a
            }

            // Body 12. It runs the block in data with the scope and reports the outcome to the
            // captured y.i_2. A value goes to completer.a. A CancellationException sets
            // completer.d and tries to cancel the future in completer.b. Any other throwable goes
            // to completer.b. Exceptions from the block are not rethrown.
            12 -> {
                val completer = captured as y.i_2
                var scope: a0_2? = null
                if (label == 0) {
                    y_2.E(result)
                    scope = receiver as a0_2?
                } else if (label != 1) {
                    throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                try {
                    val value: Any?
                    if (label == 0) {
                        val block = data as p_2
                        label = 1
                        value = block.invoke(scope, this)
                        if (value === suspended) {
                            return suspended
                        }
                    } else {
                        y_2.E(result)
                        value = result
                    }
                    // Reached both on a direct return and on the label 1 resume, so the completer
                    // receives the value exactly once per run.
                    completer.a(value)
                } catch (e: CancellationException) {
                    // The three references are cleared only if cancel(true) on future.b returns
                    // true. When there is no future or cancel returns false, only d is set.
                    completer.d = true
                    val future = completer.b
                    if (future != null && future.b.cancel(true)) {
                        completer.a = null
                        completer.b = null
                        completer.c = null
                    }
                } catch (e: Throwable) {
                    completer.b(e)
                }
                return z_2.a
            }

            // Body 13. It fetches the ArtistPage for the activity's browseId through BrowseTask
            // code 0, run by c0_2.D on el.d_2.c. With a page, it loads the thumbnail into ivImage,
            // sets collBar's title and builds one model per recognised section plus an about
            // entry, then shows content. A null page goes to StateLayout.i instead.
            13 -> {
                val stateLayout = captured as StateLayout
                val activity = data as ArtistDetailActivity
                val scope = receiver as a0_2?
                val fetched: Any?
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val browseId = activity.browseId.getValue() as String?
                        receiver = scope
                        label = 1
                        fetched = c0_2.D(el.d_2.c, BrowseTask(browseId, null, 0), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        y_2.E(result)
                        fetched = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val page = fetched as ArtistPage?
                if (page != null) {
                    val binding = activity.binding
                    val ivImage = (binding.y() as ActivityArtistDetailBinding).ivImage
                    val thumbnail = page.artist.thumbnail
                    val imageLoader = a6.a.a(ivImage.context)
                    // The request gets the thumbnail as its data and ivImage as its target before
                    // it is built and passed to the loader.
                    val request = k6.i_2(ivImage.context)
                    request.c = thumbnail
                    request.e(ivImage)
                    request.b()
                    imageLoader.b(request.a())
                    (binding.y() as ActivityArtistDetailBinding).collBar.title = page.artist.title
                    val models = ArrayList<Any>()
                    // Each section is classified by what yj.j_2.P0 returns for its items, checked
                    // in the order song, album, artist, playlist. The first match decides, and a
                    // section that matches none adds no model. Songs are also appended to
                    // activity.songs, while artist and playlist models get no more endpoint.
                    for (section in page.sections) {
                        if (yj.j_2.P0(section.items) is SongItem) {
                            val songs = section.items.map { ModelMapper.toSongEntity(it as SongItem, "allArtists") }
                            models.add(SongModel(songs, section.moreEndpoint, section.title))
                            activity.songs.addAll(songs)
                            continue
                        }
                        if (yj.j_2.P0(section.items) is AlbumItem) {
                            val albums = section.items.map { ModelMapper.toAlbum(it as AlbumItem) }
                            models.add(AlbumModel(albums, section.moreEndpoint, section.title))
                            continue
                        }
                        if (yj.j_2.P0(section.items) is ArtistItem) {
                            val artists = section.items.map { ModelMapper.toArtist(it as ArtistItem) }
                            models.add(ArtistModel(artists, null, section.title))
                            continue
                        }
                        if (yj.j_2.P0(section.items) is PlaylistItem) {
                            val playlists = section.items.map { ModelMapper.toPlaylist(it as PlaylistItem) }
                            models.add(AlbumModel(playlists, null, section.title, PlaylistType.playlist))
                        }
                    }
                    var description = page.description
                    if (description != null) {
                        // only the first line of the description is shown
                        val lineEnd = uk.m.T(description, '\n', 0, 6)
                        // Example: a description made of "Intro", a newline and "Details" keeps
                        // only "Intro". A description without a newline is shown whole.
                        if (lineEnd != -1) {
                            description = description.substring(0, lineEnd)
                        }
                        models.add(AboutModel(description))
                    }
                    val recyclerView = (binding.y() as ActivityArtistDetailBinding).recyclerView
                    aa.h_2.L(recyclerView, models)
                    stateLayout.showContent()
                } else {
                    // A null page leaves the screen in the StateLayout.i state, and no list model
                    // is built.
                    StateLayout.i(stateLayout)
                }
                return z_2.a
            }

            // Body 14. It loads chart results through ChartTask code 2 on el.d_2.c and shows the
            // artists of the first summary whose yj.j_2.P0 result is an ArtistItem. A null list,
            // or a list without such a summary, goes to StateLayout.i.
            14 -> {
                val stateLayout = captured as StateLayout
                val scope = receiver as a0_2?
                val fetched: Any?
                when (label) {
                    0 -> {
                        y_2.E(result)
                        receiver = scope
                        label = 1
                        fetched = c0_2.D(el.d_2.c, ChartTask(2, null, 0), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        y_2.E(result)
                        fetched = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The activity is read only after the fetch, so nothing from it is held across the
                // suspension.
                val activity: BaseActivity = data as ChartArtistActivity
                var shown = false
                val summaries = fetched as List<SearchSummary>?
                if (summaries != null) {
                    var summary: SearchSummary? = null
                    for (candidate in summaries) {
                        if (yj.j_2.P0(candidate.items) is ArtistItem) {
                            summary = candidate
                            break
                        }
                    }
                    if (summary != null) {
                        val artists = summary.items.map { ModelMapper.toArtist(it as ArtistItem) }
                        val recyclerView = (activity.binding.y() as ActivityArtistChartBinding).recyclerView
                        aa.h_2.L(recyclerView, artists)
                        stateLayout.showContent()
                        shown = true
                    }
                }
                if (!shown) {
                    StateLayout.i(stateLayout)
                }
                return z_2.a
            }

            // Body 15. It reads a link from the edit text, extracts a playlist id and fetches the
            // playlist with PlaylistTask through c0_2.D on el.d_2.c. Each song becomes an entity
            // flagged isNew, and the result is saved with ImportPlaylistTask; after that the
            // activity finishes and shows import_success. A bad link or a null page shows
            // import_error and leaves the activity open, and only the bad-link path also calls
            // loadScope's a(null).
            15 -> {
                var activity = captured as LinkActivity
                val scope = receiver as a0_2?
                if (label != 2) {
                    val fetched: Any?
                    if (label == 0) {
                        y_2.E(result)
                        val link = (activity.binding.y() as ActivityLinkBinding).editText.text.toString()
                        var playlistId: String? = null
                        try {
                            // Any exception while parsing the link or looking up list leaves
                            // playlistId null, which the next check treats as a missing id.
                            playlistId = n5.b0_2.b(link).c.D("list")
                        } catch (e: Exception) {
                            // not a valid link
                        }
                        // The id is rejected when it is null or when uk.m.R returns true for it.
                        if (playlistId == null || uk.m.R(playlistId)) {
                            val message = activity.getString(R.string.import_error)
                            Toast.makeText(App.getContext(), message, 0).show()
                            activity.loadScope?.a(null)
                            return z_2.a
                        }
                        receiver = scope
                        label = 1
                        fetched = c0_2.D(el.d_2.c, PlaylistTask(true, playlistId, null), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    } else if (label == 1) {
                        y_2.E(result)
                        fetched = result
                    } else {
                        throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                    }
                    // A null page stops the import before anything is mapped or saved.
                    val page = fetched as PlaylistPage?
                    if (page == null) {
                        val message = activity.getString(R.string.import_error)
                        Toast.makeText(App.getContext(), message, 0).show()
                        return z_2.a
                    }
                    val songs = page.songs.map { item ->
                        val entity = ModelMapper.toSongEntity(item, "youtube")
                        entity.isNew = true
                        entity
                    }
                    // A missing playlist object gives default values for the id and title instead
                    // of failing the import.
                    val playlistId = page.playlist?.id ?: ""
                    val title = page.playlist?.title ?: ""
                    val playlist = CustomPlaylist(playlistId, title, songs)
                    val save = ImportPlaylistTask(playlist, null, 1)
                    receiver = scope
                    data = activity
                    // The activity goes to data because the label 2 resume reads it from there to
                    // finish and show the success message.
                    label = 2
                    if (c0_2.D(el.d_2.c, save, this) === suspended) {
                        return suspended
                    }
                } else {
                    activity = data as LinkActivity
                    y_2.E(result)
                }
                // Reached both directly and after the label 2 resume. The success toast is shown
                // after finish is requested.
                activity.finish()
                val message = activity.getString(R.string.import_success)
                Toast.makeText(App.getContext(), message, 0).show()
                return z_2.a
            }

            // Body 16. It fetches mood summaries with BrowseTask code 2 for the activity's params.
            // Each summary becomes a song, album or playlist model according to what yj.j_2.P0
            // returns for its items. Unlike body 13, artist sections are skipped and playlists
            // keep their more endpoint. A null list goes to StateLayout.i, while an empty list
            // shows content with no models.
            16 -> {
                val stateLayout = captured as StateLayout
                val activity = data as MoodListActivity
                val scope = receiver as a0_2?
                val fetched: Any?
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val params = activity.params.getValue() as String?
                        receiver = scope
                        label = 1
                        fetched = c0_2.D(el.d_2.c, BrowseTask(params, null, 2), this)
                        if (fetched === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        y_2.E(result)
                        fetched = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                val summaries = fetched as List<SearchSummary>?
                if (summaries != null) {
                    val models = ArrayList<Any>()
                    for (summary in summaries) {
                        if (yj.j_2.P0(summary.items) is SongItem) {
                            val songs = summary.items.map { ModelMapper.toSongEntity(it as SongItem, "mood") }
                            models.add(SongModel(songs, summary.moreEndpoint, summary.title))
                            continue
                        }
                        if (yj.j_2.P0(summary.items) is AlbumItem) {
                            val albums = summary.items.map { ModelMapper.toAlbum(it as AlbumItem) }
                            models.add(AlbumModel(albums, summary.moreEndpoint, summary.title))
                            continue
                        }
                        if (yj.j_2.P0(summary.items) is PlaylistItem) {
                            val playlists = summary.items.map { ModelMapper.toPlaylist(it as PlaylistItem) }
                            models.add(AlbumModel(playlists, summary.moreEndpoint, summary.title, PlaylistType.playlist))
                        }
                    }
                    val recyclerView = (activity.binding.y() as ActivityMoodListBinding).recyclerView
                    aa.h_2.L(recyclerView, models)
                    stateLayout.showContent()
                } else {
                    StateLayout.i(stateLayout)
                }
                return z_2.a
            }

            // Body 17. When spec.q is set and the SDK is below 31, it first runs a TaskBlock with
            // the worker, spec, foreground updater and context on the task executor through
            // c0_2.D. It then logs the start with spec.c, calls startWork, and returns whatever
            // o5.f0_2.a gives for the future and the worker.
            17 -> {
                val worker = data as n5.s_2
                val wrapper = receiver as e0_2
                val spec = wrapper.a_4
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val context = wrapper.b
                        val foregroundUpdater = captured as x5.k_2
                        val taskExecutor = wrapper.e
                        label = 1
                        // label is already 1 at this point. When the TaskBlock branch is skipped
                        // or finishes without suspending, control falls through to the start below
                        // in this same call.
                        var foreground: Any? = z_2.a
                        // expedited work runs as foreground work before Android 12
                        if (spec.q && Build.VERSION.SDK_INT < 31) {
                            val executor = taskExecutor.d as ua.p_2
                            val value = c0_2.D(c0_2.l(executor), TaskBlock(worker, spec, foregroundUpdater, context, null), this)
                            if (value === suspended) {
                                foreground = value
                            }
                        }
                        if (foreground === suspended) {
                            return suspended
                        }
                    }

                    1 -> y_2.E(result)

                    2 -> {
                        y_2.E(result)
                        // Resumed after o5.f0_2.a; its result becomes the body's result unchanged.
                        return result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                n5.t_2.d().a(o5.f0_2.a_4, "Starting work for " + spec.c)
                val future = worker.startWork()
                label = 2
                // label is set to 2 first, so a suspension inside o5.f0_2.a resumes into the
                // branch that returns the result.
                return o5.f0_2.a(future, worker, this)
            }

            18 -> return initFromAssets(result)

            19 -> return syncTriggers(result)

            // Body 20. It awaits source.a and stores the result into ref.a. The ref is kept in
            // receiver across the suspension, so the write happens on the same v_2 instance that
            // was passed in.
            20 -> {
                val value: Any?
                val ref: v_2
                when (label) {
                    0 -> {
                        y_2.E(result)
                        ref = data as v_2
                        val source = captured as u_2
                        receiver = ref
                        label = 1
                        value = source.a(this)
                        if (value === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        ref = receiver as v_2
                        y_2.E(result)
                        value = result
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                // The value is written only after a successful await; a failure from y_2.E on
                // resume leaves ref.a untouched.
                ref.a = value
                return z_2.a
            }

            21 -> return deliverResult(result)

            22 -> return registerNetworkCallback(result)

            23 -> return filterConstraints(result)

            24 -> return receiveOrCancel(result)

            25 -> return handleRequestTimeout(result)

            else -> {
                // Body 26. It returns at once when the captured mode is wi.k_2.NONE or the
                // attributes of call.s() contain wi.a0_2.b. Otherwise it takes the wi.h_2 stored
                // under wi.a0_2.a_4, passes it with the call to wi.j_2.d, and then awaits
                // handler.b.
                val handler: wi.h_2
                when (label) {
                    0 -> {
                        y_2.E(result)
                        val call = receiver as bj.c_2
                        if (captured as wi.k_2? == wi.k_2.NONE || call.s().attributes.b(wi.a0_2.b)) {
                            return z_2.a
                        }
                        // If the attribute lookup c returns null, the non-null cast throws here.
                        handler = call.s().attributes.c(wi.a0_2.a_4) as wi.h_2
                        receiver = null
                        data = handler
                        label = 1
                        if (wi.j_2.d(handler, call, this) === suspended) {
                            return suspended
                        }
                    }

                    1 -> {
                        handler = data as wi.h_2
                        y_2.E(result)
                    }

                    2 -> {
                        y_2.E(result)
                        return z_2.a
                    }

                    else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
                }
                receiver = null
                data = null
                label = 2
                // The handler is read back from data on the label 1 resume, which is why it was
                // stored there before the first suspension.
                if (handler.b(this) === suspended) {
                    return suspended
                }
                return z_2.a
            }
        }
    }

    /**
     * Body 8 constructor: the store goes to data and the transform block goes to captured.
     */
    constructor(store: g1.a0_2?, block: p_2?, completion: bk.f_2?) : super(2, completion) {
        id = 8
        data = store
        captured = block
    }

    /**
     * Single-value constructor: only captured is set, so data and receiver start null until create
     * or the body fills them.
     */
    constructor(value: Any?, completion: bk.f_2?, id: Int) : super(2, completion) {
        this.id = id
        captured = value
    }

    /**
     * Two-value constructor used by most ids: the first value goes to data and the second to
     * captured.
     */
    constructor(first: Any?, second: Any?, completion: bk.f_2?, id: Int) : super(2, completion) {
        this.id = id
        data = first
        captured = second
    }

    /**
     * Three-value constructor for ids whose create ignores its argument. receiver is filled here,
     * so it already holds the first value when invokeSuspend starts.
     */
    constructor(first: Any?, second: Any?, third: Any?, completion: bk.f_2?, id: Int) : super(2, completion) {
        this.id = id
        receiver = first
        data = second
        captured = third
    }

    /**
     * Body 12 constructor: the block goes to data and the completer to captured.
     */
    constructor(block: p_2?, completer: y.i_2?, completion: bk.f_2?) : super(2, completion) {
        id = 12
        data = block
        captured = completer
    }

    /**
     * Body 21 constructor: the target q_2 goes to data and the block to captured.
     */
    constructor(deferred: q_2?, block: p_2?, completion: bk.f_2?) : super(2, completion) {
        id = 21
        data = deferred
        captured = block
    }
}
