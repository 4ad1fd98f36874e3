/*
 * Contract for a route view that receives route points and click listeners, reports whether it is
 * visible, and inherits the CameraLifecycle callbacks.
 */
package com.zalrilix.android.nav;

import android.view.View;

import com.zalrilix.android.location.UberLatLng;

import java.util.List;

public interface NavRouteView extends CameraLifecycle {
    void setOnClickListener(View.OnClickListener listener);

    void setRoutePoints(List<UberLatLng> routePoints);

    void setOnLabelClickListener(View.OnClickListener listener);

    boolean isVisible();
}
