package screens.library;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import com.raldeza.player.data.model.CustomPlaylist;
import com.wavemusicplayer.app.R;

import java.time.Duration;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.ProgramRun;

/** The Library tab of LocalActivity: a playlist is created, renamed and deleted through its popups. */
@RunWith(RobolectricTestRunner.class)
public class LibraryTabTest {
    @ClassRule
    public static final ExternalResource SERVER = Screens.server();

    @Test
    public void playlistIsCreatedRenamedAndDeleted() {
        ProgramRun run = new ProgramRun(true, 0).launch().runUntilQuiet(Duration.ofSeconds(5), Duration.ofSeconds(40));
        View root = run.screen().getWindow().getDecorView();
        Screens.tap(Screens.text(root, "Library"));
        run.run(Duration.ofSeconds(1));

        root.findViewById(R.id.item_add_list_layout).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        ((EditText) popup.findViewById(R.id.editText)).setText("Road Trip");
        popup.findViewById(R.id.tv_create).performClick();
        run.pace(1).runUntil(() -> Screens.shows(root, "Road Trip"), Duration.ofSeconds(10));
        assertEquals("Road Trip", Screens.userPlaylists().get(0).getTitle());
        assertFalse(popup.isShowing());

        Screens.near(Screens.text(root, "Road Trip"), R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rename_layout).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("Night Drive");
        rename.findViewById(R.id.tv_create).performClick();
        run.runUntil(() -> Screens.shows(root, "Night Drive"), Duration.ofSeconds(10));
        assertEquals("Night Drive", Screens.userPlaylists().get(0).getTitle());

        run.run(Duration.ofSeconds(1)); // the list takes no second tap on a row within its debounce time

        Screens.near(Screens.text(root, "Night Drive"), R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.delete_layout).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        run.runUntil(() -> !Screens.shows(root, "Night Drive"), Duration.ofSeconds(10));
        assertTrue(Screens.userPlaylists().isEmpty());
    }
}
