/*
 * Adapts one object to many callback interfaces: each instance pairs a target with a kind, and
 * each interface method casts the target to the type it needs. Methods shared by several uses
 * switch on kind; the rest forward straight to a helper on the target. The work covers SQLite
 * upkeep of event log tables, applying a media controller's connection result and later updates,
 * downscaling bitmaps, creating objects without arguments, and loading a binary weights file into
 * named float tensors before starting per-entry rule file handling.
 */
package app.dispatch;

import a2.z_2;

import app.dispatch.a;
import app.dispatch.b_2;
import app.dispatch.e_2;
import app.dispatch.i_2;

import ad.m;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.graphics.Bitmap;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;
import android.view.View;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.gson.internal.ObjectConstructor;
import com.google.gson.internal.UnsafeAllocator;
import com.mbridge.msdk.config.component.vc.VCCpt;
import com.tradplus.ads.base.common.TPDataCenter;
import com.tradplus.ads.base.common.TPDataManager;

import app.util.e0_2;

import g2.a0_2;

import app.dispatch3.a1_2;
import app.dispatch3.c4_2;
import app.dispatch3.e4_2;
import app.dispatch3.f1;
import app.dispatch3.g2_2;
import app.dispatch3.i1_2;
import app.dispatch3.k4;
import app.dispatch3.n4_2;
import app.dispatch3.o4_2;
import app.dispatch3.q4_2;
import app.dispatch3.q_2;
import app.dispatch3.t3_2;
import app.dispatch3.v3_2;
import app.dispatch3.x1_2;
import app.dispatch3.x3_2;
import app.dispatch3.z3_2;

import gc.e2_2;
import gc.l2_2;
import gc.w0_2;
import gc.x_2;
import gc.z1_2;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import lc.y_2;

import org.json.JSONArray;
import org.json.JSONObject;

import u0.r_2;
import u0.t1_2;

import w1.l0_2;
import w1.s0_2;
import w1.u0_2;

import w2.h0_2;
import w2.t_2;

import y.j_2;

import z1.i0_2;
import z1.u_2;

import app.ads.util.k_2;
import app.ads.util.l_2;

public final class DispatchAdapter implements k_2, cb.b_2, w2.g_2, ObjectConstructor, com.mbridge.msdk.config.activity.backdispatcher.b_2, TPDataCenter.OnTPNetworkTypeListener, OnSuccessListener, r_2, z_2, z1.n_2, i1_2, j_2, v3_2, t3_2, fc.k_2, z1_2 {
   /**
    * Chooses the branch in the methods that switch on it, for example 1 to 3 in execute, 21 and 22
    * in f, and 27 in apply_2; any other value takes that method's default branch, and methods
    * without a switch ignore it.
    */
   public final int kind;
   /**
    * Its runtime type must match what the called method casts it to, otherwise that method throws
    * ClassCastException.
    */
   public final Object target;

