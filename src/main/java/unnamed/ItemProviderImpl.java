/*
 * Adapts lazy-list interval content for rendering. Counts come from the intervals, keys from
 * keyMap with an interval-supplied fallback, and each item renders inside a composable group tied
 * to the list state's pinned items.
 */
package unnamed;

public final class ItemProviderImpl implements LazyItemProvider {
    public final DerivedIntStateHolder listState;
    public final CoreSupport intervals;
    public final RecentQueries keyMap;

    public ItemProviderImpl(DerivedIntStateHolder listState, LazyIntervalContent intervals, RecentQueries keyMap) {
        this.listState = listState;
        this.intervals = intervals;
        this.keyMap = keyMap;
    }

    @Override
    public final int getCount() {
        return this.intervals.getIntervals().size;
    }

    @Override
    public final Object getKey(int index) {
        // An index without a stored key falls back to the interval's default key.
        Object key = this.keyMap.keyAt(index);
        if (key == null) {
            return this.intervals.getDefaultKey(index);
        }
        return key;
    }

    @Override
    public final int indexOf(Object key) {
        return this.keyMap.indexOf(key);
    }

    @Override
    public final void renderItem(int index, UiComposer composer, Object key) {
        composer.startGroup(-1201380429);
        // The item content lambda captures this provider and the index; 3072 is passed as the call
        // flags.
        ComposeHelpers.observeState(key, index, this.listState.pinnedItems, CoreSupport.composableLambda(1142237095, new ItemContentLambda(this, index, 2), composer), composer, 3072);
        composer.endGroup(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ItemProviderImpl)) {
            return false;
        }
        CoreSupport otherIntervals = ((ItemProviderImpl) obj).intervals;
        // Equality and hashCode use only intervals, so providers differing in listState or keyMap
        // still compare equal.
        return ComposeUiHelpers2.objectsEqual(this.intervals, otherIntervals);
    }

    @Override
    public final int hashCode() {
        return this.intervals.hashCode();
    }
}
