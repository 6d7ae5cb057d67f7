/*
 * Acts as one Function0 whose invoke result is chosen by an integer fixed when the instance is
 * made, so one class can stand in for many separate value suppliers. Depending on that integer,
 * invoke returns fixed strings, empty lists, kotlinx serializers, a DNS list, an HTTP client, a
 * Gson instance, a string map, a Room database, media3 caches, notification channels, a song DAO,
 * or a boolean derived from a stored time. Many cases build a new object on each call, and the
 * three channel cases also register state with the system. Several cases read values from lazy
 * holders elsewhere (MediaMapper.lazyRecentCache, AppContext.firstLazy, MusicDatabase.threadPool),
 * so those holders must yield the types cast here.
 */
package app.coroutine;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.os.Build;

import app.binding.MediaMapper;
import app.bridge.CacheRepository;
import app.lifecycle.AppContext;
import app.polling.AppState;
import app.room.DatabaseCreateCallback;
import app.util3.AppBootstrap;

import bootstrap.Bootstrapper;

import com.google.gson.GsonBuilder;
import com.raldeza.player.data.model.AdConfig;
import com.raldeza.player.data.model.ConfigData;
import com.raldeza.player.data.model.ConfigModel;
import com.raldeza.player.data.model.ConfigModelKt;
import com.raldeza.player.data.network.IntMapTypeAdapter;
import com.raldeza.player.data.room.MusicDatabase;
import com.torsanix.newapi.dns.DnsProvider;
import com.torsanix.newapi.model.body.SearchType;

import time.DurationFormatter;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Dns;
import okhttp3.OkHttpClient;

/**
 * Apart from the work its chosen case does, an instance carries no state besides the selector. Two
 * instances with equal selectors run the same branch. Because it implements the raw Function0,
 * callers receive a plain Object and must cast it to the type that belongs to the selector they
 * chose.
 */
