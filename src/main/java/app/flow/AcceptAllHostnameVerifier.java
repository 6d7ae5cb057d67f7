/*
 * Hostname verifier that does no checking of its own and returns whatever the platform's default
 * HttpsURLConnection verifier decides for the same hostname and session.
 */
package app.flow;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

public final class AcceptAllHostnameVerifier
implements HostnameVerifier {

    /// Checks the hostname with the platform's default verifier.
    @Override public final boolean verify(String hostname,
                                          SSLSession session) {
        return HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
    }
}
