/*
 * Bundles many small callback implementations behind one class, with the integer action choosing
 * which behaviour each interface method runs. apply_2 converts media objects to and from Bundles
 * or pulls single fields out of them, accept releases or shuts down what it receives,
 * createExtractors builds a fresh extractor array per call, i returns executors or installation
 * objects from registrars, and evaluate is a pure test on five integers. All methods share the one
 * action field, so a given value matters only to the methods that test it and the rest fall to
 * their default branch.
 */
package app.ui.callbacks;

import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.media3.common.StreamKey;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import gc.l2_2;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

/**
 * An instance is built with one action and handed to whichever of these interfaces needs it.
 */
public final class CompositeCallbacks implements j.a, fc.k_2, z1.j_2, k3.g_2, w2.q_2, sd.a, sc.e_2, ra.g_2, OnFailureListener {
   public final int action;

   public CompositeCallbacks(int action) {
      this.action = action;
   }

   private void ignoreProvider(sd.b_2 provider) {
   }

   @Override
   public void a(Object result) {
      // Activity results are not handled.
   }

   @Override
   public final void accept(final Object t) {
      // Action 4 releases the b field of a p2.z0_2; every other action casts the argument to
      // ExecutorService and shuts it down, so a mismatched argument fails with ClassCastException.
      switch (this.action) {
         case 4:
            ((p2.z0_2) t).b.release();
            break;
         default:
            ((ExecutorService) t).shutdown();
      }

   }

   @Override
   public Object apply_2(Object input) {
      switch (this.action) {
         case 2:
            return ((w2.n_2) input).getClass().getSimpleName();
         case 3: {
            // The track groups are passed with a new action-5 instance, whose apply_2 returns the
            // c field of a w1.g1_2, and the result goes through gc.w0_2.o.
            l2_2 groups = ((p2.z_2) input).getTrackGroups().b;
            return gc.w0_2.o(gc.x_2.w(new CompositeCallbacks(5), groups));
         }
         case 5:
            return ((w1.g1_2) input).c;
         case 7:
            return ((t3.a) input).b;
         case 8:
            return ((t3.a) input).c;
         case 9:
            return (q3.s_2) input;
         case 11: {
            p2.m1_2 group = (p2.m1_2) input;
            Bundle bundle = new Bundle();
            String key = p2.m1_2.e;
            l2_2 items = group.b;
            // The list is presized to items.d, filled with each element's c() in iterator order,
            // and stored under the p2.m1_2.e key.
            ArrayList list = new ArrayList<>(items.d);
            gc.a iterator = items.listIterator(0);
            while (iterator.hasNext()) {
               list.add(((w1.g1_2) iterator.next()).c());
            }

            bundle.putParcelableArrayList(key, list);
            return bundle;
         }
         case 15: {
            long time = ((t3.a) input).b;
            // An unset time is reported as zero.
            return time == -9223372036854775807L ? 0L : time;
         }
         case 26: {
            w1.t_2 message = (w1.t_2) input;
            return message.a + ": " + message.b;
         }
         case 27: {
            StreamKey key = (StreamKey) input;
            Bundle bundle = new Bundle();
            // Zero fields are left out of the bundle, so a reader has to treat missing keys as 0.
            int first = key.a;
            if (first != 0) {
               bundle.putInt(StreamKey.d, first);
            }

            int second = key.b;
            if (second != 0) {
               bundle.putInt(StreamKey.e, second);
            }

            int third = key.c;
            if (third != 0) {
               bundle.putInt(StreamKey.f, third);
            }

            return bundle;
         }
         case 28: {
            w1.f0_2 item = (w1.f0_2) input;
            Bundle bundle = new Bundle();
            // The parcelable under key h is always written; text fields are written only when
            // non-null and numbers only when non-zero, which the default branch undoes by reading
            // 0 for missing ints and null for missing strings.
            bundle.putParcelable(w1.f0_2.h, item.a);
            String text = item.b;
            if (text != null) {
               bundle.putString(w1.f0_2.i, text);
            }

            text = item.c;
            if (text != null) {
               bundle.putString(w1.f0_2.j, text);
            }

            int number = item.d;
            if (number != 0) {
               bundle.putInt(w1.f0_2.k, number);
            }

            number = item.e;
            if (number != 0) {
               bundle.putInt(w1.f0_2.l, number);
            }

            text = item.f;
            if (text != null) {
               bundle.putString(w1.f0_2.m, text);
            }

            text = item.g;
            if (text != null) {
               bundle.putString(w1.f0_2.n, text);
            }

            return bundle;
         }
         default: {
            // Rebuilds a w1.f0_2 from a bundle written by action 28, going through an sc.a
            // builder.
            Bundle bundle = (Bundle) input;
            Uri uri = (Uri) bundle.getParcelable(w1.f0_2.h);
            // Fails when the bundle holds no URI.
            uri.getClass();
            String mimeType = bundle.getString(w1.f0_2.i);
            String first = bundle.getString(w1.f0_2.j);
            int firstNumber = bundle.getInt(w1.f0_2.k, 0);
            int secondNumber = bundle.getInt(w1.f0_2.l, 0);
            String second = bundle.getString(w1.f0_2.m);
            String third = bundle.getString(w1.f0_2.n);
            sc.a builder = new sc.a();
            builder.d = uri;
            // The mime type passes through w1.m0_2.l before it is stored on the builder.
            builder.a = w1.m0_2.l(mimeType);
            builder.e = first;
            builder.b = firstNumber;
            builder.c = secondNumber;
            builder.f = second;
            builder.g = third;
            return new w1.f0_2(builder);
         }
      }
   }

