/*
 * Two-argument callbacks for the artist chart screen, with the branch picked by the mode given to
 * the constructor. Mode 0 sets up a BindingAdapter: it registers layout resolvers for SongEntity
 * rows and an ArtistSearchFooter row, installs a mode-2 handler as the create callback and a
 * mode-3 handler for row clicks, then appends one footer. Mode 1 hands a CoroutineTask holding the
 * activity and a StateLayout to FlowUtilsKt.bindToLifecycle. Mode 2 attaches an
 * ItemArtistSearchBinding to a new holder and fills its text view with an icon and a tappable
 * hint. Any other mode opens the artist detail screen for the clicked song and logs an analytics
 * event.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.provider.Settings;
import android.text.SpannableStringBuilder;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.binding.BindingLambda;
import app.coroutines.CoroutineTask;
import app.flow.FlowUtilsKt;
import app.playback.actions.SwitchCallback;
import app.polling.AppState;
import android.text.method.LinkMovementMethod;
import app.text.span.LinkSpan;
import app.text.span.SizedImageSpan;
import app.util2.AppUtils;

import com.drake.brv.BindingAdapter;
import com.drake.statelayout.StateLayout;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.data.model.ArtistSearchFooter;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemArtistSearchBinding;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.ChartArtistActivity;
import com.wavemusicplayer.app.R;

import java.lang.ref.Reference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Reflection;
import kotlin.text.StringsKt;

/**
 * The mode is fixed at construction and picks the branch of invoke; the activity supplies strings,
 * navigation and the lifecycle owner for every mode.
 */
public final class ArtistSearchHandler implements Function2 {
   public final int mode;
   public final ChartArtistActivity activity;

   public ArtistSearchHandler(ChartArtistActivity activity, int mode) {
      this.mode = mode;            
      this.activity = activity;
   }

