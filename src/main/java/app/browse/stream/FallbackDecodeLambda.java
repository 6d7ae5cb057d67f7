/*
 * Reads a value stored as a string under a given key and decodes it with the held serializer. When
 * nothing usable is stored, it falls back to a default object. Decoding goes through
 * AppState.tertiaryLazy, the same format MMKVPropertyLambda writes with, so a value saved there
 * with the same serializer is read back here.
 */
package app.browse.stream;

import com.torsanix.newapi.model.body.YtbData;

import app.polling.AppState;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ResultKt;

import kotlin.Result;

public final class FallbackDecodeLambda implements Function1 {

    /**
     * Selects a branch in invoke; kind 0 and every other value run the same steps.
     */
    public final int kind;
    public final YtbRepository client;
    /**
     * Default returned when the key is absent, when decoding throws, or when decoding yields null.
     */
    public final YtbData data;
    public final KSerializer json;

    public FallbackDecodeLambda(YtbRepository ytbRepository, YtbData ytbData, KSerializer serializer, int kind) {
        this.kind = kind;
        this.client = ytbRepository;
        this.data = ytbData;
        this.json = serializer;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                // The argument is the storage key; a non-string argument fails the cast with a
                // ClassCastException.
                String text = (String) obj;
                Intrinsics.checkNotNullParameter(text, "it");
                Object obj2;
                String stored = client.store().getString(text);
                if (stored != null) {
                    KSerializer serializer = json;
                    try {
                        obj2 = AppState.tertiaryLazy.decodeFromString(serializer, stored);
                    } catch (Throwable th) {
                        // Any throwable from decoding is wrapped as a failed Result and turned
                        // into null just below. A stored string that does not decode therefore
                        // falls back to data instead of propagating the error.
                        obj2 = ResultKt.createFailure(th);
                    }
                    if (obj2 instanceof Result.Failure)
                        obj2 = null;
                    if (obj2 != null)
                        return obj2;
                }
                // Nothing stored or not decodable: use the default data
                obj2 = data;
                return obj2;
            }
            default: {
                String text2 = (String) obj;
                Intrinsics.checkNotNullParameter(text2, "it");
                Object obj3;
                String stored2 = client.store().getString(text2);
                if (stored2 != null) {
                    KSerializer serializer2 = json;
                    try {
                        obj3 = AppState.tertiaryLazy.decodeFromString(serializer2, stored2);
                    } catch (Throwable th2) {
                        obj3 = ResultKt.createFailure(th2);
                    }
                    if (obj3 instanceof Result.Failure)
                        obj3 = null;
                    if (obj3 != null)
                        return obj3;
                }
                obj3 = data;
                return obj3;
            }
        }
    }
}
