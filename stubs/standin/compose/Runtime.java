// Stand-in (Compose runtime): shared pieces of the composer stand-in: the Empty slot marker, calling a composable lambda, Updater.set.
package standin.compose;

import java.util.Objects;
import java.util.function.Consumer;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import unnamed.qr1;

public final class Runtime {
    /**
     * Composer.Empty: the tree's own marker object (PoolHolder2.POOL, the merged class's "Empty" kind)
     * when that class is in the build, so that every spelling of the marker is one object.
     */
    public static final Object EMPTY = findEmpty();

    private static final class Empty implements unnamed.EmptyMarker {
        @Override
        public String toString() {
            return "Empty";
        }
    }

    private static Object findEmpty() {
        try {
            return Class.forName("unnamed.PoolHolder2").getField("POOL").get(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return new Empty();
        }
    }

    private Runtime() {
    }

    /** Calls a composable lambda with its arguments, the last two being composer and changed flags. */
    public static Object invoke(Object lambda, Object... args) {
        switch (args.length) {
            case 2:
                return ((Function2) lambda).invoke(args[0], args[1]);
            case 3:
                return ((Function3) lambda).invoke(args[0], args[1], args[2]);
            case 4:
                return ((Function4) lambda).invoke(args[0], args[1], args[2], args[3]);
            default:
                throw new IllegalArgumentException("composable lambda with " + args.length + " arguments");
        }
    }

    /** Updater.set: when inserting or when value differs from the remembered one, remember it and call setter(node, value). */
    public static void set(qr1 composer, Object value, Function2 setter) {
        if (composer.S || !Objects.equals(composer.O(), value)) {
            composer.k0(value);
            composer.apply(value, setter);
        }
    }

    /** Updater.update: like set, but the first time only remembers value. */
    public static void update(qr1 composer, Object value, Function2 setter) {
        boolean ins = composer.S;
        if (ins || !Objects.equals(composer.O(), value)) {
            composer.k0(value);
            if (!ins) {
                composer.apply(value, setter);
            }
        }
    }

    public static Consumer<Object> observeReads(Consumer<Object> observer) {
        return Snapshots.swapObserver(observer);
    }

    public static void restoreReads(Consumer<Object> old) {
        Snapshots.restoreObserver(old);
    }

    public static void recordRead(Object state, unnamed.tj4 scope) {
        Snapshots.recordRead(state, scope);
    }
}
