/*
 * Adds to Config2 a constant default, ContentHelper.KIND_1, shared by every implementer.
 */
package unnamed;

public interface ConfigDefaults extends Config2 {
    ContentHelper defaultValue = ContentHelper.KIND_1;
}
