/*
 * Static helpers for several separate jobs: building and copying Ktor URLs, attaching spans to
 * text and highlighting literal matches, turning a drawable into a bitmap sized with Coil's rules,
 * keeping a played-song history as JSON in CacheRepository, starting a download after a network
 * and quality check, and a binary encoding of WorkManager Data values. insertSpan and highlight
 * both end in setSpanInRange, which reuses or replaces spans of the same class. addSongToHistory
 * reads the stored JSON through parseSongs, appends to it and writes it back. serializeData writes
 * a header and an entry count, then hands each entry to writeValue, whose type tags readValue
 * decodes.
 */
package app.util2;

import android.app.PendingIntent;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.util.Log;
import android.view.View;
import android.view.ViewParent;
import android.widget.Toast;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.raldeza.player.data.model.SongEntity;
import com.wavemusicplayer.app.R;

import adconfig.GsonProvider;

import app.applink.LinkLabel;
import app.binding.SongListTypeToken;
import app.binding.TaskRunner;
import app.binding.TaskRunnerInvoker;
import app.bridge.CacheRepository;
import app.click.DownloadQualityPopup;
import app.flow.FlowUtilsKt;
import app.polling.AppState;

import io.ktor.http.URLBuilder;
import io.ktor.http.URLParserKt;

import io.ktor.http.Url;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

import androidx.work.Data;
import androidx.work.Logger;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.jvm.functions.Function1;

import okhttp3.Call;
import okhttp3.Request;

import org.json.JSONArray;
import org.json.JSONObject;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

import androidx.fragment.app.FragmentActivity;

import kotlin.text.Regex;

import androidx.core.view.ViewCompat;

import coil.decode.DecodeUtils;
import coil.size.Dimension;
import coil.size.Scale;
import coil.size.Size;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.CutCornerTreatment;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.RoundedCornerTreatment;

import io.ktor.http.ParametersBuilder;
import io.ktor.http.ParametersKt;
import io.ktor.util.StringValuesKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.math.MathKt;
import kotlin.ranges.IntRange;
import kotlin.sequences.Sequence;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

/**
 * Declared abstract and holding only static members, so it is used through its static methods
 * rather than instances.
 */
public abstract class AppUtils {
    /**
     * Copies every component of the caller's builder into a fresh URLBuilder and builds that one,
     * so build() is never called on the builder passed in.
     */
    public static final Url buildUrl(URLBuilder builder) {
        URLBuilder urlBuilder = new URLBuilder();
        copyUrlBuilder(urlBuilder, builder);
        return urlBuilder.build();
    }

    public static final Url parseUrl(String urlString) {
        URLBuilder urlBuilder = new URLBuilder();
        // takeFrom parses the string into the empty builder's protocol, host, port, path, query
        // and fragment before it is built.
        URLParserKt.takeFrom(urlBuilder, urlString);
        return urlBuilder.build();
    }

    /**
     * The style may be an Object[], a List or a single span. Each span is applied over the whole
     * of text through applySpan, and the result is inserted at where in a new builder made from
     * source. Spans set on the inserted text carry over into the builder. A null style leaves text
     * plain, because setSpanInRange returns its input unchanged for a null span. where must lie
     * between 0 and source.length().
     */
    public static SpannableStringBuilder insertSpan(String source, int where, String text, Object style) {
        CharSequence current = text;
        // Arrays and lists are applied one element at a time; each call may wrap text in a new
        // Spannable, so current is reassigned every time.
        if (style instanceof Object[]) {
            for (Object span : (Object[]) style) {
                current = applySpan(current, span);
            }
        } else if (style instanceof List) {
            Iterator iterator = ((Iterable) style).iterator();
            while (iterator.hasNext()) {
                Object listSpan = iterator.next();
                current = applySpan(current, listSpan);
            }
        } else {
            current = applySpan(current, style);
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        builder.insert(where, current);
        return builder;
    }

    /**
     * The first block returns the drawable's own bitmap without copying it, when its config
     * already matches and either isTarget is set or no rescale is needed. Otherwise the drawable
     * is drawn into a new bitmap of the size computed by DecodeUtils.computeSizeMultiplier.
     * Example: a 100x50 drawable with a requested 200x200 and FIT gets multiplier 2 and a 200x100
     * bitmap; with FILL it gets multiplier 4 and 400x200.
     */
    public static Bitmap drawableToBitmap(Drawable drawable, Bitmap.Config config, Size scale, Scale scaleType, boolean isTarget) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            Bitmap bitmap = bitmapDrawable.getBitmap();
            // A HARDWARE bitmap cannot back a Canvas, so HARDWARE and a null config both become
            // ARGB_8888 before comparing against the existing bitmap's config.
            Bitmap.Config internalTargetConfig = (config == null || config == Bitmap.Config.HARDWARE)
                    ? Bitmap.Config.ARGB_8888
                    : config;

            if (bitmap.getConfig() == internalTargetConfig) {
                // With isTarget set, the matching bitmap is returned as is, whatever its size
                // compared with the request.
                if (isTarget) {
                    return bitmap;
                }

                Size defaultScale = Size.ORIGINAL;

                // Size.ORIGINAL asks for the bitmap's own size, which gives a multiplier of
                // exactly 1.0 and the early return below.
                int widthParam = Intrinsics.areEqual(scale, defaultScale)
                        ? bitmap.getWidth()
                        : toPx(scale.getWidth(), scaleType);

                int heightParam = Intrinsics.areEqual(scale, defaultScale)
                        ? bitmap.getHeight()
                        : toPx(scale.getHeight(), scaleType);

                double eValue = DecodeUtils.computeSizeMultiplier(bitmap.getWidth(), bitmap.getHeight(), widthParam, heightParam, scaleType);

                // An exact 1.0 means no scaling is needed, so the existing bitmap is reused
                // instead of redrawing it.
                if (eValue == 1.0) {
                    return bitmap;
                }
            }
        }

