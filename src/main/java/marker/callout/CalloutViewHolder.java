/*
 * Holds one CalloutMapMarkerView and redraws it from a CalloutViewModel. bind builds a fresh
 * MapMarkerConfig from createDefault. It copies the model's text, icons, drawables, size and
 * accessibility label into new marker content, which is always non-selectable, and copies the
 * model's colors into a new color configuration. Settings other than content and colors come from
 * the default config. The model's current floating position is turned by toGravity into an Android
 * Gravity value, and config and gravity are passed to the view together.
 */
package marker.callout;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import app.mapmarker2.MarkerDisplayViewModel;
import app.mapmarker2.MarkerViewHolder;

import logging.Logger;

import com.zalrilix.map_marker_ui.CalloutMapMarkerColorConfiguration;
import com.zalrilix.map_marker_ui.CalloutMapMarkerView;
import com.zalrilix.map_marker_ui.FloatingPosition;
import com.zalrilix.map_marker_ui.MapMarkerConfig;
import com.zalrilix.map_marker_ui.MapMarkerContent;

/**
 * A viewholder for {@link CalloutMapMarkerView}s.
 */
public class CalloutViewHolder implements MarkerViewHolder {

    private final CalloutMapMarkerView calloutView;

    @Override
    public View getView() {
        return getCalloutView();
    }

    /**
     * Package-private, so instances are created from this package, as
     * CalloutProvider.createViewHolder does.
     */
    CalloutViewHolder(Context context) {
        calloutView = new CalloutMapMarkerView(context);
    }

    @Override
    public void bind(MarkerDisplayViewModel model) {
        // Non-callout models leave the view untouched.
        if (!(model instanceof CalloutViewModel)) {
            return;
        }
        CalloutViewModel calloutViewModel = (CalloutViewModel) model;
        // Read from the model and copied field by field into a new configuration below, not passed
        // through as is.
        CalloutMapMarkerColorConfiguration colorConfiguration = calloutViewModel.getColorConfiguration();

        int gravity = toGravity(calloutViewModel.getPosition());
        MapMarkerConfig markerConfig = MapMarkerConfig.createDefault()
                .setMarkerData(MapMarkerContent.defaultBuilder()
                        .setTitle(calloutViewModel.getLabel())
                        .setSubtitle(calloutViewModel.getDescription())
                        .setDrawable(calloutViewModel.getDrawable())
                        .setIcon(calloutViewModel.getIcon())
                        .setSecondaryDrawable(calloutViewModel.getSecondaryDrawable())
                        .setSecondaryIcon(calloutViewModel.getSecondaryIcon())
                        .setSize(calloutViewModel.getMarkerSize())
                        .setLabel(calloutViewModel.getContentDescription())
                        .setSelectable(false)
                        .build())
                .setColorConfiguration(CalloutMapMarkerColorConfiguration.defaultBuilder()
                                                .setPrimaryColor(colorConfiguration.getPrimaryColor())
                                                .setInverseColor(colorConfiguration.getInverseColor())
                                                .setPositiveColor(colorConfiguration.getPositiveColor())
                                                .setSecondaryColor(colorConfiguration.getSecondaryColor())
                                                .setPositiveColor(colorConfiguration.getPositiveColor())
                                                .setTertiaryColor(colorConfiguration.getTertiaryColor())
                                                .build()
                ).build();
        calloutView.bind(markerConfig, gravity);
    }

    /**
     * Converts {@link FloatingPosition} to {@link Gravity}
     */
    int toGravity(FloatingPosition floatingPosition) {
        // A missing position is logged and yields NO_GRAVITY instead of throwing.
        if (floatingPosition == null) {
            Logger.create("CalloutMapMarkerViewHolder")
                    .log("Null FloatingPosition given to CalloutMapMarkerViewHolder");
            return Gravity.NO_GRAVITY;
        }

        // Each position maps to the gravity of the opposite side.
        int gravity;
        switch (floatingPosition) {
            // Corner positions combine a horizontal and a vertical flag with bitwise OR. For
            // example, LEADING_TOP becomes END | BOTTOM, while TOP alone becomes BOTTOM.
            case LEADING_TOP:
                gravity = Gravity.END | Gravity.BOTTOM;
                break;
            case LEADING:
                gravity = Gravity.END;
                break;
            case LEADING_BOTTOM:
                gravity = Gravity.END | Gravity.TOP;
                break;
            case TOP:
                gravity = Gravity.BOTTOM;
                break;
            case BOTTOM:
                gravity = Gravity.TOP;
                break;
            case TRAILING_TOP:
                gravity = Gravity.START | Gravity.BOTTOM;
                break;
            case TRAILING:
                gravity = Gravity.START;
                break;
            case TRAILING_BOTTOM:
                gravity = Gravity.START | Gravity.TOP;
                break;
            // Only an enum value outside the eight listed positions reaches here; it is logged and
            // gets NO_GRAVITY, like null.
            default:
                Logger.create("CalloutMapMarkerViewHolder")
                        .log("Invalid FloatingPosition given to CalloutMapMarkerViewHolder");
                gravity = Gravity.NO_GRAVITY;
                break;
        }

        return gravity;
    }

    public CalloutMapMarkerView getCalloutView() {
        return calloutView;
    }
}
