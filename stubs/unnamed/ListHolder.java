// Stand-in: a holder of a list (a descriptor source's annotations) under the name ListHolder (bundled library code).
package unnamed;

public class ListHolder {
    public Object items;
}
