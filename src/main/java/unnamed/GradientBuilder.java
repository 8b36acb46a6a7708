package unnamed;

/** What TaskCallback kind 13 animates: a radial shape's centre (x, y) and radius. Nothing in the tree builds one yet. */
public interface GradientBuilder {
    void setX(float x);

    void setY(float y);

    void setRadius(float radius);
}
