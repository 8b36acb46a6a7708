/*
 * Mutable pair of a long time and a float data point, with equality and hashing based on both
 * values.
 */
package unnamed;

public final class DataPointAtTime {
    /**
     * Both fields are mutable, so changing one after the object is put in a hash set changes its
     * hash.
     */
    public long time;
    public float dataPoint;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DataPointAtTime)) {
            return false;
        }
        DataPointAtTime dataPointAtTime = (DataPointAtTime) other;
        if (this.time != dataPointAtTime.time) {
            return false;
        }
        // Float.compare treats NaN as equal to NaN and separates 0.0f from -0.0f. This matches
        // Float.hashCode, which plain == would not.
        return Float.compare(this.dataPoint, dataPointAtTime.dataPoint) == 0;
    }

    @Override
    public final int hashCode() {
        // The time hash is multiplied by 31, then the data point's Float hash is added.
        int result = Long.hashCode(this.time) * 31;
        return Float.hashCode(this.dataPoint) + result;
    }

    @Override
    public final String toString() {
        return StringHelpers.finish(new StringBuilder("DataPointAtTime(time=").append(this.time).append(", dataPoint="), this.dataPoint, ')');
    }
}
