/*
 * Holds two longs and an int that are used in two ways. As a counter, update adds non-negative
 * read and acknowledged deltas under the object's lock and keeps acknowledged no greater than
 * total, and getUnacknowledged reports the gap. computeSunEvents instead writes two event times
 * around a computed transit into total and acknowledged, and a 0 or 1 flag into streamId. toString
 * prints the fields only for objects made with the int constructor.
 */
package unnamed;

public final class WindowCounter {
    public static WindowCounter instance;
    public long total;
    public long acknowledged;
    /**
     * 0 for the no-argument constructor and 1 for the int constructor; only toString reads it.
     */
    public final int variant;
    public int streamId;

    public WindowCounter() {
        this.variant = 0;
    }

    public WindowCounter(int streamId) {
        this.variant = 1;
        this.streamId = streamId;
    }

    /**
     * Synchronized like update, so both counts come from the same completed update.
     */
    public synchronized long getUnacknowledged() {
        return this.total - this.acknowledged;
    }

    /**
     * Bits 1 and 2 of mask reset the matching delta to 0, so mask 2 with (100, 50) adds 100 to
     * total and nothing to acknowledged.
     */
    public static void update(WindowCounter windowCounter, long newBytesRead, long newBytesWritten, int mask) {
        if ((mask & 1) != 0) {
            newBytesRead = 0L;
        }
        if ((mask & 2) != 0) {
            newBytesWritten = 0L;
        }
        synchronized (windowCounter) {
            // Negative deltas are rejected before any field changes.
            if (newBytesRead < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            if (newBytesWritten < 0L) {
                throw new IllegalStateException("Check failed.");
            }
            windowCounter.total += newBytesRead;
            windowCounter.acknowledged += newBytesWritten;
            // Checked after both sums are applied, so a call that fails here leaves the counts
            // already changed.
            if (windowCounter.acknowledged > windowCounter.total) {
                throw new IllegalStateException("Check failed.");
            }
        }
    }

    public void computeSunEvents(long query, double latitude, double longitude) {
        // Dividing by 8.64E07, the number of milliseconds in a day, treats query as a millisecond
        // timestamp measured from the constant 946728000000L, which is added back below.
        float daysSince2000 = (query - 946728000000L) / 8.64E07F;
        float meanAnomaly = 0.01720197F * daysSince2000 + 6.24006F;
        double anomaly = meanAnomaly;
        double firstTerm = Math.sin(anomaly) * 0.03341960161924362 + anomaly;
        double secondTerm = Math.sin(2.0F * meanAnomaly) * 0.00034906598739326 + firstTerm;
        double solarLongitude = Math.sin(meanAnomaly * 3.0F) * 5.236000106378924e-06 + secondTerm + 1.796593063 + 3.141592653589793;
        double arcLongitude = -longitude / 360.0;
        double cycle = Math.round(daysSince2000 - 0.0009F - arcLongitude) + 0.0009F + arcLongitude;
        double transit = Math.sin(anomaly) * 0.0053 + cycle;
        double transitTime = Math.sin(2.0 * solarLongitude) * -0.0069 + transit;
        double sinLongitude = Math.sin(solarLongitude);
        double declination = Math.asin(Math.sin(0.4092797040939331) * sinLongitude);
        double latitudeRad = 0.01745329238474369 * latitude;
        double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatitude = Math.sin(latitudeRad);
        double numerator = sinAltitude - Math.sin(declination) * sinLatitude;
        double cosLatitude = Math.cos(latitudeRad);
        // This is the cosine fed to acos; values at or beyond ±1 have no angle, and the two
        // branches below handle them.
        double correction = numerator / (Math.cos(declination) * cosLatitude);
        // At or above 1, streamId becomes 1 and both times become -1; at or below -1, streamId
        // becomes 0 with the same -1 times.
        if (correction >= 1.0) {
            this.streamId = 1;
            this.total = -1L;
            this.acknowledged = -1L;
            return;
        }
        if (correction <= -1.0) {
            this.streamId = 0;
            this.total = -1L;
            this.acknowledged = -1L;
            return;
        }
        // Dividing by 2π turns the angle into a fraction of a day, narrowed to float precision.
        double hourAngle = (float) (Math.acos(correction) / 6.283185307179586);
        // total is the transit plus that fraction and acknowledged is the transit minus it, both
        // converted back to milliseconds, so acknowledged <= total.
        this.total = Math.round((transitTime + hourAngle) * 8.64E07) + 946728000000L;
        this.acknowledged = Math.round((transitTime - hourAngle) * 8.64E07) + 946728000000L;
        // streamId is 0 only when query lies strictly between the two times: with acknowledged
        // 1000 and total 5000, query 3000 gives 0, while query 5000 or 6000 gives 1.
        if (this.acknowledged < query && this.total > query) {
            this.streamId = 0;
            return;
        }
        this.streamId = 1;
    }

    @Override
    public String toString() {
        // Objects made with the no-argument constructor fall back to Object.toString.
        switch (this.variant) {
            case 1:
                return "WindowCounter(streamId=" + this.streamId + ", total=" + this.total + ", acknowledged="
                        + this.acknowledged + ", unacknowledged=" + getUnacknowledged() + ")";
            default:
                return super.toString();
        }
    }
}
