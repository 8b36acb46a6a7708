// Stand-in: a function type of the minified build under the renamed name zn (bundled library code): the member long-click callback ComposeUiHelpers' participant lists take; nothing in the tree implements it.
package unnamed;

public interface zn {
}
