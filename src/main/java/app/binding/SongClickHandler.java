/*
 * Handles a click on a song row in a BindingAdapter list, with the behavior picked by mode. Every
 * mode takes the adapter's current models, keeps only the SongEntity items and asks the main
 * PlayerController to play that list from the clicked holder's model position. Mode 3 then reports
 * the tapped song to Firebase Analytics. The default mode logs a search event to Firebase
 * Analytics and stores the clicked song's artist in CacheRepository. The adapter in owner is read
 * again on every click, so the queue always matches the list shown at that moment.
 */
package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.bridge.CacheRepository;
import app.playback.notify.PlayerController;
import app.polling.AppState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;


import kotlin.Unit;

public final class SongClickHandler implements kotlin.jvm.functions.Function2 {

  /**
   * Chooses the behavior of invoke: 0, 1, 2 and 4 only play, 3 also reports the play, and any
   * other value runs the search-result path.
   */
  public final int mode;

  /**
   * The adapter whose model list becomes the play queue on each click.
   */
  public final com.drake.brv.BindingAdapter owner;

  public SongClickHandler(com.drake.brv.BindingAdapter adapter, int i) {
    this.mode = i;
    this.owner = adapter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    String str = "";
    switch (this.mode) {
      case 0:
        com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        ((Integer) obj2).intValue();
        // A null holder throws here, before the model list is read.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
        List list = this.owner.getModels();
        // If the adapter has no models, nothing plays and nothing is logged, and the click just
        // returns Unit.
        if (list != null) {
          List arrayList = new ArrayList();
          Iterator it = list.iterator();
          while (it.hasNext()) {
            Object next = it.next();
            // Only SongEntity items go into the queue, so with models such as a header, two songs
            // and a footer, the list passed on has two entries, in their original order.
            if (next instanceof SongEntity) {
                arrayList.add(next);
            }
          }
          ((PlayerController) AppState.getMainViewModel()).playSongs(bindingViewHolder.getModelPosition(), (List) arrayList, true);
        }
        return kotlin.Unit.INSTANCE;
      case 1:
        com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder2 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder2, "$this$onClick");
        List list2 = this.owner.getModels();
        if (list2 != null) {
          List arrayList2 = new ArrayList();
          Iterator it2 = list2.iterator();
          while (it2.hasNext()) {
            Object next2 = it2.next();
            if (next2 instanceof SongEntity) {
                arrayList2.add(next2);
            }
          }
          ((PlayerController) AppState.getMainViewModel()).playSongs(bindingViewHolder2.getModelPosition(), (List) arrayList2, true);
        }
        return kotlin.Unit.INSTANCE;
      case 2:
        com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder3 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder3, "$this$onClick");
        List list3 = this.owner.getModels();
        if (list3 != null) {
          List arrayList3 = new ArrayList();
          Iterator it3 = list3.iterator();
          while (it3.hasNext()) {
            Object next3 = it3.next();
            if (next3 instanceof SongEntity) {
                arrayList3.add(next3);
            }
          }
          ((PlayerController) AppState.getMainViewModel()).playSongs(bindingViewHolder3.getModelPosition(), (List) arrayList3, true);
        }
        return kotlin.Unit.INSTANCE;
      case 3:
        com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder4 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder4, "$this$onClick");
        List list4 = this.owner.getModels();
        if (list4 != null) {
          List arrayList4 = new ArrayList();
          Iterator it4 = list4.iterator();
          while (it4.hasNext()) {
            Object next4 = it4.next();
            if (next4 instanceof SongEntity) {
                arrayList4.add(next4);
            }
          }
          ((PlayerController) AppState.getMainViewModel()).playSongs(bindingViewHolder4.getModelPosition(), (List) arrayList4, true);
          // Reports the tapped song to analytics.
          try {
            Bundle bundle = new Bundle();
            // The application context comes from AppState, so the report does not depend on the
            // row's own view.
            Context context = AppState.requireApplication();
            try {
              // If the lookup throws or returns null, checkNotNull throws inside this try, and the
              // device field falls back to an empty string.
              str = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
              kotlin.jvm.internal.Intrinsics.checkNotNull(str);
            } catch (Exception unused) {
              str = "";
            }
            bundle.putString("device", str);
            // getOrNull returns null when the model position falls outside the filtered song list,
            // and the detail field is then stored as null instead of throwing.
            SongEntity entity = (SongEntity) kotlin.collections.CollectionsKt.getOrNull(arrayList4, bindingViewHolder4.getModelPosition());
            bundle.putString("detail", entity != null ? entity.getSource() : null);
            bundle.putString("type", "0");
            bundle.putString("kind", "play");
            // Any failure while building or sending the event is caught below, so the click
            // handling itself still finishes.
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("ytdisclick", bundle);
            String bundleText = bundle.toString();
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundleText, "toString(...)");
            // The logged copy drops the word Bundle from the bundle's text so that only its
            // contents follow the event name.
            Log.i("logEvent", "ytdisclick   " + kotlin.text.StringsKt.replace(bundleText, "Bundle", "", false));
          } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
          }
        }
        return kotlin.Unit.INSTANCE;
      case 4:
        com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder5 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder5, "$this$onClick");
        List list5 = this.owner.getModels();
        if (list5 != null) {
          List arrayList5 = new ArrayList();
          Iterator it5 = list5.iterator();
          while (it5.hasNext()) {
            Object next5 = it5.next();
            if (next5 instanceof SongEntity) {
                arrayList5.add(next5);
            }
          }
          ((PlayerController) AppState.getMainViewModel()).playSongs(bindingViewHolder5.getModelPosition(), (List) arrayList5, true);
        }
        return kotlin.Unit.INSTANCE;
      default:
        com.drake.brv.BindingAdapter.BindingViewHolder bindingViewHolder6 = (com.drake.brv.BindingAdapter.BindingViewHolder) obj;
        ((Integer) obj2).intValue();
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bindingViewHolder6, "$this$onClick");
        List list6 = this.owner.getModels();
        if (list6 != null) {
          List arrayList6 = new ArrayList();
          Iterator it6 = list6.iterator();
          while (it6.hasNext()) {
            Object next6 = it6.next();
            if (next6 instanceof SongEntity) {
                arrayList6.add(next6);
            }
          }
          ((PlayerController) AppState.getMainViewModel()).playSongs(bindingViewHolder6.getModelPosition(), (List) arrayList6, true);
        }
        // Unlike mode 3, this event is logged even when the adapter has no models, because it sits
        // outside the null check.
        try {
          Bundle bundle3 = new Bundle();
          Context context2 = AppState.requireApplication();
          try {
            str = android.provider.Settings.Secure.getString(context2.getContentResolver(), "android_id");
            kotlin.jvm.internal.Intrinsics.checkNotNull(str);
          } catch (Exception unused2) {
            str = "";
          }
          bundle3.putString("device", str);
          // Here the type field holds "play", while mode 3 puts "0" in type and "play" in kind.
          bundle3.putString("type", "play");
          FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("search_result_count", bundle3);
          String bundleText2 = bundle3.toString();
          kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bundleText2, "toString(...)");
          Log.i("logEvent", "search_result_count   " + kotlin.text.StringsKt.replace(bundleText2, "Bundle", "", false));
        } catch (Exception e2) {
          com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
        }
        // Remembers the artist of the played search result.
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // The clicked model is cast straight to SongEntity, so in this mode a click on any other
        // kind of model throws ClassCastException.
        String artistName = ((SongEntity) bindingViewHolder6.getModel()).getArtistName();
        cacheRepository.getClass();
        // A null artist name throws here, and the stored value stays unchanged.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(artistName, "<set-?>");
        // Writes through the repository's delegated property, so whatever that delegate does on
        // set is what stores the name.
        CacheRepository.searchPlayedArtist.setValue(cacheRepository, CacheRepository.delegatedProperties[88], artistName);
        return kotlin.Unit.INSTANCE;
    }
  }
}
