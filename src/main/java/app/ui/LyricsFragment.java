/*
 * Keeps a lyrics string that starts empty, and in loadData observes PlaylistPopup.nextBrowseId for
 * this fragment's lifecycle through SwitchCallback variant 12 wrapped in FunctionObserverAdapter
 * variant 10.
 */
package app.ui;

import app.ui.callbacks.FunctionObserverAdapter;

import app.click.PlaylistPopup;
import app.playback.actions.SwitchCallback;
import com.raldeza.player.databinding.FragmentLyricsBinding;

public final class LyricsFragment extends BindingFragment<FragmentLyricsBinding> {
    /**
     * Starts as an empty string rather than null, and is public so that other code can assign it.
     */
    public String lyrics = "";

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        PlaylistPopup.nextBrowseId.observe(this, new FunctionObserverAdapter(10, new SwitchCallback(this, 12)));
    }
}
