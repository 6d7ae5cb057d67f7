// Stands in for the Facebook Graph API request (com.facebook.GraphRequest): requests are kept in memory, nothing is sent.
package com.facebook;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class GraphRequest {
    /** Every request executed since start, for tests to read. */
    public static final List<GraphRequest> executed = Collections.synchronizedList(new ArrayList<>());

    public interface Callback {
        void onCompleted(Object response);
    }

    public final String graphPath;
    public final JSONObject graphObject;
    private final Callback callback;

    private GraphRequest(String graphPath, JSONObject graphObject, Callback callback) {
        this.graphPath = graphPath;
        this.graphObject = graphObject;
        this.callback = callback;
    }

    public static GraphRequest newPostRequest(Object accessToken, String graphPath, JSONObject graphObject, Callback callback) {
        return new GraphRequest(graphPath, graphObject, callback);
    }

    /** Records the request; the callback gets no response, as with no network. */
    public void executeAsync() {
        executed.add(this);
        if (callback != null) {
            callback.onCompleted(null);
        }
    }
}
