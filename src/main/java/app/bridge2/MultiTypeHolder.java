/*
 * Holds one target object, chosen by the constructor, and carries out one of several unrelated
 * jobs on it: cue timelines over a sorted list of TimedCues, cache-file naming and storage, ID3
 * tag peeking, crash-report settings and breadcrumbs, WebView provider wrapping, guide-screen
 * navigation with analytics, and view scroll and swipe actions. Each interface method casts target
 * to the type it needs, so a caller must pair a constructor with the methods meant for that
 * target, or the cast throws ClassCastException. Apart from the constructor, performAction is the
 * one method that reads kind. The remaining methods depend only on the runtime type of target.
 */
package app.bridge2;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import accessibility.ViewCommand;

import analytics.EventReceiver;

import animcache.CacheContextProvider;

import app.datastore.SessionComponents;

import app.polling.AppState;

import app.util.FlexibleHolder;

import boundary.FontBufferLoader;

import breadcrumb.BreadcrumbSource;

import bytes.ByteCursor;

import collect.ImmutableSeq;
import collect.MediaItemRef;
import collect.SeqIterator;
import collect.SeqUtils;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.raldeza.player.ui.act.HomeActivity;
import com.raldeza.player.ui.act.NotificationActivity;

import crashreport.BreadcrumbLogger;
import crashreport.IoUtils;
import crashreport.LogTask;
import crashreport.ReportController;
import crashreport.ReportTrigger;
import crashreport.ScopeHolder;

import creation.CreationArgs;
import creation.ExtrasInitializer;

import cues.CueTimeline;
import cues.TimedCues;

import extract.AudioHeaders;
import extract.PeekableInput;

import firebasecore.CoreApp;

import fonts.TypefaceCallback;

import functions.UnaryFunction;

import id3.FramePredicate;
import id3.TagDecoder;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;

import metadata.TagMetadata;

import org.chromium.support_lib_boundary.ProfileStoreBoundaryInterface;
import org.chromium.support_lib_boundary.StaticsBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewProviderFactoryBoundaryInterface;
import org.json.JSONException;
import org.json.JSONObject;

import pager.EmojiCompatHolder;
import pager.PagerHolder;

import paging.PageChangeListener;

import permission.PermissionCallback;

import provide.ValueProvider;

import scroll.ScrollEdges;

import settings.ReportSettings;

import sqlconnect.SqlConnection;

import sqlhelper.SqlOpenHelper;

import sqlite.SqlDatabase;
import sqlite.SqlDriver;

import state.Readiness;

import storage.StorageDirs;

import text.StringUtils;
import text.TextOps;

import textsplit.SplitIterator;
import textsplit.SplitStrategy;

import textstyle.CollapsingTextState;

import textview.TextViewHelper;

import viewlegacy.ViewControllerCompat;

import viewsupport.SessionRepository;
import viewsupport.ViewControllerApi30;

import webview.ProviderFactory;

