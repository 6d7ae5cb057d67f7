/*
 * Gives every file opened through sink a parent directory first: when b() returns a non-null
 * parent, createDirectories runs before the superclass's sink.
 */
package app.playback.actions;

import xl.g0_2;
import xl.o0;
import xl.s_2;
import xl.t_2;

public final class DirectoryCreatingFileSystem extends t_2 {
  public DirectoryCreatingFileSystem(s_2 delegate) {
    super(delegate);
  }

  @Override public o0 sink(g0_2 file, boolean mustCreate) {
    g0_2 parent = file.b();
    if (parent != null) createDirectories(parent);
    return super.sink(file, mustCreate);
  }
}
