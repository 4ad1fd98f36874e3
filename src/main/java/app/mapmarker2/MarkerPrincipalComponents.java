package app.mapmarker2;

import java.util.Collection;

import logging.Logger;
import geometry.Axis2D;
import geometry.Point2;
import projection.LatLngProjector;

/**
 * A class that encapsulates marker PCA fields computed from the projected marker positions.
 */
class MarkerPrincipalComponents {

  final Point2 center;
  final Point2 max;
  final Point2 min;
  final Point2 covariance;
  final double crossTerm;
  final Axis2D principalComponent;
  final Axis2D orthogonal;
  final Point2 pivot;

  final LatLngProjector projector;

  boolean hasZeroCovariance() {
    return covariance.x() == 0.0 && covariance.y() == 0.0;
  }

  /**
   * Fits the principal axis of the projected marker positions. With no markers every field is
   * zero. When all markers fall within eps on both axes, center, min and max are kept and the rest
   * is zero.
   */
  MarkerPrincipalComponents(Collection<MapMarker> markers, Double eps,
      LatLngProjector projector) {

    this.projector = projector;

    if (markers.isEmpty()) {
      center = new Point2(0, 0);
      max = new Point2(0, 0);
      min = new Point2(0, 0);
      covariance = new Point2(0, 0);
      crossTerm = 0.0;
      principalComponent = new Axis2D(0, 0);
      orthogonal = new Axis2D(0, 0);
      pivot = center;
      return;
    }

    // Held as a double so the running averages below divide without truncation.
    double size = markers.size();

    // Calculate several required fields of markers. These include max, min, center and covariance.
    Point2 min = new Point2(Double.MAX_VALUE, Double.MAX_VALUE);
    Point2 max = new Point2(-Double.MAX_VALUE, -Double.MAX_VALUE);
    Point2 center = new Point2(0, 0);
    Point2 covariance = new Point2(0, 0);
    double averageOfCrossTerms = 0;

    for (MapMarker marker : markers) {
      Point2 coordinate = projector.project(marker.getLatLng());
      min = min.min(coordinate);
      max = max.max(coordinate);
      center = center.plus(coordinate);
      // Only the diagonal of the covariance is kept here: the per-axis mean of squares minus the
      // squared mean. For x values 1 and 3 that is 5 - 4 = 1.
      covariance = covariance.plus(coordinate.multiply(coordinate).divide(size));
      averageOfCrossTerms += coordinate.x() * coordinate.y() / size;
    }

    center = center.divide(size);
    this.center = center;
    this.max = max;
    this.min = min;
    covariance = covariance.minus(this.center.multiply(this.center));

    // All markers lie within eps of each other.
    boolean diagonals = max.x() - min.x() <= eps && max.y() - min.y() <= eps;
    if (diagonals) {
      this.covariance = new Point2(0, 0);
      this.crossTerm = 0.0;
      this.principalComponent = new Axis2D(0, 0);
      this.orthogonal = new Axis2D(0, 0);
      this.pivot = center;
      return;
    }

    this.covariance = covariance;
    // Off-diagonal term: the mean of x*y minus mean x times mean y.
    this.crossTerm = averageOfCrossTerms - this.center.x() * this.center.y();
    // Exact equality only. Nearly equal variances take the eigenvector branch.
    if (covariance.x() == covariance.y()) {
      if (this.crossTerm != 0.0) {
        // Equal diagonals with a cross term: the principal axis runs along a diagonal whose
        // direction follows the sign of the cross term.
        this.principalComponent = new Axis2D(
            Math.sqrt(0.5), Math.signum(this.crossTerm) * Math.sqrt(0.5));
      } else {
        // Both diagonals of the covariance matrix have equal values. Assign the orthogonal vector
        // to be the perpendicular to the line in between one of the points and the center.
        Point2 point = this.center;
        for (MapMarker marker : markers) {
          point = projector.project(marker.getLatLng());
          if (point.x() != this.center.x() || point.y() != this.center.y()) {
            break;
          }
        }
        // The first marker away from the center in iteration order sets the direction, so the
        // axis depends on the collection's iteration order.
        this.principalComponent = new Axis2D(point.minus(this.center));
      }
      this.orthogonal = new Axis2D(this.principalComponent.y(), -this.principalComponent.x());
      this.pivot = this.center;
    } else {
      // Compute eigenvectors
      double squaredSum = this.covariance.x() - this.covariance.y();
      double multiCrossTerm = (this.crossTerm * this.crossTerm);
      double sum = this.covariance.x() + this.covariance.y();

      // Eigenvalues of [[a, c], [c, b]] are (a + b ± sqrt((a - b)^2 + 4c^2)) / 2. For example,
      // a=3, b=1, c=0 gives 1 and 3.
      double tail = Math.sqrt((squaredSum * squaredSum) + (4 * multiCrossTerm));
      double eigenValue1 = (sum - tail) / 2.0;
      double eigenValue2 = (sum + tail) / 2.0;

      Axis2D projector1 = new Axis2D(
          this.covariance.x() + this.crossTerm - eigenValue1,
          this.covariance.y() + this.crossTerm - eigenValue1
      );
      Axis2D projector2 = new Axis2D(
          this.covariance.x() + this.crossTerm - eigenValue2,
          this.covariance.y() + this.crossTerm - eigenValue2
      );

      double projector1length =
          Math.sqrt((projector1.x() * projector1.x()) + (projector1.y() * projector1.y()));
      double projector2length =
          Math.sqrt((projector2.x() * projector2.x()) + (projector2.y() * projector2.y()));

      // Unit vectors.
      this.principalComponent = new Axis2D(projector1.divide(projector1length));
      this.orthogonal = new Axis2D(projector2.divide(projector2length));

      // Estimate projections on the orthogonal vector.
      double depth0 = 0.0;
      double depth1 = 0.0;
      for (MapMarker marker : markers) {
        Point2 coordinates = projector.project(marker.getLatLng());

        double depth = coordinates.distanceToLine(
            (orthogonal), this.center
        );

        Point2 part = coordinates.minus(this.center)
            .multiplyAxis(this.principalComponent);
        // The sign of part.x() + part.y() splits the markers into two sides. Each side keeps its
        // largest distance from the orthogonal line.
        boolean isFirstQuadrantorFourthQuadrant = part.x() + part.y() >= 0;

        if (isFirstQuadrantorFourthQuadrant) {
          if (depth0 < depth) {
            depth0 = depth;
          }
        } else {
          if (depth1 < depth) {
            depth1 = depth;
          }
        }
      }

      // Determines the pivot coordinates.
      this.pivot = this.center
          .moveAlong(-depth1, this.principalComponent)
          .plus(this.center.moveAlong(depth0, this.principalComponent))
          .divide(2);
    }

    // PRINCIPAL component vector should be perpendicular to the orthogonal vector.
    if (!this.principalComponent.isPerpendicularTo(this.orthogonal, eps)) {
      // A failed check is only logged, and the computed axes are kept.
      Logger.forTag("map_marker_display_framework_pca").warn(
          "Calculation is off. principalComponent and orthogonalVector should be perpendicular");
    }
  }
}
