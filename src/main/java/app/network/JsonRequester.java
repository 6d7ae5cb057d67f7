package app.network;

import java.net.URL;

/** The address of a JSON GET that MultiModeCoroutine (mode 2) sends over HTTPS. */
public final class JsonRequester {
    public final URL url;

    public JsonRequester(URL url) {
        this.url = url;
    }

    public URL getUrl() {
        return url;
    }
}