   @Override
   public w2.n_2[] createExtractors() {
      w2.n_2[] extractors;
      // Action 10 yields a q3.n_2 built with t3.k_2.C2 and 16; any other action yields a single
      // r3.d_2, with a new array and extractor made on each call.
      switch (this.action) {
         case 10:
            extractors = new w2.n_2[]{new q3.n_2(t3.k_2.C2, 16)};
            break;
         default:
            extractors = new w2.n_2[]{new r3.d_2()};
      }

      return extractors;
   }

   @Override
   public void d(Exception e) {
   }

   @Override
   public boolean evaluate(int streamFlags, int character, int second, int third, int fourth) {
      boolean result;
      // Returns true for 67,79,77 followed by a fourth value of 77, or for 77,76,76 followed by
      // 84; when streamFlags is 2 the fourth value is not checked. With streamFlags 0, values
      // 77,76,76,84 fail the first test and pass the second, while 77,76,76,83 return false.
      if (character != 67 || second != 79 || third != 77 || (fourth != 77 && streamFlags != 2)) {
         if (character == 77 && second == 76 && third == 76) {
            if (fourth == 84 || streamFlags == 2) {
               result = true;
               return result;
            }
         }

         result = false;
      } else {
         result = true;
      }

      return result;
   }

   @Override
   public void f(sd.b_2 provider) {
      // Action 14 returns without reading the provider.
      switch (this.action) {
         case 14:
            return;
         default:
            provider.get().getClass();
            throw new ClassCastException();
      }

   }

   @Override
   public Object i(d2.r_2 container) {
      // Actions 16, 17 and 18 each read a different ExecutorsRegistrar field, action 19 returns
      // tc.k_2.INSTANCE, and any other action passes the container to
      // FirebaseInstallationsRegistrar.a.
      switch (this.action) {
         case 16:
            return (ScheduledExecutorService) ExecutorsRegistrar.a.get();
         case 17:
            return (ScheduledExecutorService) ExecutorsRegistrar.c.get();
         case 18:
            return (ScheduledExecutorService) ExecutorsRegistrar.b.get();
         case 19: {
            sc.n_2 executors = ExecutorsRegistrar.a;
            return tc.k_2.INSTANCE;
         }
         default:
            return FirebaseInstallationsRegistrar.a(container);
      }
   }

   @Override
   public void onFailure(Exception e) {
      // Logs the failure with its exception under the FirebaseCrashlytics tag, whatever the
      // action.
      Log.e("FirebaseCrashlytics", "Error fetching settings.", e);
   }
}
