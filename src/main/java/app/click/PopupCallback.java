package app.click;

/**
 * Mode 0 casts the popup to CustomPlaylistPopup and any other mode casts it to SongMorePopup. A
 * popup of the other type throws ClassCastException.
 */
public final class PopupCallback implements lk.a {

    public final int mode;

    public final cg.e_2 popup;

    public PopupCallback(cg.e_2 basePopup, int mode) {
        this.mode = mode;
        this.popup = basePopup;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                ((CustomPlaylistPopup) this.popup).k();
                return xj.z_2.a;
            default:
                ((SongMorePopup) this.popup).k();
                return xj.z_2.a;
        }
    }
}
