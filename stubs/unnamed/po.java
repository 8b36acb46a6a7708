// Stand-in: a function type of the minified build under the renamed name po (bundled library code): the member-click callback ComposeUiHelpers' participant lists take; nothing in the tree implements it.
package unnamed;

public interface po {
}
