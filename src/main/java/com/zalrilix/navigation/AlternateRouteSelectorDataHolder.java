/*
 * An immutable value that bundles a touch MotionEvent, a NavigationRoute and a map Projection.
 * create returns the AutoValue implementation, which rejects null for each of the three.
 */
package com.zalrilix.navigation;

import android.view.MotionEvent;

import com.zalrilix.android.map.Projection;

public abstract class AlternateRouteSelectorDataHolder {
    public static AlternateRouteSelectorDataHolder create(MotionEvent motionEvent, NavigationRoute navigationRoute, Projection projection) {
        return new AutoValue_AlternateRouteSelectorDataHolder(motionEvent, navigationRoute, projection);
    }

    public abstract MotionEvent eventData();

    public abstract NavigationRoute routesInformation();

    public abstract Projection projection();
}
