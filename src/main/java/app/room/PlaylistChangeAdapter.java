/*
 * A single class serves both change statements for custom_playlist, chosen once by the constructor
 * flag. PlaylistDao_Impl keeps one instance built with false for updates and one built with true
 * for deletes.
 */
package app.room;

import androidx.room.EntityDeleteOrUpdateAdapter;
import androidx.sqlite.SQLiteStatement;

import com.raldeza.player.data.model.CustomPlaylist;

/**
 * Updates or deletes one custom_playlist row, matched by its id.
 */
public final class PlaylistChangeAdapter extends EntityDeleteOrUpdateAdapter<CustomPlaylist> {
    private final boolean delete;

    public PlaylistChangeAdapter(boolean delete) {
        this.delete = delete;
    }

    @Override
    protected String createQuery() {
        return delete
                ? "DELETE FROM `custom_playlist` WHERE `id` = ?"
                : "UPDATE OR ABORT `custom_playlist` SET `id` = ?,`title` = ?,`songs` = ?,`type` = ?,`lastPlayTime` = ? WHERE `id` = ?";
    }

    @Override
    protected void bind(SQLiteStatement statement, CustomPlaylist entity) {
        if (delete) {
            // The delete statement has a single placeholder, the id.
            statement.bindText(1, entity.getId());
            return;
        }
        // Placeholder 1 writes the id back unchanged and placeholder 6 matches the row, so a
        // playlist with no stored row updates nothing. The songs are stored as JSON text.
        statement.bindText(1, entity.getId());
        statement.bindText(2, entity.getTitle());
        statement.bindText(3, SongListConverter.toJson(entity.getSongs()));
        statement.bindText(4, entity.getType());
        statement.bindLong(5, entity.getLastPlayTime());
        statement.bindText(6, entity.getId());
    }
}
