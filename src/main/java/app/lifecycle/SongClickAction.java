package app.lifecycle;

import app.util3.AppBootstrap;

/** The screen keys the push module's session tracking counts; the key strings are hidden. */
public final class SongClickAction {
    public static final SongClickAction instance = new SongClickAction();
    public static final String FIRST_KEY = AppBootstrap.decodeBase64Xor("");
    public static final String SECOND_KEY = AppBootstrap.decodeBase64Xor("");
    public static final String THIRD_KEY = AppBootstrap.decodeBase64Xor("");
    public static final String FOURTH_KEY = AppBootstrap.decodeBase64Xor("");
    /** The screen ScreenTrackTask reports. */
    public static final String DEFAULT_SCREEN = AppBootstrap.decodeBase64Xor("");

    private SongClickAction() {
    }
}
