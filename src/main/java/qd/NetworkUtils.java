package qd;

import android.util.Log;

import com.torsanix.newapi.dns.DnsProvider;

import io.ktor.client.plugins.logging.Logger;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/**
 * Resolver and log sink of the music client: host names go through the system resolver, then
 * the DNS-over-HTTPS providers; log lines go to logcat.
 */
public final class NetworkUtils implements Dns, Logger {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return DnsProvider.lookup(hostname);
    }

    @Override
    public void log(String message) {
        Log.d("HttpClient", message);
    }
}
