/*
 * Holds one model entry's prefix, hash, download url, id and float values, plus mutable file,
 * listener and callback fields set after construction.
 */
package app.dispatch;

import app.dispatch.b_2;

import java.io.File;

public final class ModelEntry {
   public File file;
   public b_2 listener;
   public Runnable callback;
   public final String hash;
   public final int id;
   public final String prefix;
   public final String url;
   public final float[] values;

   public ModelEntry(String prefix, String hash, String url, int id, float[] values) {
      this.prefix = prefix;
      this.hash = hash;
      this.url = url;
      this.id = id;
      this.values = values;
   }
}
