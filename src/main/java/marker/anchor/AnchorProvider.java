/*
 * Supplies layout data for anchor markers. measure returns the size of an AnchorViewModel's style,
 * resolved against the stored Context, and falls back to a fixed size read from dimension
 * resources for any other model. Content and cluster padding are both empty, and the anchor offset
 * is the inherited default. Each createViewHolder call makes a new AnchorViewHolder on the same
 * Context.
 */
package marker.anchor;

import android.content.Context;

import app.mapmarker2.MarkerDisplayViewHolderProvider;
import app.mapmarker2.MarkerDisplayViewModel;
import app.mapmarker2.MarkerViewHolder;
import app.parameters2.ParameterProvider;

import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.AnchorStyle;

import map.parameters.MapMarkerParameters;

import geometry.Point2;

import com.zalrilix.presidio.freight.R;

public class AnchorProvider extends MarkerDisplayViewHolderProvider {
    protected final Context context;
    private final MapMarkerParameters parameters;
    private int markerWidth;
    private int markerHeight;
    protected final Size emptySize = Size.NO_SIZE;
    private final Size defaultSize;

    public AnchorProvider(Context context, ParameterProvider parameterProvider) {
        this.context = context;
        parameters = MapMarkerParameters.createParameters(parameterProvider);

        // Dimension resources are read once here, as pixel sizes, and only feed defaultSize.
        markerWidth = context.getResources()
                .getDimensionPixelSize(R.dimen.map_marker_anchor_width);
        markerHeight = context.getResources()
                .getDimensionPixelSize(R.dimen.map_marker_anchor_height);
        defaultSize = new Size(markerWidth, markerHeight);
    }

    @Override
    protected Point2 getAnchorOffset(MarkerDisplayViewModel model) {
        return defaultAnchorOffset;
    }

    @Override
    public EdgePadding getClusterPadding(MarkerDisplayViewModel model) {
        return EdgePadding.EMPTY;
    }

    @Override
    public EdgePadding getContentPadding(MarkerDisplayViewModel model) {
        return EdgePadding.EMPTY;
    }

    @Override
    public MarkerViewHolder createViewHolder() {
        return new AnchorViewHolder(context);
    }

    @Override
    public Size measure(MarkerDisplayViewModel model) {
        if (model instanceof AnchorViewModel) {
            AnchorStyle style = ((AnchorViewModel)model).getStyle();
            return style.getSize(context);
        }
        else {
            // Reached for models that are not AnchorViewModel, so those get the resource-based
            // size instead of a style size.
            return defaultSize;
        }
    }
}
