// Stand-in: an R8-merged holder under the readable name MlsMessageUtil (bundled library code): Compose's Alignment constants under the names the screens read (us4's objects). Its MLS members (verifyAuthorizationProof, buildCallStats, TYPE_*, ...) belong to the MLS part: add them here.
package unnamed;

public class MlsMessageUtil {
    /**
     * A leaf's account identity proof (0x8009) checked for its credential identity and MLS signature key under the suite
     * (ComposeUtils): ContactMatcher's verifier; the suites' signature scheme is Ed25519 (0x0807).
     */
    public static ProofStatus verifyAuthorizationProof(byte[] proof, byte[] identity, byte[] signatureKey, CipherSuite suite) {
        return ContactMatcher.verifyAuthorizationProof(proof, identity, signatureKey,
                new SuiteDescriptor(ComponentIds.format(suite.id), ComponentIds.format(0x0807)));
    }

    protected MlsMessageUtil() {
    }

    /** mls: the merged class's instance form (MlsMessageUtilFactory's constructor reference); variant picks the role. */
    public MlsMessageUtil(int variant) {
    }

    /** The keys ActionHandler kind 7 registers its two entries under. */
    public static final int TYPE_THREE = 3;
    public static final int TYPE_FOUR = 4;

    public static final rs TOP_START = us4.k;
    public static final rs boxAlignment = us4.k;
    public static final rs CENTER = us4.o;
    public static final qs TOP = us4.t;
    public static final qs VERTICAL_TOP = us4.t;
    public static final qs topAlignment = us4.t;
    public static final qs centerVertically = us4.u;
    public static final qs rowAlignment = us4.u;
    public static final ps START = us4.w;
    public static final ps HORIZONTAL_START = us4.w;
    public static final ps startAlignment = us4.w;
    public static final ps columnAlignment = us4.w;
    /** Read by the screens as a Row's vertical alignment (rows with flags 48): CenterVertically. */
    public static final qs HORIZONTAL_CENTER = us4.u;
    /** PagerScreen's column alignment: CenterHorizontally as a HorizontalBias (as ContactMatcher.horizontalAlignment). */
    public static final HorizontalBias HORIZONTAL_ALIGNMENT = new HorizontalBias(0.0f);

    /** DragAndDropNode's traverseKey (the key its child drop targets share): the drag-and-drop node role of the merged name. */
    public static final Object TRAVERSAL_KEY = new Object();

    /** Compose's EmptyBuildDrawCacheParams (a draw cache's params before the first draw): unit density, Size.Unspecified, Ltr. */
    public static final SizedLayoutScope TYPE_TWENTY_FIVE = new SizedLayoutScope() {
        private final Density density = new Density() {
        };

        @Override
        public Density getConstraints() {
            return density;
        }

        @Override
        public long getSize() {
            return 9205357640488583168L;
        }

        @Override
        public LayoutDirection getLayoutDirection() {
            return LayoutDirection.Ltr;
        }
    };
}
