/*
 * Computes a camera region that shows a set of latitude/longitude points on a rotated map while
 * keeping them out from under on-screen corner views. Points are projected, rotated by minus the
 * bearing and boxed. fitPoints then walks the corner paddings in list order, mapping each point to
 * screen space under the padding built so far and growing that padding by the cheapest edge push
 * that clears any covered point. toPaddedLatLngs turns the final padding into two rotated-back
 * corner coordinates, and getCornerPadding derives a corner padding from a child view's position
 * in its parent.
 */
package map.padding;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.CornerPadding;
import com.zalrilix.android.map.padding.EdgePadding;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import com.google.common.collect.ImmutableList;
import map.math.AngleUtils;
import projection.LatLngProjector;
import geometry.Bounds;
import geometry.Point2;

public class CameraFitter {

    /**
     * Same as fitPoints with asymmetric padding, so each edge keeps its own inset.
     */
    public static List<UberLatLng> fitPointsWithPadding(List<UberLatLng> rawPoints, EdgePadding edgePadding, List<CornerPadding> cornerPaddings, float bearing, Size mapSize) {
        return fitPoints(rawPoints, false, edgePadding, cornerPaddings, bearing, mapSize);
    }

    /**
     * Returns an empty list for fewer than two points, no corner paddings, a degenerate box (e.g.
     * all points on one projected row, so height 0) or padding that leaves no area; otherwise the
     * two coordinates from toPaddedLatLngs.
     */
    public static List<UberLatLng> fitPoints(List<UberLatLng> rawPoints, boolean isSymmetric, EdgePadding mapPadding, List<CornerPadding> cornerPaddings, float bearing, Size mapSize) {
        if (rawPoints.size() <= 1) {
            return Collections.emptyList();
        }

        if (cornerPaddings.size() == 0) {
            return Collections.emptyList();
        }

        List<Point2> rotatedPoints = new ArrayList<>();

        for (UberLatLng point : rawPoints) {
            rotatedPoints.add(toRotatedPoint(point, bearing));
        }

        Bounds bounds = boundingBox(rotatedPoints);

        if (bounds.getWidth() <= 0 || bounds.getHeight() <= 0) {
            return Collections.emptyList();
        }
        // Aspect of the points' own box, used later to size the slack around the fitted content.
        double aspect = bounds.getWidth() / bounds.getHeight();
        Size unusedMapArea = shrinkByPadding(mapSize, mapPadding);

        if (unusedMapArea.width <= 0 || unusedMapArea.height <= 0) {
            return Collections.emptyList();
        }
        // Padding accumulated from corners handled so far; each corner sees only the area left by
        // earlier ones, so list order changes the result.
        EdgePadding padding = new EdgePadding(0, 0, 0, 0);
        for (CornerPadding cornerPadding : cornerPaddings) {
            Size unusedMapSize = shrinkByPadding(unusedMapArea, padding);
            if (unusedMapSize.width <= 0 || unusedMapSize.height <= 0) {
                return Collections.emptyList();
            }
            // Point box grown, centred, to the remaining area's ratio so it maps onto that area
            // without distortion.
            Bounds dstContainingBounds = expandBoundsToRatio(bounds, unusedMapSize.width / unusedMapSize.height);

            // Corner rectangles sit in full-map coordinates, which the screen points below match
            // by adding the mapPadding offsets.
            Bounds cornerBounds = getCornerBounds(cornerPadding, mapSize);

            // Slightly enlarged so points lying on the corner's edge count as inside.
            Bounds fuzzCornerBounds = new Bounds(cornerBounds.getLeft() - 0.1, cornerBounds.getTop() - 0.1, cornerBounds.getWidth() + 0.2, cornerBounds.getHeight() + 0.2);

            Size overflowSize = new Size(0.0, 0.0);
            for (int i = 0; i < rawPoints.size(); i++) {
                Point2 point = rotatedPoints.get(i);
                // Linear map from box coordinates to pixels; e.g. a point on the box's left edge
                // lands at x = mapPadding.left + padding.left.
                double x = mapPadding.left + padding.left;
                double screenX = x + ((point.x - dstContainingBounds.getLeft()) / dstContainingBounds.getWidth()) * unusedMapSize.width;
                double y = mapPadding.top + padding.top;
                double screenY = y + ((point.y - dstContainingBounds.getTop()) / dstContainingBounds.getHeight()) * unusedMapSize.height;

                Point2 dstPoint = new Point2(screenX, screenY);

                if (fuzzCornerBounds.contains(dstPoint.x, dstPoint.y)) {
                    // Keeps the largest intrusion per axis over all covered points, so width and
                    // height may come from different points.
                    Size cornerOverflowSize = computeCornerSize(dstPoint, cornerBounds, cornerPadding.getAnchorPosition());
                    overflowSize = new Size(Math.max(overflowSize.width, cornerOverflowSize.width), Math.max(overflowSize.height, cornerOverflowSize.height));
                }
            }

            Size fittedSize = computeOverflowSize(overflowSize, unusedMapSize, aspect);
            // Only one axis is pushed, whichever costs the smaller share of the remaining area.
            Size dominantFittedSize = getDominantAxis(fittedSize, unusedMapSize);

            padding = expandPadding(cornerPadding.getAnchorPosition(), padding, dominantFittedSize);
        }

        // Uses the larger inset on each axis for both sides so the fitted content stays centred.
        if (isSymmetric) {
            int maxX = Math.max(padding.left, padding.right);
            int maxY = Math.max(padding.top, padding.bottom);

            padding = new EdgePadding(maxX, maxY, maxX, maxY);
        }
        return toPaddedLatLngs(unusedMapArea, padding, bounds, bearing);
    }

