package com.uber.xplorer.model;

import app.base.Sample;
import app.base.Sensor;

/**
 * Common attributes of notifications. Each attribute is null unless an implementation provides it.
 */
public interface Notification {

    /**
     * Implementations override only what they carry; callers must handle null from every other
     * accessor.
     */
    default String title() { return null;}

    default String message() { return null;}

    default String audioInstruction() { return null;}

    default Sample averageSeldaBexMetadata() { return null;}

    default Sensor seldaBexMetadata() { return null;}

}
