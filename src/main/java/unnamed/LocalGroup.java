/*
 * An immutable value holding a group's id, name, admin, left flag and member list. Its equality,
 * hashing and text are all built from these five fields.
 */
package unnamed;

import java.util.List;

public final class LocalGroup {
    public final String admin;
    public final String id;
    public final boolean left;
    /**
     * Equality compares this list through its own equals, so for standard lists the element order
     * matters.
     */
    public final List members;
    public final String name;

    public LocalGroup(String id, String name, String admin, boolean left, List members) {
        this.id = id;
        this.name = name;
        this.admin = admin;
        this.left = left;
        this.members = members;
    }

    @Override
    public final boolean equals(Object obj) {
        // The same instance is equal at once. Otherwise every field must match, with left compared
        // directly and the others through la2.B0.
        if (this != obj) {
            if (!(obj instanceof LocalGroup)) {
                return false;
            }
            LocalGroup localGroup = (LocalGroup) obj;
            if (!la2.B0(this.id, localGroup.id) || !la2.B0(this.name, localGroup.name) || !la2.B0(this.admin, localGroup.admin) || this.left != localGroup.left || !la2.B0(this.members, localGroup.members)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds id, name, admin and left in that order with multiplier 31 and adds the
        // members hash last. Because the hashCode of id and members is called directly, neither
        // may be null here.
        return this.members.hashCode() + HashUtils.addBooleanHash(HashUtils.addHashCode(this.admin, HashUtils.addHashCode(this.name, this.id.hashCode() * 31, 31), 31), 31, this.left);
    }

    @Override
    public final String toString() {
        // The prefix pieces and the appends below produce text such as LocalGroup(id=g1,
        // name=Team, admin=a1, left=false, members= followed by the list's own text and a closing
        // parenthesis.
        StringBuilder builder = HashUtils.startBuilder("LocalGroup(id=", this.id, ", name=", this.name, ", admin=");
        builder.append(this.admin);
        builder.append(", left=");
        builder.append(this.left);
        builder.append(", members=");
        builder.append(this.members);
        builder.append(")");
        return builder.toString();
    }
}
