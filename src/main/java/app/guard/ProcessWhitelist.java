package app.guard;

import java.util.Collections;
import java.util.Set;

/** The package keys App.onCreate accepts; this build holds none. */
public final class ProcessWhitelist {
    public static final ProcessWhitelist instance = new ProcessWhitelist();
    public static final Set<String> allowed = Collections.emptySet();

    private ProcessWhitelist() {
    }
}
