/*
 * Carries one group's fields, all final and set once by the constructor: id, name, picture, admin
 * key, epoch as an int, creation time and whether the group was left.
 */
package unnamed;

/** A row of `groups` (dev.ixvedex.app.data.db.GroupEntity). */
public class GroupRow {
    public final String id;
    public final String name;
    public final String picture;
    public final String admin;
    public final int epoch;
    public final long createdAt;
    public final boolean left;

    public GroupRow(String id, String name, String picture, String admin, int epoch, long createdAt, boolean left) {
        this.id = id;
        this.name = name;
        this.picture = picture;
        this.admin = admin;
        this.epoch = epoch;
        this.createdAt = createdAt;
        this.left = left;
    }
}
