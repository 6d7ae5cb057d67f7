/*
 * Persists two serialized YtbData contexts and one boolean flag in a store named ytb_repository,
 * through getters and setters that delegate to EmojiCompatHolder property holders. Each accessor
 * passes its own entry of the properties array, so the array order (ytbData, ytbPlayData, vrUsed)
 * must match the index each accessor uses. The two data holders are built in the static block from
 * a fresh YtbData and the YtbData serializer.
 */
package app.browse.stream;

import com.torsanix.newapi.model.body.YtbData;

import w5.EmojiCompatHolder;
import ej.BaseRepository;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import kotlinx.serialization.KSerializer;

public final class YtbRepository extends BaseRepository {
  public static final KProperty[] properties = {
    new PropertyReference1Impl(YtbRepository.class, "ytbData", "getYtbData()Lcom/torsanix/newapi/model/body/YtbData;", 0),
    new PropertyReference1Impl(YtbRepository.class, "ytbPlayData", "getYtbPlayData()Lcom/torsanix/newapi/model/body/YtbData;", 0),
    new PropertyReference1Impl(YtbRepository.class, "vrUsed", "getVrUsed()Z", 0)
  };
  /**
   * Declared before the static block so it is already constructed when the block hands it to the
   * holder lambdas. Static initializers run in textual order, so moving this below the block would
   * pass null.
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
  public final void setYtbData(YtbData data) {
    YtbRepository.ytbDataPref.setValue(this, properties[0], data);
  }
  public final void setYtbPlayData(YtbData data) {
    YtbRepository.ytbPlayDataPref.setValue(this, properties[1], data);
  }
  /** The music (web) context under the names the request code uses. */
  public final YtbData getYtbData2() {
    return getYtbData();
  }
  /**
   * Reads the same stored ytbData as getYtbData and getYtbData2, so all three return one value and
   * setYtbData changes all of them.
   */
  public final YtbData getMusicPlayData() {
    return getYtbData();
  }
  /** The player (Android) context under the name the request code uses. */
  public final YtbData getYtbPlayData2() {
    return getYtbPlayData();
  }
  public final boolean getVrUsed() {
    return (Boolean) YtbRepository.vrUsedPref.getValue(this, properties[2]);
  }
  public final void setVrUsed(boolean used) {
    YtbRepository.vrUsedPref.setValue(this, properties[2], used);
  }
  static {
    YtbData ytbData = new YtbData();
    KSerializer serializer = YtbData.Companion.serializer();
    // The trailing 0 and 1 passed to the lambdas are the only difference between the two data
    // holders.
    ytbDataPref = new EmojiCompatHolder(14, new FallbackDecodeLambda(repository, ytbData, serializer, 0), new MMKVPropertyLambda(serializer, repository, 0));
    YtbData ytbData2 = new YtbData();
    KSerializer serializer2 = YtbData.Companion.serializer();
    ytbPlayDataPref = new EmojiCompatHolder(14, new FallbackDecodeLambda(repository, ytbData2, serializer2, 1), new MMKVPropertyLambda(serializer2, repository, 1));
    // The boolean holder comes from BaseRepository.booleanPref rather than from a serializer pair.
    vrUsedPref = repository.booleanPref(true);
  }
}
