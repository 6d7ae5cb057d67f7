/*
 * Bundles nine unrelated deferred computations into one Function0. The constructor stores a
 * selector and two operands, and invoke() casts those operands to the types its branch expects and
 * returns that branch's result. The branches report an ad show, cut the path out of a URL, call
 * two HTTP/2 reader helpers, build a playlist-removal popup, build an enum serial descriptor,
 * start a content-writing coroutine, index JSON alternative names, and run a regex search.
 * Instances hold no mutable state, so each call repeats the same branch on the same operands.
 */
package app.ads;

import android.content.Context;

import app.ads.util.AdUtils;

import collections.EmptyMap;
import collections.Maps;

import com.raldeza.player.data.model.AdPlace;
import com.raldeza.player.data.model.AdScene;
import com.wavemusicplayer.app.R;

import app.continuation.CoroutineContext;

import core.Unit;

import coroutines.Dispatchers;

import descriptors.EnumDescriptor;
import descriptors.EnumDescriptorImpl;
import descriptors.PluginGeneratedSerialDescriptor;

import functions.Function0;

import httpcontent.OutgoingContent;

import intrinsics.Intrinsics;
import intrinsics.ValueRef;

import io.ktor.http.Url;
import io.ktor.utils.io.p0;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;

import json.DecoderConfig;
import json.JsonNameAnnotation;
import json.NamingOptions;

import okhttp3.internal.http2.Http2Connection;
import okhttp3.internal.http2.Http2Stream;

import app.playback.notify.TaskCoroutine;

import app.click.CustomPlaylistPopup;
import app.click.DeletePopup;

import reader.DescriptorValidator;

import schema.KotlinDescriptor;
import schema.SerialKinds;

import serialization.SerializationException;

import store.PlaylistRemoveHandler;

import text.MatchResultImpl;
import text.RegexHolder;
import text.StringsKt;

// Deferred action; kind selects which of the independent actions runs on invoke().
public final class DispatchAction implements Function0 {
    /**
     * Selects the branch of invoke(). Values 0 to 7 pick their own case, and every other value
     * falls through to the regex search.
     */
    public final int kind;
    /**
     * First operand. Its runtime type must match the cast made by the chosen branch, or invoke()
     * throws ClassCastException.
     */
    public final Object first;
    /**
     * Second operand, cast per branch in the same way as first.
     */
    public final Object second;

