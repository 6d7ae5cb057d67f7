/*
 * Packs six unrelated coroutine bodies into one two-argument SuspendLambda, and kind chooses the
 * body. invoke(receiver, continuation) calls create() to build a fresh task bound to that
 * continuation, then runs invokeSuspend() on it. Bodies 3 and 5 return their invokeSuspend result,
 * and the others return Unit. The subject, first and second fields carry the receiver and the
 * captured operands into invokeSuspend. No body reaches a suspension point, so each one finishes
 * within a single invokeSuspend call.
 */
package app.ads;

import android.app.PendingIntent;
import android.content.Context;
import android.os.Build;
import android.os.RemoteException;
import android.widget.Toast;

import binding.BindingViewHolder;

import channels.ChannelAdapter;
import channels.ChannelTransform;

import collections.CollectionsKt2;
import collections.ReversedIterator;

import com.raldeza.player.data.model.CustomPlaylist;
import com.raldeza.player.function.audio.PlaybackService;
import com.wavemusicplayer.app.R;

import app.continuation.Continuation2;

import core.Unit;

import coroutines.CoroutineScope;
import coroutines.DelayKt;

import encoders.ContentEncoder;
import encoders.EncoderMap;

import encoding.ContentEncodingKeys;
import encoding.DecoderSettings;

import flow.SequenceFlow;

import functions.Function2;

import host.PopupHost;

import http.EncodingException;
import http.Headers;
import http.HeadersBuilder;
import http.HeadersHolder;
import http.HeadersSource;
import http.HttpMethod;

import httpclient.ClientAction;
import httpclient.ResponseCache;

import immutable.ImmutableList;

import intrinsics.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.Locale;

import json.DecodeMode;
import json.DecoderConfig;

import loader.FontBufferLoader;

import log.Logger;

import logging.SessionLog;

import lookup.SerializerLookup;

import messages.HttpMessages;

import popup.PopupState;
import app.click.SavePlaylistPopup;

import prefstore.PreferenceEditor;
import prefstore.PreferenceKey;

import reader.ArrayWrappedIterator;
import reader.FlowSlice;
import reader.ReaderLexer;
import reader.WhitespaceSeparatedIterator;

import reflect.TypeInfo;

import app.response.HttpResponseBase;

import result.ResultKt;

import serialization.Deserializer;

import session.ActivityUpdate;
import session.ControllerInfo;
import session.ControllerManager;
import session.LayoutUpdate;
import session.LibrarySession;
import session.SessionImpl;

import singletons.CoroutineSingletons;

import suspend.SuspendLambda;

import text.ReversedView;
import text.StringsKt;

// Coroutine body; kind selects which of the independent tasks runs.
public final class SuspendTask extends SuspendLambda implements Function2 {
    /**
     * Selects the body in create(), invoke() and invokeSuspend(). Values other than 0 to 4 take
     * the response-decoding body.
     */
    public final int kind;
    /**
     * The receiver of the lambda. Kinds 0, 1 and 5 take it from create()'s argument, while kinds 2
     * to 4 keep the value passed to the five-argument constructor.
     */
    public Object subject;
    /**
     * Captured operands, cast by each body to the types that body expects.
     */
    public final Object first;
    public final Object second;

