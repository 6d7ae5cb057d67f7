/*
 * Runs one of many small deferred actions on a target object, chosen by an integer code, so a
 * single Runnable type can be posted to handlers, executors or threads for all of them. The
 * constructor stores the target and the code, and run() casts the target to the type that code
 * expects and performs that one action. Most codes are one-line calls. The longer ones load an
 * emoji font and report it to a callback, turn a graph request into a queued batch of events that
 * is POSTed over HTTP, render through a semaphore, and count down a task. Each code assumes its
 * own target type, so a mismatched pair fails with a ClassCastException when run.
 */
package app.dispatch3

import android.os.Trace
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import async.Launcher
import async.QueryListenerImpl
import buffer.FontBufferLoader
import callback.Invokable
import capi.CapiMappings
import capi.CapiParameter
import capi.CapiRequestQueue
import capi.CustomEventField
import capi.CustomEventMapping
import capi.EventNameMapping
import capi.ParameterMapping
import capi.ResponseCallback
import com.drake.brv.PageRefreshLayout
import com.drake.statelayout.StateLayout
import com.facebook.LoggingBehavior
import com.google.android.material.carousel.CarouselLayoutManager
import counter.CountedTask
import emoji.FontLoader
import enums.EnumUnboxing
import errors.StackTraces
import font.FontRequestResult
import handles.Counter
import handles.Handle
import host.MenuHelper
import host.PendingRunnableHolder
import logging.LoggerCompanion
import looper.MainThreadPoster
import metadata.EmojiCompatHolder
import metadata.EmojiMetadataRepo
import app.util3.Monitor
import observer.FlowCollector
import observer.FlowCollectorTask
import params.RawValues
import platformapi.Flushable
import platformapi.PollState
import platformapi.PollTimer
import recycler.AdapterSetup
import release.Releaser
import removal.Completable
import removal.ScheduledRemoval
import safety.CrashShield
import app.media.EventAction
import app.media.MediaDispatcher
import app.media.SessionController
import shimmer.Cancelable
import shimmer.ShimmerDrawable
import streams.StreamCloser
import tracing.TraceConstants
import typeface.FontProvider
import widget.AnimatedView
import widget.Refresher
import java.io.BufferedOutputStream
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStream
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLConnection
import java.net.UnknownHostException
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * Pairs an untyped target with the code that picks its action; the code alone decides which cast
 * is applied, and codes 0 to 28 each have a branch while any other value falls through to the
 * Counter branch.
 */
class TaskDispatcher(val target: Any?, val kind: Int) : Runnable {

