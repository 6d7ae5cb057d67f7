/*
 * Listens for keyboard actions on the search field and runs activity.performSearch only for the
 * search action.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.widget.TextView;

import com.raldeza.player.ui.act.SearchActivity;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {

    public final SearchActivity activity;

    public SearchEditorActionListener(SearchActivity activity) {

        this.activity = activity;
    }

    @Override
    public final boolean onEditorAction(TextView view, int i, KeyEvent keyEvent) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            activity.performSearch();
        }
        // Returning false reports the action as not consumed, even after a search, so default IME
        // handling still applies.
        return false;
    }
}
