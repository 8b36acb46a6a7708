// Stand-in: the platform defaults under the name Platform (bundled library code).
package unnamed;

public final class Platform {
    public static final Codec CODEC = new Codec();

    /** The app's file actions (CoroutineLambda case 8 saves an attachment with it); the app sets it. */
    public static volatile AttachmentSaver instance;

    /** InfiniteAnimationPolicy's context key (the infinite animation loop stops when the context has one). */
    public static final kotlin.coroutines.CoroutineContext.Key<InfiniteAnimationPolicy> policyKey = InfiniteAnimationPolicy.Key;

    private Platform() {
    }
}
