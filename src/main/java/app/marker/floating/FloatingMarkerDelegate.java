/*
 * Provides the anchor dot of a floating marker. Its view holder is a FloatingMarkerBinder, and its
 * size comes from the inherited anchor measurement applied to the params' anchor view model. Other
 * view models measure as the inherited empty size.
 */
package app.marker.floating;

import android.content.Context;

import app.mapmarker2.MarkerViewHolder;
import app.mapmarker2.MarkerDisplayViewModel;
import app.parameters2.ParameterProvider;

import marker.anchor.AnchorProvider;

import geometry.Point2;

import com.zalrilix.android.map.Size;

public class FloatingMarkerDelegate extends AnchorProvider {

    public FloatingMarkerDelegate(Context context, ParameterProvider parameters) {
        super(context, parameters);
    }

    @Override
    public MarkerViewHolder createViewHolder() {
        return new FloatingMarkerBinder(context);
    }

    @Override
    public Size measure(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FloatingMarkerParams) {
            FloatingMarkerParams params = (FloatingMarkerParams) viewModel;
            return super.measure(params.getAnchorStyleState());
        }

        return emptySize;
    }

    @Override
    protected Point2 getAnchorOffset(MarkerDisplayViewModel viewModel) {
        // Defers entirely to the inherited anchor offset.
        return super.getAnchorOffset(viewModel);
    }
}
