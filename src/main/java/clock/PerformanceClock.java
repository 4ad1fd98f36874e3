package clock;

/**
 * The clock that start-up timings are read from.
 */
public interface PerformanceClock {

    /**
     * @return the current time in this clock's units.
     */
    long now();
}
