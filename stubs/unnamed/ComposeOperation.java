// Stand-in: the R8-merged two-argument lambda class of Compose (le) under the readable type name ComposeOperation (bundled library code): a link of the setter chain Options <- ComposeOperation <- KeySetter <- ...; ALIGNMENT is spacedBy's start alignment.
package unnamed;

public interface ComposeOperation extends Options {
    le ALIGNMENT = le.q;
}
