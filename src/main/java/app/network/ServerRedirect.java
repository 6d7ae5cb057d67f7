package app.network;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Sends every request to the stand-in server named by the system property wave.server (for
 * example http://127.0.0.1:8080) when it is set: scheme, host and port are replaced, path and
 * query are kept, and the original host travels in X-Forwarded-Host. Without the property
 * requests pass unchanged.
 */
public final class ServerRedirect implements Interceptor {

    public static final String PROPERTY = "wave.server";

    /** The stand-in server, or null when requests go to the hosts the code names. */
    public static HttpUrl target() {
        String server = System.getProperty(PROPERTY);
        return server == null || server.isEmpty() ? null : HttpUrl.parse(server);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl target = target();
        if (target != null) {
            HttpUrl url = request.url().newBuilder().scheme(target.scheme()).host(target.host()).port(target.port()).build();
            request = request.newBuilder().url(url).header("X-Forwarded-Host", request.url().host()).build();
        }
        return chain.proceed(request);
    }
}
