// Stand-in: Compose foundation's MutatePriority under the renamed name dn3 (bundled library code); the Kotlin
// stand-ins name it MutationPriority and en3. A higher ordinal wins.
package unnamed;

public enum dn3 {
    Default,
    UserInput,
    PreventUserInput
}
