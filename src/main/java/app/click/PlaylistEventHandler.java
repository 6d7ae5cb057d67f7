package app.click;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.view.PlayerView;

/**
 * Selector 0 forwards a song to PlaylistPopup.updateSong. Any other selector treats a non-null
 * Boolean, true or false, as a close signal: it dismisses the popup, pushes false to sheetEvents
 * and clears lyricsData. Null is ignored.
 */
public final class PlaylistEventHandler implements lk.l_2 {
    public final int classId;
    public final PlaylistPopup popup;

    public PlaylistEventHandler(PlaylistPopup playlistPopup, int i) {
        this.classId = i;
        this.popup = playlistPopup;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.classId;
        PlaylistPopup playlistPopup = this.popup;
        switch (i) {
            case 0:
                SongEntity song = (SongEntity) obj;
                PlaylistPopup.updateSong(playlistPopup, song);
                break;
            default:
                Boolean bool = (Boolean) obj;
                if (bool != null) {
                    playlistPopup.k();

                    PlayerView.sheetEvents.k(Boolean.FALSE);
                    PlaylistPopup.lyricsData.k(null);
                }
                break;
        }
        return xj.z_2.a;
    }
}
