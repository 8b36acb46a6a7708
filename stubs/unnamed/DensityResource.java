// Stand-in: Coil's ImageSource.ResourceMetadata (packageName, resId, density) under the name DensityResource (bundled library code); ComposeHelpers is the merged metadata base.
package unnamed;

public class DensityResource extends ComposeHelpers {
    public final String packageName;
    public final int resId;
    public final int density;

    public DensityResource(String packageName, int resId, int density) {
        this.packageName = packageName;
        this.resId = resId;
        this.density = density;
    }

    /** The merged base's text-layout role; resource metadata has no such index mapping. */
    @Override
    public int resolve(int index, jh2 source) {
        throw new UnsupportedOperationException("resource metadata");
    }
}
