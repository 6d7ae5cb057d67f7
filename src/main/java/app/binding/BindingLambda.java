/*
 * Bundles many small one-argument callbacks into a single Function1, and the caseId fixed at
 * construction picks which body invoke runs. Some bodies read or reshape simple values: artist
 * names, pair keys, trimmed or non-blank strings. Others record played songs in CacheRepository,
 * look up kotlinx serializers for a KClass, build colored text spans, or draw loading, error and
 * empty states through ListBinders. Row callbacks take a BindingViewHolder, get its view binding
 * by calling the generated static bind(View) reflectively, cache it in holder.viewBinding, then
 * copy fields of holder.getModel() into the views and start Coil image loads. Any throwable raised
 * by a body is rethrown as is.
 */
package app.binding;

import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;
import com.drake.brv.utils.RecyclerUtilsKt;

import binders.ListBinders;

import com.drake.brv.BindingAdapter.BindingViewHolder;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

import coil.Coil;
import coil.ImageLoader;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import android.text.style.ForegroundColorSpan;
import com.raldeza.player.data.model.AboutModel;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.ArtistModel;
import com.raldeza.player.data.model.Charts100Model;
import com.raldeza.player.data.model.Charts50Model;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAboutBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemArtistRecyBinding;
import com.raldeza.player.databinding.ItemChartArtistBinding;
import com.raldeza.player.databinding.ItemChartSong100RecyBinding;
import com.raldeza.player.databinding.ItemChartSong50RecyBinding;
import com.raldeza.player.databinding.ItemChartSongBinding;
import com.raldeza.player.databinding.ItemDownloadBinding;
import com.raldeza.player.databinding.ItemSongRecyBinding;
import com.raldeza.player.databinding.ItemSongRecyHomeBinding;
import com.wavemusicplayer.app.R;
import com.torsanix.innertube.models.Artist;
import com.torsanix.innertube.models.BrowseEndpoint;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;

import kotlin.jvm.functions.Function1;


import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;



import androidx.media3.exoplayer.offline.Download;



import kotlinx.serialization.internal.PlatformKt;


import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

import coil.request.ImageRequest;


import kotlinx.serialization.KSerializer;
import kotlinx.serialization.PolymorphicSerializer;


import w5.EmojiCompatHolder;
import kotlinx.serialization.SerializersKt;

import kotlin.text.StringsKt;

import androidx.viewbinding.ViewBinding;

/**
 * Apart from caseId an instance holds no state, so one instance serves every call of the same
 * callback; all other state it touches is static, in CacheRepository, or belongs to the holder
 * passed in.
 */
public final class BindingLambda implements Function1 {
    /**
     * Read on every invoke. Ids that have no case of their own, such as 2 and 9, run the default
     * branch, which binds the empty state.
     */
    public final int caseId;

    /**
     * No range check is made here; an unknown id only shows up later, when invoke falls through to
     * the default branch.
     */
    public BindingLambda(int i) {
        this.caseId = i;
    }