   @Override
   public final Object invoke(Object receiver, Object argument) {
      // Only 0, 1 and 2 have their own cases, so the mode 3 registered for clicks, and any other
      // value, runs the default branch.
      switch (this.mode) {
        case 0: {
          BindingAdapter adapter = (BindingAdapter)receiver;
          int mode = ChartArtistActivity.DEFAULT_ID;
          Map plain = adapter.typePool;
          Map iface = adapter.interfacePool;
          // The resolver goes into interfacePool when the model type is an interface and into
          // typePool otherwise. Both maps are keyed by the Kotlin type, so registering the same
          // type again replaces its resolver.
          if (Modifier.isInterface(SongEntity.class.getModifiers())) {
             iface.put(Reflection.typeOf(SongEntity.class), new LayoutResolver(2, 18));
          } else {
             plain.put(Reflection.typeOf(SongEntity.class), new LayoutResolver(2, 19));
          }

          if (Modifier.isInterface(ArtistSearchFooter.class.getModifiers())) {
             iface.put(Reflection.typeOf(ArtistSearchFooter.class), new LayoutResolver(2, 20));
          } else {
             plain.put(Reflection.typeOf(ArtistSearchFooter.class), new LayoutResolver(2, 21));
          }

          // Each newly created holder is passed to a mode-2 handler, so the binding and the prompt
          // text are set up when the holder is created, not on each bind.
          adapter.onCreate = new ArtistSearchHandler(this.activity, 2);
          adapter.onBind = new BindingLambda(17);
          // Clicks on item_artist_layout reach the default branch, which casts holder.getModel() to
          // SongEntity. That id must therefore appear only in SongEntity rows.
          adapter.onClick(R.id.item_artist_layout, new ArtistSearchHandler(this.activity, 3));
          // The footer's type was registered above, so the adapter can look up a resolver for it.
          adapter.addFooter(new ArtistSearchFooter());
          return Unit.INSTANCE;
        }
        case 1: {
          StateLayout layout = (StateLayout)receiver;
          int defaultId = ChartArtistActivity.DEFAULT_ID;
          FlowUtilsKt.bindToLifecycle(this.activity, null, new CoroutineTask(this.activity, layout, null, 14), 3);
          return Unit.INSTANCE;
        }
        case 2: {
          BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder)receiver;
          ItemArtistSearchBinding matched = null;
          int defaultId = ChartArtistActivity.DEFAULT_ID;
          ViewBinding existing = holder.viewBinding;
          ItemArtistSearchBinding binding = matched;
          // The binding is cached on the holder. On the first call the static bind(View) method is
          // found by reflection and called on the item view; later calls reuse holder.viewBinding.
          if (existing == null) {
             try {
                Class[] viewTypes = new Class[]{View.class};
                Method method = ItemArtistSearchBinding.class.getMethod("bind", viewTypes);
                Object bound = method.invoke(null, holder.itemView);
                // A result of any other type is replaced by null, so the holder stores null and
                // nothing below runs.
                if (!(bound instanceof ItemArtistSearchBinding)) {
                   bound = matched;
                }

                holder.viewBinding = (ViewBinding)bound;
                binding = (ItemArtistSearchBinding)holder.viewBinding;
             } catch (InvocationTargetException ignored) {
                // The binding could not be created; the holder is left without one.
             } catch (NoSuchMethodException | IllegalAccessException exception) {
                // Reflection failures are rethrown unchecked through sneakyThrow, so they leave
                // invoke as they are.
                throw sneakyThrow(exception);
             }
          } else {
             // A cached binding of another type gives null here, so that holder's views are left
             // as they are.
             if (existing instanceof ItemArtistSearchBinding) {
                matched = (ItemArtistSearchBinding)existing;
             }

             binding = matched;
          }

          if (binding != null) {
             // LinkMovementMethod lets the LinkSpan in the hint receive taps; it is set only when
             // the view has no movement method yet.
             if (binding.tv.getMovementMethod() == null) {
                binding.tv.setMovementMethod(LinkMovementMethod.getInstance());
             }
             TextView textView = binding.tv;
             String message = this.activity.getString(R.string.can_t_find_your_favorite_artist);
             Context context = holder.context;
             SizedImageSpan imageSpan = new SizedImageSpan(context, R.drawable.tab_search);
             // The span's rects are created before sizing. Width and height get the same value
             // below, so the icon is square.
             imageSpan.margin = new Rect();
             imageSpan.padding = new Rect();
             imageSpan.paddingRect = new Rect();
             imageSpan.textBounds = new Rect();
             imageSpan.alignment = 2;
             new Rect();
             imageSpan.height = imageSpan.width = (int)com.tradplus.ads.base.network.a.c(23, 1);
             Reference drawableRef = imageSpan.cachedDrawable;
             if (drawableRef != null) {
                drawableRef.clear();
             }

             // The message, position 0, the text "image" and the icon span go to
             // AppUtils.insertSpan. The try-searching hint, wrapped in a LinkSpan with a mode-8
             // SwitchCallback, is appended to the result.
             SpannableStringBuilder withImage = AppUtils.insertSpan(message, 0, "image", imageSpan);
             String hint = this.activity.getString(R.string.try_searching);
             SwitchCallback callback = new SwitchCallback(this.activity, 8);
             SpannableStringBuilder text = withImage.append(AppUtils.applySpan(hint, new LinkSpan(callback)));
             textView.setText(text);
          }

          return Unit.INSTANCE;
        }
        default: {
          BindingAdapter.BindingViewHolder holder = (BindingAdapter.BindingViewHolder)receiver;
          int defaultId = ChartArtistActivity.DEFAULT_ID;
          // This cast needs the clicked row's model to be a SongEntity; any other model throws
          // ClassCastException.
          SongEntity model = (SongEntity)holder.getModel();
          Intent intent = new Intent(this.activity, ArtistDetailActivity.class);
          // The artist id travels under the key artistId, which ArtistDetailActivity has to read.
          intent.putExtra("artistId", model.getArtistId());
          this.activity.startActivity(intent);

          // Logging runs after startActivity and inside its own try, so a failure here cannot stop
          // the detail screen from opening.
          try {
             Bundle bundle = new Bundle();
             Context appContext = AppState.requireApplication();
             String deviceId;

             // If ANDROID_ID is null or the lookup throws, the value falls back to an empty
             // string, so the device key is still put in the bundle.
             try {
                deviceId = Settings.Secure.getString(appContext.getContentResolver(), "android_id");
                if (deviceId == null) {
                   deviceId = "";
                }
             } catch (Exception exception) {
                deviceId = "";
             }

             bundle.putString("device", deviceId);
             bundle.putString("name", model.getTitle());
             FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("artists_list_click", bundle);
             String bundleText = bundle.toString();
             // The word Bundle is stripped from the bundle's text form, so Bundle[{name=X}] is
             // logged as [{name=X}].
             Log.i("logEvent", "artists_list_click   " + StringsKt.replace(bundleText, "Bundle", "", false));
          } catch (Exception exception) {
             com.tradplus.ads.base.network.a.y(exception, new StringBuilder("error: "), "logEvent");
          }

          return Unit.INSTANCE;
        }
      }
   }

   // Rethrows a checked exception without declaring it.
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased, so the checked exception is thrown unchanged. The
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
