package app.media;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.model.StatusType;
import com.raldeza.player.ui.act.ArtistDetailActivity;

/**
 * Tap on "more"/"less" of the artist's about text. The text view expands and contracts itself;
 * the screen has nothing to add.
 */
public final class ExpandToggleListener implements ExpandableTextView.OnExpandOrContractClickListener {
    public final ArtistDetailActivity activity;
    public final int kind;

    public ExpandToggleListener(ArtistDetailActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(StatusType type) {
    }
}
