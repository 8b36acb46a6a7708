package unnamed;

/** A merged class; as CurveOps uses it (kind 13) it is a projective point (X : Y : Z) between doublings. */
public class ChatRef {
    public Object x;
    /** The chat store role (FunctionDispatcher kind 24 reads its profiles); set by the chat's owner. */
    public Object store;
    /** The file roles (a file system and a path or cache directory the chat's store keeps its files in); set by the chat's owner. */
    public Object fileSystem;
    public Object path;
    /** The stored-group source role (PresetStore): the file of its seen keys; set by its owner. */
    public Object cacheDir;
    /** The Marmot chat source role (MarmotGroupsFactory, MarmotSource): the account's id and its extra data. */
    public Object id;
    public Object extra;
    public Object y;
    public Object z;

    /** The detached-socket role (CodecSession.detachSocket): x = the exchange whose socket it holds. */
    public ChatRef(Object exchange) {
        this.x = exchange;
    }

    /** The stored-group source role (PresetStore): each file in the directory `path` as (file name, UTF-8 text). */
    public java.util.List<PairValue> readAll() throws java.io.IOException {
        java.util.ArrayList<PairValue> entries = new java.util.ArrayList<>();
        java.io.File[] files = new java.io.File(String.valueOf(path)).listFiles();
        if (files != null) {
            for (java.io.File file : files) {
                if (file.isFile()) {
                    entries.add(new PairValue(file.getName(), new String(java.nio.file.Files.readAllBytes(file.toPath()), java.nio.charset.StandardCharsets.UTF_8)));
                }
            }
        }
        return entries;
    }

    /** The pager's state-holder role (PagerHolder, kind 15): its two sources and its config as x, y and z. */
    public ChatRef(Object first, Object second, Object config, int kind) {
        this.x = first;
        this.y = second;
        this.z = config;
    }

    public ChatRef(int kind) {
        if (kind == 13) {
            x = new long[10];
            y = new long[10];
            z = new long[10];
        }
    }
}
