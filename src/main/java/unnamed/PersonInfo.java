/*
 * Mutable person description that writes itself into an Android Bundle. When either side has a
 * key, equality is decided by key; otherwise it is decided by name and isImportant.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class PersonInfo {
    public String name;
    public String key;
    public boolean isImportant;

    public Bundle toBundle() {
        // icon and uri are always written as null and isBot as false, so only name, key and
        // isImportant carry data.
        final Bundle b = new Bundle();
        b.putCharSequence("name", this.name);
        b.putBundle("icon", null);
        b.putString("uri", null);
        b.putString("key", this.key);
        b.putBoolean("isBot", false);
        b.putBoolean("isImportant", this.isImportant);
        return b;
    }

    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (!(obj instanceof PersonInfo)) {
            return false;
        }
        final PersonInfo that = (PersonInfo) obj;
        // When either side has a key, the keys alone decide equality
        if (this.key != null || that.key != null) {
            return Objects.equals(this.key, that.key);
        }
        // Objects.toString turns a null name into the text "null" before the names are compared.
        final Object thisNameToCompare = Objects.toString(this.name);
        final Object nameToCompare = Objects.toString(that.name);

        return Objects.equals(thisNameToCompare, nameToCompare)
                && Boolean.FALSE.equals(false)
                && Boolean.valueOf(this.isImportant).equals(that.isImportant);
    }

    public int hashCode() {
        // A keyed object hashes by its key alone. An unkeyed one hashes name and isImportant
        // together with fixed null and false entries, so equal objects share a hash.
        if (this.key != null) {
            return this.key.hashCode();
        }
        return Objects.hash(this.name, null, false, this.isImportant);
    }
}
