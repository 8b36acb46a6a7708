package unnamed;

import java.nio.charset.StandardCharsets;

/** SHA-256 helpers: raw digests and the lowercase hex id of a serialized event. */
public class Hashing {
    /** Merged name (kt-b): kotlinx.coroutines' Job.Key, the context key of the job. */
    public static final kotlinx.coroutines.Job.Key KEY = kotlinx.coroutines.Job.Key;

    public static byte[] digest(byte[] data) {
        return Digests.sha256(data);
    }

    public static byte[] sha256(byte[]... parts) {
        return Digests.sha256(parts);
    }

    public static String hashHex(String serialized) {
        return Digests.sha256Hex(serialized.getBytes(StandardCharsets.UTF_8));
    }

    /** The suspend method TagListContinuation re-enters (three arguments, completion): body not in the tree. */
    public Object resolveTagList(Object a, Object b, Object c, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("Hashing.resolveTagList: body not in the tree");
    }
}
