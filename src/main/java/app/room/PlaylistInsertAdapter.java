package app.room;

import androidx.room.EntityInsertAdapter;
import androidx.sqlite.SQLiteStatement;

import com.raldeza.player.data.model.CustomPlaylist;

/**
 * Binds a playlist to the INSERT OR REPLACE statement of custom_playlist (PlaylistInsertAction
 * prepares the statement and calls bind).
 */
public final class PlaylistInsertAdapter extends EntityInsertAdapter<CustomPlaylist> {
    @Override
    protected String createQuery() {
        return "INSERT OR REPLACE INTO `custom_playlist` (`id`,`title`,`songs`,`type`,`lastPlayTime`) VALUES (?,?,?,?,?)";
    }

    @Override
    public void bind(SQLiteStatement statement, CustomPlaylist entity) {
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, SongListConverter.toJson(entity.getSongs()));
        statement.bindText(4, entity.getType());
        statement.bindLong(5, entity.getLastPlayTime());
    }
}
