/*
 * Custom view that draws an accuracy circle with a user marker drawable at its center and redraws
 * whenever the map projection changes. onProjectionChange stores the projection, tilt and bearing,
 * recomputes the draw center and the circle radius in screen pixels, then invalidates. onDraw
 * applies the tilt renderer, clamps the radius to fit the view, and draws the fill, the stroke and
 * the marker. The radius comes from projecting the center and a point accuracyMeters due east of
 * it.
 */
package com.zalrilix.map_marker_management.marker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import geometry.DisplayMessagingListener;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;
import com.zalrilix.android.map.Projection;
import com.zalrilix.rx_map.core.overlay.model.ProjectionChangeListener;
import com.zalrilix.ui.core.DrawableTints;
import com.zalrilix.ui.core.UPlainView;

import map.padding.GreatCircleDestination;
import com.zalrilix.presidio.freight.R;

@Deprecated
public class UserMarkerAccuracyView extends UPlainView implements ProjectionChangeListener {

    private Projection projection;
    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Drawable markerDrawable;
    private final int halfWidth;
    private final int halfHeight;
    private final int animDuration;

    private int centerX;
    private int centerY;
    private float tilt;
    private float bearing;
    private final rendering.TiltRenderer tiltRenderer;

    private float accuracyMeters;
    private float accuracyRadius;

    private UberLatLng center;

    public UserMarkerAccuracyView(Context context) {
        this(context, null);
    }

    public UserMarkerAccuracyView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public UserMarkerAccuracyView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint.setStyle(Paint.Style.STROKE);
        // onDraw insets the radius by 5 px, which keeps this 5 px stroke inside the view, since
        // half of the stroke falls outside the circle.
        strokePaint.setStrokeWidth(5);

        markerDrawable =
                DrawableTints.getDrawable(context, R.drawable.ic_user_marker);
        // These are integer halves of the intrinsic size. An odd width such as 25 gives 12, so the
        // drawn bounds are 24 px wide.
        halfWidth = markerDrawable.getIntrinsicWidth() / 2;
        halfHeight = markerDrawable.getIntrinsicHeight() / 2;

        animDuration = getResources().getInteger(android.R.integer.config_longAnimTime);
        tiltRenderer = new rendering.TiltRenderer();
        // Allow onDraw override
        setWillNotDraw(false);
    }

    @Override
    public void onProjectionChange(CameraPosition cameraPosition, Projection projection) {
        this.projection = projection;
        tilt = cameraPosition.tilt();
        bearing = cameraPosition.bearing();
        // Both helpers read the projection stored just above, and invalidate comes last so that
        // onDraw sees the updated center and radius.
        getAspectRatio();
        getVisibilityFlow();
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The tilt renderer runs first, so it acts on the canvas before the circle and marker are
        // drawn.
        tiltRenderer.render(canvas, bearing, tilt, centerX, centerY);
        // For example, a 200 x 150 view gives 150 / 2 - 5 = 70, so a 90 px accuracy radius is
        // clamped to 70. A view smaller than 10 px makes this negative, and Math.max then draws a
        // radius of 0.
        float viewRadius = Math.min(getMeasuredWidth(), getMeasuredHeight()) / 2f - 5;
        float radius = Math.max(0, Math.min(accuracyRadius, viewRadius));
        canvas.drawCircle(centerX, centerY, radius, fillPaint);
        canvas.drawCircle(centerX, centerY, radius, strokePaint);

        // The bounds are recomputed on every draw because the center can change between
        // projections.
        markerDrawable.setBounds(centerX - halfWidth, centerY - halfHeight,
                centerX + halfWidth, centerY + halfHeight);
        markerDrawable.draw(canvas);
    }

    /**
     * Returns without changing anything while projection or center is null, or while center has no
     * screen point. Otherwise it places the draw center at the view midpoint: a 200 x 150 view
     * gives (100, 75). Until that happens, centerX and centerY keep their default 0.
     */
    private void getAspectRatio() {
        if (projection == null || center == null) {
            return;
        }

        Point userMarkerPosition = projection.toScreenLocation(center);
        if (userMarkerPosition == null) {
            return;
        }
        centerX = (int) (getMeasuredWidth() * 0.5f);
        centerY = (int) (getMeasuredHeight() * 0.5f);
    }

    /**
     * Converts accuracyMeters to pixels. It takes the point that distance along a great circle at
     * bearing 90 from center, projects both points, and stores DisplayMessagingListener.distance
     * of their screen coordinates. If either projection is null, the previous accuracyRadius is
     * kept.
     */
    private void getVisibilityFlow() {
        if (projection != null
                && center != null) {
            UberLatLng east = GreatCircleDestination.destinationPoint(center, accuracyMeters, 90);

            Point x = projection.toScreenLocation(center);
            Point xBar = projection.toScreenLocation(east);

            if (x != null && xBar != null) {
                accuracyRadius = DisplayMessagingListener.distance(x.x, x.y, xBar.x, xBar.y);
            }
        }
    }
}
