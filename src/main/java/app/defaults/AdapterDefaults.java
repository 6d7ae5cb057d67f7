package app.defaults;

import com.drake.brv.BindingAdapter;
import com.wavemusicplayer.app.R;

import app.binding.SongClickHandler;
import app.continuation.ActionHandler;

/**
 * Click handlers shared by the song lists: a row tap plays the list from that song, the download
 * button downloads it and the more button opens the song's menu.
 */
public final class AdapterDefaults {

    private AdapterDefaults() {
    }

    public static void applyDefault(BindingAdapter adapter) {
        adapter.onClick(R.id.item_song_layout, new SongClickHandler(adapter, 0));
        adapter.onClick(R.id.downloadView, new ActionHandler(14));
        adapter.onClick(R.id.iv_more, new ActionHandler(15));
    }
}
