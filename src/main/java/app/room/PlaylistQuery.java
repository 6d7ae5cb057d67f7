/*
 * Puts three small functions behind one invoke and picks one by classId. Modes 0 and 1 run the
 * same lookup: they select the custom_playlist row whose id matches on the given connection and
 * map it to a CustomPlaylist, or return null when no row matches. Mode 2, set by the one-argument
 * constructor, never touches the database and combines the stored string with the incoming one.
 * Every Throwable is rethrown unchanged, so checked exceptions from the statement escape without a
 * throws clause.
 */
package app.room;

import com.raldeza.player.data.model.CustomPlaylist;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import kotlin.text.StringsKt;

public final class PlaylistQuery implements Function1 {
    // 0 and 1 load a playlist by id; 2 prefixes a line with the stored text.
    public final int classId;
    /**
     * The playlist id to look up in modes 0 and 1, and the prefix text in mode 2.
     */
    public final String id;

    /**
     * The DAO argument is not stored; only the id and the mode are kept.
     */
    public PlaylistQuery(PlaylistDao_Impl playlistDao_Impl, String str, int i) {
        this.classId = i;
        this.id = str;
    }

    /**
     * Builds the text-combining variant, with the mode fixed at 2.
     */
    public PlaylistQuery(String str) {
        this.classId = 2;
        this.id = str;
    }

    @Override
    public final Object invoke(Object obj) {
        Object s;
        try {
            switch (this.classId) {
                case 0:
                    SQLiteStatement statement = ((SQLiteConnection) obj).prepare("SELECT * FROM custom_playlist WHERE id = ?");
                    String str = this.id;
                    try {
                        // A null id binds SQL NULL, and `id = NULL` is never true in SQL, so the
                        // lookup then finds no row and returns null.
                        if (str == null) {
                            statement.bindNull(1);
                        } else {
                            statement.bindText(1, str);
                        }
                        // Columns are found by name rather than assumed positions; a missing
                        // column throws.
                        int columnIndexOrThrow = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "id");
                        int columnIndexOrThrow2 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "title");
                        int columnIndexOrThrow3 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "songs");
                        int columnIndexOrThrow4 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "type");
                        int columnIndexOrThrow5 = SQLiteStatementUtil.getColumnIndexOrThrow(statement, "lastPlayTime");
                        CustomPlaylist item = null;
                        // Only the first row is read; since id is the primary key, at most one row
                        // can match.
                        if (statement.step()) {
                            CustomPlaylist item2 = new CustomPlaylist();
                            item2.setId(statement.isNull(columnIndexOrThrow) ? null : statement.getText(columnIndexOrThrow));
                            item2.setTitle(statement.isNull(columnIndexOrThrow2) ? null : statement.getText(columnIndexOrThrow2));
                            // The songs text is decoded into the playlist's song list by
                            // SongListConverter.
                            item2.setSongs(SongListConverter.fromJson(statement.isNull(columnIndexOrThrow3) ? null : statement.getText(columnIndexOrThrow3)));
                            item2.setType(statement.isNull(columnIndexOrThrow4) ? null : statement.getText(columnIndexOrThrow4));
                            // Read without a null check because lastPlayTime is declared NOT NULL.
                            item2.setLastPlayTime(statement.getLong(columnIndexOrThrow5));
                            item = item2;
                        }
                        return item;
                    } finally {
                        statement.close();
                    }
                // Same lookup as case 0; the two modes differ only in classId.
                case 1:
                    SQLiteStatement statement2 = ((SQLiteConnection) obj).prepare("SELECT * FROM custom_playlist WHERE id = ?");
                    String str2 = this.id;
                    try {
                        if (str2 == null) {
                            statement2.bindNull(1);
                        } else {
                            statement2.bindText(1, str2);
                        }
                        int columnIndexOrThrow6 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "id");
                        int columnIndexOrThrow7 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "title");
                        int columnIndexOrThrow8 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "songs");
                        int columnIndexOrThrow9 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "type");
                        int columnIndexOrThrow10 = SQLiteStatementUtil.getColumnIndexOrThrow(statement2, "lastPlayTime");
                        CustomPlaylist item3 = null;
                        if (statement2.step()) {
                            CustomPlaylist item4 = new CustomPlaylist();
                            item4.setId(statement2.isNull(columnIndexOrThrow6) ? null : statement2.getText(columnIndexOrThrow6));
                            item4.setTitle(statement2.isNull(columnIndexOrThrow7) ? null : statement2.getText(columnIndexOrThrow7));
                            item4.setSongs(SongListConverter.fromJson(statement2.isNull(columnIndexOrThrow8) ? null : statement2.getText(columnIndexOrThrow8)));
                            item4.setType(statement2.isNull(columnIndexOrThrow9) ? null : statement2.getText(columnIndexOrThrow9));
                            item4.setLastPlayTime(statement2.getLong(columnIndexOrThrow10));
                            item3 = item4;
                        }
                        return item3;
                    } finally {
                        statement2.close();
                    }
                default:
                    String str3 = (String) obj;
                    Intrinsics.checkNotNullParameter(str3, "it");
                    // Blank input is not prefixed; the longer of the two strings is returned, and
                    // a tie returns the input. For example, with id "ab", input "   " (length 3)
                    // gives "   ", while input "" (length 0) gives "ab".
                    if (StringsKt.isBlank(str3)) {
                        String str4 = this.id;
                        s = str3.length() < str4.length() ? str4 : str3;
                    } else {
                        // Non-blank input is prefixed, e.g. id "> " and input "hi" give "> hi".
                        s = this.id + str3;
                    }
                    return s;
            }
        } catch (Throwable thrown) {
            // The generic cast lets the original exception, checked or not, reach the caller
            // without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so no ClassCastException occurs and the original
        // object is thrown; the return type only lets callers write throw.
        throw (T) thrown;
    }
}
