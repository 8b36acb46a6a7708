// Stand-in: Compose runtime's Applier under the name ValueSink (bundled library code), as an operation's execute receives it; its members are added by the roles that use them.
package unnamed;

public interface ValueSink {
}
