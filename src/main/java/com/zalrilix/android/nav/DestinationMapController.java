/*
 * Keeps a destination dot and pin on the map in sync with navigation state. Push methods feed
 * values into seven relays. bindState joins them with combineLatest into a MapSnapshot, and
 * applyState draws that snapshot. applyState creates each marker through mapObjectFactory the
 * first time it is shown, updates and re-shows it later, and hides rather than removes it when it
 * is toggled off. Markers are removed only when the snapshot has no destination, or on release.
 * combineLatest emits nothing until every relay has a value, and after an error the subscription
 * ends, so later pushes no longer reach the map.
 */
package com.zalrilix.android.nav;

import android.content.Context;
import android.graphics.Point;

import com.google.common.base.Optional;
import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.CameraPosition;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Function7;
import logging.Logger;
import app.mode.ViewMode;

/**
 * Controller for handling updates to the map from state changes.
 */
class DestinationMapController {

    private static final ToggleState DEFAULT_TOGGLES = ToggleState.create(true, true);

    // Rx props
    private CompositeDisposable disposables;
    private pa.b_2<NavigationStyle> routeRelay;
    private pa.b_2<CameraPosition> cameraPositionRelay;
    private pa.b_2<ToggleState> toggleRelay;
    /**
     * True when the pushed vehicle mode is not following the vehicle; combined with flagRelay to
     * decide whether the pin label shows.
     */
    private pa.b_2<Boolean> modeRelay;

    private pa.b_2<RouteEndpoints> endpointsRelay;
    private pa.b_2<Optional<String>> destinationNameRelay;
    private pa.b_2<Boolean> flagRelay;

    // Non-Rx props
    private MapPadding panel;
    private Context context;
    /**
     * Lazily created markers; null means not on the map. removeMarkers nulls them so the next
     * applyState with a destination re-adds them.
     */
    DotMarker dot;
    PinMarker pin;
    private NavigationMapWrapper mapObjectFactory;
    /**
     * Label side used when there is no pin yet, or when the current pin has no label.
     */
    private PinOptions.LabelSide pinOptionsDefault;
    /**
     * Supplies the map's pixel height and width for the bounds checks in computePinSide.
     */
    private MapSize2 padding;

    void bindState() {
        // endpointsRelay has no distinctUntilChanged, so every pushDirections re-applies the state
        // even when the endpoints are equal; the other sources drop consecutive repeats.
        disposables.a(Observable.combineLatest(
                routeRelay.distinctUntilChanged(),
                toggleRelay.distinctUntilChanged(),
                modeRelay.distinctUntilChanged(),
                cameraPositionRelay.distinctUntilChanged(),
                flagRelay.distinctUntilChanged(),
                endpointsRelay,
                destinationNameRelay.distinctUntilChanged(),
                combineInputs()
        ).subscribe(newState -> applyState(newState), throwable -> logPinError(throwable)));
    }

    private Function7<NavigationStyle, ToggleState, Boolean, CameraPosition, Boolean, RouteEndpoints, Optional<String>, MapSnapshot> combineInputs() {
        return (navigationStyle, toggleState, isNotVehicleFollowing, cameraPosition, isFlagOn, endpoints, destinationName) -> buildSnapshot(navigationStyle, toggleState, isNotVehicleFollowing, cameraPosition, isFlagOn, endpoints, destinationName);
    }

    private static MapSnapshot buildSnapshot(NavigationStyle navigationStyle, ToggleState toggleState, Boolean isNotVehicleFollowing, CameraPosition cameraPosition, Boolean isFlagOn, RouteEndpoints endpoints, Optional<String> destinationName) throws Exception {
        // The label shows only when both booleans are true, for example not following and flag on;
        // an absent name becomes a null label text.
        return MapSnapshot.create(navigationStyle, cameraPosition, endpoints.getDestinationPosition(), endpoints.getLastRoutePosition(), destinationName.isPresent() ? destinationName.get() : null, isNotVehicleFollowing && isFlagOn, toggleState.isDotEnabled(), toggleState.isPinEnabled());
    }