    /**
     * Carries out the single action for kind. Branches that return early, such as the font loader
     * with no callback, leave run() without touching any other state.
     */
    override fun run() {
        when(kind)
        {
            0 -> (target as Releasable).release()
            1 -> (target as FragmentActivity).invalidateOptionsMenu()
            2 -> {
                // Runs the holder's pending runnable at most once. It is cleared only after it
                // returns, so if it throws it stays set and a later run will try it again.
                val holder = target as PendingRunnableHolder

                val runnable = holder.pendingRunnable

                if (runnable != null) {
                    runnable.run()
                    holder.pendingRunnable = null
                }
            }
            3 -> MenuHelper.update(target as MenuHelper)
            4 -> {
                val controller = target as SessionController

                // Sends the fixed event with the controller's current event time before releasing
                // the listeners, so listeners still attached can receive it.
                controller.sendEvent(controller.currentEventTime(), 1028, EventAction(4))

                controller.listeners.release()
            }
            5 -> (target as Flushable).flush()
            6 -> {
                val poster = target as MainThreadPoster

                // Dispatches only when already on the poster's own thread; on any other thread
                // this branch does nothing.
                if (Thread.currentThread() === poster.thread) {
                    poster.dispatch(-1, MediaDispatcher(12))
                }
            }
            7 -> {
                val timer = target as PollTimer

                // Once elapsedMs reaches 300000 the shared poll state is flagged as timed out and
                // the count restarts from zero. Below that threshold nothing changes.
                if (timer.elapsedMs >= 300000L) {
                    (timer.holder.value as PollState).timedOut = true
                    timer.elapsedMs = 0L
                }
            }
            8 -> (target as AnimatedView).setActive(false)
            9 -> (target as Refresher).refresh()
            10 -> (target as PlayerView).invalidate()
            11 -> {
                val removal = target as ScheduledRemoval

                // The done flag makes this branch idempotent: the listener is notified, the
                // removal leaves the owner's pending set and is marked done once, and later runs
                // do nothing.
                if (!removal.done) {
                    val listener = removal.listener
                    if (listener != null) {
                        listener.onRemoved(removal.item)
                    }

                    removal.owner.pending.remove(removal)

                    removal.done = true
                }
            }
            12 -> (target as Completable).complete(null)
            13 -> {
                val invokable = target as Invokable

                val stateFlag = StateLayout.k

                invokable.invoke()
            }
            14 -> {
                val loader = target as FontLoader

                // Returns from run() at once if no callback is registered, so no font fetch
                // happens; the check is made under the loader's lock, the same lock used when the
                // callback is read below.
                synchronized(loader.lock) {
                    if (loader.callback == null) {
                        return
                    }
                }

                lateinit var font: FontRequestResult

                var resultCode = 0

                var failure: Throwable? = null

                // Any throwable from fetchFont is kept in failure instead of propagating, and
                // resultCode only takes the fetched code when the fetch succeeds.
                try {
                    font = loader.fetchFont()

                    resultCode = font.resultCode

                    if (resultCode == 2) {
                        synchronized(loader.lock) {
                        }
                    }
                } catch (e: Throwable) {
                    failure = e
                }

                // Only a result code of 0 builds the metadata; any other code is turned into an
                // exception so that it takes the same failure path as a thrown error.
                if (failure == null) {
                    try {
                        if (resultCode == 0) {
                            val traceLevel = TraceConstants.version

                            // Trace sections are opened and closed in nested finally blocks, so
                            // each beginSection is matched by an endSection even when building the
                            // typeface or the repo throws.
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface")

                            val metadataRepo = try {
                                val context = loader.context

                                val typeface = FontProvider.instance.createTypeface(context, arrayOf(font), 0)

                                val buffer = FontBufferLoader.mapFile(loader.context, font.uri)

                                // A missing mapped buffer or typeface is reported as a failure and
                                // not passed to the callback.
                                if (buffer == null || typeface == null) {
                                    throw RuntimeException("Unable to open file.")
                                }

                                try {
                                    Trace.beginSection("EmojiCompat.MetadataRepo.create")

                                    EmojiMetadataRepo(typeface, com.facebook.internal.y_2.q0(buffer))
                                } finally {
                                    Trace.endSection()
                                }
                            } finally {
                                Trace.endSection()
                            }

                            // The callback is read again under the lock because it may have been
                            // cleared since the first check; a null callback means the result is
                            // dropped, but cleanUp still runs.
                            synchronized(loader.lock) {
                                val callback = loader.callback

                                if (callback != null) {
                                    callback.m(metadataRepo)
                                }
                            }

                            loader.cleanUp()

                            return
                        } else {
                            throw RuntimeException("fetchFonts result is not OK. ($resultCode)")
                        }
                    } catch (e: Throwable) {
                        failure = e
                    }
                }

                // Failure path: a fetch error, a nonzero result code or an error while building
                // the repo all end here, are reported through callback.l when a callback is still
                // set, and are followed by cleanUp.
                synchronized(loader.lock) {
                    val callback = loader.callback

                    if (callback != null) {
                        callback.l(failure)
                    }
                }

                loader.cleanUp()
            }
            15 -> decrementCounter()
            16 -> {
                val holder = target as EmojiCompatHolder

                holder.reference = null
            }
            17 -> (target as QueryListenerImpl?)?.cancel(null)
            18 -> (target as CarouselLayoutManager).requestLayout()
            19 -> {
                // Turns a graph request into events and sends them as a JSON POST. The graph path
                // must split into exactly two parts; otherwise only an error is logged at the end
                // of this branch.
                val request = target as com.facebook.v_2

                val appEvents = LoggingBehavior.APP_EVENTS

                val acceptedCodes = CapiRequestQueue.acceptedCodes

                val developerErrors = LoggingBehavior.DEVELOPER_ERRORS

                val graphPath = request.b

                val pathComponents: List<String>? = graphPath?.split("/")

                if (pathComponents != null && pathComponents.size == 2) {
                    // The endpoint URL is built from the stored credentials; if they were never
                    // initialized the lateinit access throws, which is logged, and the request is
                    // dropped without queuing anything.
                    val url: String = try {
                        val credentials = CapiRequestQueue.credentials

                        val endpoint = credentials.endpoint

                        endpoint + "/capi/" + credentials.datasetId + "/events"
                    } catch (e: UninitializedPropertyAccessException) {
                        val logger = com.facebook.internal.s_2.c

                        LoggerCompanion.log(developerErrors, "CAPITransformerWebRequests",
                            "\n Credentials not initialized Error when logging: \n%s", e)
                        return
                    }

                    val parameters = request.c

                    val events: List<Map<String, Any?>>?
                    if (parameters != null) {
                        // The request parameters become a mutable map, and the request's custom
                        // events are added under "custom_events" so they go through the same key
                        // loop as every other parameter.
                        val map = com.facebook.internal.y_2.O(parameters).toMutableMap()

                        map["custom_events"] = request.e as Any

                        val builder = StringBuilder()

                        // Builds a readable "key : value" dump of every parameter, one per line,
                        // and logs it under app events.
                        for (name in map.keys) {
                            builder.append(name)
                            builder.append(" : ")
                            builder.append(map[name])
                            builder.append(System.getProperty("line.separator"))
                        }

                        val logger2 = com.facebook.internal.s_2.c

                        LoggerCompanion.log(appEvents, "CAPITransformerWebRequests",
                            "\nGraph Request data: \n\n%s \n\n", builder)

                        val eventMap = CapiMappings.appEventParams as Map<*, *>

                        val userData = LinkedHashMap<String, Any?>()

                        val appData = LinkedHashMap<String, Any?>()

                        val customEvents = ArrayList<Map<String, Any?>>()

                        val extraParams = LinkedHashMap<String, Any?>()

                        // The "event" entry must be present and a String; a missing or non-string
                        // value makes this cast throw.
                        val eventName = map["event"] as String

                        // 1: app install, 2: custom app events, 3: anything else
                        val eventType = if (eventName == "MOBILE_APP_INSTALL") {
                            1
                        } else if (eventName == "CUSTOM_APP_EVENTS") {
                            2
                        } else {
                            3
                        }

                        // Only install and custom-event requests are transformed; any other event
                        // name yields no events and nothing is sent.
                        if (eventType != 3) {
                            for (entry in map) {
                                val key = entry.key
                                val value = entry.value

                                val parameterValues = CapiParameter.values()

                                var matched: CapiParameter? = null

                                // Finds the parameter enum whose raw value equals the key, by
                                // linear search; keys with no match are handled by the else branch
                                // further down.
                                for (candidate in parameterValues) {
                                    if (candidate.rawValue == key) {
                                        matched = candidate
                                        break
                                    }
                                }

                                if (matched != null) {
                                    val mapping = eventMap[matched] as ParameterMapping?

                                    if (mapping != null && mapping.section != 0) {
                                        // Section ordinal 0 routes the value into user data and
                                        // ordinal 1 into app data; any other section is ignored. A
                                        // mapping whose fieldKey is 0 is skipped.
                                        val sectionOrdinal = EnumUnboxing.ordinal(mapping.section)

                                        if (sectionOrdinal != 0) {
                                            if (sectionOrdinal == 1) {
                                                val appMapping = eventMap[matched] as ParameterMapping?

                                                if (appMapping != null) {
                                                    val fieldKey = appMapping.fieldKey

                                                    if (fieldKey != 0) {
                                                        appData[RawValues.fieldName(fieldKey)] = value
                                                    }
                                                }
                                            }
                                        } else {
                                            // The user-data parameter holds a JSON object string
                                            // whose entries are merged straight into userData.
                                            // Invalid JSON is logged, and the other parameters are
                                            // still processed.
                                            if (matched == CapiParameter.USER_DATA) {
                                                try {
                                                    val jsonObject = JSONObject(value as String)

                                                    userData.putAll(com.facebook.internal.y_2.O(jsonObject))
                                                } catch (e: JSONException) {
                                                    val os = arrayOf<Any?>(value, e)

                                                    val logger3 = com.facebook.internal.s_2.c

                                                    LoggerCompanion.log(appEvents,
                                                        "AppEventsConversionsAPITransformer",
                                                        "\n transformEvents JSONException: \n%s\n%s", *os)
                                                }
                                            } else {
                                                val userMapping = eventMap[matched] as ParameterMapping?

                                                if (userMapping != null) {
                                                    val fieldKey = userMapping.fieldKey

                                                    if (fieldKey != 0) {
                                                        userData[RawValues.fieldName(fieldKey)] = value
                                                    }
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    val isCustomEvents = key == "custom_events"

                                    val isString = value is String

                                    // Unmatched keys, apart from a string "custom_events" on a
                                    // custom-event request, are kept only when they equal one of
                                    // the three data-processing option names; everything else is
                                    // dropped.
                                    if (eventType != 2 || !isCustomEvents || !isString) {
                                        val options = EnumUnboxing.values(3)

                                        var option = 0

                                        for (candidate in options) {
                                            val optionKey = when (candidate) {
                                                1 -> "data_processing_options"
                                                2 -> "data_processing_options_country"
                                                3 -> "data_processing_options_state"
                                                else -> throw NullPointerException()
                                            }

                                            if (optionKey == key) {
                                                option = candidate
                                                break
                                            }
                                        }

                                        if (option != 0) {
                                            extraParams[key] = value
                                        }
                                    } else {
                                        // "custom_events" is a JSON array whose items are
                                        // themselves JSON object strings. Each item is parsed into
                                        // a map, and a parse error anywhere logs and discards the
                                        // whole list.
                                        val customEventsJson = value as String

                                        val parsedEvents = ArrayList<Any?>()

                                        var transformedEvents: ArrayList<Map<String, Any?>>? = null

                                        var parsed = true

                                        try {
                                            val rawEvents = com.facebook.internal.y_2.N(JSONArray(customEventsJson))

                                            for (rawEvent in rawEvents) {
                                                val eventJson = rawEvent as String

                                                val jsonObject = JSONObject(eventJson)

                                                parsedEvents.add(com.facebook.internal.y_2.O(jsonObject))
                                            }
                                        } catch (e: JSONException) {
                                            val os = arrayOf<Any?>(customEventsJson, e)

                                            val logger4 = com.facebook.internal.s_2.c

                                            LoggerCompanion.log(appEvents,
                                                "AppEventsConversionsAPITransformer",
                                                "\n transformEvents JSONException: \n%s\n%s", *os)

                                            parsed = false
                                        }

                                        // When parsing succeeds and the list is not empty, each
                                        // parsed event is rebuilt field by field; keys with no
                                        // CustomEventField or no mapping are left out.
                                        if (parsed && !parsedEvents.isEmpty()) {
                                            val built = ArrayList<Map<String, Any?>>()

                                            for (parsedEvent in parsedEvents) {
                                                val eventParams = parsedEvent as Map<String, Any?>

                                                val customData = LinkedHashMap<String, Any?>()

                                                val eventData = LinkedHashMap<String, Any?>()

                                                // Goes over all keys of the event and puts each mapped value
                                                // into customData (custom data fields) or eventData.
                                                for (paramKey in eventParams.keys) {
                                                    val fieldValues = CustomEventField.values()

                                                    var field: CustomEventField? = null

                                                    for (candidate in fieldValues) {
                                                        if (candidate.rawValue == paramKey) {
                                                            field = candidate
                                                            break
                                                        }
                                                    }

                                                    val mapping = (CapiMappings.customEventParams as Map<*, *>)[field] as CustomEventMapping?

                                                    if (field != null && mapping != null) {
                                                        val fieldKey = mapping.fieldKey
                                                        val section = mapping.section

                                                        // Section 0 fields go into the event itself. Only
                                                        // the event name and event time are written; for
                                                        // other fields in this section the field name is
                                                        // looked up but nothing is stored.
                                                        if (section == 0) {
                                                            try {
                                                                val fieldName = RawValues.customFieldName(fieldKey)

                                                                // An event name found in the name map is replaced by
                                                                // its mapped name, or by an empty string when the
                                                                // mapping entry is null. Names not in the map pass
                                                                // through unchanged.
                                                                if (field == CustomEventField.EVENT_NAME && eventParams[paramKey] as String? != null) {
                                                                    var name = eventParams[paramKey] as String

                                                                    val nameMap = CapiMappings.eventNameMap as Map<*, *>

                                                                    if (nameMap.containsKey(name)) {
                                                                        val nameMapping = nameMap[name] as EventNameMapping?

                                                                        name = nameMapping?.mappedName ?: ""
                                                                    }

                                                                    eventData[fieldName] = name

                                                                } else if (field == CustomEventField.EVENT_TIME && eventParams[paramKey] as Int? != null) {
                                                                    val rawTime = eventParams[paramKey] as Any
                                                                    val normalized = CapiMappings.normalizeValue(rawTime, paramKey) as Any

                                                                    eventData[fieldName] = normalized
                                                                }
                                                            } catch (e: ClassCastException) {
                                                                // A value of the wrong type, for example a
                                                                // non-string event name, raises a ClassCastException
                                                                // that is logged with its stack trace; only that
                                                                // field is skipped.
                                                                val os = arrayOfNulls<Any>(1)
                                                                val logger5 = com.facebook.internal.s_2.c

                                                                os[0] = StackTraces.asString(e)

                                                                LoggerCompanion.log(appEvents,
                                                                    "AppEventsConversionsAPITransformer",
                                                                    "\n transformEvents ClassCastException: \n %s ",
                                                                    *os)
                                                            }
                                                        } else if (section == 3) {
                                                            // Section 3 fields are normalized and collected into
                                                            // customData, which is attached as "custom_data"
                                                            // only when at least one such field was found.
                                                            val fieldName = RawValues.customFieldName(fieldKey)

                                                            val rawValue = eventParams[paramKey] as Any
                                                            val normalized = CapiMappings.normalizeValue(rawValue, paramKey) as Any

                                                            customData[fieldName] = normalized
                                                        }
                                                    }
                                                }

                                                if (!customData.isEmpty()) {
                                                    eventData["custom_data"] = customData
                                                }
                                                built.add(eventData)
                                            }

                                            transformedEvents = built
                                        }

                                        if (transformedEvents != null) {
                                            customEvents.addAll(transformedEvents)
                                        }
                                    }
                                }
                            }
                        }

                        // Every event shares the same common fields: action source "app", the user
                        // and app data maps and the kept data-processing options.
                        if (eventType != 3) {
                            val installTimestamp = map["install_timestamp"]

                            val commonFields = LinkedHashMap<String, Any?>()

                            commonFields["action_source"] = "app"

                            commonFields["user_data"] = userData

                            commonFields["app_data"] = appData

                            // Extra parameters.
                            commonFields.putAll(extraParams)

                            val typeOrdinal = EnumUnboxing.ordinal(eventType)

                            events = if (typeOrdinal != 0) {
                                // For ordinal 1, each custom event is copied over the common
                                // fields, so a key present in both takes the custom event's value.
                                // With no custom events, nothing is sent.
                                if (typeOrdinal == 1 && !customEvents.isEmpty()) {
                                    val merged = ArrayList<Map<String, Any?>>()

                                    for (customEvent in customEvents) {
                                        val mergedEvent = LinkedHashMap<String, Any?>()

                                        mergedEvent.putAll(commonFields)
                                        mergedEvent.putAll(customEvent)

                                        merged.add(mergedEvent)
                                    }

                                    merged
                                } else {
                                    null
                                }
                            } else if (installTimestamp != null) {
                                // For ordinal 0 a single install event is built, but only when
                                // "install_timestamp" is present; its value becomes the event
                                // time.
                                val installEvent = LinkedHashMap<String, Any?>()

                                installEvent.putAll(commonFields)
                                installEvent["event_name"] = "MobileAppInstall"
                                installEvent["event_time"] = installTimestamp

                                com.facebook.internal.y_2.m0(installEvent)
                            } else {
                                null
                            }
                        } else {
                            events = null
                        }
                    } else {
                        events = null
                    }

                    if (events != null) {
                        // New events are appended to the shared pending queue. When the queue
                        // passes 1000 entries the oldest overflow are dropped from the front: with
                        // 1003 entries, overflow is 3 and the first 3 go.
                        CapiRequestQueue.pendingEvents().addAll(events)

                        val overflow = Math.max(0, CapiRequestQueue.pendingEvents().size - 1000)

                        if (overflow > 0) {
                            val trimmed = CapiRequestQueue.pendingEvents().drop(overflow) as MutableList<Map<String, Any?>>

                            CapiRequestQueue.queuedEvents = trimmed
                        }

                        // At most 10 events are sent per request. With 4 pending, batchSize is 4;
                        // with 0 pending, the range 0..-1 is empty and the batch is an empty list.
                        val batchSize = Math.min(CapiRequestQueue.pendingEvents().size, 10)

                        val pending = CapiRequestQueue.pendingEvents()

                        val range = IntRange(0, batchSize - 1)

                        val batch = if (range.isEmpty()) {
                            emptyList()
                        } else {
                            pending.subList(0, range.last + 1).toList()
                        }

                        // The sent events are removed from the front of the queue before the
                        // request is made, so a failed send does not leave them queued here; the
                        // response callback receives the batch.
                        CapiRequestQueue.pendingEvents().subList(0, batchSize).clear()

                        val array = JSONArray(batch)

                        val body = LinkedHashMap<String, Any?>()

                        body["data"] = array

                        // The body holds the batch under "data" and the credentials' access key
                        // under "accessKey", and is serialized as a JSON object.
                        body["accessKey"] = CapiRequestQueue.credentials.accessKey

                        val json = JSONObject(body).toString()

                        val headers = mapOf(Pair("Content-Type", "application/json"))

                        val responseCallback = ResponseCallback(batch, 0)

                        try {
                            val connection: URLConnection = URL(url).openConnection()

                            val httpConnection = connection as HttpURLConnection

                            try {
                            httpConnection.requestMethod = "POST"

                            val headerNames = headers.keys

                            for (name in headerNames) {
                                httpConnection.setRequestProperty(name, headers[name])
                            }

                            // With the method set to POST this is always true, and doOutput must
                            // be enabled before the output stream can be opened for the body. The
                            // connect timeout is 60000 milliseconds.
                            val hasBody = httpConnection.requestMethod == "POST" || httpConnection.requestMethod == "PUT"

                            httpConnection.doOutput = hasBody
                            httpConnection.connectTimeout = 60000

                            val stream: OutputStream = BufferedOutputStream(httpConnection.outputStream)

                            val writer = BufferedWriter(OutputStreamWriter(stream, "UTF-8"))

                            // The body is written as UTF-8, and both the writer and the underlying
                            // stream are closed even if the write fails.
                            try {
                                writer.write(json)
                                writer.flush()
                            } finally {
                                writer.close()
                                stream.close()
                            }

                            val responseBuilder = StringBuilder()

                            // The response body is read only for accepted status codes; for any
                            // other code the response string stays empty but is still logged and
                            // passed to the callback with the real code.
                            if (CapiRequestQueue.acceptedCodes.contains(httpConnection.responseCode)) {
                                val reader = BufferedReader(InputStreamReader(httpConnection.inputStream, "UTF-8"))

                                try {
                                    while (true) {
                                        val line = reader.readLine() ?: break

                                        responseBuilder.append(line)
                                    }
                                } catch (e: Throwable) {
                                    // On a read error the reader is passed to y_2.J together with
                                    // the exception, and the exception is rethrown so the outer
                                    // handlers see it.
                                    com.facebook.internal.y_2.J(reader, e)
                                    throw e
                                }

                                reader.close()
                            }

                            val os = arrayOfNulls<Any>(2)

                            val response = responseBuilder.toString()

                            os[0] = response

                            val logger6 = com.facebook.internal.s_2.c

                            os[1] = httpConnection.responseCode

                            LoggerCompanion.log(appEvents,
                                "CAPITransformerWebRequests", "\nResponse Received: \n%s\n%s", *os)

                            responseCallback.invoke(response, httpConnection.responseCode)
                            } finally {
                                // The connection is disconnected in every case, including when
                                // writing or reading throws.
                                httpConnection.disconnect()
                            }
                        } catch (e: UnknownHostException) {
                            val logger7 = com.facebook.internal.s_2.c

                            LoggerCompanion.log(appEvents, "CAPITransformerWebRequests",
                                "Connection failed, retrying: \n%s", e.toString())

                            responseCallback.invoke(null, 503)
                        } catch (e: IOException) {
                            val logger8 = com.facebook.internal.s_2.c

                            LoggerCompanion.log(developerErrors, "CAPITransformerWebRequests",
                                "Send to server failed: \n%s", e.toString())
                        }
                    }

                    return
                }

                val logger9 = com.facebook.internal.s_2.c

                LoggerCompanion.log(developerErrors, "CAPITransformerWebRequests",
                    "\n GraphPathComponents Error when logging: \n%s", request)
            }
            20 -> {
                val collector = target as FlowCollector

                // The compareAndSet runs first, so the first run claims started whether or not
                // there are observers. Collection is launched only if observerCount was above zero
                // at that moment.
                val active = if (collector.observerCount > 0) 1 else 0

                if (collector.started.compareAndSet(false, true) && active != 0) {
                    val scope = collector.scopeHolder.coroutineScope

                    Launcher.launch(scope, collector.coroutineContext, null, FlowCollectorTask(collector, null, 0), 2)
                }
            }
            21 -> StreamCloser.close(target as ByteArrayInputStream?)
            22 -> {
                val drawable = target as ShimmerDrawable

                val semaphore = drawable.semaphore
                val renderTarget = drawable.renderTarget

                // The semaphore allows only one render of the current source at a time. An
                // interrupt while waiting skips the render silently, and the permit is released
                // only if it was actually acquired.
                if (renderTarget != null) {
                    var acquired = false
                    try {
                        semaphore.acquire()
                        acquired = true

                        renderTarget.render(drawable.source.current())
                    } catch (e: InterruptedException) {
                    } finally {
                        if (acquired) {
                            semaphore.release()
                        }
                    }
                }
            }
            23 -> (target as Cancelable).cancel()
            24 -> {
                val monitor = target as Monitor

                // The monitor is skipped entirely while CrashShield reports its class as crashing,
                // and any throwable from process() goes to CrashShield instead of escaping run().
                if (!CrashShield.isCrashing(Monitor::class.java)) {
                    try {
                        monitor.process()
                    } catch (e: Throwable) {
                        CrashShield.handle(Monitor::class.java, e)
                    }
                }
            }
            25 -> (target as Releaser).release()
            26 -> {
                val recyclerView = (target as AdapterSetup).recyclerView

                // Acts only when the adapter has a recycler view whose p list is not empty. It
                // asserts through the layout manager, if there is one, that no layout or scroll is
                // in progress, then calls S() and requests a layout.
                if (recyclerView != null && recyclerView.p.size != 0) {
                    val layoutManager = recyclerView.n

                    layoutManager?.assertNotInLayoutOrScroll("Cannot invalidate item decorations during a scroll or layout")

                    recyclerView.S()
                    recyclerView.requestLayout()
                }
            }
            27 -> {
                val layout = target as PageRefreshLayout

                // Switches to Loading only from the None state, so a run while a load or refresh
                // is already under way has no effect.
                if (layout.state == wg.b_2.None) {
                    val loading = wg.b_2.Loading

                    val refreshFlag = PageRefreshLayout.j1

                    layout.u(loading)
                    layout.A(layout)
                }
            }
            28 -> {
                val handle = target as Handle

                handle.queue.drain()
            }
            else -> {
                // Any kind outside 0 to 28, including negative values, lands here and decrements
                // the counter's pending count without a lock.
                val counter = target as Counter

                counter.pendingCount--
            }
        }
    }

    /**
     * Counts down a task under its lock and acts when the count reaches zero. A closed task is
     * left untouched.
     */
    private fun decrementCounter() {
        val task = target as CountedTask

        synchronized(task.lock) {
            if (!task.closed) {
                task.count--

                val remaining = task.count

                // A count still above zero just returns. For example, count 3 becomes 2 and
                // nothing else happens.
                if (remaining > 0L) {
                    return@synchronized
                }
                // Dropping below zero records an IllegalStateException on the task instead of
                // finishing it: count 0 becomes -1 and sets the error. The inner lock is the same
                // monitor, already held, so it is re-entered.
                if (remaining < 0L) {
                    val error = IllegalStateException()

                    synchronized(task.lock) {
                        task.error = error
                    }
                } else {
                    // Exactly zero finishes the task: count 1 becomes 0 and finish() runs while
                    // the lock is still held.
                    task.finish()
                }
            }
        }
    }
}
