package com.uber.xplorer.model;

import app.route.RouteStep;

public abstract class EdgeModalityInfo {

  public abstract Modality getModality();

  public abstract BikeMetadata getBikeMetadata(); // all bike specific metadata is here

  /**
   * routeStep must be non-null; a null routeStep.modality becomes a null modality.
   */
  public static EdgeModalityInfo create(RouteStep routeStep) {
    final BikeMetadata bikeMetadata = BikeMetadata.create(routeStep.crossStreet); // crossStreet is true when bike lane
    return new AutoValue_EdgeModalityInfo(routeStep.modality, bikeMetadata);
  }

}
