package app.store;

import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy;

/**
 * Picks the source for a queue item: a song streamed by media id carries that id as its cache key
 * (MediaMapper.toMediaItem) and goes to the streaming factory; a device file has none and is read directly.
 */
final class SongSourceFactory implements MediaSource.Factory {
    private final MediaSource.Factory streamed;
    private final MediaSource.Factory local;

    SongSourceFactory(MediaSource.Factory streamed, MediaSource.Factory local) {
        this.streamed = streamed;
        this.local = local;
    }

    @Override
    public MediaSource.Factory setDrmSessionManagerProvider(DrmSessionManagerProvider provider) {
        streamed.setDrmSessionManagerProvider(provider);
        local.setDrmSessionManagerProvider(provider);
        return this;
    }

    @Override
    public MediaSource.Factory setLoadErrorHandlingPolicy(LoadErrorHandlingPolicy policy) {
        streamed.setLoadErrorHandlingPolicy(policy);
        local.setLoadErrorHandlingPolicy(policy);
        return this;
    }

    @Override
    public int[] getSupportedTypes() {
        return new int[]{C.CONTENT_TYPE_OTHER};
    }

    @Override
    public MediaSource createMediaSource(MediaItem mediaItem) {
        boolean byMediaId = mediaItem.localConfiguration != null && mediaItem.localConfiguration.customCacheKey != null;
        return (byMediaId ? streamed : local).createMediaSource(mediaItem);
    }
}
