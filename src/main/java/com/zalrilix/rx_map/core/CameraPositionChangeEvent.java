/*
 * Immutable value form of CameraChangeEvent that holds a start and an end camera position. It is
 * produced only through its nested Builder, which CameraChangeEvent.create drives. The builder
 * rejects null for either position as it is set, and build refuses to run until both are set, so
 * every instance holds two non-null positions. Equality and hashing use both positions, and equals
 * accepts any CameraChangeEvent, compared through its getters.
 */
package com.zalrilix.rx_map.core;

import com.zalrilix.android.map.CameraPosition;

final class CameraPositionChangeEvent extends CameraChangeEvent {

  private final CameraPosition startPosition;
  private final CameraPosition endPosition;

  private CameraPositionChangeEvent(
      CameraPosition startPosition,
      CameraPosition endPosition) {
    this.startPosition = startPosition;
    this.endPosition = endPosition;
  }

  @Override
  public CameraPosition getStartPosition() {
    return startPosition;
  }

  @Override
  public CameraPosition getEndPosition() {
    return endPosition;
  }

  @Override
  public String toString() {
    return "CameraPositionChangeEvent{"
        + "startPosition=" + startPosition + ", "
        + "endPosition=" + endPosition
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof CameraChangeEvent) {
      CameraChangeEvent that = (CameraChangeEvent) o;
      // Both fields are non-null because of the builder's checks, so calling equals on them never
      // has a null receiver.
      return (this.startPosition.equals(that.getStartPosition()))
           && (this.endPosition.equals(that.getEndPosition()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Starts at 1, then for each position in turn multiplies by 1000003 and XORs in that
    // position's hash; int overflow simply wraps.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= startPosition.hashCode();
    h$ *= 1000003;
    h$ ^= endPosition.hashCode();
    return h$;
  }

  static final class Builder extends CameraChangeEvent.Builder {
    private CameraPosition startPosition;
    private CameraPosition endPosition;
    public Builder() {
    }
    /**
     * Declared only on this concrete builder and not on the abstract one, so create must call it
     * first, while the chain still has this type.
     */
    public CameraChangeEvent.Builder setStartPosition(CameraPosition startPosition) {
      if (startPosition == null) {
        throw new NullPointerException("Null startPosition");
      }
      this.startPosition = startPosition;
      return this;
    }
    @Override
    public CameraChangeEvent.Builder setEndPosition(CameraPosition endPosition) {
      if (endPosition == null) {
        throw new NullPointerException("Null endPosition");
      }
      this.endPosition = endPosition;
      return this;
    }
    @Override
    public CameraChangeEvent build() {
      // Collects the names of unset properties; with neither set, the message reads "Missing
      // required properties: startPosition endPosition".
      String missing = "";
      if (this.startPosition == null) {
        missing += " startPosition";
      }
      if (this.endPosition == null) {
        missing += " endPosition";
      }
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new CameraPositionChangeEvent(
          this.startPosition,
          this.endPosition);
    }
  }

}
