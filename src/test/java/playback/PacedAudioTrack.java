package playback;

import android.media.AudioTrack;
import android.os.SystemClock;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowAudioTrack;

/**
 * The audio output of a device: a playing track plays the frames written to it at its sample rate, on
 * Robolectric's clock, instead of taking them all at once. The player then writes, and its songs last, as on a
 * device.
 */
@Implements(AudioTrack.class)
public class PacedAudioTrack extends ShadowAudioTrack {
    @RealObject
    private AudioTrack track;
    private double played;
    private long lastMillis = -1;

    @Override
    @Implementation
    protected int getPlaybackHeadPosition() {
        long now = SystemClock.uptimeMillis();
        if (track.getPlayState() == AudioTrack.PLAYSTATE_PLAYING && lastMillis >= 0) {
            played += (now - lastMillis) * track.getSampleRate() / 1000.0;
        }
        lastMillis = now;
        // The written frames, all of which the stand-in would count as played at once.
        played = Math.min(played, super.getPlaybackHeadPosition());
        return (int) played;
    }

    @Override
    @Implementation
    protected void flush() {
        super.flush();
        played = 0;
    }
}
