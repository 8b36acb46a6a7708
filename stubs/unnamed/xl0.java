// Stand-in: a Compose node kind under the renamed name xl0 (bundled library code): ComposeContentLambda 15 hands it to the observers' an3 list.
package unnamed;

public class xl0 {
}
