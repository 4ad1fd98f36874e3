/*
 * Builds a map marker for a facility entrance whose icon is a bitmap drawn from an inflated
 * FacilityEntranceMarkerView. When the map binds the marker, the marker reports its position back
 * to a listener. The constructor does all the inflation and rendering, so getMarkerOptions only
 * builds options from the stored builder. onItemBound forwards the bound marker's position to the
 * MarkerPositionListener.
 */
package freight.map;

import android.content.Context;
import android.view.LayoutInflater;

import com.zalrilix.android.location.UberLatLng;
import com.zalrilix.android.map.BitmapDescriptor;
import com.zalrilix.android.map.MarkerOptions;
import com.zalrilix.android.map.MarkerOptions.MarkerOptionsBuilder;
import com.zalrilix.presidio.freight.map.FacilityEntranceMarkerView;
import com.zalrilix.presidio.freight.map.MarkerIconFactory;
import com.zalrilix.rx_map.core.RxMarker;
import com.zalrilix.ui.core.UFrameLayout;

import map.geometry.Anchor;
import com.zalrilix.presidio.freight.R;

public class FacilityEntranceMarker implements MarkerProvider {

    /**
     * Receives the marker's position each time the map binds this marker.
     */
    private final MarkerPositionListener parent;
    private final MarkerOptionsBuilder options;

    @SuppressWarnings("WeakerAccess")
    public FacilityEntranceMarker(Context context, UberLatLng point, boolean isSnapped, MarkerPositionListener parent) {
        this.parent = parent;

        // BOTTOM_CENTER places the icon above the coordinate, with the middle of its bottom edge
        // on the point.
        Anchor anchor = Anchor.BOTTOM_CENTER;

        // A throwaway UFrameLayout serves as parent with attachToRoot false, so the parent's
        // layout params apply but the view never joins a hierarchy; it exists only to be drawn
        // into a bitmap.
        FacilityEntranceMarkerView view = (FacilityEntranceMarkerView) LayoutInflater.from(context)
                .inflate(R.layout.facility_entrance_marker, new UFrameLayout(context), false);
        // Must be set before the bitmap is created, because the icon captures the view's state at
        // that moment.
        view.setSnapped(isSnapped);

        BitmapDescriptor icon = BitmapDescriptor.fromBitmap(MarkerIconFactory.createBitmap(view));
        options = MarkerOptions.builder()
                .setPosition(point)
                .setAnchorU(anchor.getAnchorX())
                .setAnchorV(anchor.getAnchorY())
                .setIcon(icon);
    }

    @Override
    public void onItemBound(RxMarker marker) {
        // Reports the position read from the bound marker, not the point given to the constructor.
        parent.updatePosition(marker.getPosition());
    }

    @Override
    public MarkerOptions getMarkerOptions() {
        return options.build();
    }

    public interface MarkerPositionListener {
        void updatePosition(UberLatLng point);
    }
}
