package geometry;

import java.util.Objects;

/**
 * A point (or vector) in a plane: screen pixels or projected map units, y growing downwards.
 */
public class Point2 {
  public final double x;
  public final double y;

  public Point2(double x, double y) {
    this.x = x;
    this.y = y;
  }

  public Point2(Point2 other) {
    this(other.x, other.y);
  }

  /** The nearest screen pixel. */
  public android.graphics.Point toScreenPoint() {
    return new android.graphics.Point((int) Math.round(x), (int) Math.round(y));
  }

  public double x() {
    return x;
  }

  public double y() {
    return y;
  }

  public double getX() {
    return x;
  }

  public double getY() {
    return y;
  }

  public Point2 plus(Point2 other) {
    return new Point2(x + other.x, y + other.y);
  }

  public Point2 minus(Point2 other) {
    return new Point2(x - other.x, y - other.y);
  }

  /** Component-wise product. */
  public Point2 multiply(Point2 other) {
    return new Point2(x * other.x, y * other.y);
  }

  public Point2 multiplyAxis(Axis2D axis) {
    return multiply(axis);
  }

  public Point2 divide(double value) {
    return new Point2(x / value, y / value);
  }

  public Point2 min(Point2 other) {
    return new Point2(Math.min(x, other.x), Math.min(y, other.y));
  }

  public Point2 max(Point2 other) {
    return new Point2(Math.max(x, other.x), Math.max(y, other.y));
  }

  public double distanceTo(Point2 other) {
    return Math.hypot(x - other.x, y - other.y);
  }

  /** This point moved by distance along the (unit) axis. */
  public Point2 moveAlong(double distance, Axis2D axis) {
    return new Point2(x + distance * axis.x, y + distance * axis.y);
  }

  /** Foot of the perpendicular from this point on the line through origin along axis. */
  public Point2 projectOnto(Axis2D axis, Point2 origin) {
    double length2 = axis.x * axis.x + axis.y * axis.y;
    if (length2 == 0) {
      return origin;
    }
    double t = ((x - origin.x) * axis.x + (y - origin.y) * axis.y) / length2;
    return new Point2(origin.x + t * axis.x, origin.y + t * axis.y);
  }

  /** Distance from this point to the line through origin along axis. */
  public double distanceToLine(Axis2D axis, Point2 origin) {
    return distanceTo(projectOnto(axis, origin));
  }

  /** Whether this point lies on the left of the line through origin along axis. */
  public boolean isLeftOf(Point2 origin, Axis2D axis) {
    return axis.x * (y - origin.y) - axis.y * (x - origin.x) < 0;
  }

  public boolean isWithin(Bounds bounds) {
    return bounds.contains(x, y);
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Point2)) {
      return false;
    }
    Point2 other = (Point2) o;
    return x == other.x && y == other.y;
  }

  @Override
  public int hashCode() {
    return Objects.hash(x, y);
  }

  @Override
  public String toString() {
    return "(" + x + ", " + y + ")";
  }
}
