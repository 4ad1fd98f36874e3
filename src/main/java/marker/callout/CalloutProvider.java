/*
 * Supplies the size, padding, spacing and candidate positions for callout markers, reading each
 * from a CalloutViewModel when the model is one and falling back to fixed values otherwise. An
 * experiment flag, read once in the constructor, decides whether the drop shadow is accounted for.
 * When the flag is off, content padding shrinks by the shadow size on every side and the default
 * spacing is the float padding dimension. When it is on, padding passes through and the default
 * spacing is zero. Sizing is delegated to CalloutSizeCalculator with the model's MapMarkerConfig.
 */
package marker.callout;

import android.content.Context;

import app.mapmarker2.MarkerDisplayViewModel;
import app.mapmarker2.MarkerViewHolder;
import app.mapmarker2.PositionCalculator;

import logging.Logger;

import experiments.ExperimentClient;

import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.CalloutSizeCalculator;
import com.zalrilix.map_marker_ui.FloatingPosition;

import java.util.List;

import com.zalrilix.presidio.freight.R;

/**
 * Provides padding, positions and size for callout marker
 */
public class CalloutProvider extends PositionCalculator {
    private static final EdgePadding DEFAULT_PADDING = EdgePadding.EMPTY;

    private final CalloutSizeCalculator markerSizer;
    private final Context context;
    private final boolean removeDropShadowPadding;
    private final int dropShadowPadding;
    private final int floatPadding;

    public CalloutProvider(Context context) {
        this.context = context;
        // Resolved once here, so a change to the experiment applies only to providers created
        // afterwards.
        removeDropShadowPadding = ExperimentClient.AnalyticsFeatureProvider.from(context)
                .parameters()
                .isEnabled("map_marker_display_mobile", "mmdf_remove_drop_shadow_padding_callout_marker");
        dropShadowPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.map_marker_drop_shadow_padding);
        floatPadding = context.getResources()
                .getDimensionPixelSize(R.dimen.floating_map_marker_float_padding);
        markerSizer = new CalloutSizeCalculator(context);
    }

    @Override
    public MarkerViewHolder createViewHolder() {
        return new CalloutViewHolder(context);
    }

    @Override
    public Size measure(MarkerDisplayViewModel model) {
        if (model instanceof CalloutViewModel) {
            CalloutViewModel calloutViewModel = (CalloutViewModel)model;
            return markerSizer.measure(calloutViewModel.getMarkerOptions());
        } else {
            Logger.create("CalloutMapMarkerViewHolderProvider")
                    .log("Unexpected view model type received by CalloutMapMarkerViewHolderProvider at markerViewSize");

            // Non-callout models are logged and measured as zero width and height.
            return new Size(0.0, 0.0);
        }
    }

    @Override
    public EdgePadding getContentPadding(MarkerDisplayViewModel model) {
        EdgePadding padding = DEFAULT_PADDING;
        if (model instanceof CalloutViewModel) {
            EdgePadding specificPadding = ((CalloutViewModel) model).getPadding();
            if (specificPadding != null) {
                padding = specificPadding;
            }
        }
        if (removeDropShadowPadding) {
            // Flag on: the model or default padding is returned as a new EdgePadding with the same
            // edges.
            return new EdgePadding(padding.left, padding.top, padding.right, padding.bottom);
        } else {
            // Flag off: each edge adds the negated shadow size. For example, a 6 px shadow with
            // model padding 10 on every edge gives 4 on every edge.
            EdgePadding shadowPadding = negativeDropShadowPadding();
            return new EdgePadding(shadowPadding.left + padding.left, shadowPadding.top + padding.top,
                    shadowPadding.right + padding.right, shadowPadding.bottom + padding.bottom);
        }
    }

    private EdgePadding negativeDropShadowPadding() {
        int padding = -1 * dropShadowPadding;
        return new EdgePadding(padding, padding, padding, padding);
    }

    @Override
    public List<FloatingPosition> getPositions(MarkerDisplayViewModel model) {
        if (model instanceof CalloutViewModel) {
            CalloutViewModel calloutModel = (CalloutViewModel)model;
            return calloutModel.getPositions();
        }
        // Any model other than a callout may use every floating position.
        return FloatingPosition.ALL_CASES;
    }

    @Override
    public int getSpacing(MarkerDisplayViewModel model) {
        if (model instanceof CalloutViewModel) {
            CalloutViewModel calloutModel = (CalloutViewModel)model;
            Integer padding = calloutModel.getOffset();
            if (padding != null) {
                // A model's explicit offset wins over both defaults, even when it is zero.
                return padding;
            }
        }
        return removeDropShadowPadding ? 0 : floatPadding;
    }
}
