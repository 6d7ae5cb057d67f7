package start;

import data.StandInServer;

import java.time.Duration;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Starts the program as Android does (App from the manifest, then the launcher activity), lets its
 * timers run, and prints every screen it reaches with the texts shown. Run it with the README's
 * start command; -Dwave.attribution="Google Ads" starts a bought install. Its clock keeps the pace of
 * real time (-Dwave.pace=0 lets it run ahead of the program's threads); -Dwave.log=true prints the log.
 */
@RunWith(RobolectricTestRunner.class)
public class ProgramStart {
    @ClassRule
    public static final StandInServer server = new StandInServer();

    /** The screens shown, each with its texts; the run ends once no new screen has come for 10 s. */
    @Test
    public void start() {
        ProgramRun run = new ProgramRun(true, Double.parseDouble(System.getProperty("wave.pace", "1")));
        System.out.println("application " + run.app.getClass().getName()
                + ", attribution " + System.getProperty("wave.attribution", "Organic"));
        run.launch().runUntilQuiet(Duration.ofSeconds(10), Duration.ofMinutes(2)).finish();
    }
}
