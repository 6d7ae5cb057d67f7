/*
 * Runs thirty suspend bodies from one class, picked by caseIndex. They cover flow and collector
 * forwarding, Firebase Sessions lifecycle setup and settings parsing, string-taking wrappers
 * around call objects, an album page fetch, a next-browse-id request, a loop that drains a
 * channel, guarded preference edits and reads, a library-icon update and a song list merge. invoke
 * casts its argument and calls create, which copies payload, and receiver or the argument, into a
 * fresh instance with the same caseIndex; invokeSuspend then runs the body. Each body keeps its
 * resume point in label, so after COROUTINE_SUSPENDED the next entry continues past the call that
 * suspended. Some bodies reuse receiver to carry a value across a suspension, and others clear it.
 */
package app.dispatch2

import app.coroutines.TextCall
import app.coroutines.TextTask
import ac.Databases
import al.l0_2
import android.util.Log
import android.widget.ImageView
import app.datastore.h0_2
import app.datastore.j0_2
import app.datastore.m0_2
import app.datastore.p0
import app.datastore.q0_2
import app.datastore.s0_2
import com.google.android.gms.common.internal.Preconditions
import com.google.firebase.sessions.SessionData
import com.google.firebase.sessions.settings.SessionConfigs
import com.raldeza.player.data.model.BigAlbumModel
import com.raldeza.player.data.model.SongEntity
import com.torsanix.newapi.model.body.NextBrowseId
import com.torsanix.newapi.model.page.PlaylistPage
import app.coroutine.ErrorFilter
import app.coroutine.FetchCall
import app.coroutine.MusicApi
import app.coroutine.NextBrowseIdCall
import app.coroutine.NextBrowseIdCheck
import app.coroutine.QueryCall
import app.coroutine.RetryCall
import app.coroutine.StringCall
import app.coroutine.TokenCall
import app.flow.CoroutineHelper
import g1.n0_2
import app.store2.EditCallback
import app.store2.JavaDataStorage
import app.binding.ImageStateUpdate
import app.binding.SongMapper
import app.playback.notify.SongListHolder
import app.playback.notify.SongListLoad
import java.util.concurrent.atomic.AtomicInteger
import org.json.JSONException
import org.json.JSONObject
import xk.c0_2

/**
 * Message thrown by every case of invokeSuspend when label holds a value that case never assigns,
 * such as 2 in a body that only ever sets 1.
 */
private const val RESUME_ERROR = "call to 'resume' before 'invoke' with coroutine"

/**
 * Several suspend lambda bodies sharing one class; [caseIndex] selects the body that runs.
 */
class SessionCoroutine : dk.i_2, lk.p_2 {
    /**
     * Resume point of invokeSuspend. It is 0 on first entry and is set to 1 or 2 just before each
     * suspending call, so the entry after COROUTINE_SUSPENDED skips the work already done. Only
     * cases 3, 4, 25 and 28 ever set 2.
     */
    @JvmField
    var label: Int = 0

    /**
     * Selects the branch in create, invoke and invokeSuspend. It is fixed at construction and
     * carried unchanged into each copy that create makes. Values 0 to 28 have their own branch,
     * and any other value runs the song-list merge, which create rebuilds with 29.
     */
    @JvmField
    val caseIndex: Int

    /**
     * The fixed input of a body, such as a call object, settings, a key, a view or a list. Each
     * case casts it to its own type, so a payload of the wrong type fails with ClassCastException
     * only when that case runs.
     */
    @JvmField
    val payload: Any?

    @JvmField
    var receiver: Any? = null

    /**
     * Used by create for the cases that then store the invoke argument in receiver; receiver
     * starts out null here.
     */
    constructor(payload: Any?, completion: bk.f_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.payload = payload
    }

    /**
     * Used for bodies that carry two fixed values. create calls it for cases 3, 4 and 26 to 29 and
     * drops the invoke argument.
     */
    constructor(receiver: Any?, payload: Any?, completion: bk.f_2?, caseIndex: Int) : super(2, completion) {
        this.caseIndex = caseIndex
        this.receiver = receiver
        this.payload = payload
    }

    /**
     * Fixes caseIndex at 23. block must be both lk.p_2 and dk.i_2, because it is cast to dk.i_2
     * here and back to lk.p_2 when it runs. holder.b is the value that block is later invoked
     * with.
     */
    constructor(block: lk.p_2, holder: g1.d_2, completion: bk.f_2?) : super(2, completion) {
        this.caseIndex = 23
        this.receiver = block as dk.i_2
        this.payload = holder
    }

