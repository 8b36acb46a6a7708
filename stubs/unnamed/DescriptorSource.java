// Stand-in: kotlinx.serialization's ObjectSerializer under the readable name DescriptorSource (bundled library code): items = its class annotations.
package unnamed;

/** ActionDispatcher kind 12 builds its OBJECT descriptor (serial name, annotations = items). */
public class DescriptorSource extends ListHolder {
}
