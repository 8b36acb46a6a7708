/*
 * Holds a group's id, name, admin list and relay list, with value-based equality, hashing and a
 * readable string form.
 */
package unnamed;

import java.util.List;

// Information for joining a group
public final class JoinInfo {
    public final String groupId;
    public final String name;
    public final List admins;
    public final List relays;

    public JoinInfo(String groupId, String name, List admins, List relays) {
        this.groupId = groupId;
        this.name = name;
        this.admins = admins;
        this.relays = relays;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof JoinInfo)) return false;
        JoinInfo o = (JoinInfo) other;
        // The strings compare through StringUtils.objectsEqual, while both lists compare with
        // their own equals, so list order and element equality matter.
        return StringUtils.objectsEqual(groupId, o.groupId) &&
               StringUtils.objectsEqual(name, o.name) &&
               admins.equals(o.admins) &&
               relays.equals(o.relays);
    }

    @Override
    public int hashCode() {
        // The hash folds each field in with multiplier 31: groupId's hash times 31, then name and
        // admins mixed in, then the relays' hash added last.
        int result = groupId.hashCode() * 31;
        result = HashUtil.mixString(name, result, 31);
        result = HashUtil.mixList(admins, result, 31);
        result = result + relays.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return HashUtil.startDescription("JoinInfo(groupId=", groupId, ", name=", name, ", admins=")
                .append(admins).append(", relays=").append(relays).append(")").toString();
    }
}
