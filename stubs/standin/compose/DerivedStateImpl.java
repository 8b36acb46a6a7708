// Stand-in (Compose runtime): derivedStateOf: computes its value on each read; the reads inside count as reads of the reader's scope.
package standin.compose;

import kotlin.jvm.functions.Function0;

public final class DerivedStateImpl implements unnamed.StateRef {
    private final Function0 calculation;

    public DerivedStateImpl(Function0 calculation) {
        this.calculation = calculation;
    }

    @Override
    public Object getValue() {
        return calculation.invoke();
    }
}
