/*
 * Runs a block under the proxy label "2" and logs any failure instead of throwing it. It also
 * wraps a channel fetch so that a failure is turned into a w0_2 value.
 */
package app.coroutine

import g1.a0_2
import g1.e1_2
import g1.w0_2

suspend fun <T> retryJob(
    block: suspend (String) -> T,
    label: () -> String
) {

    // runCatching catches every Throwable from the block, so callers never see an exception, and
    // the block's result is discarded.
    val result = kotlin.runCatching { block("2") }

    result.exceptionOrNull()?.let { ex ->
        YtRequestHelper.logFailureDefaults(
            source = label(),
            proxy = "2",
            errorMessage = ex.message,
            throwable = ex
        )
    }
}

suspend fun retryFetchChannel(
    proxyChannel: a0_2
): Pair<e1_2, Boolean> {
    val result = runCatching {
        a0_2.f(proxyChannel, true)
    }.getOrElse {
        w0_2(it, proxyChannel.g().b())
    }

    val state = result
    val success = true

    return Pair(state, success)
}
