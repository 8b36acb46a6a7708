/*
 * defaultConfig is JsonObjectParser(4) only when sdkInt is known and below 26. Otherwise,
 * including when sdkInt is null, it is JsonObjectParser(3).
 */
package unnamed;

public abstract class PlatformConfig {
    public final static JsonObjectParser defaultConfig;
    
    static {
        final Integer sdkInt = AndroidVersion.sdkInt;
        defaultConfig = sdkInt != null && sdkInt.intValue() < 26 ? new JsonObjectParser(4) : new JsonObjectParser(3);
    }
}
