/*
 * Runs a call on the HTTP client's scope under a new job that is a child of the source's parent
 * job. When the caller has a job, the two jobs are linked, and the async result is awaited.
 */
package app.loader

import client.HttpClientHolder
import eventstore.SequenceSource
import java.io.Closeable
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import app.click.AnalyticsLogCallback
import app.playback.notify.TaskCoroutine

interface ResourceLoader : CoroutineScope, Closeable {
    companion object {
        @OptIn(InternalCoroutinesApi::class)
        @JvmStatic
        public suspend fun loadResource(
            httpClient: HttpClientHolder,
            source: SequenceSource
        ): Any? {
            // The cast throws if source.parentJob is not a Job.
            val callJob = Job(source.parentJob as Job)
            val callContext = httpClient.coroutineContext + callJob + callContextElement
            // Link the call job with the caller's job, if there is one.
            val parentJob = coroutineContext[Job]
            if (parentJob != null) {
                // Callbacks are registered in both directions, and the handle from the caller's
                // registration is passed to the callback on the call job.
                val handle = parentJob.invokeOnCompletion(true, true, AnalyticsLogCallback(callJob, 3))
                callJob.invokeOnCompletion(AnalyticsLogCallback(handle, 2))
            }
            // The added element wraps the whole call context, so code running in it can reach that
            // context.
            val context = callContext + CallContextElement(callContext)
            return httpClient.async(context, block = TaskCoroutine(httpClient, source, null, 14)).await()
        }
    }
}
