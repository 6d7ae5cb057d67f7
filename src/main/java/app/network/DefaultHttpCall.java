/*
 * Plain HttpCall for a client, adding nothing to its base class.
 */
package app.network;

import client.HttpClient;

public final class DefaultHttpCall extends HttpCall {
    public DefaultHttpCall(HttpClient client) {
        super(client);
    }
}