    public DispatchAction(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        // Stays null in the regex branch when nothing matches, and that null is the branch's
        // no-match result.
        MatchResultImpl m = null;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (this.kind) {
            case 0:
                // The first operand is the place and the second is the scene, so swapping them at
                // construction breaks the casts.
                AdUtils.reportAdShow((AdPlace) obj2, (AdScene) obj);
                return Unit.INSTANCE;
            case 1:
                ArrayList arrayList = (ArrayList) obj2;
                // Full URL text. The search for the path skips the scheme prefix, whose length
                // comes from the protocol name plus the three characters of "://".
                String str = ((Url) obj).g;
                // An empty list returns an empty string without parsing the URL at all.
                if (arrayList.isEmpty()) {
                    return "";
                }
                // Path starts at the first '/' after "<protocol>://".
                int start = StringsKt.indexOf(str, '/', ((Url) obj).i.a_4.length() + "://".length(), 4);
                if (start == -1) {
                    return "";
                }
                int end = StringsKt.indexOfAny(str, new char[]{'?', '#'}, start, false);
                // With no query or fragment, the path runs to the end of the string.
                if (end == -1) {
                    String substring = str.substring(start);
                    Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
                    return substring;
                }
                String substring2 = str.substring(start, end);
                Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
                return substring2;
            case 2:
                // Delegates to a static helper of the HTTP/2 reader, passing the connection and
                // the stream.
                return Http2Connection.ReaderRunnable.g((Http2Connection) obj2, (Http2Stream) obj);
            case 3:
                // Same helper class, given the connection and a value holder instead of a stream.
                return Http2Connection.ReaderRunnable.b((Http2Connection) obj2, (ValueRef) obj);
            case 4:
                Context context = (Context) obj2;
                CustomPlaylistPopup customPlaylistPopup = (CustomPlaylistPopup) obj;
                // The removal handler wraps the playlist popup with selector 27. The delete popup
                // gets the playlist title, a detail line and a confirm label from string
                // resources, and is then returned to the caller.
                DeletePopup deletePopup = new DeletePopup(context, new PlaylistRemoveHandler(customPlaylistPopup, 27));
                deletePopup.showTitle(customPlaylistPopup.playlist.getTitle());
                String string = context.getString(R.string.remove_from_saved_playlists);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                deletePopup.showDetail(string);
                String string2 = context.getString(R.string.remove);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                deletePopup.showMessage(string2);
                return deletePopup;
            case 5:
                EnumDescriptor enumDescriptor = (EnumDescriptor) obj2;
                String str2 = (String) obj;
                // getClass() serves only as a null check and throws NullPointerException for a
                // null descriptor.
                enumDescriptor.getClass();
                Enum[] constants = enumDescriptor.values;
                int length = constants.length;
                // The element count equals the number of constants. Each constant is added under
                // its name() in declaration order, marked not optional.
                PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new EnumDescriptorImpl(str2, length);
                for (Enum constant : constants) {
                    pluginGeneratedSerialDescriptor.addElement(constant.name(), false);
                }
                return pluginGeneratedSerialDescriptor;
            case 6:
                CoroutineContext coroutineContext = (CoroutineContext) obj2;
                OutgoingContent content = (OutgoingContent) obj;
                // Starts a coroutine on the default dispatcher combined with the given context,
                // running the content task. It returns a field of the launch result cast to the
                // channel type.
                return (io.ktor.utils.io.m) p0.C(Dispatchers.Default, coroutineContext, new TaskCoroutine(content, null, 17), 2).b;
            case 7:
                KotlinDescriptor kotlinDescriptor = (KotlinDescriptor) obj2;
                DecoderConfig decoderConfig = (DecoderConfig) obj;
                // Maps each alternative name to the index of the element that declares it, keeping
                // insertion order.
                Map map = new LinkedHashMap<>();
                NamingOptions namingOptions = decoderConfig.configuration;
                // The descriptor is validated against the config before any names are collected.
                DescriptorValidator.check(kotlinDescriptor, decoderConfig);
                int i = 0;
                int e = kotlinDescriptor.getElementsCount();
                while (i < e) {
                    Iterable annotations = (Iterable) kotlinDescriptor.getElementAnnotations(i);
                    ArrayList arrayList2 = new ArrayList();
                    for (Object next : annotations) {
                        if (next instanceof JsonNameAnnotation) {
                            arrayList2.add(next);
                        }
                    }
                    // Only an element with exactly one name annotation counts. Zero or several
                    // such annotations leave the element without alternative names.
                    JsonNameAnnotation jsonNameAnnotation = (JsonNameAnnotation) (arrayList2.size() == 1 ? arrayList2.get(0) : null);
                    if (jsonNameAnnotation != null) {
                        String[] names = jsonNameAnnotation.names();
                        if (names != null) {
                            for (String str4 : names) {
                                // The error wording depends on whether the descriptor's kind is
                                // ENUM.
                                String str5 = Intrinsics.areEqual(kotlinDescriptor.getKind(), SerialKinds.ENUM) ? "enum value" : "property";
                                // A name already claimed, by this element or an earlier one, is
                                // rejected. If element 2 repeats a name mapped to element 0, the
                                // exception names both elements.
                                if (map.containsKey(str4)) {
                                    String str6 = "The suggested name '" + str4 + "' for " + str5 + ' ' + kotlinDescriptor.getElementName(i) + " is already one of the names for " + str5 + ' ' + kotlinDescriptor.getElementName(((Number) Maps.getValue(map, str4)).intValue()) + " in " + kotlinDescriptor;
                                    Intrinsics.checkNotNullParameter(str6, "message");
                                    throw new SerializationException(str6);
                                }
                                map.put(str4, Integer.valueOf(i));
                            }
                        }
                    }
                    i++;
                }
                // When no element declares names, the shared empty map is returned instead of the
                // new one.
                if (map.isEmpty()) {
                    return EmptyMap.INSTANCE;
                }
                return map;
            default:
                RegexHolder regexHolder = (RegexHolder) obj2;
                CharSequence charSequence = (CharSequence) obj;
                Intrinsics.checkNotNullParameter(charSequence, "input");
                // Each call creates a fresh Matcher, so concurrent searches on the same pattern do
                // not share matcher state.
                Matcher matcher = regexHolder.pattern.matcher(charSequence);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                // find(0) resets the matcher and searches from the start of the input. The result
                // keeps the matcher and input so groups can be read later.
                if (matcher.find(0)) {
                    m = new MatchResultImpl(matcher, charSequence);
                }
                return m;
        }
    }
}
