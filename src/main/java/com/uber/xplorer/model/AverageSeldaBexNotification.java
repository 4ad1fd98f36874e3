package com.uber.xplorer.model;

import app.base.Sample;

/**
 * Overrides only the Notification accessors it carries; title and seldaBexMetadata keep
 * returning null.
 */
public abstract class AverageSeldaBexNotification implements Notification {

    @Override
    abstract public String message();
    @Override
    abstract public String audioInstruction();
    @Override
    abstract public Sample averageSeldaBexMetadata();

    /**
     * Throws NullPointerException if message or averageSeldaBexMetadata is null.
     */
    public static AverageSeldaBexNotification create(String message,
                                                        String audioInstruction,
                                                        Sample averageSeldaBexMetadata) {
        return new AutoValue_AverageSeldaBexNotification(message, audioInstruction, averageSeldaBexMetadata);
    }
}
