/*
 * Drives the app's library screens under Robolectric. Each test stores playlists through the DAO
 * helpers of Library, opens a screen through Screens, and lets the clock pass the tap guard with
 * Library.settle. It then taps views found by text or id and waits with Screens.runUntil until the
 * list or the database shows the change. Results are checked both on screen and in the stored
 * playlists. Started activities are read back from the activity's shadow, and dialogs through
 * ShadowDialog.getLatestDialog, which always returns the one opened by the tap just before.
 */
package ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.recyclerview.widget.RecyclerView;

import app.polling.AppState;
import app.ui.LibraryFragment;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.databinding.FragmentLibraryBinding;
import com.raldeza.player.ui.act.CustomPlaylistDetailActivity;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.LikedListActivity;
import com.raldeza.player.ui.act.LocalActivity;
import com.raldeza.player.ui.act.OfflineActivity;
import com.raldeza.player.ui.act.SettingActivity;
import com.wavemusicplayer.app.R;

import data.StandInServer;

import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

/** The library tab and the playlists it opens: liked songs and a playlist of the user's own. */
@RunWith(RobolectricTestRunner.class)
public class LibraryScreensTest {
    /**
     * As a class rule it wraps all the tests of this class together, not each one on its own.
     */
    @ClassRule
    public static final StandInServer server = new StandInServer();

    @Test
    // A screen tall enough that the list shows both playlists.
    @Config(qualifiers = "h900dp", instrumentedPackages = {"ui.library.tab", "app.", "com.raldeza."})
    public void libraryTabOpensRenamesAndDeletesAPlaylist() {
        // Road Trip gets last-played time 2 and Evening Mix gets 1, which is why Road Trip is
        // expected in the first row below.
        Library.store(Library.playlist("trip", "Road Trip", 2, Library.song("wv000000001", "Morning Tide")));
        Library.store(Library.playlist("mix", "Evening Mix", 1, Library.song("wv000000003", "Paper Boats")));
        LocalActivity activity = Screens.open(LocalActivity.class);
        Library.settle();
        activity.findViewById(R.id.tv_library).performClick();
        // The fragment is looked up only after the tab tap, since that tap is what shows it.
        RecyclerView list = Screens.fragment(activity, LibraryFragment.class).getBinding().recyclerView;
        Screens.runUntil("playlist rows", () -> Library.text(list, "Evening Mix") != null && Library.text(list, "Road Trip") != null);
        // The most recently played first, then the row that makes a new one; the liked songs have their own entry.
        assertEquals(List.of("Road Trip", "Evening Mix"), Library.titles(list).subList(0, 2));
        // getNextStartedActivity hands back started intents one at a time in order, so each
        // assertion consumes the intent of the tap just before it; a tap that started nothing
        // would give null there.
        ShadowActivity shadow = Shadows.shadowOf(activity);
        activity.findViewById(R.id.likeView).performClick();
        assertEquals(LikedListActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.offlineView).performClick();
        assertEquals(OfflineActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        activity.findViewById(R.id.iv_setting).performClick();
        assertEquals(SettingActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());

        // Opening a playlist saves it again half a second later, so the one opened is not the one renamed and deleted.
        Library.near(Library.text(list, "Evening Mix"), R.id.item_custom_album).performClick();
        Intent opened = shadow.getNextStartedActivity();
        assertEquals(CustomPlaylistDetailActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("mix", ((CustomPlaylist) opened.getParcelableExtra("playlist")).getId());

        // The more button opens a menu dialog whose rename entry opens a second dialog, so the
        // latest dialog is read again after that tap.
        Library.near(Library.text(list, "Road Trip"), R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rename_layout).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.editText)).setText("Night Drive");
        rename.findViewById(R.id.tv_create).performClick();
        // Waiting for the row and then reading storage shows the new title reached the database
        // and not only the list.
        Screens.runUntil("renamed row", () -> Library.text(list, "Night Drive") != null);
        assertEquals("Night Drive", Library.stored("trip").getTitle());

        // The row's more button was tapped moments ago, so the clock must pass the tap guard again
        // before the next tap counts.
        Library.settle();
        Library.near(Library.text(list, "Night Drive"), R.id.iv_more).performClick();
        View delete = ShadowDialog.getLatestDialog().findViewById(R.id.delete_layout);
        // isShown requires the delete entry to be visible all the way up the dialog, not merely
        // present in it.
        assertTrue(delete.isShown());
        delete.performClick();
        // The delete entry opens a confirmation dialog, and its tv_delete button carries out the
        // deletion.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        Screens.runUntil("row gone", () -> Library.text(list, "Night Drive") == null);
        assertNull(Library.stored("trip"));
    }

