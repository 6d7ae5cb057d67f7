/*
 * Reads Build.VERSION.SDK_INT by reflection once, at class load, so this class also loads where
 * android.os.Build is absent; sdkInt is then null.
 */
package androidsdk;

public abstract class AndroidSdk {
    public static final Integer sdkInt;

    static {
        Integer num;
        try {
            Object obj = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            if (obj instanceof Integer) {
                num = (Integer) obj;
            } else {
                num = null;
            }
        } catch (Throwable unused) {
            num = null;
        }
        // Zero or negative values also become null, so callers see either a positive level or
        // null.
        if (num != null && num.intValue() > 0) {
            sdkInt = num;
        } else {
            sdkInt = null;
        }
    }
}
