/*
 * Drives the local-mode screen under Robolectric as a user would. Each test opens LocalActivity
 * through Screens.open, reaches the inner fragments with Screens.fragment, and steps the main
 * looper with Screens.runUntil until a list or state appears. Device audio comes from MediaRows,
 * filled before the screen opens. Storage access is either answered on the dialog with
 * Screens.answerPermissions or granted on the application beforehand.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.click.NewPlaylistPopup;
import app.ui.LibraryFragment;
import app.ui.LocalAlbumFragment;
import app.ui.LocalArtistFragment;
import app.ui.LocalFragment;
import app.ui.LocalSongFragment;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.drake.statelayout.StateLayout;
import com.drake.statelayout.Status;
import com.hjq.permissions.Permission;
import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.data.model.LocalAlbumModel;
import com.raldeza.player.data.model.LocalArtistModel;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.FragmentLocalBinding;
import com.raldeza.player.ui.act.LocalActivity;
import com.wavemusicplayer.app.R;

import data.MediaRows;
import data.StandInServer;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/** The local-mode home screen; a sandbox of its own, so no other test's scan or playlists show here. */
@RunWith(RobolectricTestRunner.class)
@Config(instrumentedPackages = "ui.local")
public class LocalScreenTest {
    /**
     * One server serves every test of the class, started before the first test and stopped after
     * the last.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /**
     * Refusing keeps the no-permission layout and allowing hides it. The two scanned songs share
     * artist and album, so they then also form one artist row and one album row.
     */
    @Test
    public void allowingStorageScansAndListsTheDevicesSongs() {
        MediaRows.install();
        MediaRows.add(1, "First Light", "Dawn", 10, "Ana", true);
        MediaRows.add(2, "Second Wind", "Dawn", 10, "Ana", true);
        LocalActivity activity = Screens.open(LocalActivity.class);
        FragmentLocalBinding local = Screens.fragment(activity, LocalFragment.class).getBinding();
        assertEquals(View.VISIBLE, local.noPermissionLayout.getVisibility());

        local.tvRequest.performClick();
        // answerPermissions fails the test when no request is pending, so this also proves the tap
        // asked for access.
        Screens.answerPermissions(activity, false);
        assertEquals(View.VISIBLE, local.noPermissionLayout.getVisibility());
        // Asked again through the scan button: the request button takes no second tap within 800 ms.
        local.scanLayout.performClick();
        Screens.answerPermissions(activity, true);
        // Allowing also grants the asked permissions on the application itself, as the system
        // would, before the result is dispatched.
        assertEquals(View.GONE, local.noPermissionLayout.getVisibility());

        LocalSongFragment songs = Screens.fragment(activity, LocalSongFragment.class);
        StateLayout state = songs.getBinding().stateLayout;
        RecyclerView list = songs.getBinding().recyclerView;
        // Waiting for LOADING before CONTENT shows that a scan really ran. Each wait gives up
        // after 200 steps of 100 ms, about 20 s of looper time.
        Screens.runUntil("scan starts", () -> state.getStatus() == Status.LOADING);
        Screens.runUntil("songs listed", () -> state.getStatus() == Status.CONTENT);
        assertEquals(List.of("First Light", "Second Wind"), titles(list));
        assertEquals(2, list.getAdapter().getItemCount());

        // Tabs are tapped by child position, 1 for the artist list and 2 for the album list, as
        // the fragment lookups after each tap expect.
        local.tabLayout.getChildAt(1).performClick();
        RecyclerView artists = Screens.fragment(activity, LocalArtistFragment.class).getBinding().recyclerView;
        Screens.runUntil("artists listed", () -> titles(artists).equals(List.of("Ana")));
        local.tabLayout.getChildAt(2).performClick();
        RecyclerView albums = Screens.fragment(activity, LocalAlbumFragment.class).getBinding().recyclerView;
        Screens.runUntil("albums listed", () -> titles(albums).equals(List.of("Dawn")));
    }

    @Test
    public void withStorageAllowedBeforeAnEmptyDeviceShowsTheEmptyState() {
        MediaRows.install();
        // Granted before the screen opens, so no dialog is needed and the prompt stays hidden.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Permission.READ_MEDIA_AUDIO);
        LocalActivity activity = Screens.open(LocalActivity.class);
        FragmentLocalBinding local = Screens.fragment(activity, LocalFragment.class).getBinding();
        assertEquals(View.GONE, local.noPermissionLayout.getVisibility());
        StateLayout state = Screens.fragment(activity, LocalSongFragment.class).getBinding().stateLayout;
        Screens.runUntil("empty state", () -> state.getStatus() == Status.EMPTY);
    }

    /**
     * Creates one named and one nameless playlist from the library tab's create row and expects
     * both, and only both, in the list.
     */
    @Test
    public void newPlaylistPopupOfTheLibraryTabSavesAPlaylist() {
        LocalActivity activity = Screens.open(LocalActivity.class);
        activity.findViewById(R.id.tv_library).performClick();
        RecyclerView list = Screens.fragment(activity, LibraryFragment.class).getBinding().recyclerView;
        Screens.runUntil("create-playlist row", () -> list.findViewById(R.id.item_add_list_layout) != null);

        list.findViewById(R.id.item_add_list_layout).performClick();
        // The popup is the first child of the latest dialog's content view; its binding gives the
        // name field and the create button.
        NewPlaylistPopup popup = (NewPlaylistPopup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        assertTrue(popup.isShow());
        popup.binding.editText.setText("Road Trip");
        popup.binding.tvCreate.performClick();
        Screens.runUntil("playlist listed", () -> titles(list).contains("Road Trip"));
        assertFalse(popup.isShow());
        // The liked songs live in the same table but are not listed; a nameless playlist is numbered.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        list.findViewById(R.id.item_add_list_layout).performClick();
        ((NewPlaylistPopup) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0))
                .binding.tvCreate.performClick();
        // After the one named playlist, the nameless one is expected as the playlist_s string
        // followed by 2.
        String numbered = activity.getString(R.string.playlist_s) + " 2";
        Screens.runUntil("numbered playlist listed", () -> titles(list).contains(numbered));
        // Compared as sets, so row order is not checked; equality still shows that no title other
        // than these two is listed.
        assertEquals(Set.of("Road Trip", numbered), Set.copyOf(titles(list)));
    }

    /**
     * Reads the models BRV keeps on the list and maps each one to its title by type, falling back
     * to String.valueOf. No models yet gives an empty list, so waits can poll before the list is
     * filled.
     */
    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        List<Object> models = RecyclerUtilsKt.getModels(list);
        for (Object model : models == null ? List.of() : models) {
            titles.add(model instanceof SongEntity ? ((SongEntity) model).getTitle()
                    : model instanceof CustomPlaylist ? ((CustomPlaylist) model).getTitle()
                    : model instanceof LocalAlbumModel ? ((LocalAlbumModel) model).getTitle()
                    : model instanceof LocalArtistModel ? ((LocalArtistModel) model).getTitle() : String.valueOf(model));
        }
        return titles;
    }
}
