/*
 * Turns one Function1 into many unrelated callbacks, chosen by an integer kind fixed at
 * construction. The callbacks are RecyclerView row binders for song, album, artist, mood, about
 * and playlist layouts, loading, empty and error states handed to ListBinders, two SQLite
 * statement readers, an OkHttp builder configurator and a JSON entry formatter. invoke casts its
 * argument to the type the chosen kind expects and returns Unit, except for the statement readers
 * and the JSON formatter, which return a Boolean, a list or a String. Every row binder follows one
 * pattern: take the holder's cached ViewBinding or create one by calling the binding class's
 * static bind(View) reflectively, store it on the holder, then fill views from holder.getModel().
 * Any Throwable escaping a branch is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SongBindingCoroutine;
import app.binding.SongItemBinder;
import app.flow.FlowUtilsKt;
import binders.ListBinders;

import kotlin.Pair;
import kotlin.Unit;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import com.drake.brv.utils.RecyclerUtilsKt;
import kotlin.collections.builders.ListBuilder;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlin.jvm.functions.Function1;
import coil.Coil;
import coil.ImageLoader;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.json.internal.StringOpsKt;
import io.ktor.client.plugins.api.ClientPluginBuilder;
import com.hjq.shape.builder.ShapeDrawableBuilder;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.Charsets;
import androidx.viewbinding.ViewBinding;

import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import com.raldeza.player.data.model.AboutModel;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.ArtistModel;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.LocalAlbumModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.databinding.ItemAboutBinding;
import com.raldeza.player.databinding.ItemAlbumBinding;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.databinding.ItemArtistRecyBinding;
import com.raldeza.player.databinding.ItemChartArtistBinding;
import com.raldeza.player.databinding.ItemCustomAlbumBinding;
import com.raldeza.player.databinding.ItemLikeAlbumBinding;
import com.raldeza.player.databinding.ItemMoodBinding;
import com.raldeza.player.databinding.ItemMoodRecyBinding;
import com.raldeza.player.databinding.ItemSongBinding;
import com.raldeza.player.databinding.ItemSongRecyBinding;
import com.raldeza.player.databinding.ItemSongTitleBinding;
import com.raldeza.player.ui.view.PlayerView;
import com.wavemusicplayer.app.R;
import com.torsanix.innertube.models.BrowseEndpoint;
import com.torsanix.innertube.models.MoodAndGenres;

import java.lang.reflect.InvocationTargetException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlinx.serialization.json.JsonElement;

import okhttp3.OkHttpClient;
import androidx.lifecycle.MutableLiveData;
import coil.request.ImageRequest;

/**
 * The only state is kind, so an instance behaves the same on every call. Because Function1 is used
 * raw, the argument type is enforced only by the cast inside each case, and a wrong type raises
 * ClassCastException.
 */
public final class BindingInvoker implements Function1 {

    /**
     * Selects the branch in invoke. Values 0 to 20 and 22 have branches; any other value,
     * including 21 and negatives, reaches default and only returns Unit. Several kinds behave
     * identically: 1, 9 and 10 bind loading, and 2, 5, 7 and 14 bind empty.
     */
    public final int kind;

    /**
     * The value is stored without validation, so an unmatched kind is not rejected here and
     * becomes a callback that does nothing.
     */
    public BindingInvoker(int i) {
        this.kind = i;
    }

