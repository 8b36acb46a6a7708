// Stand-in: kotlinx.serialization's SealedClassSerializer under the readable name FieldGroup (bundled library code): items = its class annotations.
package unnamed;

/** ActionDispatcher kind 18 builds its SEALED descriptor; baseName is the sealed base class's simple name. */
public class FieldGroup extends ListHolder {
    public String baseName;
}
