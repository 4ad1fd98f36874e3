/*
 * Stores the three parts of AlternateRouteSelectorDataHolder in final fields and builds equals,
 * hashCode and toString from them. The constructor rejects null, so the other methods read the
 * fields without null checks. equals compares through the abstract accessors, so it works against
 * any implementation of the base type.
 */
package com.zalrilix.navigation;

import android.view.MotionEvent;

import com.zalrilix.android.map.Projection;

final class AutoValue_AlternateRouteSelectorDataHolder extends AlternateRouteSelectorDataHolder {
    private final MotionEvent eventData;
    private final NavigationRoute routesInformation;
    private final Projection projection;

    /**
     * The checks run in the order eventData, routesInformation, projection, and the exception
     * names the first null argument. If both the event and the route are null, the message is
     * "Null eventData".
     */
    AutoValue_AlternateRouteSelectorDataHolder(MotionEvent motionEvent, NavigationRoute navigationRoute, Projection projection2) {
        if (motionEvent != null) {
            this.eventData = motionEvent;
            if (navigationRoute != null) {
                this.routesInformation = navigationRoute;
                if (projection2 != null) {
                    this.projection = projection2;
                    return;
                }
                throw new NullPointerException("Null projection");
            }
            throw new NullPointerException("Null routesInformation");
        }
        throw new NullPointerException("Null eventData");
    }

    public MotionEvent eventData() {
        return this.eventData;
    }

    public NavigationRoute routesInformation() {
        return this.routesInformation;
    }

    public Projection projection() {
        return this.projection;
    }

    public String toString() {
        return "AlternateRouteSelectorDataHolder{eventData=" + this.eventData + ", routesInformation=" + this.routesInformation + ", projection=" + this.projection + "}";
    }

    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The test is against the abstract base type, not this class, so equality holds across
        // implementations whose three accessors return equal values.
        if (!(obj instanceof AlternateRouteSelectorDataHolder)) {
            return false;
        }
        AlternateRouteSelectorDataHolder alternateRouteSelectorDataHolder = (AlternateRouteSelectorDataHolder) obj;
        if (!this.eventData.equals(alternateRouteSelectorDataHolder.eventData()) || !this.routesInformation.equals(alternateRouteSelectorDataHolder.routesInformation()) || !this.projection.equals(alternateRouteSelectorDataHolder.projection())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Each step XORs in the next field's hash and multiplies by 1000003, so the order of the
        // fields affects the result. int overflow simply wraps.
        return ((((this.eventData.hashCode() ^ 1000003) * 1000003) ^ this.routesInformation.hashCode()) * 1000003) ^ this.projection.hashCode();
    }
}
