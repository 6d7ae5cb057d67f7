package app.click;

import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.ui.view.PlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Selector 0 forwards a song to PlaylistPopup.updateSong. Any other selector treats a non-null
 * Boolean, true or false, as a close signal: it dismisses the popup, pushes false to sheetEvents
 * and clears dismissEvent. Null is ignored.
 */
public final class PlaylistEventHandler implements Function1 {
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
                    playlistPopup.dismiss();

                    PlayerView.sheetEvents.setValue(Boolean.FALSE);
                    PlaylistPopup.dismissEvent.setValue(null);
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
