package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.CameraPosition;

/**
 * Holds the camera position at the start and at the end of a camera change.
 */
public abstract class CameraChangeEvent {

  /**
   * build throws if either position is null, so every event created here carries both positions.
   */
  public static CameraChangeEvent create(CameraPosition startPosition, CameraPosition endPosition) {
    return new CameraPositionChangeEvent.Builder()
        .setStartPosition(startPosition)
        .setEndPosition(endPosition)
        .build();
  }

  public abstract CameraPosition getStartPosition();

  public abstract CameraPosition getEndPosition();

  /**
   * setStartPosition is declared only on the concrete builder, so callers must start from that
   * class.
   */
  public abstract static class Builder {

    public abstract Builder setEndPosition(CameraPosition cameraPosition);

    public abstract CameraChangeEvent build();
  }
}
