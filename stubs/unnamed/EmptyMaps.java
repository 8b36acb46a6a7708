// Stand-in: Kotlin's EmptyMap under the readable name EmptyMaps (bundled library code): EmptyFlowValue's one instance.
package unnamed;

public final class EmptyMaps {
    public static final EmptyFlowValue INSTANCE = EmptyFlowValue.INSTANCE;

    private EmptyMaps() {
    }
}
