// Stand-in: Compose's updateChangedFlags under the holder AppUtils3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class AppUtils3 {
    public static int spreadBits(int flags) {
        return xa3.e0(flags);
    }
}
