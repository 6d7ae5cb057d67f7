/*
 * Builds desktop browser identity strings for outgoing requests. A browser major version is drawn
 * once when the class loads, and both the client-hint brand list and every generated agent string
 * reuse it, so the two always report the same major. A fixed list of prepared agent strings is
 * exposed alongside the random builder.
 */
package app.browse.stream;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.random.Random;

public abstract class UserAgents {
  public static final String EMPTY = "";
  /**
   * Kotlin's nextInt upper bound is exclusive, so the major falls between 81 and 91 and stays
   * fixed for the life of the process.
   */
  public static final int chromeMajorVersion = Random.Default.nextInt(81, 92);
  /**
   * Embeds the same major twice so the client-hint header agrees with the agent string.
   */
  public static final String secChUa = "\"Not A;Brand\";v=\"99\", \"Chromium\";v=\"" + chromeMajorVersion + "\", \"Google Chrome\";v=\"" + chromeMajorVersion + "\"";
  public static final List userAgents = ArraysKt.asList(new String[]{"Mozilla/5.0 (Macintosh; Intel Mac OS X 10_6_4) AppleWebKit/533.34 (KHTML, like Gecko) Chrome/90.9.3706.203 Safari/543.35",
      "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_12_4) AppleWebKit/549.34 (KHTML, like Gecko) Chrome/83.2.3572.173 Safari/546.32",
      "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_4_4) AppleWebKit/532.32 (KHTML, like Gecko) Chrome/86.9.3463.146 Safari/531.32",
      "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_4_4) AppleWebKit/532.32 (KHTML, like Gecko) Chrome/86.9.3463.146 Safari/531.32",
      "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_5) AppleWebKit/540.32 (KHTML, like Gecko) Chrome/87.2.3903.166 Safari/532.33",
      "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_8_1) AppleWebKit/540.30 (KHTML, like Gecko) Chrome/89.6.3629.186 Safari/530.34",
      "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_4_4) AppleWebKit/531.33 (KHTML, like Gecko) Chrome/83.1.3199.197 Safari/530.32",
      "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_10_5) AppleWebKit/531.35 (KHTML, like Gecko) Chrome/83.0.4233.129 Safari/539.33"});
  /**
   * Draws every other version part fresh on each call, each upper bound exclusive. For example, OS
   * parts 8 and 3, engine 540.32, browser minor 2, build 3903, patch 166 and trailing 532.33 with
   * a major of 87 give an OS segment 10_8_3, an engine token 540.32, a browser token 87.2.3903.166
   * and a final token 532.33.
   */
  public static String randomMacUserAgent() {
    String string = UserAgents.EMPTY;
    if (UserAgents.EMPTY.length() == 0) {
      Random asRandomJava = Random.Default;
      int randomIntRange = asRandomJava.nextInt(4, 13);
      int randomIntRange2 = asRandomJava.nextInt(1, 6);
      int webkitMajor = asRandomJava.nextInt(530, 550);
      int webkitMinor = asRandomJava.nextInt(30, 36);
      int chromeMinor = asRandomJava.nextInt(0, 10);
      int chromeBuild = asRandomJava.nextInt(3100, 4500);
      int chromePatch = asRandomJava.nextInt(120, 204);
      int safariMajor = asRandomJava.nextInt(530, 550);
      int safariMinor = asRandomJava.nextInt(30, 36);
      string = "Mozilla/5.0 (Macintosh; Intel Mac OS X 10_" + randomIntRange + "_" + randomIntRange2 + ") AppleWebKit/" + webkitMajor + "." + webkitMinor + " (KHTML, like Gecko) Chrome/" + chromeMajorVersion + "." + chromeMinor + "." + chromeBuild + "." + chromePatch + " Safari/" + safariMajor + "." + safariMinor;
    }
    return string;
  }
}
