/*
 * Exposes a single shared repository object, INSTANCE, whose accessors read and write named values
 * through delegate objects built once in the static initializer. Each accessor takes a fixed entry
 * from PROPERTIES and passes it, together with this, to the delegate's getValue, setValue,
 * getLiveData or getProperty call, then casts or unboxes the result to the declared type. Plain
 * values sit behind EmojiCompatHolder fields, observable ones behind LiveDataDelegate wrappers,
 * and two map-like entries behind Settings2. The static block calls helpers on INSTANCE, so
 * declaration order matters, and every accessor index must match its property's position in
 * PROPERTIES.
 */
package app.bridge;

import androidx.lifecycle.MutableLiveData;

import com.raldeza.player.data.model.ConfigModel;
import com.raldeza.player.data.model.SongEntity;

import java.util.Set;

import ej.BaseRepository;

import h4.LiveDataDelegate;

import k9.CacheBinding;
import k9.SettingsProperty;

import kotlinx.serialization.KSerializer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import w5.EmojiCompatHolder;
import w5.Settings2;

/**
 * Gets holder(), booleanHolder(), intHolder(), longHolder() and setHolder() by inheritance, since
 * none of them is declared in this class; the static block calls them on INSTANCE to make most of
 * the delegates.
 */
public final class CacheRepository extends BaseRepository {

