// Stand-in: a selectable topic under the name Topic (bundled library code).
package unnamed;

public class Topic {
    public final String name;

    public Topic(String name) {
        this.name = name;
    }
}
