/*
 * Lazily supplies values for the search screen. Mode 0 reads the "index" int extra, which defaults
 * to 0, and mode 1 reads the "searchEvent" string extra, returning an empty string rather than
 * null when it is absent. Any other mode builds a delete popup whose detail and message texts come
 * from string resources, so they follow the device locale.
 */
package app.ui.callbacks;

import android.app.Activity;

import com.raldeza.player.ui.act.SearchActivity;
import com.wavemusicplayer.app.R;
import app.click.DeletePopup;
import app.notification.DefaultProvider;

import kotlin.jvm.functions.Function0;

public final class SearchExtraProvider implements Function0 {
    public final int mode;
    public final SearchActivity activity;

    public SearchExtraProvider(SearchActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Activity activity = this.activity;
        switch (this.mode) {
            case 0:
                return activity.getIntent().getIntExtra("index", 0);
            case 1:
                String searchEvent = activity.getIntent().getStringExtra("searchEvent");
                return searchEvent == null ? "" : searchEvent;
            default:
                DeletePopup deletePopup = new DeletePopup(activity, new DefaultProvider(20));
                // The detail line asks to remove the entry from search history, and the message
                // text is the "remove" label.
                String string = deletePopup.getContext().getString(R.string.remove_from_search_history);
                deletePopup.showDetail(string);
                String string2 = deletePopup.getContext().getString(R.string.remove);
                deletePopup.showMessage(string2);
                return deletePopup;
        }
    }
}
