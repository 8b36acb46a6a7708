// Stand-in: Kotlin's Ref.ObjectRef under the readable name ResultRef (bundled library code): value is the element.
package unnamed;

public class ResultRef {
    public Object value;

    public ResultRef(int unused) {
    }

    public ResultRef() {
    }
}
