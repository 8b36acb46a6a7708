/*
 * A marker interface that adds no members to ExtraBase.
 */
package unnamed;

public interface ExtraInfo extends ExtraBase {
}