    /**
     * Returns null when the view is not a strict descendant of parentView, is not VISIBLE, or
     * yields a negative extent; otherwise the size spans from the parent's corner to the view's
     * far edges.
     */
    public static CornerPadding getCornerPadding(View view, ViewGroup parentView, CornerPadding.AnchorPosition anchorPosition, boolean ignoreLayoutDirection) {
        if (!isDescendantOf(view, parentView) || view.getVisibility() != View.VISIBLE) {
            return null;
        }

        // Mirror the horizontal anchor for right-to-left layouts.
        if (!ignoreLayoutDirection && ViewCompat.getLayoutDirection(view) == 1) {
            // Layout direction 1 is ViewCompat's right-to-left value; only left and right swap,
            // top and bottom stay.
            switch (anchorPosition) {
                case TOP_LEFT:
                    anchorPosition = CornerPadding.AnchorPosition.TOP_RIGHT;
                    break;
                case TOP_RIGHT:
                    anchorPosition = CornerPadding.AnchorPosition.TOP_LEFT;
                    break;
                case BOTTOM_LEFT:
                    anchorPosition = CornerPadding.AnchorPosition.BOTTOM_RIGHT;
                    break;
                case BOTTOM_RIGHT:
                    anchorPosition = CornerPadding.AnchorPosition.BOTTOM_LEFT;
                    break;
                default:
                    break;
            }

        }

        // The rect starts in the view's own coordinates and is shifted into parentView's, so the
        // edges below are measured from the parent's origin.
        Rect drawingRect = new Rect();
        view.getDrawingRect(drawingRect);
        parentView.offsetDescendantRectToMyCoords(view, drawingRect);

        int width;
        int height;

        // Example: a view with left 300 in a 400-wide parent anchored TOP_RIGHT gives width 400 −
        // 300 = 100.
        switch (anchorPosition) {
            case TOP_LEFT:
                width = drawingRect.right;
                height = drawingRect.bottom;
                break;
            case TOP_RIGHT:
                width = parentView.getWidth() - drawingRect.left;
                height = drawingRect.bottom;
                break;
            case BOTTOM_LEFT:
                width = drawingRect.right;
                height = parentView.getHeight() - drawingRect.top;
                break;
            case BOTTOM_RIGHT:
                width = parentView.getWidth() - drawingRect.left;
                height = parentView.getHeight() - drawingRect.top;
                break;
            default:
                return null;
        }

        if(width < 0 || height < 0) {
            return null;
        }
        return new CornerPadding(anchorPosition, new Size(width, height));
    }

