// Stand-in: a Compose internal holder under the renamed name rd0 (bundled library code): d is the float map ComposeContentLambda 8 (`rd0.put(key, value)`) and ListLambda write.
package unnamed;

public class rd0 {
    public final java.util.Map d = new java.util.HashMap();
}
