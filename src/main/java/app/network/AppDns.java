package app.network;

import com.torsanix.newapi.dns.DnsProvider;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.List;

import okhttp3.Dns;

/** Resolver of the download client: the system resolver, then the DNS-over-HTTPS providers. */
public final class AppDns implements Dns {
    @Override
    public List<InetAddress> lookup(String hostname) throws UnknownHostException {
        return DnsProvider.lookup(hostname);
    }
}