    public static CornerPadding getCornerPaddingDefault(View view, ViewGroup parentView, CornerPadding.AnchorPosition anchorPosition) {
        return getCornerPadding(view, parentView, anchorPosition, false);
    }

    /**
     * Walks up the parent chain, stopping at parent or at the first parent that is not a View; a
     * view never counts as its own descendant.
     */
    private static boolean isDescendantOf(View child, ViewParent parent) {
        if (child == parent) {
            return false;
        }

        ViewParent current = child.getParent();
        while (current instanceof View && current != parent) {
            current = current.getParent();
        }
        return current == parent;
    }

    /**
     * Called with fitPoints' area after mapPadding as mapSize. Fits the box to the area left after
     * padding, then stretches each padded edge outward so the padding strip also maps to
     * geographic space; returns the rotated-back top-left and bottom-right, in that order.
     */
    static List<UberLatLng> toPaddedLatLngs(Size mapSize, EdgePadding padding, Bounds bounds, float bearing) {
        Size unusedMapArea = shrinkByPadding(mapSize, padding);

        if (unusedMapArea.width <= 0 || unusedMapArea.height <= 0) {
            return Collections.emptyList();
        }
        Bounds dstContainingBounds = expandBoundsToRatio(bounds, unusedMapArea.width / unusedMapArea.height);
        Point2 topLeft = new Point2(dstContainingBounds.getLeft(), dstContainingBounds.getTop());
        Point2 bottomRight = new Point2(dstContainingBounds.getRight(), dstContainingBounds.getBottom());

        // Example: box height 100, mapSize height 500, bottom 100 gives bottom = top + 100·500/400
        // = top + 125, i.e. 25 extra units for 100 pixels at the same 100-per-400 scale; a zero
        // inset would leave the edge unchanged.
        if (padding.bottom != 0) {
            double mapHeight = (double) mapSize.height;
            double fullHeight = (double) mapSize.height;
            double bottomInset = (double) padding.bottom;
            Double.isNaN(bottomInset);
            bottomRight = new Point2(bottomRight.x, dstContainingBounds.getTop() + (dstContainingBounds.getHeight() * (mapHeight / (fullHeight - bottomInset))));
        }

        if (padding.top != 0) {
            double topInsetNumerator = (double) padding.top;
            double fullHeight = (double) mapSize.height;
            double topInset = (double) padding.top;
            Double.isNaN(topInset);
            Double.isNaN(topInsetNumerator);
            topLeft = new Point2(topLeft.x, dstContainingBounds.getTop() - (dstContainingBounds.getHeight() * (topInsetNumerator / (fullHeight - topInset))));
        }

        if (padding.left != 0) {
            double leftInsetNumerator = (double) padding.left;
            double fullWidth = (double) mapSize.width;
            double leftInset = (double) padding.left;
            Double.isNaN(leftInset);
            Double.isNaN(leftInsetNumerator);
            topLeft = new Point2(dstContainingBounds.getLeft() - (dstContainingBounds.getWidth() * (leftInsetNumerator / (fullWidth - leftInset))), topLeft.y);
        }
        if (padding.right != 0) {
            double mapWidth = (double) mapSize.width;
            double fullWidth = (double) mapSize.width;
            double rightInset = (double) padding.right;
            Double.isNaN(rightInset);
            bottomRight = new Point2(dstContainingBounds.getLeft() + (dstContainingBounds.getWidth() * (mapWidth / (fullWidth - rightInset))), bottomRight.y);
        }

        return ImmutableList.of(fromRotatedPoint(topLeft, bearing), fromRotatedPoint(bottomRight, bearing));
    }

