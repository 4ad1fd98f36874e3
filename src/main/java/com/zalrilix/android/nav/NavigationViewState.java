/*
 * Immutable snapshot of what the destination map shows: style, camera position, destination and
 * last route positions, an ETA string and three display flags. It implements the
 * DestinationMapController.MapSnapshot getters, so every value is read through that abstract type.
 * Style and camera are required and checked in the constructor, while the two positions and the
 * ETA may be null. equals and hashCode cover all eight values, so two snapshots with the same
 * content compare equal and hash alike.
 */
package com.zalrilix.android.nav;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;

final class NavigationViewState extends DestinationMapController.MapSnapshot {
    private final NavigationStyle styleOptions;
    private final CameraPosition cameraPosition;
    private final UberLatLng destinationPosition;
    private final UberLatLng lastRoutePosition;
    private final String eta;
    private final boolean showLabel;
    private final boolean showDot;
    private final boolean showPin;

    NavigationViewState(
            final NavigationStyle styleOptions,
            final CameraPosition cameraPosition,
            final UberLatLng destinationPosition,
            final UberLatLng lastRoutePosition,
            final String eta,
            final boolean showLabel,
            final boolean showDot,
            final boolean showPin) {
        // Fails fast with a NullPointerException, so equals and hashCode can dereference these two
        // fields without a null check.
        if (styleOptions == null) {
            throw new NullPointerException("Null getStyleOptions");
        }
        this.styleOptions = styleOptions;
        if (cameraPosition == null) {
            throw new NullPointerException("Null getCameraPosition");
        }
        this.cameraPosition = cameraPosition;
        // The positions and the ETA may be null; equals and hashCode handle null for each of them.
        this.destinationPosition = destinationPosition;
        this.lastRoutePosition = lastRoutePosition;
        this.eta = eta;
        this.showLabel = showLabel;
        this.showDot = showDot;
        this.showPin = showPin;
    }

    @Override
    NavigationStyle getStyleOptions() {
        return styleOptions;
    }

    @Override
    CameraPosition getCameraPosition() {
        return cameraPosition;
    }

    @Override
    UberLatLng getDestinationPosition() {
        return destinationPosition;
    }

    @Override
    UberLatLng getLastRoutePosition() {
        return lastRoutePosition;
    }

    @Override
    String getEta() {
        return eta;
    }

    @Override
    boolean isShowLabel() {
        return showLabel;
    }

    @Override
    boolean isShowDot() {
        return showDot;
    }

    @Override
    boolean isShowPin() {
        return showPin;
    }

    @Override
    public String toString() {
        return "State{" +
                "getStyleOptions=" + styleOptions +
                ", getCameraPosition=" + cameraPosition +
                ", getDestinationPosition=" + destinationPosition +
                ", getLastRoutePosition=" + lastRoutePosition +
                ", getEta=" + eta +
                ", showLabel=" + showLabel +
                ", showDot=" + showDot +
                ", showPin=" + showPin +
                "}";
    }

    /**
     * Equal to any MapSnapshot implementation whose eight values match; a nullable field matches
     * when both sides are null.
     */
    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof DestinationMapController.MapSnapshot) {
            DestinationMapController.MapSnapshot that =
                    (DestinationMapController.MapSnapshot) other;
            return this.styleOptions.equals(that.getStyleOptions())
                    && this.cameraPosition.equals(that.getCameraPosition())
                    && (this.destinationPosition == null ? that.getDestinationPosition() == null :
                    this.destinationPosition.equals(that.getDestinationPosition()))
                    && (this.lastRoutePosition == null ? that.getLastRoutePosition() == null :
                    this.lastRoutePosition.equals(that.getLastRoutePosition()))
                    && (this.eta == null ? that.getEta() == null :
                    this.eta.equals(that.getEta()))
                    && this.showLabel == that.isShowLabel()
                    && this.showDot == that.isShowDot()
                    && this.showPin == that.isShowPin();
        } else {
            return false;
        }
    }

    /**
     * Each field is folded in declaration order by multiplying by 1000003 and XOR-ing. Nulls add
     * 0, and booleans add 1231 or 1237, the values Boolean.hashCode uses, so the result agrees
     * with equals.
     */
    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        h ^= this.styleOptions.hashCode();
        h *= 1000003;
        h ^= this.cameraPosition.hashCode();
        h *= 1000003;
        h ^= (destinationPosition == null) ? 0 : destinationPosition.hashCode();
        h *= 1000003;
        h ^= (lastRoutePosition == null) ? 0 : lastRoutePosition.hashCode();
        h *= 1000003;
        h ^= (eta == null) ? 0 : eta.hashCode();
        h *= 1000003;
        h ^= showLabel ? 1231 : 1237;
        h *= 1000003;
        h ^= showDot ? 1231 : 1237;
        h *= 1000003;
        h ^= showPin ? 1231 : 1237;
        return h;
    }
}
