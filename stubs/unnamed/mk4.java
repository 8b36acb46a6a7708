// Stand-in: Kotlin's Ref.LongRef / a draw-phase long holder under the renamed name mk4 (bundled library code): f = the value.
package unnamed;

public class mk4 {
    public long f;
}
