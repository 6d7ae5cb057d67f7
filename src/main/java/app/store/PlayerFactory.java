package app.store;

import android.content.Context;

import androidx.media3.common.AudioAttributes;
import androidx.media3.datasource.DataSource;
import androidx.media3.datasource.ResolvingDataSource;
import androidx.media3.datasource.cache.Cache;
import androidx.media3.datasource.cache.CacheDataSource;
import androidx.media3.datasource.okhttp.OkHttpDataSource;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory;

import app.binding.MediaMapper;
import app.network.AppDns;
import app.playback.notify.PlaybackUrlResolver;
import app.playback.notify.PlayerController;
import app.polling.AppState;

import kotlin.jvm.functions.Function0;

import okhttp3.OkHttpClient;

/**
 * Builds the ExoPlayer that PlayerController holds. Songs streamed by media id are read from the download
 * cache, then the player cache, then the stream URL resolved for them; device files are read as they are.
 */
public final class PlayerFactory implements Function0 {
    public final PlayerController controller;
    public final int kind;

    public PlayerFactory(PlayerController controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Context context = AppState.requireApplication();
        DataSource.Factory resolving = new ResolvingDataSource.Factory(
                new OkHttpDataSource.Factory(new OkHttpClient.Builder().dns(new AppDns()).retryOnConnectionFailure(true).build()),
                new PlaybackUrlResolver(controller));
        DataSource.Factory played = new CacheDataSource.Factory()
                .setCache(MediaMapper.getCache())
                .setUpstreamDataSourceFactory(resolving)
                .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR);
        // The download cache is only read here; DownloadController's manager writes it.
        DataSource.Factory downloaded = new CacheDataSource.Factory()
                .setCache((Cache) MediaMapper.lazyRequests.getValue())
                .setUpstreamDataSourceFactory(played)
                .setCacheWriteDataSinkFactory(null);
        SongSourceFactory sources = new SongSourceFactory(new DefaultMediaSourceFactory(downloaded), new DefaultMediaSourceFactory(context));
        return new ExoPlayer.Builder(context)
                .setMediaSourceFactory(sources)
                .setAudioAttributes(AudioAttributes.DEFAULT, true)
                .setHandleAudioBecomingNoisy(true)
                .build();
    }
}
