// Stand-in: Compose's updateChangedFlags under the renamed holder xa3 (bundled library code; a merged name: other roles may add their members).
package unnamed;

public class xa3 {
    private static final int LOW = 0x12492492;
    private static final int HIGH = LOW << 1;
    private static final int REST = ~(LOW | HIGH);

    /** updateChangedFlags: a restart passes "same" where the caller's flags said "static". */
    public static int e0(int flags) {
        int low = flags & LOW;
        int high = flags & HIGH;
        return (flags & REST) | (low | (high >> 1)) | ((low << 1) & high);
    }

    /** Reflection.getOrCreateKotlinClass (kmerge: AppUtilKt's navigator lookup). */
    public static kotlin.reflect.KClass x(Class type) {
        return kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(type);
    }

    /** The suspend method SuspendFloatContinuation re-enters (owner, x, y, spec, two more, completion): body not in the tree. */
    public static Object e(Object owner, float x, float y, Object spec, Object a, Object b, kotlin.coroutines.Continuation completion) {
        throw new UnsupportedOperationException("xa3.e: body not in the tree");
    }
}
