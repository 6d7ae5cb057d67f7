package app.binding;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import app.bridge.CacheRepository;
import app.player.MainViewModel;
import app.polling.AppState;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import uk.t_2;

import xj.z_2;

/**
 * Click callback whose mode picks the variant. Every mode plays owner.q, reduced to its SongEntity
 * items, starting at the holder's position c(). Mode 3 and the default also send an analytics
 * event, and the default also stores the tapped song's artist.
 */
public final class SongClickHandler implements lk.p_2 {

  public final int mode;

  public final r8.f_2 owner;

  public SongClickHandler(r8.f_2 adapter, int i) {
    this.mode = i;
    this.owner = adapter;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    String str = "";
    switch (this.mode) {
      case 0:
        r8.d_2 bindingViewHolder = (r8.d_2) obj;
        ((Integer) obj2).intValue();
        mk.k_2.f(bindingViewHolder, "$this$onClick");
        // A null q skips playback, and in mode 3 it skips the analytics event too.
        List list = this.owner.q;
        if (list != null) {
          // The position from c() is passed unchanged, so it indexes this filtered list rather
          // than q.
          List arrayList = new ArrayList();
          Iterator it = list.iterator();
          while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof SongEntity) {
                arrayList.add(next);
            }
          }
          ((MainViewModel) AppState.getMainViewModel()).playSongs(bindingViewHolder.c(), (List) arrayList, true);
        }
        return z_2.a;
      case 1:
        int albumCompanion = AlbumDetailActivity.companionId;
        r8.d_2 bindingViewHolder2 = (r8.d_2) obj;
        ((Integer) obj2).intValue();
        mk.k_2.f(bindingViewHolder2, "$this$onClick");
        List list2 = this.owner.q;
        if (list2 != null) {
          List arrayList2 = new ArrayList();
          Iterator it2 = list2.iterator();
          while (it2.hasNext()) {
            Object next2 = it2.next();
            if (next2 instanceof SongEntity) {
                arrayList2.add(next2);
            }
          }
          ((MainViewModel) AppState.getMainViewModel()).playSongs(bindingViewHolder2.c(), (List) arrayList2, true);
        }
        return z_2.a;
      case 2:
        int artistCompanion = ArtistDetailActivity.companionId;
        r8.d_2 bindingViewHolder3 = (r8.d_2) obj;
        ((Integer) obj2).intValue();
        mk.k_2.f(bindingViewHolder3, "$this$onClick");
        List list3 = this.owner.q;
        if (list3 != null) {
          List arrayList3 = new ArrayList();
          Iterator it3 = list3.iterator();
          while (it3.hasNext()) {
            Object next3 = it3.next();
            if (next3 instanceof SongEntity) {
                arrayList3.add(next3);
            }
          }
          ((MainViewModel) AppState.getMainViewModel()).playSongs(bindingViewHolder3.c(), (List) arrayList3, true);
        }
        return z_2.a;
      case 3:
        r8.d_2 bindingViewHolder4 = (r8.d_2) obj;
        ((Integer) obj2).intValue();
        mk.k_2.f(bindingViewHolder4, "$this$onClick");
        List list4 = this.owner.q;
        if (list4 != null) {
          List arrayList4 = new ArrayList();
          Iterator it4 = list4.iterator();
          while (it4.hasNext()) {
            Object next4 = it4.next();
            if (next4 instanceof SongEntity) {
                arrayList4.add(next4);
            }
          }
          ((MainViewModel) AppState.getMainViewModel()).playSongs(bindingViewHolder4.c(), (List) arrayList4, true);
          // Reports the tapped song to analytics.
          try {
            Bundle bundle = new Bundle();
            Context context = AppState.requireApplication();
            // Any failure reading android_id leaves "device" as an empty string instead of
            // aborting the event.
            try {
              str = android.provider.Settings.Secure.getString(context.getContentResolver(), "android_id");
              mk.k_2.c(str);
            } catch (Exception unused) {
              str = "";
            }
            bundle.putString("device", str);
            // "detail" is stored as null when no entity comes back for the position.
            SongEntity entity = (SongEntity) yj.j_2.Q0(bindingViewHolder4.c(), arrayList4);
            bundle.putString("detail", entity != null ? entity.getSource() : null);
            bundle.putString("type", "0");
            bundle.putString("kind", "play");
            FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle, "ytdisclick");
            String bundleText = bundle.toString();
            mk.k_2.e(bundleText, "toString(...)");
            Log.i("logEvent", "ytdisclick   " + t_2.B(bundleText, "Bundle", "", false));
          } catch (Exception e) {
            // Playback has already started by this point. Every exception in the event block is
            // caught and only logged, so a logging failure never stops the song.
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
          }
        }
        return z_2.a;
      case 4:
        r8.d_2 bindingViewHolder5 = (r8.d_2) obj;
        ((Integer) obj2).intValue();
        mk.k_2.f(bindingViewHolder5, "$this$onClick");
        List list5 = this.owner.q;
        if (list5 != null) {
          List arrayList5 = new ArrayList();
          Iterator it5 = list5.iterator();
          while (it5.hasNext()) {
            Object next5 = it5.next();
            if (next5 instanceof SongEntity) {
                arrayList5.add(next5);
            }
          }
          ((MainViewModel) AppState.getMainViewModel()).playSongs(bindingViewHolder5.c(), (List) arrayList5, true);
        }
        return z_2.a;
      default:
        r8.d_2 bindingViewHolder6 = (r8.d_2) obj;
        ((Integer) obj2).intValue();
        mk.k_2.f(bindingViewHolder6, "$this$onClick");
        List list6 = this.owner.q;
        if (list6 != null) {
          List arrayList6 = new ArrayList();
          Iterator it6 = list6.iterator();
          while (it6.hasNext()) {
            Object next6 = it6.next();
            if (next6 instanceof SongEntity) {
                arrayList6.add(next6);
            }
          }
          ((MainViewModel) AppState.getMainViewModel()).playSongs(bindingViewHolder6.c(), (List) arrayList6, true);
        }
        // Unlike mode 3, this event sits outside the null check, so it is sent even when q is
        // null.
        try {
          Bundle bundle3 = new Bundle();
          Context context2 = AppState.requireApplication();
          try {
            str = android.provider.Settings.Secure.getString(context2.getContentResolver(), "android_id");
            mk.k_2.c(str);
          } catch (Exception unused2) {
            str = "";
          }
          bundle3.putString("device", str);
          bundle3.putString("type", "play");
          FirebaseAnalytics.getInstance(AppState.requireApplication()).a(bundle3, "search_result_count");
          String bundleText2 = bundle3.toString();
          mk.k_2.e(bundleText2, "toString(...)");
          Log.i("logEvent", "search_result_count   " + t_2.B(bundleText2, "Bundle", "", false));
        } catch (Exception e2) {
          com.tradplus.ads.base.network.a.y(e2, new StringBuilder("error: "), "logEvent");
        }
        // Remembers the artist of the played search result.
        CacheRepository cacheRepository = CacheRepository.INSTANCE;
        // This runs outside the try, so a holder model that is not a SongEntity throws here, after
        // playback and logging have already happened.
        String artistName = ((SongEntity) bindingViewHolder6.d()).getArtistName();
        cacheRepository.getClass();
        mk.k_2.f(artistName, "<set-?>");
        CacheRepository.searchPlayedArtist.setValue(cacheRepository, CacheRepository.delegatedProperties[88], artistName);
        return z_2.a;
    }
  }
}
