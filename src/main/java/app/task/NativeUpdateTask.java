/*
 * Serializes a JSON payload off the main thread and pushes it to the web views of matching native
 * bindings through a setNativeViewHierarchy JavaScript call. Mode 0 always sends the full payload
 * and marks each reached node with state 3. Any other mode sends only when the payload differs
 * from the store's last state, records it there and marks nodes with state 2. Afterwards the base
 * class releases the session queue.
 */
package app.task;

import android.text.TextUtils;

import java.util.Collections;
import java.util.HashSet;

import nativeview.NativeBinding;
import nodes.NativeNode;
import org.json.JSONObject;
import registry.NativeRegistry;
import registry.WebViewBridge;
import state.Settings2;

public final class NativeUpdateTask extends BaseCallbackTask {
    public final int mode;

    public final JSONObject payload;
    public final HashSet ids;
    public final long timestamp;

    /**
     * Copies the ids into its own set, so later changes to the caller's set don't change which
     * bindings this task updates.
     */
    public NativeUpdateTask(Settings2 store, HashSet targetIds, JSONObject data, long timestamp, int i) {
        super(store);
        this.mode = i;
        HashSet hashSet = new HashSet();
        this.ids = hashSet;
        hashSet.addAll(targetIds);
        this.payload = data;
        this.timestamp = timestamp;
    }

    @Override
    public final Object doInBackground(Object[] unusedParams) {
        // The returned string goes to deliverResult; in the diff mode, null means nothing changed.
        switch (this.mode) {
            case 0:
                return this.payload.toString();
            default:
                JSONObject current = this.payload;
                Settings2 settings2 = this.store;
                String newString = null;
                // Only publish when the state differs from the last one sent
                if (!app.enums.JsonDiffUtil.areEqual(current, (JSONObject) settings2.lastState)) {
                    settings2.lastState = current;
                    newString = current.toString();
                }
                return newString;
        }
    }

    @Override
    public final void deliverResult(String serializedData) {
        switch (this.mode) {
            case 0:
                NativeRegistry registry = NativeRegistry.instance;
                if (registry != null) {
                    for (NativeBinding binding : Collections.unmodifiableCollection(registry.bindings)) {
                        if (this.ids.contains(binding.id)) {
                            NativeNode node = binding.node;
                            // Skips nodes updated after this task's timestamp, and nodes already
                            // in state 3, so repeated mode-0 tasks don't resend. Example:
                            // timestamp 100 with lastUpdate 120 is skipped.
                            if (this.timestamp >= node.lastUpdate && node.state != 3) {
                                node.state = 3;
                                WebViewBridge.instance.callJsFunction(node.getWebView(), "setNativeViewHierarchy", new Object[]{serializedData, node.nodeId});
                            }
                        }
                    }
                    break;
                }
                break;
            default:
                // An empty or null string means the diff found no change, so no web view is
                // called.
                if (!TextUtils.isEmpty(serializedData)) {
                    NativeRegistry registry2 = NativeRegistry.instance;
                    if (registry2 != null) {
                        for (NativeBinding binding2 : Collections.unmodifiableCollection(registry2.bindings)) {
                            if (this.ids.contains(binding2.id)) {
                                NativeNode node2 = binding2.node;
                                if (this.timestamp >= node2.lastUpdate) {
                                    node2.state = 2;
                                    WebViewBridge.instance.callJsFunction(node2.getWebView(), "setNativeViewHierarchy", new Object[]{serializedData, node2.nodeId});
                                }
                            }
                        }
                        break;
                    }
                }
                break;
        }
        // Reached on every path, even with no registry or no change, so the session queue is
        // released either way.
        super.deliverResult(serializedData);
    }

    @Override
    public final void onPostExecute(Object obj) {
        // Both branches pass the background result to the overridden deliverResult.
        switch (this.mode) {
            case 0:
                deliverResult((String) obj);
                return;
            default:
                deliverResult((String) obj);
                return;
        }
    }
}