    // Metadata of the delegated properties; the accessors below index into it.
    public static final KProperty[] PROPERTIES = {new n_2(CacheRepository.class, "config",
            "getConfig()Lcom/raldeza/player/data/model/ConfigModel;"),
            new p_2(CacheRepository.class, "discover", "getDiscover()Landroidx/lifecycle/MutableLiveData;"),
            new n_2(CacheRepository.class, "mood", "getMood()Ljava/lang/String;"),
            new n_2(CacheRepository.class, "songChart", "getSongChart()Ljava/lang/String;"),
            new p_2(CacheRepository.class, "isShuffle", "isShuffle()Landroidx/lifecycle/MutableLiveData;"),
            new p_2(CacheRepository.class, "cycleMode", "getCycleMode()Landroidx/lifecycle/MutableLiveData;"),
            new n_2(CacheRepository.class, "guideShowed", "getGuideShowed()Z"),
            new n_2(CacheRepository.class, "referrerReported", "getReferrerReported()Z"),
            new n_2(CacheRepository.class, "coldStartDate", "getColdStartDate()Ljava/lang/String;"),
            new n_2(CacheRepository.class, "clickIntoTimes", "getClickIntoTimes()I"),
            new n_2(CacheRepository.class, "searchTimes", "getSearchTimes()I"),
            new n_2(CacheRepository.class, "backTimes", "getBackTimes()I"),
            new n_2(CacheRepository.class, "switchSongTimes", "getSwitchSongTimes()I"),
            new n_2(CacheRepository.class, "downloadTimes", "getDownloadTimes()I"),
            new n_2(CacheRepository.class, "closePopTimes", "getClosePopTimes()I"),
            new n_2(CacheRepository.class, "clickIntoFitTimes", "getClickIntoFitTimes()I"),
            new n_2(CacheRepository.class, "searchFitTimes", "getSearchFitTimes()I"),
            new n_2(CacheRepository.class, "backFitTimes", "getBackFitTimes()I"),
            new n_2(CacheRepository.class, "switchSongFitTimes", "getSwitchSongFitTimes()I"),
            new n_2(CacheRepository.class, "downloadFitTimes", "getDownloadFitTimes()I"),
            new n_2(CacheRepository.class, "fullAdShowTimes", "getFullAdShowTimes()Ljava/lang/String;"),
            new n_2(CacheRepository.class, "adFirstShowTime", "getAdFirstShowTime()J"),
            new n_2(CacheRepository.class, "valueSum", "getValueSum()D"),
            new n_2(CacheRepository.class, "valueSet", "getValueSet()Ljava/util/Set;"),
            new n_2(CacheRepository.class, "adAmount", "getAdAmount()I"),
            new n_2(CacheRepository.class, "appLovinInitReported", "getAppLovinInitReported()Z"),
            new n_2(CacheRepository.class, "userFirstOpenTime", "getUserFirstOpenTime()J"),
            new n_2(CacheRepository.class, "userFirstRequested", "getUserFirstRequested()Z"),
            new n_2(CacheRepository.class, "resumeDownloadPopShowed", "getResumeDownloadPopShowed()Z"),
            new n_2(CacheRepository.class, "downloadContinueClicked", "getDownloadContinueClicked()Z"),
            new n_2(CacheRepository.class, "downloadCancelClicked", "getDownloadCancelClicked()Z"),
            new n_2(CacheRepository.class, "testGroupName", "getTestGroupName()Ljava/lang/String;"),
            new n_2(CacheRepository.class, "userFirstHome", "getUserFirstHome()Z"),
            new n_2(CacheRepository.class, "userFirstSplash", "getUserFirstSplash()Z"),
            new n_2(CacheRepository.class, "wifiDownloadQuality", "getWifiDownloadQuality()I"),
            new n_2(CacheRepository.class, "cellularDownloadQuality", "getCellularDownloadQuality()I"),
            new p_2(CacheRepository.class, "wifiPlayQuality", "getWifiPlayQuality()Landroidx/lifecycle/MutableLiveData;"),
            new p_2(CacheRepository.class, "cellularPlayQuality", "getCellularPlayQuality()Landroidx/lifecycle/MutableLiveData;"),
            new p_2(CacheRepository.class, "searchRecords", "getSearchRecords()Landroidx/lifecycle/MutableLiveData;"),
            new n_2(CacheRepository.class, "switchSongGuideShowed", "getSwitchSongGuideShowed()Z"),
            new n_2(CacheRepository.class, "fbValueSum", "getFbValueSum()D"),
            new n_2(CacheRepository.class, "umpJudged", "getUmpJudged()Z"),
            new n_2(CacheRepository.class, "importGuidePopShowed", "getImportGuidePopShowed()Z"),
            new n_2(CacheRepository.class, "feedbackPopShowed", "getFeedbackPopShowed()Z"),
            new n_2(CacheRepository.class, "notificationShowTime", "getNotificationShowTime()J"),
            new n_2(CacheRepository.class, "notificationShowCount", "getNotificationShowCount()I"),
            new n_2(CacheRepository.class, "firstPlaySong", "getFirstPlaySong()Lcom/raldeza/player/data/model/SongEntity;"),
            new n_2(CacheRepository.class, "lastPlaySong", "getLastPlaySong()Lcom/raldeza/player/data/model/SongEntity;"),
            new n_2(CacheRepository.class, "notify1ShowTime", "getNotify1ShowTime()J"),
            new n_2(CacheRepository.class, "notify2ShowTime", "getNotify2ShowTime()J"),
            new n_2(CacheRepository.class, "notify3ShowTime", "getNotify3ShowTime()J"),
            new n_2(CacheRepository.class, "notify4ShowTime", "getNotify4ShowTime()J"),
            new n_2(CacheRepository.class, "notify5ShowTime", "getNotify5ShowTime()J"),
            new n_2(CacheRepository.class, "notify6ShowTime", "getNotify6ShowTime()J"),
            new n_2(CacheRepository.class, "notify7ShowTime", "getNotify7ShowTime()J"),
            new n_2(CacheRepository.class, "notify8ShowTime", "getNotify8ShowTime()J"),
            new n_2(CacheRepository.class, "notify9ShowTime", "getNotify9ShowTime()J"),
            new n_2(CacheRepository.class, "notify10ShowTime", "getNotify10ShowTime()J"),
            new n_2(CacheRepository.class, "notify11ShowTime", "getNotify11ShowTime()J"),
            new n_2(CacheRepository.class, "notify12ShowTime", "getNotify12ShowTime()J"),
            new n_2(CacheRepository.class, "notify13ShowTime", "getNotify13ShowTime()J"),
            new n_2(CacheRepository.class, "notify14ShowTime", "getNotify14ShowTime()J"),
            new n_2(CacheRepository.class, "notifyAdShowTime", "getNotifyAdShowTime()J"),
            new n_2(CacheRepository.class, "notifyH1ShowTime", "getNotifyH1ShowTime()J"),
            new n_2(CacheRepository.class, "notifyH2ShowTime", "getNotifyH2ShowTime()J"),
            new n_2(CacheRepository.class, "notifyH3ShowTime", "getNotifyH3ShowTime()J"),
            new n_2(CacheRepository.class, "notifyH4ShowTime", "getNotifyH4ShowTime()J"),
            new p_2(CacheRepository.class, "notifyShowedIds", "getNotifyShowedIds()Ljava/util/Map;"),
            new p_2(CacheRepository.class, "notifyClickedIds", "getNotifyClickedIds()Ljava/util/Map;"),
            new n_2(CacheRepository.class, "downloadedPlayedIds", "getDownloadedPlayedIds()Ljava/util/Set;"),
            new n_2(CacheRepository.class, "likedPlayedIds", "getLikedPlayedIds()Ljava/util/Set;"),
            new n_2(CacheRepository.class, "recentClickedTypeId", "getRecentClickedTypeId()Ljava/lang/String;"),
            new n_2(CacheRepository.class, "intAdEcpm", "getIntAdEcpm()F"),
            new n_2(CacheRepository.class, "fnavAdEcpm", "getFnavAdEcpm()F"),
            new n_2(CacheRepository.class, "intAdShowTimes", "getIntAdShowTimes()I"),
            new n_2(CacheRepository.class, "intAdDailyShowTimes", "getIntAdDailyShowTimes()I"),
            new n_2(CacheRepository.class, "intAdShowTime", "getIntAdShowTime()J"),
            new n_2(CacheRepository.class, "fnavAdShowTimes", "getFnavAdShowTimes()I"),
            new n_2(CacheRepository.class, "fnavAdDailyShowTimes", "getFnavAdDailyShowTimes()I"),
            new n_2(CacheRepository.class, "fnavAdShowTime", "getFnavAdShowTime()J"),
            new n_2(CacheRepository.class, "attributeBuy", "getAttributeBuy()Z"),
            new n_2(CacheRepository.class, "firstAttributeSuccess", "getFirstAttributeSuccess()Z"),
            new n_2(CacheRepository.class, "firstAttributeFail", "getFirstAttributeFail()Z"),
            new n_2(CacheRepository.class, "firstAdjustAttributeSuccess", "getFirstAdjustAttributeSuccess()Z"),
            new n_2(CacheRepository.class, "deletedSongIds", "getDeletedSongIds()Ljava/util/Set;"),
            new p_2(CacheRepository.class, "audioFocusSwitch", "getAudioFocusSwitch()Landroidx/lifecycle/MutableLiveData;"),
            new n_2(CacheRepository.class, "guideDownloadShowed", "getGuideDownloadShowed()Z"),
            new n_2(CacheRepository.class, "playedSongs", "getPlayedSongs()Ljava/lang/String;"),
            new n_2(CacheRepository.class, "searchPlayedArtist", "getSearchPlayedArtist()Ljava/lang/String;"),
            new n_2(CacheRepository.class, "notAskAgain", "getNotAskAgain()Z"),
            new n_2(CacheRepository.class, "isFirstRequest", "isFirstRequest()Z"),
            new n_2(CacheRepository.class, "funPermissionShowTime", "getFunPermissionShowTime()J"),
            new n_2(CacheRepository.class, "gaAttribution", "getGaAttribution()Z"),
            new n_2(CacheRepository.class, "permissionReported", "getPermissionReported()Z")};
    /**
     * Must stay declared before the static block, which calls holder helpers on INSTANCE for
     * nearly every delegate; the name string goes straight to the BaseRepository constructor.
     */
    public static final CacheRepository INSTANCE = new CacheRepository("cache_repository");
    /** PROPERTIES under the names the Kotlin compiler and callers give it. */
    public static final KProperty[] delegatedProperties = PROPERTIES;
    /**
     * Holds the same array object as PROPERTIES and delegatedProperties, not a copy, so replacing
     * an element through any of the three names is seen through all of them.
     */
    public static final KProperty[] properties = PROPERTIES;
    /**
     * Not made by a helper: the static block builds an explicit holder for it from a
     * ConfigLoadingFunction and a RequestCallback that share one kotlinx.serialization serializer.
     */
    public static final EmojiCompatHolder config;
    /**
     * LiveDataDelegate fields have no setters in this class; their getters return a
     * MutableLiveData from a wrapper around an inner holder made in the static block, and their
     * PROPERTIES entries are read-only p_2 references.
     */
    public static final LiveDataDelegate discover;
    public static final EmojiCompatHolder mood;
    public static final EmojiCompatHolder songChart;
    public static final LiveDataDelegate isShuffle;
    public static final LiveDataDelegate cycleMode;
    public static final EmojiCompatHolder guideShowed;
    public static final EmojiCompatHolder referrerReported;
    public static final EmojiCompatHolder coldStartDate;
    /**
     * Counters from here through downloadFitTimes start at 0 and offer only get and set, so an
     * increment is a read followed by a separate write through the same delegate.
     */
    public static final EmojiCompatHolder clickIntoTimes;
    public static final EmojiCompatHolder searchTimes;
    public static final EmojiCompatHolder backTimes;
    public static final EmojiCompatHolder switchSongTimes;
    public static final EmojiCompatHolder downloadTimes;
    public static final EmojiCompatHolder closePopTimes;
    public static final EmojiCompatHolder clickIntoFitTimes;
    public static final EmojiCompatHolder searchFitTimes;
    public static final EmojiCompatHolder backFitTimes;
    public static final EmojiCompatHolder switchSongFitTimes;
    public static final EmojiCompatHolder downloadFitTimes;
    public static final EmojiCompatHolder fullAdShowTimes;
    /**
     * The long fields, this one included, come from longHolder(), which is called with no default
     * argument, unlike intHolder(0) and booleanHolder(false).
     */
    public static final EmojiCompatHolder adFirstShowTime;
    /**
     * Doubles are not made by a helper: valueSum and fbValueSum each get an explicit holder over
     * CacheBinding selectors 0 and 6.
     */
    public static final EmojiCompatHolder valueSum;
    /**
     * Set-valued fields come from setHolder(); their getters return a raw Set whose element type
     * is never checked.
     */
    public static final EmojiCompatHolder valueSet;
    public static final EmojiCompatHolder adAmount;
    public static final EmojiCompatHolder appLovinInitReported;
    public static final EmojiCompatHolder userFirstOpenTime;
    public static final EmojiCompatHolder userFirstRequested;
    public static final EmojiCompatHolder testGroupName;
    public static final EmojiCompatHolder userFirstHome;
    public static final EmojiCompatHolder userFirstSplash;
    public static final EmojiCompatHolder wifiDownloadQuality;
    public static final EmojiCompatHolder cellularDownloadQuality;
    public static final LiveDataDelegate searchRecords;
    public static final EmojiCompatHolder switchSongGuideShowed;
    public static final EmojiCompatHolder fbValueSum;
    public static final EmojiCompatHolder umpJudged;
    public static final EmojiCompatHolder importGuidePopShowed;
    public static final EmojiCompatHolder notificationShowTime;
    public static final EmojiCompatHolder notificationShowCount;
    /**
     * SongEntity values use PreferenceAccessor pairs, 0 and 1 here and 2 and 3 for lastPlaySong,
     * so the two songs never share an accessor object or selector.
     */
    public static final EmojiCompatHolder firstPlaySong;
    public static final EmojiCompatHolder lastPlaySong;
    /**
     * This and the next eighteen fields, through notifyH4ShowTime, are long holders that map to
     * consecutive entries 48 to 66 of PROPERTIES in the same order.
     */
    public static final EmojiCompatHolder notify1ShowTime;
    public static final EmojiCompatHolder notify2ShowTime;
    public static final EmojiCompatHolder notify3ShowTime;
    public static final EmojiCompatHolder notify4ShowTime;
    public static final EmojiCompatHolder notify5ShowTime;
    public static final EmojiCompatHolder notify6ShowTime;
    public static final EmojiCompatHolder notify7ShowTime;
    public static final EmojiCompatHolder notify8ShowTime;
    public static final EmojiCompatHolder notify9ShowTime;
    public static final EmojiCompatHolder notify10ShowTime;
    public static final EmojiCompatHolder notify11ShowTime;
    public static final EmojiCompatHolder notify12ShowTime;
    public static final EmojiCompatHolder notify13ShowTime;
    public static final EmojiCompatHolder notify14ShowTime;
    public static final EmojiCompatHolder notifyAdShowTime;
    public static final EmojiCompatHolder notifyH1ShowTime;
    public static final EmojiCompatHolder notifyH2ShowTime;
    public static final EmojiCompatHolder notifyH3ShowTime;
    public static final EmojiCompatHolder notifyH4ShowTime;
    /**
     * Settings2 wrappers hand out a SettingsProperty from their getter instead of a value, and
     * have no setter in this class.
     */
    public static final Settings2 notifyShowedIds;
    public static final Settings2 notifyClickedIds;
    public static final EmojiCompatHolder downloadedPlayedIds;
    public static final EmojiCompatHolder likedPlayedIds;
    public static final EmojiCompatHolder recentClickedTypeId;
    /**
     * Floats, like doubles, use explicit holders: intAdEcpm and fnavAdEcpm share CacheBinding
     * selectors 1 and 2.
     */
    public static final EmojiCompatHolder intAdEcpm;
    public static final EmojiCompatHolder fnavAdEcpm;
    public static final EmojiCompatHolder intAdShowTimes;
    public static final EmojiCompatHolder intAdDailyShowTimes;
    public static final EmojiCompatHolder intAdShowTime;
    public static final EmojiCompatHolder fnavAdShowTimes;
    public static final EmojiCompatHolder fnavAdDailyShowTimes;
    public static final EmojiCompatHolder fnavAdShowTime;
    public static final EmojiCompatHolder attributeBuy;
    public static final EmojiCompatHolder firstAttributeSuccess;
    public static final EmojiCompatHolder firstAttributeFail;
    public static final EmojiCompatHolder firstAdjustAttributeSuccess;
    public static final EmojiCompatHolder deletedSongIds;
    public static final LiveDataDelegate audioFocusSwitch;
    public static final EmojiCompatHolder guideDownloadShowed;
    public static final EmojiCompatHolder playedSongs;
    public static final EmojiCompatHolder searchPlayedArtist;
    public static final EmojiCompatHolder notAskAgain;
    public static final EmojiCompatHolder isFirstRequest;
    public static final EmojiCompatHolder funPermissionShowTime;
    public static final EmojiCompatHolder gaAttribution;
    public static final EmojiCompatHolder permissionReported;
    /**
     * These three sit at PROPERTIES 28 to 30 although they are declared down here; field order
     * does not matter, only the position of each entry in PROPERTIES.
     */
    public static final EmojiCompatHolder resumeDownloadPopShowed;
    public static final EmojiCompatHolder downloadContinueClicked;
    public static final EmojiCompatHolder downloadCancelClicked;
    /**
     * Play quality is observable while the download quality fields above are plain ints; all four
     * are built over int holders starting at 0.
     */
    public static final LiveDataDelegate wifiPlayQuality;
    public static final LiveDataDelegate cellularPlayQuality;
    public static final EmojiCompatHolder feedbackPopShowed;