public final class DependencyProvider implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the branch of invoke. Values 0 to 28 each reach a named case. Every other value,
     * negatives included, falls through to the default branch. The field is final, so the branch
     * cannot change after construction.
     */
    public final int selector;

    /**
     * No range check is made here. An out-of-range selector is accepted and only shows itself
     * later, when invoke returns the default branch's Boolean instead of the object the caller
     * expected.
     */
    public DependencyProvider(int selector) {
        this.selector = selector;
    }

    /**
     * Runs the branch for selector and returns its value boxed as Object. Nothing is remembered
     * between calls. Calling invoke twice on the same instance repeats the work: the database is
     * built again, the caches are constructed again and the channels are registered again. A
     * caller that needs one shared object must keep the first result itself, for example behind a
     * Kotlin lazy.
     */
    @Override
    public final Object invoke() {
        // Cases 0 to 7 return fixed strings and 8 and 9 return empty lists. Cases 10 to 12 and 19
        // return serializers. The remaining cases build or look up platform and library objects,
        // and any unmatched selector reaches the default branch.
        switch (this.selector) {
            // The eight string cases return literals, so repeated calls give equal, interned
            // strings and allocate nothing new.
            case 0:
                return "moodsAndGenreInfo";
            case 1:
                return "moodsAndGenres";
            case 2:
                return "more";
            case 3:
                return "newRelease";
            case 4:
                return "next";
            case 5:
                return "related";
            case 6:
                return "visitor";
            case 7:
                return "visitorPlay";
            // Cases 8 and 9 each return a new empty raw ArrayList. Every caller therefore gets its
            // own mutable list, and adding to one result never shows up in another.
            case 8:
                return new ArrayList();
            case 9:
                return new ArrayList();
            // Each serializer case wraps a model's element serializer in kotlinx's
            // ArrayListSerializer, which gives a serializer for a list of that model. Case 10
            // covers AdSource, case 11 ConfigModel and case 12 AdConfig. Pass the result to a
            // kotlinx format to encode or decode such lists.
            case 10:
                return new kotlinx.serialization.internal.ArrayListSerializer(com.raldeza.player.data.model.AdSource.Companion.serializer());
            case 11:
                return new kotlinx.serialization.internal.ArrayListSerializer(ConfigModel.Companion.serializer());
            case 12:
                return new kotlinx.serialization.internal.ArrayListSerializer(AdConfig.Companion.serializer());
            // Cases 13 and 14 return whatever ConfigModelKt.getConfig1 and getConfig2 give back;
            // nothing is copied or changed on the way.
            case 13:
                return ConfigModelKt.getConfig1();
            case 14:
                return ConfigModelKt.getConfig2();
            // Returns six DnsInfo entries through Arrays.asList, so the list has a fixed size: add
            // or remove throws UnsupportedOperationException, while set still works. Index 0 pairs
            // an empty URL and an empty address list with okhttp's Dns.SYSTEM resolver. The five
            // later entries each give a DNS-over-HTTPS URL and two address strings, put null where
            // the first entry has a resolver, and use the longer constructor that ends in 8 and
            // null.
            case 15:
                return java.util.Arrays.asList(new DnsProvider.DnsInfo[]{new DnsProvider.DnsInfo("System", "", java.util.Collections.emptyList(), Dns.SYSTEM), new DnsProvider.DnsInfo("Cloudflare_ip", "https://1.1.1.1/dns-query", java.util.Arrays.asList(new String[]{"1.1.1.1", "1.0.0.1"}), null, 8, null), new DnsProvider.DnsInfo("Cloudflare", "https://cloudflare-dns.com/dns-query", java.util.Arrays.asList(new String[]{"1.1.1.1", "1.0.0.1"}), null, 8, null), new DnsProvider.DnsInfo("Quad9", "https://dns.quad9.net/dns-query", java.util.Arrays.asList(new String[]{"9.9.9.9", ""}), null, 8, null), new DnsProvider.DnsInfo("Wikimedia", "https://wikimedia-dns.org/dns-query", java.util.Arrays.asList(new String[]{"", ""}), null, 8, null), new DnsProvider.DnsInfo("Google", "https://dns.google/dns-query", java.util.Arrays.asList(new String[]{"8.8.8.8", "8.8.4.4"}), null, 8, null)});
            // Builds a new OkHttpClient with no response cache and a 5-second timeout on connect,
            // read and write. A connection attempt, or a single read or write, that waits longer
            // than 5 seconds fails with an IOException. Each call creates a separate client with
            // its own connection pool and dispatcher, so connections are reused only if the caller
            // keeps and shares one result.
            case 16:
                return new OkHttpClient.Builder().cache(null).connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).writeTimeout(5, TimeUnit.SECONDS).build();
            // Builds a Gson that writes null fields instead of leaving them out. It parses in
            // lenient mode, so input with unquoted names or single-quoted strings is still read.
            // It also sends values of type Map through IntMapTypeAdapter in both directions. A new
            // Gson is made per call.
            case 17:
                return new GsonBuilder().serializeNulls().setLenient().registerTypeAdapter(Map.class, new IntMapTypeAdapter()).create();
            // Builds a map with Kotlin's mapOf, which puts the pairs in order into a
            // LinkedHashMap. When a key appears again, the later value replaces the earlier one,
            // but the key stays in its first position. If newStringPair turns equal arguments into
            // equal keys, the many repeated arguments below collapse, leaving far fewer entries
            // than pairs. The map is rebuilt, all pairs included, on every call.
            case 18:
                return kotlin.collections.MapsKt.mapOf(AppBootstrap.newStringPair("21401", ""), AppBootstrap.newStringPair("21402", ""), AppBootstrap.newStringPair("21403", ""),
                        AppBootstrap.newStringPair("21404", ""), AppBootstrap.newStringPair("21405", ""), AppBootstrap.newStringPair("21406", ""),
                        AppBootstrap.newStringPair("21407", ""), AppBootstrap.newStringPair("21408", ""), AppBootstrap.newStringPair("21409", ""),
                        AppBootstrap.newStringPair("21410", ""), AppBootstrap.newStringPair("21411", ""), AppBootstrap.newStringPair("21412", ""),
                        AppBootstrap.newStringPair("21413", ""), AppBootstrap.newStringPair("21414", ""), AppBootstrap.newStringPair("21415", ""),
                        AppBootstrap.newStringPair("21416", ""), AppBootstrap.newStringPair("21417", ""), AppBootstrap.newStringPair("21418", ""),
                        AppBootstrap.newStringPair("21419", ""), AppBootstrap.newStringPair("21420", ""), AppBootstrap.newStringPair("21421", ""),
                        AppBootstrap.newStringPair("21422", ""), AppBootstrap.newStringPair("21423", ""), AppBootstrap.newStringPair("21424", ""),
                        AppBootstrap.newStringPair("21425", ""), AppBootstrap.newStringPair("21426", ""), AppBootstrap.newStringPair("21427", ""),
                        AppBootstrap.newStringPair("21428", ""), AppBootstrap.newStringPair("21429", ""), AppBootstrap.newStringPair("21430", ""),
                        AppBootstrap.newStringPair("21431", ""), AppBootstrap.newStringPair("21432", ""), AppBootstrap.newStringPair("21433", ""),
                        AppBootstrap.newStringPair("21434", ""), AppBootstrap.newStringPair("21435", ""), AppBootstrap.newStringPair("21436", ""),
                        AppBootstrap.newStringPair("21451", ""), AppBootstrap.newStringPair("26201", ""), AppBootstrap.newStringPair("26202", ""),
                        AppBootstrap.newStringPair("26203", ""), AppBootstrap.newStringPair("26204", ""), AppBootstrap.newStringPair("26205", ""),
                        AppBootstrap.newStringPair("26206", ""), AppBootstrap.newStringPair("26207", ""), AppBootstrap.newStringPair("26208", ""),
                        AppBootstrap.newStringPair("26209", ""), AppBootstrap.newStringPair("26210", ""), AppBootstrap.newStringPair("26211", ""),
                        AppBootstrap.newStringPair("26212", ""), AppBootstrap.newStringPair("26213", ""), AppBootstrap.newStringPair("26214", ""),
                        AppBootstrap.newStringPair("26215", ""), AppBootstrap.newStringPair("26216", ""), AppBootstrap.newStringPair("26217", ""),
                        AppBootstrap.newStringPair("26218", ""), AppBootstrap.newStringPair("26219", ""), AppBootstrap.newStringPair("26220", ""),
                        AppBootstrap.newStringPair("26221", ""), AppBootstrap.newStringPair("26222", ""), AppBootstrap.newStringPair("26223", ""),
                        AppBootstrap.newStringPair("26233", ""), AppBootstrap.newStringPair("26241", ""), AppBootstrap.newStringPair("26242", ""),
                        AppBootstrap.newStringPair("26243", ""), AppBootstrap.newStringPair("26260", ""), AppBootstrap.newStringPair("26272", ""),
                        AppBootstrap.newStringPair("26273", ""), AppBootstrap.newStringPair("26274", ""), AppBootstrap.newStringPair("26275", ""),
                        AppBootstrap.newStringPair("26276", ""), AppBootstrap.newStringPair("26277", ""), AppBootstrap.newStringPair("26278", ""),
                        AppBootstrap.newStringPair("26279", ""), AppBootstrap.newStringPair("26292", ""), AppBootstrap.newStringPair("26801", ""),
                        AppBootstrap.newStringPair("26802", ""), AppBootstrap.newStringPair("26803", ""), AppBootstrap.newStringPair("26804", ""),
                        AppBootstrap.newStringPair("26805", ""), AppBootstrap.newStringPair("26806", ""), AppBootstrap.newStringPair("26807", ""),
                        AppBootstrap.newStringPair("26811", ""), AppBootstrap.newStringPair("26812", ""), AppBootstrap.newStringPair("26813", ""),
                        AppBootstrap.newStringPair("26821", ""), AppBootstrap.newStringPair("26880", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("33403", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("51000", ""), AppBootstrap.newStringPair("51001", ""),
                        AppBootstrap.newStringPair("51003", ""), AppBootstrap.newStringPair("51007", ""), AppBootstrap.newStringPair("51008", ""),
                        AppBootstrap.newStringPair("51009", ""), AppBootstrap.newStringPair("51010", ""), AppBootstrap.newStringPair("51011", ""),
                        AppBootstrap.newStringPair("51020", ""), AppBootstrap.newStringPair("51021", ""), AppBootstrap.newStringPair("51027", ""),
                        AppBootstrap.newStringPair("51028", ""), AppBootstrap.newStringPair("51088", ""), AppBootstrap.newStringPair("51089", ""),
                        AppBootstrap.newStringPair("51099", ""), AppBootstrap.newStringPair("51501", ""), AppBootstrap.newStringPair("51502", ""),
                        AppBootstrap.newStringPair("51503", ""), AppBootstrap.newStringPair("51505", ""), AppBootstrap.newStringPair("51511", ""),
                        AppBootstrap.newStringPair("51518", ""), AppBootstrap.newStringPair("51524", ""), AppBootstrap.newStringPair("51588", ""),
                        AppBootstrap.newStringPair("62100", ""), AppBootstrap.newStringPair("62120", ""), AppBootstrap.newStringPair("62122", ""),
                        AppBootstrap.newStringPair("62124", ""), AppBootstrap.newStringPair("62125", ""), AppBootstrap.newStringPair("62126", ""),
                        AppBootstrap.newStringPair("62127", ""), AppBootstrap.newStringPair("62130", ""), AppBootstrap.newStringPair("62140", ""),
                        AppBootstrap.newStringPair("62150", ""), AppBootstrap.newStringPair("62160", ""), AppBootstrap.newStringPair("70400", ""),
                        AppBootstrap.newStringPair("70401", ""), AppBootstrap.newStringPair("70402", ""), AppBootstrap.newStringPair("70403", ""),
                        AppBootstrap.newStringPair("70601", ""), AppBootstrap.newStringPair("70602", ""), AppBootstrap.newStringPair("70603", ""),
                        AppBootstrap.newStringPair("70604", ""), AppBootstrap.newStringPair("70605", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("70802", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("71021", ""), AppBootstrap.newStringPair("71030", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("71073", ""), AppBootstrap.newStringPair("71606", ""),
                        AppBootstrap.newStringPair("71607", ""), AppBootstrap.newStringPair("71610", ""), AppBootstrap.newStringPair("71615", ""),
                        AppBootstrap.newStringPair("71617", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("72207", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("72234", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("72400", ""), AppBootstrap.newStringPair("72401", ""),
                        AppBootstrap.newStringPair("72402", ""), AppBootstrap.newStringPair("72403", ""), AppBootstrap.newStringPair("72404", ""),
                        AppBootstrap.newStringPair("72405", ""), AppBootstrap.newStringPair("72406", ""), AppBootstrap.newStringPair("72410", ""),
                        AppBootstrap.newStringPair("72411", ""), AppBootstrap.newStringPair("72415", ""), AppBootstrap.newStringPair("72416", ""),
                        AppBootstrap.newStringPair("72417", ""), AppBootstrap.newStringPair("72418", ""), AppBootstrap.newStringPair("72423", ""),
                        AppBootstrap.newStringPair("72424", ""), AppBootstrap.newStringPair("72430", ""), AppBootstrap.newStringPair("72431", ""),
                        AppBootstrap.newStringPair("72432", ""), AppBootstrap.newStringPair("72433", ""), AppBootstrap.newStringPair("72434", ""),
                        AppBootstrap.newStringPair("72435", ""), AppBootstrap.newStringPair("72436", ""), AppBootstrap.newStringPair("72437", ""),
                        AppBootstrap.newStringPair("72438", ""), AppBootstrap.newStringPair("72439", ""), AppBootstrap.newStringPair("72454", ""),
                        AppBootstrap.newStringPair("72499", ""), AppBootstrap.newStringPair("73001", ""), AppBootstrap.newStringPair("73002", ""),
                        AppBootstrap.newStringPair("73003", ""), AppBootstrap.newStringPair("73004", ""), AppBootstrap.newStringPair("73005", ""),
                        AppBootstrap.newStringPair("73006", ""), AppBootstrap.newStringPair("73007", ""), AppBootstrap.newStringPair("73008", ""),
                        AppBootstrap.newStringPair("73009", ""), AppBootstrap.newStringPair("73010", ""), AppBootstrap.newStringPair("73011", ""),
                        AppBootstrap.newStringPair("73012", ""), AppBootstrap.newStringPair("73013", ""), AppBootstrap.newStringPair("73014", ""),
                        AppBootstrap.newStringPair("73015", ""), AppBootstrap.newStringPair("73016", ""), AppBootstrap.newStringPair("73017", ""),
                        AppBootstrap.newStringPair("73018", ""), AppBootstrap.newStringPair("73019", ""), AppBootstrap.newStringPair("73020", ""),
                        AppBootstrap.newStringPair("73099", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("", ""),
                        AppBootstrap.newStringPair("", ""), AppBootstrap.newStringPair("73401", ""), AppBootstrap.newStringPair("73402", ""),
                        AppBootstrap.newStringPair("73403", ""), AppBootstrap.newStringPair("73404", ""), AppBootstrap.newStringPair("73406", ""),
                        AppBootstrap.newStringPair("73601", ""), AppBootstrap.newStringPair("73602", ""), AppBootstrap.newStringPair("73603", ""),
                        AppBootstrap.newStringPair("74000", ""), AppBootstrap.newStringPair("74001", ""), AppBootstrap.newStringPair("74002", ""),
                        AppBootstrap.newStringPair("74003", ""));
            // Returns the SearchType serializer from its companion, for use with any kotlinx
            // format.
            case 19:
                return SearchType.Companion.serializer();
            // Builds a Room database for MusicDatabase, stored in the app's database file named
            // music_player_db. DatabaseCreateCallback is attached so Room can call it when that
            // file is created or opened. This branch depends on AppState.requireApplication
            // supplying the application. Each call makes a new database object, while case 28
            // reaches its DAO through MusicDatabase.threadPool instead.
            case 20:
                androidx.room.RoomDatabase.Builder builder = androidx.room.Room.databaseBuilder(AppState.requireApplication(), MusicDatabase.class, "music_player_db");
                builder.addCallback(new DatabaseCreateCallback());
                return (MusicDatabase) builder.build();
            // Creates media3's StandaloneDatabaseProvider on the application context. SimpleCache
            // instances can keep their index and metadata in the SQLite database this provider
            // opens.
            case 21:
                return new androidx.media3.database.StandaloneDatabaseProvider(AppState.requireApplication().getApplicationContext());
            // Builds a media3 SimpleCache in filesDir/exoplayer that evicts the least recently
            // used content once it passes 256L << 20 bytes, which is 256 × 1,048,576 = 268,435,456
            // bytes (256 MiB). Media3 allows only one SimpleCache per folder at a time. Running
            // this branch again while an earlier instance on the same folder is still unreleased
            // therefore throws IllegalStateException.
            case 22:
                File filesDir = AppState.requireApplication().getFilesDir();
                // Throws a NullPointerException naming getFilesDir if the platform returns null,
                // so no cache is ever built over a null parent folder.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filesDir, "getFilesDir(...)");
                // The provider comes from the lazy holder MediaMapper.lazyRecentCache. Unless that
                // holder produces a StandaloneDatabaseProvider, the cast throws
                // ClassCastException.
                androidx.media3.database.StandaloneDatabaseProvider sqliteDatabase = (androidx.media3.database.StandaloneDatabaseProvider) MediaMapper.lazyRecentCache.getValue();
                return new androidx.media3.datasource.cache.SimpleCache(new File(filesDir, "exoplayer"), new androidx.media3.datasource.cache.LeastRecentlyUsedCacheEvictor(256L << 20), sqliteDatabase);
            // Builds the same kind of cache in filesDir/download, but with NoOpCacheEvictor.
            // Nothing is ever removed automatically, so the folder keeps growing until content is
            // deleted through the cache. It shares the provider from lazyRecentCache with case 22,
            // and the same one-instance-per-folder rule applies to the download folder.
            case 23:
                File filesDir2 = AppState.requireApplication().getFilesDir();
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(filesDir2, "getFilesDir(...)");
                androidx.media3.database.StandaloneDatabaseProvider sqliteDatabase2 = (androidx.media3.database.StandaloneDatabaseProvider) MediaMapper.lazyRecentCache.getValue();
                return new androidx.media3.datasource.cache.SimpleCache(new File(filesDir2, "download"), new androidx.media3.datasource.cache.NoOpCacheEvictor(), sqliteDatabase2);
            // Looks up a system service whose name comes from AppBootstrap.decodeBase64Xor and
            // casts it to NotificationManager. If the lookup returns null, the checkNotNull call
            // throws a NullPointerException with a second decoded message, so the cast below never
            // sees null.
            case 24:
                AppContext appContext = AppContext.INSTANCE;
                Object systemService = AppContext.getContext().getSystemService(AppBootstrap.decodeBase64Xor(""));
                kotlin.jvm.internal.Intrinsics.checkNotNull(systemService, AppBootstrap.decodeBase64Xor(""));
                return (NotificationManager) systemService;
            // Builds a channel named after the app label. Its id comes from that label through
            // concat, and its importance depends on the device and the API level. It then
            // registers the channel and returns it.
            case 25:
                int sdkInt = Build.VERSION.SDK_INT;
                AppContext appContext2 = AppContext.INSTANCE;
                String string = AppContext.getContext().getString(AppContext.getContext().getApplicationInfo().labelRes);
                // Reads the label from the labelRes of ApplicationInfo. The check throws
                // NullPointerException if getString returned null, so every later use can rely on
                // a non-null label.
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, AppBootstrap.decodeBase64Xor(""));
                String str = string.concat("");
                boolean matchesDevice = true;
                // matchesDevice stays true when Build.MANUFACTURER or Build.BRAND equals the
                // decoded name, ignoring case. It is cleared only when both differ.
                // equalsIgnoreCase(null) returns false, so a null manufacturer or brand counts as
                // no match.
                if (!AppBootstrap.decodeBase64Xor("").equalsIgnoreCase(Build.MANUFACTURER) && !AppBootstrap.decodeBase64Xor("").equalsIgnoreCase(Build.BRAND)) {
                    matchesDevice = false;
                }
                // Matching devices below API 35 get high importance, all others default importance
                NotificationChannel notificationChannel = new NotificationChannel(str, string, (matchesDevice && sdkInt < 35) ? 5 : 3);
                // Makes the channel quiet: no sound, no vibration and no launcher badge. Only the
                // importance level varies between devices.
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                notificationChannel.setShowBadge(false);
                // 1 is Notification.VISIBILITY_PUBLIC, so this channel's notifications show their
                // full content on the lock screen.
                notificationChannel.setLockscreenVisibility(1);
                notificationChannel.setDescription(string);
                // The NotificationManager comes from AppContext.firstLazy, not from case 24
                // directly, so that holder must yield a NotificationManager or the cast fails.
                // Bootstrapper.ensureReady is called on the AppContext instance before the channel
                // is registered.
                NotificationManager notificationManager = (NotificationManager) AppContext.firstLazy.getValue();
                Bootstrapper.ensureReady(appContext2);
                // If a channel with this id already exists, Android keeps its existing importance,
                // sound and vibration and updates only values such as name and description.
                // Settings changed above therefore reach devices that already have the channel
                // only if it gets a new id.
                notificationManager.createNotificationChannel(notificationChannel);
                return notificationChannel;
            // Builds a second channel from the same label: importance 5, public on the lock
            // screen, badge shown, lights and vibration on. setSound is never called, so it keeps
            // the channel's default sound. It is registered the same way as case 25.
            case 26:
                AppContext appContext4 = AppContext.INSTANCE;
                String string2 = AppContext.getContext().getString(AppContext.getContext().getApplicationInfo().labelRes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string2, AppBootstrap.decodeBase64Xor(""));
                NotificationChannel notificationChannel2 = new NotificationChannel(string2.concat(""), string2, 5);
                notificationChannel2.setDescription(string2);
                notificationChannel2.setLockscreenVisibility(1);
                notificationChannel2.setShowBadge(true);
                notificationChannel2.enableLights(true);
                notificationChannel2.enableVibration(true);
                NotificationManager notificationManager2 = (NotificationManager) AppContext.firstLazy.getValue();
                Bootstrapper.ensureReady(appContext4);
                // This registration follows the same rule as case 25: an existing channel with the
                // same id keeps its earlier importance, sound and vibration.
                notificationManager2.createNotificationChannel(notificationChannel2);
                return notificationChannel2;
            // Builds a third channel from the same label with importance 5 and a badge. It sets no
            // sound, no vibration and no lights, so it ranks high without making a sound.
            case 27:
                AppContext appContext6 = AppContext.INSTANCE;
                String string3 = AppContext.getContext().getString(AppContext.getContext().getApplicationInfo().labelRes);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string3, AppBootstrap.decodeBase64Xor(""));
                NotificationChannel notificationChannel3 = new NotificationChannel(string3.concat(""), string3, 5);
                notificationChannel3.setDescription(string3);
                notificationChannel3.setShowBadge(true);
                notificationChannel3.setLockscreenVisibility(1);
                notificationChannel3.setSound(null, null);
                notificationChannel3.enableVibration(false);
                notificationChannel3.setVibrationPattern(new long[]{0});
                notificationChannel3.enableLights(false);
                // Uses the same lookup and order as the other channel cases: the manager from
                // AppContext.firstLazy, then Bootstrapper.ensureReady, then registration, where an
                // existing id keeps its earlier settings.
                NotificationManager notificationManager3 = (NotificationManager) AppContext.firstLazy.getValue();
                Bootstrapper.ensureReady(appContext6);
                notificationManager3.createNotificationChannel(notificationChannel3);
                return notificationChannel3;
            // Returns the song DAO from the MusicDatabase held in MusicDatabase.threadPool. That
            // holder must contain a MusicDatabase or the cast throws ClassCastException. Unlike
            // case 20, this branch builds no database of its own.
            case 28:
                return ((MusicDatabase) MusicDatabase.threadPool.getValue()).songDao();
            // Any selector not listed above arrives here, including negatives and values above 28.
            default:
                CacheRepository repository = CacheRepository.INSTANCE;
                // Reads a stored time from CacheRepository and returns the inverse of
                // DurationFormatter.isValidDuration on it. Example: if isValidDuration returns
                // false for the stored value, the result is Boolean.TRUE, and a value it accepts
                // gives Boolean.FALSE.
                long j = repository.getNotifyH2ShowTime();
                return Boolean.valueOf(!DurationFormatter.isValidDuration(j));
        }
    }
}
