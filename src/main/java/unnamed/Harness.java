package unnamed;

import java.util.LinkedHashMap;

/**
 * What MultiActionCallback's harness mode runs: one run with its options, the end going to the callback. Nothing in
 * the tree implements it or constructs that mode.
 */
public interface Harness {
    void run(LinkedHashMap options, RunCallback callback);
}
