/*
 * Two-argument callbacks for the song chart screen, chosen by mode. Mode 0 sets up a
 * BindingAdapter with layout resolvers for Charts100Model and Charts50Model rows, an ActionHandler
 * create callback and a BindingLambda bind callback; it routes each chart's two row ids to mode 2
 * or mode 3. Mode 1 passes a StateLayout to ChartSearchLoaderKt.refreshCharts. Mode 2 and the
 * default branch open AlbumDetailActivity for the clicked chart with the chart flag set, then log
 * a charts_list analytics event. The two branches differ only in the model type they cast to and
 * the name they log.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import app.binding.BindingLambda;
import app.continuation.ActionHandler;
import app.flow.FlowUtilsKt;
import app.polling.AppState;

import com.drake.brv.BindingAdapter;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.Charts100Model;
import com.raldeza.player.data.model.Charts50Model;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ChartSongActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * The mode is fixed at construction; the activity starts the detail screen and is passed to
 * refreshCharts.
 */
public final class ChartSongHandler implements Function2 {
    public final int mode;
    public final ChartSongActivity activity;
 
    public ChartSongHandler(ChartSongActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
 
    @Override
    public final Object invoke(Object receiver, Object argument) {
        Unit unit = Unit.INSTANCE;
        // Only 0, 1 and 2 have their own cases, so mode 3 and any other value run the
        // Charts50Model click branch.
        switch (this.mode) {
            case 0: {
                BindingAdapter setup = (BindingAdapter)receiver;
                int mode = ChartSongActivity.DEFAULT_ID;
                Map plain = setup.typePool;
                Map iface = setup.interfacePool;
                // A type that is an interface is keyed in interfacePool, and a concrete class in
                // typePool; one type is never put in both.
                if (Modifier.isInterface(Charts100Model.class.getModifiers())) {
                    iface.put(Reflection.typeOf(Charts100Model.class), new LayoutResolver(2, 22));
                } else {
                    plain.put(Reflection.typeOf(Charts100Model.class), new LayoutResolver(2, 23));
                }
                if (Modifier.isInterface(Charts50Model.class.getModifiers())) {
                    iface.put(Reflection.typeOf(Charts50Model.class), new LayoutResolver(2, 24));
                } else {
                    plain.put(Reflection.typeOf(Charts50Model.class), new LayoutResolver(2, 25));
                }
                ActionHandler createCallback = new ActionHandler(24);
                setup.onCreate = createCallback;
                BindingLambda bindCallback = new BindingLambda(19);
                setup.onBind = bindCallback;
                // Both ids in each pair go to the same handler. Mode 2 casts holder.getModel() to
                // Charts100Model and mode 3 casts to Charts50Model, so these ids must only be
                // present in rows of the matching model, or the click throws ClassCastException.
                setup.onClick(new int[]{R.id.item_chart_song100_layout, R.id.frame_song100}, new ChartSongHandler(this.activity, 2));
                setup.onClick(new int[]{R.id.item_chart_song50_layout, R.id.frame_song50}, new ChartSongHandler(this.activity, 3));
                return unit;
            }
            case 1: {
                StateLayout layout = (StateLayout)receiver;
                int defaultId = ChartSongActivity.DEFAULT_ID;
                // Loading is delegated; this callback returns Unit as soon as refreshCharts
                // returns.
                ChartSearchLoaderKt.refreshCharts(this.activity, layout);
                return unit;
            }
            case 2: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder)receiver;
                int defaultId = ChartSongActivity.DEFAULT_ID;
                // This cast is why only the top-100 row ids may lead here.
                Charts100Model top100 = (Charts100Model)holder.getModel();
                Intent intent2 = new Intent(this.activity, AlbumDetailActivity.class);
                // The chart is sent as an AlbumDetail built from its id, title and thumbnail with
                // type playlist, so the album screen opens it as a playlist; chart=true goes with
                // it.
                intent2.putExtra("data", new AlbumDetail(top100.getId(), top100.getTitle(), top100.getThumbnail(), PlaylistType.playlist));
                intent2.putExtra("chart", true);
                this.activity.startActivity(intent2);
                // Logging comes after startActivity and has its own try, so a logging failure
                // never stops navigation.
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String deviceId;
                    try {
                        // A null or failed ANDROID_ID lookup becomes an empty string, so the
                        // device key is always set in the bundle.
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        if (deviceId == null) {
                            deviceId = "";
                        }
                    }
                    catch (Exception exception) {
                        deviceId = "";
                    }
                    bundle.putString("device", deviceId);
                    // The top-100 click logs the fixed name top_100_music, whereas the other chart
                    // logs its own title.
                    bundle.putString("name", "top_100_music");
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("charts_list", bundle);
                    String bundleText = bundle.toString();
                    // The bundle's text form is logged with the word Bundle removed, so
                    // Bundle[{name=x}] becomes [{name=x}].
                    Log.i("logEvent", "charts_list   " + StringsKt.replace(bundleText, "Bundle", "", false));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            }
            default: {
                BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder)receiver;
                int defaultId = ChartSongActivity.DEFAULT_ID;
                // This cast needs a Charts50Model row; the top-50 ids registered in mode 0 are the
                // ones that lead here.
                Charts50Model top50 = (Charts50Model)holder.getModel();
                Intent intent = new Intent(this.activity, AlbumDetailActivity.class);
                intent.putExtra("data", new AlbumDetail(top50.getId(), top50.getTitle(), top50.getThumbnail(), PlaylistType.playlist));
                intent.putExtra("chart", true);
                this.activity.startActivity(intent);
                try {
                    Bundle bundle = new Bundle();
                    Context context = AppState.requireApplication();
                    String deviceId;
                    try {
                        deviceId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                        if (deviceId == null) {
                            deviceId = "";
                        }
                    }
                    catch (Exception exception) {
                        deviceId = "";
                    }
                    bundle.putString("device", deviceId);
                    // The event name is the same as for the top-100 click; only this title tells
                    // the two apart in analytics.
                    bundle.putString("name", top50.getTitle());
                    FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("charts_list", bundle);
                    String bundleText = bundle.toString();
                    Log.i("logEvent", "charts_list   " + StringsKt.replace(bundleText, "Bundle", "", false));
                } catch (Exception e) {
                    com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                }
                return unit;
            }
        }
    }
}
