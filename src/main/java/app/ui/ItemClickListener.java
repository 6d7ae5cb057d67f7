/*
 * Click listener for related-item rows. With kind 0 it treats the holder's model as a song section
 * and opens SongListActivity; otherwise it treats it as an album section and opens
 * AlbumListActivity. Both paths pass the model's more-endpoint params and browse id, then set the
 * playlist popup's dismiss event. A timestamp kept in the view's tag debounces clicks.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.raldeza.player.data.model.AlbumList;
import com.raldeza.player.data.model.AlbumModel;
import com.raldeza.player.data.model.SongModel;
import com.raldeza.player.ui.act.AlbumListActivity;
import com.raldeza.player.ui.act.SongListActivity;
import com.torsanix.innertube.models.BrowseEndpoint;

import app.util2.ClickGuard;
import kotlin.jvm.internal.Intrinsics;
import app.click.PlaylistPopup;
import com.drake.brv.BindingAdapter.BindingViewHolder;
import androidx.lifecycle.MutableLiveData;

public final class ItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 for song models, any other value for album models.
     */
    public final int kind;
    public final View view;
    public final BindingViewHolder adapterItem;
    public final RelatedFragment owner;

    public ItemClickListener(ImageView imageView, BindingViewHolder bindingViewHolder, RelatedFragment fragment, int clickContext) {
        this.kind = clickContext;
        this.view = imageView;
        this.adapterItem = bindingViewHolder;
        this.owner = fragment;
    }

    @Override
    public final void onClick(View v) {
        int i = this.kind;
        RelatedFragment relatedFragment = this.owner;
        BindingViewHolder holder = this.adapterItem;
        View targetView = this.view;

        switch (i) {
            case 0:
                long currentTime = System.currentTimeMillis();
                Object tag = targetView.getTag();
                // The tag holds the time of the last accepted click; a missing or non-Long tag
                // counts as 0, so the first click always passes.
                Long lastClick = tag instanceof Long ? (Long) tag : null;
                // Example: a tag of 10000 with a click at 10500 gives 500 and is ignored; a click
                // at 10900 gives 900 and proceeds.
                long l = lastClick != null ? lastClick.longValue() : 0L;
                // Ignore repeated clicks within 800 ms
                if (currentTime - l > 800) {
                    ClickGuard.recordClick(currentTime, targetView, v);
                    SongModel data = (SongModel) holder.getModel();
                    Context ctx = relatedFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx, "requireContext(...)");
                    Intent intent = new Intent(ctx, SongListActivity.class);
                    BrowseEndpoint endpoint = data.getMoreEndpoint();
                    // With no endpoint these extras are null, unlike the album branch, which
                    // substitutes empty strings.
                    intent.putExtra("params", endpoint != null ? endpoint.getParams() : null);
                    BrowseEndpoint endpoint2 = data.getMoreEndpoint();
                    intent.putExtra("browseId", endpoint2 != null ? endpoint2.getBrowseId() : null);
                    ctx.startActivity(intent);
                    // setValue on MutableLiveData must run on the main thread, which click
                    // callbacks do.
                    PlaylistPopup.dismissEvent.setValue(Boolean.TRUE);
                }
                break;
            default:
                long currentTime2 = System.currentTimeMillis();
                Object tag2 = targetView.getTag();
                Long lastClick2 = tag2 instanceof Long ? (Long) tag2 : null;
                long l2 = lastClick2 != null ? lastClick2.longValue() : 0L;
                if (currentTime2 - l2 > 800) {
                    ClickGuard.recordClick(currentTime2, targetView, v);
                    AlbumModel albumModel = (AlbumModel) holder.getModel();
                    Context ctx2 = relatedFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(ctx2, "requireContext(...)");
                    Intent intent2 = new Intent(ctx2, AlbumListActivity.class);
                    BrowseEndpoint endpoint3 = albumModel.getMoreEndpoint();
                    String params = endpoint3 != null ? endpoint3.getParams() : null;
                    // Null params or browse id become empty strings before the AlbumList is built
                    // with an empty item list and album type.
                    if (params == null) params = "";
                    BrowseEndpoint moreEndpoint = albumModel.getMoreEndpoint();
                    String browseId = moreEndpoint != null ? moreEndpoint.getBrowseId() : null;
                    if (browseId == null) browseId = "";
                    intent2.putExtra("albumList", new AlbumList(java.util.Collections.emptyList(), "", params, browseId, com.raldeza.player.data.model.PlaylistType.album));
                    ctx2.startActivity(intent2);
                    PlaylistPopup.dismissEvent.setValue(Boolean.TRUE);
                }
        }
    }
}
