/*
 * A Point2 read as a direction; its test checks perpendicularity by the dot product, e.g. (1,0)
 * and (0,2) give 0.
 */
package geometry;

/**
 * A direction in the plane.
 */
public class Axis2D extends Point2 {

  public Axis2D(double x, double y) {
    super(x, y);
  }

  public Axis2D(Point2 vector) {
    super(vector);
  }

  public boolean isPerpendicularTo(Axis2D other, double eps) {
    return Math.abs(x * other.x + y * other.y) <= eps;
  }
}