    /**
     * The four-argument form leaves subject null, and create() fills it in for the kinds that use
     * the receiver.
     */
    public SuspendTask(Object first, Object second, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Continuation2 create(Object obj, Continuation2 continuation) {
        // Each call returns a new task, so one lambda instance can be started repeatedly without
        // runs sharing state.
        switch (this.kind) {
            case 0:
                SuspendTask task = new SuspendTask((List) this.first, (List) this.second, continuation, 0);
                task.subject = obj;
                return task;
            case 1:
                SuspendTask task1 = new SuspendTask((PreferenceKey) this.first, (Long) this.second, continuation, 1);
                task1.subject = obj;
                return task1;
            case 2:
                // Kinds 2 to 4 copy this task's own subject instead of using the obj argument.
                return new SuspendTask((PlaybackService) this.subject, (ArrayList) this.first, (PendingIntent) this.second, continuation, 2);
            case 3:
                return new SuspendTask((io.ktor.utils.io.t_2) this.subject, (TypeInfo) this.first, (DecoderConfig) this.second, continuation, 3);
            case 4:
                return new SuspendTask((BindingViewHolder) this.subject, (CustomPlaylist) this.first, (SavePlaylistPopup) this.second, continuation, 4);
            default:
                SuspendTask task2 = new SuspendTask((DecoderSettings) this.first, (EncoderMap) this.second, continuation, 5);
                task2.subject = obj;
                return task2;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                // The invokeSuspend result is discarded and Unit returned, because these bodies
                // complete without suspending.
                SuspendTask m = (SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2);
                Unit unit = Unit.INSTANCE;
                m.invokeSuspend(unit);
                return unit;
            case 1:
                SuspendTask m2 = (SuspendTask) create((PreferenceEditor) obj, (Continuation2) obj2);
                Unit unit2 = Unit.INSTANCE;
                m2.invokeSuspend(unit2);
                return unit2;
            case 2:
                SuspendTask m3 = (SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2);
                Unit unit3 = Unit.INSTANCE;
                m3.invokeSuspend(unit3);
                return unit3;
            case 3:
                // Returns the flow built by the body directly.
                return ((SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                SuspendTask m4 = (SuspendTask) create((CoroutineScope) obj, (Continuation2) obj2);
                Unit unit4 = Unit.INSTANCE;
                m4.invokeSuspend(unit4);
                return unit4;
            default:
                // Returns the decoded response, the original response, or null.
                return ((SuspendTask) create((HttpResponseBase) obj, (Continuation2) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stays null unless the decoding body keeps or replaces the response.
        HttpResponseBase result = null;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (this.kind) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // throwOnFailure rethrows when the coroutine was resumed with a failure. Each body
                // starts with this call.
                ResultKt.throwOnFailure(obj);
                // Launches two child coroutines in the receiving scope, one per list, with
                // selectors 0 and 1. The body returns without waiting for them.
                DelayKt.launch(coroutineScope, null, new DelayedFirstItemTask((List) first, null, 0), 3);
                DelayKt.launch(coroutineScope, null, new DelayedFirstItemTask((List) second, null, 1), 3);
                return unit;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Writes the long value under the key, using the preference editor passed as the
                // receiver.
                ResultKt.throwOnFailure(obj);
                ((PreferenceEditor) this.subject).set((PreferenceKey) first, (Long) second);
                return unit;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                PlaybackService playbackService = (PlaybackService) this.subject;
                LibrarySession librarySession = playbackService.librarySession;
                // librarySession must be initialised before this body runs, or an
                // uninitialised-property exception is thrown. The check is repeated before the
                // second use.
                if (librarySession == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("librarySession");
                    throw null;
                }
                ArrayList layout = (ArrayList) first;
                SessionImpl sessionImpl = librarySession.impl;
                // An immutable copy of the layout is stored in both the session and its legacy
                // stub. Every connected controller is then notified of the new layout.
                ImmutableList copyOf = ImmutableList.copyOf(layout);
                sessionImpl.customLayout = copyOf;
                sessionImpl.legacyStub.customLayout = copyOf;
                sessionImpl.notifyControllers(new LayoutUpdate(copyOf));
                LibrarySession librarySession2 = playbackService.librarySession;
                if (librarySession2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("librarySession");
                    throw null;
                }
                PendingIntent pendingIntent = (PendingIntent) second;
                // From API 31 on, the isActivity() result of a non-null intent is passed to a
                // static check before the intent is stored.
                if (Build.VERSION.SDK_INT >= 31 && pendingIntent != null) {
                    android.support.v4.media.session.b_2.d(pendingIntent.isActivity());
                }
                SessionImpl sessionImpl2 = librarySession2.impl;
                sessionImpl2.sessionActivity = pendingIntent;
                ControllerManager controllerManager = sessionImpl2.controllerManager;
                // Iterates a snapshot of the controllers and rechecks membership for each one, so
                // a controller removed during the loop is skipped.
                ImmutableList controllers = controllerManager.controllers.list();
                for (int i = 0; i < controllers.size(); i++) {
                    ControllerInfo controller = (ControllerInfo) controllers.get(i);
                    // Only controllers of version 3 or higher receive the activity update.
                    if (controller.version >= 3 && controllerManager.controllers.contains(controller)) {
                        sessionImpl2.dispatch(controller, new ActivityUpdate(pendingIntent));
                        // The platform controller also gets the intent through the legacy session.
                        // A RemoteException there is logged and the loop continues.
                        if (sessionImpl2.isPlatformController(controller)) {
                            try {
                                if (false) {
                                    throw (RemoteException) null;
                                }
                                sessionImpl2.legacyStub.session.setSessionActivity(0, pendingIntent);
                            } catch (RemoteException e) {
                                SessionLog.warn("MediaSessionImpl", "Exception in using media1 API", e);
                            }
                        }
                    }
                }
                return unit;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                io.ktor.utils.io.t_2 channel = (io.ktor.utils.io.t_2) this.subject;
                Intrinsics.checkNotNullParameter(channel, "<this>");
                // Wraps the byte channel as a character source for the lexer.
                ChannelAdapter channelAdapter = new ChannelAdapter(channel, 1);
                TypeInfo typeInfo = FontBufferLoader.resolve((TypeInfo) first);
                DecoderConfig decoderConfig = (DecoderConfig) second;
                // The serializer is looked up in the config's module using the resolved type info.
                Deserializer deserializer = (Deserializer) SerializerLookup.serializer(decoderConfig.module, typeInfo);
                DecodeMode defaultMode = DecodeMode.WHITESPACE_SEPARATED;
                PopupHost popupHost = new PopupHost(channelAdapter);
                // The lexer reads the stream through a 16384-character buffer.
                char[] buffer = new char[16384];
                ReaderLexer lexer = new ReaderLexer(popupHost, buffer);
                // A leading '[' means the stream is one JSON array; otherwise values are whitespace separated.
                DecodeMode mode;
                if (lexer.peekToken() == 8) {
                    lexer.consumeToken((byte) 8);
                    mode = DecodeMode.ARRAY_WRAPPED;
                } else {
                    mode = DecodeMode.WHITESPACE_SEPARATED;
                }
                // Ordinal 0 builds the whitespace-separated iterator and ordinal 1 the
                // array-wrapped one. Ordinal 2 throws IllegalStateException, and any other ordinal
                // throws a different exception.
                int ordinal = mode.ordinal();
                Object iterator;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw new androidx.fragment.app.z_2();
                        }
                        throw new IllegalStateException("AbstractJsonLexer.determineFormat must be called beforehand.");
                    }
                    iterator = new ArrayWrappedIterator(decoderConfig, lexer, deserializer);
                } else {
                    iterator = new WhitespaceSeparatedIterator(decoderConfig, lexer, deserializer);
                }
                // Returns the iterator wrapped as a flow. The body itself consumes at most the
                // opening token.
                FlowSlice flowSlice = new FlowSlice(iterator, 0);
                return new SequenceFlow(flowSlice);
            }
            case 4: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                Context context = ((BindingViewHolder) this.subject).context;
                // Shows a short toast naming the saved playlist (duration 0 is
                // Toast.LENGTH_SHORT). It then runs the popup's block, dismisses the popup and
                // passes 2 to PopupState.update, in that order.
                Toast.makeText(context, context.getString(R.string.saved_to_, ((CustomPlaylist) first).getTitle()), 0).show();
                SavePlaylistPopup savePlaylistPopup = (SavePlaylistPopup) second;
                savePlaylistPopup.getBlock().invoke();
                savePlaylistPopup.dismiss();
                PopupState.update(2);
                return unit;
            }
            default: {
                HttpResponseBase response = (HttpResponseBase) this.subject;
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(obj);
                // When decoding is disabled, the body returns null.
                if (((DecoderSettings) first).enabled) {
                    HttpMethod method = ResponseCache.requestOf(response).getMethod();
                    // Skipped when the length is 0, or when the length is unknown and the method
                    // is HEAD. Both cases also return null.
                    Long contentLength = HttpMessages.contentLength(response);
                    // Nothing to decode for an empty body.
                    if ((contentLength == null || contentLength.longValue() != 0L) && (contentLength != null || !Intrinsics.areEqual(method, HttpMethod.Head))) {
                        EncoderMap encoderMap = (EncoderMap) second;
                        Logger logger = ContentEncodingKeys.LOGGER;
                        // Without a Content-Encoding header, the original response is returned
                        // unchanged.
                        if (response.getHeaders().get("Content-Encoding") != null) {
                            String header = response.getHeaders().get("Content-Encoding");
                            if (header == null) {
                                throw new IllegalStateException("Content-Encoding unavailable");
                            }
                            // The header is split on commas, and each part is trimmed and
                            // lower-cased, so "gzip, Deflate" becomes [gzip, deflate].
                            Iterable parts = (Iterable) StringsKt.split(header, new String[]{","}, 0, 6);
                            ArrayList encodingNames = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(parts, 10));
                            for (String part : (Iterable<String>) parts) {
                                String normalized = StringsKt.trim(part).toString().toLowerCase(Locale.ROOT);
                                Intrinsics.checkNotNullExpressionValue(normalized, "toLowerCase(...)");
                                encodingNames.add(normalized);
                            }
                            // Encodings are undone in reverse order of application.
                            ReversedView reversedView = new ReversedView(encodingNames, 1);
                            ArrayList encoders = new ArrayList<>(CollectionsKt2.collectionSizeOrDefault(reversedView, 10));
                            Iterator iterator = reversedView.iterator();
                            while (true) {
                                // Walks the list backwards, so [gzip, deflate] yields the deflate
                                // encoder and then the gzip encoder. A name with no registered
                                // encoder throws EncodingException before any decoding starts.
                                ListIterator delegate = ((ReversedIterator) iterator).delegate;
                                if (!delegate.hasPrevious()) {
                                    break;
                                }
                                String encodingName = (String) delegate.previous();
                                ContentEncoder contentEncoder = (ContentEncoder) encoderMap.get(encodingName);
                                if (contentEncoder == null) {
                                    throw new EncodingException(encodingName, 6);
                                }
                                encoders.add(contentEncoder);
                            }
                            // The new headers come from a builder filled by a client action given
                            // the response and the names. The decoded names are also recorded on
                            // the call attributes under the decoded key.
                            ClientAction clientAction = new ClientAction(8, response, encodingNames);
                            HeadersSource headersSource = HeadersHolder.INSTANCE;
                            HeadersBuilder headersBuilder = new HeadersBuilder(2);
                            clientAction.invoke(headersBuilder);
                            Headers headers = headersBuilder.build();
                            response.getCall().getAttributes().put(ContentEncodingKeys.DECODED_KEY, encodingNames);
                            // Returns a new response whose body passes through the encoders in
                            // list order.
                            return SerializerLookup.wrap(response.getCall(), headers, new ChannelTransform(encoders, 4)).getResponse();
                        }
                        result = response;
                    }
                }
                return result;
            }
        }
    }

    /**
     * Five-argument form used by create() for kinds 2 to 4, which set subject directly.
     */
    public SuspendTask(Object subject, Object first, Object second, Continuation2 continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.subject = subject;
        this.first = first;
        this.second = second;
    }
}
