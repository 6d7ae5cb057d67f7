package app.browse.stream;

import app.polling.AppState;

import serialization.Serializer;

import functions.Function1;

import checks.Intrinsics;

import core.Pair;

/**
 * Stores a pair's second element under its first. The value is encoded with json before writing,
 * and both kinds behave the same.
 */
public final class MMKVPropertyLambda implements Function1 {

    public final int kind;
    public final Serializer json;
    public final YtbRepository client;

    public MMKVPropertyLambda(Serializer serializer, YtbRepository ytbRepository, int kind) {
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
                String encoded = AppState.tertiaryLazy.encode(json, pair.second);
                // The pair's first element must be a String, or the cast throws. The store's
                // putString result is returned unchanged.
                return client.store().putString((String) pair.first, encoded);
            }
            default: {
                Pair pair2 = (Pair) obj;
                Intrinsics.checkNotNullParameter(pair2, "$this$MMKVProperty");
                String encoded2 = AppState.tertiaryLazy.encode(json, pair2.second);
                return client.store().putString((String) pair2.first, encoded2);
            }
        }
    }
}
