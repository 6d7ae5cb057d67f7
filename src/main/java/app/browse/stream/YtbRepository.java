package app.browse.stream;

import com.torsanix.newapi.model.body.YtbData;

import delegate.EmojiCompatHolder;
import prefs.PreferenceStore;
import references.PropertyRef;
import reflection.PropertyInfo;
import serial.ValueSerializer;

/**
 * Preference store named "ytb_repository" holding two YtbData values and a boolean flag.
 */
public final class YtbRepository extends PreferenceStore {
  /**
   * The order is load-bearing: getters and the read/write lambdas pick entries by index, 0 for
   * ytbData and 1 for ytbPlayData.
   */
  public static final PropertyInfo[] properties = {
    new PropertyRef(YtbRepository.class, "ytbData", "getYtbData()Lcom/torsanix/newapi/model/body/YtbData;"),
    new PropertyRef(YtbRepository.class, "ytbPlayData", "getYtbPlayData()Lcom/torsanix/newapi/model/body/YtbData;"),
    new PropertyRef(YtbRepository.class, "vrUsed", "getVrUsed()Z")
  };
  /**
   * Must stay above the static block, because initializers run in text order and the lambdas there
   * capture this instance.
   */
  public static final YtbRepository repository = new YtbRepository("ytb_repository");
  public static final EmojiCompatHolder ytbDataPref;
  public static final EmojiCompatHolder vrUsedPref;
  public static final EmojiCompatHolder ytbPlayDataPref;
  
  public YtbRepository(String name) {
    super(name);
  }
  public final YtbData getYtbData() {
    return (YtbData) YtbRepository.ytbDataPref.getValue(this, properties[0]);
  }
  public final YtbData getYtbPlayData() {
    return (YtbData) YtbRepository.ytbPlayDataPref.getValue(this, properties[1]);
  }
  static {
    // Each preference gets its own default YtbData, so the two never share one object.
    YtbData ytbData = new YtbData(null, null, null, null, 15, null);
    ValueSerializer serializer = YtbData.Companion.serializer();
    ytbDataPref = new EmojiCompatHolder(14, new FallbackDecodeLambda(repository, ytbData, serializer, 0), new MMKVPropertyLambda(serializer, repository, 0));
    YtbData ytbData2 = new YtbData(null, null, null, null, 15, null);
    ValueSerializer serializer2 = YtbData.Companion.serializer();
    // Index 1 here must match properties[1] used by getYtbPlayData.
    ytbPlayDataPref = new EmojiCompatHolder(14, new FallbackDecodeLambda(repository, ytbData2, serializer2, 1), new MMKVPropertyLambda(serializer2, repository, 1));
    vrUsedPref = repository.booleanPref(true);
  }
}
