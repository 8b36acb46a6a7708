// Stand-in: a text field's change event under the name ChangeEvent (bundled library code).
package unnamed;

public class ChangeEvent {
}