    private void applyState(com.zalrilix.android.nav.DestinationMapController.MapSnapshot newState) throws Exception {
        final UberLatLng destinationPosition = newState.getDestinationPosition();

        // A snapshot without a destination, for example from pushDirections with no destination
        // options, clears both markers instead of hiding them.
        if (destinationPosition == null) {
            // No destination yet, don't show anything.
            removeMarkers();
            return;
        }

        // The dot sits at the last point of the current route step, falling back to the
        // destination when there is no step.
        final UberLatLng dotPosition = newState.getLastRoutePosition() != null ? newState.getLastRoutePosition() : destinationPosition;

        // Start with defaults for dot
        final DotOptions.Builder dotOptionsBuilder = DotOptions.builder();
        dotOptionsBuilder.setLocation(dotPosition);
        dotOptionsBuilder.setStyle(newState.getNavigationStyle().getDotStyle());

        // A dot already on the map is restyled and re-shown; a hidden one stays added but
        // invisible, so showing it again needs no addDot.
        if (newState.isDotShown()) {
            if (dot == null) {
                dot = mapObjectFactory.addDot(dotOptionsBuilder.build(), context);
            } else {
                // The dot is on the map. Update its style.
                dot.updateOptions(dotOptionsBuilder.build());
                if (!dot.isVisible()) {
                    dot.setVisible(true);
                }
            }
        } else {
            if (dot != null && dot.isVisible()) {
                dot.setVisible(false);
            }
        }

        // Now start building pin options.
        PinOptions.Builder pinOptionsBuilder = PinOptions.builder();

        // Zoomed in far enough: the pin goes on the destination, otherwise on the dot position.
        if (newState.getCameraPosition().zoom() >= 16.0F) {
            // At zoom 16 or more the pin marks the exact destination; below that, for example at
            // zoom 14, it shares the dot's route-end position.
            pinOptionsBuilder.setLocation(destinationPosition);
        } else {
            pinOptionsBuilder.setLocation(dotPosition);
        }

        pinOptionsBuilder.setStyle(newState.getNavigationStyle().getPinStyle());

        // The label is only set while it is shown.
        pinOptionsBuilder
                .setLabel(newState.isLabelShown() ? newState.getDestinationName() : null);

        // The side check reads the existing pin before this update, so a newly created pin always
        // starts on pinOptionsDefault.
        if (pin != null && pin.hasLabel()) {
            // Swap the label side if the pin would be obscured.
            final PinOptions.LabelSide containerAlignment = computePinSide();

            // null means the pin is unrendered, outside the vertical bounds or unobstructed; the
            // pin then keeps its current side.
            if (containerAlignment != null) {
                pinOptionsBuilder.setLabelSide(containerAlignment);
            } else {
                // Keep the pin's current alignment.
                pinOptionsBuilder.setLabelSide(pin.getAlignment());
            }
        } else {
            // Use configured default.
            pinOptionsBuilder.setLabelSide(pinOptionsDefault);
        }

        if (newState.isPinShown()) {
            if (pin == null) {
                // The title is set once, at creation; later state changes go through update.
                pin = mapObjectFactory.addPin(pinOptionsBuilder.build(), context);
                // Always set title for destination pin
                pin.setTitle("NavigationController:DestinationPin");
            } else {
                // The pin is on the map. Update its style.
                pin.update(pinOptionsBuilder.build());
                if (!pin.isVisible()) {
                    pin.setVisible(true);
                }
            }
        } else {
            if (pin != null && pin.isVisible()) {
                pin.setVisible(false);
            }
        }
    }

    private static void logPinError(Throwable throwable) throws Exception {
        // Errors end the combined subscription, so this logs once and the map stops updating.
        Logger.create(ViewMode.XPLORER).error(throwable, "Error setting pin on map");
    }

    void pushRoute(NavigationStyle navigationStyle) {
        routeRelay.accept(navigationStyle);
    }

    void pushDestinationName(String driverName) {
        // Null names are dropped, so the last non-null name stays in effect.
        if (driverName == null) {
            return;
        }

        destinationNameRelay.accept(Optional.of(driverName));
    }

    void pushCameraPosition(CameraPosition cameraPosition) {
        cameraPositionRelay.accept(cameraPosition);
    }

    void setPanel(MapPadding panel) {
        this.panel = panel;
    }

    void pushMode(NavigationModes.VehicleMode mode) {
        modeRelay.accept(NavigationModes.VehicleMode.isNotVehicleFollowing(mode));
    }

    void pushToggles(boolean isDotEnabled, boolean isPinEnabled) {
        ToggleState newToggleState = ToggleState.create(isDotEnabled, isPinEnabled);
        toggleRelay.accept(newToggleState);
    }

