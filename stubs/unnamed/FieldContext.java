// Stand-in: the semantics owner an autofill holder reads fields from, under the readable name FieldContext (bundled library code).
package unnamed;

public interface FieldContext {
}
