/*
 * Supplies values on demand as a Kotlin Function0, choosing what to return by the integer kind
 * fixed at construction. Kinds 0 to 12 read a stored show time from CacheRepository and answer
 * whether it falls on a day other than today. Other kinds build fragment lists, ad places and
 * scenes, ktor date serializers, an OkHttp client or JSON serial descriptors, or return constants.
 * Nothing is cached, so each invoke call builds a new object for the kinds that construct one.
 */
package app.notification;

import androidx.lifecycle.LiveData;

import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.LaunchActivity;
import com.raldeza.player.ui.act.LocalActivity;

import io.ktor.util.date.GMTDate;
import io.ktor.util.date.Month;
import io.ktor.util.date.WeekDay;

import app.bridge.CacheRepository;
import app.click.DeletePopup;
import app.click.SavePlaylistPopup;
import app.polling.AppState;
import app.ui.BindingFragment;
import app.ui.DiscoveryFragment;
import app.ui.LibraryFragment;
import app.ui.LocalFragment;
import app.ui.SearchFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.internal.EnumSerializer;
import okhttp3.OkHttpClient;
import time.DurationFormatter;

public final class DefaultProvider implements Function0 {
    /**
     * Selects the branch in invoke; no range check is made, so any value outside 0 to 28 falls
     * through to the default branch.
     */
    public final int kind;

    public DefaultProvider(int kind) {
        this.kind = kind;
    }

