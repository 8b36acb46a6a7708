// Stand-in: kotlinx.coroutines' CopyableThrowable under the renamed name tq0 (bundled library code); a() is createCopy.
package unnamed;

public interface tq0 {
    Throwable a();
}
