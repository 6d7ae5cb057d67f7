/*
 * Adapts two LocalActivity callbacks to a one-argument Kotlin function: action 0 takes a Float
 * progress and moves the bottom tab, and any other action takes an Integer position and switches
 * the view pager.
 */
package app.ui.callbacks;

import com.raldeza.player.databinding.ActivityLocalBinding;
import com.raldeza.player.ui.act.LocalActivity;

public final class LocalActivityCallback implements kotlin.jvm.functions.Function1 {
   public final int action;
   public final LocalActivity activity;

   public LocalActivityCallback(LocalActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object p1) {
      Object result;
      switch (this.action) {
         case 0:
            // The argument is cast to Float or Integer according to the action, so a mismatched
            // type fails with ClassCastException.
            result = LocalActivityCallback.onOffsetChanged(this.activity, (Float) p1);
            break;
         default:
            result = LocalActivityCallback.onTabSelected(this.activity, (Integer) p1);
      }
      return result;
   }

   public static final kotlin.Unit onOffsetChanged(final LocalActivity activity, final float progress) {
      // Slides the bottom tab by up to 52 dp.
      ((ActivityLocalBinding) activity.binding.y()).bottomTab
            .setTranslationY((int) com.tradplus.ads.base.network.a.c(52, 1) * progress);
      return kotlin.Unit.INSTANCE;
   }

   public static final kotlin.Unit onTabSelected(final LocalActivity activity, final int position) {
      ((ActivityLocalBinding) activity.binding.y()).viewpager2.setCurrentItem(position, false);
      return kotlin.Unit.INSTANCE;
   }
}
