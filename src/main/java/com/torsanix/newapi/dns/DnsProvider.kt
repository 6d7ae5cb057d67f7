package com.torsanix.newapi.dns

import androidx.annotation.Keep
import app.coroutine.DependencyProvider
import app.network.ServerRedirect
import java.net.InetAddress
import java.net.UnknownHostException
import network.HttpClients
import okhttp3.Dns
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.dnsoverhttps.DnsOverHttps

class DnsProvider {
    @Keep
    data class DnsInfo(val name: String, val url: String, val ipList: List<String>, val dns: Dns = run {
        // dns over https
        val client = HttpClients.okHttpClient
        /**
         * Bootstrap IPs let the DoH host resolve without system DNS; toHttpUrl throws on a
         * malformed url.
         */
        DnsOverHttps.Builder().client(client).url(url.toHttpUrl())
            .bootstrapDnsHosts(ipList.map { InetAddress.getByName(it) })
            .build()
    }) {
        /** Java form of the default: bit 8 (or a null dns) builds the DNS-over-HTTPS resolver. */
        constructor(name: String, url: String, ipList: List<String>, dns: Dns?, mask: Int, marker: Any?) :
            this(name, url, ipList, if (mask and 8 != 0 || dns == null) doh(url, ipList) else dns)
    }

    companion object {
        /** The system resolver, then the DNS-over-HTTPS providers, in this order. */
        @Suppress("UNCHECKED_CAST")
        val dnsList: List<DnsInfo> by lazy { DependencyProvider(15).invoke() as List<DnsInfo> }

        fun doh(url: String, ipList: List<String>): Dns = DnsOverHttps.Builder().client(HttpClients.okHttpClient)
            .url(url.toHttpUrl()).bootstrapDnsHosts(ipList.map { InetAddress.getByName(it) }).build()

        /**
         * The first resolver of [dnsList] that answers wins. With the stand-in server set, only the
         * system resolver is asked, so no DNS-over-HTTPS host or bootstrap address is contacted.
         */
        @JvmStatic
        fun lookup(hostname: String): List<InetAddress> {
            if (ServerRedirect.target() != null) return Dns.SYSTEM.lookup(hostname)
            var failure: UnknownHostException? = null
            for (info in dnsList) {
                try {
                    val addresses = info.dns.lookup(hostname)
                    if (addresses.isNotEmpty()) return addresses
                } catch (e: UnknownHostException) {
                    failure = e
                }
            }
            throw failure ?: UnknownHostException(hostname)
        }
    }
}
