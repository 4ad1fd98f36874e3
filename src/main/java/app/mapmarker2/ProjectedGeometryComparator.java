/*
 * Sorts map markers. A nonzero result from the base comparator decides the order outright.
 * Otherwise markers with a view model provider come before those without one. Provided markers
 * that differ in elevation put the non-elevated one first. Every remaining tie is broken by
 * comparing ids.
 */
package app.mapmarker2;

import java.util.Comparator;

class ProjectedGeometryComparator implements Comparator {

  private final NullsFirstComparator baseComparator = new NullsFirstComparator();

  @Override
  public int compare(Object a, Object b) {
    // The raw Comparator takes Object arguments, so anything that is not a MapMarker fails here
    // with a ClassCastException.
    return this.compareItems((MapMarker) a, (MapMarker) b);
  }

  public int compareItems(MapMarker o1, MapMarker o2) {
    int itemsComparisonResult = baseComparator.compareNullable(o1, o2);

    if (itemsComparisonResult != 0) {
      return itemsComparisonResult;
    }

    // View model markers are lower than client markers
    if (o1.getViewModelProvider() == null && o2.getViewModelProvider() == null) {
      return o1.getId().compareTo(o2.getId());
    } else if (o1.getViewModelProvider() != null && o2.getViewModelProvider() != null) {
      // Elevated markers are higher than depressed markers
      if (o1.getOptions().isElevated() == o2.getOptions().isElevated()) {
        return o1.getId().compareTo(o2.getId());
      } else if (o1.getOptions().isElevated()) {
        return 1;
      } else {
        return -1;
      }
    } else if (o1.getViewModelProvider() != null) {
      // Only o1 has a provider, so it sorts first; the else branch mirrors this when only o2 has
      // one.
      return -1;
    } else {
      return 1;
    }
  }
}