    /**
     * Each call runs exactly one branch, and the result type varies by kind, so callers must cast
     * to whatever their kind returns.
     */
    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                CacheRepository cacheRepository = CacheRepository.INSTANCE;
                // Reads notifyH3ShowTime through its delegate with its KProperty entry and negates
                // isToday: a time stored yesterday yields TRUE, one stored earlier today yields
                // FALSE.
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notifyH3ShowTime.m(cacheRepository, CacheRepository.PROPERTIES[49])).longValue()));
            case 1:
                CacheRepository cacheRepository2 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notifyH4ShowTime.m(cacheRepository2, CacheRepository.PROPERTIES[50])).longValue()));
            case 2:
                CacheRepository cacheRepository3 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify1ShowTime.m(cacheRepository3, CacheRepository.PROPERTIES[51])).longValue()));
            case 3:
                CacheRepository cacheRepository4 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify2ShowTime.m(cacheRepository4, CacheRepository.PROPERTIES[52])).longValue()));
            case 4:
                CacheRepository cacheRepository5 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify3ShowTime.m(cacheRepository5, CacheRepository.PROPERTIES[53])).longValue()));
            case 5:
                CacheRepository cacheRepository6 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify4ShowTime.m(cacheRepository6, CacheRepository.PROPERTIES[54])).longValue()));
            case 6:
                CacheRepository cacheRepository7 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify5ShowTime.m(cacheRepository7, CacheRepository.PROPERTIES[55])).longValue()));
            case 7:
                CacheRepository cacheRepository8 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify6ShowTime.m(cacheRepository8, CacheRepository.PROPERTIES[56])).longValue()));
            // Case 8 reads notify8ShowTime with PROPERTIES[58] while case 9 reads notify7ShowTime
            // with PROPERTIES[57], so the kind order here does not follow the property order.
            case 8:
                CacheRepository cacheRepository9 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify8ShowTime.m(cacheRepository9, CacheRepository.PROPERTIES[58])).longValue()));
            case 9:
                CacheRepository cacheRepository10 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify7ShowTime.m(cacheRepository10, CacheRepository.PROPERTIES[57])).longValue()));
            case 10:
                CacheRepository cacheRepository11 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify9ShowTime.m(cacheRepository11, CacheRepository.PROPERTIES[59])).longValue()));
            case 11:
                CacheRepository cacheRepository12 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify10ShowTime.m(cacheRepository12, CacheRepository.PROPERTIES[60])).longValue()));
            case 12:
                CacheRepository cacheRepository13 = CacheRepository.INSTANCE;
                return Boolean.valueOf(!DurationFormatter.isToday(((Number) CacheRepository.notify11ShowTime.m(cacheRepository13, CacheRepository.PROPERTIES[61])).longValue()));
            case 13:
                // Returns a new ktor Attributes container created with its concurrent flag set to
                // true.
                return io.ktor.util.AttributesJvmKt.Attributes(true);
            case 14:
                // Reading the field makes sure HomeActivity is initialized
                LiveData liveData = HomeActivity.readyState;
                // Builds three new fragments on every call, in the tab order discovery, search,
                // library.
                return kotlin.collections.CollectionsKt.listOf(new BindingFragment[]{new DiscoveryFragment(), new SearchFragment(), new LibraryFragment()});
            case 15:
                int i = LaunchActivity.DEFAULT_VALUE;
                // On first launch this returns cl_open, otherwise ho_open; case 16 makes the same
                // choice for AdScene, so both follow AppState.firstLaunch as it stands at call
                // time.
                if (!AppState.firstLaunch) {
                    return AdPlace.ho_open;
                }
                return AdPlace.cl_open;
            case 16:
                int i2 = LaunchActivity.DEFAULT_VALUE;
                if (!AppState.firstLaunch) {
                    return AdScene.ho_open;
                }
                return AdScene.cl_open;
            case 17:
                int i3 = LocalActivity.MODE_DEFAULT;
                // Two-tab variant: a local fragment followed by a library fragment.
                return kotlin.collections.CollectionsKt.listOf(new BindingFragment[]{new LocalFragment(), new LibraryFragment()});
            case 18:
                GMTDate.Companion companion = GMTDate.Companion;
                WeekDay[] values = WeekDay.values();
                Intrinsics.checkNotNullParameter(values, "values");
                // Wraps every WeekDay constant in an EnumSerializer whose serial name is the
                // enum's fully qualified class name; case 19 does the same for Month.
                return new EnumSerializer("io.ktor.util.date.WeekDay", values);
            case 19:
                GMTDate.Companion companion2 = GMTDate.Companion;
                Month[] values2 = Month.values();
                Intrinsics.checkNotNullParameter(values2, "values");
                return new EnumSerializer("io.ktor.util.date.Month", values2);
            case 20:
                // Kinds 20 to 23 all return Unit.INSTANCE and kind 24 returns TRUE, so they serve
                // as no-op or always-true callbacks.
                int i4 = DeletePopup.DEFAULT_TYPE;
                return Unit.INSTANCE;
            case 21:
                return Unit.INSTANCE;
            case 22:
                int i5 = SavePlaylistPopup.DEFAULT_TYPE;
                return Unit.INSTANCE;
            case 23:
                return Unit.INSTANCE;
            case 24:
                return Boolean.TRUE;
            case 25:
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                // The builder is left unchanged, so the client uses OkHttp defaults; a new client,
                // with its own connection pool, is built on each call.
                return builder.build();
            case 26:
                // Kinds 26 to 28 and the default describe kotlinx.serialization JSON element
                // types: primitive, null, a string-kind descriptor named JsonLiteral, and object.
                return kotlinx.serialization.json.JsonPrimitiveSerializer.INSTANCE.getDescriptor();
            case 27:
                return kotlinx.serialization.json.JsonNullSerializer.INSTANCE.getDescriptor();
            case 28:
                return kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
            default:
                // Any kind above 28, or a negative one, lands here.
                return kotlinx.serialization.json.JsonObjectSerializer.INSTANCE.getDescriptor();
        }
    }

    /**
     * Ignores the tracker and fixes kind to 23, so invoke returns Unit.INSTANCE for instances made
     * this way.
     */
    public DefaultProvider(androidx.room.InvalidationTracker source) {
        this.kind = 23;
    }
}
