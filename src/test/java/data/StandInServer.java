package data;

import java.nio.file.Paths;

import org.junit.rules.ExternalResource;

import server.MusicServer;

/**
 * A class rule for tests that start the program (App.onCreate runs in every sandbox): its requests go to the
 * stand-in server for the length of the class.
 */
public final class StandInServer extends ExternalResource {
    private MusicServer server;

    /** The server started for the class, for what it was sent. */
    public MusicServer server() {
        return server;
    }

    @Override
    protected void before() throws Exception {
        server = MusicServer.start(0, Paths.get("stubs/server/catalogue.json"));
        System.setProperty("wave.server", server.url());
    }

    @Override
    protected void after() {
        server.stop();
        System.clearProperty("wave.server");
    }
}
