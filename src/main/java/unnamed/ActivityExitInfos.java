package unnamed;

/**
 * Why an unlock prompt failed, from its error code (ImageRequestHandler.onAuthError). The order
 * picks the message: the first two the generic failure text, LOCKOUT the alternate one,
 * NO_DEVICE_CREDENTIAL the other one, the rest the platform's own message.
 */
public enum ActivityExitInfos {
    LAUNCH_FAILED,
    CANCELLED,
    LOCKOUT,
    NO_DEVICE_CREDENTIAL,
    TIMEOUT,
    SYSTEM_CANCELLED,
    OTHER;

    /**
     * The name's other role (BackgroundTask's native-crash reports): every recorded exit of the package's processes,
     * newest first, as ActivityManager keeps them (API 30+).
     */
    public static java.util.List<android.app.ApplicationExitInfo> getExitReasons(android.app.ActivityManager activityManager, String packageName) {
        return activityManager.getHistoricalProcessExitReasons(packageName, 0, 0);
    }
}