    /**
     * Adds the overflow, truncated to int, to the two edges meeting at the anchor corner; since
     * getDominantAxis zeroes one axis, one edge grows per call from fitPoints. The default branch
     * serves BOTTOM_RIGHT.
     */
    private static EdgePadding expandPadding(CornerPadding.AnchorPosition anchorPosition, EdgePadding edgePadding, Size overflowSize) {
        switch (anchorPosition) {
            case TOP_LEFT:
                return new EdgePadding(edgePadding.left + Double.valueOf(overflowSize.width).intValue(), edgePadding.top + Double.valueOf(overflowSize.height).intValue(), edgePadding.right, edgePadding.bottom);
            case TOP_RIGHT:
                return new EdgePadding(edgePadding.left, edgePadding.top + Double.valueOf(overflowSize.height).intValue(), edgePadding.right + Double.valueOf(overflowSize.width).intValue(), edgePadding.bottom);
            case BOTTOM_LEFT:
                return new EdgePadding(edgePadding.left + Double.valueOf(overflowSize.width).intValue(), edgePadding.top, edgePadding.right, edgePadding.bottom + Double.valueOf(overflowSize.height).intValue());
            default:
                return new EdgePadding(edgePadding.left, edgePadding.top, edgePadding.right + Double.valueOf(overflowSize.width).intValue(), edgePadding.bottom + Double.valueOf(overflowSize.height).intValue());
        }

    }

    /**
     * Cross-multiplied comparison of the width share against the height share; e.g. size (70, 30)
     * in (400, 800): 56000 < 12000 is false, so (0, 30) is returned, as 30/800 is below 70/400.
     */
    private static Size getDominantAxis(Size size, Size bounds) {
        if (size.width * bounds.height < size.height * bounds.width) {
            return new Size(size.width, 0D);
        }
        return new Size(0D, size.height);

    }

    /**
     * y_mh is the spare width when content of this aspect fills the full height, x_mw the spare
     * height when it fills the full width; at most one is positive. With slack s, overflow o on
     * that axis becomes min(2o, s) + max(0, o − s/2); e.g. o 70, s 100 gives 100 + 20 = 120, and s
     * 200 gives 140.
     */
    private static Size computeOverflowSize(Size overflowSize, Size maxSize, double aspect) {
        Size fittedSize = new Size(overflowSize.width, overflowSize.height);
        double y_mh = maxSize.width - (maxSize.height * aspect);
        double x_mw = maxSize.height - (maxSize.width / aspect);

        if (y_mh > 0) {
            double x_w = Math.min(overflowSize.width * 2, y_mh);
            double v_w = Math.max(0, overflowSize.width - (y_mh / 2));
            fittedSize = new Size(x_w + v_w, fittedSize.height);

        }

        if (x_mw > 0) {
            double y_h = Math.min(overflowSize.height * 2, x_mw);
            double v_h = Math.max(0, overflowSize.height - (x_mw / 2));
            fittedSize = new Size(fittedSize.width, y_h + v_h);

        }
        return fittedSize;
    }

    /**
     * Depth a point reaches past the corner rectangle's inner edges; e.g. TOP_LEFT 100×50 with a
     * point at (30, 20) gives (70, 30). Left and top cases use width and height as inner edges,
     * which holds because those rectangles start at 0.
     */
    private static Size computeCornerSize(Point2 point, Bounds bounds, CornerPadding.AnchorPosition anchorPosition) {
        Size size;
        switch (anchorPosition) {
            case TOP_LEFT:
                size = new Size(bounds.getWidth() - point.x, bounds.getHeight() - point.y);
                break;
            case TOP_RIGHT:
                size = new Size(point.x - bounds.getLeft(), bounds.getHeight() - point.y);
                break;
            case BOTTOM_LEFT:
                size = new Size(bounds.getWidth() - point.x, point.y - bounds.getTop());
                break;
            default:
                size = new Size(point.x - bounds.getLeft(), point.y - bounds.getTop());
                break;
        }
        return size;
    }