    /**
     * Makes a fresh instance for one run, so each invocation starts at label 0 with its own resume
     * state. Cases that take an argument store value as the new receiver. Cases 3, 4, 15, 23 and
     * 25 to 29 ignore value; of those, 15 and 25 keep only payload, and the rest copy both
     * receiver and payload.
     */
    public override fun create(value: Any?, completion: bk.f_2): bk.f_2 {
        when (caseIndex) {
            0 -> {
                val copy = SessionCoroutine(payload as e_2, completion, 0)
                copy.receiver = value
                return copy
            }
            1 -> {
                val copy = SessionCoroutine(payload as f_2, completion, 1)
                copy.receiver = value
                return copy
            }
            2 -> {
                val copy = SessionCoroutine(payload as al.i_2, completion, 2)
                copy.receiver = value
                return copy
            }
            // value is dropped because this body never reads its argument; receiver and payload
            // are copied as they stand.
            3 -> return SessionCoroutine(receiver as ce.n_2, payload as m0_2, completion, 3)
            4 -> return SessionCoroutine(receiver as s0_2, payload as SessionData, completion, 4)
            5 -> {
                val copy = SessionCoroutine(payload as SongEntity, completion, 5)
                copy.receiver = value
                return copy
            }
            6 -> {
                val copy = SessionCoroutine(payload as StringCall, completion, 6)
                copy.receiver = value
                return copy
            }
            7 -> {
                val copy = SessionCoroutine(payload as QueryCall, completion, 7)
                copy.receiver = value
                return copy
            }
            8 -> {
                val copy = SessionCoroutine(payload as TextCall, completion, 8)
                copy.receiver = value
                return copy
            }
            9 -> {
                val copy = SessionCoroutine(payload as StringCall, completion, 9)
                copy.receiver = value
                return copy
            }
            10 -> {
                val copy = SessionCoroutine(payload as StringCall, completion, 10)
                copy.receiver = value
                return copy
            }
            11 -> {
                val copy = SessionCoroutine(payload as QueryCall, completion, 11)
                copy.receiver = value
                return copy
            }
            12 -> {
                val copy = SessionCoroutine(payload as TokenCall, completion, 12)
                copy.receiver = value
                return copy
            }
            13 -> {
                val copy = SessionCoroutine(payload as TextTask, completion, 13)
                copy.receiver = value
                return copy
            }
            14 -> {
                val copy = SessionCoroutine(payload as NextBrowseIdCall, completion, 14)
                copy.receiver = value
                return copy
            }
            // No receiver is carried: case 15 needs only the browse id string, and it later uses
            // receiver itself to hold its result holder across suspension.
            15 -> return SessionCoroutine(payload as String, completion, 15)
            16 -> {
                val copy = SessionCoroutine(payload as TextCall, completion, 16)
                copy.receiver = value
                return copy
            }
            17 -> {
                val copy = SessionCoroutine(payload as StringCall, completion, 17)
                copy.receiver = value
                return copy
            }
            18 -> {
                val copy = SessionCoroutine(payload as RetryCall, completion, 18)
                copy.receiver = value
                return copy
            }
            19 -> {
                val copy = SessionCoroutine(payload as FetchCall, completion, 19)
                copy.receiver = value
                return copy
            }
            20 -> {
                val copy = SessionCoroutine(payload as FetchCall, completion, 20)
                copy.receiver = value
                return copy
            }
            21 -> {
                val copy = SessionCoroutine(payload as fe.d_2, completion, 21)
                copy.receiver = value
                return copy
            }
            22 -> {
                val copy = SessionCoroutine(payload as List<*>, completion, 22)
                copy.receiver = value
                return copy
            }
            // Rebuilds through the third constructor so that caseIndex is again 23 and the block
            // keeps both of its casts.
            23 -> return SessionCoroutine((receiver as dk.i_2) as lk.p_2, payload as g1.d_2, completion)
            24 -> {
                val copy = SessionCoroutine(payload as g1.a0_2, completion, 24)
                copy.receiver = value
                return copy
            }
            25 -> return SessionCoroutine(payload as yd.p_2, completion, 25)
            26 -> return SessionCoroutine(receiver as JavaDataStorage, payload as lk.l_2, completion, 26)
            27 -> return SessionCoroutine(receiver as JavaDataStorage, payload as k1.d_2, completion, 27)
            28 -> return SessionCoroutine(receiver as SongEntity, payload as ImageView, completion, 28)
            else -> return SessionCoroutine(receiver as List<*>, payload as SongListHolder, completion, 29)
        }
    }