    static {
        // Built with the no-argument ConfigModel constructor and handed only to
        // ConfigLoadingFunction; the RequestCallback never receives it.
        ConfigModel defaultConfig = new ConfigModel(
        );
        // One serializer instance is shared by the read and write sides, so both use the same
        // encoded form of ConfigModel.
        KSerializer serializer = ConfigModel.Companion.serializer();
        // The 14 is the same first argument every explicit holder in this block receives; the
        // first function gets INSTANCE, the default and the serializer, the second gets the
        // serializer and INSTANCE.
        config = new EmojiCompatHolder(14, new ConfigLoadingFunction(INSTANCE, defaultConfig, serializer, 0),
                new RequestCallback(0, serializer, INSTANCE));
        // Each LiveData entry first gets a plain holder and is then wrapped; every
        // LiveDataDelegate in this block receives 12 as its second argument.
        EmojiCompatHolder discoverHolder = INSTANCE.holder();
        discover = new LiveDataDelegate(discoverHolder, 12);
        mood = INSTANCE.holder();
        songChart = INSTANCE.holder();
        // Shuffle is wrapped over a false holder and cycle mode, below, over a 0 holder.
        EmojiCompatHolder shuffleHolder = INSTANCE.booleanHolder(false);
        isShuffle = new LiveDataDelegate(shuffleHolder, 12);
        EmojiCompatHolder cycleModeHolder = INSTANCE.intHolder(0);
        cycleMode = new LiveDataDelegate(cycleModeHolder, 12);
        guideShowed = INSTANCE.booleanHolder(false);
        referrerReported = INSTANCE.booleanHolder(false);
        // coldStartDate, like mood and songChart, comes from holder() with no default; the String
        // cast in its getter passes a null holder value through unchanged.
        coldStartDate = INSTANCE.holder();
        clickIntoTimes = INSTANCE.intHolder(0);
        searchTimes = INSTANCE.intHolder(0);
        backTimes = INSTANCE.intHolder(0);
        switchSongTimes = INSTANCE.intHolder(0);
        downloadTimes = INSTANCE.intHolder(0);
        closePopTimes = INSTANCE.intHolder(0);
        clickIntoFitTimes = INSTANCE.intHolder(0);
        searchFitTimes = INSTANCE.intHolder(0);
        backFitTimes = INSTANCE.intHolder(0);
        switchSongFitTimes = INSTANCE.intHolder(0);
        downloadFitTimes = INSTANCE.intHolder(0);
        fullAdShowTimes = INSTANCE.holder();
        adFirstShowTime = INSTANCE.longHolder();
        // Goes through CacheBinding objects picked by 0 and 6, the same pair fbValueSum gets
        // below, though each field has its own holder and binding instances.
        valueSum = new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 0), new CacheBinding(INSTANCE, 6));
        valueSet = INSTANCE.setHolder();
        adAmount = INSTANCE.intHolder(0);
        appLovinInitReported = INSTANCE.booleanHolder(false);
        userFirstOpenTime = INSTANCE.longHolder();
        userFirstRequested = INSTANCE.booleanHolder(false);
        testGroupName = INSTANCE.holder();
        userFirstHome = INSTANCE.booleanHolder(false);
        userFirstSplash = INSTANCE.booleanHolder(false);
        wifiDownloadQuality = INSTANCE.intHolder(0);
        cellularDownloadQuality = INSTANCE.intHolder(0);
        EmojiCompatHolder searchRecordsHolder = INSTANCE.holder();
        searchRecords = new LiveDataDelegate(searchRecordsHolder, 12);
        switchSongGuideShowed = INSTANCE.booleanHolder(false);
        fbValueSum = new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 0), new CacheBinding(INSTANCE, 6));
        umpJudged = INSTANCE.booleanHolder(false);
        importGuidePopShowed = INSTANCE.booleanHolder(false);
        notificationShowTime = INSTANCE.longHolder();
        notificationShowCount = INSTANCE.intHolder(0);
        firstPlaySong = new EmojiCompatHolder(14, new PreferenceAccessor(INSTANCE, 0), new PreferenceAccessor(INSTANCE, 1));
        lastPlaySong = new EmojiCompatHolder(14, new PreferenceAccessor(INSTANCE, 2), new PreferenceAccessor(INSTANCE, 3));
        notify1ShowTime = INSTANCE.longHolder();
        notify2ShowTime = INSTANCE.longHolder();
        notify3ShowTime = INSTANCE.longHolder();
        notify4ShowTime = INSTANCE.longHolder();
        notify5ShowTime = INSTANCE.longHolder();
        notify6ShowTime = INSTANCE.longHolder();
        notify7ShowTime = INSTANCE.longHolder();
        notify8ShowTime = INSTANCE.longHolder();
        notify9ShowTime = INSTANCE.longHolder();
        notify10ShowTime = INSTANCE.longHolder();
        notify11ShowTime = INSTANCE.longHolder();
        notify12ShowTime = INSTANCE.longHolder();
        notify13ShowTime = INSTANCE.longHolder();
        notify14ShowTime = INSTANCE.longHolder();
        notifyAdShowTime = INSTANCE.longHolder();
        notifyH1ShowTime = INSTANCE.longHolder();
        notifyH2ShowTime = INSTANCE.longHolder();
        notifyH3ShowTime = INSTANCE.longHolder();
        notifyH4ShowTime = INSTANCE.longHolder();
        // notifyShowedIds and notifyClickedIds are built identically, each with its own holder
        // over CacheBinding 12 and 13; in this class they differ only in the PROPERTIES entry, 67
        // or 68, that their getters pass.
        notifyShowedIds = new Settings2(new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 12), new CacheBinding(INSTANCE, 13)));
        notifyClickedIds = new Settings2(new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 12), new CacheBinding(INSTANCE, 13)));
        downloadedPlayedIds = INSTANCE.setHolder();
        likedPlayedIds = INSTANCE.setHolder();
        recentClickedTypeId = INSTANCE.holder();
        intAdEcpm = new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 1), new CacheBinding(INSTANCE, 2));
        fnavAdEcpm = new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 1), new CacheBinding(INSTANCE, 2));
        intAdShowTimes = INSTANCE.intHolder(0);
        intAdDailyShowTimes = INSTANCE.intHolder(0);
        intAdShowTime = INSTANCE.longHolder();
        fnavAdShowTimes = INSTANCE.intHolder(0);
        fnavAdDailyShowTimes = INSTANCE.intHolder(0);
        fnavAdShowTime = INSTANCE.longHolder();
        attributeBuy = INSTANCE.booleanHolder(false);
        firstAttributeSuccess = INSTANCE.booleanHolder(false);
        firstAttributeFail = INSTANCE.booleanHolder(false);
        firstAdjustAttributeSuccess = INSTANCE.booleanHolder(false);
        deletedSongIds = INSTANCE.setHolder();
        // The only boolean holder in this block created with true; every other booleanHolder call
        // passes false.
        audioFocusSwitch = new LiveDataDelegate(INSTANCE.booleanHolder(true), 12);
        guideDownloadShowed = INSTANCE.booleanHolder(false);
        playedSongs = INSTANCE.holder();
        searchPlayedArtist = INSTANCE.holder();
        notAskAgain = INSTANCE.booleanHolder(false);
        isFirstRequest = INSTANCE.booleanHolder(false);
        funPermissionShowTime = INSTANCE.longHolder();
        gaAttribution = INSTANCE.booleanHolder(false);
        permissionReported = INSTANCE.booleanHolder(false);
        resumeDownloadPopShowed = INSTANCE.booleanHolder(false);
        downloadContinueClicked = INSTANCE.booleanHolder(false);
        downloadCancelClicked = INSTANCE.booleanHolder(false);
        // Wrapped inline without a named local, but built the same way as the isShuffle and
        // cycleMode wrappers.
        wifiPlayQuality = new LiveDataDelegate(INSTANCE.intHolder(0), 12);
        cellularPlayQuality = new LiveDataDelegate(INSTANCE.intHolder(0), 12);
        feedbackPopShowed = INSTANCE.booleanHolder(false);
    }

    /**
     * Boxes explicitly because the delegate takes an object; writes entry 80, the same one
     * getAttributeBuy and getAttributeBuy2 read.
     */
    public final void setAttributeBuy(boolean value) {
        KProperty property = PROPERTIES[80];
        Boolean boxed = value;
        attributeBuy.setValue(this, property, boxed);
    }

    /**
     * The only String setter here that rejects null: checkNotNullParameter throws before the
     * delegate is reached, while setMood, setTestGroupName and the other String setters pass null
     * through. Writes entry 71.
     */
    public final void setRecentClickedTypeId(String typeId) {
        Intrinsics.checkNotNullParameter(typeId, "<set-?>");
        KProperty property = PROPERTIES[71];
        recentClickedTypeId.setValue(this, property, typeId);
    }

    /**
     * Writes only true, and no other method in this class writes umpJudged, so once set the flag
     * cannot be cleared from here; getUmpJudged reads the same entry 41.
     */
    public final void markUmpJudged() {
        KProperty property = PROPERTIES[41];
        Boolean value = Boolean.TRUE;
        umpJudged.setValue(this, property, value);
    }

    /**
     * Casting to Number rather than Integer lets intValue() accept any boxed numeric type the
     * holder yields; a null result would throw NullPointerException during unboxing. Entry 24 is
     * adAmount.
     */
    public final int getAdAmount() {
        KProperty property = PROPERTIES[24];
        return ((Number) adAmount.getValue(this, property)).intValue();
    }

    /**
     * Entry 21; longValue() unboxes the holder's Number, so the same null rule as getAdAmount
     * applies.
     */
    public final long getAdFirstShowTime() {
        KProperty property = PROPERTIES[21];
        return ((Number) adFirstShowTime.getValue(this, property)).longValue();
    }

    /**
     * Entry 80, shared with setAttributeBuy; the Boolean cast fails with ClassCastException if the
     * holder yields anything else.
     */
    public final boolean getAttributeBuy() {
        KProperty property = PROPERTIES[80];
        return ((Boolean) attributeBuy.getValue(this, property)).booleanValue();
    }

    /**
     * Returns whatever the holder's read side produces for entry 0; setConfig writes the same
     * entry, and getConfig2 forwards here.
     */
    public final ConfigModel getConfig() {
        KProperty property = PROPERTIES[0];
        return (ConfigModel) config.getValue(this, property);
    }

    /**
     * Returns the raw MutableLiveData from the wrapper for entry 5; its element type is unchecked,
     * so observers must cast values themselves.
     */
    public final MutableLiveData getCycleMode() {
        KProperty property = PROPERTIES[5];
        return cycleMode.getLiveData(this, property);
    }

    /**
     * Entry 1; discover's inner holder came from holder() with no default.
     */
    public final MutableLiveData getDiscover() {
        KProperty property = PROPERTIES[1];
        return discover.getLiveData(this, property);
    }

    /**
     * Entry 73; floatValue() narrows whatever Number the float holder yields, and setFnavAdEcpm
     * writes the same entry.
     */
    public final float getFnavAdEcpm() {
        KProperty property = PROPERTIES[73];
        return ((Number) fnavAdEcpm.getValue(this, property)).floatValue();
    }

    /**
     * Entry 20, stored as a String; setFullAdShowTimes takes a String as well.
     */
    public final String getFullAdShowTimes() {
        KProperty property = PROPERTIES[20];
        return (String) fullAdShowTimes.getValue(this, property);
    }

    /**
     * Entry 92; setGaAttribution near the end of the class writes it.
     */
    public final boolean getGaAttribution() {
        KProperty property = PROPERTIES[92];
        return ((Boolean) gaAttribution.getValue(this, property)).booleanValue();
    }

    /**
     * Entry 72, read through the CacheBinding pair 1 and 2 that fnavAdEcpm also uses.
     */
    public final float getIntAdEcpm() {
        KProperty property = PROPERTIES[72];
        return ((Number) intAdEcpm.getValue(this, property)).floatValue();
    }

    /**
     * Returns a SettingsProperty from the Settings2 wrapper for entry 68 instead of a value; there
     * is no matching setter.
     */
    public final SettingsProperty getNotifyClickedIds() {
        KProperty property = PROPERTIES[68];
        return notifyClickedIds.getProperty(this, property);
    }

    /**
     * Same shape as getNotifyClickedIds but passes entry 67, the only thing in this class that
     * separates the two.
     */
    public final SettingsProperty getNotifyShowedIds() {
        KProperty property = PROPERTIES[67];
        return notifyShowedIds.getProperty(this, property);
    }

    /**
     * Entry 38; search records are exposed only as LiveData, with no direct setter.
     */
    public final MutableLiveData getSearchRecords() {
        KProperty property = PROPERTIES[38];
        return searchRecords.getLiveData(this, property);
    }

    /**
     * Entry 31; the String cast lets a null holder value reach the caller.
     */
    public final String getTestGroupName() {
        KProperty property = PROPERTIES[31];
        return (String) testGroupName.getValue(this, property);
    }

    /**
     * Entry 26; written by setUserFirstOpenTime and unboxed with longValue().
     */
    public final long getUserFirstOpenTime() {
        KProperty property = PROPERTIES[26];
        return ((Number) userFirstOpenTime.getValue(this, property)).longValue();
    }

    /**
     * Entry 22; doubleValue() unboxes the holder result, so a null would throw here.
     */
    public final double getValueSum() {
        KProperty property = PROPERTIES[22];
        return ((Number) valueSum.getValue(this, property)).doubleValue();
    }

    /**
     * Entry 4; the descriptor in PROPERTIES names isShuffle(), which forwards here, and the static
     * field isShuffle coexists with that method because Java keeps field and method names apart.
     */
    public final MutableLiveData getShuffle() {
        KProperty property = PROPERTIES[4];
        return isShuffle.getLiveData(this, property);
    }

    /** Same as getAttributeBuy(). */
    public final boolean getAttributeBuy2() {
        return getAttributeBuy();
    }

    /** Same as getShuffle() (the name in PROPERTIES). */
    public final MutableLiveData isShuffle() {
        return getShuffle();
    }

    /** Same as getConfig(). */
    public final ConfigModel getConfig2() {
        return getConfig();
    }

    /**
     * No null check, unlike setRecentClickedTypeId; a null reaches the holder's write callback
     * unchanged.
     */
    public final void setConfig(ConfigModel value) {
        config.setValue(this, PROPERTIES[0], value);
    }

    /**
     * Entry 2; as an example of index drift, an entry added before mood would make this need
     * PROPERTIES[3].
     */
    public final String getMood() {
        return ((String) mood.getValue(this, PROPERTIES[2]));
    }

    /**
     * Writes entry 2, the one getMood reads; null is passed through.
     */
    public final void setMood(String value) {
        mood.setValue(this, PROPERTIES[2], value);
    }

    public final String getSongChart() {
        return ((String) songChart.getValue(this, PROPERTIES[3]));
    }

    public final void setSongChart(String value) {
        songChart.setValue(this, PROPERTIES[3], value);
    }

    /**
     * Entry 6; this and the other guide flags in this class all start from false holders.
     */
    public final boolean getGuideShowed() {
        return ((Boolean) guideShowed.getValue(this, PROPERTIES[6])).booleanValue();
    }

    public final void setGuideShowed(boolean value) {
        guideShowed.setValue(this, PROPERTIES[6], value);
    }

    public final boolean getReferrerReported() {
        return ((Boolean) referrerReported.getValue(this, PROPERTIES[7])).booleanValue();
    }

    public final void setReferrerReported(boolean value) {
        referrerReported.setValue(this, PROPERTIES[7], value);
    }

    /**
     * Entry 8; holder() gives no default, so callers must handle a null result.
     */
    public final String getColdStartDate() {
        return ((String) coldStartDate.getValue(this, PROPERTIES[8]));
    }

    public final void setColdStartDate(String value) {
        coldStartDate.setValue(this, PROPERTIES[8], value);
    }

    /**
     * Entries 9 to 14 are the plain counters and 15 to 19 the Fit-named ones, each an int holder
     * starting at 0.
     */
    public final int getClickIntoTimes() {
        return ((Number) clickIntoTimes.getValue(this, PROPERTIES[9])).intValue();
    }

    /**
     * An increment is written as setClickIntoTimes(getClickIntoTimes() + 1): two separate delegate
     * calls on entry 9.
     */
    public final void setClickIntoTimes(int value) {
        clickIntoTimes.setValue(this, PROPERTIES[9], value);
    }

    public final int getSearchTimes() {
        return ((Number) searchTimes.getValue(this, PROPERTIES[10])).intValue();
    }

    public final void setSearchTimes(int value) {
        searchTimes.setValue(this, PROPERTIES[10], value);
    }

    public final int getBackTimes() {
        return ((Number) backTimes.getValue(this, PROPERTIES[11])).intValue();
    }

    public final void setBackTimes(int value) {
        backTimes.setValue(this, PROPERTIES[11], value);
    }

    public final int getSwitchSongTimes() {
        return ((Number) switchSongTimes.getValue(this, PROPERTIES[12])).intValue();
    }

    public final void setSwitchSongTimes(int value) {
        switchSongTimes.setValue(this, PROPERTIES[12], value);
    }

    public final int getDownloadTimes() {
        return ((Number) downloadTimes.getValue(this, PROPERTIES[13])).intValue();
    }

    public final void setDownloadTimes(int value) {
        downloadTimes.setValue(this, PROPERTIES[13], value);
    }

    public final int getClosePopTimes() {
        return ((Number) closePopTimes.getValue(this, PROPERTIES[14])).intValue();
    }

    public final void setClosePopTimes(int value) {
        closePopTimes.setValue(this, PROPERTIES[14], value);
    }

    public final int getClickIntoFitTimes() {
        return ((Number) clickIntoFitTimes.getValue(this, PROPERTIES[15])).intValue();
    }

    public final void setClickIntoFitTimes(int value) {
        clickIntoFitTimes.setValue(this, PROPERTIES[15], value);
    }

    public final int getSearchFitTimes() {
        return ((Number) searchFitTimes.getValue(this, PROPERTIES[16])).intValue();
    }

    public final void setSearchFitTimes(int value) {
        searchFitTimes.setValue(this, PROPERTIES[16], value);
    }

    public final int getBackFitTimes() {
        return ((Number) backFitTimes.getValue(this, PROPERTIES[17])).intValue();
    }

    public final void setBackFitTimes(int value) {
        backFitTimes.setValue(this, PROPERTIES[17], value);
    }

    public final int getSwitchSongFitTimes() {
        return ((Number) switchSongFitTimes.getValue(this, PROPERTIES[18])).intValue();
    }

    public final void setSwitchSongFitTimes(int value) {
        switchSongFitTimes.setValue(this, PROPERTIES[18], value);
    }

    /**
     * Entry 19, the last of the run of counters.
     */
    public final int getDownloadFitTimes() {
        return ((Number) downloadFitTimes.getValue(this, PROPERTIES[19])).intValue();
    }

    public final void setDownloadFitTimes(int value) {
        downloadFitTimes.setValue(this, PROPERTIES[19], value);
    }

    /**
     * Writes entry 20; null passes through as with the other String setters.
     */
    public final void setFullAdShowTimes(String value) {
        fullAdShowTimes.setValue(this, PROPERTIES[20], value);
    }

    /**
     * Writes entry 21; the long is autoboxed to Long before reaching the delegate.
     */
    public final void setAdFirstShowTime(long value) {
        adFirstShowTime.setValue(this, PROPERTIES[21], value);
    }

    /**
     * Writes entry 22; the double is autoboxed, and getValueSum reads it back with doubleValue().
     */
    public final void setValueSum(double value) {
        valueSum.setValue(this, PROPERTIES[22], value);
    }

    /**
     * Entry 23; returns the raw Set the holder yields, with its element type unchecked.
     */
    public final Set getValueSet() {
        return ((Set) valueSet.getValue(this, PROPERTIES[23]));
    }

    /**
     * Writes entry 23 with whatever Set is passed, including null.
     */
    public final void setValueSet(Set value) {
        valueSet.setValue(this, PROPERTIES[23], value);
    }

    /**
     * Writes entry 24, read back by getAdAmount.
     */
    public final void setAdAmount(int value) {
        adAmount.setValue(this, PROPERTIES[24], value);
    }

    public final boolean getAppLovinInitReported() {
        return ((Boolean) appLovinInitReported.getValue(this, PROPERTIES[25])).booleanValue();
    }

    public final void setAppLovinInitReported(boolean value) {
        appLovinInitReported.setValue(this, PROPERTIES[25], value);
    }

    public final void setUserFirstOpenTime(long value) {
        userFirstOpenTime.setValue(this, PROPERTIES[26], value);
    }

    public final boolean getUserFirstRequested() {
        return ((Boolean) userFirstRequested.getValue(this, PROPERTIES[27])).booleanValue();
    }

    public final void setUserFirstRequested(boolean value) {
        userFirstRequested.setValue(this, PROPERTIES[27], value);
    }

    /**
     * Entries 28 to 30 are the three download-related flags whose fields are declared near the end
     * of the field list.
     */
    public final boolean getResumeDownloadPopShowed() {
        return ((Boolean) resumeDownloadPopShowed.getValue(this, PROPERTIES[28])).booleanValue();
    }

    public final void setResumeDownloadPopShowed(boolean value) {
        resumeDownloadPopShowed.setValue(this, PROPERTIES[28], value);
    }

    public final boolean getDownloadContinueClicked() {
        return ((Boolean) downloadContinueClicked.getValue(this, PROPERTIES[29])).booleanValue();
    }

    public final void setDownloadContinueClicked(boolean value) {
        downloadContinueClicked.setValue(this, PROPERTIES[29], value);
    }

    public final boolean getDownloadCancelClicked() {
        return ((Boolean) downloadCancelClicked.getValue(this, PROPERTIES[30])).booleanValue();
    }

    public final void setDownloadCancelClicked(boolean value) {
        downloadCancelClicked.setValue(this, PROPERTIES[30], value);
    }

    /**
     * Writes entry 31; getTestGroupName reads it.
     */
    public final void setTestGroupName(String value) {
        testGroupName.setValue(this, PROPERTIES[31], value);
    }

    /**
     * Entries 32 and 33 are the first-home and first-splash flags, both false until set.
     */
    public final boolean getUserFirstHome() {
        return ((Boolean) userFirstHome.getValue(this, PROPERTIES[32])).booleanValue();
    }

    public final void setUserFirstHome(boolean value) {
        userFirstHome.setValue(this, PROPERTIES[32], value);
    }

    public final boolean getUserFirstSplash() {
        return ((Boolean) userFirstSplash.getValue(this, PROPERTIES[33])).booleanValue();
    }

    public final void setUserFirstSplash(boolean value) {
        userFirstSplash.setValue(this, PROPERTIES[33], value);
    }

    /**
     * Entry 34; the download quality pair are plain ints while play quality below is LiveData.
     */
    public final int getWifiDownloadQuality() {
        return ((Number) wifiDownloadQuality.getValue(this, PROPERTIES[34])).intValue();
    }

    public final void setWifiDownloadQuality(int value) {
        wifiDownloadQuality.setValue(this, PROPERTIES[34], value);
    }

    public final int getCellularDownloadQuality() {
        return ((Number) cellularDownloadQuality.getValue(this, PROPERTIES[35])).intValue();
    }

    public final void setCellularDownloadQuality(int value) {
        cellularDownloadQuality.setValue(this, PROPERTIES[35], value);
    }

    /**
     * Entries 36 and 37 are read-only p_2 references, so the play quality values are reached only
     * through the returned MutableLiveData.
     */
    public final MutableLiveData getWifiPlayQuality() {
        return wifiPlayQuality.getLiveData(this, PROPERTIES[36]);
    }

    public final MutableLiveData getCellularPlayQuality() {
        return cellularPlayQuality.getLiveData(this, PROPERTIES[37]);
    }

    /**
     * Entry 39; entry 38 is searchRecords, which has no plain getter.
     */
    public final boolean getSwitchSongGuideShowed() {
        return ((Boolean) switchSongGuideShowed.getValue(this, PROPERTIES[39])).booleanValue();
    }

    public final void setSwitchSongGuideShowed(boolean value) {
        switchSongGuideShowed.setValue(this, PROPERTIES[39], value);
    }

    /**
     * Entry 40, read through the CacheBinding pair 0 and 6 that valueSum also uses.
     */
    public final double getFbValueSum() {
        return ((Number) fbValueSum.getValue(this, PROPERTIES[40])).doubleValue();
    }

    public final void setFbValueSum(double value) {
        fbValueSum.setValue(this, PROPERTIES[40], value);
    }

    /**
     * Entry 41; written only by markUmpJudged.
     */
    public final boolean getUmpJudged() {
        return ((Boolean) umpJudged.getValue(this, PROPERTIES[41])).booleanValue();
    }

    /**
     * Entry 42, and feedbackPopShowed follows at 43 although its field is declared last.
     */
    public final boolean getImportGuidePopShowed() {
        return ((Boolean) importGuidePopShowed.getValue(this, PROPERTIES[42])).booleanValue();
    }

    public final void setImportGuidePopShowed(boolean value) {
        importGuidePopShowed.setValue(this, PROPERTIES[42], value);
    }

    public final boolean getFeedbackPopShowed() {
        return ((Boolean) feedbackPopShowed.getValue(this, PROPERTIES[43])).booleanValue();
    }

    public final void setFeedbackPopShowed(boolean value) {
        feedbackPopShowed.setValue(this, PROPERTIES[43], value);
    }

    /**
     * Entry 44; notificationShowCount is entry 45.
     */
    public final long getNotificationShowTime() {
        return ((Number) notificationShowTime.getValue(this, PROPERTIES[44])).longValue();
    }

    public final void setNotificationShowTime(long value) {
        notificationShowTime.setValue(this, PROPERTIES[44], value);
    }

    public final int getNotificationShowCount() {
        return ((Number) notificationShowCount.getValue(this, PROPERTIES[45])).intValue();
    }

    public final void setNotificationShowCount(int value) {
        notificationShowCount.setValue(this, PROPERTIES[45], value);
    }

    /**
     * Entry 46; the SongEntity cast fails with ClassCastException if the holder yields another
     * type, and null passes through.
     */
    public final SongEntity getFirstPlaySong() {
        return ((SongEntity) firstPlaySong.getValue(this, PROPERTIES[46]));
    }

    /**
     * Writes entry 46; there is no null check.
     */
    public final void setFirstPlaySong(SongEntity value) {
        firstPlaySong.setValue(this, PROPERTIES[46], value);
    }

    /**
     * Entry 47, backed by PreferenceAccessor selectors 2 and 3.
     */
    public final SongEntity getLastPlaySong() {
        return ((SongEntity) lastPlaySong.getValue(this, PROPERTIES[47]));
    }

    public final void setLastPlaySong(SongEntity value) {
        lastPlaySong.setValue(this, PROPERTIES[47], value);
    }

    /**
     * Entries 48 to 61 are notify1 to notify14 in order, so notifyN uses PROPERTIES[47 + N]; for
     * example notify5ShowTime reads entry 52.
     */
    public final long getNotify1ShowTime() {
        return ((Number) notify1ShowTime.getValue(this, PROPERTIES[48])).longValue();
    }

    public final void setNotify1ShowTime(long value) {
        notify1ShowTime.setValue(this, PROPERTIES[48], value);
    }

    public final long getNotify2ShowTime() {
        return ((Number) notify2ShowTime.getValue(this, PROPERTIES[49])).longValue();
    }

    public final void setNotify2ShowTime(long value) {
        notify2ShowTime.setValue(this, PROPERTIES[49], value);
    }

    public final long getNotify3ShowTime() {
        return ((Number) notify3ShowTime.getValue(this, PROPERTIES[50])).longValue();
    }

    public final void setNotify3ShowTime(long value) {
        notify3ShowTime.setValue(this, PROPERTIES[50], value);
    }

    public final long getNotify4ShowTime() {
        return ((Number) notify4ShowTime.getValue(this, PROPERTIES[51])).longValue();
    }

    public final void setNotify4ShowTime(long value) {
        notify4ShowTime.setValue(this, PROPERTIES[51], value);
    }

    public final long getNotify5ShowTime() {
        return ((Number) notify5ShowTime.getValue(this, PROPERTIES[52])).longValue();
    }

    public final void setNotify5ShowTime(long value) {
        notify5ShowTime.setValue(this, PROPERTIES[52], value);
    }

    public final long getNotify6ShowTime() {
        return ((Number) notify6ShowTime.getValue(this, PROPERTIES[53])).longValue();
    }

    public final void setNotify6ShowTime(long value) {
        notify6ShowTime.setValue(this, PROPERTIES[53], value);
    }

    public final long getNotify7ShowTime() {
        return ((Number) notify7ShowTime.getValue(this, PROPERTIES[54])).longValue();
    }

    public final void setNotify7ShowTime(long value) {
        notify7ShowTime.setValue(this, PROPERTIES[54], value);
    }

    public final long getNotify8ShowTime() {
        return ((Number) notify8ShowTime.getValue(this, PROPERTIES[55])).longValue();
    }

    public final void setNotify8ShowTime(long value) {
        notify8ShowTime.setValue(this, PROPERTIES[55], value);
    }

    public final long getNotify9ShowTime() {
        return ((Number) notify9ShowTime.getValue(this, PROPERTIES[56])).longValue();
    }

    public final void setNotify9ShowTime(long value) {
        notify9ShowTime.setValue(this, PROPERTIES[56], value);
    }

    public final long getNotify10ShowTime() {
        return ((Number) notify10ShowTime.getValue(this, PROPERTIES[57])).longValue();
    }

    public final void setNotify10ShowTime(long value) {
        notify10ShowTime.setValue(this, PROPERTIES[57], value);
    }

    public final long getNotify11ShowTime() {
        return ((Number) notify11ShowTime.getValue(this, PROPERTIES[58])).longValue();
    }

    public final void setNotify11ShowTime(long value) {
        notify11ShowTime.setValue(this, PROPERTIES[58], value);
    }

    public final long getNotify12ShowTime() {
        return ((Number) notify12ShowTime.getValue(this, PROPERTIES[59])).longValue();
    }

    public final void setNotify12ShowTime(long value) {
        notify12ShowTime.setValue(this, PROPERTIES[59], value);
    }

    public final long getNotify13ShowTime() {
        return ((Number) notify13ShowTime.getValue(this, PROPERTIES[60])).longValue();
    }

    public final void setNotify13ShowTime(long value) {
        notify13ShowTime.setValue(this, PROPERTIES[60], value);
    }

    public final long getNotify14ShowTime() {
        return ((Number) notify14ShowTime.getValue(this, PROPERTIES[61])).longValue();
    }

    public final void setNotify14ShowTime(long value) {
        notify14ShowTime.setValue(this, PROPERTIES[61], value);
    }

    /**
     * Entry 62, right after notify14ShowTime.
     */
    public final long getNotifyAdShowTime() {
        return ((Number) notifyAdShowTime.getValue(this, PROPERTIES[62])).longValue();
    }

    public final void setNotifyAdShowTime(long value) {
        notifyAdShowTime.setValue(this, PROPERTIES[62], value);
    }

    /**
     * Entries 63 to 66 follow for H1 to H4, so notifyHN uses PROPERTIES[62 + N]; notifyH3ShowTime
     * reads entry 65.
     */
    public final long getNotifyH1ShowTime() {
        return ((Number) notifyH1ShowTime.getValue(this, PROPERTIES[63])).longValue();
    }

    public final void setNotifyH1ShowTime(long value) {
        notifyH1ShowTime.setValue(this, PROPERTIES[63], value);
    }

    public final long getNotifyH2ShowTime() {
        return ((Number) notifyH2ShowTime.getValue(this, PROPERTIES[64])).longValue();
    }

    public final void setNotifyH2ShowTime(long value) {
        notifyH2ShowTime.setValue(this, PROPERTIES[64], value);
    }

    public final long getNotifyH3ShowTime() {
        return ((Number) notifyH3ShowTime.getValue(this, PROPERTIES[65])).longValue();
    }

    public final void setNotifyH3ShowTime(long value) {
        notifyH3ShowTime.setValue(this, PROPERTIES[65], value);
    }

    public final long getNotifyH4ShowTime() {
        return ((Number) notifyH4ShowTime.getValue(this, PROPERTIES[66])).longValue();
    }

    public final void setNotifyH4ShowTime(long value) {
        notifyH4ShowTime.setValue(this, PROPERTIES[66], value);
    }

    /**
     * Entry 69; entries 67 and 68 are the Settings2-backed ids, reached through getNotifyShowedIds
     * and getNotifyClickedIds.
     */
    public final Set getDownloadedPlayedIds() {
        return ((Set) downloadedPlayedIds.getValue(this, PROPERTIES[69]));
    }

    public final void setDownloadedPlayedIds(Set value) {
        downloadedPlayedIds.setValue(this, PROPERTIES[69], value);
    }

    public final Set getLikedPlayedIds() {
        return ((Set) likedPlayedIds.getValue(this, PROPERTIES[70]));
    }

    public final void setLikedPlayedIds(Set value) {
        likedPlayedIds.setValue(this, PROPERTIES[70], value);
    }

    /**
     * Entry 71; the matching setter checks for null but this getter does not, so a null from the
     * holder still reaches callers.
     */
    public final String getRecentClickedTypeId() {
        return ((String) recentClickedTypeId.getValue(this, PROPERTIES[71]));
    }

    /**
     * Writes entry 72; the float is autoboxed to Float.
     */
    public final void setIntAdEcpm(float value) {
        intAdEcpm.setValue(this, PROPERTIES[72], value);
    }

    public final void setFnavAdEcpm(float value) {
        fnavAdEcpm.setValue(this, PROPERTIES[73], value);
    }

    /**
     * Entries 74 to 79 are count, daily count and time for the int ads, then the same three for
     * the fnav ads.
     */
    public final int getIntAdShowTimes() {
        return ((Number) intAdShowTimes.getValue(this, PROPERTIES[74])).intValue();
    }

    public final void setIntAdShowTimes(int value) {
        intAdShowTimes.setValue(this, PROPERTIES[74], value);
    }

    public final int getIntAdDailyShowTimes() {
        return ((Number) intAdDailyShowTimes.getValue(this, PROPERTIES[75])).intValue();
    }

    public final void setIntAdDailyShowTimes(int value) {
        intAdDailyShowTimes.setValue(this, PROPERTIES[75], value);
    }

    /**
     * Entry 76, a long, between the int counters at 74 and 75 and the fnav group starting at 77.
     */
    public final long getIntAdShowTime() {
        return ((Number) intAdShowTime.getValue(this, PROPERTIES[76])).longValue();
    }

    public final void setIntAdShowTime(long value) {
        intAdShowTime.setValue(this, PROPERTIES[76], value);
    }

    public final int getFnavAdShowTimes() {
        return ((Number) fnavAdShowTimes.getValue(this, PROPERTIES[77])).intValue();
    }

    public final void setFnavAdShowTimes(int value) {
        fnavAdShowTimes.setValue(this, PROPERTIES[77], value);
    }

    public final int getFnavAdDailyShowTimes() {
        return ((Number) fnavAdDailyShowTimes.getValue(this, PROPERTIES[78])).intValue();
    }

    public final void setFnavAdDailyShowTimes(int value) {
        fnavAdDailyShowTimes.setValue(this, PROPERTIES[78], value);
    }

    public final long getFnavAdShowTime() {
        return ((Number) fnavAdShowTime.getValue(this, PROPERTIES[79])).longValue();
    }

    public final void setFnavAdShowTime(long value) {
        fnavAdShowTime.setValue(this, PROPERTIES[79], value);
    }

    /**
     * Entries 81 to 83, following attributeBuy at 80, which the methods at the top of the class
     * handle.
     */
    public final boolean getFirstAttributeSuccess() {
        return ((Boolean) firstAttributeSuccess.getValue(this, PROPERTIES[81])).booleanValue();
    }

    public final void setFirstAttributeSuccess(boolean value) {
        firstAttributeSuccess.setValue(this, PROPERTIES[81], value);
    }

    public final boolean getFirstAttributeFail() {
        return ((Boolean) firstAttributeFail.getValue(this, PROPERTIES[82])).booleanValue();
    }

    public final void setFirstAttributeFail(boolean value) {
        firstAttributeFail.setValue(this, PROPERTIES[82], value);
    }

    public final boolean getFirstAdjustAttributeSuccess() {
        return ((Boolean) firstAdjustAttributeSuccess.getValue(this, PROPERTIES[83])).booleanValue();
    }

    public final void setFirstAdjustAttributeSuccess(boolean value) {
        firstAdjustAttributeSuccess.setValue(this, PROPERTIES[83], value);
    }

    /**
     * Entry 84; returns a raw Set like the other set-valued getters.
     */
    public final Set getDeletedSongIds() {
        return ((Set) deletedSongIds.getValue(this, PROPERTIES[84]));
    }

    public final void setDeletedSongIds(Set value) {
        deletedSongIds.setValue(this, PROPERTIES[84], value);
    }

    /**
     * Entry 85; the only wrapper built over a holder created with true.
     */
    public final MutableLiveData getAudioFocusSwitch() {
        return audioFocusSwitch.getLiveData(this, PROPERTIES[85]);
    }

    public final boolean getGuideDownloadShowed() {
        return ((Boolean) guideDownloadShowed.getValue(this, PROPERTIES[86])).booleanValue();
    }

    public final void setGuideDownloadShowed(boolean value) {
        guideDownloadShowed.setValue(this, PROPERTIES[86], value);
    }

    /**
     * Entries 87 and 88 are String holders from holder() with no default.
     */
    public final String getPlayedSongs() {
        return ((String) playedSongs.getValue(this, PROPERTIES[87]));
    }

    public final void setPlayedSongs(String value) {
        playedSongs.setValue(this, PROPERTIES[87], value);
    }

    public final String getSearchPlayedArtist() {
        return ((String) searchPlayedArtist.getValue(this, PROPERTIES[88]));
    }

    public final void setSearchPlayedArtist(String value) {
        searchPlayedArtist.setValue(this, PROPERTIES[88], value);
    }

    /**
     * Entry 89; false until set.
     */
    public final boolean getNotAskAgain() {
        return ((Boolean) notAskAgain.getValue(this, PROPERTIES[89])).booleanValue();
    }

    public final void setNotAskAgain(boolean value) {
        notAskAgain.setValue(this, PROPERTIES[89], value);
    }

    /**
     * Entry 90; the method shares its name with the static field isFirstRequest, which Java
     * allows.
     */
    public final boolean isFirstRequest() {
        return ((Boolean) isFirstRequest.getValue(this, PROPERTIES[90])).booleanValue();
    }

    /**
     * Named setFirstRequest, not setIsFirstRequest, yet writes the same entry 90.
     */
    public final void setFirstRequest(boolean value) {
        isFirstRequest.setValue(this, PROPERTIES[90], value);
    }

    /**
     * Entry 91, a long unboxed with longValue().
     */
    public final long getFunPermissionShowTime() {
        return ((Number) funPermissionShowTime.getValue(this, PROPERTIES[91])).longValue();
    }

    public final void setFunPermissionShowTime(long value) {
        funPermissionShowTime.setValue(this, PROPERTIES[91], value);
    }

    /**
     * Writes entry 92, the one getGaAttribution reads near the top.
     */
    public final void setGaAttribution(boolean value) {
        gaAttribution.setValue(this, PROPERTIES[92], value);
    }

    /**
     * Entry 93, the last of the 94 entries in PROPERTIES.
     */
    public final boolean getPermissionReported() {
        return ((Boolean) permissionReported.getValue(this, PROPERTIES[93])).booleanValue();
    }

    public final void setPermissionReported(boolean value) {
        permissionReported.setValue(this, PROPERTIES[93], value);
    }

    /**
     * The delegate fields are static, so every instance reaches the same delegate objects; only
     * the this passed to each call differs.
     */
    public CacheRepository(String name) {
        super(name);
    }

    /** Reference to a `var` property of this repository; its name is the storage key. */
    static final class n_2 extends MutablePropertyReference1Impl {
        /**
         * Owner, name and signature go unchanged to the Kotlin runtime reference; the trailing 0
         * is that constructor's flags argument.
         */
        n_2(Class<?> owner, String name, String signature) {
            super(owner, name, signature, 0);
        }
    }

    /** Reference to a `val` property of this repository; its name is the storage key. */
    static final class p_2 extends PropertyReference1Impl {
        /**
         * Mirrors n_2 with the read-only Kotlin reference type, for entries that have no setter in
         * this class.
         */
        p_2(Class<?> owner, String name, String signature) {
            super(owner, name, signature, 0);
        }
    }
}
