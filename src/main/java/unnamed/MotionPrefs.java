package unnamed;

/** The reduce-motion preference the network row's cursor reads (CallScreenContent 7), which nothing in the tree builds: body not in the tree. */
public final class MotionPrefs {
    private MotionPrefs() {
    }

    public static boolean reduceMotion(Object composer) {
        throw new UnsupportedOperationException("MotionPrefs.reduceMotion: body not in the tree");
    }
}