        // From here on the mutated drawable is used; its bounds are changed for drawing and put
        // back afterwards.
        Drawable mutableDrawable = drawable.mutate();
        boolean isBitmapDrawable = mutableDrawable instanceof BitmapDrawable;

        BitmapDrawable widthSource = isBitmapDrawable ? (BitmapDrawable) mutableDrawable : null;
        Bitmap widthBitmap;
        int width;
        // A BitmapDrawable's pixel width is preferred over getIntrinsicWidth, which is scaled by
        // screen density and can differ from the pixel count.
        if (widthSource != null && (widthBitmap = widthSource.getBitmap()) != null) {
            width = widthBitmap.getWidth();
        } else {
            width = mutableDrawable.getIntrinsicWidth();
        }
        // Fall back to 512px when the drawable has no usable size
        if (width <= 0) {
            width = 512;
        }

        BitmapDrawable heightSource = isBitmapDrawable ? (BitmapDrawable) mutableDrawable : null;
        Bitmap heightBitmap;
        int height;
        if (heightSource != null && (heightBitmap = heightSource.getBitmap()) != null) {
            height = heightBitmap.getHeight();
        } else {
            height = mutableDrawable.getIntrinsicHeight();
        }
        // Same fallback as for the width: an unknown or zero height becomes 512.
        if (height <= 0) {
            height = 512;
        }

        Size preserveScale = Size.ORIGINAL;
        boolean isEqual = Intrinsics.areEqual(scale, preserveScale);

        int targetWidth = isEqual
                ? width
                : toPx(scale.getWidth(), scaleType);

        int referenceHeight = isEqual
                ? height
                : toPx(scale.getHeight(), scaleType);

        // The scaled size is rounded to whole pixels. Example: a 300x200 source with a 150x150 FIT
        // request gives multiplier 0.5 and a 150x100 result.
        double multiplier = DecodeUtils.computeSizeMultiplier(width, height, targetWidth, referenceHeight, scaleType);
        int scaledWidth = MathKt.roundToInt(width * multiplier);
        int scaledHeight = MathKt.roundToInt(multiplier * height);

        Bitmap.Config config2 = (config == null || config == Bitmap.Config.HARDWARE)
                ? Bitmap.Config.ARGB_8888
                : config;

        // createBitmap throws if either scaled dimension is not positive.
        Bitmap result = Bitmap.createBitmap(scaledWidth, scaledHeight, config2);

        // The caller's bounds are saved so the drawable can be stretched to the new bitmap for
        // draw() and then restored, leaving its layout unchanged.
        Rect oldBounds = mutableDrawable.getBounds();
        int left = oldBounds.left;
        int top = oldBounds.top;
        int right = oldBounds.right;
        int bottom = oldBounds.bottom;

        mutableDrawable.setBounds(0, 0, scaledWidth, scaledHeight);
        mutableDrawable.draw(new Canvas(result));
        mutableDrawable.setBounds(left, top, right, bottom);

