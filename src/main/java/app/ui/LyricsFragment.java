package app.ui;

import androidx.lifecycle.b1_2;

import app.click.PlaylistPopup;
import app.playback.actions.SwitchCallback;
import com.raldeza.player.databinding.FragmentLyricsBinding;

public final class LyricsFragment extends BindingFragment<FragmentLyricsBinding> {
    /**
     * Starts empty, not null.
     */
    public String lyrics = "";

    @Override
    public final void initViews() {
    }

    @Override
    public final void loadData() {
        // The observer is tied to this fragment's lifecycle.
        PlaylistPopup.browseIdData.e(this, new b1_2(10, new SwitchCallback(this, 12)));
    }
}
