// Stand-in: a layout node setter type (the merged lambda class le) under the readable name KeySetter (bundled library code).
package unnamed;

public interface KeySetter extends ComposeOperation {
}