    /**
     * Dispatches on kind and runs the whole branch inside one try. Binder branches expect a
     * BindingViewHolder, and other branches expect a SQLiteStatement, an OkHttpClient.Builder, an
     * OkHttpClient or a Map.Entry.
     */
    @Override
    public final Object invoke(Object obj) {
        try {
            // Unit.INSTANCE is the Kotlin no-value result; returning it lets Kotlin callers typed
            // as returning Unit receive the expected object.
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    // A null argument passes the cast, and checkNotNullParameter then throws
                    // NullPointerException naming the Kotlin receiver. Any other type fails the
                    // cast first.
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    // Reuse the holder's cached binding or create it through the generated static bind(View)
                    ViewBinding cached = holder.viewBinding;
                    ItemSongBinding binding;
                    if (cached == null) {
                        try {
                            // A null receiver calls the static bind. An exception raised inside
                            // bind, such as a required view id not found in itemView, arrives
                            // wrapped in InvocationTargetException and leaves binding null, so the
                            // row is skipped. NoSuchMethodException or IllegalAccessException are
                            // not caught here and leave through the outer catch.
                            Object bound = ItemSongBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            // The instanceof guard turns an unexpected return value into null
                            // instead of a ClassCastException.
                            binding = (ItemSongBinding) (!(bound instanceof ItemSongBinding) ? null : bound);
                            // Caching sends later binds of the same holder to the else branch, so
                            // reflection runs at most once per successful holder.
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            // The cache stays null, so the next bind of this holder tries
                            // reflection again.
                            binding = null;
                        }
                    } else {
                        // A cached binding of another class yields null, which leaves a holder
                        // already bound as a different layout untouched.
                        binding = (ItemSongBinding) (!(cached instanceof ItemSongBinding) ? null : cached);
                    }
                    if (binding != null) {
                        // The row model must be a SongEntity. Any other model type throws
                        // ClassCastException, which the outer catch rethrows.
                        SongEntity songEntity = (SongEntity) holder.getModel();
                        ImageFilterView ivImage = binding.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        String coverUrl = songEntity.getCoverUrl();
                        // Coil's image loader for the view's context loads coverUrl asynchronously
                        // into ivImage. Unlike kinds 3 and 4, no placeholder or error drawable is
                        // configured.
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(ivImage);
                        imageLoader.enqueue(requestBuilder.build());
                        binding.tvTitle.setText(songEntity.getTitle());
                        binding.tvArtist.setText(songEntity.getArtistName());
                        View ivMore = binding.ivMore;
                        Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
                        // 8 is View.GONE, so the more button takes no space in this row.
                        ivMore.setVisibility(8);
                        // #66FFFFFF is white with alpha 0x66, which is 102 of 255 or about 40%
                        // opacity, and dims the artist line relative to the title.
                        binding.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
                        View itemView = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        // Runs after all static fields are set. It passes itemView and a
                        // SongBindingCoroutine built from this entity and binding to
                        // collectOnView.
                        FlowUtilsKt.collectOnView(itemView, new SongBindingCoroutine(songEntity, binding, null, 5));
                    }
                    return unit;
                }
                // Only the null check happens here; ListBinders.bindLoading does the rest. Kinds 9
                // and 10 are identical.
                case 1: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindLoading(holder);
                    return unit;
                }
                // Empty-state binder shared with kinds 5, 7 and 14.
                case 2: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindEmpty(holder);
                    return unit;
                }
                // Album row for a LocalAlbumModel, using the same cached-binding lookup as kind 0.
                case 3: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    ItemAlbumBinding binding;
                    if (cached == null) {
                        try {
                            Object bound = ItemAlbumBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            binding = (ItemAlbumBinding) (!(bound instanceof ItemAlbumBinding) ? null : bound);
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            binding = null;
                        }
                    } else {
                        binding = (ItemAlbumBinding) (!(cached instanceof ItemAlbumBinding) ? null : cached);
                    }
                    if (binding != null) {
                        LocalAlbumModel localAlbumModel = (LocalAlbumModel) holder.getModel();
                        ImageFilterView ivImage = binding.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        // The cover is the first song's coverUrl. For a list [A, B], A's cover is
                        // used; an empty list gives null data.
                        SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(localAlbumModel.getList());
                        String coverUrl = firstSong != null ? firstSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(ivImage);
                        // placeholder_song is set as both placeholder and error drawable, so a
                        // failed or null-data request still ends on that image.
                        requestBuilder.placeholder(R.drawable.placeholder_song);
                        requestBuilder.error(R.drawable.placeholder_song);
                        imageLoader.enqueue(requestBuilder.build());
                        binding.tvAlbum.setText(localAlbumModel.getTitle());
                        binding.tvArtist.setText(localAlbumModel.getArtist());
                    }
                    return unit;
                }
                // Same song row as kind 0, with four differences. It sets placeholder_song for
                // placeholder and error, leaves the artist colour unchanged, hides downloadView
                // instead of ivMore, and starts SongItemBinder instead of SongBindingCoroutine.
                case 4: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    ItemSongBinding binding;
                    if (cached == null) {
                        try {
                            Object bound = ItemSongBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            binding = (ItemSongBinding) (!(bound instanceof ItemSongBinding) ? null : bound);
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            binding = null;
                        }
                    } else {
                        binding = (ItemSongBinding) (!(cached instanceof ItemSongBinding) ? null : cached);
                    }
                    if (binding != null) {
                        SongEntity songEntity = (SongEntity) holder.getModel();
                        ImageFilterView ivImage = binding.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        String coverUrl = songEntity.getCoverUrl();
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(ivImage);
                        requestBuilder.placeholder(R.drawable.placeholder_song);
                        requestBuilder.error(R.drawable.placeholder_song);
                        imageLoader.enqueue(requestBuilder.build());
                        binding.tvTitle.setText(songEntity.getTitle());
                        binding.tvArtist.setText(songEntity.getArtistName());
                        View downloadView = binding.downloadView;
                        Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                        // GONE (8) removes the download indicator from this row's layout.
                        downloadView.setVisibility(8);
                        View itemView = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        // Runs last, passing itemView and a SongItemBinder built from this entity
                        // and binding to collectOnView.
                        FlowUtilsKt.collectOnView(itemView, new SongItemBinder(songEntity, binding, null, 4));
                    }
                    return unit;
                }
                case 5: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindEmpty(holder);
                    return unit;
                }
                // Error-state binder, handed entirely to ListBinders.bindError.
                case 6: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindError(holder);
                    return unit;
                }
                case 7: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindEmpty(holder);
                    return unit;
                }
                // One binder serves four section layouts, and the blocks below try their binding
                // types in order: song, album, artist, about. The first whose bind succeeds on
                // itemView is cached. Every later block then finds a cached binding of another
                // class, gets null and skips. For example, if ItemSongRecyBinding.bind throws and
                // ItemAlbumRecyBinding.bind succeeds, the album binding is cached and the artist
                // and about blocks do nothing. On rebind, only the album block matches the cache.
                case 8: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding songCached = holder.viewBinding;
                    ItemSongRecyBinding songRecyBinding;
                    if (songCached == null) {
                        try {
                            Object bound = ItemSongRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            songRecyBinding = (ItemSongRecyBinding) (!(bound instanceof ItemSongRecyBinding) ? null : bound);
                            holder.viewBinding = songRecyBinding;
                        } catch (InvocationTargetException ex) {
                            songRecyBinding = null;
                        }
                    } else {
                        songRecyBinding = (ItemSongRecyBinding) (!(songCached instanceof ItemSongRecyBinding) ? null : songCached);
                    }
                    if (songRecyBinding != null) {
                        // Each block casts the model only after its own binding matched, so the
                        // model type must agree with the layout: SongModel, AlbumModel,
                        // ArtistModel or AboutModel.
                        SongModel songModel = (SongModel) holder.getModel();
                        RecyclerView recySong = songRecyBinding.recySong;
                        Intrinsics.checkNotNullExpressionValue(recySong, "recySong");
                        // The nested RecyclerView receives the section's list on every bind, so a
                        // recycled holder shows the new section's rows.
                        RecyclerUtilsKt.setModels(recySong, songModel.getList());
                        songRecyBinding.tvTitle.setText(songModel.getTitle());
                        View ivArrow = songRecyBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                        BrowseEndpoint moreEndpoint = songModel.getMoreEndpoint();
                        // The arrow shows (0, VISIBLE) only when a more endpoint exists and
                        // carries non-null params. A null endpoint or null params gives 8, GONE.
                        ivArrow.setVisibility((moreEndpoint != null ? moreEndpoint.getParams() : null) != null ? 0 : 8);
                    }
                    ViewBinding albumCached = holder.viewBinding;
                    ItemAlbumRecyBinding albumRecyBinding;
                    if (albumCached == null) {
                        try {
                            Object bound = ItemAlbumRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            albumRecyBinding = (ItemAlbumRecyBinding) (!(bound instanceof ItemAlbumRecyBinding) ? null : bound);
                            holder.viewBinding = albumRecyBinding;
                        } catch (InvocationTargetException ex) {
                            albumRecyBinding = null;
                        }
                    } else {
                        albumRecyBinding = (ItemAlbumRecyBinding) (!(albumCached instanceof ItemAlbumRecyBinding) ? null : albumCached);
                    }
                    if (albumRecyBinding != null) {
                        AlbumModel albumModel = (AlbumModel) holder.getModel();
                        RecyclerView recyAlbum = albumRecyBinding.recyAlbum;
                        Intrinsics.checkNotNullExpressionValue(recyAlbum, "recyAlbum");
                        RecyclerUtilsKt.setModels(recyAlbum, albumModel.getList());
                        // setTag keeps the section's playlist type on the nested RecyclerView
                        // itself, because setModels receives only the list.
                        albumRecyBinding.recyAlbum.setTag(albumModel.getPlaylistType());
                        albumRecyBinding.tvTitle.setText(albumModel.getTitle());
                        View ivArrow = albumRecyBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                        BrowseEndpoint moreEndpoint = albumModel.getMoreEndpoint();
                        ivArrow.setVisibility((moreEndpoint != null ? moreEndpoint.getParams() : null) != null ? 0 : 8);
                    }
                    ViewBinding artistCached = holder.viewBinding;
                    ItemArtistRecyBinding artistRecyBinding;
                    if (artistCached == null) {
                        try {
                            Object bound = ItemArtistRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            artistRecyBinding = (ItemArtistRecyBinding) (!(bound instanceof ItemArtistRecyBinding) ? null : bound);
                            holder.viewBinding = artistRecyBinding;
                        } catch (InvocationTargetException ex) {
                            artistRecyBinding = null;
                        }
                    } else {
                        artistRecyBinding = (ItemArtistRecyBinding) (!(artistCached instanceof ItemArtistRecyBinding) ? null : artistCached);
                    }
                    if (artistRecyBinding != null) {
                        ArtistModel artistModel = (ArtistModel) holder.getModel();
                        RecyclerView recyArtist = artistRecyBinding.recyArtist;
                        Intrinsics.checkNotNullExpressionValue(recyArtist, "recyArtist");
                        // Artist section: the list goes to recyArtist, the title to tvTitle, and
                        // the arrow follows the same endpoint-params rule as the song section.
                        RecyclerUtilsKt.setModels(recyArtist, artistModel.getList());
                        artistRecyBinding.tvTitle.setText(artistModel.getTitle());
                        View ivArrow = artistRecyBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                        BrowseEndpoint moreEndpoint = artistModel.getMoreEndpoint();
                        ivArrow.setVisibility((moreEndpoint != null ? moreEndpoint.getParams() : null) != null ? 0 : 8);
                    }
                    ViewBinding aboutCached = holder.viewBinding;
                    ItemAboutBinding aboutBinding;
                    if (aboutCached == null) {
                        try {
                            Object bound = ItemAboutBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            aboutBinding = (ItemAboutBinding) (!(bound instanceof ItemAboutBinding) ? null : bound);
                            holder.viewBinding = aboutBinding;
                        } catch (InvocationTargetException ex) {
                            aboutBinding = null;
                        }
                    } else {
                        aboutBinding = (ItemAboutBinding) (!(aboutCached instanceof ItemAboutBinding) ? null : aboutCached);
                    }
                    if (aboutBinding != null) {
                        // The about layout has no list or arrow; only the model's text is passed
                        // to tvAbout.setContent.
                        aboutBinding.tvAbout.setContent(((AboutModel) holder.getModel()).getText());
                    }
                    return unit;
                }
                case 9: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindLoading(holder);
                    return unit;
                }
                case 10: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindLoading(holder);
                    return unit;
                }
                case 11: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    ItemChartArtistBinding binding;
                    if (cached == null) {
                        try {
                            Object bound = ItemChartArtistBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            binding = (ItemChartArtistBinding) (!(bound instanceof ItemChartArtistBinding) ? null : bound);
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            binding = null;
                        }
                    } else {
                        binding = (ItemChartArtistBinding) (!(cached instanceof ItemChartArtistBinding) ? null : cached);
                    }
                    if (binding != null) {
                        // The chart artist row reads a SongEntity. Its cover becomes the artist
                        // image and its title fills tvArtist. No placeholder or error drawable is
                        // set.
                        SongEntity artist = (SongEntity) holder.getModel();
                        ImageFilterView ivArtist = binding.ivArtist;
                        Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                        String coverUrl = artist.getCoverUrl();
                        ImageLoader imageLoader = Coil.imageLoader(ivArtist.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivArtist.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(ivArtist);
                        imageLoader.enqueue(requestBuilder.build());
                        binding.tvArtist.setText(artist.getTitle());
                    }
                    return unit;
                }
                case 12: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    ItemMoodRecyBinding binding;
                    if (cached == null) {
                        try {
                            Object bound = ItemMoodRecyBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            binding = (ItemMoodRecyBinding) (!(bound instanceof ItemMoodRecyBinding) ? null : bound);
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            binding = null;
                        }
                    } else {
                        binding = (ItemMoodRecyBinding) (!(cached instanceof ItemMoodRecyBinding) ? null : cached);
                    }
                    if (binding != null) {
                        MoodAndGenres moodAndGenres = (MoodAndGenres) holder.getModel();
                        RecyclerView recyMood = binding.recyMood;
                        Intrinsics.checkNotNullExpressionValue(recyMood, "recyMood");
                        // Mood section: the group's items go to the nested recyMood and its title
                        // to tvTitle.
                        RecyclerUtilsKt.setModels(recyMood, moodAndGenres.getItems());
                        binding.tvTitle.setText(moodAndGenres.getTitle());
                    }
                    return unit;
                }
                case 13: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    ItemMoodBinding binding;
                    if (cached == null) {
                        try {
                            Object bound = ItemMoodBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            binding = (ItemMoodBinding) (!(bound instanceof ItemMoodBinding) ? null : bound);
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            binding = null;
                        }
                    } else {
                        binding = (ItemMoodBinding) (!(cached instanceof ItemMoodBinding) ? null : cached);
                    }
                    if (binding != null) {
                        MoodAndGenres.Item item = (MoodAndGenres.Item) holder.getModel();
                        // The builder belongs to colorView, and the changes below affect the view
                        // only once they are applied.
                        ShapeDrawableBuilder shapeDrawableBuilder = binding.colorView.getShapeDrawableBuilder();
                        shapeDrawableBuilder.setSolidColor(item.getColor());
                        // Clearing the solid gradient colours leaves the item's solid colour as
                        // the fill, even on a recycled holder that had gradients set before.
                        shapeDrawableBuilder.clearSolidGradientColors();
                        // Must come last: it applies the configured drawable as colorView's
                        // background.
                        shapeDrawableBuilder.intoBackground();
                        binding.tvTitle.setText(item.getTitle());
                    }
                    return unit;
                }
                case 14: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ListBinders.bindEmpty(holder);
                    return unit;
                }
                case 15: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    // The context is read once and used to format the track count in either
                    // playlist layout.
                    Context context = holder.context;
                    // As in kind 8, two layouts share this binder, the liked-songs card and a
                    // custom playlist card. Whichever binding's bind succeeds first is cached, and
                    // the other block then skips.
                    ViewBinding likeCached = holder.viewBinding;
                    ItemLikeAlbumBinding likeAlbumBinding;
                    if (likeCached == null) {
                        try {
                            Object bound = ItemLikeAlbumBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            likeAlbumBinding = (ItemLikeAlbumBinding) (!(bound instanceof ItemLikeAlbumBinding) ? null : bound);
                            holder.viewBinding = likeAlbumBinding;
                        } catch (InvocationTargetException ex) {
                            likeAlbumBinding = null;
                        }
                    } else {
                        likeAlbumBinding = (ItemLikeAlbumBinding) (!(likeCached instanceof ItemLikeAlbumBinding) ? null : likeCached);
                    }
                    if (likeAlbumBinding != null) {
                        CustomPlaylist customPlaylist = (CustomPlaylist) holder.getModel();
                        ImageFilterView ivImage = likeAlbumBinding.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        // The liked card takes the last song's cover, while the custom card below
                        // takes the first. An empty song list gives null data, and cd serves as
                        // both placeholder and error drawable.
                        SongEntity lastSong = (SongEntity) CollectionsKt.lastOrNull(customPlaylist.getSongs());
                        String coverUrl = lastSong != null ? lastSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(ivImage);
                        requestBuilder.placeholder(R.drawable.cd);
                        requestBuilder.error(R.drawable.cd);
                        imageLoader.enqueue(requestBuilder.build());
                        // R.string.d_tracks is formatted with the song count boxed as an Integer;
                        // a playlist of 12 songs passes 12.
                        likeAlbumBinding.tvNum.setText(context.getString(R.string.d_tracks, Integer.valueOf(customPlaylist.getSongs().size())));
                    }
                    ViewBinding customCached = holder.viewBinding;
                    ItemCustomAlbumBinding customAlbumBinding;
                    if (customCached == null) {
                        try {
                            Object bound = ItemCustomAlbumBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            customAlbumBinding = (ItemCustomAlbumBinding) (!(bound instanceof ItemCustomAlbumBinding) ? null : bound);
                            holder.viewBinding = customAlbumBinding;
                        } catch (InvocationTargetException ex) {
                            customAlbumBinding = null;
                        }
                    } else {
                        customAlbumBinding = (ItemCustomAlbumBinding) (!(customCached instanceof ItemCustomAlbumBinding) ? null : customCached);
                    }
                    if (customAlbumBinding != null) {
                        CustomPlaylist customPlaylist = (CustomPlaylist) holder.getModel();
                        ImageFilterView ivImage = customAlbumBinding.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        // First song's cover. For songs [A, B, C], A's coverUrl is used here,
                        // whereas the liked card above would use C.
                        SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(customPlaylist.getSongs());
                        String coverUrl = firstSong != null ? firstSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        ImageRequest.Builder requestBuilder = new ImageRequest.Builder(ivImage.getContext());
                        requestBuilder.data(coverUrl);
                        requestBuilder.target(ivImage);
                        requestBuilder.placeholder(R.drawable.cd);
                        requestBuilder.error(R.drawable.cd);
                        imageLoader.enqueue(requestBuilder.build());
                        customAlbumBinding.tvTitle.setText(customPlaylist.getTitle());
                        customAlbumBinding.tvNum.setText(context.getString(R.string.d_tracks, Integer.valueOf(customPlaylist.getSongs().size())));
                        View ivMore = customAlbumBinding.ivMore;
                        Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
                        // GONE (8) hides the more button on the custom card.
                        ivMore.setVisibility(8);
                    }
                    return unit;
                }
                case 16: {
                    // Executes the statement once. step() returns true when a result row is
                    // available, and that boolean is returned boxed.
                    SQLiteStatement it = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    return it.step();
                }
                case 17: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    // Collects column 0 of every row in order. A statement with no rows yields an
                    // empty list.
                    ListBuilder ids = new ListBuilder();
                    while (statement.step()) {
                        // getLong is narrowed to int by a plain cast, which keeps only the low 32
                        // bits. For example, 4294967297 becomes 1.
                        ids.add((int) statement.getLong(0));
                    }
                    // build seals the ListBuilder and returns it as a read-only list.
                    return CollectionsKt.build(ids);
                }
                case 18: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    MutableLiveData sheetEvents = PlayerView.sheetEvents;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewBinding cached = holder.viewBinding;
                    ItemSongTitleBinding binding;
                    if (cached == null) {
                        try {
                            Object bound = ItemSongTitleBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            binding = (ItemSongTitleBinding) (!(bound instanceof ItemSongTitleBinding) ? null : bound);
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            binding = null;
                        }
                    } else {
                        binding = (ItemSongTitleBinding) (!(cached instanceof ItemSongTitleBinding) ? null : cached);
                    }
                    if (binding != null) {
                        // Title row for a SongEntity. A null binding, from an unmatched layout,
                        // leaves the text unchanged.
                        SongEntity songEntity = (SongEntity) holder.getModel();
                        // An empty mediaId gets the bare title. Otherwise the span builder receives the
                        // title text, its length, the " - artist" suffix and a ColorSpan of
                        // #CCCCCC together.
                        if (songEntity.getMediaId().length() == 0) {
                            binding.tvTitle.setText(songEntity.getTitle());
                        } else {
                            // For title "Intro" and artist "Band" the text is "Intro - Band", with
                            // only " - Band" coloured. String.valueOf prints a null title as
                            // "null", string concatenation prints a null artist as "null", and 0
                            // is passed as the span flags.
                            binding.tvTitle.setText(new SpannableStringBuilder(String.valueOf(songEntity.getTitle())).append(
                                    " - " + songEntity.getArtistName(),
                                    new ForegroundColorSpan(Color.parseColor("#CCCCCC")), 0));
                        }
                    }
                    return unit;
                }
                case 19: {
                    // Configures an OkHttp client builder. followRedirects(false) stops all
                    // redirect following, so 3xx responses reach the caller as they are;
                    // followSslRedirects(false) also covers switches between HTTP and HTTPS.
                    // retryOnConnectionFailure(true) lets OkHttp retry certain connection
                    // failures.
                    OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                    Intrinsics.checkNotNullParameter(builder, "<this>");
                    builder.followRedirects(false);
                    builder.followSslRedirects(false);
                    builder.retryOnConnectionFailure(true);
                    return unit;
                }
                case 20:
                    // Only null-checks the built client. Nothing is changed, and Unit is returned.
                    Intrinsics.checkNotNullParameter((OkHttpClient) obj, "it");
                    return unit;
                case 22: {
                    // Formats one JSON object entry as key:value text. printQuoted writes the key
                    // in double quotes with escaping, and the value is appended through its
                    // toString. For example, key id with a numeric element 5 gives "id":5.
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonElement jsonElement = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    StringOpsKt.printQuoted(sb, key);
                    sb.append(':');
                    sb.append(jsonElement);
                    return sb.toString();
                }
                // Reached by kind 21 and any value outside 0 to 22. No action is taken and Unit is
                // returned.
                default: {
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only satisfies the compiler. The caught
            // Throwable, checked or not, leaves invoke with its original type, including
            // ClassCastException and NullPointerException from the argument checks.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site. The cast is unchecked and erased, so
        // no runtime cast happens, and the original Throwable is thrown with its own type and
        // stack trace.
        throw (T) thrown;
    }
}
