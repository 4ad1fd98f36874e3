package com.uber.reporter;

/**
 * The analytics reporter's switches.
 */
public interface ReporterHelper {

    boolean isValidationEnabled();

    boolean isDataJsonLoggingEnabled();

    boolean isGardeVelEnabled();

    boolean isSerializedStreamEnabled();

    /**
     * Whether the location meta is read from the city and location entity streams (not by
     * default).
     */
    default boolean migrateLocationMetaProvider() {
        return false;
    }

    /**
     * The size, in bytes, of the window the disk store's cursors read through; no parameter sets
     * it, so it is the platform's default window of 2 MB.
     */
    default kotlin.Lazy<Long> cursorWindowSize() {
        return kotlin.LazyKt.lazyOf(2L * 1024 * 1024);
    }
}
