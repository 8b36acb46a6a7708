package unnamed;

// Shared empty array and sentinel value.
public abstract class EmptyValues {
    /**
     * Zero-length, so a single shared instance can never be written into.
     */
    public static final Object[] EMPTY_ARRAY = new Object[0];
    public static final Sentinel EMPTY_VALUE = new Sentinel(0);
    /** Kotlin's EmptyList under this holder (MultiStepContinuation case 8 resets a list state to it). */
    public static final java.util.List INSTANCE = kotlin.collections.CollectionsKt.emptyList();
    /** Composer.Empty (the remembered-slot marker) under this holder (ContactCardContent). */
    public static final CommonHelper EMPTY = PoolHolder2.POOL;
}
