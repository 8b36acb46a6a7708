// Stand-in: Compose's MutableFloatState under the renamed name u44 (bundled library code): a badge's anchor edge (in px) as the
// badge layout (BadgeAnchorLayout) keeps it.
package unnamed;

public interface u44 {
    float getFloatValue();

    void setFloatValue(float value);
}
