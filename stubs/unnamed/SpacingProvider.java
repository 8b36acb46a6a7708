// Stand-in: a one-method interface of the merged class CommonHelper under the readable name SpacingProvider (bundled library code): a default float value.
package unnamed;

public interface SpacingProvider {
    float defaultFloat();
}
