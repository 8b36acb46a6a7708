// Stand-in: Compose's Composer.Empty sentinel under the readable holder ComposerDefaults (bundled library code): the same object as PoolHolder2.POOL.
package unnamed;

public final class ComposerDefaults {
    public static final CommonHelper EMPTY = PoolHolder2.POOL;

    private ComposerDefaults() {
    }
}
