package app.mapmarker2;

/**
 * A shape to avoid together with its display priority; only markers ranked below it avoid it.
 */
public abstract class CollidableItem implements MessageDataExtractor {

  static CollidableItem of(ProjectedGeometry projectedGeometry, Integer displayPriority) {
    return new ProjectedGeometryPrioritized(projectedGeometry, displayPriority);
  }

  abstract ProjectedGeometry projectedGeometry();

  public abstract Integer displayPriority();

  @Override
  public Integer getDisplayPriority() {
    return displayPriority();
  }
}
