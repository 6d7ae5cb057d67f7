package network

import app.coroutine.DependencyProvider
import okhttp3.OkHttpClient

/** The plain OkHttp client (5 s timeouts, no cache) that DNS-over-HTTPS lookups run on. */
object HttpClients {
    val okHttpClient: OkHttpClient by lazy { DependencyProvider(16).invoke() as OkHttpClient }
}
