// Stand-in: an enum of the bundled toolkit under the readable name Update (bundled library code); SwitchMappings maps its
// first two constants.
package unnamed;

public enum Update {
    FIRST,
    SECOND
}