    @Test
    @Config(instrumentedPackages = {"ui.library.liked", "app.", "com.raldeza."})
    public void likedSongsShuffleAndAreDeleted() {
        // Library.store waits for the app's own empty liked list first, so this two-song list
        // replaces it under MY_LIKE_ID.
        Library.store(Library.playlist(CustomPlaylist.MY_LIKE_ID, "", 0,
                Library.song("wv000000001", "Morning Tide"), Library.song("wv000000002", "Harbor Lights")));
        LikedListActivity activity = Screens.open(LikedListActivity.class);
        Library.settle();
        shuffleThenDeleteAll(activity);
        // Deleting every song keeps the liked playlist stored and only empties it, so stored does
        // not return null here.
        assertTrue(Library.stored(CustomPlaylist.MY_LIKE_ID).getSongs().isEmpty());
    }

    @Test
    @Config(instrumentedPackages = {"ui.library.custom", "app.", "com.raldeza."})
    public void ownPlaylistShufflesAndItsSongsAreDeleted() {
        CustomPlaylist trip = Library.playlist("trip", "Road Trip", 1,
                Library.song("wv000000001", "Morning Tide"), Library.song("wv000000002", "Harbor Lights"));
        Library.store(trip);
        CustomPlaylistDetailActivity activity = Screens.open(CustomPlaylistDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomPlaylistDetailActivity.class).putExtra("playlist", trip));
        Library.settle();
        shuffleThenDeleteAll(activity);
        // As with the liked songs, the own playlist stays stored with an empty song list.
        assertTrue(Library.stored("trip").getSongs().isEmpty());
    }

    @Test
    @Config(instrumentedPackages = {"ui.library.more", "app.", "com.raldeza."})
    public void songMenuLikesASongAndSavesItToAnotherPlaylist() {
        // Road Trip is stored with last-played time 2 and Evening Mix with 1, so the assertion at
        // the end can tell that saving lifted Evening Mix's time above Road Trip's.
        CustomPlaylist trip = Library.playlist("trip", "Road Trip", 2, Library.song("wv000000001", "Morning Tide"));
        Library.store(trip);
        Library.store(Library.playlist("mix", "Evening Mix", 1, Library.song("wv000000003", "Paper Boats")));
        CustomPlaylistDetailActivity activity = Screens.open(CustomPlaylistDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomPlaylistDetailActivity.class).putExtra("playlist", trip));
        Library.settle();
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.runUntil("song listed", () -> Library.text(list, "Morning Tide") != null);

        Library.near(Library.text(list, "Morning Tide"), R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.like_layout).performClick();
        Screens.runUntil("song liked", () -> !Library.stored(CustomPlaylist.MY_LIKE_ID).getSongs().isEmpty());
        // The liked list was empty before, so get(0) is the one song just liked.
        assertEquals("wv000000001", Library.stored(CustomPlaylist.MY_LIKE_ID).getSongs().get(0).getMediaId());

        // The same more button was tapped moments ago, so the clock must pass the tap guard before
        // it opens the menu again.
        Library.settle();
        Library.near(Library.text(list, "Morning Tide"), R.id.iv_more).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.save_layout).performClick();
        // This recyclerView belongs to the save dialog and lists the playlists to pick from; it is
        // not the activity's song list.
        RecyclerView playlists = ShadowDialog.getLatestDialog().findViewById(R.id.recyclerView);
        Screens.runUntil("playlists offered", () -> Library.text(playlists, "Evening Mix") != null);
        Library.near(Library.text(playlists, "Evening Mix"), R.id.item_custom_album).performClick();
        // Two songs means Paper Boats, already stored, plus Morning Tide, just saved.
        Screens.runUntil("song saved", () -> Library.stored("mix").getSongs().size() == 2);
        // Road Trip's last-played time is 2, so anything above 2 sorts Evening Mix ahead of it.
        assertTrue("a playlist a song is saved to moves to the top", Library.stored("mix").getLastPlayTime() > 2);
    }

    @Test
    @Config(instrumentedPackages = {"ui.library.empty", "app.", "com.raldeza."})
    public void emptyListsSendTheUserToFindMusic() {
        // No songs are passed, so the playlist is stored with an empty list and its screen shows
        // the empty state.
        CustomPlaylist empty = Library.playlist("new", "New Playlist", 1);
        Library.store(empty);
        Activity playlist = Screens.open(CustomPlaylistDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), CustomPlaylistDetailActivity.class).putExtra("playlist", empty));
        Activity liked = Screens.open(LikedListActivity.class);
        Library.settle();
        for (Activity activity : List.of(playlist, liked)) {
            Screens.runUntil("empty state", () -> Library.text(activity.findViewById(R.id.state), activity.getString(R.string.label_find_music)) != null);
            // Reset on every pass, so the assertion below shows that this screen's tap set the
            // value, and not the previous screen's tap.
            HomeActivity.readyState.setValue(false);
            Library.text(activity.findViewById(R.id.state), activity.getString(R.string.label_find_music)).performClick();
            // Tapping the empty state closes the screen and also sets the ready state checked on
            // the next line.
            assertTrue(activity.isFinishing());
            assertEquals(true, HomeActivity.readyState.getValue());
        }
    }

    @Test
    @Config(instrumentedPackages = {"ui.library.tip", "app.", "com.raldeza."})
    public void libraryTabTipAsksForNotificationsOrCloses() {
        LocalActivity activity = Screens.open(LocalActivity.class);
        Library.settle();
        activity.findViewById(R.id.tv_library).performClick();
        FragmentLibraryBinding library = Screens.fragment(activity, LibraryFragment.class).getBinding();
        Screens.runUntil("tip shown", () -> library.tipLayout.getVisibility() == View.VISIBLE);

        library.tipLayout.performClick();
        // requestedPermissions is an array, so it is wrapped in a list to compare by content;
        // exactly one permission must be asked for.
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS),
                List.of(Shadows.shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        library.ivClose.performClick();
        // Closing removes the tip from layout entirely (GONE) instead of only hiding it.
        assertEquals(View.GONE, library.tipLayout.getVisibility());
    }

    /**
     * Expects a screen with a recyclerView, tv_shuffle, tv_edit, tv_select_all and deleteView, and
     * a list holding exactly the two stored songs, as both callers set up.
     */
    private static void shuffleThenDeleteAll(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        Screens.runUntil("songs listed", () -> Library.text(list, "Harbor Lights") != null);
        activity.findViewById(R.id.tv_shuffle).performClick();
        // The player is the one held by the app's main view model; shuffle must load both songs
        // into it and switch shuffle mode on.
        ExoPlayer player = AppState.getMainViewModel().getPlayer();
        assertEquals(2, player.getMediaItemCount());
        assertTrue(player.getShuffleModeEnabled());

        // Back leaves edit mode and keeps the screen.
        activity.findViewById(R.id.tv_edit).performClick();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.edit_layout).getVisibility());
        activity.onBackPressed();
        assertEquals(View.GONE, activity.findViewById(R.id.edit_layout).getVisibility());
        assertFalse(activity.isFinishing());

        // tv_edit was tapped moments ago, so the clock must pass the tap guard before the second
        // tap counts.
        Library.settle();
        activity.findViewById(R.id.tv_edit).performClick();
        activity.findViewById(R.id.tv_select_all).performClick();
        activity.findViewById(R.id.deleteView).performClick();
        // Select all and delete only ask for confirmation; nothing is removed until this confirm
        // button is tapped.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_delete).performClick();
        // Library.titles also gives an empty list when the list holds no models at all, so either
        // outcome ends the wait.
        Screens.runUntil("list emptied", () -> Library.titles(list).equals(List.of()));
    }
}
