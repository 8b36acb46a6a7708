// Stand-in: an enum of the bundled toolkit under the readable name ScrollMode (bundled library code); SwitchMappings maps its
// first three constants.
package unnamed;

public enum ScrollMode {
    FIRST,
    SECOND,
    THIRD
}
