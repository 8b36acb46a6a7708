package unnamed;

public final class PoolHolder2 {
    /**
     * One shared instance for the process, built at class load.
     */
    public static final CommonHelper POOL = new CommonHelper(24);
    /** Composer.Empty under the name ContentComposable reads. */
    public static final CommonHelper emptyBox = POOL;
}
