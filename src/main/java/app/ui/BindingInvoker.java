package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SongBindingCoroutine;
import app.binding.SongItemBinder;
import app.flow.FlowUtilsKt;
import app.holder.ViewHolderBinders;

import basics.Pair;
import basics.Unit;
import brv.BindingViewHolder;
import brvutils.RecyclerUtilsKt;
import builders.ListBuilder;
import collections.CollectionsKt;
import collections.EmptyList;
import descriptors.ClassSerialDescriptorBuilder;
import functions.Function1;
import app.coroutines.Coil;
import app.coroutines.ImageLoader;
import intrinsics.Intrinsics;
import jsoninternal.StringOpsKt;
import pluginapi.ClientPluginBuilder;
import shape.ShapeDrawableBuilder;
import sqlite.SQLiteStatement;
import text.Charsets;
import viewbinding.ViewBinding;

import com.drake.spannable.span.ColorSpan;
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

/**
 * One Function1 whose branch is chosen by kind. Each kind expects one argument type and fails with
 * ClassCastException on any other. Most kinds return Unit. Kind 16 returns the step result, 17 the
 * value built from the ids it read, and 22 a String.
 */
public final class BindingInvoker implements Function1 {

    public final int kind;

    public BindingInvoker(int i) {
        // kind is fixed for the life of the instance. Values 0 to 28 have their own branch; any
        // other value runs default.
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every branch runs inside this try, so exceptions from the reflective bind lookup and
        // from the casts below reach the caller unchanged.
        try {
            Unit unit = Unit.INSTANCE;
            switch (this.kind) {
                case 0: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    // Reuse the holder's cached binding or create it through the generated static bind(View)
                    ViewBinding cached = holder.viewBinding;
                    ItemSongBinding binding;
                    if (cached == null) {
                        try {
                            Object bound = ItemSongBinding.class.getMethod("bind", View.class).invoke(null, holder.itemView);
                            // A null result or one of another class becomes null, and that null is
                            // stored too. viewBinding then stays empty, so the reflective lookup
                            // repeats on the next bind.
                            binding = (ItemSongBinding) (!(bound instanceof ItemSongBinding) ? null : bound);
                            holder.viewBinding = binding;
                        } catch (InvocationTargetException ex) {
                            binding = null;
                        }
                    } else {
                        // A cached binding of a different class yields null, and the row is left
                        // untouched.
                        binding = (ItemSongBinding) (!(cached instanceof ItemSongBinding) ? null : cached);
                    }
                    if (binding != null) {
                        // The model is cast only after a binding exists, so a row whose layout
                        // does not match never reaches the cast.
                        SongEntity songEntity = (SongEntity) holder.getModel();
                        ImageFilterView ivImage = binding.ivImage;
                        Intrinsics.checkNotNullExpressionValue(ivImage, "ivImage");
                        String coverUrl = songEntity.getCoverUrl();
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        k6.i_2 requestBuilder = new k6.i_2(ivImage.getContext());
                        requestBuilder.data = coverUrl;
                        requestBuilder.target(ivImage);
                        imageLoader.enqueue(requestBuilder.build());
                        binding.tvTitle.setText(songEntity.getTitle());
                        binding.tvArtist.setText(songEntity.getArtistName());
                        View ivMore = binding.ivMore;
                        Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
                        // 8 is View.GONE. Kind 0 always hides the more button, while kind 4, which
                        // also uses ItemSongBinding, hides downloadView instead.
                        ivMore.setVisibility(8);
                        // #66FFFFFF is white with alpha 0x66, which is 102 of 255, or 40% opacity.
                        // It is set on every bind, so a recycled row never keeps another color.
                        binding.tvArtist.setTextColor(Color.parseColor("#66FFFFFF"));
                        View itemView = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        FlowUtilsKt.collectOnView(itemView, new SongBindingCoroutine(songEntity, binding, null, 5));
                    }
                    return unit;
                }
                case 1: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindHeader(holder);
                    return unit;
                }
                case 2: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindEmpty(holder);
                    return unit;
                }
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
                        // An empty song list gives a null cover URL, and the request is still
                        // enqueued with null data.
                        SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(localAlbumModel.getList());
                        String coverUrl = firstSong != null ? firstSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        k6.i_2 requestBuilder = new k6.i_2(ivImage.getContext());
                        requestBuilder.data = coverUrl;
                        requestBuilder.target(ivImage);
                        // The same drawable is passed to both c and d, as in kind 4. Kinds 0 and
                        // 11 call neither.
                        requestBuilder.c(R.drawable.placeholder_song);
                        requestBuilder.d(R.drawable.placeholder_song);
                        imageLoader.enqueue(requestBuilder.build());
                        binding.tvAlbum.setText(localAlbumModel.getTitle());
                        binding.tvArtist.setText(localAlbumModel.getArtist());
                    }
                    return unit;
                }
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
                        k6.i_2 requestBuilder = new k6.i_2(ivImage.getContext());
                        requestBuilder.data = coverUrl;
                        requestBuilder.target(ivImage);
                        requestBuilder.c(R.drawable.placeholder_song);
                        requestBuilder.d(R.drawable.placeholder_song);
                        imageLoader.enqueue(requestBuilder.build());
                        binding.tvTitle.setText(songEntity.getTitle());
                        binding.tvArtist.setText(songEntity.getArtistName());
                        View downloadView = binding.downloadView;
                        Intrinsics.checkNotNullExpressionValue(downloadView, "downloadView");
                        downloadView.setVisibility(8);
                        View itemView = holder.itemView;
                        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                        FlowUtilsKt.collectOnView(itemView, new SongItemBinder(songEntity, binding, null, 4));
                    }
                    return unit;
                }
                case 5: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindEmpty(holder);
                    return unit;
                }
                case 6: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindFooter(holder);
                    return unit;
                }
                case 7: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindEmpty(holder);
                    return unit;
                }
                case 8: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    // In this kind the four bindings are tried in turn on the same holder. The
                    // first whose bind succeeds is cached in holder.viewBinding. Every later block
                    // then finds a cached binding of another class, gets null and skips, so only
                    // one block fills the row. Each model cast sits inside its block, so the model
                    // must be the type that matches the row's layout.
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
                        SongModel songModel = (SongModel) holder.getModel();
                        RecyclerView recySong = songRecyBinding.recySong;
                        Intrinsics.checkNotNullExpressionValue(recySong, "recySong");
                        // The nested list's models are replaced on every bind with this section's
                        // songs.
                        RecyclerUtilsKt.setModels(recySong, songModel.getList());
                        songRecyBinding.tvTitle.setText(songModel.getTitle());
                        View ivArrow = songRecyBinding.ivArrow;
                        Intrinsics.checkNotNullExpressionValue(ivArrow, "ivArrow");
                        BrowseEndpoint moreEndpoint = songModel.getMoreEndpoint();
                        // The arrow is visible (0) only when moreEndpoint and its params are both
                        // non-null, and gone (8) otherwise. It is recomputed on each bind, so a
                        // recycled row does not keep the previous state.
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
                        // The playlist type is stored as the nested list's tag. Setting it on each
                        // bind replaces the value left by the previous model of a recycled row.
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
                        aboutBinding.tvAbout.setContent(((AboutModel) holder.getModel()).getText());
                    }
                    return unit;
                }
                case 9: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindHeader(holder);
                    return unit;
                }
                case 10: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindHeader(holder);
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
                        SongEntity artist = (SongEntity) holder.getModel();
                        ImageFilterView ivArtist = binding.ivArtist;
                        Intrinsics.checkNotNullExpressionValue(ivArtist, "ivArtist");
                        String coverUrl = artist.getCoverUrl();
                        ImageLoader imageLoader = Coil.imageLoader(ivArtist.getContext());
                        k6.i_2 requestBuilder = new k6.i_2(ivArtist.getContext());
                        requestBuilder.data = coverUrl;
                        requestBuilder.target(ivArtist);
                        imageLoader.enqueue(requestBuilder.build());
                        // This row shows the entity's title in tvArtist. As in kind 0, no
                        // drawables are passed.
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
                        // Both fields are reassigned on every bind before b() is called.
                        ShapeDrawableBuilder shapeDrawableBuilder = binding.colorView.getShapeDrawableBuilder();
                        shapeDrawableBuilder.e = item.getColor();
                        shapeDrawableBuilder.n = null;
                        shapeDrawableBuilder.b();
                        binding.tvTitle.setText(item.getTitle());
                    }
                    return unit;
                }
                case 14: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    ViewHolderBinders.bindEmpty(holder);
                    return unit;
                }
                case 15: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    Intrinsics.checkNotNullParameter(holder, "$this$onBind");
                    // Context is read from the holder once and serves the strings of both blocks.
                    Context context = holder.context;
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
                        // Like-album rows take the cover of the last song in the playlist, while
                        // custom-album rows take the first. An empty playlist gives null data in
                        // both.
                        SongEntity lastSong = (SongEntity) CollectionsKt.lastOrNull(customPlaylist.getSongs());
                        String coverUrl = lastSong != null ? lastSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        k6.i_2 requestBuilder = new k6.i_2(ivImage.getContext());
                        requestBuilder.data = coverUrl;
                        requestBuilder.target(ivImage);
                        requestBuilder.c(R.drawable.cd);
                        requestBuilder.d(R.drawable.cd);
                        imageLoader.enqueue(requestBuilder.build());
                        // The song count is the only format argument; for example, 12 songs pass
                        // 12 to d_tracks.
                        likeAlbumBinding.tvNum.setText(context.getString(R.string.d_tracks, Integer.valueOf(customPlaylist.getSongs().size())));
                    }
                    // Same chaining as kind 8: whichever of ItemLikeAlbumBinding and
                    // ItemCustomAlbumBinding binds first owns the holder. The other block sees a
                    // cached binding of another class and does nothing.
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
                        SongEntity firstSong = (SongEntity) CollectionsKt.firstOrNull(customPlaylist.getSongs());
                        String coverUrl = firstSong != null ? firstSong.getCoverUrl() : null;
                        ImageLoader imageLoader = Coil.imageLoader(ivImage.getContext());
                        k6.i_2 requestBuilder = new k6.i_2(ivImage.getContext());
                        requestBuilder.data = coverUrl;
                        requestBuilder.target(ivImage);
                        requestBuilder.c(R.drawable.cd);
                        requestBuilder.d(R.drawable.cd);
                        imageLoader.enqueue(requestBuilder.build());
                        customAlbumBinding.tvTitle.setText(customPlaylist.getTitle());
                        customAlbumBinding.tvNum.setText(context.getString(R.string.d_tracks, Integer.valueOf(customPlaylist.getSongs().size())));
                        View ivMore = customAlbumBinding.ivMore;
                        Intrinsics.checkNotNullExpressionValue(ivMore, "ivMore");
                        ivMore.setVisibility(8);
                    }
                    return unit;
                }
                case 16: {
                    SQLiteStatement it = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Exactly one step is taken. Its Boolean result is returned, and no column is
                    // read.
                    return it.step();
                }
                case 17: {
                    SQLiteStatement statement = (SQLiteStatement) obj;
                    Intrinsics.checkNotNullParameter(statement, "statement");
                    ListBuilder ids = new ListBuilder();
                    while (statement.step()) {
                        // Column 0 is read as a long and narrowed to int, so ids beyond int range
                        // wrap. A query with no rows leaves the list empty.
                        ids.add((int) statement.getLong(0));
                    }
                    return dm.l_2.d(ids);
                }
                case 18: {
                    BindingViewHolder holder = (BindingViewHolder) obj;
                    androidx.lifecycle.i0_2 sheetEvents = PlayerView.sheetEvents;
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
                        SongEntity songEntity = (SongEntity) holder.getModel();
                        // An empty mediaId gets the bare title. Otherwise n5.b0_2.e receives the
                        // title text, its length, the " - artist" suffix and a ColorSpan of
                        // #CCCCCC together.
                        if (songEntity.getMediaId().length() == 0) {
                            binding.tvTitle.setText(songEntity.getTitle());
                        } else {
                            binding.tvTitle.setText(n5.b0_2.e(String.valueOf(songEntity.getTitle()),
                                    songEntity.getTitle().length(), " - " + songEntity.getArtistName(),
                                    new ColorSpan(Color.parseColor("#CCCCCC"))));
                        }
                    }
                    return unit;
                }
                case 19: {
                    OkHttpClient.Builder builder = (OkHttpClient.Builder) obj;
                    Intrinsics.checkNotNullParameter(builder, "<this>");
                    // With both kinds of redirect turned off, 3xx responses come back to the
                    // caller unchanged instead of being followed.
                    builder.followRedirects(false);
                    builder.followSslRedirects(false);
                    // Retries after connection failures stay enabled.
                    builder.retryOnConnectionFailure(true);
                    return unit;
                }
                case 20:
                    // Only the null check runs; the client is not changed.
                    Intrinsics.checkNotNullParameter((OkHttpClient) obj, "it");
                    return unit;
                case 21: {
                    ClassSerialDescriptorBuilder buildSerialDescriptor = (ClassSerialDescriptorBuilder) obj;
                    Intrinsics.checkNotNullParameter(buildSerialDescriptor, "$this$buildSerialDescriptor");
                    mh.e_2 primitiveProvider = new mh.e_2(26);
                    // Elements are added in this order, and a serial descriptor numbers its
                    // elements in insertion order. JsonPrimitive is index 0 and JsonArray index 4,
                    // so reordering these calls changes the indices.
                    ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonPrimitive", new ql.n_2(primitiveProvider));
                    mh.e_2 nullProvider = new mh.e_2(27);
                    ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonNull", new ql.n_2(nullProvider));
                    mh.e_2 literalProvider = new mh.e_2(28);
                    ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonLiteral", new ql.n_2(literalProvider));
                    mh.e_2 objectProvider = new mh.e_2(29);
                    ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonObject", new ql.n_2(objectProvider));
                    ql.l_2 arrayProvider = new ql.l_2(0);
                    ClassSerialDescriptorBuilder.a(buildSerialDescriptor, "JsonArray", new ql.n_2(arrayProvider));
                    return unit;
                }
                case 22: {
                    Map.Entry entry = (Map.Entry) obj;
                    Intrinsics.checkNotNullParameter(entry, "<destruct>");
                    String key = (String) entry.getKey();
                    JsonElement jsonElement = (JsonElement) entry.getValue();
                    StringBuilder sb = new StringBuilder();
                    // Produces key:value with the key quoted and the value in its string form. For
                    // example, key a and value 1 give "a":1.
                    StringOpsKt.printQuoted(sb, key);
                    sb.append(':');
                    sb.append(jsonElement);
                    return sb.toString();
                }
                case 23: {
                    ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                    Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                    createClientPlugin.on(si.b_2.c, new si.d_2(3, null));
                    createClientPlugin.on(si.b_2.b, new fe.c_2(2, null, 3));
                    return unit;
                }
                case 24: {
                    ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                    Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                    createClientPlugin.client.h.g(bj.b_2.g, new al.a0_2(3, null));
                    return unit;
                }
                case 25: {
                    ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                    Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                    ((si.l1_2) createClientPlugin.pluginConfig).getClass();
                    // This kind only logs the deprecation notice and registers no hook. The cast
                    // before it only checks the config type.
                    si.q_2.a()
                            .m("The SaveBodyPlugin plugin is deprecated and can be safely removed. Request bodies are now saved in memory by default for all non-streaming responses.");
                    return unit;
                }
                case 26: {
                    ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                    Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                    si.r_2 config = (si.r_2) createClientPlugin.pluginConfig;
                    List validators = CollectionsKt.c1(config.a);
                    List exceptionHandlers = CollectionsKt.c1(config.b);
                    boolean expectSuccess = config.c;
                    // The config is read once, here. The hooks capture these values, and both
                    // exception hooks share the same handler list, distinguished by their last
                    // argument.
                    createClientPlugin.on(ti.g_2.d, new jh.i_2(expectSuccess, null));
                    createClientPlugin.on(ti.g_2.c, new si.u_2(validators, null, 0));
                    createClientPlugin.on(si.b_2.f, new si.v_2(exceptionHandlers, null, 0));
                    createClientPlugin.on(si.b_2.d, new si.v_2(exceptionHandlers, null, 1));
                    return unit;
                }
                case 27: {
                    ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                    Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                    si.c0_2 config = (si.c0_2) createClientPlugin.pluginConfig;
                    LinkedHashMap qualities = config.b;
                    LinkedHashSet charsets = config.a_4;
                    Intrinsics.checkNotNullParameter(qualities, "<this>");
                    int size = qualities.size();
                    List qualityPairs = EmptyList.INSTANCE;
                    // Converts qualities to a list of Pairs in the map's insertion order. No
                    // entries gives EmptyList, exactly one gives a single-element list, and more
                    // give an ArrayList sized to the map. The list is sorted afterwards, so only
                    // the comparator decides the final order.
                    if (size != 0) {
                        Iterator entries = qualities.entrySet().iterator();
                        if (entries.hasNext()) {
                            Map.Entry entry = (Map.Entry) entries.next();
                            if (!entries.hasNext()) {
                                qualityPairs = com.facebook.internal.y_2.m0(new Pair(entry.getKey(), entry.getValue()));
                            } else {
                                ArrayList pairs = new ArrayList<>(qualities.size());
                                pairs.add(new Pair(entry.getKey(), entry.getValue()));
                                do {
                                    Map.Entry nextEntry = (Map.Entry) entries.next();
                                    pairs.add(new Pair(nextEntry.getKey(), nextEntry.getValue()));
                                } while (entries.hasNext());
                                qualityPairs = pairs;
                            }
                        }
                    }
                    Iterable iterable = (Iterable) qualityPairs;
                    List sortedPairs = CollectionsKt.e1(new si.g0_2(1), iterable);
                    Charset fallbackCharset = config.c;
                    ArrayList withoutQuality = new ArrayList<>();
                    Iterator charsetIterator = charsets.iterator();
                    while (charsetIterator.hasNext()) {
                        Object next = charsetIterator.next();
                        // A charset listed in both collections is left out here. It appears once,
                        // with its quality, in the weighted part.
                        if (!qualities.containsKey((Charset) next)) {
                            withoutQuality.add(next);
                        }
                    }
                    List sortedCharsets = CollectionsKt.e1(new si.g0_2(0), withoutQuality);
                    // Comma-separated charset list with quality values, or null when only UTF-8 is configured
                    String acceptCharset;
                    // acceptCharset is null only when every entry of charsets and every key of
                    // qualities is UTF-8. Two empty collections also count as all UTF-8. Any other
                    // charset in either collection jumps to the build block.
                    header: {
                        build: {
                            checkCharsets: {
                                if (!charsets.isEmpty()) {
                                    Iterator iterator = charsets.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break checkCharsets;
                                        }
                                    } while (Intrinsics.areEqual((Charset) iterator.next(), Charsets.UTF_8));
                                    break build;
                                }
                            }
                            Set keySet = qualities.keySet();
                            checkQualities: {
                                if (keySet == null || !keySet.isEmpty()) {
                                    Iterator iterator = keySet.iterator();
                                    do {
                                        if (!iterator.hasNext()) {
                                            break checkQualities;
                                        }
                                    } while (Intrinsics.areEqual((Charset) iterator.next(), Charsets.UTF_8));
                                    break build;
                                }
                            }
                            acceptCharset = null;
                            break header;
                        }
                        // Charsets without a quality come first, comma-separated, then each
                        // quality pair as name;q=value, in the orders set by the two comparators.
                        // Example: charsets {A, B} with qualities {B: 0.5} give A first and then B
                        // with its q part, because B was left out of the unweighted list.
                        StringBuilder sb = new StringBuilder();
                        for (Charset charset : (List<Charset>) sortedCharsets) {
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            sb.append(q9.i_2.f(charset));
                        }
                        for (Pair pair : (List<Pair>) sortedPairs) {
                            Charset charset = (Charset) pair.first;
                            float floatValue = ((Number) pair.second).floatValue();
                            if (sb.length() > 0) {
                                sb.append(",");
                            }
                            double quality = floatValue;
                            // The comparisons are negated so that NaN fails as well as values
                            // below 0 or above 1. Any of these throws IllegalStateException and
                            // aborts plugin installation.
                            if (!(0.0 <= quality) || !(quality <= 1.0)) {
                                throw new IllegalStateException("Check failed.");
                            }
                            // The quality is multiplied by 100 before r and divided by 100.0
                            // after. The result is appended in Double's default string form.
                            double rounded = com.facebook.appevents.i_2.r(100 * floatValue) / 100.0;
                            sb.append(q9.i_2.f(charset) + ";q=" + rounded);
                        }
                        acceptCharset = sb.toString();
                    }
                    // Request charset priority: the first unweighted charset after sorting, then
                    // the charset of the first sorted quality pair, then UTF-8. It is therefore
                    // never null when passed to the hook below.
                    Charset requestCharset = (Charset) CollectionsKt.firstOrNull(sortedCharsets);
                    if (requestCharset == null) {
                        Pair firstPair = (Pair) CollectionsKt.firstOrNull(sortedPairs);
                        if (firstPair != null) {
                            requestCharset = (Charset) firstPair.first;
                        } else {
                            requestCharset = null;
                        }
                        if (requestCharset == null) {
                            requestCharset = Charsets.UTF_8;
                        }
                    }
                    createClientPlugin.on(si.b_2.e, new si.e0_2(acceptCharset, requestCharset, null));
                    // Response handling gets only the fallback charset, not the header or the
                    // request charset.
                    si.f0_2 responseHandler = new si.f0_2(fallbackCharset, null);
                    createClientPlugin.on(ti.g_2.f, responseHandler);
                    return unit;
                }
                case 28: {
                    ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                    Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                    ((si.i0_2) createClientPlugin.pluginConfig).getClass();
                    // The cast before this line fails at once if the config is of another type;
                    // nothing is read from the config.
                    createClientPlugin.on(ti.g_2.c, new al.a0_2(createClientPlugin, null, 4));
                    return unit;
                }
                // Default covers kind 29 and any other value, and it also expects a
                // ClientPluginBuilder.
                default: {
                    ClientPluginBuilder createClientPlugin = (ClientPluginBuilder) obj;
                    Intrinsics.checkNotNullParameter(createClientPlugin, "$this$createClientPlugin");
                    createClientPlugin.on(si.b_2.g, new si.u_2(createClientPlugin, null, 1));
                    return unit;
                }
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns. The throw keyword only gives this statement a definite
            // end for Java's flow rules.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions (e.g. from reflection) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at runtime. The original throwable is thrown with
        // its own type, unwrapped, even when it is a checked exception.
        throw (T) thrown;
    }
}
