package com.uber.xplorer.model;

import app.base.Sensor;

/**
 * Overrides message, audioInstruction and seldaBexMetadata; title and
 * averageSeldaBexMetadata stay at the null defaults.
 */
public abstract class SeldaBexNotification implements Notification {
    @Override
    abstract public String message();
    @Override
    abstract public String audioInstruction();
    @Override
    abstract public Sensor seldaBexMetadata();

    /**
     * message and seldaBexMetadata must be non-null; audioInstruction may be null.
     */
    public static SeldaBexNotification create(String message,
                                                 String audioInstruction,
                                                 Sensor seldaBexMetadata) {
        return new AutoValue_SeldaBexNotification(message, audioInstruction, seldaBexMetadata);
    }
}