    /**
     * Checks the argument type with a per-case cast, builds a fresh instance through create and
     * runs it at once, with xj.z_2.a as the first result. A wrong argument type fails with
     * ClassCastException before any work starts. The return value is either the body's result or
     * COROUTINE_SUSPENDED.
     */
    public override fun invoke(p1: Any?, p2: Any?): Any? {
        when (caseIndex) {
            0 -> return (create(p1 as zk.t_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            1 -> return (create(p1 as al.i_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            // No cast here: case 2 forwards whatever value it gets to the collector unchanged,
            // null included.
            2 -> return (create(p1, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            // Cases whose body ignores its argument still cast it to xk.a0_2, so an argument of
            // another type fails here even though the body never reads it.
            3 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            4 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            5 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            6 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            7 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            8 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            9 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            10 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            11 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            12 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            13 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            14 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            15 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            16 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            17 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            18 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            19 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            20 -> return (create(p1 as String, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            21 -> return (create(p1 as JSONObject, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            22 -> return (create(p1 as g1.k_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            23 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            24 -> return (create(p1 as n0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            25 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            26 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            27 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            28 -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
            else -> return (create(p1 as xk.a0_2, p2 as bk.f_2) as SessionCoroutine).invokeSuspend(xj.z_2.a)
        }
    }

    /**
     * Runs the body for caseIndex as a state machine on label. On first entry (label 0) a body
     * does its work up to a suspending call and sets label before making that call. If the callee
     * returns COROUTINE_SUSPENDED, the body returns it too, and the later entry passes the
     * callee's outcome as result. Bodies return unitResult, which starts as xj.z_2.a, unless they
     * produce a value of their own.
     */
    public override fun invokeSuspend(result: Any?): Any? {
        val index = this.caseIndex
        var unitResult: Any? = xj.z_2.a
        val payload = this.payload
        when (index) {
            0 -> {
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    // Hands the scope from invoke to payload's c, with this as the continuation.
                    // c's own return value is dropped, so the body returns unitResult unless c
                    // suspended.
                    val scope = receiver as zk.t_2
                    val flow = payload as e_2
                    // label is set before the call, so an entry after suspension takes the state-1
                    // branch and does not call c a second time.
                    label = 1
                    if (flow.c(scope, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            1 -> {
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    // Same shape as case 0, but the argument is passed to payload's e as a
                    // collector.
                    val collector = receiver as al.i_2
                    val flow = payload as f_2
                    label = 1
                    if (flow.e(collector, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            2 -> {
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    // The one value received through invoke goes to payload's f. create makes a
                    // new instance for each value, so each run forwards exactly one value.
                    val value = receiver
                    val collector = payload as al.i_2
                    label = 1
                    if (collector.f(value, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            3 -> {
                // Adds a lifecycle listener only if some session subscriber is active and the
                // sessions setting is on. There are two suspension points: label 1 waits for the
                // subscriber map and label 2 waits for settings.b. Resuming at 2 skips straight to
                // the enabled check.
                val runner = receiver as ce.n_2
                val settings = runner.b
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                // States 0 and 1 share the subscriber check below; state 2 has already passed it.
                if (state != 0 && state != 1) {
                    if (state != 2) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    val subscribers: Any?
                    if (state != 0) {
                        q4.y_2.E(result)
                        // On resume at label 1, the subscriber map that de.c_2.a_4.b produced
                        // arrives as result.
                        subscribers = result
                    } else {
                        q4.y_2.E(result)
                        label = 1
                        subscribers = de.c_2.a_4.b(this)
                        if (subscribers === suspended) {
                            return suspended
                        }
                    }
                    // A subscriber counts as active when (it as yc.h_2).a.a() is true. An empty
                    // map gives false, so nothing is registered and settings.b is never awaited.
                    val hasActiveSubscriber = (subscribers as Map<*, *>).values.any { (it as yc.h_2).a.a() }
                    if (!hasActiveSubscriber) {
                        Log.d("FirebaseSessions", "No Sessions subscribers. Not listening to lifecycle events.")
                        return unitResult
                    }
                    label = 2
                    if (settings.b(this) === suspended) {
                        return suspended
                    }
                }
                // A non-null localEnabled wins. Otherwise remoteEnabled is used, and if that is
                // also null the setting counts as on. For example, localEnabled null with
                // remoteEnabled false gives disabled, and both null gives enabled.
                val localEnabled = settings.a_4.a()
                val enabled: Boolean
                if (localEnabled != null) {
                    enabled = localEnabled
                } else {
                    val remoteEnabled = settings.b.a()
                    enabled = remoteEnabled ?: true
                }
                if (!enabled) {
                    Log.d("FirebaseSessions", "Sessions SDK disabled. Not listening to lifecycle events.")
                } else {
                    // app.a() runs before the listener is added to app.j.
                    // Preconditions.checkNotNull throws NullPointerException for a null listener,
                    // so nothing is added in that case.
                    val app = runner.a
                    val listener = ae.b_2(12)
                    app.a()
                    Preconditions.checkNotNull(listener)
                    app.j.add(listener)
                }
                return unitResult
            }
            4 -> {
                // Tries the stored-data update first and takes the fallback only when that update
                // throws an Exception. Success, whether on the direct call or on the resume at
                // label 1, returns unitResult without any fallback.
                val data = payload as SessionData
                val repository = receiver as s0_2
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                val failure: Exception
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException(RESUME_ERROR)
                        }
                        q4.y_2.E(result)
                        return unitResult
                    }
                    // Resume at label 1: if q4.y_2.E(result) throws an Exception, it becomes
                    // failure, just as a throw from the direct call does.
                    failure = try {
                        q4.y_2.E(result)
                        return unitResult
                    } catch (e: Exception) {
                        e
                    }
                } else {
                    q4.y_2.E(result)
                    // store.a runs q0_2 with this as the continuation. A suspension returns early,
                    // and a normal return ends the body.
                    failure = try {
                        val store = repository.e
                        val update = q0_2(repository, null, 1)
                        label = 1
                        if (store.a(update, this) === suspended) {
                            return suspended
                        }
                        return unitResult
                    } catch (e: Exception) {
                        e
                    }
                }
                Log.d("FirebaseSessions", "App foregrounded, failed to update data. Message: " + failure.message)
                // repository.e(data) decides whether the fallback goes on. When it is false, the
                // failure is only logged.
                if (!repository.e(data)) {
                    return unitResult
                }
                // The fallback takes details from repository.b.a(data.a) and stores a rebuilt
                // SessionData in repository.h. It passes h0_2(generator, details, null) to c0_2.u
                // along with c0_2.b(generator.e), then calls s0_2.a with the session id and
                // p0.FALLBACK, suspending at label 2.
                val details = repository.b.a(data.a)
                repository.h = SessionData.a(data, details, null, null, 4)
                val generator = repository.c as j0_2
                c0_2.u(c0_2.b(generator.e), null, null, h0_2(generator, details, null), 3)
                val sessionId = details.a
                label = 2
                // Resuming at label 2 returns unitResult straight away, so s0_2.a is not called a
                // second time.
                if (s0_2.a(repository, sessionId, p0.FALLBACK, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            5 -> {
                // Returns a BigAlbumModel built from the album page for entity.albumId, or null
                // when MusicApi.getAlbumPage returns null.
                val entity = payload as SongEntity
                val scope = receiver as xk.a0_2
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                    loaded = result
                } else {
                    q4.y_2.E(result)
                    val albumId = entity.albumId
                    receiver = scope
                    label = 1
                    // The only suspension point: on resume the page arrives as result and goes
                    // through the same null check.
                    loaded = MusicApi.getAlbumPage(albumId, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val page = loaded as PlaylistPage?
                val album: Any?
                if (page != null) {
                    // Each page song is mapped with an empty string as the second argument. The
                    // model keeps the entity's albumId, not an id from the page.
                    val list = page.songs.map { SongMapper.toSongEntity(it, "") }
                    val albumId = entity.albumId
                    // Title and thumbnail fall back to the entity's own title and coverUrl when
                    // the page has no playlist or those fields are null. For example,
                    // page.playlist null gives entity.title and entity.coverUrl.
                    val title = page.playlist?.title ?: entity.title
                    val thumbnail = page.playlist?.thumbnail ?: entity.coverUrl
                    album = BigAlbumModel(albumId, list, title, thumbnail)
                } else {
                    album = null
                }
                return album
            }
            6 -> {
                // Cases 6 to 14 and 16 to 20 share one shape: they pass the string given to invoke
                // to the call object in payload. The call's return value is dropped, and the body
                // returns unitResult unless the call suspended.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as StringCall
                    // The resumed branch never reads receiver, so clearing it before suspending
                    // means the suspended frame no longer holds the string.
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            7 -> {
                // Same as case 6, with a QueryCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as QueryCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            8 -> {
                // Same as case 6, with a TextCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as TextCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            9 -> {
                // Same as case 6; a StringCall again, as in cases 10 and 17.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as StringCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            10 -> {
                // Same as case 6, with a StringCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as StringCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            11 -> {
                // Same as case 7, with a QueryCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as QueryCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            12 -> {
                // Same as case 6, with a TokenCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as TokenCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            13 -> {
                // Same as case 6, with a TextTask as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as TextTask
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            14 -> {
                // Same as case 6, with a NextBrowseIdCall as payload. Case 15 builds an instance
                // of this case with no completion and hands it to MusicApi.request.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as NextBrowseIdCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            15 -> {
                // Requests the next browse id for the string in payload and returns whatever ref.a
                // holds once MusicApi.request finishes. ref.a starts as a new NextBrowseId(), so
                // that instance is the result unless something replaces it.
                var outcome: Any? = ck.a.COROUTINE_SUSPENDED
                val state = label
                val ref: mk.v_2
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    // On resume, ref is read back from receiver, where it was stored before
                    // suspending.
                    ref = receiver as mk.v_2
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    ref = mk.v_2()
                    ref.a = NextBrowseId()
                    val browseId = payload as String
                    // The same ref goes into both NextBrowseIdCall and NextBrowseIdCheck. The
                    // case-14 instance wraps the call as the string-taking block given to
                    // MusicApi.request.
                    val call = NextBrowseIdCall(ref, browseId, null)
                    val request = SessionCoroutine(call, null, 14)
                    val check = NextBrowseIdCheck(ref, 6)
                    val errorFilter = ErrorFilter(4)
                    receiver = ref
                    label = 1
                    // outcome still holds COROUTINE_SUSPENDED at this point, so this compares the
                    // request's return value with the suspension marker.
                    if (MusicApi.request(request, check, errorFilter, this) === outcome) {
                        return outcome
                    }
                }
                outcome = ref.a
                return outcome
            }
            16 -> {
                // Same as case 6, with a TextCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as TextCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            17 -> {
                // Same as case 6, with a StringCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as StringCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            18 -> {
                // Same as case 6, with a RetryCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as RetryCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            19 -> {
                // Same as case 6, with a FetchCall as payload, as in case 20.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as FetchCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            20 -> {
                // Same as case 19, with a FetchCall as payload.
                val text = receiver as String
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val call = payload as FetchCall
                    receiver = null
                    label = 1
                    if (call.invoke(text, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            21 -> {
                // Reads the fetched JSON from invoke, builds a SessionConfigs from its app_quality
                // fields and writes it to settings.e.c.
                val settings = payload as fe.d_2
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val json = receiver as JSONObject
                    Log.d("FirebaseSessions", "Fetched settings: " + json)
                    var sessionsEnabled: Boolean? = null
                    var samplingRate: Double? = null
                    var timeoutSeconds: Int? = null
                    var cacheDuration: Int? = null
                    // Without an app_quality key, all four fields stay null. An app_quality value
                    // that is not a JSONObject fails the cast.
                    if (json.has("app_quality")) {
                        val appQuality = json.get("app_quality") as JSONObject
                        // Each field is read only when its key is present, so a missing key gives
                        // null. If a read throws JSONException, the fields read before it keep
                        // their values, the later ones stay null, and the configs are still saved.
                        try {
                            sessionsEnabled = if (appQuality.has("sessions_enabled")) {
                                appQuality.get("sessions_enabled") as Boolean
                            } else {
                                null
                            }
                            samplingRate = if (appQuality.has("sampling_rate")) {
                                appQuality.get("sampling_rate") as Double
                            } else {
                                null
                            }
                            timeoutSeconds = if (appQuality.has("session_timeout_seconds")) {
                                appQuality.get("session_timeout_seconds") as Int
                            } else {
                                null
                            }
                            cacheDuration = if (appQuality.has("cache_duration")) {
                                appQuality.get("cache_duration") as Int
                            } else {
                                null
                            }
                        } catch (e: JSONException) {
                            Log.e("FirebaseSessions", "Error parsing the configs remotely fetched: ", e)
                        }
                    }
                    val cache = settings.e
                    // A missing cache_duration falls back to fe.d_2.g. fetchedAt is read from
                    // settings.a_4.a().c when this runs.
                    val duration = cacheDuration ?: fe.d_2.g
                    val fetchedAt = settings.a_4.a().c
                    val configs = SessionConfigs(sessionsEnabled, samplingRate, timeoutSeconds, duration, fetchedAt)
                    label = 1
                    // The only suspension point is the write through cache.c; its return value is
                    // dropped.
                    if (cache.c(configs, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            22 -> {
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val target = receiver as g1.k_2
                    val migrations = payload as List<*>
                    label = 1
                    // Passes the list in payload and the target from invoke to d.a.h. The body
                    // adds nothing else and returns unitResult unless that call suspends.
                    if (d.a.h(migrations, target, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            23 -> {
                var outcome: Any? = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                    outcome = result
                } else {
                    q4.y_2.E(result)
                    // Calls the wrapped block with holder.b and returns the block's result.
                    // outcome starts as COROUTINE_SUSPENDED, so a block that suspends leaves it
                    // unchanged and this body suspends too. On resume, result is the block's final
                    // value.
                    val block = receiver as dk.i_2
                    val value = (payload as g1.d_2).b
                    label = 1
                    val returned = (block as lk.p_2).invoke(value, this)
                    if (returned !== outcome) {
                        outcome = returned
                    }
                }
                return outcome
            }
            24 -> {
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                } else {
                    q4.y_2.E(result)
                    val value = receiver as n0_2
                    val handler = payload as g1.a0_2
                    label = 1
                    // Passes the handler from payload and the value from invoke to g1.a0_2.c, and
                    // returns unitResult unless that call suspends.
                    if (g1.a0_2.c(handler, value, this) === suspended) {
                        unitResult = suspended
                    }
                }
                return unitResult
            }
            25 -> {
                // Drains actor.d. Each pass receives one element, hands it to the consumer in
                // actor.c, then decrements the AtomicInteger at (actor.e as m5.i_2).b. The body
                // returns unitResult once a decrement reaches 0.
                val actor = payload as yd.p_2
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException(RESUME_ERROR)
                        }
                        q4.y_2.E(result)
                    } else {
                        // An entry at label 1 means the receive suspended. The element arrives as
                        // result and goes to the consumer saved in receiver, with label now 2.
                        val consumer: lk.p_2 = receiver as SessionCoroutine
                        q4.y_2.E(result)
                        receiver = null
                        label = 2
                        if (consumer.invoke(result, this) === suspended) {
                            return suspended
                        }
                    }
                    // The counter is decremented only after the consumer call for this element has
                    // returned. Reaching 0 ends the body; any value above 0 loops back for another
                    // receive. For example, a counter of 2 handles two elements: 2 to 1 loops, and
                    // 1 to 0 returns.
                    if (((actor.e as m5.i_2).b as AtomicInteger).decrementAndGet() == 0) {
                        return unitResult
                    }
                } else {
                    q4.y_2.E(result)
                    // On first entry the counter must already be above 0; otherwise the body
                    // throws "Check failed." before any receive.
                    if (((actor.e as m5.i_2).b as AtomicInteger).get() <= 0) {
                        throw IllegalStateException("Check failed.")
                    }
                }
                receiveLoop@ while (true) {
                    // Each pass calls c0_2.j with the result of actor.b's d() before it receives
                    // anything.
                    c0_2.j((actor.b as xk.a0_2).d())
                    val consumer: lk.p_2 = actor.c as SessionCoroutine
                    val channel = actor.d as zk.g_2
                    // consumer is kept in receiver so that an entry at label 1 can still find it
                    // after the receive suspends.
                    receiver = consumer
                    label = 1
                    val counter = zk.g_2.d
                    val segmentRef = zk.g_2.h
                    var segment = segmentRef.get(channel) as zk.o_2
                    // Receive the next message: claim a cell of the channel and suspend while it is empty.
                    while (!channel.x()) {
                        // Each attempt takes the next position from the channel's counter through
                        // getAndIncrement. A position is used once, so a failed attempt moves on
                        // to a new position.
                        val position = counter.getAndIncrement(channel)
                        val segmentSize = zk.i_2.b
                        // The position splits into a segment id and a cell index. For example,
                        // with a segment size of 32, position 70 gives segment 2 and cell 6.
                        val segmentId = position / segmentSize
                        val cellIndex = (position % segmentSize).toInt()
                        val currentId = segment.c
                        val target: zk.o_2
                        // A segment other than the cached one is looked up through channel.q. A
                        // null result drops this position and the loop takes another.
                        if (currentId != segmentId) {
                            target = channel.q(segmentId, segment) ?: continue
                        } else {
                            target = segment
                        }
                        // The first try passes null as the continuation, so a suspendMarker result
                        // here is treated as impossible and throws.
                        var element: Any? = channel.I(target, cellIndex, position, null)
                        val suspendMarker = zk.i_2.m
                        if (element === suspendMarker) {
                            throw IllegalStateException("unexpected")
                        }
                        val failedMarker = zk.i_2.o
                        // On failedMarker, target.b() runs only when position is below
                        // channel.u(). The position is then dropped, and the search continues from
                        // target.
                        if (element === failedMarker) {
                            if (position < channel.u()) {
                                target.b()
                            }
                            segment = target
                            continue
                        }
                        // The zk.i_2.n result starts the suspending path. A continuation built
                        // from this is either parked in a cell or given an element, and the
                        // element is then read back through continuation.r().
                        if (element === zk.i_2.n) {
                            val onUndelivered = channel.b
                            val continuation = c0_2.p(com.facebook.appevents.i_2.i(this))
                            try {
                                // This second try passes the continuation. suspendMarker parks it
                                // at target and cellIndex, failedMarker starts the retry loop, and
                                // any other value is an element handed over at once.
                                val first = channel.I(target, cellIndex, position, continuation)
                                if (first === suspendMarker) {
                                    continuation.a(target, cellIndex)
                                } else if (first === failedMarker) {
                                    if (position < channel.u()) {
                                        target.b()
                                    }
                                    // The retry loop repeats the outer steps but reuses the
                                    // continuation. Once channel.x() is true, the continuation is
                                    // resumed with q4.y_2.q(channel.s()) and the loop stops.
                                    var retrySegment = segmentRef.get(channel) as zk.o_2
                                    while (true) {
                                        if (channel.x()) {
                                            continuation.resumeWith(q4.y_2.q(channel.s()))
                                            break
                                        }
                                        val retryPosition = counter.getAndIncrement(channel)
                                        val retrySize = zk.i_2.b
                                        val retryId = retryPosition / retrySize
                                        val retryIndex = (retryPosition % retrySize).toInt()
                                        val retryTarget: zk.o_2
                                        if (retrySegment.c != retryId) {
                                            retryTarget = channel.q(retryId, retrySegment) ?: continue
                                        } else {
                                            retryTarget = retrySegment
                                        }
                                        val next = channel.I(retryTarget, retryIndex, retryPosition, continuation)
                                        retrySegment = retryTarget
                                        // Parking the continuation ends the retry; it stays parked
                                        // at retrySegment and retryIndex.
                                        if (next === zk.i_2.m) {
                                            continuation.a(retrySegment, retryIndex)
                                            break
                                        }
                                        if (next === zk.i_2.o) {
                                            if (retryPosition < channel.u()) {
                                                retrySegment.b()
                                            }
                                            continue
                                        }
                                        if (next === zk.i_2.n) {
                                            throw IllegalStateException("unexpected")
                                        }
                                        retrySegment.b()
                                        // An element found during retry is passed to the
                                        // continuation, with channel.f() as the second argument
                                        // only when channel.b is non-null.
                                        continuation.b(next, if (onUndelivered != null) channel.f() else null)
                                        break
                                    }
                                } else {
                                    target.b()
                                    continuation.b(first, if (onUndelivered != null) channel.f() else null)
                                }
                            } catch (e: Throwable) {
                                // Any throw while the continuation is being set up calls
                                // continuation.z() before the throw propagates.
                                continuation.z()
                                throw e
                            }
                            // continuation.r() returns either the element or COROUTINE_SUSPENDED.
                            // The latter makes the body suspend with label still 1.
                            element = continuation.r()
                        } else {
                            target.b()
                        }
                        if (element === suspended) {
                            return suspended
                        }
                        // receiver is cleared before the consumer call because an entry at label 2
                        // reads only the actor's counter.
                        receiver = null
                        label = 2
                        if (consumer.invoke(element, this) === suspended) {
                            return suspended
                        }
                        if (((actor.e as m5.i_2).b as AtomicInteger).decrementAndGet() == 0) {
                            return unitResult
                        }
                        continue@receiveLoop
                    }
                    // Reached once channel.x() is true: the body throws channel.s() instead of
                    // returning.
                    throw channel.s()
                }
            }
            26 -> {
                // Runs one edit of storage.dataStore, guarded by storage.editing. The flag is set
                // to true before the update and back to false on every normal return and every
                // throw. It stays true while the body is suspended, so an edit started from inside
                // the callback fails the check below.
                val storage = receiver as JavaDataStorage
                val editFlag = storage.editing
                var outcome: Any? = ck.a.COROUTINE_SUSPENDED
                val state = label
                val updated: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    // On resume, a throw from q4.y_2.E(result) also resets the flag before it
                    // propagates.
                    updated = try {
                        q4.y_2.E(result)
                        result
                    } catch (e: Throwable) {
                        editFlag.set(false)
                        throw e
                    }
                } else {
                    q4.y_2.E(result)
                    val current = editFlag.get()
                    val inside = true
                    // A second edit while the flag is true throws at once, before the store is
                    // touched or the flag is changed.
                    if (current == inside) {
                        throw IllegalStateException("Don't call JavaDataStorage.edit() from within an existing edit() callback.\nThis causes deadlocks, and is generally indicative of a code smell.\nInstead, either pass around the initial `MutablePreferences` instance, or don't do everything in a single callback. ")
                    }
                    editFlag.set(inside)
                    updated = try {
                        val store = storage.dataStore
                        val block = payload as lk.l_2
                        val callback = EditCallback(block, null)
                        label = 1
                        // The user block is wrapped in EditCallback and d9.c_2 and run by store.a.
                        // Its result is later cast to k1.b_2 and returned.
                        val value = store.a(d9.c_2(callback, null, 2), this)
                        if (value === outcome) {
                            return outcome
                        }
                        value
                    } catch (e: Throwable) {
                        editFlag.set(false)
                        throw e
                    }
                }
                // A failed cast also resets the flag, so a bad result does not leave every later
                // edit throwing.
                val preferences = try {
                    updated as k1.b_2
                } catch (e: Throwable) {
                    editFlag.set(false)
                    throw e
                }
                outcome = preferences
                editFlag.set(false)
                return outcome
            }
            27 -> {
                var outcome: Any? = ck.a.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                    loaded = result
                } else {
                    q4.y_2.E(result)
                    // Reads the preferences once through l0_2.i on dataStore.data, then looks up
                    // the key from payload.
                    val data = (receiver as JavaDataStorage).dataStore.data
                    label = 1
                    loaded = l0_2.i(data, this)
                    if (loaded === outcome) {
                        return outcome
                    }
                }
                val preferences = loaded as k1.b_2?
                if (preferences != null) {
                    val key = payload as k1.d_2
                    val stored = preferences.a_4.get(key)
                    // A ByteArray is returned as a copy, so changes to it do not reach the stored
                    // array. A missing key or null preferences gives -1L. For example, an absent
                    // key returns -1L, and a stored 5L returns 5L.
                    outcome = if (stored is ByteArray) stored.copyOf() else stored
                    if (outcome != null) {
                        return outcome
                    }
                }
                outcome = -1L
                return outcome
            }
            28 -> {
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw IllegalStateException(RESUME_ERROR)
                        }
                        q4.y_2.E(result)
                        return unitResult
                    }
                    q4.y_2.E(result)
                    loaded = result
                } else {
                    q4.y_2.E(result)
                    // Asks songDao whether the song's mediaId is stored, then runs
                    // ImageStateUpdate with that flag on the view through
                    // CoroutineHelper.runOnMain. label 1 waits for hasSong and label 2 waits for
                    // the update; resuming at 2 just returns.
                    val dao = Databases.songDao()
                    val mediaId = (receiver as SongEntity).mediaId
                    label = 1
                    loaded = dao.hasSong(mediaId)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                // hasSong's result must be a Boolean. The view and the flag are both passed to
                // ImageStateUpdate, which is then run through CoroutineHelper.runOnMain.
                val flag = loaded as Boolean
                val view = payload as ImageView
                val update = ImageStateUpdate(view, flag, null)
                label = 2
                if (CoroutineHelper.runOnMain(update, this) !== suspended) {
                    return unitResult
                }
                return suspended
            }
            else -> {
                // Merges the added songs into the list loaded by SongListLoad through c0_2.D with
                // el.d_2.c, then passes the merged list to holder.updateSongs with 0 and false.
                val added = receiver as List<SongEntity>
                val holder = payload as SongListHolder
                val suspended = ck.a.COROUTINE_SUSPENDED
                val state = label
                val loaded: Any?
                if (state != 0) {
                    if (state != 1) {
                        throw IllegalStateException(RESUME_ERROR)
                    }
                    q4.y_2.E(result)
                    loaded = result
                } else {
                    q4.y_2.E(result)
                    val load = SongListLoad(holder, null, 1)
                    label = 1
                    // The only suspension point: on resume the loaded list arrives as result.
                    loaded = c0_2.D(el.d_2.c, load, this)
                    if (loaded === suspended) {
                        return suspended
                    }
                }
                val list = loaded as MutableList<SongEntity>
                // Drop existing copies of the added songs, then put the added songs first.
                for (entity in added) {
                    // Only the first entry with a matching mediaId is removed for each added song,
                    // so duplicates already in the list remain. For example, list [A, B, C] with
                    // added [C, D] becomes [A, B], then [C, D, A, B].
                    val existing = list.indexOfFirst { it.mediaId == entity.mediaId }
                    if (existing != -1) {
                        list.removeAt(existing)
                    }
                }
                // Added songs keep their own order and are not checked against each other. The
                // list is changed in place, so a read-only list makes removeAt or addAll throw
                // UnsupportedOperationException.
                list.addAll(0, added)
                holder.updateSongs(0, list, false)
                return unitResult
            }
        }
    }
}
