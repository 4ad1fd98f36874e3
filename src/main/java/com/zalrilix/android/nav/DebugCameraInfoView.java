package com.zalrilix.android.nav;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.zalrilix.ui.core.ULinearLayout;

import com.zalrilix.presidio.freight.R;

/**
 * Debug view used to encapsulate information about the camera used for the nav view.
 */
public class DebugCameraInfoView extends ULinearLayout {

    private final TextView zoomView;
    private final TextView altitudeView;
    private final TextView bearingView;
    private final TextView tiltView;
    private final TextView latView;
    private final TextView longView;

    public DebugCameraInfoView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);

        inflate(context, R.layout.ub__nav_debug_camera_info, this);

        altitudeView = ViewFinder.findView(this, R.id.ub__nav_debug_map_altitude);
        bearingView = ViewFinder.findView(this, R.id.ub__nav_debug_map_bearing);
        latView = ViewFinder.findView(this, R.id.ub__nav_debug_map_lat);
        longView = ViewFinder.findView(this, R.id.ub__nav_debug_map_long);
        tiltView = ViewFinder.findView(this, R.id.ub__nav_debug_map_tilt);
        zoomView = ViewFinder.findView(this, R.id.ub__nav_debug_map_zoom);
    }

    /**
     * Sets the camera info text so that it can be displayed along with the map.
     * @param zoom the current zoom level of the map
     * @param altitude the altitude the camera is reporting
     * @param bearing the bearing used to point the camera
     * @param tilt the tilt of the camera
     * @param lat the latitude value of where the map is currently looking
     * @param lng the longitude value of where the map is currently looking
     */
    void setValues(final String zoom,
                   final String altitude,
                   final String bearing,
                   final String tilt,
                   final String lat,
                   final String lng) {

        zoomView.setText(zoom);
        altitudeView.setText(altitude);
        bearingView.setText(bearing);
        tiltView.setText(tilt);
        latView.setText(lat);
        longView.setText(lng);
    }
}
