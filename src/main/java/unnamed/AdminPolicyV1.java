/*
 * Holds a checked list of 32-byte admin keys and turns it into bytes. The constructor keeps the
 * given list and then rejects it if it is empty, if any key is not exactly 32 bytes, or if any two
 * neighbouring keys are equal or out of ascending order under AdminPolicyKeys.compareKeys2. So a
 * built object holds a non-empty, strictly increasing list. encode packs the keys back to back
 * into one array and hands it to a CborBuffer. keys and toAdminList pass each key through
 * LazyFactory.of in list order. equals and hashCode work on key contents, not on array identity.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;

public final class AdminPolicyV1 {
    // admin keys, 32 bytes each, sorted by key bytes without duplicates
    public final ArrayList admins;
    /**
     * One shared AdminPolicyKeys instance, passed as the first argument to the key comparison in
     * the constructor.
     */
    public static final AdminPolicyKeys keys = new AdminPolicyKeys();

    public AdminPolicyV1(ArrayList admins) {
        this.admins = admins;
        // The list is stored before these checks, but any failed check ends construction with a
        // throw, so no object with a bad list is returned.
        if (this.admins.isEmpty()) {
            Errors.fail("admin policy must list at least one admin");
            throw null;
        }

        for (Object admin : this.admins) {
            byte[] adminKey = (byte[]) admin;
            if (adminKey.length != 32) {
                Errors.reject(HashUtils.appendNumber(adminKey.length, "admin key must be 32 bytes, was "));
                throw null;
            }
        }

        int n = this.admins.size();
        // Comparing only neighbours is enough for strict order. Keys A, B, C pass when A < B and B
        // < C. The list [A, A] stops at the duplicate case, and [B, A] stops at the unsorted case.
        for (int i = 1; i < n; i++) {
            byte[] prev = (byte[]) this.admins.get(i - 1);
            byte[] curr = (byte[]) this.admins.get(i);
            int cmp = AdminPolicyKeys.compareKeys2(keys, prev, curr);
            if (cmp == 0) {
                Errors.fail("admin policy contains a duplicate key");
                throw null;
            } else if (cmp >= 0) {
                Errors.fail("admin policy must be sorted lexicographically by key bytes");
                throw null;
            }
        }
    }

    public final byte[] encode() {
        // Each key takes a fixed 32-byte slot. Three keys give a 96-byte array, with the second
        // key starting at offset 32. The constructor's length check keeps any key from running
        // into the next slot.
        byte[] concatenated = new byte[this.admins.size() * 32];
        int pos = 0;
        Iterator iterator = this.admins.iterator();

        while(iterator.hasNext()) {
            byte[] admin = (byte[])iterator.next();
            int index = pos++;
            // pos starts at 0 and rises by one per key, so a negative index can only come from int
            // overflow.
            if (index < 0) {
                ud6.O();
                throw null;
            }

            om.r0(admin, concatenated, index * 32, 0, 0, 12);
        }

        CborBuffer writer = new CborBuffer('\0', 3);
        writer.writeVarBytes(concatenated);
        return writer.toByteArray();
    }

    /** The admins' keys as hex (toAdminList) under the name the group rules read (ProposalRulesValidator). */
    public final ArrayList keys() {
        return toAdminList();
    }

    public final ArrayList toAdminList() {
        Iterable adminKeys = this.admins;
        Collection destination = (Collection)(new ArrayList(wh0.Y(adminKeys, 10)));
        Iterator iterator = adminKeys.iterator();
        while(iterator.hasNext()) {
            Object item = iterator.next();
            destination.add(LazyFactory.of((byte[])item));
        }

        return (ArrayList)destination;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (other == null || !(other instanceof AdminPolicyV1)) return false;

        AdminPolicyV1 that = (AdminPolicyV1) other;
        // A byte[] compares by identity, so after the size check the lists are compared position
        // by position with Arrays.equals.
        if (this.admins.size() != that.admins.size()) return false;

        i92 indices = ud6.A(this.admins);
        if (indices instanceof Collection && ((Collection)indices).isEmpty()) {
            return true;
        }

        j92 iterator = indices.iterator();
        while (iterator.h) {
            int i = iterator.nextInt();
            if (!Arrays.equals((byte[]) this.admins.get(i), (byte[]) that.admins.get(i))) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Folds in Arrays.hashCode of each key in list order, starting from 7. Equal contents in
        // equal order give equal hashes, which matches equals.
        int result = 7;
        for (Object admin : this.admins) {
            result = 31 * result + Arrays.hashCode((byte[]) admin);
        }
        return result;
    }

    @Override
    public final String toString() {
        return "AdminPolicyV1(admins=" + this.admins + ")";
    }
}
