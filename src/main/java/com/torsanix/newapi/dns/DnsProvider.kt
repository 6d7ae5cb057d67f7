package com.torsanix.newapi.dns

import androidx.annotation.Keep
import java.net.InetAddress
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
    })
}
