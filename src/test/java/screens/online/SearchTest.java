package screens.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.bridge.CacheRepository;
import app.playback.notify.PlayerController;
import app.polling.AppState;
import app.ui.BindingFragment;
import app.ui.callbacks.SearchRecord;

import com.drake.brv.utils.RecyclerUtilsKt;
import com.raldeza.player.data.model.SongEntity;
import com.raldeza.player.databinding.ActivitySearchBinding;
import com.raldeza.player.ui.act.AlbumDetailActivity;
import com.raldeza.player.ui.act.ArtistDetailActivity;
import com.raldeza.player.ui.act.SearchActivity;
import com.wavemusicplayer.app.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TestRule;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.annotation.experimental.LazyApplication.LazyLoad;

import playback.PacedAudioTrack;
import start.ProgramRun;

@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyLoad.ON)
public class SearchTest {
    @ClassRule
    public static final TestRule program = Online.boughtInstall();

    /**
     * Home's search bar, "Tide" typed and searched: the service's songs page on as the list scrolls, its albums and
     * artists fill the other tabs and open their pages, and the query is kept in the history.
     */
    @Test
    @Config(instrumentedPackages = "screens.online.search")
    public void findsTheServicesSongsAlbumsAndArtists() {
        ProgramRun run = searchScreen();
        type(run, "Tide").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The first page's rows come into view near the list's end: the list pages on to the service's second page.
        assertTrue(Online.runUntil(run, () -> titles(tab(run, 0)).size() == 5));
        assertEquals("Morning Tide", titles(tab(run, 0)).get(0));
        assertEquals("Dance of the Tide", titles(tab(run, 0)).get(4));

        run.screen().findViewById(R.id.tv_album).performClick();
        assertTrue(Online.runUntil(run, () -> tab(run, 1) != null && titles(tab(run, 1)).contains("Warm Current")));
        run.runFor(Duration.ofSeconds(1));
        Online.tapRow(list(tab(run, 1)), SongEntity.class, R.id.item_album_layout);
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof AlbumDetailActivity));
        run.screen().finish();
        run.runFor(Duration.ofSeconds(1));
        assertTrue(Online.texts(run).contains("Artists"));
        run.screen().findViewById(R.id.tv_artist).performClick();
        assertTrue(Online.runUntil(run, () -> tab(run, 2) != null && titles(tab(run, 2)).contains("Kofi & the Tide")));
        run.runFor(Duration.ofSeconds(1));
        Online.tapRow(list(tab(run, 2)), SongEntity.class, R.id.item_artist_layout);
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof ArtistDetailActivity));
        assertEquals("UCwaveArtist04", run.screen().getIntent().getStringExtra("artistId"));
        assertTrue(String.valueOf(CacheRepository.INSTANCE.getSearchRecords().getValue()).contains("\"Tide\""));
    }

    /** While "Tide" is typed the service's suggestions show; a tapped one is searched, and a tapped song plays. */
    @Test
    @Config(shadows = PacedAudioTrack.class, instrumentedPackages = "screens.online.suggest")
    public void suggestionIsSearchedAndItsSongPlays() {
        ProgramRun run = searchScreen();
        type(run, "Tide");
        RecyclerView suggestions = views(run).recyclerView;
        assertTrue(Online.runUntil(run, () -> models(suggestions).contains("Morning Tide")));
        assertEquals("Kofi & the Tide", models(suggestions).get(0));
        run.runFor(Duration.ofSeconds(1));
        Online.tapRow(suggestions, String.class, R.id.item_associate_layout);
        assertTrue(Online.runUntil(run, () -> titles(tab(run, 0)).contains("Dance of the Tide")));
        assertEquals("Kofi & the Tide", views(run).editText.getText().toString());

        run.runFor(Duration.ofSeconds(1));
        Online.tapRow(list(tab(run, 0)), SongEntity.class, R.id.item_song_layout);
        PlayerController player = AppState.getMainViewModel();
        assertTrue(Online.runUntil(run, () -> player.getPlayer().isPlaying()));
        assertEquals("wv000000017", ((SongEntity) player.currentSong.getValue()).getMediaId());
        // Stopped, so that the player does not go on after the test.
        player.getPlayer().stop();
    }

    /**
     * A query the service finds nothing for shows the search's empty state; the cleared box shows the history newest
     * first, and a tapped entry is searched again.
     */
    @Test
    // The screen's clock is the program's, so that its half-second between two searches passes in the run.
    @Config(instrumentedPackages = {"screens.online.nomatch", "com.raldeza.player.ui.act"})
    public void noMatchShowsTheEmptyStateAndTheHistorySearchesAgain() {
        ProgramRun run = searchScreen();
        type(run, "Tide").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Online.runUntil(run, () -> titles(tab(run, 0)).size() == 5));
        run.runFor(Duration.ofSeconds(1));
        type(run, "Zyxw").onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertTrue(Online.runUntil(run, () -> Online.texts(run).contains("No results")));
        assertFalse(list(tab(run, 0)).isShown());

        run.screen().findViewById(R.id.iv_clear).performClick();
        RecyclerView history = views(run).recyclerView;
        assertEquals(List.of(new SearchRecord("Zyxw"), new SearchRecord("Tide")), models(history));
        run.runFor(Duration.ofSeconds(1));
        history.getChildAt(1).performClick();
        assertEquals("Tide", views(run).editText.getText().toString());
        assertTrue(Online.runUntil(run, () -> Online.texts(run).contains("Morning Tide")));
    }

    private static ProgramRun searchScreen() {
        ProgramRun run = Online.home();
        run.screen().findViewById(R.id.searchLayout).performClick();
        assertTrue(Online.runUntil(run, () -> run.screen() instanceof SearchActivity));
        return run;
    }

    private static ActivitySearchBinding views(ProgramRun run) {
        return (ActivitySearchBinding) ((SearchActivity) run.screen()).binding.get();
    }

    private static EditText type(ProgramRun run, String text) {
        views(run).editText.setText(text);
        return views(run).editText;
    }

    /** The tab at {@code position} once the pager has made it, else null. */
    private static BindingFragment<?> tab(ProgramRun run, int position) {
        for (Fragment fragment : ((SearchActivity) run.screen()).getSupportFragmentManager().getFragments()) {
            if (("f" + position).equals(fragment.getTag()) && fragment.getView() != null) {
                return (BindingFragment<?>) fragment;
            }
        }
        return null;
    }

    private static RecyclerView list(BindingFragment<?> tab) {
        return tab.getView().findViewById(R.id.recyclerView);
    }

    private static List<Object> models(RecyclerView list) {
        List<?> models = RecyclerUtilsKt.getModels(list);
        return models == null ? new ArrayList<>() : new ArrayList<>(models);
    }

    private static List<String> titles(BindingFragment<?> tab) {
        List<String> titles = new ArrayList<>();
        for (Object model : tab == null ? new ArrayList<>() : models(list(tab))) {
            titles.add(((SongEntity) model).getTitle());
        }
        return titles;
    }
}
