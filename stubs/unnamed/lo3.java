// Stand-in: Navigation's NavArgumentBuilder under the renamed name lo3 (bundled library code): a is its NavArgument.Builder (md0: b nullable, c type, d default value).
package unnamed;

public final class lo3 {
    public final md0 a = new md0();
}
