/*
 * Writes a key and value pair to the repository's store, encoding the value to a string with the
 * held serializer through AppState.tertiaryLazy. FallbackDecodeLambda reads such strings back.
 */
package app.browse.stream;

import app.polling.AppState;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

public final class MMKVPropertyLambda implements Function1 {

    /**
     * Both kind branches in invoke run the same steps.
     */
    public final int kind;
    public final KSerializer json;
    public final YtbRepository client;

    public MMKVPropertyLambda(KSerializer serializer, YtbRepository ytbRepository, int kind) {
        this.kind = kind;
        this.json = serializer;
        this.client = ytbRepository;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                Pair pair = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair, "$this$MMKVProperty");
                // The pair's first element is the key and must be a String. The second element is
                // the value handed to the serializer, and the store's putString result is returned
                // unchanged.
                String encoded = AppState.tertiaryLazy.encodeToString(json, pair.getSecond());
                return client.store().putString((String) pair.getFirst(), encoded);
            }
            default: {
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "$this$MMKVProperty");
                String encoded2 = AppState.tertiaryLazy.encodeToString(json, pair2.getSecond());
                return client.store().putString((String) pair2.getFirst(), encoded2);
            }
        }
    }
}