    void pushDirections(NavigationSession state) {
        final DestinationOptions destination = state.getDestinationOptions();
        final NavigationRouteState currentStep = state.getCurrentStep();
        // The second endpoint is the final element of the current step's route points; a missing
        // destination or step yields null in that slot.
        final RouteEndpoints endpoints = RouteEndpoints
                .create(destination != null ? destination.getLocation() : null,
                        currentStep != null ? currentStep.getRoutePoints().get(currentStep.getRoutePoints().size() - 1) : null);
        endpointsRelay.accept(endpoints);
    }

    void release() {
        disposables.a();
        // Removal leaves dot and pin null.
        removeMarkers();
    }

    private PinOptions.LabelSide computePinSide() {
        // applyState calls this only after checking that pin is non-null.
        Preconditions.checkNotNull(pin, "Pin");

        final UberLatLng pos = pin.getPosition();
        final Point mapPinPoint = mapObjectFactory.getProjection().toScreenLocation(pos);

        // A null screen point is treated as the pin not being drawn.
        if (mapPinPoint == null) {
            // Pin is not rendered
            return null;
        }

        final int mapHeight = padding.getHeight2();
        final int pinBottom = mapPinPoint.y + pin.getIconSize();
        // The top must be below the map's top edge and top plus icon size above its bottom; e.g.
        // height 800, y 780, icon 40 gives 820, which fails, so the side is left unchanged.
        final boolean verticalInBounds = mapPinPoint.y > 0 && pinBottom < mapHeight;

        if (!verticalInBounds) {
            // Pin is out of vertical bounds
            return null;
        }

        // The pin is treated as spanning its width to each side of its screen x.
        final int pinStart = mapPinPoint.x - pin.getWidth();
        final int pinEnd = mapPinPoint.x + pin.getWidth();

        // paddingEnd is the map width minus the panel's right inset; panel.left serves as the left
        // boundary.
        final int paddingEnd = padding.getWidth2() - panel.right;
        final int panelWidth = panel.left;
        // Only straddling a boundary counts. E.g. with width 1000, panel.left 300 and panel.right
        // 0, x 320 with width 40 spans 280–360 and crosses 300, giving RIGHT; x 980 spans 940–1020
        // and crosses 1000, giving LEFT.
        final boolean hiddenByPanel = pinStart < panelWidth && pinEnd > panelWidth;
        final boolean hiddenByScreen = pinEnd > paddingEnd && pinStart < paddingEnd;

        // When the pin crosses both boundaries, panel overlap takes precedence.
        if (hiddenByPanel) {
            // Pin shouldn't reach under the panel, so align it on the right side
            return PinOptions.LabelSide.RIGHT;
        }

        if (hiddenByScreen) {
            // Pin's label is hidden. Align pin on the left side to make it fully visible.
            return PinOptions.LabelSide.LEFT;
        }

        return null;
    }

    private void removeMarkers() {
        if (dot != null) {
            dot.remove();
            dot = null;
        }

        if (pin != null) {
            pin.remove();
            pin = null;
        }
    }

    /**
     * Pairs the dot and pin toggles; create returns the concrete VisibilityUpdate behind this
     * abstract type.
     */
    public static abstract class ToggleState {

        static ToggleState create(boolean isDotEnabled, boolean isPinEnabled) {
            return new VisibilityUpdate(isDotEnabled, isPinEnabled);
        }

        abstract boolean isDotEnabled();

        abstract boolean isPinEnabled();

    }

    /**
     * Destination and last route point, either possibly null; create returns a PositionUpdate.
     */
    abstract static class RouteEndpoints {

        static RouteEndpoints create(UberLatLng dest, UberLatLng lastRoute) {
            return new PositionUpdate(dest, lastRoute);
        }

        abstract UberLatLng getDestinationPosition();

        abstract UberLatLng getLastRoutePosition();

    }

    //region helpers

    abstract static class MapSnapshot {

        /**
         * Immutable input for one applyState pass, built by buildSnapshot; create returns a
         * NavigationViewState.
         */
        static MapSnapshot create(NavigationStyle navigationStyle, CameraPosition position, UberLatLng destination, UberLatLng route, String name, boolean isLabelShown, boolean isDotShown, boolean isPinShown) {
            return new NavigationViewState(navigationStyle, position, destination, route, name, isLabelShown, isDotShown, isPinShown);
        }

        abstract NavigationStyle getNavigationStyle();

        abstract CameraPosition getCameraPosition();

        abstract UberLatLng getDestinationPosition();

        abstract UberLatLng getLastRoutePosition();

        abstract String getDestinationName();

        abstract boolean isLabelShown();

        abstract boolean isDotShown();

        abstract boolean isPinShown();
    }

    //endregion

}
