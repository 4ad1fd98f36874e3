package map.avoidable;

import android.content.res.Resources;

import app.mapmarker2.AvoidableCollision;
import app.mapmarker2.ProjectedGeometry;

import geometry.Bounds;
import projection.LatLngProjector;

import kotlin.Unit;

import locale.LocaleUtils;

import com.zalrilix.android.map.Projection;
import com.zalrilix.android.map.padding.EdgePadding;

import io.reactivex.Observable;

import java.util.Locale;

import com.zalrilix.presidio.freight.R;

/**
 * A special avoidable for avoiding the Google logo. This will cause labels near the
 * bottom corner to avoid the logo.
 */
public class GoogleLogoAvoidable implements AvoidableCollision {

  // Size of the area kept free for the Google logo above the bottom padding, in pixels
  final int logoHeight;
  final int logoWidth;

  /**
   * Stays EMPTY until updates() is subscribed and emits; shapes created before then place the logo
   * as if there were no padding.
   */
  private EdgePadding padding = EdgePadding.EMPTY;
  private final Observable<EdgePadding> paddingSource;

  /**
   * Constructs a new GoogleLogoAvoidable with default parameters.
   *
   * @param resources system resources to use for getting display parameters (logo size, etc.)
   * @param paddingSource observable used to provide the current map padding
   */
  public GoogleLogoAvoidable(Resources resources, Observable<EdgePadding> paddingSource) {
    this.paddingSource = paddingSource;

    logoHeight = resources.getDimensionPixelSize(R.dimen.google_logo_avoidable_height);
    logoWidth = resources.getDimensionPixelSize(R.dimen.google_logo_avoidable_width);
  }

  @Override
  public ProjectedGeometry createCollisionShape(
      Projection map, LatLngProjector pixelProjection, Bounds viewport) {
    Bounds bounds;
    boolean rtl = LocaleUtils.isRtl(Locale.getDefault());
    double x = computeLogoX(viewport, rtl);
    // Sits the box just above the bottom padding. Example: viewport height 800, logoHeight 40,
    // padding.bottom 100 gives y = 660, so the box covers 660 to 700.
    double y = viewport.getHeight() - logoHeight - padding.bottom;
    bounds = new Bounds(x, y, logoWidth, logoHeight);
    return bounds::intersects;
  }

  private double computeLogoX(Bounds viewport, boolean rtl) {
    double xPos;
    if (rtl) {
      // In right-to-left locales the logo is in the bottom-right corner. Example: width 400,
      // padding.right 16, logoWidth 100 gives x = 284.
      xPos = viewport.getWidth() - padding.right - logoWidth;
    } else {
      xPos = padding.left;
    }
    return xPos;
  }

  @Override
  public Observable<Unit> updates() {
    // The padding field only changes inside this map, so it needs a subscriber.
    // distinctUntilChanged means an equal padding emits nothing.
    return paddingSource.distinctUntilChanged().map(padding -> applyPadding(padding));
  }

  private Unit applyPadding(EdgePadding newPadding) throws Exception {
    padding = newPadding;
    return Unit.INSTANCE;
  }

  @Override
  public Integer getDisplayPriority() {
    // Integer.MAX_VALUE, so no other priority can exceed it.
    return Integer.MAX_VALUE;
  }

  @Override
  public String toString() {
    return "GoogleLogoAvoidable{"
        + "logoHeight="
        + logoHeight
        + ", logoWidth="
        + logoWidth
        + ", currentMapPadding="
        + padding
        + '}';
  }
}
