// Stand-in: androidx.webkit's feature catalog under the name FeatureCatalog (bundled library code); reading featureCatalog initializes the registry.
package unnamed;

public final class FeatureCatalog {
    public static final FeatureConfig featureCatalog = new FeatureConfig();

    private FeatureCatalog() {
    }
}
