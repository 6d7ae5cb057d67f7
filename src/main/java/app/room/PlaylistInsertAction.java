/*
 * Wraps a single playlist write as a function of a SQLiteConnection. classId picks the operation:
 * 0 uses the DAO's update adapter, 1 runs a direct INSERT OR REPLACE, and any other value uses its
 * delete adapter. Every path returns null.
 */
package app.room;

import com.raldeza.player.data.model.CustomPlaylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

public final class PlaylistInsertAction implements Function1 {
    /**
     * Chosen operation; any value other than 0 and 1 falls through to delete.
     */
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
                ((PlaylistChangeAdapter) this.dao.updateAdapter).handle((SQLiteConnection) obj, this.playlist);
                break;
            case 1:
                SQLiteConnection connection = (SQLiteConnection) obj;
                PlaylistInsertAdapter insertAdapter = (PlaylistInsertAdapter) this.dao.insertAdapter;
                Intrinsics.checkNotNullParameter(connection, "connection");
                CustomPlaylist entity = this.playlist;
                // A null playlist skips the insert, so nothing is written and null is returned.
                if (entity != null) {
                    // OR REPLACE overwrites an existing row with the same id instead of failing on
                    // the primary key.
                    SQLiteStatement statement = connection.prepare("INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)");
                    try {
                        insertAdapter.bind(statement, entity);
                        statement.step();
                    } catch (Throwable e) {
                        // Closes the statement before the failure propagates; the success path
                        // closes it just below.
                        try {
                            throw e;
                        } finally {
                            statement.close();
                        }
                    }
                    statement.close();
                }
                return null;
            default:
                ((PlaylistChangeAdapter) this.dao.deleteAdapter).handle((SQLiteConnection) obj, this.playlist);
                break;
        }
        return null;
    }
}
