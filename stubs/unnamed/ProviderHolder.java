// Stand-in: a holder of a lazy provider under the name ProviderHolder (bundled library code).
package unnamed;

import java.util.function.Supplier;

public class ProviderHolder {
    public final Supplier provider;

    public ProviderHolder(Supplier provider) {
        this.provider = provider;
    }
}
