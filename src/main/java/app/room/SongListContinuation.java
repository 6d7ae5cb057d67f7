/*
 * Holds the suspended state for PlaylistDao_Impl.updateSongList, with fields for the values it
 * keeps across suspension; resuming stores the result, sets the label's sign bit and calls
 * updateSongList again with this object.
 */
package app.room;

import com.raldeza.player.data.model.SongEntity;

import java.util.Set;

public final class SongListContinuation extends dk.c_2 {
    public boolean Z$0;
    public SongEntity L$0;
    public int label;
    public final PlaylistDao_Impl this$0;

    public SongListContinuation(PlaylistDao_Impl playlistDao, dk.c_2 continuation) {
        super(continuation);
        this.this$0 = playlistDao;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return PlaylistDao_Impl.updateSongList(this.this$0, null, this);
    }

    public PlaylistDao_Impl playlistDao;
    public Set songIds;
    public Object result;
}