    /**
     * Rectangle of the padding's size in the matching corner of the full map; any other anchor
     * throws IllegalStateException.
     */
    private static Bounds getCornerBounds(CornerPadding padding, Size mapSize) {
        switch (padding.getAnchorPosition()) {
            case TOP_LEFT:
                return new Bounds(0, 0, padding.getSize().width, padding.getSize().height);
            case BOTTOM_LEFT:
                return new Bounds(0, mapSize.height - padding.getSize().height, padding.getSize().width, padding.getSize().height);
            case TOP_RIGHT:
                return new Bounds(mapSize.width - padding.getSize().width, 0, padding.getSize().width, padding.getSize().height);
             case BOTTOM_RIGHT:
                return new Bounds(mapSize.width - padding.getSize().width, mapSize.height - padding.getSize().height, padding.getSize().width, padding.getSize().height);
            default:
                throw new IllegalStateException();
        }
    }

    /**
     * Grows one dimension of a new Bounds about its centre; e.g. 200×100 to ratio 1 adds 100 to
     * the height and moves the top up by 50. Input height must be non-zero.
     */
    private static Bounds expandBoundsToRatio(Bounds bounds, double targetAspectRation) {
        Bounds outputBounds = new Bounds(bounds.getLeft(), bounds.getTop(), bounds.getWidth(), bounds.getHeight());

        if (outputBounds.getWidth() / outputBounds.getHeight() > targetAspectRation) {
            double offset = (outputBounds.getWidth() / targetAspectRation) - outputBounds.getHeight();
            outputBounds.setY(outputBounds.getTop() - (offset / 2));
            outputBounds.setHeight(outputBounds.getHeight() + offset);
        } else {
            double y_h = (outputBounds.getHeight() * targetAspectRation) - outputBounds.getWidth();
            outputBounds.setX(outputBounds.getLeft() - (y_h / 2));
            outputBounds.setWidth(outputBounds.getWidth() + y_h);
        }

        return outputBounds;
    }

    /**
     * Result can be zero or negative, which every caller treats as no room.
     */
    private static Size shrinkByPadding(Size size, EdgePadding padding) {
        double width = size.width;
        double left = (double) padding.left;
        Double.isNaN(left);
        double widthWithoutLeft = width - left;
        double right = (double) padding.right;
        Double.isNaN(right);
        double innerWidth = widthWithoutLeft - right;
        double height = size.height;
        double top = (double) padding.top;
        Double.isNaN(top);
        double heightWithoutTop = height - top;
        double bottom = (double) padding.bottom;
        Double.isNaN(bottom);
        return new Size(innerWidth, heightWithoutTop - bottom);
    }

    /**
     * Projects at scale 1 and rotates by minus the bearing so the rotated screen axes line up with
     * x and y; fromRotatedPoint applies the opposite rotation before unprojecting, and both skip
     * the trigonometry at bearing 0.
     */
    private static Point2 toRotatedPoint(UberLatLng latLng, float bearing) {
        Point2 point = new LatLngProjector(1.0d).project(latLng);
        if (bearing != 0.0f) {
            double angle = -AngleUtils.toRadians(bearing);
            point = new Point2((point.x * Math.cos(angle)) - (point.y * Math.sin(angle)), (point.x * Math.sin(angle)) + (point.y * Math.cos(angle)));
        }
        return point;
    }

    private static UberLatLng fromRotatedPoint(Point2 point, float bearing) {
        if (bearing != 0.0f) {
            double angle = AngleUtils.toRadians(bearing);
            point = new Point2((point.x * Math.cos(angle)) - (point.y * Math.sin(angle)), (point.x * Math.sin(angle)) + (point.y * Math.cos(angle)));
        }
        return new LatLngProjector(1.0d).unproject(point);
    }

    /**
     * Folds Point2.min and Point2.max over the list from the first point; an empty list gives a
     * zero-size box, which fitPoints rejects.
     */
    private static Bounds boundingBox(List<Point2> points) {
        if (points.size() == 0) {
            return new Bounds(0, 0, 0, 0);
        }

        Point2 min = new Point2(points.get(0).x, points.get(0).y);
        Point2 max = new Point2(points.get(0).x, points.get(0).y);

        for (int i = 1; i < points.size(); i++) {
            Point2 point = points.get(i);

            min = min.min(point);

            max = max.max(point);
        }

        return new Bounds(min.x, min.y, max.x - min.x, max.y - min.y);
    }

}
