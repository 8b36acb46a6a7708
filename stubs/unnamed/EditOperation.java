// Stand-in: Compose foundation's TextFieldEditUndoBehavior under the readable name EditOperation (bundled library code).
package unnamed;

public enum EditOperation {
    MergeIfPossible,
    ClearHistory,
    NeverMerge
}