public class MultiTypeHolder implements SqlDriver,
        ValueProvider, ProviderFactory, SplitStrategy,
        ExtrasInitializer, ViewCommand, PageChangeListener, PermissionCallback, TypefaceCallback, CueTimeline,
        ScrollEdges, Readiness, EventReceiver, BreadcrumbSource, SuccessContinuation {

    /**
     * Fixed at construction. It picks the initial target in the int constructor and the branch in
     * performAction.
     */
    public final int kind;
    /**
     * Public and mutable: registerReceiver replaces it, so the breadcrumb methods see whatever
     * logger was registered last.
     */
    public Object target;

    // The kind decides which initial target this holder works on.
    public MultiTypeHolder(int kind) {
        this.kind = kind;
        switch (kind) {
            case 0:
                this.target = new HashMap();
                break;
            // Opens a private SharedPreferences file from the context returned by the call below,
            // then checks that the result is not null.
            case 5: {
                SharedPreferences sharedPreferences = com.facebook.m.a()
                        .getSharedPreferences("com.facebook.AccessTokenManager.SharedPreferences", 0);
                Intrinsics.checkNotNullExpressionValue(sharedPreferences, "getApplicationContext()\n\u2026ME, Context.MODE_PRIVATE)");
                target = sharedPreferences;
                break;
            }
            case 6: {
                target = new ConcurrentHashMap();
                break;
            }
            case 20: {
                target = new ArrayList();
                break;
            }
            case 26:
                target = new ByteCursor(10);
                break;
            // Leaves target null, so every method that dereferences target fails until something
            // assigns it.
            case 27:
                break;
            // Any kind not listed, including 0, gets an empty HashMap.
            default:
                target = new HashMap();
                break;
        }
    }

    /**
     * Stores the given target as is, with no check that it matches the kind.
     */
    public MultiTypeHolder(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * A null helper fails fast here through checkNotNullParameter, instead of later in open.
     */
    public MultiTypeHolder(SqlOpenHelper openHelper) {
        this.kind = 1;
        Intrinsics.checkNotNullParameter(openHelper, "openHelper");
        this.target = openHelper;
    }

    /**
     * Target becomes the settings JSON file inside the given directory, and readCachedSettings
     * reads it.
     */
    public MultiTypeHolder(StorageDirs storageDirs) {
        this.kind = 9;
        this.target = new File((File) storageDirs.directory, "com.crashlytics.settings.json");
    }

    public MultiTypeHolder(View view) {
        this.kind = 22;
        // On API 30 and above, the API 30 controller is used and its view field is also set
        // explicitly. Older versions get the compat controller.
        if (Build.VERSION.SDK_INT >= 30) {
            ViewControllerApi30 controller = new ViewControllerApi30(view);
            controller.view = view;
            this.target = controller;
        } else {
            this.target = new ViewControllerCompat(view);
        }
    }

    public MultiTypeHolder(TextView textView) {
        this.kind = 17;
        this.target = new TextViewHelper(textView);
    }

    /**
     * Keeps only the trigger. then reads its controller when settings arrive.
     */
    public MultiTypeHolder(ReportTrigger trigger, String name) {
        this.kind = 29;
        this.target = trigger;
    }

    /**
     * Copies every bundle entry into a nested "parameters" object next to "name". A bundle with
     * keys a and b and the name x gives an object with name x and parameters holding a and b.
     */
    public static String toEventJson(Bundle bundle, String name) throws JSONException {
        JSONObject event = new JSONObject();
        JSONObject parameters = new JSONObject();
        for (String key : bundle.keySet()) {
            parameters.put(key, bundle.get(key));
        }
        event.put("name", name);
        event.put("parameters", parameters);
        return event.toString();
    }

    /**
     * Builds "lottie_cache_" plus the URL with every non-word character removed, plus the
     * extension. With z true, ".temp" is put in front of the type's extension.
     */
    public static String cacheFileName(String str, CacheFileType type, boolean z) {
        String extension = type.extension;
        if (z) {
            extension = ".temp" + extension;
        }
        String replaceAll = str.replaceAll("\\W+", "");
        // Keeps the whole name within 242 + 13 = 255 characters. For a 5-character extension with
        // z true, the extension becomes 10 characters, so the stripped URL may be up to 232
        // characters.
        int length = 242 - extension.length();
        // Names that are too long are replaced by their MD5 hex digest, or cut if MD5 is missing.
        if (replaceAll.length() > length) {
            try {
                byte[] digest = MessageDigest.getInstance("MD5").digest(replaceAll.getBytes());
                StringBuilder hexString = new StringBuilder();
                for (byte b : digest) {
                    // Each of the 16 digest bytes becomes two lowercase hex digits, so the name
                    // part is always 32 characters in this branch.
                    hexString.append(String.format("%02x", new Object[]{Byte.valueOf(b)}));
                }
                replaceAll = hexString.toString();
            } catch (NoSuchAlgorithmException e) {
                replaceAll = replaceAll.substring(0, length);
            }
        }
        return "lottie_cache_" + replaceAll + extension;
    }


    /**
     * Copies the stream in 1 KB chunks to the temporary-named file for this URL in the cache
     * directory. Both streams are closed even when a read or write throws. findCacheFile looks
     * only for names built with z false, so it does not find this file under the name it is
     * written to.
     */
    public File saveToCache(String url, InputStream inputStream, CacheFileType type) throws IOException {
        final String fileName = cacheFileName(url, type, true);
        File file = new File(getCacheDirectory(), fileName);
        try {
            OutputStream outputStream = new FileOutputStream(file);
            try {
                byte[] buffer = new byte[1024];
                while (true) {
                    int read = inputStream.read(buffer);
                    if (read == -1) {
                        break;
                    }
                    outputStream.write(buffer, 0, read);
                }
                outputStream.flush();
            } finally {
                outputStream.close();
            }
        } finally {
            inputStream.close();
        }
        return file;
    }


    /**
     * True when the RecyclerView inside the holder cannot scroll further in the positive
     * horizontal direction.
     */
    @Override
    public boolean isAtEnd() {
        return !((RecyclerView) ((EmojiCompatHolder) this.target).value).canScrollHorizontally(1);
    }

    /**
     * Delegates the creation args straight to the stored function and returns its result
     * unchanged.
     */
    @Override
    public Object invokeDelegate(CreationArgs args) {
        return ((UnaryFunction) this.target).invoke(args);
    }

    /**
     * Replaces target with the logger, so later logBreadcrumb calls write through it.
     */
    @Override
    public void registerReceiver(BreadcrumbLogger logger) {
        this.target = logger;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    /**
     * Target must be the list created for kind 20 or passed in, or the cast fails.
     */
    @Override
    public void clear() {
        ((ArrayList) this.target).clear();
    }

    /**
     * Target must be the provider factory. The raw object it returns is passed with the wanted
     * interface class to FontBufferLoader.wrap, and the result is cast to that interface.
     * getProfileStore and getStatics follow the same pattern.
     */
    @Override
    public WebViewProviderBoundaryInterface createWebView(WebView webView) {
        return (WebViewProviderBoundaryInterface) FontBufferLoader.wrap(WebViewProviderBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).createWebView(webView));
    }

    /**
     * Logs two analytics events tagged with the device's secure Android ID, then opens
     * HomeActivity with fromGuide true and finishes the current activity.
     */
    @Override
    public void navigateHomeFromGuide(ArrayList list) {
        final NotificationActivity notificationActivity = (NotificationActivity) this.target;
        try {
            final Bundle bundle = new Bundle();
            Context requireContext = AppState.requireApplication();
            String string;
            // If the ID lookup throws, or returns null and checkNotNull throws, the device value
            // becomes an empty string instead of aborting the event.
            try {
                string = Settings.Secure.getString(requireContext.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string);
            } catch (Exception ignored) {
                string = "";
            }
            bundle.putString("device", string);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_button_back", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            String replace = StringUtils.replace(bundle2, "Bundle", "", false);
            Log.i("logEvent", "guide2_button_back   " + replace);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        try {
            final Bundle bundle3 = new Bundle();
            Context requireContext2 = AppState.requireApplication();
            String string2;
            try {
                string2 = Settings.Secure.getString(requireContext2.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string2);
            } catch (Exception ignored) {
                string2 = "";
            }
            bundle3.putString("device", string2);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_back_open", bundle3);
            String bundle4 = bundle3.toString();
            Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
            String replace2 = StringUtils.replace(bundle4, "Bundle", "", false);
            Log.i("logEvent", "guide2_back_open   " + replace2);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        Intent intent = new Intent(notificationActivity, (Class<?>) HomeActivity.class);
        intent.putExtra("fromGuide", true);
        notificationActivity.startActivity(intent);
        notificationActivity.finish();
    }

    /**
     * Finds the last cue that started at or before time. It returns EMPTY when no cue has started
     * yet, or when that cue has an end and time has reached it. With starts 0 and 100, a first end
     * of 50 and time 70, index is 1, and 70 >= 50 gives EMPTY.
     */
    @Override
    public ImmutableSeq getSampleAt(long time) {
        int index = indexOfSample(time);
        if (index == 0) {
            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
            return MediaItemRef.EMPTY;
        }
        ArrayList list = (ArrayList) this.target;
        TimedCues sample = (TimedCues) list.get(index - 1);
        long endTime = sample.endTime;
        // An end equal to Long.MIN_VALUE + 1 is treated as open-ended, so such a cue stays current
        // until a later one starts.
        if (endTime != -9223372036854775807L && time >= endTime) {
            SeqIterator emptyIterator = ImmutableSeq.EMPTY_ITERATOR;
            return MediaItemRef.EMPTY;
        }
        return sample.value;
    }

    @Override
    public void onPageChanged(int i) {
    }

    /**
     * Works like navigateHomeFromGuide, except that the second event is the close event rather
     * than the open event.
     */
    @Override
    public void finishGuideToHome(ArrayList list, boolean z) {
        final NotificationActivity notificationActivity = (NotificationActivity) this.target;
        try {
            final Bundle bundle = new Bundle();
            Context requireContext = AppState.requireApplication();
            String string;
            try {
                string = Settings.Secure.getString(requireContext.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string);
            } catch (Exception ignored) {
                string = "";
            }
            bundle.putString("device", string);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_button_back", bundle);
            String bundle2 = bundle.toString();
            Intrinsics.checkNotNullExpressionValue(bundle2, "toString(...)");
            String replace = StringUtils.replace(bundle2, "Bundle", "", false);
            Log.i("logEvent", "guide2_button_back   " + replace);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        try {
            final Bundle bundle3 = new Bundle();
            Context requireContext2 = AppState.requireApplication();
            String string2;
            try {
                string2 = Settings.Secure.getString(requireContext2.getContentResolver(), "android_id");
                Intrinsics.checkNotNull(string2);
            } catch (Exception ignored) {
                string2 = "";
            }
            bundle3.putString("device", string2);
            FirebaseAnalytics.getInstance(AppState.requireApplication()).logEvent("guide2_back_close", bundle3);
            String bundle4 = bundle3.toString();
            Intrinsics.checkNotNullExpressionValue(bundle4, "toString(...)");
            String replace2 = StringUtils.replace(bundle4, "Bundle", "", false);
            Log.i("logEvent", "guide2_back_close   " + replace2);
        } catch (Exception e) {
            com.tradplus.ads.base.network.a.y(e, new StringBuilder("error: "), "logEvent");
        }
        Intent intent = new Intent(notificationActivity, (Class<?>) HomeActivity.class);
        intent.putExtra("fromGuide", true);
        notificationActivity.startActivity(intent);
        notificationActivity.finish();
    }

    /**
     * Target holds a ValueHolder whose value must be the non-null core app. New session components
     * are built from it on every call.
     */
    @Override
    public Object get() {
        CoreApp firebaseApp = (CoreApp) ((ValueHolder) this.target).value;
        Intrinsics.checkNotNullParameter(firebaseApp, "firebaseApp");
        SessionComponents components = SessionComponents.INSTANCE;
        return SessionComponents.create(firebaseApp);
    }

    @Override
    public ProfileStoreBoundaryInterface getProfileStore() {
        return (ProfileStoreBoundaryInterface) FontBufferLoader.wrap(ProfileStoreBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getProfileStore());
    }

    @Override
    public StaticsBoundaryInterface getStatics() {
        return (StaticsBoundaryInterface) FontBufferLoader.wrap(StaticsBoundaryInterface.class, ((WebViewProviderFactoryBoundaryInterface) this.target).getStatics());
    }

    /**
     * Maps time to the start of the cue covering it, or to the end of the last cue that has
     * already finished. With starts 0 and 100, a first end of 50 and time 30, it returns 0. With
     * time 70, it returns 50.
     */
    @Override
    public long snapToPosition(long time) {
        TimedCues cues;
        ArrayList list = (ArrayList) this.target;
        // Returns the Long.MIN_VALUE + 1 marker when there are no cues or time is before the first
        // start.
        if (list.isEmpty() || time < ((TimedCues) list.get(0)).startTime) {
            return -9223372036854775807L;
        }
        int i = 1;
        while (i < list.size()) {
            long startTime = ((TimedCues) list.get(i)).startTime;
            if (time == startTime) {
                return startTime;
            }
            if (time < startTime) {
                cues = (TimedCues) list.get(i - 1);
                long previousEnd = cues.endTime;
                // Time lies between cue i-1 and cue i. The earlier cue's start is used while that
                // cue is open-ended or still running. Otherwise its end is used.
                return (previousEnd == -9223372036854775807L || previousEnd > time) ? cues.startTime : previousEnd;
            }
            i++;
        }
        // Time is at or after the last start, so the same rule is applied to the last cue.
        cues = (TimedCues) SeqUtils.last(list);
        long lastEnd = cues.endTime;
        return (lastEnd == -9223372036854775807L || time < lastEnd) ? cues.startTime : lastEnd;
    }

    @Override
    public void onPageScrolled(int i, float f) {
    }

    /**
     * Returns the next time after time at which the visible cues change, or Long.MIN_VALUE when
     * nothing changes later. With starts 0 and 100 and a first end of 50, time 20 gives 50 and
     * time 60 gives 100.
     */
    @Override
    public long getNextSyncTime(long time) {
        ArrayList list = (ArrayList) this.target;
        if (list.isEmpty()) {
            return Long.MIN_VALUE;
        }
        long firstStart = ((TimedCues) list.get(0)).startTime;
        if (time < firstStart) {
            return firstStart;
        }
        for (int i = 1; i < list.size(); i++) {
            long startTime = ((TimedCues) list.get(i)).startTime;
            long nextStart = ((TimedCues) list.get(i)).startTime;
            if (time < startTime) {
                long previousEnd = ((TimedCues) list.get(i - 1)).endTime;
                // The previous cue's end counts only when it is known, lies after time and comes
                // before the next start. Otherwise the next start is the next change.
                return (previousEnd == -9223372036854775807L || previousEnd <= time || previousEnd >= nextStart) ? nextStart : previousEnd;
            }
        }
        // Past the last start, the only possible change left is the last cue's known end.
        long lastEnd = ((TimedCues) SeqUtils.last(list)).endTime;
        if (lastEnd == -9223372036854775807L || time >= lastEnd) {
            return Long.MIN_VALUE;
        }
        return lastEnd;
    }

    /**
     * Kind 13 advances a ViewPager2. Every other kind treats target as a swipe-dismiss behavior
     * and slides the view out.
     */
    @Override
    public boolean performAction(View view) {
        int i = this.kind;
        boolean handled = true;
        switch (i) {
            case 13: {
                ViewPager2 viewPager2 = (ViewPager2) view;
                PagerHolder holder = (PagerHolder) this.target;
                // The requested page is the clicked pager's current item plus one. The page change
                // goes through the held pager, and the action reports handled whether or not the
                // page moved.
                int currentItem = viewPager2.getCurrentItem() + 1;
                ViewPager2 targetPager = (ViewPager2) holder.pager;
                if (targetPager.r) {
                    targetPager.c(currentItem, true);
                }
                return true;
            }
            default: {
                SwipeDismissBehavior swipeDismissBehavior = (SwipeDismissBehavior) this.target;
                if (swipeDismissBehavior.s(view)) {
                    Field field = SessionRepository.reflectionField;
                    boolean rtl = view.getLayoutDirection() == 1;
                    int direction = swipeDismissBehavior.d;
                    // The view is shifted left by its width when the local direction is 0 with
                    // right-to-left layout, or 1 with left-to-right layout. Otherwise it is
                    // shifted right. It is then made fully transparent.
                    view.offsetLeftAndRight((direction == 0 && rtl) || (direction == 1 && !rtl) ? -view.getWidth() : view.getWidth());
                    view.setAlpha(0.0f);
                } else {
                    handled = false;
                }
                return handled;
            }
        }
    }

    /**
     * Inserts the cue so that the list stays sorted by start time. A cue is placed after existing
     * cues with an equal start. Returns whether this cue is the one showing at time.
     */
    @Override
    public boolean insertSample(TimedCues cues, long time) {
        ArrayList list = (ArrayList) this.target;
        long startTime = cues.startTime;
        android.support.v4.media.session.b_2.d(startTime != -9223372036854775807L);
        boolean shownNow;
        // The cue can show only if it has started by time and has no end, or its end is after
        // time.
        if (startTime <= time) {
            long endTime = cues.endTime;
            shownNow = endTime == -9223372036854775807L || time < endTime;
        } else {
            shownNow = false;
        }
        // Scans from the end, so appending a cue that starts at or after the last start takes one
        // comparison.
        for (int index = list.size() - 1; index >= 0; index--) {
            if (startTime >= ((TimedCues) list.get(index)).startTime) {
                list.add(index + 1, cues);
                return shownNow;
            }
            // A cue placed after the new one has already started by time, so that later cue is the
            // one showing and the result becomes false.
            if (((TimedCues) list.get(index)).startTime <= time) {
                shownNow = false;
            }
        }
        // No existing cue starts at or before this one, so it goes first.
        list.add(0, cues);
        return shownNow;
    }

    /**
     * The collapsing text is laid out again only when setTypeface returns true.
     */
    @Override
    public void applyTypeface(Typeface typeface) {
        CollapsingTextState font = (CollapsingTextState) this.target;
        if (font.setTypeface(typeface)) {
            font.recalculate(false);
        }
    }


    /**
     * Returns the factory's supported feature names exactly as reported, without wrapping.
     */
    @Override
    public String[] getFeatureNames() {
        return ((WebViewProviderFactoryBoundaryInterface) this.target).getSupportedFeatures();
    }

    /**
     * This holder acts as the split strategy. The iterator starts at index 0 of the text.
     */
    @Override
    public Iterator findMatches(FlexibleHolder specialSiteHolder, CharSequence charSequence) {
        return new SplitIterator(this, specialSiteHolder, charSequence, 0);
    }

    /**
     * Opens a writable connection only if fileName matches the database the helper is set up for,
     * and otherwise throws IllegalArgumentException.
     */
    @Override
    public SqlDatabase open(String fileName) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");

        SqlOpenHelper helper = (SqlOpenHelper) target;

        final String databaseName = helper.getDatabaseName();
        // A helper with no database name opens only in memory, so ":memory:" is the one name
        // accepted here.
        if (databaseName == null) {
            if (!fileName.equals(":memory:")) {
                throw new IllegalArgumentException(com.tradplus.ads.base.network.a.n("This driver is configured to open an in-memory database but a file-based named '", fileName, "' was requested.").toString());
            }
        } else {
            // Names match if the full strings are equal or the TextOps.afterLast('/') results of
            // both are equal.
            final String prefixedDatabaseName = TextOps.afterLast('/', databaseName, databaseName);
            final String prefixedFileName = TextOps.afterLast('/', fileName, fileName);
            if (!databaseName.equals(fileName) && !prefixedDatabaseName.equals(prefixedFileName)) {
                throw new IllegalArgumentException(("This driver is configured to open a database named '" + helper.getDatabaseName() + "' but '" + fileName + "' was requested.").toString());
            }
        }
        // Every successful call gets a new connection around the helper's writable database.
        return new SqlConnection(helper.getWritableDatabase());
    }

    /**
     * With no registered logger the event is dropped silently. Serialization errors are logged and
     * not rethrown.
     */
    @Override
    public void logBreadcrumb(Bundle bundle, String str) {
        BreadcrumbLogger logger = (BreadcrumbLogger) this.target;
        if (logger != null) {
            try {
                String event = toEventJson(bundle, str);
                // The "$A$:" prefix is added in front of the event JSON before it is queued.
                event = "$A$:" + event;
                ScopeHolder core = logger.core;
                // Time is stored relative to the logger core's start time. The write runs on the
                // core's worker and not on the caller's thread.
                long elapsed = System.currentTimeMillis() - core.startTime;
                core.workers.worker.submit(new LogTask(core, elapsed, event, 0));
            } catch (JSONException e) {
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public boolean isAtStart() {
        return !((RecyclerView) ((EmojiCompatHolder) this.target).value).canScrollHorizontally(-1);
    }

    @Override
    public void onScrollStateChanged(int i) {
    }

    /**
     * Always true, for every kind.
     */
    @Override
    public boolean isReady() {
        return true;
    }

    /**
     * Drops cues that can no longer be current at time, and keeps the cue current at time. With
     * starts 0, 100 and 200, a second end of 120 and time 150, index is 2, and 120 < 150 removes
     * both earlier cues. With an open-ended second cue, only the first is removed.
     */
    @Override
    public void discardSamplesBefore(long time) {
        ArrayList list = (ArrayList) this.target;
        int index = indexOfSample(time);
        if (index == 0) {
            return;
        }
        long previousEnd = ((TimedCues) list.get(index - 1)).endTime;
        list.subList(0, (previousEnd == -9223372036854775807L || previousEnd >= time) ? index - 1 : index).clear();
    }

    /**
     * Runs once report settings are loaded. Null settings give an already completed task holding
     * null, so nothing is sent.
     */
    @Override // com.google.android.gms.tasks.SuccessContinuation
    public Task then(Object obj) {
        ReportSettings settings = (ReportSettings) obj;
        ReportController controller = ((ReportTrigger) this.target).controller;
        if (settings == null) {
            Log.w("FirebaseCrashlytics", "Received null app settings, cannot send reports at crash time.", null);
            return Tasks.forResult(null);
        }
        // The returned task completes only after pending events are logged and reports are sent on
        // the controller's worker.
        return Tasks.whenAll(ReportController.logPendingEvents(controller), controller.coordinator.sendReports(null, controller.workers.worker));
    }

    /**
     * Checks JSON, then ZIP, then GZIP cache names for the URL, and returns the first file that
     * exists, or null.
     */
    public File findCacheFile(String url) {
        File jsonFile = new File(getCacheDirectory(), cacheFileName(url, CacheFileType.JSON, false));
        if (jsonFile.exists()) {
            return jsonFile;
        }
        File zipFile = new File(getCacheDirectory(), cacheFileName(url, CacheFileType.ZIP, false));
        if (zipFile.exists()) {
            return zipFile;
        }
        File gzipFile = new File(getCacheDirectory(), cacheFileName(url, CacheFileType.GZIP, false));
        if (gzipFile.exists()) {
            return gzipFile;
        }
        return null;
    }

    /**
     * Index of the first cue starting after time, or the list size. With starts 0, 100 and 200 and
     * time 150, it returns 2. A time before the first start gives 0.
     */
    public int indexOfSample(long time) {
        ArrayList list = (ArrayList) this.target;
        for (int i = 0; i < list.size(); i++) {
            if (time < ((TimedCues) list.get(i)).startTime) {
                return i;
            }
        }
        return list.size();
    }

    /**
     * Ensures the network cache folder exists under the app cache dir on each call. The results of
     * delete and mkdirs are not checked.
     */
    public File getCacheDirectory() {
        Context context = ((CacheContextProvider) this.target).context;
        File file = new File(context.getCacheDir(), "lottie_network_cache");
        // A plain file in the folder's place is removed so the directory can be created.
        if (file.isFile()) {
            file.delete();
        }
        if (!file.exists()) {
            file.mkdirs();
        }
        return file;
    }

    /**
     * Peeks from the current position, decodes the first ID3 tag found and skips any further
     * consecutive tags. It then leaves the peek position just after them. Scanning stops at a byte
     * offset whose four bytes form a valid audio frame header, or after more than maxSkip skipped
     * bytes.
     */
    public TagMetadata peekId3Tag(PeekableInput input, FramePredicate framePredicate, int maxSkip) {
        ByteCursor scratch = (ByteCursor) this.target;
        TagMetadata tag = null;
        int peekedBytes = 0;
        // Each pass of the outer loop starts a new search right after the last tag found.
        while (true) {
            int searched = 0;
            while (true) {
                // The 10-byte window slides one byte per skipped position inside the scratch
                // array. With searched at 3, it covers bytes 3 to 12.
                int offset = searched % 10;
                int end = offset + 10;
                // After 10 slides the window is copied back to the array's start so that the
                // offsets stay between 0 and 9.
                if (offset == 0 && searched != 0) {
                    byte[] data = scratch.data;
                    System.arraycopy(data, 10, data, 0, 9);
                }
                // The first read fills the whole window. Each later read adds only the new last
                // byte.
                int count = searched == 0 ? 10 : 1;
                try {
                    input.peekFully(scratch.data, end - count, count);
                } catch (EOFException e) {
                    input.resetPeekPosition();
                    input.advancePeekPosition(peekedBytes);
                    return tag;
                }
                scratch.setPosition(offset);
                scratch.setLimit(end);
                // Fewer than three bytes between position and limit throws
                // IndexOutOfBoundsException with both values.
                if (scratch.bytesLeft() < 3) {
                    throw new IndexOutOfBoundsException("position=" + scratch.position + ", limit=" + scratch.limit);
                }
                int header = scratch.readUInt24();
                int start = scratch.position - 3;
                scratch.position = start;
                // 4801587 is 0x494433, the "ID3" marker.
                if (header == 4801587) {
                    // Skips the marker, version and flags to reach the 4-byte syncsafe body size.
                    // The full tag length adds the 10-byte header.
                    scratch.skip(6);
                    int size = scratch.readSyncSafeInt();
                    int tagLength = size + 10;
                    // Only the first tag is read and decoded. Later tags are passed over by
                    // advancing the peek position.
                    if (tag == null) {
                        byte[] tagBytes = new byte[tagLength];
                        System.arraycopy(scratch.data, start, tagBytes, 0, 10);
                        try {
                            input.peekFully(tagBytes, 10, size);
                        } catch (EOFException e) {
                            input.resetPeekPosition();
                            input.advancePeekPosition(peekedBytes);
                            return tag;
                        }
                        tag = new TagDecoder(framePredicate).decode(tagLength, tagBytes);
                    } else {
                        input.advancePeekPosition(size);
                    }
                    peekedBytes += tagLength;
                    break;
                }
                // A frameSize of -1 means these bytes are not an audio frame header, so the search
                // may move one byte on.
                if (AudioHeaders.frameSize(scratch.readInt()) == -1) {
                    if (searched == 0) {
                        scratch.ensureCapacity(20);
                    }
                    // The scratch array was enlarged to 20 bytes on the first miss, since a
                    // sliding window can end at index 19.
                    if (++searched <= maxSkip) {
                        continue;
                    }
                }
                // Leaves the peek position just past the tags found, so the caller's next peek
                // starts at audio data.
                input.resetPeekPosition();
                input.advancePeekPosition(peekedBytes);
                return tag;
            }
        }
    }

    /**
     * Reads the settings file given to the StorageDirs constructor and parses it as JSON. Returns
     * null when the file is absent or cannot be read or parsed.
     */
    public JSONObject readCachedSettings() {
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Checking for cached settings...", null);
        }
        FileInputStream in = null;
        try {
            File settingsFile = (File) this.target;
            // A missing file is expected and logged only at verbose level, not as an error.
            if (!settingsFile.exists()) {
                if (Log.isLoggable("FirebaseCrashlytics", 2)) {
                    Log.v("FirebaseCrashlytics", "Settings file does not exist.", null);
                }
                return null;
            }
            in = new FileInputStream(settingsFile);
            return new JSONObject(IoUtils.streamToString(in));
        } catch (Exception e) {
            Log.e("FirebaseCrashlytics", "Failed to fetch cached settings", e);
            return null;
        } finally {
            IoUtils.closeOrLog(in, "Error while closing settings cache file.");
        }
    }
}
