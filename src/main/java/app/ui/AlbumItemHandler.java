/*
 * Sets up a BRV BindingAdapter for a list of SongEntity album cards, and handles a tap on a card
 * by opening AlbumDetailActivity and logging an analytics event. The int i gives one class two
 * roles. With i = 0 it is the setup callback, which registers the item layout and the bind
 * callback and attaches a click handler. That click handler is a second instance with i = 1 that
 * shares the same binding and fragment. The click path reads a PlaylistType from the recycler
 * view's tag, so the tag must be set before a tap or the tap does nothing.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

import app.polling.AppState;
import com.drake.brv.BindingAdapter;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

public final class AlbumItemHandler implements Function2 {
    /**
     * Chooses the role: 0 sets up the adapter, and any other value handles clicks.
     */
    public final int i;
    public final ItemAlbumRecyBinding lite;
    public final DiscoveryFragment fragment;

    public AlbumItemHandler(ItemAlbumRecyBinding recyLite, DiscoveryFragment discoveryFragment, int i) {
        this.i = i;
        this.lite = recyLite;
        this.fragment = discoveryFragment;
    }

    @Override // lk.p_2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.i;
        DiscoveryFragment discoveryFragment = this.fragment;
        ItemAlbumRecyBinding itemAlbumRecyBinding = this.lite;
        switch (i) {
            case 0:
                BindingAdapter adapterSetup = (BindingAdapter) obj;
                RecyclerView it = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                Intrinsics.checkNotNullParameter(it, "it");
                // BRV keeps interface types and concrete types in separate pools, so this check
                // picks the pool that receives the SongEntity layout entry.
                boolean isInterface = Modifier.isInterface(SongEntity.class.getModifiers());
                int i2 = R.id.item_album_layout;
                if (isInterface) {
                    adapterSetup.interfacePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutProvider(2, 6));
                } else {
                    adapterSetup.typePool.put(Reflection.typeOf(SongEntity.class), new ItemLayoutProvider(2, 7));
                }
                adapterSetup.onBind = new BindingInvoker(1);
                // The click goes to the item_album_layout view of each row and is handled by a new
                // instance in role 1 that reuses this binding and fragment.
                adapterSetup.onClick(i2, new AlbumItemHandler(itemAlbumRecyBinding, discoveryFragment, 1));
                return Unit.INSTANCE;
            default:
                BindingViewHolder onClick = (BindingViewHolder) obj;
                ((Integer) obj2).getClass();
                Intrinsics.checkNotNullParameter(onClick, "$this$onClick");
                PlaylistType playlistType = null;
                // A missing tag, or a tag that is not a PlaylistType, leaves playlistType null,
                // and the tap is then ignored.
                Object tag = itemAlbumRecyBinding.recyAlbum.getTag();
                if (tag instanceof PlaylistType) {
                    playlistType = (PlaylistType) tag;
                }
                if (playlistType != null) {
                    SongEntity songEntity = (SongEntity) onClick.getModel();
                    Context requireContext = discoveryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
                    Intent intent = new Intent(requireContext, AlbumDetailActivity.class);
                    // The album id, title and cover of the tapped song go to the detail screen
                    // under "data", together with the playlist type. "square" is passed as true.
                    intent.putExtra("data", new AlbumDetail(songEntity.getAlbumId(), songEntity.getTitle(), songEntity.getCoverUrl(), playlistType));
                    intent.putExtra("square", true);
                    requireContext.startActivity(intent);
                    // Analytics runs after startActivity inside its own try, so a failure here
                    // never stops the navigation.
                    try {
                        Bundle bundle = new Bundle();
                        Context requireApplication = AppState.requireApplication();
                        // Starts empty so the event still has a device field when the ANDROID_ID
                        // lookup throws or returns null. On null, checkNotNull throws and the
                        // inner catch swallows it.
                        String string = "";
                        try {
                            String string2 = Settings.Secure.getString(requireApplication.getContentResolver(), "android_id");
                            Intrinsics.checkNotNull(string2);
                            string = string2;
                        } catch (Exception unused) {
                        }
                        bundle.putString("device", string);
                        bundle.putString("detail", songEntity.getSource());
                        bundle.putString("type", "2");
                        bundle.putString("kind", "enter");
                        // Sends "ytdisclick" with the device id, the song's source as detail, type
                        // "2" and kind "enter".
                        FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
                        String bundle2 = bundle.toString();
                        Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
                        // Mirrors the event to logcat with the word "Bundle" removed from the
                        // bundle's text. For example, "Bundle[{kind=enter, ...}]" becomes
                        // "[{kind=enter, ...}]".
                        Log.i("logEvent", "ytdisclick   " + StringsKt.replace(bundle2, "Bundle", "", false));
                    } catch (Exception e) {
                        // Any exception from building, sending or printing the event ends here,
                        // after the detail screen has already been started.
                        com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