        return result;
    }

    /** A pixel dimension as is; an undefined one is as small (FILL) or as large (FIT) as it can be. */
    private static int toPx(Dimension dimension, Scale scale) {
        if (dimension instanceof Dimension.Pixels) {
            return ((Dimension.Pixels) dimension).px;
        }
        return scale == Scale.FILL ? Integer.MIN_VALUE : Integer.MAX_VALUE;
    }

    /**
     * Maps a code to a corner treatment: 0 gives rounded corners, 1 gives cut corners, and any
     * other value falls back to rounded.
     */
    public static CornerTreatment createScaler(int version) {
        switch (version) {
            case 0:
                return new RoundedCornerTreatment();
            case 1:
                return new CutCornerTreatment();
        }
        return new RoundedCornerTreatment();
    }

    /**
     * Nothing happens when AppState.shouldForceAds() is true or the entity is null. Otherwise the
     * stored JSON under PROPERTIES[87] is parsed, and the entity is appended at the end unless a
     * song with the same media ID is already present. The list is then written back as JSON, so
     * the stored history keeps insertion order with no duplicate IDs.
     */
    public static final void addSongToHistory(SongEntity entity) {
        List songs;
        if (!AppState.shouldForceAds() && entity != null) {

            CacheRepository repository = CacheRepository.INSTANCE;
            Object value = CacheRepository.playedSongs.getValue(repository, CacheRepository.PROPERTIES[87]);

            // Wrapped in a new ArrayList because parseSongs returns an unmodifiable empty list for
            // an empty string, and add() below needs a mutable list.
            ArrayList songList = new ArrayList(parseSongs((String) value));
            boolean isAlreadyAdded = false;

            if (!songList.isEmpty()) {
                int songSize = songList.size();

                for (int songIndex = 0; songIndex < songSize; songIndex++) {
                    Object songItem = songList.get(songIndex);
                    SongEntity songMatcher = (SongEntity) songItem;

                    // Intrinsics.areEqual compares without throwing on null, so two songs that
                    // both have a null media ID count as the same song.
                    if (Intrinsics.areEqual(entity.getMediaId(), songMatcher.getMediaId())) {
                        isAlreadyAdded = true;
                        break;
                    }
                }
            }

            // A duplicate returns before anything is written, so the stored JSON stays as it was.
            if (isAlreadyAdded) {
                return;
            }

            songList.add(entity);
            songs = songList;

            Gson gson = GsonProvider.getGson();
            String json = gson.toJson(songs);

            CacheRepository cacheRepository = CacheRepository.INSTANCE;
            CacheRepository.playedSongs.setValue(cacheRepository, CacheRepository.PROPERTIES[87], json);
        }
    }

    /**
     * An empty list returns at once and logs no analytics. Without a network it shows a toast and
     * stops. Otherwise the quality setting for the current link type is read: a value of 0 opens
     * DownloadQualityPopup, which is handed the runner, and any other value starts the runner
     * directly. The analytics event is logged in both cases, even while the popup is still waiting
     * for a choice.
     */
    public static final void startDownload(FragmentActivity activity, List songList, String screenName) {
        if (songList.isEmpty()) {
            return;
        }

        if (!FlowUtilsKt.isNetworkAvailable(activity)) {
            String translation = activity.getString(R.string.net_error);
            Context app = AppState.requireApplication();
            // Uses the application context with duration 0, which is Toast.LENGTH_SHORT.
            Toast.makeText(app, translation, 0).show();
            return;
        }

        // One TaskRunner is built up front and is either run now or handed to the popup through a
        // TaskRunnerInvoker.
        TaskRunner downloader = new TaskRunner(activity, songList, screenName, 0);

        Object obj = AppState.secondaryStateLazy.getValue();
        // A metered connection selects the cellular setting (PROPERTIES[35]); any other connection
        // selects the Wi-Fi setting (PROPERTIES[34]).
        boolean isMeteredCached = ((ConnectivityManager) obj).isActiveNetworkMetered();

        if (isMeteredCached) {
            CacheRepository cache = CacheRepository.INSTANCE;

            Object storedCellularQuality = CacheRepository.cellularDownloadQuality.getValue(cache, CacheRepository.PROPERTIES[35]);

            if (((Number) storedCellularQuality).intValue() == 0) {
                // Back press, touches outside the popup and auto-dismiss are all turned off, so
                // the popup closes only through its own controls.
                PopupInfo switchController = new PopupInfo();
                switchController.hasShadowBg = Boolean.TRUE;
                switchController.isDismissOnBackPressed = false;
                switchController.isDismissOnTouchOutside = false;
                switchController.autoDismiss = Boolean.FALSE;

                // The invoker gets 0 on the metered path and 1 on the Wi-Fi path; this is the only
                // difference between the two popup setups.
                TaskRunnerInvoker cellularInvoker = new TaskRunnerInvoker(downloader, 0);
                BasePopupView cellularDialog = new DownloadQualityPopup(activity, cellularInvoker);
                cellularDialog.popupInfo = switchController;
                cellularDialog.show();
            } else {
                downloader.invoke();
            }
        } else {
            CacheRepository cache = CacheRepository.INSTANCE;

            Object storedWifiQuality = CacheRepository.wifiDownloadQuality.getValue(cache, CacheRepository.PROPERTIES[34]);

            if (((Number) storedWifiQuality).intValue() == 0) {
                PopupInfo switchController = new PopupInfo();
                switchController.hasShadowBg = Boolean.TRUE;
                switchController.isDismissOnBackPressed = false;
                switchController.isDismissOnTouchOutside = false;
                switchController.autoDismiss = Boolean.FALSE;

                TaskRunnerInvoker wifiInvoker = new TaskRunnerInvoker(downloader, 1);
                BasePopupView wifiDialog = new DownloadQualityPopup(activity, wifiInvoker);
                wifiDialog.popupInfo = switchController;
                wifiDialog.show();
            } else {
                downloader.invoke();
            }
        }

        // Begin download analytics section
        try {
            // Builds the event with the device's ANDROID_ID and the calling screen name, logs it
            // to Firebase Analytics as All_download_CK, and echoes it to Logcat.
            Bundle analyticsBundle = new Bundle();
            Context context = AppState.requireApplication();
            String deviceSecureId;

            // checkNotNull throws on a null ID, and that failure, like any lookup error, is caught
            // so the device field becomes an empty string.
            try {
                deviceSecureId = Settings.Secure.getString(context.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(deviceSecureId);
            } catch (Exception exception) {
                deviceSecureId = "";
            }

            analyticsBundle.putString("device", deviceSecureId);
            analyticsBundle.putString("source", screenName);

            FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(AppState.requireApplication());
            firebaseAnalytics.logEvent("All_download_CK", analyticsBundle);

            String event = analyticsBundle.toString();

            // The text from Bundle.toString() has the word Bundle removed before it is logged
            // after the event name.
            String event2 = "All_download_CK   " + StringsKt.replace(event, "Bundle", "", false);
            Log.i("logEvent", event2);
        } catch (Exception analyticsError) {
            com.tradplus.ads.base.network.a.y(analyticsError, new StringBuilder("error: "), "logEvent");
        }
    }

    /**
     * Decodes one value whose type tag the caller has already read, using the tags writeValue
     * writes: 0 null, 1 to 7 a boolean, byte, int, long, float, double or UTF string, and 8 to 14
     * the boxed arrays of those types. Arrays are an int length followed by the elements. The key
     * that writeValue writes after the value is left for the caller to read. Example: tag 10 with
     * bytes 00000002 00000005 00000007 gives Integer[]{5, 7}.
     */
    public static final Serializable readValue(DataInputStream input, byte valueType) throws IOException {
        if (valueType == 0) {
            return null;
        } else if (valueType == 1) {
            return Boolean.valueOf(input.readBoolean());
        } else if (valueType == 2) {
            return Byte.valueOf(input.readByte());
        } else if (valueType == 3) {
            return Integer.valueOf(input.readInt());
        } else if (valueType == 4) {
            return Long.valueOf(input.readLong());
        } else if (valueType == 5) {
            return Float.valueOf(input.readFloat());
        } else if (valueType == 6) {
            return Double.valueOf(input.readDouble());
        } else if (valueType == 7) {
            return input.readUTF();
        } else {
            String[] stringArray;
            if (valueType == 8) {
                // A negative length throws NegativeArraySizeException, and a stream that ends
                // early throws EOFException.
                int arraySize = input.readInt();
                Boolean[] booleanArray = new Boolean[arraySize];

                for (int i = 0; i < arraySize; i++) {
                    booleanArray[i] = input.readBoolean();
                }

                return booleanArray;
            } else if (valueType == 9) {
                int arraySize = input.readInt();
                Byte[] byteArray = new Byte[arraySize];

                for (int i = 0; i < arraySize; i++) {
                    byteArray[i] = input.readByte();
                }

                return byteArray;
            } else if (valueType == 10) {
                int arraySize = input.readInt();
                Integer[] intArray = new Integer[arraySize];

                for (int i = 0; i < arraySize; i++) {
                    intArray[i] = input.readInt();
                }

                return intArray;
            } else if (valueType == 11) {
                int arraySize = input.readInt();
                Long[] longArray = new Long[arraySize];

                for (int i = 0; i < arraySize; i++) {
                    longArray[i] = input.readLong();
                }

                return longArray;
            } else if (valueType == 12) {
                int arraySize = input.readInt();
                Float[] floatArray = new Float[arraySize];

                for (int i = 0; i < arraySize; i++) {
                    floatArray[i] = input.readFloat();
                }

                return floatArray;
            } else if (valueType == 13) {
                int arraySize = input.readInt();
                Double[] doubleArray = new Double[arraySize];

                for (int i = 0; i < arraySize; i++) {
                    doubleArray[i] = input.readDouble();
                }

                return doubleArray;
            } else if (valueType == 14) {
                int arraySize = input.readInt();
                stringArray = new String[arraySize];

                for (int i = 0; i < arraySize; i++) {
                    String stringElement = input.readUTF();

                    // The sentinel marks a null entry in the array
                    if (Intrinsics.areEqual(stringElement, "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d")) {
                        // The null entry is restored here, so a String[] written with null entries
                        // reads back with nulls in the same places.
                        stringElement = null;
                    }

                    stringArray[i] = stringElement;
                }

                return stringArray;
            } else {
                // Any tag outside 0 to 14 is rejected rather than skipped, since the number of
                // bytes to skip would be unknown.
                throw new IllegalStateException("Unsupported type " + valueType);
            }
        }
    }

    /**
     * Looks the column up by its plain name, then by its backtick-quoted name, and throws if
     * neither is found. Example: when "id" is missing but "`id`" is at index 2, the result is 2.
     */
    public static final int getColumnIndexOrThrow(Cursor cursor, String columnName) {
        int count = cursor.getColumnIndex(columnName);

        if (count < 0) {
            count = cursor.getColumnIndex("`" + columnName + "`");
            // Any negative index becomes -1 so the switch below hits the error case.
            count = count < 0 ? -1 : count;
        }

        switch (count) {
            case -1:
                // The message lists the cursor's columns when they can be read; if reading them
                // fails, it falls back to "unknown" and the original lookup error is still thrown.
                String availableColumns = "unknown";

                try {
                    String[] columnNames = cursor.getColumnNames();
                    availableColumns = String.join(", ", columnNames);
                } catch (Exception throwable) {
                    Log.d("RoomCursorUtil", "Cannot collect column names for debug purposes", throwable);
                }

                throw new IllegalArgumentException("column '" + columnName + "' does not exist. Available columns: " + availableColumns);
            default:
                return count;
        }
    }

    /**
     * Android 12 (API 31) and later require each PendingIntent to declare whether it is mutable,
     * so FLAG_MUTABLE is returned from there on. From API 34 the flag that allows an implicit
     * intent is added. Older versions get only FLAG_UPDATE_CURRENT.
     */
    public static final int getPendingIntentFlags() {
        int sdkIntVersion = android.os.Build.VERSION.SDK_INT;

        if (sdkIntVersion >= 34) {
            return PendingIntent.FLAG_MUTABLE | PendingIntent.FLAG_ALLOW_UNSAFE_IMPLICIT_INTENT;
        }
        if (sdkIntVersion >= 31) {
            return PendingIntent.FLAG_MUTABLE;
        }
        return PendingIntent.FLAG_UPDATE_CURRENT;
    }

    /**
     * Reads data.igniteVersion and sets the flag if any entry in data.features has a type of
     * GET_PROPERTY, compared without case. Missing keys leave the defaults, an empty version and
     * false. Any exception is logged and whatever had been read before it is kept. Example:
     * features [{type:"x"},{type:"get_property"}] gives true.
     */
    public static LinkLabel parseIgniteVersion(JSONObject jsonObject) {
        String igniteVersion = "";
        boolean supportsGetProperty = false;

        try {
            if (jsonObject.has("data")) {
                JSONObject dataObject = jsonObject.optJSONObject("data");
                if (dataObject != null) {
                    igniteVersion = dataObject.optString("igniteVersion", "");
                    if (dataObject.has("features")) {
                        JSONArray features = dataObject.optJSONArray("features");
                        if (features != null) {
                            int featureCount = features.length();
                            // The array is walked from last to first and stops at the first match;
                            // the order does not change the result, because any single match sets
                            // true.
                            for (int i = featureCount - 1; i >= 0; i--) {
                                JSONObject featureObject = features.optJSONObject(i);
                                // A features element that is not a JSON object makes optJSONObject
                                // return null, so has() throws and the catch below ends the scan.
                                if (featureObject.has("type") &&
                                        "GET_PROPERTY".equalsIgnoreCase(featureObject.optString("type", ""))) {
                                    supportsGetProperty = true;
                                    break;
                                }
                            }
                        }
                    }
                }
            }
        } catch (Exception exception) {
            Log.d("IgniteVersionParser", String.format("exception on parse: %s", exception.getMessage()));
        }

        return new LinkLabel(0, igniteVersion, supportsGetProperty);
    }

    /**
     * json must not be null. An empty string gives an unmodifiable empty list; anything else is
     * decoded by Gson using the list type from SongListTypeToken.
     */
    public static final List parseSongs(String json) {
        if (json.length() == 0) {
            return CollectionsKt.emptyList();
        }

        Gson gson = GsonProvider.getGson();
        Type targetType = new SongListTypeToken().getType();

        Object parsed = gson.fromJson(json, targetType);

        return (List) parsed;
    }

    /**
     * Alternates characters, starting with the first string, which must be the same length as the
     * second or exactly one longer; any other difference throws. Example: "ace" and "bd" give
     * "abcde".
     */
    public static String interleave(String firstString, String secondString) {
        int lengthDifference = firstString.length() - secondString.length();

        if (!(lengthDifference >= 0 && lengthDifference <= 1)) {
            throw new IllegalArgumentException("Invalid input received");
        }

        StringBuilder interleavedBuilder = new StringBuilder(firstString.length() + secondString.length());
        int firstLength = firstString.length();
        int index = 0;

        while (index < firstLength) {
            interleavedBuilder.append(firstString.charAt(index));
            // When the first string is one character longer, its last character has no partner and
            // is appended alone.
            if (secondString.length() > index) {
                interleavedBuilder.append(secondString.charAt(index));
            }
            index++;
        }

        return interleavedBuilder.toString();
    }

    /**
     * The pattern is quoted with Pattern.quote, so it matches as literal text. With no matches the
     * content is returned as it is. Otherwise the transform is called for each match: null is
     * skipped, a List or an array sets each non-null element as a span over the match, a
     * CharSequence replaces the matched text, and any other object is set as a single span.
     */
    public static CharSequence highlight(String content, String regexPattern, Function1 transformFunction) {
        String quotedPattern = Pattern.quote(regexPattern);

        Sequence matches = new Regex(quotedPattern).findAll(content, 0);

        int matchCount = 0;

        Iterator matchCountHelper = matches.iterator();
        while (matchCountHelper.hasNext()) {
            matchCountHelper.next();

            matchCount++;

            // The count becomes negative only after passing Int.MAX_VALUE; throwCountOverflow then
            // throws, and the throw null is never reached.
            if (matchCount < 0) {
                CollectionsKt.throwCountOverflow();
                throw null;
            }
        }

        if (matchCount == 0) {
            return content;
        }

        Spannable spannableText;
        // A String input is not Spannable, so it is copied into a SpannableStringBuilder that can
        // hold spans.
        if (!((Object) content instanceof Spannable)) {
            spannableText = new SpannableStringBuilder(content);
        } else {
            spannableText = (Spannable) (Object) content;
        }

        Iterator spanHelper = matches.iterator();
        // Shift of later match positions caused by earlier text replacements
        int offset = 0;

        while (spanHelper.hasNext()) {
            MatchResult matchResult = (MatchResult) spanHelper.next();

            IntRange matchRange = matchResult.getRange();
            Object transformedResult = transformFunction.invoke(matchResult);

            if (transformedResult == null) {
                continue;
            }

            if (transformedResult instanceof List) {
                Iterator iterator = ((List) transformedResult).iterator();
                while (iterator.hasNext()) {
                    Object spanObject = iterator.next();
                    if (spanObject == null) {
                        continue;
                    }
                    AppUtils.setSpanInRange(spannableText, spanObject, matchRange.getFirst(), matchRange.getLast() + 1);
                }
            } else if (transformedResult instanceof Object[]) {
                Object[] array = (Object[]) transformedResult;
                for (Object obj : array) {
                    if (obj != null) {
                        AppUtils.setSpanInRange(spannableText, obj, matchRange.getFirst(), matchRange.getLast() + 1);
                    }
                }
            } else if (transformedResult instanceof CharSequence) {
                List attributesList = matchResult.getGroupValues();
                int groupCount = matchResult.getGroupValues().size();
                attributesList.subList(1, groupCount);

                String matchedText = matchResult.getValue();
                int matchLength = matchedText.length();

                // Replacing text needs an editable builder, so a Spannable that is not one is
                // copied into one before the first replacement.
                if (!(spannableText instanceof SpannableStringBuilder)) {
                    spannableText = new SpannableStringBuilder(spannableText);
                }
                SpannableStringBuilder builder = (SpannableStringBuilder) spannableText;

                // Match positions come from the unchanged input, so earlier length changes are
                // added back. Example: in "a-b-c" with every "-" replaced by "--", the first match
                // at 1 becomes "a--b-c" with offset 1, and the second match at 3 is replaced at 4,
                // giving "a--b--c".
                int startIndex = matchRange.getFirst() + offset;
                CharSequence transformed = (CharSequence) transformedResult;
                builder.replace(startIndex, startIndex + matchLength, transformed);

                int charLengthDiff = transformed.length() - matchLength;
                offset = offset + charLengthDiff;
            } else {
                setSpanInRange(spannableText, transformedResult, matchRange.getFirst(), matchRange.getLast() + 1);
            }
        }

        return spannableText;
    }

    /**
     * Bytes 0x80 to 0xBF, signed -128 to -65, are UTF-8 continuation bytes; every other byte value
     * returns true.
     */
    public static boolean isNotTrailingByte(byte byteValue) {
        return byteValue > -65;
    }

    /**
     * Only acts when the drawable's elevation overlay is set up and enabled. It then adds up
     * ViewCompat.getElevation of every ancestor that is a View and stores the total as the
     * drawable's parent elevation. Example: parents at elevations 2 and 4 give 6. The setter is
     * skipped when the value is unchanged.
     */
    public static void updateParentElevation(View view, MaterialShapeDrawable adjuster) {
        MaterialShapeDrawable settings = adjuster.isElevationOverlayInitialized() ? adjuster : null;

        if (settings != null) {
            if (settings.isElevationOverlayEnabled()) {
                ViewParent parent = view.getParent();
                float extraOffset = 0.0f;

                if (parent instanceof View) {
                    do {
                        View parentView = (View) parent;
                        extraOffset = extraOffset + ViewCompat.getElevation(parentView);
                        parent = parent.getParent();
                    } while (parent instanceof View);
                }

                MaterialShapeDrawable states = adjuster;

                if (states.getParentAbsoluteElevation() != extraOffset) {
                    states.setParentAbsoluteElevation(extraOffset);
                }
            }
        }
    }

    /**
     * Covers the whole sequence, from 0 to its length.
     */
    public static final CharSequence applySpan(CharSequence sequence, Object span) {
        return AppUtils.setSpanInRange(sequence, span, 0, sequence.length());
    }

    /**
     * For each non-null span, from an array, a list or a single object, the first span of the same
     * class overlapping the range is checked. If there is none, the span is set. If the existing
     * span covers exactly start..end, it is kept and the new one is dropped. Otherwise it is
     * removed, even if it reaches past the range, and the new span is set. Flag 33 is
     * SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is left outside the span.
     */
    public static final CharSequence setSpanInRange(CharSequence sequence, Object span, int start, int end) {
        if (span == null) {
            return sequence;
        }

        Spannable spannableText;
        if (!(sequence instanceof Spannable)) {
            // A plain CharSequence is copied into a SpannableStringBuilder; a Spannable input is
            // changed in place, and that same object is returned.
            spannableText = new SpannableStringBuilder(sequence);
        } else {
            spannableText = (Spannable) sequence;
        }

        if (span instanceof Object[]) {
            Object[] spanArray = (Object[]) span;
            int size = spanArray.length;

            for (int index = 0; index < size; index++) {
                Object innerSpan = spanArray[index];
                if (innerSpan == null) {
                    continue;
                }

                Object[] existingSpansObj = spannableText.getSpans(start, end, innerSpan.getClass());

                Object existing = ArraysKt.getOrNull(existingSpansObj, 0);
                if (existing == null) {
                    spannableText.setSpan(innerSpan, start, end, 33);
                } else {
                    int existingStartSpan = spannableText.getSpanStart(existing);
                    int existingEndSpan = spannableText.getSpanEnd(existing);

                    if (existingStartSpan != start || existingEndSpan != end) {
                        spannableText.removeSpan(existing);
                        spannableText.setSpan(innerSpan, start, end, 33);
                    }
                }
            }
        } else if (span instanceof List) {
            Iterator iterator = ((Iterable) span).iterator();

            while (iterator.hasNext()) {
                Object next = iterator.next();
                Object target = next;

                if (target == null) {
                    continue;
                }

                Object[] existingSpansObj = spannableText.getSpans(start, end, target.getClass());

                Object existing = ArraysKt.getOrNull(existingSpansObj, 0);
                if (existing == null) {
                    spannableText.setSpan(next, start, end, 33);
                } else {
                    int existingStartSpan = spannableText.getSpanStart(existing);
                    int existingEndSpan = spannableText.getSpanEnd(existing);

                    if (existingStartSpan == start && existingEndSpan == end) {
                        continue;
                    }

                    spannableText.removeSpan(existing);
                    spannableText.setSpan(next, start, end, 33);
                }
            }
        } else {
            Object[] existingSpansObj = spannableText.getSpans(start, end, span.getClass());

            Object existing = ArraysKt.getOrNull(existingSpansObj, 0);
            if (existing == null) {
                spannableText.setSpan(span, start, end, 33);
            } else {
                int existingStartSpan = spannableText.getSpanStart(existing);
                int existingEndSpan = spannableText.getSpanEnd(existing);

                if (existingStartSpan != start || existingEndSpan != end) {
                    spannableText.removeSpan(existing);
                    spannableText.setSpan(span, start, end, 33);
                }
            }
        }

        return spannableText;
    }

    /**
     * Copies protocol, host, port, encoded path segments, user, password, fragment and the
     * trailing-query flag one by one. Query parameters are appended into a new ParametersBuilder
     * with a size hint of 2 instead of handing over the source's builder.
     */
    public static final void copyUrlBuilder(URLBuilder target, URLBuilder source) {
        target.setProtocolOrNull(source.getProtocolOrNull());
        target.setHost(source.getHost());
        target.setPort(source.getPort());

        List pathSegments = source.getEncodedPathSegments();

        target.setEncodedPathSegments(pathSegments);
        target.setEncodedUser(source.getEncodedUser());
        target.setEncodedPassword(source.getEncodedPassword());

        ParametersBuilder segmentsBuilder = ParametersKt.ParametersBuilder(2);

        StringValuesKt.appendAll(segmentsBuilder, source.getEncodedParameters());
        target.setEncodedParameters(segmentsBuilder);
        target.setEncodedFragment(source.getEncodedFragment());
        target.setTrailingQuery(source.getTrailingQuery());
    }

    /**
     * The layout is two header shorts, the entry count as an int, then for each entry a type tag,
     * the value and the key as written by writeValue. An IOException, whether from writing or
     * closing, is logged and gives an empty array. Other failures, such as the size limit or an
     * unsupported value type, are passed on to the caller.
     */
    public static byte[] serializeData(Data data) {
        Map inputMap = data.getKeyValueMap();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
        byte[] byteArray;

        try {
            dataOutputStream.writeShort(-21521);
            dataOutputStream.writeShort(1);
            dataOutputStream.writeInt(inputMap.size());

            Iterator<Map.Entry> iterator = inputMap.entrySet().iterator();

            while (iterator.hasNext()) {
                Map.Entry entry = iterator.next();
                String keyName = (String) entry.getKey();
                Object valueObj = entry.getValue();
                AppUtils.writeValue(dataOutputStream, keyName, valueObj);
            }

            // Flushed first so that size() counts every byte before the limit check. Example: one
            // Integer under key "k" takes 4 header bytes, 4 count bytes, a tag byte, 4 value bytes
            // and 3 key bytes, 16 in all.
            dataOutputStream.flush();
            int size = dataOutputStream.size();

            if (size > 10240) {
                throw new IllegalStateException("Data cannot occupy more than 10240 bytes when serialized");
            }

            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Throwable mainError) {
            try {
                // Rethrown so the catch below can look at its type; the original failure is passed
                // to closeFinally as the cause.
                throw mainError;
            } catch (Throwable closeError) {
                try {
                    // Close the stream with the original failure attached, then rethrow it
                    CloseableKt.closeFinally(dataOutputStream, mainError);
                    throw closeError;
                } catch (IOException outerException) {
                    String tag = Logger.tagWithPrefix("Data");
                    Logger.get().error(tag, "Error in Data#toByteArray: ", outerException);
                    return new byte[0];
                }
            }
        }

        try {
            // The array is taken before the stream is closed; if close fails, an empty array is
            // returned in its place.
            dataOutputStream.close();
            return byteArray;
        } catch (IOException exception) {
            String throwableTag = Logger.tagWithPrefix("Data");
            Logger.get().error(throwableTag, "Error in Data#toByteArray: ", exception);
            return new byte[0];
        }
    }

    /**
     * Writes a type tag, then the value, then the key as UTF, in that order. Arrays must be
     * exactly Boolean[], Byte[], Integer[], Long[], Float[], Double[] or String[]; an Object[]
     * holding such values is rejected. writeUTF throws when a string or key encodes to more than
     * 65535 bytes. Example: key "k" with Boolean[]{true, null} writes 08, 00000002, 01, 00 and
     * then "k".
     */
    public static final void writeValue(DataOutputStream output, String keyName, Object value) throws IOException {
        if (value == null) {
            output.writeByte(0);
        } else if (value instanceof Boolean) {
            output.writeByte(1);
            output.writeBoolean(((Boolean) value).booleanValue());
        } else if (value instanceof Byte) {
            output.writeByte(2);
            output.writeByte(((Number) value).byteValue());
        } else if (value instanceof Integer) {
            output.writeByte(3);
            output.writeInt(((Number) value).intValue());
        } else if (value instanceof Long) {
            output.writeByte(4);
            output.writeLong(((Number) value).longValue());
        } else if (value instanceof Float) {
            output.writeByte(5);
            output.writeFloat(((Number) value).floatValue());
        } else if (value instanceof Double) {
            output.writeByte(6);
            output.writeDouble(((Number) value).doubleValue());
        } else if (value instanceof String) {
            output.writeByte(7);
            output.writeUTF((String) value);
        } else if (value instanceof Object[]) {
            Object[] valueArray = (Object[]) value;
            KClass arrayClass = Reflection.getOrCreateKotlinClass(valueArray.getClass());
            boolean boolCheck = arrayClass.equals(Reflection.getOrCreateKotlinClass(Boolean[].class));

            boolean byteCheck = arrayClass.equals(Reflection.getOrCreateKotlinClass(Byte[].class));
            boolean intCheck = arrayClass.equals(Reflection.getOrCreateKotlinClass(Integer[].class));
            boolean longCheck = arrayClass.equals(Reflection.getOrCreateKotlinClass(Long[].class));
            boolean floatCheck = arrayClass.equals(Reflection.getOrCreateKotlinClass(Float[].class));
            boolean doubleCheck = arrayClass.equals(Reflection.getOrCreateKotlinClass(Double[].class));
            boolean stringCheck = arrayClass.equals(Reflection.getOrCreateKotlinClass(String[].class));

            // Array tags run from 8 to 14 in the same order as the scalar tags 1 to 7, and
            // readValue relies on that numbering.
            int conditionIndex = boolCheck ? 8 :
                    byteCheck ? 9 :
                    intCheck ? 10 :
                    longCheck ? 11 :
                    floatCheck ? 12 :
                    doubleCheck ? 13 :
                    stringCheck ? 14 :
                            -1;

            if (!(conditionIndex != -1)) {
                throw new IllegalArgumentException("Unsupported value type " + Reflection.getOrCreateKotlinClass(valueArray.getClass()).getQualifiedName());
            }

            output.writeByte(conditionIndex);
            output.writeInt(valueArray.length);

            // The type is checked per element, so null entries in numeric or boolean arrays are
            // written as 0 or false and read back as that value, not as null.
            for (Object arrayItem : valueArray) {
                Boolean branch8 = null;
                Byte branch9 = null;
                Integer branch10 = null;
                Long branch11 = null;
                Float branch12 = null;
                Double branch13 = null;
                String branch14 = null;

                if (conditionIndex == 8) {
                    if (arrayItem instanceof Boolean) {
                        branch8 = (Boolean) arrayItem;
                    }
                    output.writeBoolean(branch8 != null ? branch8.booleanValue() : false);
                } else if (conditionIndex == 9) {
                    if (arrayItem instanceof Byte) {
                        branch9 = (Byte) arrayItem;
                    }
                    output.writeByte(branch9 != null ? branch9.byteValue() : 0);
                } else if (conditionIndex == 10) {
                    if (arrayItem instanceof Integer) {
                        branch10 = (Integer) arrayItem;
                    }
                    output.writeInt(branch10 != null ? branch10.intValue() : 0);
                } else if (conditionIndex == 11) {
                    if (arrayItem instanceof Long) {
                        branch11 = (Long) arrayItem;
                    }
                    output.writeLong(branch11 != null ? branch11.longValue() : 0L);
                } else if (conditionIndex == 12) {
                    if (arrayItem instanceof Float) {
                        branch12 = (Float) arrayItem;
                    }
                    output.writeFloat(branch12 != null ? branch12.floatValue() : 0.0f);
                } else if (conditionIndex == 13) {
                    if (arrayItem instanceof Double) {
                        branch13 = (Double) arrayItem;
                    }
                    output.writeDouble(branch13 != null ? branch13.doubleValue() : 0.0);
                } else if (conditionIndex == 14) {
                    if (arrayItem instanceof String) {
                        branch14 = (String) arrayItem;
                    }

                    // Null entries are written as this sentinel
                    String sentinel = "androidx.work.Data-95ed6082-b8e9-46e8-a73f-ff56f00f5d9d";
                    output.writeUTF(branch14 != null ? branch14 : sentinel);
                }
            }
        } else {
            // Any other value type, such as a List or a primitive int[], is rejected before its
            // key is written.
            throw new IllegalArgumentException("Unsupported value type " + Reflection.getOrCreateKotlinClass(value.getClass()).getSimpleName());
        }

        output.writeUTF(keyName);
    }
}
