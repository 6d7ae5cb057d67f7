/*
 * Holds the suspended state for PlaylistDao_Impl.loadSongs; resuming stores the result, sets the
 * label's sign bit and calls loadSongs again with this object as its continuation.
 */
package app.room;

public final class SongDaoContinuation extends dk.c_2 {
    public Object result;
    public int label;
    public final PlaylistDao_Impl this$0;

    public SongDaoContinuation(PlaylistDao_Impl playlistDao, dk.c_2 continuation) {
        super(continuation);
        this.this$0 = playlistDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistDao_Impl.loadSongs(this.this$0, null, this);
    }
}
