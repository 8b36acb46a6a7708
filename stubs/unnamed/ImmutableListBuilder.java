// Stand-in: the persistent list's Builder (kotlinx.collections.immutable PersistentList.Builder) under the readable name ImmutableListBuilder (bundled library code): a mutable list whose build() gives the persistent list.
package unnamed;

public interface ImmutableListBuilder extends java.util.List {
    ImmutableListBase build();
}
