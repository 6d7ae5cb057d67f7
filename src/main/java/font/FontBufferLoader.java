package font;

import app.bridge.CacheRepository;

/** The tag that the region report (Adjust "utprra", parameter ntw_gg) carries: the A/B test group the config put this install in. */
public final class FontBufferLoader {
    private FontBufferLoader() {
    }

    public static String currentTag() {
        String group = CacheRepository.INSTANCE.getTestGroupName();
        return group != null ? group : "";
    }
}