   public DispatchAdapter(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public final void a() {
      VCCpt.g((VCCpt)this.target);
   }

   @Override
   public final Object attachCompleter(y.i_2 completer) {
      // The posted task runs on the session's handler o and is given the completer, so the result
      // arrives later through it; the returned string is a fixed label, not the result.
      x1_2 session = (x1_2)this.target;
      session.o.post(new ab.c_2(23, session, completer));
      return "onPlayRequested";
   }

   @Override
   public final long b(long timeUs) {
      t_2 metadata = (t_2)this.target;
      // Scales microseconds by the rate e before dividing by one million, so precision is kept:
      // timeUs 500000 with e 44100 gives 22050, passed to i0_2.i with bounds 0 and j - 1. A very
      // large timeUs times e can overflow long.
      return i0_2.i(timeUs * metadata.e / 1000000L, 0L, metadata.j - 1L);
   }

   @Override
   public final Object construct() {
      switch (this.kind) {
         case 8: {
            Constructor constructor = (Constructor)this.target;

            try {
               // Kind 8 invokes a no-argument constructor; any other kind allocates the class
               // through UnsafeAllocator, which creates the instance without running a
               // constructor.
               return constructor.newInstance();
            } catch (InstantiationException instantiationError) {
               StringBuilder message = new StringBuilder();
               message.append("Failed to invoke constructor '");
               message.append(je.c_2.b(constructor));
               message.append("' with no args");
               throw new RuntimeException(message.toString(), instantiationError);
            } catch (InvocationTargetException invocationError) {
               StringBuilder message = new StringBuilder();
               message.append("Failed to invoke constructor '");
               message.append(je.c_2.b(constructor));
               message.append("' with no args");
               // Rethrows with the constructor's own exception as cause, not the reflection
               // wrapper, so the real error shows in the stack trace.
               throw new RuntimeException(message.toString(), invocationError.getCause());
            } catch (IllegalAccessException accessError) {
               e9.c_2 accessFilter = je.c_2.a_4;
               throw new RuntimeException("Unexpected IllegalAccessException occurred (Gson 2.13.2). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.", accessError);
            }
         }
         default: {
            Class type = (Class)this.target;

            try {
               return UnsafeAllocator.INSTANCE.newInstance(type);
            } catch (Exception creationError) {
               StringBuilder message = new StringBuilder();
               message.append("Unable to create instance of ");
               message.append(type);
               message.append(". Registering an InstanceCreator or a TypeAdapter for this type, or adding a no-args constructor may fix this problem.");
               throw new RuntimeException(message.toString(), creationError);
            }
         }
      }
   }

   @Override
   public final Object execute() {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 1: {
            bb.j_2 store = (bb.j_2)target;
            int defaultValue = xa.a.e;
            w5.i_2 collector = new w5.i_2();
            collector.a = null;
            collector.b = new ArrayList();
            collector.c = null;
            collector.d = "";
            HashMap droppedBySource = new HashMap();
            // Reads every dropped-event row inside one transaction; bb.j_2.r walks the cursor and
            // the bb.e_2 callback gathers counts into droppedBySource and collector to build the
            // returned xa.a.
            SQLiteDatabase database = store.d();
            database.beginTransaction();

            xa.a metrics;
            try {
               String query = "SELECT log_source, reason, events_dropped_count FROM log_event_dropped";
               metrics = (xa.a)bb.j_2.r(database.rawQuery(query, new String[0]), new bb.e_2(store, droppedBySource, collector, 2));
               // Reached only if the read did not throw; otherwise endTransaction in the finally
               // block ends the transaction without marking it successful.
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return metrics;
         }
         case 2: {
            bb.j_2 store = (bb.j_2)target;
            // Cutoff is store.b.b() minus store.d.d: with 1000000 and 600000, every event with
            // timestamp_ms below 400000 is counted and removed.
            long cutoff = store.b.b() - store.d.d;
            SQLiteDatabase database = store.d();
            database.beginTransaction();

            int deleted;
            try {
               String cutoffValue = String.valueOf(cutoff);
               String query = "SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name";
               String[] args = new String[]{cutoffValue};
               // Counts are taken per transport before the delete and in the same transaction, so
               // the MESSAGE_TOO_OLD drops recorded through store.m match the rows removed.
               Cursor cursor = database.rawQuery(query, args);

               try {
                  while(cursor.moveToNext()) {
                     int count = cursor.getInt(0);
                     String transportName = cursor.getString(1);
                     store.m(count, xa.c_2.MESSAGE_TOO_OLD, transportName);
                  }
               } finally {
                  cursor.close();
               }

               // Reuses the same cutoff argument as the count query; the returned row count is the
               // method's result.
               deleted = database.delete("events", "timestamp_ms < ?", args);
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return deleted;
         }
         case 3: {
            bb.j_2 store = (bb.j_2)((ab.j_2)target).i;
            SQLiteDatabase database = store.d();
            database.beginTransaction();

            try {
               // Clearing the drop counters and stamping last_metrics_upload_ms with store.b.b()
               // share one transaction, so neither change is kept without the other.
               SQLiteStatement clearStatement = database.compileStatement("DELETE FROM log_event_dropped");
               clearStatement.execute();
               long now = store.b.b();
               StringBuilder update = new StringBuilder();
               update.append("UPDATE global_log_event_state SET last_metrics_upload_ms=");
               update.append(now);
               SQLiteStatement updateStatement = database.compileStatement(update.toString());
               updateStatement.execute();
               database.setTransactionSuccessful();
            } finally {
               database.endTransaction();
            }

            return null;
         }
         default: {
            w5.i_2 holder = (w5.i_2)target;

            // Calls s on the c object for each context returned by the store's h query, with
            // arguments 1 and false.
            for (ua.j_2 context : (Iterable<ua.j_2>)((bb.j_2)holder.b).h(new ae.b_2(2))) {
               ((ti.c_2)holder.c).s(context, 1, false);
            }

            return null;
         }
      }
   }

   @Override
   public final void f(a1_2 controller) {
      int kind = this.kind;
      Object target = this.target;
      switch (kind) {
         case 21: {
            g4.k_2 result = (g4.k_2)target;
            q_2 binder = result.c;
            q4_2 token = controller.e;
            g4.z_2 owner = controller.a;
            // A non-null E means a connection result was already applied; a second one releases
            // the owner instead of overwriting state.
            if (controller.E != null) {
               z1.b_2.d("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
               owner.release();
            } else {
               w0_2 buttons = result.n;
               Bundle extras = result.i;
               controller.E = binder;
               controller.q = result.j;
               controller.r = result.d;
               controller.w = result.e;
               controller.x = result.f;
               controller.y = result.g;
               // Order matters here: z is derived from x and y, u uses z, and v uses u, so each
               // field must be set before the next is computed.
               s0_2 commands = controller.o0(controller.x, controller.y);
               controller.z = commands;
               controller.s = result.k;
               controller.t = result.l;
               controller.u = a1_2.M0(controller.t, controller.s, controller.w, commands, extras);
               controller.v = a1_2.L0(controller.u, controller.s, result.i, controller.w, controller.z, result.b);
               e0_2 buttonsByAction = new e0_2(4);

               for(int index = 0; index < buttons.size(); ++index) {
                  g4.d_2 button = (g4.d_2)buttons.get(index);
                  k4 command = button.a_4;
                  if (command != null && command.a == 0) {
                     buttonsByAction.m(command.b, button);
                  }
               }

               buttonsByAction.d(true);
               MediaSession.Token platformToken = result.m;
               // Prefers the platform token from the result and falls back to the one from the
               // session token; with neither, F is left unset and no MediaController is made.
               if (platformToken == null) {
                  platformToken = token.a.g();
               }

               if (platformToken != null) {
                  controller.F = new MediaController(controller.d, platformToken);
               }

               try {
                  // If the remote side is already gone, linkToDeath throws; the owner is released
                  // and the method returns before n is built or owner.d() is called.
                  binder.asBinder().linkToDeath(controller.g, 0);
               } catch (RemoteException linkError) {
                  owner.release();
                  return;
               }

               controller.n = new q4_2(token.a.a(), result.a, result.b, token.a.getPackageName(), result.c, result.h, platformToken);
               controller.J = extras;
               // Runs only after n and J are set, so the owner sees a complete connection state.
               owner.d();
            }

            return;
         }
         case 22: {
            n4_2 position = (n4_2)target;
            // Applies a position update only while connected and while k is empty, and only when
            // its c value is greater than the current one and z3_2.a accepts the pair: current c
            // of 5 takes an update with 7 but ignores one with 5.
            if (controller.isConnected() && controller.k.isEmpty()) {
               n4_2 current = controller.q.c;
               if (current.c < position.c && z3_2.a(position, current)) {
                  controller.q = controller.q.j(position);
               }
            }

            return;
         }
         default: {
            Bundle extras = (Bundle)target;
            if (controller.isConnected()) {
               l2_2 previousButtons = controller.u;
               l2_2 previousLayout = controller.v;
               controller.J = extras;
               // Rebuilds u and v from the new extras in that order, since v depends on u.
               controller.u = a1_2.M0(controller.t, controller.s, controller.w, controller.z, extras);
               controller.v = a1_2.L0(controller.u, controller.s, controller.J, controller.w, controller.z, controller.y0());
               boolean unchanged = controller.u.equals(previousButtons);
               controller.v.equals(previousLayout);
               g4.z_2 owner = controller.a;
               // Asserts that this runs on the looper of the owner's e handler.
               android.support.v4.media.session.b_2.o(Looper.myLooper() == owner.e.getLooper());
               g4.x_2 listener = owner.d;
               // The listener is told only when u differs from its previous value.
               if (!unchanged) {
                  listener.i();
               }
            }

            return;
         }
      }
   }

   @Override
   public final void a(e4_2 player, g2_2 controllerInfo) {
      ((z1.j_2)this.target).accept(player);
   }

   @Override
   public final Object apply_2(Object input) {
      switch (this.kind) {
         case 27: {
            w5.c_2 source = (w5.c_2)this.target;
            Bitmap bitmap = (Bitmap)input;
            int height = bitmap.getHeight();
            int width = bitmap.getWidth();
            kc.a sizeCheck = (kc.a)source.c;
            // Only when sizeCheck.a accepts the larger side is any side changed: each side it
            // accepts is cut by one pixel, so 1920 by 1080 with only 1920 accepted becomes 1919 by
            // 1080.
            if (sizeCheck.a(Math.max(height, width))) {
               if (sizeCheck.a(height)) {
                  height += -1;
               }

               if (sizeCheck.a(width)) {
                  width += -1;
               }

               bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true);
               // Here the shared copy is made only for a rescaled bitmap; an unchanged input is
               // returned as is.
               if (Build.VERSION.SDK_INT >= 31) {
                  bitmap = bitmap.asShared();
               }
            }

            return bitmap;
         }
         default: {
            m limit = (m)this.target;
            Bitmap bitmap = (Bitmap)input;
            int width = bitmap.getWidth();
            int maxSize = limit.b;
            if (width > maxSize || bitmap.getHeight() > maxSize) {
               int scaledWidth = bitmap.getWidth();
               int scaledHeight = bitmap.getHeight();
               float bound = (float)maxSize;
               // One scale factor keeps the aspect ratio: 4000 by 3000 with limit 1000 gives
               // min(0.25, 0.333) = 0.25, so 1000 by 750; the int casts truncate.
               float scale = Math.min(bound / (float)scaledWidth, bound / (float)scaledHeight);
               bitmap = Bitmap.createScaledBitmap(bitmap, (int)((float)scaledWidth * scale), (int)((float)scaledHeight * scale), true);
            }

            // Unlike kind 27, the shared copy on API 31 and above is made whether or not the
            // bitmap was scaled.
            return Build.VERSION.SDK_INT >= 31 ? bitmap.asShared() : bitmap;
         }
      }
   }

   @Override
   public final Object d(Object key, Object values) {
      e2_2 owner = (e2_2)this.target;
      List list = (List)values;
      a1.k_2 function = owner.f;
      // Pairs the owner's function f with the key in a w5.e_2 and passes it with the values list
      // to x_2.w, whose result is returned.
      return x_2.w(new w5.e_2(9, function, key), list);
   }

   @Override
   public final t1_2 l(View view, t1_2 insets) {
      return com.vungle.ads.internal.ui.a.a((com.vungle.ads.internal.ui.a)this.target, view, insets);
   }

   @Override
   public final void onResult(int networkType) {
      TPDataManager.a((TPDataManager)this.target, networkType);
   }

   @Override
   public final void onSuccess(Object result) {
      com.vungle.ads.internal.platform.a.b((com.vungle.ads.internal.platform.a)this.target, (AppSetIdInfo)result);
   }

   @Override
   public final void g(long timeUs, u_2 data) {
      switch (this.kind) {
         case 14:
            // Kind 14 routes to w2.b_2.c with the array held by a ti.c_2 target; other kinds route
            // to w2.b_2.d with the array held by a w5.t_2 target.
            w2.b_2.c(timeUs, data, (h0_2[])((ti.c_2)this.target).c);
            return;
         default:
            w2.b_2.d(timeUs, data, (h0_2[])((w5.t_2)this.target).c);
            return;
      }
   }

   @Override
   public final void c(File file) {
      ArrayList entries = (ArrayList)this.target;
      HashMap keyMapping = b_2.m;
      // When ia.a.b reports i_2 as disabled, no parsing is tried and weights ends up null.
      boolean parsingDisabled = ia.a.b(i_2.class);
      HashMap weights;
      // Reaching the end of the parsed block keeps weights; any break out of failed, a short or
      // bad header, or a caught exception falls through and sets weights to null.
      parsed:
      {
         failed:
         {
            if (!parsingDisabled) {
               try {
                  // Layout: little-endian header length, JSON of tensor shapes, then little-endian float data.
                  InputStream input = new FileInputStream(file);
                  // available() is taken as the whole file length and the file is read fully into
                  // memory.
                  int available = input.available();
                  DataInputStream dataInput = new DataInputStream(input);
                  byte[] bytes = new byte[available];
                  dataInput.readFully(bytes);
                  dataInput.close();
                  if (available >= 4) {
                     ByteBuffer header = ByteBuffer.wrap(bytes, 0, 4);
                     header.order(ByteOrder.LITTLE_ENDIAN);
                     int headerLength = header.getInt();
                     // The header length must be non-negative and fit in the bytes after the
                     // 4-byte prefix; tensor data starts right after the header.
                     if (headerLength >= 0 && headerLength <= available - 4) {
                        int offset = headerLength + 4;
                        String json = new String(bytes, 4, headerLength, uk.a.a);
                        JSONObject shapes = new JSONObject(json);
                        JSONArray names = shapes.names();
                        int count = names.length();
                        String[] keys = new String[count];
                        for (int index = 0; index < count; index++) {
                           keys[index] = names.getString(index);
                        }
                        if (count > 1) {
                           // Tensors are read in sorted name order, so data in the file must be
                           // laid out in that order.
                           Arrays.sort(keys);
                        }
                        weights = new HashMap();
                        for (int index = 0; index < count; index++) {
                           String key = keys[index];
                           if (key != null) {
                              JSONArray dimensions = shapes.getJSONArray(key);
                              int rank = dimensions.length();
                              int[] shape = new int[rank];
                              long total = 1L;
                              for (int dimension = 0; dimension < rank; dimension++) {
                                 int extent = dimensions.getInt(dimension);
                                 // A negative extent fails the whole file.
                                 if (extent < 0) {
                                    break failed;
                                 }
                                 total *= extent;
                                 // Keeps the element count at most Integer.MAX_VALUE / 4, so the
                                 // byte count of four bytes per float fits in an int: shape [3, 4]
                                 // gives 12 floats and 48 bytes.
                                 if (total > Integer.MAX_VALUE / 4) {
                                    break failed;
                                 }
                                 shape[dimension] = extent;
                              }
                              int size = (int)total;
                              int byteCount = size * 4;
                              // The tensor's bytes must fit in what remains of the file.
                              if (byteCount > available - offset) {
                                 break failed;
                              }
                              int end = offset + byteCount;
                              ByteBuffer data = ByteBuffer.wrap(bytes, offset, byteCount);
                              data.order(ByteOrder.LITTLE_ENDIAN);
                              a tensor = new a(shape);
                              // Copies the floats into the tensor's c array; offset then moves
                              // past them for the next name.
                              data.asFloatBuffer().get(tensor.c, 0, size);
                              weights.put(key, tensor);
                              offset = end;
                           }
                        }
                        break parsed;
                     }
                  }
               } catch (Exception parseError) {
                  // Unreadable or malformed files are treated as having no weights.
               } catch (Throwable error) {
                  // Errors that are not Exceptions are reported through ia.a.a for i_2, then also
                  // leave weights null.
                  ia.a.a(i_2.class, error);
               }
            }
         }
         weights = null;
      }

      HashMap renamed;
      remapped:
      {
         missing:
         {
            if (weights != null) {
               renamed = new HashMap();
               Map keyMap;
               if (!ia.a.b(b_2.class)) {
                  try {
                     keyMap = b_2.m;
                  } catch (Throwable error) {
                     ia.a.a(b_2.class, error);
                     keyMap = null;
                  }
               } else {
                  keyMap = null;
               }
               // Names found in b_2.m are replaced by their mapped value, other names are kept; a
               // name that maps to null discards the whole result.
               for (Map.Entry weight : (Set<Map.Entry>)weights.entrySet()) {
                  String key = (String)weight.getKey();
                  if (keyMap.containsKey(weight.getKey())) {
                     key = (String)keyMap.get(weight.getKey());
                     if (key == null) {
                        break missing;
                     }
                  }
                  renamed.put(key, weight.getValue());
               }
               break remapped;
            }
         }
         renamed = null;
      }

      b_2 model;
      if (renamed != null) {
         try {
            // If building the model from the renamed weights throws, model stays null and no entry
            // is processed.
            model = new b_2(renamed);
         } catch (Exception modelError) {
            model = null;
         }
      } else {
         model = null;
      }

      if (model != null) {
         int size = entries.size();
         int index = 0;
         // Walks the entries by index up to the size taken before the loop.
         while (index < size) {
            Object item = entries.get(index);
            index++;
            ModelEntry entry = (ModelEntry)item;
            StringBuilder builder = new StringBuilder().append(entry.prefix).append('_');
            // The rule file name is built by a2.i_2.k from the entry id, the "_rule" suffix and a
            // builder holding the prefix and an underscore.
            String fileName = a2.i_2.k(entry.id, "_rule", builder);
            String url = entry.url;
            e_2 handler = new e_2(0, entry, model);
            File ruleFile = new File(i_2.b(), fileName);
            // Downloads only when a url exists and the rule file is missing, with the handler as
            // the download's callback; otherwise the handler gets the local file at once, even if
            // it does not exist.
            if (url != null && !ruleFile.exists()) {
               new l_2(url, ruleFile, handler).execute(new String[0]);
               continue;
            }
            handler.c(ruleFile);
         }
      }
   }

   @Override
   public final void invoke(Object listener) {
      int kind = this.kind;
      Object target = this.target;
      // Kinds 16 to 18 each call a different listener method with the target's value; the default
      // passes the B field of the c4_2 held inside the f1 target.
      switch (kind) {
         case 16:
            y1.c_2 cues = (y1.c_2)target;
            ((u0_2)listener).t(cues);
            break;
         case 17:
            a0_2 source = (a0_2)target;
            ((u0_2)listener).u(source.a.S);
            break;
         case 18:
            l0_2 parameters = (l0_2)target;
            ((u0_2)listener).k(parameters);
            break;
         default:
            f1 holder = (f1)target;
            ((u0_2)listener).u(((c4_2)holder.p.a_4).B);
      }
   }

   @Override
   public final Object j(x1_2 session, g2_2 controllerInfo, int sequenceNumber) {
      t3_2 task = (t3_2)this.target;
      y_2 completed = y_2.b;
      // When session.m() is false, runs the wrapped task, then J0 sends an o4_2 built with 0 for
      // this sequence number; either way the same y_2.b value is returned.
      if (!session.m()) {
         task.a(session.t, controllerInfo);
         x3_2.J0(session, controllerInfo, sequenceNumber, new o4_2(0));
      }

      return y_2.b;
   }
}
