package geometry;

import java.util.List;
import java.util.Objects;

/**
 * An axis-aligned box in screen or projected coordinates: top is the smaller y (x, y is the top
 * left corner).
 */
public class Bounds {
  private double left;
  private double top;
  private double right;
  private double bottom;

  public Bounds(double x, double y, double width, double height) {
    this.left = x;
    this.top = y;
    this.right = x + width;
    this.bottom = y + height;
  }

  /** The smallest box holding all the points. */
  public Bounds(List<Point2> points) {
    double minX = Double.MAX_VALUE;
    double minY = Double.MAX_VALUE;
    double maxX = -Double.MAX_VALUE;
    double maxY = -Double.MAX_VALUE;
    for (Point2 p : points) {
      minX = Math.min(minX, p.x);
      minY = Math.min(minY, p.y);
      maxX = Math.max(maxX, p.x);
      maxY = Math.max(maxY, p.y);
    }
    this.left = minX;
    this.top = minY;
    this.right = maxX;
    this.bottom = maxY;
  }

  public double getLeft() {
    return left;
  }

  public double getTop() {
    return top;
  }

  public double getRight() {
    return right;
  }

  public double getBottom() {
    return bottom;
  }

  public double getX() {
    return left;
  }

  public double getY() {
    return top;
  }

  /** Moves the box, keeping its size. */
  public void setX(double x) {
    right = x + getWidth();
    left = x;
  }

  public void setY(double y) {
    bottom = y + getHeight();
    top = y;
  }

  public void setWidth(double width) {
    right = left + width;
  }

  public void setHeight(double height) {
    bottom = top + height;
  }

  public double getWidth() {
    return right - left;
  }

  public double getHeight() {
    return bottom - top;
  }

  public double getScaleX() {
    return getWidth();
  }

  public double getScaleY() {
    return getHeight();
  }

  public double getArea() {
    return getWidth() * getHeight();
  }

  public Point2 getTopLeft() {
    return new Point2(left, top);
  }

  public Point2 getTopRight() {
    return new Point2(right, top);
  }

  public Point2 getBottomLeft() {
    return new Point2(left, bottom);
  }

  public Point2 getBottomRight() {
    return new Point2(right, bottom);
  }

  public Point2 getCenter() {
    return new Point2((left + right) / 2, (top + bottom) / 2);
  }

  public boolean contains(double x, double y) {
    return x >= left && x <= right && y >= top && y <= bottom;
  }

  public boolean contains(Bounds other) {
    return other != null && other.left >= left && other.right <= right && other.top >= top && other.bottom <= bottom;
  }

  /** True when the boxes share any point, edges included; never for a missing box. */
  public boolean intersects(Bounds other) {
    return other != null && other.left <= right && other.right >= left && other.top <= bottom && other.bottom >= top;
  }

  /** True when some point of the segment lies in this box. */
  public boolean intersects(Segment segment) {
    return segment.intersects(this);
  }

  /** True when the boxes share an area, not just an edge; never for a missing box. */
  public boolean overlaps(Bounds other) {
    return other != null && other.left < right && other.right > left && other.top < bottom && other.bottom > top;
  }

  public boolean collides(Bounds other) {
    return overlaps(other);
  }

  /** The common box; an empty box at this one's corner when they don't meet. */
  public Bounds intersection(Bounds other) {
    double l = Math.max(left, other.left);
    double t = Math.max(top, other.top);
    double r = Math.min(right, other.right);
    double b = Math.min(bottom, other.bottom);
    if (r < l || b < t) {
      return new Bounds(left, top, 0, 0);
    }
    return new Bounds(l, t, r - l, b - t);
  }

  public double overlapArea(Bounds other) {
    return other == null ? 0 : intersection(other).getArea();
  }

  @Override
  public boolean equals(Object o) {
    if (!(o instanceof Bounds)) {
      return false;
    }
    Bounds other = (Bounds) o;
    return left == other.left && top == other.top && right == other.right && bottom == other.bottom;
  }

  @Override
  public int hashCode() {
    return Objects.hash(left, top, right, bottom);
  }

  @Override
  public String toString() {
    return "Bounds[" + left + ", " + top + ", " + right + ", " + bottom + "]";
  }
}
