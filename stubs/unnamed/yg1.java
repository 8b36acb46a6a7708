// Stand-in: protobuf's ExtensionRegistryLite as a schema's mergeFrom takes it, under the renamed name yg1 (bundled
// library code): the registry of extensions (the tree's own copy is ExtensionRegistryLite).
package unnamed;

public class yg1 {
}
