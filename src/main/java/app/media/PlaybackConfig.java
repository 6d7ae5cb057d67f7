/*
 * Immutable value grouping ten playback parameters, compared and hashed field by field so that two
 * configs built from equal values are interchangeable, for example as map keys.
 */
package app.media;

import java.util.Objects;

import source.SourceId;

import timeline.Timeline;

public final class PlaybackConfig {
    public final long id;
    public final Timeline format;
    public final int channels;
    public final SourceId drmSession;
    public final long bitrate;
    public final Timeline audioFormat;
    public final int sampleRate;
    public final SourceId mediaSource;
    public final long startPositionUs;
    public final long durationUs;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PlaybackConfig playbackConfig = (PlaybackConfig) obj;
        // The six numeric fields are compared with ==, and the four reference fields with
        // Objects.equals, which treats two nulls as equal. Configs that differ only in durationUs
        // are therefore unequal.
        return this.id == playbackConfig.id && this.channels == playbackConfig.channels && this.bitrate == playbackConfig.bitrate && this.sampleRate == playbackConfig.sampleRate && this.startPositionUs == playbackConfig.startPositionUs && this.durationUs == playbackConfig.durationUs && Objects.equals(this.format, playbackConfig.format) && Objects.equals(this.drmSession, playbackConfig.drmSession) && Objects.equals(this.audioFormat, playbackConfig.audioFormat) && Objects.equals(this.mediaSource, playbackConfig.mediaSource);
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal configs get equal hashes. Each
        // primitive is boxed so that Objects.hash can take it as a vararg, and null references
        // hash without throwing.
        return Objects.hash(Long.valueOf(this.id), this.format, Integer.valueOf(this.channels), this.drmSession, Long.valueOf(this.bitrate), this.audioFormat, Integer.valueOf(this.sampleRate), this.mediaSource, Long.valueOf(this.startPositionUs), Long.valueOf(this.durationUs));
    }

    /**
     * Stores every argument as given, with no range or null checks.
     */
    public PlaybackConfig(long id, Timeline format, int channels, SourceId drmSession, long bitrate, Timeline audioFormat, int sampleRate, SourceId mediaSource, long startPositionUs, long durationUs) {
        this.id = id;
        this.format = format;
        this.channels = channels;
        this.drmSession = drmSession;
        this.bitrate = bitrate;
        this.audioFormat = audioFormat;
        this.sampleRate = sampleRate;
        this.mediaSource = mediaSource;
        this.startPositionUs = startPositionUs;
        this.durationUs = durationUs;
    }
}
