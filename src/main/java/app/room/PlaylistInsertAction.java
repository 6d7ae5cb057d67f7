package app.room;

import com.raldeza.player.data.model.CustomPlaylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs one playlist write on a connection, chosen by classId: 0 updates, 1 inserts or replaces,
 * any other value deletes.
 */
public final class PlaylistInsertAction implements Function1 {
    public final int classId;
    public final PlaylistDao_Impl dao;
    public final CustomPlaylist playlist;

    public PlaylistInsertAction(PlaylistDao_Impl playlistDao_Impl, CustomPlaylist customPlaylist, int i) {
        this.classId = i;
        this.dao = playlistDao_Impl;
        this.playlist = customPlaylist;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0:
                ((PlaylistChangeAdapter) this.dao.updateAdapter).g((x4.a) obj, this.playlist);
                break;
            case 1:
                x4.a connection = (x4.a) obj;
                PlaylistInsertAdapter insertAdapter = (PlaylistInsertAdapter) this.dao.insertAdapter;
                Intrinsics.checkNotNullParameter(connection, "connection");
                CustomPlaylist entity = this.playlist;
                // A null playlist writes nothing and returns null.
                if (entity != null) {
                    x4.c_2 statement = connection.v0("INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)");
                    try {
                        insertAdapter.d(statement, entity);
                        statement.r0();
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            rk.e_2.d(statement, e);
                        }
                    }
                    rk.e_2.d(statement, null);
                }
                return null;
            default:
                ((PlaylistChangeAdapter) this.dao.deleteAdapter).g((x4.a) obj, this.playlist);
                break;
        }
        return null;
    }
}
