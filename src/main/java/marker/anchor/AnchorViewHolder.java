/*
 * Owns one AnchorView, created in the constructor and returned by getView. bind copies an
 * AnchorViewModel's style onto that view, with its primary color as the background color and its
 * inverse color as the content color.
 */
package marker.anchor;

import android.content.Context;
import android.view.View;

import app.mapmarker2.MarkerDisplayViewModel;
import app.mapmarker2.MarkerViewHolder;

import com.zalrilix.map_marker_ui.AnchorView;

public class AnchorViewHolder implements MarkerViewHolder {

    private final AnchorView anchorView;

    @Override
    public View getView() {
        return getAnchorView();
    }

    public AnchorViewHolder(Context context) {
        anchorView = new AnchorView(context);
    }

    @Override
    public void bind(MarkerDisplayViewModel model) {
        // Any other model type is ignored, and the view keeps its previous state.
        if (model instanceof AnchorViewModel) {
            AnchorViewModel anchorModel = (AnchorViewModel) model;
            anchorView.setStyle(anchorModel.getStyle());
            anchorView.applyBackgroundColor(anchorModel.getPrimaryColor());
            anchorView.applyContentColor(anchorModel.getInverseColor());
        }
    }

    public AnchorView getAnchorView() {
        return anchorView;
    }
}
