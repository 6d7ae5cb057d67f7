/*
 * Provides two callbacks for an album row list inside a mood list item. The setup branch registers
 * the SongEntity row layout and binder, then attaches a click handler: a new instance with classId
 * 0 that shares the same item binding and activity. The click branch reads the playlist type
 * stored as the tag of the binding's album recycler view. It then opens the album detail screen
 * for the clicked song.
 */
package app.ui.callbacks;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.raldeza.player.data.model.AlbumDetail;
import com.raldeza.player.data.model.PlaylistType;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ItemAlbumRecyBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.MoodListActivity;
import com.wavemusicplayer.app.R;

import java.lang.reflect.Modifier;

import app.binding.BindingLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import com.drake.brv.BindingAdapter;

public final class MoodAlbumItemBinder implements Function2 {
    // 0: album item click handler, otherwise: adapter setup.
    public final int classId;
    public final ItemAlbumRecyBinding $binding;
    public final MoodListActivity $it;

    public MoodAlbumItemBinder(ItemAlbumRecyBinding itemAlbumRecyBinding, MoodListActivity moodListActivity, int classId) {
        this.classId = classId;
        if (classId == 1) {
            this.$binding = itemAlbumRecyBinding;
            this.$it = moodListActivity;
        } else {
            this.$binding = itemAlbumRecyBinding;
            this.$it = moodListActivity;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int classId = this.classId;

        final MoodListActivity moodListActivity = this.$it;
        final ItemAlbumRecyBinding itemAlbumRecyBinding = this.$binding;
        switch (classId) {
            case 0:
                BindingAdapter.BindingViewHolder bindingViewHolder = (BindingAdapter.BindingViewHolder) obj;
                ((Integer) obj2).intValue();
                Intrinsics.checkNotNullParameter(bindingViewHolder, "$this$onClick");
                // When the tag is null or not a PlaylistType, the click starts nothing and just
                // returns Unit.
                Object tag = itemAlbumRecyBinding.recyAlbum.getTag();
                PlaylistType playlistType = null;
                if (tag instanceof PlaylistType) {
                    playlistType = (PlaylistType) tag;
                }
                if (playlistType != null) {
                    Intent intent = new Intent(moodListActivity, AlbumDetailActivity.class);
                    // The row model is cast to SongEntity, the type registered in setup; any other
                    // model type throws ClassCastException.
                    SongEntity songEntity = (SongEntity) bindingViewHolder.getModel();
                    // The song's album id, title and cover URL, plus the tag's playlist type, form
                    // the AlbumDetail sent under the data extra.
                    intent.putExtra("data", new AlbumDetail(songEntity.getAlbumId(), songEntity.getTitle(), songEntity.getCoverUrl(), playlistType));
                    moodListActivity.startActivity(intent);
                }
                return Unit.INSTANCE;
            default:
                BindingAdapter adapterSetup = (BindingAdapter) obj;
                RecyclerView recyclerView = (RecyclerView) obj2;
                Intrinsics.checkNotNullParameter(adapterSetup, "$this$setup");
                Intrinsics.checkNotNullParameter(recyclerView, "it");
                // SongEntity's layout goes to interfacePool only if SongEntity is an interface,
                // and to typePool otherwise.
                if (Modifier.isInterface(SongEntity.class.getModifiers())) {
                    adapterSetup.interfacePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResourceFunction(2, 10));
                } else {
                    adapterSetup.typePool.put(Reflection.getOrCreateKotlinClass(SongEntity.class), new LayoutResourceFunction(2, 11));
                }
                adapterSetup.onBind = new BindingLambda(26);
                // The click handler is built with this instance's binding and activity, so it
                // reads the tag of the same recycler view that was just set up.
                adapterSetup.onClick(R.id.item_album_layout, new MoodAlbumItemBinder(itemAlbumRecyBinding, moodListActivity, 0));
                return Unit.INSTANCE;
        }
    }
}
