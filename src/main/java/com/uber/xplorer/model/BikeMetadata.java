/*
 * Exposes one flag through getIsBikeLane; create returns the generated value implementation.
 */
package com.uber.xplorer.model;

public abstract class BikeMetadata {

    public static BikeMetadata create(boolean isBikeLane) {
        return new AutoValue_BikeMetadata(isBikeLane);
    }

    public abstract boolean getIsBikeLane();

}
