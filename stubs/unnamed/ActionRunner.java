// Stand-in: the default keyboard action of a text field (KeyboardActionRunner's onAction) under the name ActionRunner
// (bundled library code).
package unnamed;

public interface ActionRunner {
    void run();
}
