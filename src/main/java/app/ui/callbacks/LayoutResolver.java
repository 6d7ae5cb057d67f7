/*
 * Acts as a two-argument Kotlin function. It maps caseIndex to one item layout resource and
 * returns whatever ClickGuard.layoutFor yields for the position, the receiver and that layout.
 * Indices come in pairs that share a layout, from 0/1 up to 26/27. Index 28 shares
 * item_chart_song2 with the default branch, which also takes every index outside 0 to 28. The
 * position argument must be a Number, because each branch casts it before the call.
 */
package app.ui.callbacks;

import com.wavemusicplayer.app.R;

import app.util2.ClickGuard;

public final class LayoutResolver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function2 {
   /**
    * Selects the layout. Several indices can reach the same resource: 2, 3, 14 and 15 all give
    * item_album.
    */
   public final int caseIndex;

   /**
    * arity is handed to the Kotlin Lambda base, which reports it from getArity. invoke always
    * takes exactly two arguments, whatever value is passed here.
    */
   public LayoutResolver(int arity, int caseIndex) {
      super(arity);
      this.caseIndex = caseIndex;
   }

   @Override
   public final Object invoke(Object receiver, Object position) {
      Object layout;
      switch (this.caseIndex) {
         // Indices 0 and 1 are the only ones that give item_song_edit.
         case 0:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_song_edit);
            break;
         case 1:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_song_edit);
            break;
         case 2:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_album);
            break;
         case 3:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_album);
            break;
         // Indices 4 to 9 pick the recy variants of the song, album and artist items, two indices
         // for each, in that order.
         case 4:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_song_recy);
            break;
         case 5:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_song_recy);
            break;
         case 6:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_album_recy);
            break;
         case 7:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_album_recy);
            break;
         case 8:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_artist_recy);
            break;
         case 9:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_artist_recy);
            break;
         // Indices 10 and 11 are the only ones that give item_about.
         case 10:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_about);
            break;
         case 11:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_about);
            break;
         // Indices 12 to 17 pick the plain song, album and artist items, in the same order as 4 to
         // 9.
         case 12:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_song);
            break;
         case 13:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_song);
            break;
         case 14:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_album);
            break;
         case 15:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_album);
            break;
         case 16:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_artist);
            break;
         case 17:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_artist);
            break;
         // Indices 18 and 19 and 22 to 28 use chart layouts, while 20 and 21 use
         // item_artist_search.
         case 18:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_artist);
            break;
         case 19:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_artist);
            break;
         case 20:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_artist_search);
            break;
         case 21:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_artist_search);
            break;
         case 22:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song100_recy);
            break;
         case 23:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song100_recy);
            break;
         case 24:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song50_recy);
            break;
         case 25:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song50_recy);
            break;
         case 26:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song);
            break;
         case 27:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song);
            break;
         // Case 28 and the default choose the same item_chart_song2, so every index from 28
         // upward, and every negative index, ends with that layout.
         case 28:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song2);
            break;
         default:
            layout = ClickGuard.layoutFor((Number) position, receiver, "$this$null", R.layout.item_chart_song2);
      }

      return layout;
   }
}
