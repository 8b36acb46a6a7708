// Stand-in: Compose's updateChangedFlags under the holder AppUtils3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class AppUtils3 {
    public static int spreadBits(int flags) {
        return xa3.e0(flags);
    }

    public static String getDeviceInfo() {
        return BitsKt.getDeviceInfo();
    }

    public static java.util.Set filterAndLimitTimestamps(java.util.ArrayList list, long after) {
        return BitsKt.filterAndLimitTimestamps(list, after);
    }

    public static String buildNativeCrashReport(boolean full, String device, long time, String process, int status,
            String description, TombstoneInfo tombstone) {
        return BitsKt.buildNativeCrashReport(full, device, time, process, status, description, tombstone);
    }
}
