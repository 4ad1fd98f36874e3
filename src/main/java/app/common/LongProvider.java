package app.common;

/**
 * A time source read in milliseconds; null when it has no reading.
 */
public interface LongProvider {
    Long getValue();
}
