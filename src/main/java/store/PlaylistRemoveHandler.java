package store;

import androidx.room.util.DBUtil;

import com.raldeza.player.data.model.CustomPlaylist;

import app.click.CustomPlaylistPopup;
import app.data.AppContainer;
import app.room.PlaylistDao_Impl;
import app.room.PlaylistInsertAction;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.Dispatchers;

/**
 * Runs when the delete popup of a CustomPlaylistPopup is confirmed: removes the playlist from the
 * saved playlists (off the main thread) and closes both popups.
 */
public final class PlaylistRemoveHandler implements Function0 {
    public final CustomPlaylistPopup popup;

    public PlaylistRemoveHandler(CustomPlaylistPopup popup) {
        this.popup = popup;
    }

    @Override
    public final Object invoke() {
        CustomPlaylist playlist = popup.getCustomPlaylist();
        PlaylistDao_Impl dao = AppContainer.playlistDao();
        Dispatchers.getIO().dispatch(EmptyCoroutineContext.INSTANCE,
                () -> DBUtil.performBlocking(dao.database, false, true, new PlaylistInsertAction(dao, playlist, 2)));
        CustomPlaylistPopup.accessDeletePopup(popup).dismiss();
        popup.dismiss();
        return Unit.INSTANCE;
    }
}
