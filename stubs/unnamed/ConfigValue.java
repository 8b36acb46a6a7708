// Stand-in: an R8-merged lambda class under the name ConfigValue (bundled library code): (byte, variant) are composable
// singletons whose bodies are not in the tree (see KeyedContent); (flags) is CallScreen's restart block.
package unnamed;

public final class ConfigValue extends KeyedContent {
    private final boolean restart;

    public ConfigValue(byte unused, int variant) {
        super(variant);
        this.restart = false;
    }

    /** CryptoCborUtils.CallScreen's restart: recomposition reruns it with the same flags. */
    public ConfigValue(int flags) {
        super(flags);
        this.restart = true;
    }

    @Override
    public Object g(Object composer, Object changed) {
        if (restart) {
            CryptoCborUtils.CallScreen(variant | 1, (Composer) composer);
            return kotlin.Unit.INSTANCE;
        }
        return super.g(composer, changed);
    }
}
