/*
 * Holds a marker view model's z-index, display priority and zoom range, each in a ValueHolder.
 * Public setters write new values, package-private getters read them, and the change streams let
 * observers react to writes.
 */
package app.mapmarker2;

import kotlin.Unit;
import io.reactivex.Observable;
import ranges.Range2;

/**
 * The state for a MarkerViewModel
 */
public final class MarkerViewModelState {

  private final ValueHolder<Integer> zIndex;

  private final ValueHolder<Integer> displayPriority;

  private final ValueHolder<Range2<Double>> zoomRange;

  /**
   * The priority may be null, since it is boxed, while the z-index is always a primitive int.
   */
  MarkerViewModelState(int initialZIndex, Integer priority, Range2<Double> initialZoomRange) {
    this.zIndex = new ValueHolder<>(initialZIndex);
    this.displayPriority = new ValueHolder<>(priority);
    this.zoomRange = new ValueHolder<>(initialZoomRange);
  }

  Observable<Unit> zIndexChanges() {
    return zIndex.changes();
  }

  Observable<Unit> displayPriorityChanges() {
    return displayPriority.changes();
  }

  Observable<Range2<Double>> zoomRangeChanges() {
    // The range is read when each signal arrives, so observers get the holder's value at that
    // moment.
    return zoomRange.changes().map(unit -> getZoomRange());
  }

  int getZIndex() {
    return zIndex.get();
  }

  Integer getDisplayPriority() {
    return displayPriority.get();
  }

  Range2<Double> getZoomRange() {
    return zoomRange.get();
  }

  /**
   * Set the z-index of the underlying view.
   */
  public void setZIndex(int i) {
    zIndex.set(i);
  }

  /**
   * Set the display priority of the underlying marker on the map.
   */
  public void setDisplayPriority(Integer priority) {
    displayPriority.set(priority);
  }
}
