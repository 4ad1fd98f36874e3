/*
 * Binds floating marker params to the inherited anchor view holder using only their anchor view
 * model. Other view model types are ignored.
 */
package app.marker.floating;

import android.content.Context;

import app.mapmarker2.MarkerDisplayViewModel;

import marker.anchor.AnchorViewHolder;

public class FloatingMarkerBinder extends AnchorViewHolder {

    public FloatingMarkerBinder(Context context) {
        super(context);
    }

    @Override
    public void bind(MarkerDisplayViewModel viewModel) {
        if (viewModel instanceof FloatingMarkerParams) {
            FloatingMarkerParams params = (FloatingMarkerParams) viewModel;
            super.bind(params.getAnchorStyleState());
        }
    }
}
