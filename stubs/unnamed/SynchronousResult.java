// Stand-in: AndroidX activity's ActivityResultContract.SynchronousResult under the renamed name SynchronousResult (bundled library code).
package unnamed;

public final class SynchronousResult {
    public final Object value;

    public SynchronousResult(Object value) {
        this.value = value;
    }
}
