// Stand-in: androidx.webkit's WebViewFeatureInternal feature list holder under the name FeatureConfig (bundled library code).
package unnamed;

public final class FeatureConfig {
}
