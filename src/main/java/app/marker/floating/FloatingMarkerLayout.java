/*
 * Lays out the floating label of a marker for the position calculator. It measures the label with
 * FloatingMarkerSizer, computes its content padding, and supplies the positions the label may take
 * and its spacing from the anchor. Feature flags are built once from the parameter provider, bound
 * to the sizer, and read again on each padding call. Non-floating models get a zero size, every
 * position and the resource float padding.
 */
package app.marker.floating;

import android.content.Context;

import app.mapmarker2.MarkerViewHolder;
import app.mapmarker2.MarkerDisplayViewModel;
import app.mapmarker2.PositionCalculator;
import app.parameters2.ParameterProvider;

import map.parameters.MapMarkerParameters;

import com.zalrilix.presidio.freight.R;

import com.zalrilix.android.map.Size;
import com.zalrilix.android.map.padding.EdgePadding;
import com.zalrilix.map_marker_ui.FloatingMarkerSizer;
import com.zalrilix.map_marker_ui.FloatingPosition;

import java.util.List;

public class FloatingMarkerLayout extends PositionCalculator {

    private final Context context;
    private final FloatingMarkerSizer layout;
    private final MapMarkerParameters featureFlags;
    final int dropShadowPadding;
    protected final int floatPadding;
    private static final EdgePadding EMPTY_PADDING = EdgePadding.EMPTY;

    public FloatingMarkerLayout(Context context, ParameterProvider parameters) {
        this.context = context;
        layout = new FloatingMarkerSizer(context);
        featureFlags = MapMarkerParameters.createParameters(parameters);
        // The flags are bound in the constructor, before any measure call, so the sizer and this
        // class read the same flag set.
        layout.bindFlag(featureFlags);
        dropShadowPadding = context.getResources().getDimensionPixelSize(R.dimen.map_marker_drop_shadow_padding);
        floatPadding = context.getResources().getDimensionPixelSize(R.dimen.floating_map_marker_float_padding);
    }

    @Override
    public MarkerViewHolder createViewHolder() {
        return new FloatingMarkerViewHolder(context);
    }

    @Override
    public Size measure(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FloatingMarkerParams) {
            FloatingMarkerParams model = (FloatingMarkerParams) viewModel;
            return layout.measure(model.getState());
        } else {
            return new Size(0.0, 0.0);
        }
    }

    @Override
    public EdgePadding getContentPadding(MarkerDisplayViewModel viewModel) {
        EdgePadding padding = EMPTY_PADDING;
        if (viewModel instanceof FloatingMarkerParams) {
            EdgePadding p = ((FloatingMarkerParams) viewModel).getPadding();
            if (p != null) {
                padding = p;
            }
        }
        // The flag is read on each call. When it is on, the shadow offset is dropped and only the
        // per-marker padding remains.
        if (featureFlags.removeDropShadowPadding().getCachedValue()) {
            return new EdgePadding(padding.left,
                    padding.top,
                    padding.right,
                    padding.bottom);
        } else {
            // The shadow offsets are negative and shrink the padding: with a 6 pixel shadow and
            // padding of 10 on each side, each side becomes 4.
            EdgePadding offsets = getOffsetPadding(viewModel);
            return new EdgePadding(offsets.left + padding.left,
                    offsets.top + padding.top,
                    offsets.right + padding.right,
                    offsets.bottom + padding.bottom);
        }
    }

    private EdgePadding getOffsetPadding(MarkerDisplayViewModel viewModel) {
        // All four sides use the same negated shadow size, whatever the view model.
        int padding = dropShadowPadding * -1;
        return new EdgePadding(padding, padding, padding, padding);
    }

    @Override
    public List<FloatingPosition> getPositions(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FloatingMarkerParams) {
            return ((FloatingMarkerParams) viewModel).getPositions();
        }
        // Models of other types may take every position.
        return FloatingPosition.ALL_CASES;
    }

    @Override
    public int getSpacing(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FloatingMarkerParams) {
            FloatingMarkerParams state = (FloatingMarkerParams) viewModel;
            // An explicit anchor offset takes precedence over the anchor size.
            Integer override = state.getAnchorOffset();
            if (override != null) {
                return override;
            } else {
                // The cast applies to the width before halving, so integer division follows: a
                // width of 25.7 becomes 25, then 12.
                return (int) state.getAnchorStyle().getSize(context).width / 2;
            }
        }
        // Models of other types use the resource float padding.
        return floatPadding;
    }
}
