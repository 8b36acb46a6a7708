// Stand-in: a merged role of the minified build's AlertDialogBuilder (bundled library code): the object its (Target, int) constructor keeps.
package unnamed;

public interface Target {
}
