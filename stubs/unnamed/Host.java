// Stand-in: the host of an anchored update (its anchor view, tracker, pending and running updates) under the renamed name Host (bundled library code).
package unnamed;

public class Host {
    public Tracker tracker;

    public Object anchor;

    public Pending pending;

    public Object running;
}
