// Stand-in: the R8 switch map of the Handle enum (py1) under the renamed name bk5 (bundled library code): ordinal + 1.
package unnamed;

public final class bk5 {
    public static final int[] $SwitchMap$unnamed$py1;

    static {
        py1[] values = py1.values();
        $SwitchMap$unnamed$py1 = new int[values.length];
        for (int i = 0; i < values.length; i++) {
            $SwitchMap$unnamed$py1[i] = i + 1;
        }
    }

    private bk5() {
    }
}
