/*
 * Owns one FixedMapMarkerView and binds fixed marker params to it: the config, the scale on both
 * axes, highlighting and accessibility mode. Models of other types are ignored, leaving the view
 * as it was last bound.
 */
package app.marker.fixed;

import android.content.Context;
import android.view.View;

import logging.Logger;

import app.mapmarker2.MarkerViewHolder;
import app.mapmarker2.MarkerDisplayViewModel;
import app.flavor.AppInfo;

import com.zalrilix.map_marker_ui.FixedMapMarkerView;
import com.zalrilix.map_marker_ui.FixedMarkerConfig;
import com.zalrilix.map_marker_ui.MapMarkerContent;

public class FixedMarkerViewHolder implements MarkerViewHolder {

    private final FixedMapMarkerView marker;

    /**
     * True for debug or internal builds. It then decides highlighting for markers whose shadow
     * flag is off.
     */
    private final boolean showContent;

    FixedMarkerViewHolder(Context context, AppInfo settings) {
        marker = new FixedMapMarkerView(context);
        showContent = settings.isDebug() || settings.isInternal();
    }

    @Override
    public void bind(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FixedMarkerParams) {
            FixedMarkerParams state = (FixedMarkerParams) viewModel;

            // Rebuild the config from its own style before binding.
            FixedMarkerConfig config = state.getState();
            MapMarkerContent style = config.getStyle();
            config = config.withStyle(style);
            // This check only logs. A marker with no visible anchor, no content and no shadow is
            // still bound.
            if (!config.hasVisibleAnchor()
                    && !style.hasAnyContent()
                    && !state.isShadowEnabled()) {
                Logger.tag("FixedMapMarkerViewHolder").log("Configuring FixedMapMarkerViewHolder with no content.");
            }

            marker.bind(config);
            // Scale is applied to the view rather than to the config, matching the scaled size
            // that FixedMarkerDelegate.measure reports.
            marker.setScaleX(state.getScale());
            marker.setScaleY(state.getScale());

            // A marker with the shadow flag set is never highlighted. Otherwise highlighting
            // follows showContent, and it is set on every bind.
            if (state.isShadowEnabled()) {
                marker.setHighlighted(false);
            } else {
                marker.setHighlighted(showContent);
            }
            // The accessibility mode is set on every bind, so a reused view follows the current state.
            if (!state.isAccessible()) {
                marker.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS);
            } else {
                marker.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_AUTO);
            }
        }
    }

    @Override
    public View getView() {
        return getMarker();
    }

    public FixedMapMarkerView getMarker() {
        return marker;
    }
}
