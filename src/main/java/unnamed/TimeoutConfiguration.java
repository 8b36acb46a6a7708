/*
 * Holds three optional timeouts for connecting, reading and writing. All three are null after
 * construction. Two instances are equal only when both are exactly this class and all three values
 * match, with null equal to null. The hash code folds the three values together with multiplier
 * 31, counting null as 0.
 */
package unnamed;

public final class TimeoutConfiguration {
    public Long connectTimeout;
    public Long readTimeout;
    public Long writeTimeout;

    static {
        ClassRefs.get(TimeoutConfiguration.class);
        try {
            ClassRefs.getOrCreate(TimeoutConfiguration.class);
        } catch (Throwable e) {
            // Best effort; the first lookup already succeeded.
        }
        if (StringChecks.isBlank("TimeoutConfiguration")) {
            Errors.invalidArgument("Name can't be blank");
        }
    }

    public TimeoutConfiguration() {
        Long zero = 0L;
        connectTimeout = zero;
        readTimeout = zero;
        writeTimeout = zero;
        // Each field is set to 0 and then to null, so every new instance starts with all three
        // timeouts null and equals any other new instance.
        connectTimeout = null;
        readTimeout = null;
        writeTimeout = null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj != null) {
            Class otherClass = obj.getClass();
            // Compares exact runtime classes rather than using `instanceof`.
            if (TimeoutConfiguration.class == otherClass) {
                TimeoutConfiguration other = (TimeoutConfiguration) obj;
                if (!Intrinsics_common.areEqual(connectTimeout, other.connectTimeout)) {
                    return false;
                }
                if (!Intrinsics_common.areEqual(readTimeout, other.readTimeout)) {
                    return false;
                }
                if (!Intrinsics_common.areEqual(writeTimeout, other.writeTimeout)) {
                    return false;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Long connect = this.connectTimeout;
        // Example: connect null, read 5 and write null give 0, then (0 + 5) * 31 = 155, then 155 +
        // 0 = 155.
        int hash = (connect != null ? connect.hashCode() : 0) * 31;
        Long read = this.readTimeout;
        int hash2 = (hash + (read != null ? read.hashCode() : 0)) * 31;
        Long write = this.writeTimeout;
        return hash2 + (write != null ? write.hashCode() : 0);
    }
}
