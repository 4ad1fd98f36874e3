package com.uber.reporter;

/**
 * The analytics reporter's switches.
 */
public interface ReporterHelper {

    boolean isValidationEnabled();

    boolean isDataJsonLoggingEnabled();

    boolean isGardeVelEnabled();

    boolean isSerializedStreamEnabled();
}
