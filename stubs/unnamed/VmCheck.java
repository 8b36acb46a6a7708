// Stand-in: protobuf's Android.isOnAndroidDevice under the renamed name VmCheck (bundled library code): Android's
// libcore Memory class is there and Robolectric is not.
package unnamed;

public final class VmCheck {
    private VmCheck() {
    }

    public static boolean isArt() {
        return exists("libcore.io.Memory") && !exists("org.robolectric.Robolectric");
    }

    private static boolean exists(String name) {
        try {
            Class.forName(name);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
