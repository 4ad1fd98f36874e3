/*
 * Immutable value that pairs a required projected geometry with a display priority that may be
 * null. Equality and hashing use both fields, so two items with the same geometry but different
 * priorities are distinct.
 */
package app.mapmarker2;

/**
 * Implementation of {@link CollidableItem}.
 */
final class ProjectedGeometryPrioritized extends CollidableItem {
  private final ProjectedGeometry projectedGeometry;
  private final Integer displayPriority;

  ProjectedGeometryPrioritized(
      ProjectedGeometry projectedGeometry,
      Integer displayPriority) {
    // The geometry is dereferenced without checks in equals and hashCode, so it is rejected here.
    if (projectedGeometry == null) {
      throw new NullPointerException("Null projectedGeometry");
    }
    this.projectedGeometry = projectedGeometry;
    this.displayPriority = displayPriority;
  }

  @Override
  ProjectedGeometry projectedGeometry() {
    return projectedGeometry;
  }

  @Override
  public Integer displayPriority() {
    return displayPriority;
  }

  @Override
  public String toString() {
    return "ProjectedGeometryPrioritized{"
        + "projectedGeometry=" + projectedGeometry + ", "
        + "displayPriority=" + displayPriority
        + "}";
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    // Any CollidableItem with equal geometry and priority counts as equal, not only this class, by
    // comparing through its accessors.
    if (o instanceof CollidableItem) {
      CollidableItem that = (CollidableItem) o;
      return (this.projectedGeometry.equals(that.projectedGeometry()))
          && (this.displayPriority == null ? that.displayPriority() == null : this.displayPriority.equals(that.displayPriority()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Mixes the two field hashes with the multiplier 1000003; a null priority adds 0.
    int h$ = 1;
    h$ *= 1000003;
    h$ ^= projectedGeometry.hashCode();
    h$ *= 1000003;
    h$ ^= (displayPriority == null) ? 0 : displayPriority.hashCode();
    return h$;
  }

}
