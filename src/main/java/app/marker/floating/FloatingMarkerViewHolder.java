/*
 * Owns one FloatingMapMarkerView and binds a floating marker's label config to it, logging when
 * the config has nothing to draw. Models of other types are ignored, so the view keeps its last
 * binding.
 */
package app.marker.floating;

import android.content.Context;
import android.view.View;

import logging.Logger;

import app.mapmarker2.MarkerViewHolder;
import app.mapmarker2.MarkerDisplayViewModel;

import com.zalrilix.map_marker_ui.FloatingMapMarkerView;
import com.zalrilix.map_marker_ui.FloatingMarkerConfig;

public class FloatingMarkerViewHolder implements MarkerViewHolder {

    private final FloatingMapMarkerView marker;

    FloatingMarkerViewHolder(Context context) {
        marker = new FloatingMapMarkerView(context);
    }

    @Override
    public void bind(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FloatingMarkerParams) {
            FloatingMarkerParams state = (FloatingMarkerParams) viewModel;
            FloatingMarkerConfig config = state.getState();
            // This check only logs. A config with no content is still bound.
            if (!config.getStyle().hasAnyContent()) {
                Logger.tag("FloatingMapMarkerViewHolder").log("Configuring FloatingMapMarkerViewHolder with no content.");
            }

            marker.bind(config);
        }
    }

    @Override
    public View getView() {
        return getMarker();
    }

    public FloatingMapMarkerView getMarker() {
        return marker;
    }
}
