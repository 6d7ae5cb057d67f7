/*
 * Click handler for list items in an ArtistDetailActivity: the ViewHolder's model is read at click
 * time and, depending on actionId, a SongModel's more-endpoint opens SongListActivity or an
 * AlbumModel's opens AlbumListActivity. Both branches ignore clicks within 800 ms of the time
 * stored in the image view's tag, where a missing tag counts as 0.
 */
package app.ui.callbacks;

import android.content.Context;

import com.drake.brv.BindingAdapter;
import com.raldeza.player.data.model.PlaylistType;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.SongListActivity;
import com.torsanix.innertube.models.BrowseEndpoint;

import app.util2.ClickGuard;

public final class ItemClickListener implements View.OnClickListener {
    public final int actionId;
    public final View view;
    /**
     * The holder is kept rather than its model, so the model is read when the click happens, after
     * any rebinding.
     */
    public final BindingAdapter.BindingViewHolder item;
    public final ArtistDetailActivity activity;

    public ItemClickListener(ImageView imageView, BindingAdapter.BindingViewHolder bindingViewHolder, ArtistDetailActivity artistDetailActivity, int i) {
        this.actionId = i;
        this.view = imageView;
        this.item = bindingViewHolder;
        this.activity = artistDetailActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // actionId 0 expects the holder to hold a SongModel; any other value expects an
        // AlbumModel, and a model of another type makes the cast throw ClassCastException.
        switch (this.actionId) {
            case 0:
                View clickView = this.view;
                BindingAdapter.BindingViewHolder bindingViewHolder = this.item;
                ArtistDetailActivity artistDetailActivity = this.activity;
                long currentTimeMillis = System.currentTimeMillis();
                Object tag = clickView.getTag();
                Long l = tag instanceof Long ? (Long) tag : null;
                if (currentTimeMillis - (l != null ? l.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis, clickView, view);
                    SongModel songModel = (SongModel) bindingViewHolder.getModel();
                    Context context = artistDetailActivity;
                    Intent intent = new Intent(context, SongListActivity.class);
                    BrowseEndpoint moreEndpoint = songModel.getMoreEndpoint();
                    String browseId = null;
                    // Both extras are null when the song has no more-endpoint, so SongListActivity
                    // then receives null params and browseId.
                    intent.putExtra("params", moreEndpoint != null ? moreEndpoint.getParams() : null);
                    BrowseEndpoint moreEndpoint2 = songModel.getMoreEndpoint();
                    if (moreEndpoint2 != null) {
                        browseId = moreEndpoint2.getBrowseId();
                    }
                    intent.putExtra("browseId", browseId);
                    // The activity itself serves as the Context, so the new screen opens on top of
                    // ArtistDetailActivity.
                    context.startActivity(intent);
                    return;
                }
                return;
            default:
                View clickView2 = this.view;
                BindingAdapter.BindingViewHolder bindingViewHolder2 = this.item;
                ArtistDetailActivity artistDetailActivity2 = this.activity;
                long currentTimeMillis2 = System.currentTimeMillis();
                Object tag2 = clickView2.getTag();
                Long l2 = tag2 instanceof Long ? (Long) tag2 : null;
                if (currentTimeMillis2 - (l2 != null ? l2.longValue() : 0L) > 800) {
                    ClickGuard.guard(currentTimeMillis2, clickView2, view);
                    AlbumModel albumModel = (AlbumModel) bindingViewHolder2.getModel();
                    Context context2 = artistDetailActivity2;
                    Intent intent2 = new Intent(context2, AlbumListActivity.class);
                    String title = albumModel.getTitle();
                    BrowseEndpoint moreEndpoint3 = albumModel.getMoreEndpoint();
                    String params;
                    // Unlike the song branch, a missing endpoint or value becomes an empty string
                    // here, so AlbumList never receives null for params or browse id.
                    if (moreEndpoint3 == null || (params = moreEndpoint3.getParams()) == null) {
                        params = "";
                    }
                    BrowseEndpoint moreEndpoint4 = albumModel.getMoreEndpoint();
                    String albumBrowseId;
                    if (moreEndpoint4 == null || (albumBrowseId = moreEndpoint4.getBrowseId()) == null) {
                        albumBrowseId = "";
                    }
                    // The AlbumList is given a new empty list along with the title, params, browse
                    // id and the album playlist type.
                    intent2.putExtra("albumList", new AlbumList(new java.util.ArrayList<>(), title, params, albumBrowseId, PlaylistType.album));
                    context2.startActivity(intent2);
                    return;
                }
                return;
        }
    }
}
