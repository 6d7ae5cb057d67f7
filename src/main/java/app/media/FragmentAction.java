package app.media;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.ctetin.expandabletextviewlibrary.model.StatusType;
import com.hjq.permissions.OnPermissionCallback;
import com.raldeza.player.databinding.FragmentLocalBinding;

import java.util.List;

import app.state.live.LiveStates;
import app.ui.LocalFragment;

/**
 * Callbacks a fragment hands out, chosen by kind. Kind 9: READ_MEDIA_AUDIO was granted from the
 * local tab, so its prompt goes and the local library is scanned. Kind 10: a tap on the
 * expandable about text, which expands or contracts itself.
 */
public final class FragmentAction implements OnPermissionCallback, ExpandableTextView.OnExpandOrContractClickListener {
    public final Fragment fragment;
    public final int kind;

    public FragmentAction(Fragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onGranted(List<String> permissions, boolean allGranted) {
        if (!allGranted) {
            return;
        }
        View noPermissionLayout = ((FragmentLocalBinding) ((LocalFragment) fragment).getBinding()).noPermissionLayout;
        noPermissionLayout.setVisibility(View.GONE);
        LiveStates.updateState(true);
    }

    @Override
    public void onClick(StatusType type) {
    }
}
