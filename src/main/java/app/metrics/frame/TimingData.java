/*
 * Immutable event that carries one millisecond time value. Equality, hashing and toString all
 * derive from timeMillis alone, so two instances with the same value are interchangeable as map
 * keys or set members.
 */
package app.metrics.frame;

public final class TimingData implements Event {

    private final long timeMillis;

    public TimingData(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public final long getTimeMillis() {
        return timeMillis;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimingData)) {
            return false;
        }
        TimingData t = (TimingData) other;
        if (timeMillis != t.timeMillis) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.timeMillis);
    }

    @Override
    public String toString() {
        return "TimingData(timeMillis=" + this.timeMillis + ")";
    }
}