    // Runs the lambda body selected by caseId.
    @Override
    public final Object invoke(Object input) {
        // Every branch sits inside this try so that checked exceptions from reflection, such as
        // NoSuchMethodException or IllegalAccessException, can be rethrown by the catch below even
        // though Function1.invoke declares none.
        try {
            switch (this.caseId) {
            case 0: {
                // A wrong input type throws ClassCastException, which the outer catch rethrows.
                Artist artist = (Artist) input;
                return artist.getName();
            }
            case 1: {
                SongEntity entity = (SongEntity) input;
                CacheRepository repository = CacheRepository.INSTANCE;
                EmojiCompatHolder endSong = CacheRepository.lastPlaySong;
                // Entries 47 and 46 of PROPERTIES are passed as the property argument of the
                // delegate-style getValue and setValue calls on the two holders.
                KProperty[] properties = CacheRepository.PROPERTIES;
                // lastPlaySong is overwritten on every call, so it always holds the most recent
                // entity passed in.
                endSong.setValue(repository, properties[47], entity);
                // Example: after entity A and then entity B, lastPlaySong holds B and
                // firstPlaySong still holds A, because the null check below fails on the second
                // call.
                EmojiCompatHolder startSong = CacheRepository.firstPlaySong;
                // The start song is only recorded once.
                if (startSong.getValue(repository, properties[46]) == null) {
                    startSong.setValue(repository, properties[46], entity);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                ClassSerialDescriptorBuilder descriptorBuilder = (ClassSerialDescriptorBuilder) input;
                // Replaces the descriptor's annotations with the empty list. This case is reached
                // through new BindingLambda(3) and through the KSerializer constructor.
                descriptorBuilder.setAnnotations(EmptyList.INSTANCE);
                return Unit.INSTANCE;
            }
            case 4: {
                KClass kClass = (KClass) input;
                // serializerOrNull returns null when no serializer is found for the class.
                KSerializer findSerializer = SerializersKt.serializerOrNull(kClass);
                // The assignment inside the condition does the fallback and the null test in one
                // step. An interface with no serializer gets a PolymorphicSerializer, and any
                // other class with no serializer makes this case return null.
                if (findSerializer == null && (findSerializer = PlatformKt.isInterface(kClass) ? new PolymorphicSerializer(kClass) : null) == null) {
                    return null;
                }
                return findSerializer;
            }
            case 5: {
                KClass kClass = (KClass) input;
                KSerializer findSerializer = SerializersKt.serializerOrNull(kClass);
                if (findSerializer == null) {
                    findSerializer = PlatformKt.isInterface(kClass) ? new PolymorphicSerializer(kClass) : null;
                }
                // Same lookup as case 4, but a serializer that is found is wrapped by getNullable
                // so it also accepts null values. When none is found the result is plain null, not
                // a nullable wrapper.
                return findSerializer != null ? BuiltinSerializersKt.getNullable(findSerializer) : null;
            }
            case 6: {
                Pair pair = (Pair) input;
                // A first element that is not a CharSequence throws ClassCastException here.
                return (CharSequence) pair.getFirst();
            }
            case 7: {
                String str = (String) input;
                // Kotlin's trim strips leading and trailing whitespace, so "  abc \n" becomes
                // "abc" and the result is returned as a String.
                return StringsKt.trim(str).toString();
            }
            case 8: {
                String value = (String) input;
                // XOR with true negates isBlank: "" and "   " give false, while " a " gives true.
                return Boolean.valueOf(true ^ StringsKt.isBlank(value));
            }
            // Cases 10 and 11 do nothing and only return Unit.
            case 10:
                return Unit.INSTANCE;
            case 11:
                return Unit.INSTANCE;
            case 12: {
                BindingViewHolder onLoading = (BindingViewHolder) input;
                // Cases 12, 14 and 26 run this same loading-state binder on the holder.
                ListBinders.bindLoading(onLoading);
                return Unit.INSTANCE;
            }
            case 13: {
                BindingViewHolder onFailed = (BindingViewHolder) input;
                // Only case 13 binds the error state.
                ListBinders.bindError(onFailed);
                return Unit.INSTANCE;
            }
            case 14: {
                BindingViewHolder onLoading = (BindingViewHolder) input;
                ListBinders.bindLoading(onLoading);
                return Unit.INSTANCE;
            }
            case 15: {
                BindingViewHolder onEmpty = (BindingViewHolder) input;
                // Cases 15, 28 and the default branch share this empty-state binder.
                ListBinders.bindEmpty(onEmpty);
                return Unit.INSTANCE;
            }
            case 16: {
                BindingViewHolder holder = (BindingViewHolder) input;
                // Each lookup reuses the holder's cached binding or binds the item view once.
                ItemSongRecyBinding songBinding;
                // bind(View) is looked up by reflection and called as a static method with a null
                // receiver. When the item view does not match this layout, the generated bind
                // throws, reflection wraps that in InvocationTargetException, the binding stays
                // null and holder.viewBinding is left null, so the next layout type below gets its
                // turn.
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemSongRecyBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        songBinding = bound instanceof ItemSongRecyBinding ? (ItemSongRecyBinding) bound : null;
                        // Once this is cached, every later lookup in this case, and every later
                        // bind of the same holder, takes the else path. There an instanceof
                        // mismatch gives null, so only the block for the first layout that bound
                        // gets filled.
                        holder.viewBinding = songBinding;
                    } catch (InvocationTargetException ignored) {
                        songBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    // instanceof also gives null when the cached binding belongs to another
                    // layout, which skips the block below.
                    songBinding = cached instanceof ItemSongRecyBinding ? (ItemSongRecyBinding) cached : null;
                }
                if (songBinding != null) {
                    // The cast assumes that a row bound with this layout carries a SongModel.
                    // BRV's setModels hands the song list to the nested RecyclerView.
                    SongModel songModel = (SongModel) holder.getModel();
                    RecyclerView recySong = songBinding.recySong;
                    RecyclerUtilsKt.setModels(recySong, songModel.getList());
                    songBinding.tvTitle.setText(songModel.getTitle());
                    View ivArrow = songBinding.ivArrow;
                    BrowseEndpoint moreEndpoint = songModel.getMoreEndpoint();
                    // Visibility 0 is View.VISIBLE and 8 is View.GONE. The arrow shows only when
                    // moreEndpoint exists and its params are non-null; a null endpoint
                    // short-circuits to null and hides the arrow without calling getParams.
                    ivArrow.setVisibility((moreEndpoint != null ? moreEndpoint.getParams() : null) != null ? 0 : 8);
                }
                ItemAlbumRecyBinding albumBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemAlbumRecyBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        albumBinding = bound instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) bound : null;
                        holder.viewBinding = albumBinding;
                    } catch (InvocationTargetException ignored) {
                        albumBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    albumBinding = cached instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) cached : null;
                }
                if (albumBinding != null) {
                    AlbumModel albumModel = (AlbumModel) holder.getModel();
                    RecyclerView recyAlbum = albumBinding.recyAlbum;
                    RecyclerUtilsKt.setModels(recyAlbum, albumModel.getList());
                    // The album model's playlist type is stored as the nested RecyclerView's tag,
                    // next to its list.
                    albumBinding.recyAlbum.setTag(albumModel.getPlaylistType());
                    albumBinding.tvTitle.setText(albumModel.getTitle());
                    View ivArrow = albumBinding.ivArrow;
                    BrowseEndpoint moreEndpoint = albumModel.getMoreEndpoint();
                    // Same arrow rule as the song row: it is visible only when the more endpoint
                    // has params.
                    ivArrow.setVisibility((moreEndpoint != null ? moreEndpoint.getParams() : null) != null ? 0 : 8);
                }
                ItemArtistRecyBinding artistBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemArtistRecyBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        artistBinding = bound instanceof ItemArtistRecyBinding ? (ItemArtistRecyBinding) bound : null;
                        holder.viewBinding = artistBinding;
                    } catch (InvocationTargetException ignored) {
                        artistBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    artistBinding = cached instanceof ItemArtistRecyBinding ? (ItemArtistRecyBinding) cached : null;
                }
                if (artistBinding != null) {
                    ArtistModel artistModel = (ArtistModel) holder.getModel();
                    RecyclerView recyArtist = artistBinding.recyArtist;
                    RecyclerUtilsKt.setModels(recyArtist, artistModel.getList());
                    artistBinding.tvTitle.setText(artistModel.getTitle());
                    View ivArrow = artistBinding.ivArrow;
                    BrowseEndpoint moreEndpoint = artistModel.getMoreEndpoint();
                    // Same arrow rule again, applied to the artist row.
                    ivArrow.setVisibility((moreEndpoint != null ? moreEndpoint.getParams() : null) != null ? 0 : 8);
                }
                ItemAboutBinding aboutBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemAboutBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        aboutBinding = bound instanceof ItemAboutBinding ? (ItemAboutBinding) bound : null;
                        holder.viewBinding = aboutBinding;
                    } catch (InvocationTargetException ignored) {
                        aboutBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    aboutBinding = cached instanceof ItemAboutBinding ? (ItemAboutBinding) cached : null;
                }
                if (aboutBinding != null) {
                    AboutModel aboutModel = (AboutModel) holder.getModel();
                    // The about text goes in through setContent rather than setText.
                    aboutBinding.tvAbout.setContent(aboutModel.getText());
                }
                return Unit.INSTANCE;
            }
            case 17: {
                BindingViewHolder holder = (BindingViewHolder) input;
                ItemChartArtistBinding chartArtistBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemChartArtistBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        chartArtistBinding = bound instanceof ItemChartArtistBinding ? (ItemChartArtistBinding) bound : null;
                        holder.viewBinding = chartArtistBinding;
                    } catch (InvocationTargetException ignored) {
                        chartArtistBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    chartArtistBinding = cached instanceof ItemChartArtistBinding ? (ItemChartArtistBinding) cached : null;
                }
                if (chartArtistBinding != null) {
                    SongEntity entity = (SongEntity) holder.getModel();
                    ImageFilterView ivArtist = chartArtistBinding.ivArtist;
                    String coverUrl = entity.getCoverUrl();
                    // Coil.imageLoader returns the singleton loader for the context. enqueue
                    // starts an asynchronous request that writes into ivArtist when it completes,
                    // and placeholder_artist is shown in the meantime.
                    ImageLoader imageLoader = Coil.imageLoader(ivArtist.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivArtist.getContext());
                    requestBuilder.data(coverUrl);
                    requestBuilder.target(ivArtist);
                    requestBuilder.placeholder(R.drawable.placeholder_artist);
                    imageLoader.enqueue(requestBuilder.build());
                    // The artist row shows the entity's title as the artist label.
                    chartArtistBinding.tvArtist.setText(entity.getTitle());
                }
                return Unit.INSTANCE;
            }
            case 18: {
                BindingViewHolder holder = (BindingViewHolder) input;
                ItemChartSongBinding chartSongBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemChartSongBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        chartSongBinding = bound instanceof ItemChartSongBinding ? (ItemChartSongBinding) bound : null;
                        holder.viewBinding = chartSongBinding;
                    } catch (InvocationTargetException ignored) {
                        chartSongBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    chartSongBinding = cached instanceof ItemChartSongBinding ? (ItemChartSongBinding) cached : null;
                }
                if (chartSongBinding != null) {
                    // The rank text is "0", then the 1-based position, then a dot, so position 0
                    // gives "01." and position 4 gives "05."; the leading "0" is added whatever
                    // the position is.
                    chartSongBinding.tvNum.setText("0" + (holder.getModelPosition() + 1) + ".");
                    chartSongBinding.tvTitle.setText(((SongEntity) holder.getModel()).getTitle());
                }
                return Unit.INSTANCE;
            }
            case 19: {
                BindingViewHolder holder = (BindingViewHolder) input;
                ItemChartSong100RecyBinding song100Binding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemChartSong100RecyBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        song100Binding = bound instanceof ItemChartSong100RecyBinding ? (ItemChartSong100RecyBinding) bound : null;
                        holder.viewBinding = song100Binding;
                    } catch (InvocationTargetException ignored) {
                        song100Binding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    song100Binding = cached instanceof ItemChartSong100RecyBinding ? (ItemChartSong100RecyBinding) cached : null;
                }
                if (song100Binding != null) {
                    Charts100Model charts100 = (Charts100Model) holder.getModel();
                    RecyclerView recySong100 = song100Binding.recySong100;
                    // take(5) limits the preview to the first five entries. A shorter list is
                    // passed whole and an empty list stays empty.
                    RecyclerUtilsKt.setModels(recySong100, CollectionsKt.take(charts100.getList(), 5));
                    song100Binding.title.setText(charts100.getTitle());
                    ImageFilterView ivImage = song100Binding.ivImage;
                    String thumbnail = charts100.getThumbnail();
                    ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                    requestBuilder.data(thumbnail);
                    requestBuilder.target(ivImage);
                    // No placeholder is set on this request, so the image view keeps whatever it
                    // showed until the load finishes.
                    imageLoader.enqueue(requestBuilder.build());
                }
                ItemChartSong50RecyBinding song50Binding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemChartSong50RecyBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        song50Binding = bound instanceof ItemChartSong50RecyBinding ? (ItemChartSong50RecyBinding) bound : null;
                        holder.viewBinding = song50Binding;
                    } catch (InvocationTargetException ignored) {
                        song50Binding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    song50Binding = cached instanceof ItemChartSong50RecyBinding ? (ItemChartSong50RecyBinding) cached : null;
                }
                if (song50Binding != null) {
                    Charts50Model charts50 = (Charts50Model) holder.getModel();
                    RecyclerView recySong50 = song50Binding.recySong50;
                    // Charts50 rows preview only the first three entries of their list.
                    RecyclerUtilsKt.setModels(recySong50, CollectionsKt.take(charts50.getList(), 3));
                    song50Binding.tvTitle.setText(charts50.getTitle());
                    ImageFilterView ivImage = song50Binding.ivImage;
                    String thumbnail = charts50.getThumbnail();
                    ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                    requestBuilder.data(thumbnail);
                    requestBuilder.target(ivImage);
                    imageLoader.enqueue(requestBuilder.build());
                }
                return Unit.INSTANCE;
            }
            case 20: {
                BindingViewHolder holder = (BindingViewHolder) input;
                ItemChartSongBinding chartSongBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemChartSongBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        chartSongBinding = bound instanceof ItemChartSongBinding ? (ItemChartSongBinding) bound : null;
                        holder.viewBinding = chartSongBinding;
                    } catch (InvocationTargetException ignored) {
                        chartSongBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    chartSongBinding = cached instanceof ItemChartSongBinding ? (ItemChartSongBinding) cached : null;
                }
                if (chartSongBinding != null) {
                    // Same rank and title binding as case 18.
                    chartSongBinding.tvNum.setText("0" + (holder.getModelPosition() + 1) + ".");
                    chartSongBinding.tvTitle.setText(((SongEntity) holder.getModel()).getTitle());
                }
                return Unit.INSTANCE;
            }
            case 21: {
                BindingViewHolder holder = (BindingViewHolder) input;
                ItemDownloadBinding downloadBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemDownloadBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        downloadBinding = bound instanceof ItemDownloadBinding ? (ItemDownloadBinding) bound : null;
                        holder.viewBinding = downloadBinding;
                    } catch (InvocationTargetException ignored) {
                        downloadBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    downloadBinding = cached instanceof ItemDownloadBinding ? (ItemDownloadBinding) cached : null;
                }
                if (downloadBinding != null) {
                    Download download = (Download) holder.getModel();
                    // MediaMapper.decodeEntity turns the Download into a SongEntity, which
                    // supplies the title and cover URL shown in the row.
                    SongEntity entity = MediaMapper.decodeEntity(download);
                    downloadBinding.tvTitle.setText(entity.getTitle());
                    ImageFilterView ivImage = downloadBinding.ivImage;
                    String coverUrl = entity.getCoverUrl();
                    ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                    ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                    requestBuilder.data(coverUrl);
                    requestBuilder.target(ivImage);
                    imageLoader.enqueue(requestBuilder.build());
                    View statusDownloading = downloadBinding.statusDownloading;
                    // The state values 2, 0 and 4 are Media3's STATE_DOWNLOADING, STATE_QUEUED and
                    // STATE_FAILED. Visibility 4 is View.INVISIBLE, so hidden badges keep their
                    // space, and any other state, such as completed (3), hides all three badges.
                    statusDownloading.setVisibility(download.state == 2 ? 0 : 4);
                    View statusWaiting = downloadBinding.statusWaiting;
                    statusWaiting.setVisibility(download.state == 0 ? 0 : 4);
                    View statusFailed = downloadBinding.statusFailed;
                    statusFailed.setVisibility(download.state == 4 ? 0 : 4);
                    // The float percentage is truncated toward zero, so 42.9 becomes 42.
                    int progress = (int) download.getPercentDownloaded();
                    // A negative percentage means the progress is not known yet.
                    if (progress >= 0) {
                        downloadBinding.progressBar.setProgress(progress);
                        // The percentage also replaces the downloading badge's text, for example
                        // "42%". When progress is unknown, the bar and the text keep whatever they
                        // showed before, including values left over from a recycled holder.
                        downloadBinding.statusDownloading.setText(progress + "%");
                    }
                }
                return Unit.INSTANCE;
            }
            case 22:
                // Cases 22 to 25 each build a new ForegroundColorSpan from the same color string.
                // Color.parseColor reads "#RRGGBB" as a fully opaque color.
                return new ForegroundColorSpan(Color.parseColor("#E928BE"));
            case 23:
                return new ForegroundColorSpan(Color.parseColor("#E928BE"));
            case 24:
                return new ForegroundColorSpan(Color.parseColor("#E928BE"));
            case 25:
                return new ForegroundColorSpan(Color.parseColor("#E928BE"));
            case 26: {
                BindingViewHolder onLoading = (BindingViewHolder) input;
                ListBinders.bindLoading(onLoading);
                return Unit.INSTANCE;
            }
            case 27: {
                // Resolves the binding in the same first-layout-wins order as case 16, but over
                // the album row and the home song row only.
                BindingViewHolder holder = (BindingViewHolder) input;
                ItemAlbumRecyBinding albumBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemAlbumRecyBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        albumBinding = bound instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) bound : null;
                        holder.viewBinding = albumBinding;
                    } catch (InvocationTargetException ignored) {
                        albumBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    albumBinding = cached instanceof ItemAlbumRecyBinding ? (ItemAlbumRecyBinding) cached : null;
                }
                if (albumBinding != null) {
                    AlbumModel albumModel = (AlbumModel) holder.getModel();
                    albumBinding.tvTitle.setText(albumModel.getTitle());
                    RecyclerView recyAlbum = albumBinding.recyAlbum;
                    RecyclerUtilsKt.setModels(recyAlbum, albumModel.getList());
                    // The playlist type goes on the nested list's tag, as in case 16, but this row
                    // has no arrow to toggle.
                    albumBinding.recyAlbum.setTag(albumModel.getPlaylistType());
                }
                ItemSongRecyHomeBinding songHomeBinding;
                if (holder.viewBinding == null) {
                    try {
                        Method method = ItemSongRecyHomeBinding.class.getMethod("bind", new Class[]{View.class});
                        Object bound = method.invoke(null, holder.itemView);
                        songHomeBinding = bound instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) bound : null;
                        holder.viewBinding = songHomeBinding;
                    } catch (InvocationTargetException ignored) {
                        songHomeBinding = null;
                    }
                } else {
                    ViewBinding cached = holder.viewBinding;
                    songHomeBinding = cached instanceof ItemSongRecyHomeBinding ? (ItemSongRecyHomeBinding) cached : null;
                }
                if (songHomeBinding != null) {
                    SongModel songModel = (SongModel) holder.getModel();
                    RecyclerView recySong = songHomeBinding.recySong;
                    RecyclerUtilsKt.setModels(recySong, songModel.getList());
                    // The home song row fills only its list and title.
                    songHomeBinding.tvTitle.setText(songModel.getTitle());
                }
                return Unit.INSTANCE;
            }
            case 28: {
                BindingViewHolder onEmpty = (BindingViewHolder) input;
                ListBinders.bindEmpty(onEmpty);
                return Unit.INSTANCE;
            }
            default: {
                // Any caseId not matched above, including 2, 9 and negative values, lands here and
                // binds the empty state.
                BindingViewHolder onEmpty = (BindingViewHolder) input;
                ListBinders.bindEmpty(onEmpty);
                return Unit.INSTANCE;
            }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw keyword in front only tells the compiler that
            // this path ends.
            throw sneakyThrow(thrown);
        }
    }

    // The serializer is not kept; this constructor always selects case 3.
    public BindingLambda(KSerializer serializer) {
        this.caseId = 3;
    }

    // Lets checked exceptions from the reflective bind calls pass through unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original throwable leaves
        // unwrapped. The RuntimeException return type exists only so callers can write throw
        // before the call.
        throw (T) thrown;
    }
}
