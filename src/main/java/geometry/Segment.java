package geometry;

/**
 * A straight line between two points, in the same plane as {@link Bounds} (screen pixels or
 * projected map units).
 */
public class Segment {
  public final Point2 start;
  public final Point2 end;

  public Segment(Point2 start, Point2 end) {
    this.start = start;
    this.end = end;
  }

  /** True when some point of this segment lies in the box, edges included. */
  public boolean intersects(Bounds box) {
    // Liang-Barsky clipping of the segment against the box.
    double dx = end.x - start.x;
    double dy = end.y - start.y;
    double[] p = {-dx, dx, -dy, dy};
    double[] q = {
      start.x - box.getLeft(), box.getRight() - start.x, start.y - box.getTop(), box.getBottom() - start.y
    };
    double t0 = 0;
    double t1 = 1;
    for (int i = 0; i < 4; i++) {
      if (p[i] == 0) {
        if (q[i] < 0) {
          return false;
        }
      } else {
        double t = q[i] / p[i];
        if (p[i] < 0) {
          t0 = Math.max(t0, t);
        } else {
          t1 = Math.min(t1, t);
        }
        if (t0 > t1) {
          return false;
        }
      }
    }
    return true;
  }

  @Override
  public String toString() {
    return "Segment{" + start + " -> " + end + '}';
  }
}
