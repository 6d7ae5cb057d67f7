package app.bridge;

import androidx.lifecycle.MutableLiveData;

import com.raldeza.player.data.model.ConfigModel;

import ej.BaseRepository;

import h4.LiveDataDelegate;

import k9.CacheBinding;
import k9.SettingsProperty;

import ll.KSerializer;

import mk.Intrinsics;
import mk.n_2;
import mk.p_2;

import sk.KProperty;

import w5.EmojiCompatHolder;
import w5.Settings2;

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
     * INSTANCE must stay declared above the static block. Static initializers run in textual
     * order, and the block passes INSTANCE into every holder it builds. If this line came after
     * the block, every holder would receive null.
     */
    public static final CacheRepository INSTANCE = new CacheRepository("cache_repository");
    public static final EmojiCompatHolder config;
    public static final LiveDataDelegate discover;
    public static final EmojiCompatHolder mood;
    public static final EmojiCompatHolder songChart;
    public static final LiveDataDelegate isShuffle;
    public static final LiveDataDelegate cycleMode;
    public static final EmojiCompatHolder guideShowed;
    public static final EmojiCompatHolder referrerReported;
    public static final EmojiCompatHolder coldStartDate;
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
    public static final EmojiCompatHolder adFirstShowTime;
    public static final EmojiCompatHolder valueSum;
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
    public static final EmojiCompatHolder firstPlaySong;
    public static final EmojiCompatHolder lastPlaySong;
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
    public static final Settings2 notifyShowedIds;
    public static final Settings2 notifyClickedIds;
    public static final EmojiCompatHolder downloadedPlayedIds;
    public static final EmojiCompatHolder likedPlayedIds;
    public static final EmojiCompatHolder recentClickedTypeId;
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

    static {
        // The arguments are passed positionally exactly as given. Any change to ConfigModel's
        // constructor signature has to be mirrored in this call.
        ConfigModel defaultConfig = new ConfigModel(null, 0, null, null, null, null, null, null, null, null, null, null,
                4095, null);
        // A single serializer instance feeds both the loading and the saving function, so config
        // is written and read back in one format.
        KSerializer serializer = ConfigModel.Companion.serializer();
        // The loader also receives defaultConfig. Both functions get INSTANCE, so they depend on
        // the declaration-order rule noted above.
        config = new EmojiCompatHolder(14, new ConfigLoadingFunction(INSTANCE, defaultConfig, serializer, 0),
                new ConfigSavingFunction(0, serializer, INSTANCE));
        // Properties backed by LiveDataDelegate are exposed only through getLiveData. The plain
        // holder is wrapped here and is not kept in a field of its own.
        EmojiCompatHolder discoverHolder = INSTANCE.holder();
        discover = new LiveDataDelegate(discoverHolder, 12);
        mood = INSTANCE.holder();
        songChart = INSTANCE.holder();
        EmojiCompatHolder shuffleHolder = INSTANCE.booleanHolder(false);
        isShuffle = new LiveDataDelegate(shuffleHolder, 12);
        EmojiCompatHolder cycleModeHolder = INSTANCE.intHolder(0);
        cycleMode = new LiveDataDelegate(cycleModeHolder, 12);
        guideShowed = INSTANCE.booleanHolder(false);
        referrerReported = INSTANCE.booleanHolder(false);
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
        // This uses the same CacheBinding pair as fbValueSum. getValueSum reads the result through
        // Number, so whatever the holder returns must stay numeric.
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
        // This shares valueSum's binding pair, so a change to one of the two affects how both are
        // read and written.
        fbValueSum = new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 0), new CacheBinding(INSTANCE, 6));
        umpJudged = INSTANCE.booleanHolder(false);
        importGuidePopShowed = INSTANCE.booleanHolder(false);
        notificationShowTime = INSTANCE.longHolder();
        notificationShowCount = INSTANCE.intHolder(0);
        // firstPlaySong takes accessors 0 and 1, and lastPlaySong takes 2 and 3. Unlike the pairs
        // that valueSum and fbValueSum reuse, these two pairs are distinct.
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
        // Both id maps wrap identically built holders in Settings2. They are read through
        // getProperty, which yields a SettingsProperty rather than the plain map.
        notifyShowedIds = new Settings2(new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 12), new CacheBinding(INSTANCE, 13)));
        notifyClickedIds = new Settings2(new EmojiCompatHolder(14, new CacheBinding(INSTANCE, 12), new CacheBinding(INSTANCE, 13)));
        downloadedPlayedIds = INSTANCE.setHolder();
        likedPlayedIds = INSTANCE.setHolder();
        recentClickedTypeId = INSTANCE.holder();
        // This shares a binding pair with fnavAdEcpm. Both getters convert the stored value with
        // floatValue(), so it must remain numeric.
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
        // This is the only boolean property here that starts out true; every other flag defaults
        // to false.
        audioFocusSwitch = new LiveDataDelegate(INSTANCE.booleanHolder(true), 12);
        guideDownloadShowed = INSTANCE.booleanHolder(false);
        playedSongs = INSTANCE.holder();
        searchPlayedArtist = INSTANCE.holder();
        notAskAgain = INSTANCE.booleanHolder(false);
        isFirstRequest = INSTANCE.booleanHolder(false);
        funPermissionShowTime = INSTANCE.longHolder();
        gaAttribution = INSTANCE.booleanHolder(false);
        permissionReported = INSTANCE.booleanHolder(false);
    }

    /**
     * The value is boxed because the delegate takes an Object. Index 80 is the attributeBuy entry
     * in PROPERTIES.
     */
    public final void setAttributeBuy(boolean value) {
        KProperty property = PROPERTIES[80];
        Boolean boxed = value;
        attributeBuy.setValue(this, property, boxed);
    }

    /**
     * The value is stored under PROPERTIES[71], the recentClickedTypeId entry.
     */
    public final void setRecentClickedTypeId(String typeId) {
        Intrinsics.f(typeId, "<set-?>");
        KProperty property = PROPERTIES[71];
        recentClickedTypeId.setValue(this, property, typeId);
    }

    /**
     * This writes true to the flag. Nothing in this class writes false to it, so this call cannot
     * undo an earlier one.
     */
    public final void markUmpJudged() {
        KProperty property = PROPERTIES[41];
        Boolean value = Boolean.TRUE;
        umpJudged.setValue(this, property, value);
    }

    /**
     * The value is cast through Number rather than Integer, so any boxed numeric the holder
     * returns converts, possibly narrowing. A non-numeric value throws ClassCastException.
     */
    public final int getAdAmount() {
        KProperty property = PROPERTIES[24];
        return ((Number) adAmount.getValue(this, property)).intValue();
    }

    /**
     * Index 21 is adFirstShowTime. The stored value is read through Number and converted to long.
     */
    public final long getAdFirstShowTime() {
        KProperty property = PROPERTIES[21];
        return ((Number) adFirstShowTime.getValue(this, property)).longValue();
    }

    /**
     * Index 80 matches setAttributeBuy, so the setter and the getter address the same entry.
     */
    public final boolean getAttributeBuy() {
        KProperty property = PROPERTIES[80];
        return ((Boolean) attributeBuy.getValue(this, property)).booleanValue();
    }

    /**
     * The value comes from the loading function built in the static block, which uses the same
     * serializer the saving function writes with.
     */
    public final ConfigModel getConfig() {
        KProperty property = PROPERTIES[0];
        return (ConfigModel) config.getValue(this, property);
    }

    /**
     * This returns the MutableLiveData from the delegate rather than the stored cycle mode itself.
     */
    public final MutableLiveData getCycleMode() {
        KProperty property = PROPERTIES[5];
        return cycleMode.getLiveData(this, property);
    }

    /**
     * Index 1 is the discover entry. The caller receives the LiveData wrapper, not a plain value.
     */
    public final MutableLiveData getDiscover() {
        KProperty property = PROPERTIES[1];
        return discover.getLiveData(this, property);
    }

    /**
     * Index 73 is fnavAdEcpm, which is one position after intAdEcpm. Swapping the two indices
     * would silently exchange the two readings.
     */
    public final float getFnavAdEcpm() {
        KProperty property = PROPERTIES[73];
        return ((Number) fnavAdEcpm.getValue(this, property)).floatValue();
    }

    public final String getFullAdShowTimes() {
        KProperty property = PROPERTIES[20];
        return (String) fullAdShowTimes.getValue(this, property);
    }

    /**
     * Index 92 is gaAttribution, close to the end of the table and therefore the most exposed to
     * shifts from insertions.
     */
    public final boolean getGaAttribution() {
        KProperty property = PROPERTIES[92];
        return ((Boolean) gaAttribution.getValue(this, property)).booleanValue();
    }

    /**
     * Index 72 is intAdEcpm. The value is read through Number and converted to float.
     */
    public final float getIntAdEcpm() {
        KProperty property = PROPERTIES[72];
        return ((Number) intAdEcpm.getValue(this, property)).floatValue();
    }

    /**
     * Index 68 is notifyClickedIds, directly after notifyShowedIds at 67. The result is the
     * SettingsProperty produced by the Settings2 wrapper.
     */
    public final SettingsProperty getNotifyClickedIds() {
        KProperty property = PROPERTIES[68];
        return notifyClickedIds.getProperty(this, property);
    }

    /**
     * Index 67 is notifyShowedIds. Mixing up 67 and 68 would make shown and clicked ids use each
     * other's metadata.
     */
    public final SettingsProperty getNotifyShowedIds() {
        KProperty property = PROPERTIES[67];
        return notifyShowedIds.getProperty(this, property);
    }

    /**
     * Index 38 is searchRecords. The stored value is exposed only as MutableLiveData.
     */
    public final MutableLiveData getSearchRecords() {
        KProperty property = PROPERTIES[38];
        return searchRecords.getLiveData(this, property);
    }

    public final String getTestGroupName() {
        KProperty property = PROPERTIES[31];
        return (String) testGroupName.getValue(this, property);
    }

    /**
     * Index 26 is userFirstOpenTime. The value is read through Number and converted to long.
     */
    public final long getUserFirstOpenTime() {
        KProperty property = PROPERTIES[26];
        return ((Number) userFirstOpenTime.getValue(this, property)).longValue();
    }

    /**
     * Index 22 is valueSum. The value is read through Number, so the shared binding pair must keep
     * returning a numeric value.
     */
    public final double getValueSum() {
        KProperty property = PROPERTIES[22];
        return ((Number) valueSum.getValue(this, property)).doubleValue();
    }

    /**
     * Index 4 is the isShuffle entry, whose recorded getter name is isShuffle().
     */
    public final MutableLiveData getShuffle() {
        KProperty property = PROPERTIES[4];
        return isShuffle.getLiveData(this, property);
    }

    /**
     * The name is passed to BaseRepository unchanged. INSTANCE is created with "cache_repository".
     */
    public CacheRepository(String name) {
        super(name);
    }
}
